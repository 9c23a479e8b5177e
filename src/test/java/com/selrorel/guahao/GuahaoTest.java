/*
 * Tests hospital registration against StandInServer. The main screen loads provinces and cities
 * into the static MainActivity.citys map in the background, and the test waits for that map to
 * fill. A city returned by the picker then loads that city's hospitals into the list. A second
 * test fills the static map by hand to lay out the picker, and clears it afterwards.
 */
package com.selrorel.guahao;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.midelia.zhidiantv.BuildConfig;
import com.selrorel.guahao.activity.ChangeCity;
import com.selrorel.guahao.entity.Area;
import com.sylavex.helper.TVActivityHelper2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import standin.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Hospital registration, started like tile REGISTRATION: provinces and cities load for the city
 * picker (the seeded two provinces), and the city it hands back lists that city's hospitals; the
 * picker's row of a province shows all of its cities.
 */
@RunWith(RobolectricTestRunner.class)
public class GuahaoTest {

    @Test
    public void pickCityListsItsHospitals() throws Exception {
        // Nothing else starts the server here, so the test starts it before the activity's first
        // request.
        StandIn.start();
        // Set by SelrorelApplication at app start.
        TVActivityHelper2.FLAVOR = BuildConfig.FLAVOR + BuildConfig.BUILD_TYPE;

        Intent tile = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.selrorel.guahao.MainActivity");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, tile).setup().get();
        // The map is filled off the main thread; the loop waits up to 100 × 50 ms = 5 s, idling
        // the main looper each round.
        for (int i = 0; i < 100 && MainActivity.citys.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The seeded data has two provinces, and the map is keyed by province name.
        assertEquals(2, MainActivity.citys.size());
        // Index 1 of Guangdong's city list is the second seeded city; this relies on the order the
        // server sends.
        assertEquals("深圳", MainActivity.citys.get("广东").get(1).getAREA_NAME());

        ((Button) activity.findViewById(R.id.btn_change_city)).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChangeCity.class.getName(), picker.getComponent().getClassName());
        // receiveResult delivers the picker's answer through onActivityResult, as if the user had
        // picked 深圳.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("city", "深圳"));

        ListView list = activity.findViewById(R.id.lv_hospital);
        // The hospital request is asynchronous, so the loop polls the adapter count in the same
        // way as the city wait above.
        for (int i = 0; i < 100 && list.getAdapter().getCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("深圳市人民医院", list.getAdapter().getItem(0));
        assertEquals("深圳", ((TextView) activity.findViewById(R.id.tv_city)).getText().toString());
    }

    @Test
    public void aProvinceOfMoreThanFiveCitiesShowsEveryGridLine() {
        ArrayList<Area> cities = new ArrayList<>();
        for (String name : new String[]{"福州", "厦门", "莆田", "三明", "泉州", "漳州", "南平"}) {
            Area city = new Area();
            city.setAREA_NAME(name);
            cities.add(city);
        }
        // citys is static, so it is cleared before being filled and cleared again in finally;
        // otherwise other tests would see these seven cities.
        MainActivity.citys.clear();
        MainActivity.citys.put("福建", cities);
        try {
            ChangeCity picker = Robolectric.buildActivity(ChangeCity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            // Row 0 of citypanel is the only province; child 1 of that row is its city grid.
            LinearLayout row = (LinearLayout) ((LinearLayout) picker.findViewById(R.id.citypanel)).getChildAt(0);
            GridView grid = (GridView) row.getChildAt(1);
            View last = grid.getChildAt(grid.getChildCount() - 1);
            // All seven cities must be laid out as children, not just those that fit in a fixed
            // height.
            assertEquals(7, grid.getChildCount());
            // The last cell's bottom must fit inside the grid's height, so no grid line is cut
            // off; the message shows both values when it fails.
            assertTrue(last.getBottom() + " > " + grid.getHeight(), last.getBottom() <= grid.getHeight());
        } finally {
            MainActivity.citys.clear();
        }
    }
}
