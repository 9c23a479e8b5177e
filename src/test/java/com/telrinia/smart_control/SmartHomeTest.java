package com.telrinia.smart_control;

import com.selrorel.singleusb.DevicesStandIn;
import com.telrinia.R;
import com.telrinia.smart_control.fragment.AreaFragment;
import com.telrinia.smart_control.fragment.IndexFragment;
import com.telrinia.smart_control.fragment.SettingFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * The smart home screen (route /module_telrinia/activity/main): its home page's room tile opens the room control, and the "my devices"
 * tab that the launcher tile asks for opens the settings page.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartHomeTest {

    @After
    public void finish() {
        DevicesStandIn.finishAll();
    }

    @Test
    public void roomTileOpensTheRoomsAndTheTabExtraPicksThePage() throws Exception {
        DevicesStandIn.signIn();
        MainActivity home = (MainActivity) DevicesStandIn.openRoute("/module_telrinia/activity/main");
        DevicesStandIn.until(() -> home.getSupportFragmentManager().findFragmentById(R.id.fragment) != null);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof IndexFragment);

        home.findViewById(R.id.iv_area).performClick();
        DevicesStandIn.until(() -> home.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof AreaFragment);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof AreaFragment);

        MainActivity devices = (MainActivity) DevicesStandIn.openTile("MY_DEVICE");
        DevicesStandIn.until(() -> devices.getSupportFragmentManager().findFragmentById(R.id.fragment) != null);
        assertTrue(devices.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof SettingFragment);
    }
}
