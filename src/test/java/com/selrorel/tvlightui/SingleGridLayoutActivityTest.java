/*
 * Builds SingleGridLayoutActivity with its default intent and reads the first menu's title and the
 * names on its cards. A recursive walk gathers the card names in layout order. The second test
 * recreates the screen and checks that the grid still appears just once.
 */
package com.selrorel.tvlightui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrorel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The grid screen built from raw/layout.json: the first menu's title and one card per element. */
@RunWith(RobolectricTestRunner.class)
public class SingleGridLayoutActivityTest {

    /**
     * Walks depth-first and collects only TextViews with the card-name id, in child order, so the
     * list follows the layout's order; other views are skipped, and groups are searched.
     */
    private static void names(View v, List<String> out) {
        if (v instanceof TextView && v.getId() == R.id.tv_card_name) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                names(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void gridOfTheFirstMenu() {
        ActivityController<SingleGridLayoutActivity> controller = Robolectric.buildActivity(SingleGridLayoutActivity.class).setup().visible();
        SingleGridLayoutActivity activity = controller.get();

        assertEquals("社区服务", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        List<String> cards = new ArrayList<>();
        // Starts at the grid's container, so names elsewhere on the screen are not counted.
        names(activity.findViewById(R.id.tgl_main_content), cards);
        assertEquals("[社区通知, 健康检测, 生活缴费, 周边商户]", cards.toString());
        controller.pause().stop().destroy();
    }

    @Test
    public void aRecreatedScreenShowsTheGridOnce() {
        ActivityController<SingleGridLayoutActivity> controller = Robolectric.buildActivity(SingleGridLayoutActivity.class).setup().visible();
        // Recreation destroys the activity and builds it again, as after a configuration change.
        controller.recreate();

        List<String> cards = new ArrayList<>();
        // Walks the wider frameLayout, so a second grid added anywhere inside it would show up as
        // duplicate names.
        names(controller.get().findViewById(R.id.frameLayout), cards);
        assertEquals("[社区通知, 健康检测, 生活缴费, 周边商户]", cards.toString());
        // Ends the activity so it does not outlive the test.
        controller.pause().stop().destroy();
    }
}
