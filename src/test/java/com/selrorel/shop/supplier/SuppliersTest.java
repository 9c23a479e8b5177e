/*
 * Robolectric tests of the shell's suppliers tab and the supplier pages it opens. The test
 * launches ShopActivity with no extras and switches tabs through the reflectShops view. It checks
 * the categories, shops and goods shown, then opens the first SuppView's page by relaunching the
 * recorded intent. On that page it checks the categories and goods and filters by the third
 * category. It saves the supplier as a favourite and verifies the record in the server store, then
 * opens the supplier's profile.
 */
package com.selrorel.shop.supplier;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.selrorel.shop.R;
import com.selrorel.shop.ShopStandIn;
import com.selrorel.shop.databinding.ActivitySupplierInfoBinding;
import com.selrorel.shop.databinding.LayMainPageNewBinding;
import com.selrorel.shop.main.ShopActivity;
import com.selrorel.shop.supplier.widget.SuppView;
import com.selrorel.shop.supplierdetail.SupplierDetailActivity;
import com.selrorel.shop.supplierinfo.SupplierInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shell's suppliers tab (shops of the first street category with their goods), a shop's page
 * (categories, goods, favourite) and its profile.
 */
@RunWith(RobolectricTestRunner.class)
public class SuppliersTest {

    /**
     * Set by each setUp from signIn; read to confirm that the favourite was stored.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = ShopStandIn.signIn();
    }

    @After
    public void tearDown() {
        ShopStandIn.finishAll();
    }

    @Test
    public void suppliersTabOpensAShopWhoseGoodsFavouriteAndProfileWork() {
        ShopActivity shell = ShopStandIn.launch(ShopActivity.class, new Intent());
        ShopStandIn.settle(500);
        // The binding of the content root gives direct access to the tab views without searching
        // the tree.
        LayMainPageNewBinding tabs = DataBindingUtil.getBinding(((ViewGroup) shell.findViewById(android.R.id.content)).getChildAt(0));
        // Clicking the tv_name inside reflectShops switches to the suppliers tab; its content
        // loads during the settle that follows.
        tabs.reflectShops.findViewById(R.id.tv_name).performClick();
        ShopStandIn.settle(2000);

        List<String> shown = ShopStandIn.texts(shell.findViewById(R.id.layout_frame));
        assertTrue(shown.toString(), shown.contains("生鲜") && shown.contains("百货"));
        assertTrue(shown.toString(), shown.contains("邻里生鲜") && shown.contains("有机大米5kg"));
        // find returns the first SuppView in depth-first order; null there makes performClick
        // throw.
        find(shell.findViewById(R.id.layout_frame), SuppView.class).performClick();
        Intent shopPage = shadowOf(shell).getNextStartedActivity();
        // The shop page is launched from the recorded intent, so it receives whatever extras the
        // click put in.
        SupplierInfoActivity shop = ShopStandIn.launch(SupplierInfoActivity.class, shopPage);
        ShopStandIn.settle(1500);
        ActivitySupplierInfoBinding page = DataBindingUtil.getBinding(((ViewGroup) shop.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("邻里生鲜", page.supplierName.getText().toString());
        // Three categories on the left, with two goods listed before any category is picked.
        assertEquals(3, page.rvLeft.getAdapter().getItemCount());
        assertEquals(2, page.rvGoods.getAdapter().getItemCount());

        // 蛋品 holds one of the two.
        page.rvLeft.getLayoutManager().findViewByPosition(2).performClick();
        ShopStandIn.settle(1000);
        // After picking the third category, one goods remains.
        assertEquals(1, page.rvGoods.getAdapter().getItemCount());

        page.btnSupplierCollect.performClick();
        ShopStandIn.settle(1000);
        // The store query matches on both the user and supplier "11", so only this user's
        // favourite of this shop counts.
        assertEquals(1, server.store.where("suppliersCollect", "custGlobalId", ShopStandIn.USER, "supplierId", "11").size());

        page.btnSupplierDetail.performClick();
        // The profile is opened the same way, from the intent the shop page recorded.
        SupplierDetailActivity profile = ShopStandIn.launch(SupplierDetailActivity.class, shadowOf(shop).getNextStartedActivity());
        ShopStandIn.settle(1000);
        List<String> facts = ShopStandIn.texts(profile.findViewById(android.R.id.content));
        // The phone line is matched as a whole text, label and full-width colon included.
        assertTrue(facts.toString(), facts.contains("邻里生鲜有限公司") && facts.contains("客服电话：020-00000011"));
    }

    /**
     * Pre-order depth-first search that tests the view itself first, then each child in order;
     * returns the first instance of the type, or null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
