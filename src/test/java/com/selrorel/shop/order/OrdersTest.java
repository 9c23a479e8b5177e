/*
 * Robolectric tests of the shell's orders tab, run with a landscape television configuration. Each
 * test seeds orders through order(), which sends a CreateOrderRo to OrderProviderImpl and waits
 * until the server's store holds one more order for the user. Some tests then edit the stored JSON
 * to change an order's state, and only after that call orders() to launch the shell. row and
 * button locate an order's row and its buttons, and keys sends DPAD events through the window's
 * ViewRootImpl. Assertions read both the views and the server store, so each action is followed by
 * a settle before the store is checked.
 */
package com.selrorel.shop.order;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;

import com.google.gson.JsonObject;
import com.selrorel.lib.restapi.vo.gateway.OrderVo;
import com.selrorel.shop.R;
import com.selrorel.shop.ShopStandIn;
import com.selrorel.shop.databinding.LayOrderDetailBinding;
import com.selrorel.shop.databinding.LayOrderItemBinding;
import com.selrorel.shop.main.ShopActivity;
import com.selrorel.shop.orderdetail.OrderDetailActivity;
import com.selrorel.shop.provider.impl.OrderProviderImpl;
import com.selrorel.shop.provider.ro.CreateOrderRo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shell's orders tab: the count on each state's tab, the row actions (cancel an unpaid order,
 * confirm receipt of a shipped one), and an order's detail (pay or cancel it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class OrdersTest {

    /**
     * Set by each setUp from signIn; used to seed orders and to read their state after each
     * action.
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
    public void tabsCountTheOrdersAndRowsCancelOrConfirmReceipt() {
        // Three orders: the first stays unpaid, and the next two have their stored state
        // rewritten. The store is edited before the shell launches, so the first load sees the new
        // states.
        String unpaid = order("101");
        String shipped = order("103");
        server.store.first("order", "orderId", shipped).addProperty("state", "shipped");
        String paid = order("101");
        server.store.first("order", "orderId", paid).addProperty("state", "toBeShipped");
        ShopActivity shell = orders();

        List<String> tabs = ShopStandIn.texts(shell.findViewById(R.id.ll_tab));
        // The expected list pins both the order of the tabs and each count text, including the
        // full-width brackets.
        assertEquals("[待付款(1), 待发货(1), 待收货(1), 待评价(1), 全部]", tabs.toString());

        // A remote, no touch screen: from the side tab 订单 up to the count tab 待付款, down to its
        // row's 订单详情, down to 付款, right to 取消.
        ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().setInTouchMode(false);
        // The focus path is exact: a change in the layout's focus order makes the focused()
        // asserts below fail.
        keys(shell, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP);
        assertEquals("待付款(1)", focused(shell));
        keys(shell, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("取消", focused(shell));
        keys(shell, KeyEvent.KEYCODE_DPAD_CENTER);
        // The cancel request is answered asynchronously, so the store is read only after this
        // settle.
        ShopStandIn.settle(1500);
        // The order is looked up again here, so the assert reads the store's current record for
        // the unpaid order.
        assertEquals("canceled", server.store.first("order", "orderId", unpaid).get("state").getAsString());
        // The row's count tab takes the focus when the row goes, and keeps it when the counts come.
        assertEquals("待付款(0)", focused(shell));

        // Right along the tabs to 待收货, down to the shipped order's 订单详情, right to 确认收货.
        keys(shell, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("确认收货", focused(shell));
        keys(shell, KeyEvent.KEYCODE_DPAD_CENTER);
        ShopStandIn.settle(1500);
        // Confirming receipt moves the shipped order to "notEvaluated".
        assertEquals("notEvaluated", server.store.first("order", "orderId", shipped).get("state").getAsString());
    }

    @Test
    public void rowOpensTheOrderDetailWhereAnUnpaidOrderCanBePaidOrCancelled() {
        String id = order("102");
        ShopActivity shell = orders();
        // The row is looked up by status "待付款", so it is the one on the unpaid page.
        button(row(shell, id, "待付款"), "订单详情").performClick();
        Intent detail = shadowOf(shell).getNextStartedActivity();
        // The shadow only records the detail intent, so the test launches OrderDetailActivity with
        // it itself.
        OrderDetailActivity activity = ShopStandIn.launch(OrderDetailActivity.class, detail);
        ShopStandIn.settle(1500);

        List<String> shown = ShopStandIn.texts(activity.findViewById(android.R.id.content));
        JsonObject order = server.store.first("order", "orderId", id);
        // The order number text uses a full-width colon followed by a space, and must match the
        // stored orderSn exactly.
        assertTrue(shown.toString(), shown.contains("订单号： " + order.get("orderSn").getAsString()));
        assertTrue(shown.toString(), shown.contains("收货人： 张大爷") && shown.contains("实付： ￥25.0"));

        // By keys: up from 联系商家 to 付款, OK: the choice of 支付宝 / 微信 pays this order.
        ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().setInTouchMode(false);
        keys(activity, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_CENTER);
        // The pay choice is found by its fragment tag; its "orderVo" argument must carry this
        // order's orderSn.
        Fragment pay = activity.getSupportFragmentManager().findFragmentByTag("payTypeFragment");
        assertEquals(order.get("orderSn").getAsString(), ((OrderVo) pay.getArguments().getSerializable("orderVo")).getOrderSn());

        LayOrderDetailBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        binding.button.performClick();
        ShopStandIn.settle(1000);
        // This reads the JsonObject fetched before the click, so it relies on the store changing
        // that same object in place.
        assertEquals("canceled", order.get("state").getAsString());
    }

    @Test
    public void payChoiceAsksOnceForEachWayWhileTheFocusMovesBetweenThem() {
        String id = order("102");
        ShopActivity shell = orders();
        // orderLeftButton on an unpaid row opens the pay choice dialog.
        row(shell, id, "待付款").orderLeftButton.performClick();
        ShopStandIn.settle(1000);
        DialogFragment pay = (DialogFragment) shell.getSupportFragmentManager().findFragmentByTag("payTypeFragment");
        // The buttons live in the dialog's own window, so they are looked up there and not in the
        // shell.
        View alipay = pay.getDialog().findViewById(R.id.btn_aliPay);
        View wechat = pay.getDialog().findViewById(R.id.btn_wechat);
        // Right to 微信, back left and right again before its code comes.
        wechat.requestFocus();
        alipay.requestFocus();
        wechat.requestFocus();
        // Focus goes to WeChat, then Alipay, then WeChat again; the counts below require exactly
        // one payment record per channel, so refocusing a channel must not request a second one.
        ShopStandIn.settle(1500);
        assertEquals(1, server.store.where("payment", "channel", "alipay_qr").size());
        assertEquals(1, server.store.where("payment", "channel", "wx_pub_qr").size());
    }

    @Test
    public void anUnpaidOrderWithNoGoodsAmountStillShowsOnItsPage() {
        String id = order("102");
        server.store.first("order", "orderId", id).remove("goodsAmount");
        // There is no explicit assert: row throws an AssertionError when no row matches, so the
        // test passes only if the row is shown.
        row(orders(), id, "待付款");
    }

    @Test
    public void theDetailOfAnOrderFromTwoSuppliersNamesEachGoodsSupplier() {
        String id = order("101");
        JsonObject cup = new JsonObject();
        cup.addProperty("goodsId", 103);
        cup.addProperty("goodsName", "老年人保温杯");
        cup.addProperty("goodsPrice", "88.00");
        cup.addProperty("goodsNumber", 1);
        // The added goods is pushed into the stored goodsList before the shell launches, so the
        // row and the detail both include it.
        server.store.first("order", "orderId", id).getAsJsonArray("goodsList").add(cup);
        ShopActivity shell = orders();
        button(row(shell, id, "待付款"), "订单详情").performClick();
        OrderDetailActivity activity = ShopStandIn.launch(OrderDetailActivity.class, shadowOf(shell).getNextStartedActivity());
        ShopStandIn.settle(1500);

        List<String> shown = ShopStandIn.texts(activity.findViewById(android.R.id.content));
        // Each supplier's name must appear among the detail page's texts.
        assertTrue(shown.toString(), shown.contains("邻里生鲜") && shown.contains("康乐百货"));
    }

    /** Presses the remote's keys one by one; each goes through the window's input, as on the box. */
    private static void keys(Activity screen, int... codes) {
        // Marks the window as focused first, since key events are delivered to the focused view of
        // a focused window.
        ViewRootImpl root = screen.getWindow().getDecorView().getViewRootImpl();
        root.windowFocusChanged(true);
        for (int code : codes) {
            for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                // Down and up share one timestamp and a repeat count of 0, and the source is set
                // to DPAD so the events are handled as remote key presses.
                KeyEvent event = new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, code, 0);
                event.setSource(InputDevice.SOURCE_DPAD);
                root.dispatchInputEvent(event);
            }
            // The settle after each key lets focus moves and any clicks finish before the next key
            // is sent.
            ShopStandIn.settle(500);
        }
    }

    /** The word on the view that has the focus. */
    private static String focused(Activity screen) {
        // All texts under the focused view are joined with no separator, so a plain button yields
        // just its label.
        return String.join("", ShopStandIn.texts(screen.getWindow().getDecorView().findFocus()));
    }

    /** The row's button with this word on it, which the remote can focus. */
    private static View button(LayOrderItemBinding row, String word) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT also matches text that contains the word, case-insensitively, and
        // only the first match is used; get(0) throws if nothing matched.
        row.getRoot().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        assertTrue(word, found.get(0).isFocusable());
        return found.get(0);
    }

    /** An order of one goods to the user's first address, as checkout creates it: unpaid. */
    private String order(String goodsId) {
        // The count taken before sending lets the wait below end on the first new order, not on
        // one that already existed.
        int before = server.store.where("order", "custGlobalId", ShopStandIn.USER).size();
        CreateOrderRo ro = new CreateOrderRo();
        ro.setCustGlobalId(ShopStandIn.USER);
        ro.setAddressId("ad1");
        ro.setMobile("13800000001");
        // Exactly one unit of the given goods id, sent as a JSON array string.
        ro.setGoodsIdAndNum("[{\"goodsId\":\"" + goodsId + "\",\"num\":1}]");
        ro.setIsCart("0");
        ro.setPayId(0);
        // subscribe() with no callbacks only starts the request; the wait below is what detects
        // its result.
        new OrderProviderImpl().createOrderList(ro).subscribe();
        // Waits up to 5000 for the store to grow, so a failed create shows up in the lines below.
        ShopStandIn.settleUntil(() -> server.store.where("order", "custGlobalId", ShopStandIn.USER).size() > before, 5000);
        List<JsonObject> all = server.store.where("order", "custGlobalId", ShopStandIn.USER);
        // The new order is taken as the last one in the store's list, which assumes the store
        // keeps insertion order.
        return all.get(all.size() - 1).get("orderId").getAsString();
    }

    private ShopActivity orders() {
        Intent tab = new Intent();
        // "1" selects the orders tab; ShopActivityTest uses "0" for the home tab, and the cart
        // button asks for "2".
        tab.putExtra("extra_key_sub_data", "1");
        ShopActivity shell = ShopStandIn.launch(ShopActivity.class, tab);
        ShopStandIn.settle(2000);
        return shell;
    }

    /** The shown row of the order on the page of its state (not on the page of all orders). */
    private static LayOrderItemBinding row(ShopActivity shell, String orderId, String status) {
        List<LayOrderItemBinding> rows = new ArrayList<>();
        collect(shell.findViewById(R.id.layout_frame), rows);
        for (LayOrderItemBinding row : rows) {
            // The orderId is compared through String.valueOf, so a numeric id still matches the
            // string; the status must match the text exactly.
            if (orderId.equals(String.valueOf(row.getOrderitem().orderId)) && status.equals(row.getOrderitem().status)) {
                return row;
            }
        }
        // The message gives how many rows were found, which helps when the page did not load.
        throw new AssertionError("no row of order " + orderId + " among " + rows.size());
    }

    private static void collect(View view, List<LayOrderItemBinding> rows) {
        // getBinding returns a binding only for a bound layout root. The walk stops at each order
        // row's root, so rows nested inside another row are never collected.
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (binding instanceof LayOrderItemBinding) {
            rows.add((LayOrderItemBinding) binding);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), rows);
            }
        }
    }
}
