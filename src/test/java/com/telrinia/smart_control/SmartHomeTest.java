package com.telrinia.smart_control;

import com.selrorel.singleusb.DevicesStandIn;
import com.selrorel.singleusb.usbhostdemo.DongleUsb;
import com.selrorel.singleusb.usbhostdemo.ShadowDongleConnection;
import com.telrinia.R;
import com.telrinia.smart_control.fragment.IndexFragment;
import com.telrinia.smart_control.fragment.SettingFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import standin.StartRunner;
import standin.devices.Cp2110DongleStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The smart home screen (route /module_telrinia/activity/main, tile 智能家居 from the start): its
 * home page's room tile opens the room control (a page per room of the family's devices), where OK
 * on a lamp switches it through the dongle, and the "my devices" tab that the launcher tile asks
 * for opens the settings page.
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
    @Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
    public void roomTileOpensTheRoomsAndTheTabExtraPicksThePage() throws Exception {
        DongleUsb.plugIn(RuntimeEnvironment.getApplication());
        Cp2110DongleStandIn dongle = Cp2110DongleStandIn.get();
        StartRunner box = new StartRunner();
        box.boot(StartRunner.BOUND_BOX);
        // Agreement, notice, permissions; tab 生活's tile 智能家居 opens the smart home screen.
        box.keys("OK", "OK", "OK", "UP", "LEFT", "DOWN", "LEFT", "OK");
        MainActivity home = (MainActivity) box.top();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof IndexFragment);

        // The room tile, the room tabs, 客厅, its lamp: OK switches it through the dongle.
        box.keys("OK", "DOWN", "RIGHT", "DOWN", "OK");
        DevicesStandIn.until(() -> dongle.getWrittenFrames().contains("=511000001,n#"));
        assertEquals(Arrays.asList("客厅灯", "开"), box.focused());

        MainActivity devices = (MainActivity) DevicesStandIn.openTile("MY_DEVICE");
        DevicesStandIn.until(() -> devices.getSupportFragmentManager().findFragmentById(R.id.fragment) != null);
        assertTrue(devices.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof SettingFragment);
    }
}
