package com.selrorel.shop.goodspay;

import android.app.ActivityThread;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selrorel.shop.R;
import com.selrorel.shop.ShopStandIn;
import com.selrorel.shop.databinding.ActivityGoodsDetailsBinding;
import com.selrorel.shop.databinding.ActivityGoodsPayBinding;
import com.selrorel.shop.databinding.FragmentShopNowBinding;
import com.selrorel.shop.goodcart.GoodCartFragment;
import com.selrorel.shop.goodsdetail.GoodsDetailsActivity;
import com.selrorel.shop.databinding.FramentGoodcart2Binding;
import com.selrorel.shop.databinding.LayMainPageNewBinding;
import com.selrorel.shop.goodcart.vm.GoodCartListItemVM;
import com.selrorel.shop.main.ShopActivity;
import com.selrorel.shop.provider.impl.OrderProviderImpl;
import com.selrorel.shop.provider.ro.AddGoods2CartRo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.simple.eventbus.EventBus;

import java.util.List;

import standin.server.ShopEndpoints;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The cart tab (its badge, count, total, pay) and the checkout: address, order, QR payment that stays unpaid
 * until the payment service's push; buying one goods now, to the default address, cash on
 * delivery.
 */
@RunWith(RobolectricTestRunner.class)
public class CartAndPaymentTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = ShopStandIn.signIn();
        // Each add waits until its line is in the store before the next starts, so the two adds do
        // not overlap and every test begins with two lines.
        for (int goodsId : new int[] {101, 102}) {
            AddGoods2CartRo ro = new AddGoods2CartRo();
            ro.setCustGlobalId(ShopStandIn.USER);
            ro.setGoodsId(goodsId);
            ro.setOemCode("suiyue");
            // subscribe sends the request; its result is not read here, and the store lookup below
            // is what confirms the add.
            new OrderProviderImpl().addGoods2Cart(ro).subscribe();
            // Waits up to 5 s of real time; the boolean settleUntil returns is ignored, so a line
            // that never arrives shows up only in the tests' asserts.
            ShopStandIn.settleUntil(() -> server.store.first("cart", "custGlobalId", ShopStandIn.USER, "goodsId", String.valueOf(goodsId)) != null, 5000);
        }
    }

    @After
    public void tearDown() {
        ShopStandIn.finishAll();
    }

    /**
     * The qualifiers give a 960 by 540 dp landscape television configuration; the key counts
     * pressed below depend on the layout laid out for it.
     */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
    public void cartTabShowsEachLineOnceCountsUpAndPaysByQrCodeOnceThePaymentIsPushed() {
        // The shell, its side tab 购物车 (below 首页 and 店铺) by the remote.
        ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().setInTouchMode(false);
        ShopActivity shop = ShopStandIn.launch(ShopActivity.class, new Intent());
        ShopStandIn.settle(2000);
        // press settles a second after each key, so the cart page's request has returned before
        // the badge and list are read.
        ShopStandIn.press(shop, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN);
        LayMainPageNewBinding tabs = DataBindingUtil.getBinding(((ViewGroup) shop.findViewById(android.R.id.content)).getChildAt(0));
        TextView badge = tabs.reflectShopCart.findViewById(R.id.tv_tab_num);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The badge counts the two lines seeded in setUp, one unit each.
        assertEquals("2", badge.getText().toString());
        Fragment shown = null;
        for (Fragment page : shop.getSupportFragmentManager().getFragments()) {
            shown = page.isHidden() ? shown : page;
        }
        assertTrue(shown instanceof GoodCartFragment);
        FramentGoodcart2Binding cart = DataBindingUtil.getBinding(shown.getView());
        // Each line once, and the total of the two.
        ListView lines = cart.GoodCartList;
        assertEquals(2, lines.getCount());
        // Worked total: goods 101 at 59.90 (as the goods page shows it) plus 25.00 for goods 102
        // gives 84.90.
        assertEquals("84.90", cart.Amount.getText().toString());
        // getView with a null convertView inflates a fresh row for position 0 outside the list,
        // only to reach the line's view model.
        View row = lines.getAdapter().getView(0, null, lines);
        GoodCartListItemVM line = ((com.selrorel.shop.databinding.GoodcartItem2Binding) DataBindingUtil.getBinding(row)).getCartvoViewModel();
        assertEquals("有机大米5kg", line.goodsName.get());

        line.increListener.onClick(row);
        ShopStandIn.settle(1000);
        // Both the line's goodsNum and the store's goodsNumber read 2, so the increment reached
        // the server and not only the screen.
        assertEquals(Integer.valueOf(2), line.goodsNum.get());
        assertEquals(2, server.store.first("cart", "custGlobalId", ShopStandIn.USER, "goodsId", "101").get("goodsNumber").getAsInt());
        // From the tab, RIGHT reaches the eggs line's -, three more its box: OK unticks it.
        ShopStandIn.press(shop, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT,
                KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER);
        // Worked total: with the eggs line unticked only the rice line counts, now two units, 2 ×
        // 59.90 = 119.80.
        assertEquals("119.80", cart.Amount.getText().toString());

        cart.Payoff.performClick();
        // Robolectric records a started activity without running it, so the recorded intent is
        // launched by hand as the checkout.
        Intent pay = shadowOf(shop).getNextStartedActivity();
        GoodsPayActivity checkout = ShopStandIn.launch(GoodsPayActivity.class, pay);
        ShopStandIn.settle(1500);
        ActivityGoodsPayBinding binding = DataBindingUtil.getBinding(((ViewGroup) checkout.findViewById(android.R.id.content)).getChildAt(0));
        // The ticked line and its total (the screen's first words).
        assertEquals(1, binding.rvGoodsInformation.getChildCount());
        assertTrue(ShopStandIn.texts(binding.rvGoodsInformation).contains("有机大米5kg"));
        assertEquals("119.80", ShopStandIn.texts(binding.getRoot()).get(0));
        // Called on the view model with the address view, as the click handler would call it, to
        // open the address dialog.
        binding.getVm().reChooseButtonClickListener(binding.AddressInformation);
        ShopStandIn.settle(500);
        DialogFragment addresses = (DialogFragment) checkout.getSupportFragmentManager().findFragmentByTag("addressFragment");
        ListView list = ((com.selrorel.shop.databinding.AddressLayoutBinding) DataBindingUtil.getBinding(addresses.getView())).AddressList;
        // Clicking position 0 picks the first address in the dialog's list for the order.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        ShopStandIn.settle(500);

        binding.btnAliPay.performClick();
        ShopStandIn.settle(1500);
        List<JsonObject> orders = server.store.where("order", "custGlobalId", ShopStandIn.USER, "state", "pending");
        assertEquals(1, orders.size());
        assertEquals("pending", orders.get(0).get("state").getAsString());
        // The dialog the Alipay button opens is kept under qrFragment; its PayHint text is what
        // changes once payment is confirmed.
        DialogFragment qr = (DialogFragment) checkout.getSupportFragmentManager().findFragmentByTag("qrFragment");
        assertEquals("请用支付宝扫码支付", ((TextView) qr.getDialog().findViewById(R.id.PayHint)).getText().toString());

        // The payment service confirms: the order is paid, and the push reaches the app.
        ShopEndpoints.paid(server.store, orders.get(0).get("orderId").getAsString());
        EventBus.getDefault().post("", "PROPERTY_PAY_SUCCESS");
        ShopStandIn.settle(200);
        assertEquals("支付成功！", ((TextView) qr.getDialog().findViewById(R.id.PayHint)).getText().toString());
        // The checkout closes itself after the success text; settleUntil waits up to 5 s of real
        // time for that.
        assertTrue(ShopStandIn.settleUntil(checkout::isFinishing, 5000));
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
    public void cartTabCountsAndListsEveryLineOfACartOfMoreThanTen() {
        // Nine copies of goods 102 under ids 201 to 209, plus the two lines from setUp, make
        // eleven lines.
        for (int goodsId = 201; goodsId <= 209; goodsId++) {
            JsonObject goods = server.store.first("goods", "goodsId", "102").deepCopy();
            goods.addProperty("goodsId", goodsId);
            server.store.insert("goods", goods);
            AddGoods2CartRo ro = new AddGoods2CartRo();
            ro.setCustGlobalId(ShopStandIn.USER);
            ro.setGoodsId(goodsId);
            // These adds are sent one after another without waiting; the single wait below, until
            // the store holds eleven lines, covers them all.
            new OrderProviderImpl().addGoods2Cart(ro).subscribe();
        }
        ShopStandIn.settleUntil(() -> server.store.where("cart", "custGlobalId", ShopStandIn.USER).size() == 11, 5000);
        ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().setInTouchMode(false);
        ShopActivity shop = ShopStandIn.launch(ShopActivity.class, new Intent());
        ShopStandIn.settle(2000);
        ShopStandIn.press(shop, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN);
        LayMainPageNewBinding tabs = DataBindingUtil.getBinding(((ViewGroup) shop.findViewById(android.R.id.content)).getChildAt(0));
        // The badge must read the full count, 11.
        assertEquals("11", ((TextView) tabs.reflectShopCart.findViewById(R.id.tv_tab_num)).getText().toString());
        Fragment shown = null;
        for (Fragment page : shop.getSupportFragmentManager().getFragments()) {
            shown = page.isHidden() ? shown : page;
        }
        // Every one of the eleven lines must be in the cart list's adapter.
        assertEquals(11, ((FramentGoodcart2Binding) DataBindingUtil.getBinding(shown.getView())).GoodCartList.getCount());
    }

    @Test
    public void boughtNowGoesToTheDefaultAddressForCashOnDeliveryAndStaysUnpaid() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class);
        intent.putExtra("goodsId", 102);
        intent.putExtra("oemCode", "suiyue");
        GoodsDetailsActivity goods = ShopStandIn.launch(GoodsDetailsActivity.class, intent);
        ShopStandIn.settle(1500);
        ActivityGoodsDetailsBinding detail = DataBindingUtil.getBinding(((ViewGroup) goods.findViewById(android.R.id.content)).getChildAt(0));
        detail.btnBuyNow.performClick();
        ShopStandIn.settle(500);
        DialogFragment buyNow = (DialogFragment) goods.getSupportFragmentManager().findFragmentByTag("shopFragment");
        ((FragmentShopNowBinding) DataBindingUtil.getBinding(buyNow.getView())).btnBuy.performClick();

        // The buy-now dialog's buy button records a start on the goods page; that intent is
        // launched here as the checkout.
        GoodsPayActivity checkout = ShopStandIn.launch(GoodsPayActivity.class, shadowOf(goods).getNextStartedActivity());
        ShopStandIn.settle(1500);
        ActivityGoodsPayBinding binding = DataBindingUtil.getBinding(((ViewGroup) checkout.findViewById(android.R.id.content)).getChildAt(0));
        // 张大妈 is already shown before any address is chosen, the name of the user's default
        // address.
        assertEquals("张大妈", binding.tvName.getText().toString());
        binding.btnOfflinePay.performClick();
        ShopStandIn.settle(1500);

        // The offline payment's order is read back from the store and checked field by field:
        // consignee, pay id, goods and state.
        JsonObject order = server.store.first("order", "custGlobalId", ShopStandIn.USER, "state", "pending");
        assertEquals("张大妈", order.get("consignee").getAsString());
        assertEquals("6", order.get("payId").getAsString());
        assertEquals("新鲜鸡蛋30枚", order.getAsJsonArray("goodsList").get(0).getAsJsonObject().get("goodsName").getAsString());
        assertEquals("pending", order.get("state").getAsString());
        // Cash on delivery shows its confirmation in the same qrFragment dialog the QR payment
        // uses.
        DialogFragment done = (DialogFragment) checkout.getSupportFragmentManager().findFragmentByTag("qrFragment");
        assertEquals("下单成功, 货到付款", ((TextView) done.getDialog().findViewById(R.id.PayHint)).getText().toString());
        // The cart was not part of it.
        assertEquals(2, server.store.where("cart", "custGlobalId", ShopStandIn.USER).size());
        // The checkout closes itself 2 s later (its REFRESH_ORDER would reach the next test's shop).
        assertTrue(ShopStandIn.settleUntil(checkout::isFinishing, 5000));
    }
}
