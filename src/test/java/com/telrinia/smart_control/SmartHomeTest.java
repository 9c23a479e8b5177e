package com.telrinia.smart_control;

import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.selrorel.singleusb.DevicesStandIn;
import com.selrorel.singleusb.usbhostdemo.DongleUsb;
import com.selrorel.singleusb.usbhostdemo.ShadowDongleConnection;
import com.selrorel.singleusb.usbhostdemo.USBSever;
import com.sylavex.cache.DeviceCacheImpl;
import com.telrinia.R;
import com.telrinia.smart_control.fragment.AreaFragment;
import com.telrinia.smart_control.fragment.IndexFragment;
import com.telrinia.smart_control.fragment.SettingFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.devices.Cp2110DongleStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The smart home screen (route /module_telrinia/activity/main): its home page's room tile opens the room control (a page per
 * room of the family's devices), where OK on a lamp switches it through the dongle, and the "my devices"
 * tab that the launcher tile asks for opens the settings page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDongleConnection.class)
public class SmartHomeTest {

    @After
    public void finish() {
        DevicesStandIn.finishAll();
        DongleUsb.unplug(RuntimeEnvironment.getApplication());
    }

    @Test
    public void roomTileOpensTheRoomsAndTheTabExtraPicksThePage() throws Exception {
        DevicesStandIn.signIn();
        DongleUsb.plugIn(RuntimeEnvironment.getApplication());
        Cp2110DongleStandIn dongle = Cp2110DongleStandIn.get();
        // The box's hub loads the family's devices: the seeded lamps and socket of 客厅 and 卧室.
        Robolectric.buildService(USBSever.class).create();
        DevicesStandIn.until(() -> DeviceCacheImpl.getInstance().getDeviceListCache().size() == 3);
        MainActivity home = (MainActivity) DevicesStandIn.openRoute("/module_telrinia/activity/main");
        DevicesStandIn.until(() -> home.getSupportFragmentManager().findFragmentById(R.id.fragment) != null);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof IndexFragment);

        home.findViewById(R.id.iv_area).performClick();
        DevicesStandIn.until(() -> home.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof AreaFragment);
        ViewPager rooms = home.findViewById(R.id.area_viewpager);
        DevicesStandIn.until(() -> rooms.getAdapter() != null && rooms.getAdapter().getCount() == 2);
        rooms.setCurrentItem(1);
        View lamp = lampRow(rooms, "客厅灯");
        assertTrue(lamp.isFocusable());
        lamp.requestFocus();
        lamp.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        lamp.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        DevicesStandIn.until(() -> dongle.getWrittenFrames().contains("=511000001,n#"));
        assertEquals("开", ((TextView) ((View) lamp.getParent()).findViewById(R.id.tv_device_status)).getText().toString());

        MainActivity devices = (MainActivity) DevicesStandIn.openTile("MY_DEVICE");
        DevicesStandIn.until(() -> devices.getSupportFragmentManager().findFragmentById(R.id.fragment) != null);
        assertTrue(devices.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof SettingFragment);
    }

    private static View lampRow(View page, String name) {
        for (View v : page.getFocusables(View.FOCUS_DOWN)) {
            TextView label = v.findViewById(R.id.toggle_out);
            if (label != null && name.contentEquals(label.getText())) {
                return v;
            }
        }
        throw new AssertionError(name + " has no focusable row");
    }
}
