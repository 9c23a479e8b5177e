package com.selrorel.shop.goodsdetail;

import android.app.ActivityThread;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

import com.selrorel.shop.R;
import com.selrorel.shop.ShopStandIn;
import com.selrorel.shop.databinding.ActivityGoodsDetailsBinding;
import com.selrorel.shop.goodcart.GoodCartFragment;
import com.selrorel.shop.main.ShopActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.simple.eventbus.EventBus;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * A goods page over the shop: the goods, then add to cart, favourite, buy now and 去购物车.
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
        // A remote, no touch screen; the shell's home page holds the focus, on a goods card.
        ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().setInTouchMode(false);
        // The shell is launched and settled first, so its home page has loaded focusable cards
        // before the goods page covers it.
        ShopActivity shop = ShopStandIn.launch(ShopActivity.class, new Intent());
        ShopStandIn.settle(2000);
        // requestFocus returns false when the view cannot take focus, so this also checks that the
        // switch out of touch mode took effect.
        assertTrue(shop.findViewById(R.id.layout_frame).getFocusables(View.FOCUS_DOWN).get(0).requestFocus());
        // What GoodsDetailsActivity.enter puts in the intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class);
        intent.putExtra("goodsId", 101);
        intent.putExtra("oemCode", "suiyue");
        GoodsDetailsActivity activity = ShopStandIn.launch(GoodsDetailsActivity.class, intent);
        ShopStandIn.settle(1500);
        // The content view's first child is the layout's root; its binding gives typed access to
        // the page's views.
        ActivityGoodsDetailsBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("有机大米5kg", binding.goodsName.getText().toString());
        // contains rather than equals, so text around the price on the same view does not matter.
        assertTrue(binding.goodsPrice.getText().toString().contains("59.90"));
        // The arrows go from buy now to add to cart to favourite.
        assertSame(binding.btnAdd2Cart, binding.btnBuyNow.focusSearch(View.FOCUS_RIGHT));
        assertSame(binding.btnAddFavor, binding.btnAdd2Cart.focusSearch(View.FOCUS_RIGHT));
        assertEquals("加入购物车", binding.btnAdd2Cart.getText().toString());

        binding.btnAdd2Cart.performClick();
        ShopStandIn.settle(1000);
        // The query filters on both user and goods id; exactly one cart record means the click
        // added the goods once.
        assertEquals(1, server.store.where("cart", "custGlobalId", ShopStandIn.USER, "goodsId", "101").size());
        // The add-to-cart dialog stays in the fragment manager under this tag; the 去购物车 step below
        // looks it up again.
        assertTrue(((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("addToCartFragment")).getDialog().isShowing());

        binding.btnAddFavor.performClick();
        ShopStandIn.settle(1000);
        assertEquals(1, server.store.where("goodsCollect", "custGlobalId", ShopStandIn.USER, "goodsId", "101").size());

        binding.btnBuyNow.performClick();
        ShopStandIn.settle(500);
        // Only the presence of the buy-now fragment is checked here; the second test follows its
        // dialog to payment.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("shopFragment"));

        // 去购物车 closes the page and leaves the shell on its cart, which keeps the focus.
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("addToCartFragment")).getDialog().findViewById(R.id.btn_order).performClick();
        ShopStandIn.settle(2000);
        assertTrue(activity.isFinishing());
        Fragment shown = null;
        // The shell's pages share one fragment manager with all but one hidden; the loop keeps the
        // last page that is not hidden.
        for (Fragment page : shop.getSupportFragmentManager().getFragments()) {
            shown = page.isHidden() ? shown : page;
        }
        assertTrue(shown instanceof GoodCartFragment);
    }

    @Test
    public void paidBuyNowClosesItsDialogAndThePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class);
        intent.putExtra("goodsId", 101);
        intent.putExtra("oemCode", "suiyue");
        // Built directly instead of through launch, so this test holds the controller and can
        // pause and stop it; finishAll never sees it.
        ActivityController<GoodsDetailsActivity> controller = Robolectric.buildActivity(GoodsDetailsActivity.class, intent).setup().visible();
        ShopStandIn.settle(1500);
        GoodsDetailsActivity activity = controller.get();
        ActivityGoodsDetailsBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        binding.btnBuyNow.performClick();
        ShopStandIn.settle(500);
        DialogFragment buyNow = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("shopFragment");
        // The checkout covers the page; the payment service's push arrives there.
        controller.pause().stop();
        // The event bus delivers by tag: the empty string is the payload and PROPERTY_PAY_SUCCESS
        // the tag the subscribers listen for.
        EventBus.getDefault().post("", "PROPERTY_PAY_SUCCESS");
        ShopStandIn.settle(500);
        // The dialog fragment must be removed even though the page was stopped when the event
        // arrived.
        assertFalse(buyNow.isAdded());
        assertTrue(activity.isFinishing());
        // Destroyed here because this controller was never added to the list finishAll ends.
        controller.destroy();
    }
}
