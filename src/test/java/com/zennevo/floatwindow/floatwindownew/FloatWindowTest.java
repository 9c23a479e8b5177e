/*
 * Tests the floating side panel and its parts. The main test resets FloatWindow's static
 * mFloatWindow, signs into the shop and waits for USBSever to fill the device and scene caches. It
 * checks that the boot receiver starts MyService and PopWindowService, sends the shortcut
 * broadcast, and walks the single added window from ContorlPanel to OrderPanel. It then adds a
 * bought item to the cart and closes the panel with BACK. The other tests build OrderPanel,
 * DeviceAdapeter and ContorlPanel directly; every settleUntil wait is asserted true, so a timeout
 * fails the test.
 */
package com.zennevo.floatwindow.floatwindownew;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.selrorel.singleusb.usbhostdemo.USBSever;
import com.selrorel.shop.ShopStandIn;
import com.sylavex.cache.DeviceCacheImpl;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.mybean.DeviceInfraredBean;
import com.zennevo.R;
import com.zennevo.floatwindow.floatwindownew.adapters.DeviceAdapeter;
import com.zennevo.floatwindow.floatwindownew.view.ContorlPanel;
import com.zennevo.floatwindow.floatwindownew.view.OrderPanel;
import com.zennevo.floatwindow.midelia.health.usbservice.PopWindowService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;
import org.simple.eventbus.EventBus;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The box's start receiver starts the panel service; the remote's shortcut key opens the side
 * panel on the control panel, and two steps right the "bought before" list, whose row goes to the
 * cart. BACK closes the panel.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowTest {

    @Test
    public void shortcutOpensThePanelAndReordersBoughtGoods() {
        // Clears the static window so the shortcut builds a new one in this test rather than
        // reusing one from an earlier test in the same process.
        ReflectionHelpers.setStaticField(FloatWindow.class, "mFloatWindow", null);
        StandInServer server = ShopStandIn.signIn();
        Application app = RuntimeEnvironment.getApplication();
        TVActivityHelper2.setOutsideWindowState(true);
        // The box's hub service loads the family's devices and scenes from the server into the
        // caches that the panel reads.
        assertTrue(ShopStandIn.settleUntil(() -> DeviceCacheImpl.getInstance() != null, 5000));
        Robolectric.buildService(USBSever.class).create();
        assertTrue(ShopStandIn.settleUntil(() -> !DeviceCacheImpl.getInstance().getDeviceListCache().isEmpty()
                && AppCacheSettings.getSceneAndSceneItem() != null, 8000));

        List<String> receivers = new ArrayList<>();
        // Checks that the manifest registers InitReceiver for BOOT_COMPLETED. The receiver is then
        // called directly rather than through a broadcast.
        for (ResolveInfo r : app.getPackageManager().queryBroadcastReceivers(new Intent(Intent.ACTION_BOOT_COMPLETED), 0)) {
            receivers.add(r.activityInfo.name);
        }
        assertTrue(receivers.contains(InitReceiver.class.getName()));
        new InitReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Moves the main looper clock 7 s ahead, so any service start the receiver delays by up to
        // that long has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        List<String> started = new ArrayList<>();
        // Each getNextStartedService call takes one intent off the shadow's queue, so the loop
        // drains it and ends on null.
        for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
            started.add(i.getComponent().getClassName());
        }
        assertTrue(started.contains(MyService.class.getName()));
        assertTrue(started.contains(PopWindowService.class.getName()));

        // Creates MyService by hand, because a start is only recorded and not run. The shortcut
        // broadcast that follows is expected to reach it.
        Robolectric.buildService(MyService.class).create();
        app.sendBroadcast(new Intent("dhec shortcut"));
        shadowOf(Looper.getMainLooper()).idle();

        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
        // The panel is the only window. The BACK check at the end expects none.
        assertEquals(1, views.size());
        View root = views.get(0);
        ViewGroup content = root.findViewById(R.id.content);
        assertTrue(content.getChildAt(0) instanceof ContorlPanel);
        // texts(root) gathers the shown strings. This checks the tab titles, plus a device and a
        // scene from the caches.
        assertTrue(ShopStandIn.texts(root).containsAll(Arrays.asList("控制", "监控", "订餐", "卧室灯", "离家模式")));

        Gallery gallery = root.findViewById(R.id.commen_gallery);
        // Two titles right (a key press would scroll the carousel by an animation that
        // Robolectric's still clock never ends).
        for (int i = 0; i < 2; i++) {
            gallery.setSelection(gallery.getSelectedItemPosition() + 1);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Two steps right reach the third title, 订餐, whose panel is OrderPanel.
        assertTrue(content.getChildAt(0) instanceof OrderPanel);
        ListView list = content.findViewById(R.id.list);
        assertTrue(ShopStandIn.settleUntil(() -> list.getAdapter() != null, 5000));
        // There are two bought-before rows. Row 1 is 有机大米5kg, goods 101, which the click must add
        // to c1's cart.
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertTrue(ShopStandIn.texts(row).contains("有机大米5kg"));

        // Runs the list's item click listener with the built row, position 1 and id 1.
        list.performItemClick(row, 1, 1);
        // Waits first for the cart record of c1 and goods 101, then for the success toast.
        assertTrue(ShopStandIn.settleUntil(() -> server.store.first("cart", "custGlobalId", "c1", "goodsId", "101") != null, 5000));
        assertTrue(ShopStandIn.settleUntil(() -> "成功添加到购物车!".equals(ShadowToast.getTextOfLatestToast()), 5000));

        // BACK goes to the window's root view, and the panel must remove its window so the window
        // manager holds none.
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(0, ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews().size());
    }

    @Test
    public void aFailedCartRequestIsToldToTheUser() {
        StandInServer server = ShopStandIn.signIn();
        TVActivityHelper2.setOutsideWindowState(true);
        OrderPanel panel = new OrderPanel(RuntimeEnvironment.getApplication());
        ListView list = panel.findViewById(R.id.list);
        assertTrue(ShopStandIn.settleUntil(() -> list.getAdapter() != null, 5000));

        // The server goes down only after the list has loaded, so the cart request is the call
        // that fails.
        server.setDown(true);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertTrue(ShopStandIn.settleUntil(() -> "添加购物车失败!".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    @Test
    public void anAddedDeviceCellIsBuiltLikeTheListedOnes() {
        List<DeviceInfraredBean> devices = new ArrayList<>();
        for (String name : Arrays.asList("客厅灯", "卧室灯")) {
            DeviceInfraredBean device = new DeviceInfraredBean();
            device.setType("LAMP");
            device.setDeviceName(name);
            device.setDeviceAttr(new HashMap<>());
            devices.add(device);
        }
        DeviceAdapeter adapter = new DeviceAdapeter(RuntimeEnvironment.getApplication(), true);
        // Cell 0 comes from setList and cell 1 from addDevice, and the two must be built with the
        // same width.
        adapter.setList(new ArrayList<>(devices.subList(0, 1)));
        adapter.addDevice(devices.get(1));

        assertEquals(2, adapter.getCount());
        // getView with a null parent returns each cell as a TextView. The width comparison needs
        // its layout params to be set.
        TextView listed = (TextView) adapter.getView(0, null, null);
        TextView added = (TextView) adapter.getView(1, null, null);
        assertEquals("卧室灯", added.getText().toString());
        assertEquals(listed.getLayoutParams().width, added.getLayoutParams().width);
    }

    @Test
    public void aDeviceRefreshShowsEachDeviceOnce() {
        ShopStandIn.signIn();
        assertTrue(ShopStandIn.settleUntil(() -> DeviceCacheImpl.getInstance() != null, 5000));
        Robolectric.buildService(USBSever.class).create();
        assertTrue(ShopStandIn.settleUntil(() -> !DeviceCacheImpl.getInstance().getDeviceListCache().isEmpty()
                && AppCacheSettings.getSceneAndSceneItem() != null, 8000));
        ContorlPanel panel = new ContorlPanel(RuntimeEnvironment.getApplication());
        // Counts the shown devices before the refresh. The count must be nonzero, so an unchanged
        // count afterwards means no duplicates rather than an empty grid.
        int shown = ((GridView) panel.findViewById(R.id.device_gv)).getAdapter().getCount();
        assertTrue(shown > 0);

        panel.registerEvent();
        // The tag "REFRESH_DEVICES " ends with a space and must match the panel's subscriber tag
        // exactly. registerEvent and unRegisterEvent bracket this one post.
        EventBus.getDefault().post("", "REFRESH_DEVICES ");
        shadowOf(Looper.getMainLooper()).idle();
        panel.unRegisterEvent();
        assertEquals(shown, ((GridView) panel.findViewById(R.id.device_gv)).getAdapter().getCount());
    }
}
