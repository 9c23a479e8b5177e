package com.selrorel.shop.collection;

import android.app.ActivityThread;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.selrorel.shop.R;
import com.selrorel.shop.ShopStandIn;
import com.selrorel.shop.databinding.LayCollectionItemBinding;
import com.selrorel.shop.main.ShopActivity;
import com.selrorel.shop.supplierinfo.SupplierInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shell's favourites tab: the favourite goods (one deleted) and the favourite shops (listed once,
 * opened, deleted).
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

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
    public void favouriteGoodsAreDeletedAndFavouriteShopsOpened() {
        // Both records belong to ShopStandIn.USER, so the app's queries for the signed-in user
        // find them; goods 101 and supplier 12 are the ids the later asserts check.
        server.store.insert("goodsCollect", favourite("goodsId", "101", "5001"));
        server.store.insert("suppliersCollect", favourite("supplierId", "12", "5002"));
        Intent tab = new Intent();
        tab.putExtra("extra_key_sub_data", "3");
        ShopActivity shell = ShopStandIn.launch(ShopActivity.class, tab);
        ShopStandIn.settle(2000);

        // Index 0 is the first row found depth-first under layout_frame, so this assert relies on
        // the goods row coming before the shop row.
        LayCollectionItemBinding goods = rows(shell).get(0);
        assertEquals("有机大米5kg", goods.goodName.getText().toString());
        goods.btnDeleteFavor.performClick();
        ShopStandIn.settle(1000);
        assertTrue(server.store.where("goodsCollect", "custGlobalId", ShopStandIn.USER).isEmpty());

        // By keys from the side tab 收藏: right past the emptied 商品 page to the shop's card, OK.
        ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().setInTouchMode(false);
        ShopStandIn.press(shell, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER);
        List<LayCollectionItemBinding> shops = shops(shell);
        assertEquals(1, shops.size());
        Intent opened = shadowOf(shell).getNextStartedActivity();
        assertEquals(SupplierInfoActivity.class.getName(), opened.getComponent().getClassName());
        // The supplier id is stored as the string "12" but must arrive as the int 12; a missing
        // extra would read as the default 0 and fail.
        assertEquals(12, opened.getIntExtra("supplierId", 0));
        shops.get(0).btnDeleteFavor.performClick();
        ShopStandIn.settle(1000);
        // The rows are collected afresh after the delete, so the check sees the current view tree
        // rather than the list taken before it.
        assertTrue(shops(shell).isEmpty());
    }

    private static List<LayCollectionItemBinding> shops(ShopActivity shell) {
        List<LayCollectionItemBinding> shops = new ArrayList<>();
        for (LayCollectionItemBinding row : rows(shell)) {
            // A row counts as a shop card only if it shows this supplier name; every other row is
            // skipped.
            if ("康乐百货".equals(row.supplierName.getText().toString())) {
                shops.add(row);
            }
        }
        return shops;
    }

    /**
     * The record's owner, goods or supplier key, record id and oem code, which matches the oem
     * code the signed-in user carries.
     */
    private static JsonObject favourite(String key, String value, String recId) {
        JsonObject c = new JsonObject();
        c.addProperty("custGlobalId", ShopStandIn.USER);
        c.addProperty(key, value);
        c.addProperty("recId", recId);
        c.addProperty("oemCode", "suiyue");
        return c;
    }

    private static List<LayCollectionItemBinding> rows(ShopActivity shell) {
        List<LayCollectionItemBinding> rows = new ArrayList<>();
        // Starting the walk at layout_frame limits it to the shell's page area, so rows outside
        // that area are not collected.
        collect(shell.findViewById(R.id.layout_frame), rows);
        return rows;
    }

    private static void collect(View view, List<LayCollectionItemBinding> rows) {
        // getBinding returns null for any view that is not a binding's root, so such views fall
        // through to the child walk; a row's root ends the descent, so views inside a row are
        // never visited.
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (binding instanceof LayCollectionItemBinding) {
            rows.add((LayCollectionItemBinding) binding);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), rows);
            }
        }
    }
}
