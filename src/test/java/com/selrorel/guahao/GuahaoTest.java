package com.selrorel.guahao;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.midelia.zhidiantv.BuildConfig;
import com.selrorel.guahao.activity.ChangeCity;
import com.sylavex.helper.TVActivityHelper2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Hospital registration, started like tile REGISTRATION: provinces and cities load for the city
 * picker (the seeded two provinces), and the city it hands back lists that city's hospitals.
 */
@RunWith(RobolectricTestRunner.class)
public class GuahaoTest {

    @Test
    public void pickCityListsItsHospitals() throws Exception {
        StandIn.start();
        // Set by SelrorelApplication at app start.
        TVActivityHelper2.FLAVOR = BuildConfig.FLAVOR + BuildConfig.BUILD_TYPE;

        Intent tile = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.selrorel.guahao.MainActivity");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, tile).setup().get();
        for (int i = 0; i < 100 && MainActivity.citys.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, MainActivity.citys.size());
        assertEquals("深圳", MainActivity.citys.get("广东").get(1).getAREA_NAME());

        ((Button) activity.findViewById(R.id.btn_change_city)).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChangeCity.class.getName(), picker.getComponent().getClassName());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("city", "深圳"));

        ListView list = activity.findViewById(R.id.lv_hospital);
        for (int i = 0; i < 100 && list.getAdapter().getCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("深圳市人民医院", list.getAdapter().getItem(0));
        assertEquals("深圳", ((TextView) activity.findViewById(R.id.tv_city)).getText().toString());
    }
}
