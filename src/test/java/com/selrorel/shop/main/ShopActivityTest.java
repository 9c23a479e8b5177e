/*
 * Robolectric tests of ShopActivity built directly with ActivityController. One test opens the
 * home tab with "extra_key_sub_data" "0" and reads the first goods name inside layout_frame after
 * a settle. The other test checks that the "title" extra is shown in tv_shopOnline right after
 * setup, with no settle.
 */
package com.selrorel.shop.main;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.selrorel.shop.R;
import com.selrorel.shop.ShopStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {

    @Before
    public void setUp() {
        ShopStandIn.signIn();
    }

    @Test
    public void homeTabShowsThePrimeGoods() {
        Intent intent = new Intent();
        intent.putExtra("extra_key_sub_data", "0");
        // setup() drives the activity through create, start and resume; visible() attaches its
        // window so the views get laid out.
        ActivityController<ShopActivity> controller = Robolectric.buildActivity(ShopActivity.class, intent).setup().visible();
        // The home tab's goods come from loads that finish later, hence the settle before reading
        // them.
        ShopStandIn.settle(3000);
        ShopActivity activity = controller.get();
        View frame = activity.findViewById(R.id.layout_frame);
        // findViewById gives the first goodsName in depth-first order, so this checks the first
        // goods shown on the page.
        TextView name = frame.findViewById(R.id.goodsName);
        assertEquals("有机大米5kg", name.getText().toString());
    }

    @Test
    public void titleExtraNamesTheShop() {
        Intent intent = new Intent();
        intent.putExtra("title", "社区优选");
        ShopActivity activity = Robolectric.buildActivity(ShopActivity.class, intent).setup().visible().get();
        // The title is set from the intent during setup, so no settle is needed before this read.
        assertEquals("社区优选", ((TextView) activity.findViewById(R.id.tv_shopOnline)).getText().toString());
    }
}
