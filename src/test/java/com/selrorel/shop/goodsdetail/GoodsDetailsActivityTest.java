package com.selrorel.shop.goodsdetail;

import android.app.ActivityThread;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.app.DialogFragment;

import com.selrorel.shop.ShopStandIn;
import com.selrorel.shop.databinding.ActivityGoodsDetailsBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * A goods page as the external entry opens it: the goods, then add to cart, favourite and buy now.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsActivityTest {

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
    public void goodsGoesToTheCartAndTheFavouritesAndOffersBuyNow() {
        // What GoodsDetailsActivity.enter puts in the intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class);
        intent.putExtra("goodsId", 101);
        intent.putExtra("oemCode", "suiyue");
        GoodsDetailsActivity activity = ShopStandIn.launch(GoodsDetailsActivity.class, intent);
        ShopStandIn.settle(1500);
        ActivityGoodsDetailsBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("有机大米5kg", binding.goodsName.getText().toString());
        // A remote, no touch screen: the arrows go from buy now to add to cart to favourite.
        ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().setInTouchMode(false);
        assertSame(binding.btnAdd2Cart, binding.btnBuyNow.focusSearch(View.FOCUS_RIGHT));
        assertSame(binding.btnAddFavor, binding.btnAdd2Cart.focusSearch(View.FOCUS_RIGHT));
        assertEquals("加入购物车", binding.btnAdd2Cart.getText().toString());

        binding.btnAdd2Cart.performClick();
        ShopStandIn.settle(1000);
        assertEquals(1, server.store.where("cart", "custGlobalId", ShopStandIn.USER, "goodsId", "101").size());
        assertTrue(((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("addToCartFragment")).getDialog().isShowing());

        binding.btnAddFavor.performClick();
        ShopStandIn.settle(1000);
        assertEquals(1, server.store.where("goodsCollect", "custGlobalId", ShopStandIn.USER, "goodsId", "101").size());

        binding.btnBuyNow.performClick();
        ShopStandIn.settle(500);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("shopFragment"));
    }
}
