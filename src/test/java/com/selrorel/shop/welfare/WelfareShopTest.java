/*
 * Robolectric tests of the welfare mall. The first test reads the prizes shown in the view pager,
 * then climbs from a prize's name up to its list row and clicks it. It relaunches the recorded
 * intent as WelfareGoodsDetailActivity, checks the name and count, and clicks exchange to show the
 * code dialog. The second test opens the detail page directly with prizeId "pz1" and checks the
 * points shown.
 */
package com.selrorel.shop.welfare;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrorel.shop.R;
import com.selrorel.shop.ShopStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The welfare (prize) mall: the prizes of a tab, a prize's detail, and its exchange code.
 */
@RunWith(RobolectricTestRunner.class)
public class WelfareShopTest {

    @Before
    public void setUp() {
        // Signing in comes before any activity starts, so prizes and details load for the
        // signed-in user.
        ShopStandIn.signIn();
    }

    @After
    public void tearDown() {
        ShopStandIn.finishAll();
    }

    @Test
    public void prizeOfTheFirstTabOpensItsDetailAndExchangeCode() {
        WelfareShopActivity shop = ShopStandIn.launch(WelfareShopActivity.class, new Intent());
        ShopStandIn.settle(1500);
        // The texts are collected from the whole view pager, so prizes on pages that are created
        // but not in front also count.
        List<String> texts = ShopStandIn.texts(shop.findViewById(R.id.viewpager));
        assertTrue(texts.toString(), texts.contains("保温杯"));
        assertTrue(texts.toString(), texts.contains("雨伞"));

        // find matches the whole text exactly, so a longer name that merely contains "保温杯" is not
        // picked.
        View prize = find(shop.findViewById(R.id.viewpager), "保温杯");
        // The climb stops at the RecyclerView's direct child, the row that handles the click. With
        // no RecyclerView above the name, the climb would reach a parent that is not a View, and
        // the cast would fail.
        while (!(prize.getParent() instanceof RecyclerView)) {
            prize = (View) prize.getParent();
        }
        prize.performClick();
        // getNextStartedActivity returns null if the click started nothing.
        Intent detail = shadowOf(shop).getNextStartedActivity();
        assertEquals(WelfareGoodsDetailActivity.class.getName(), detail.getComponent().getClassName());

        WelfareGoodsDetailActivity activity = ShopStandIn.launch(WelfareGoodsDetailActivity.class, detail);
        ShopStandIn.settle(1500);
        assertEquals("保温杯", ((TextView) activity.findViewById(R.id.tv_good_name)).getText().toString());
        // The count text carries a full-width colon and no space.
        assertEquals("数量：20", ((TextView) activity.findViewById(R.id.tv_good_count)).getText().toString());

        activity.findViewById(R.id.btn_exchange).performClick();
        // Showing the dialog is a fragment transaction, so it is looked up only after this settle.
        ShopStandIn.settle(200);
        DialogFragment code = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("showGoodQrFragment");
        assertNotNull(code);
        // assertNotNull alone only shows the fragment was added; isShowing confirms its dialog is
        // on screen.
        assertTrue(code.getDialog().isShowing());
    }

    @Test
    public void prizeDetailShowsItsPoints() {
        // Starting with prizeId "pz1" skips the list; it gives the same name as the prize picked
        // in the first test.
        Intent intent = new Intent().putExtra("prizeId", "pz1");
        WelfareGoodsDetailActivity activity = ShopStandIn.launch(WelfareGoodsDetailActivity.class, intent);
        ShopStandIn.settle(1500);
        assertEquals("保温杯", ((TextView) activity.findViewById(R.id.tv_good_name)).getText().toString());
        assertEquals("200", ((TextView) activity.findViewById(R.id.tv_good_integral)).getText().toString());
    }

    /**
     * Returns the first TextView whose whole text equals the given text, in pre-order, or null if
     * there is none.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

}
