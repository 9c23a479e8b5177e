/*
 * Tests MerchantTypeListActivity when it is started with an ActionVo under "extra_key_data"
 * carrying shopId "31". After loading, it checks the category title and walks the fl_container
 * tree with collect to find each merchant's title and go views. It then clicks the single
 * merchant's go view and checks that SupplierInfoActivity is started for supplier "11".
 */
package com.selrorel.shop.main;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midelia.componentbase.vo.ActionVo;
import com.selrorel.shop.R;
import com.selrorel.shop.ShopStandIn;
import com.selrorel.shop.supplierinfo.SupplierInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The merchants of one service category, reached from a tile whose action names the category.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantTypeListActivityTest {

    @Before
    public void setUp() {
        // Sign-in precedes the launch so the merchant list loads for the signed-in user.
        ShopStandIn.signIn();
    }

    @After
    public void tearDown() {
        ShopStandIn.finishAll();
    }

    @Test
    public void tileCategoryListsItsMerchantsAndOpensOne() {
        ActionVo action = new ActionVo();
        action.setShopId("31");
        Intent tile = new Intent();
        tile.putExtra("extra_key_data", action);
        // The category shown is chosen by the shopId in the ActionVo, not by an extra of its own.
        MerchantTypeListActivity activity = ShopStandIn.launch(MerchantTypeListActivity.class, tile);
        ShopStandIn.settle(1500);

        assertEquals("家庭服务", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        List<TextView> titles = new ArrayList<>();
        // findViewById returns only the first match, so collect gathers every tv_item_title under
        // the container to prove there is exactly one merchant.
        collect(activity.findViewById(R.id.fl_container), R.id.tv_item_title, titles);
        assertEquals(1, titles.size());
        assertEquals("邻里生鲜", titles.get(0).getText().toString());

        List<TextView> go = new ArrayList<>();
        collect(activity.findViewById(R.id.fl_container), R.id.tv_item_go, go);
        // go.get(0) throws IndexOutOfBoundsException if no tv_item_go view was found.
        go.get(0).performClick();
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(SupplierInfoActivity.class.getName(), shop.getComponent().getClassName());
        // String.valueOf lets the extra pass whether it was put as a string or as a number; the
        // message prints all extras when it fails.
        assertTrue(shop.getExtras().toString(), String.valueOf(shop.getExtras().get("supplierId")).equals("11"));
    }

    /**
     * Pre-order depth-first walk that appends matches in child order. A view with the id that is
     * not a TextView is still searched through, if it is a ViewGroup.
     */
    private static void collect(View view, int id, List<TextView> into) {
        if (view.getId() == id && view instanceof TextView) {
            into.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, into);
            }
        }
    }
}
