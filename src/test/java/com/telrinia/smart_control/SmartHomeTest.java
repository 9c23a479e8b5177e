package com.telrinia.smart_control;

import android.content.Intent;

import com.selrorel.singleusb.DevicesStandIn;
import com.telrinia.R;
import com.telrinia.smart_control.fragment.AreaFragment;
import com.telrinia.smart_control.fragment.IndexFragment;
import com.telrinia.smart_control.fragment.SettingFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/**
 * The smart home screen: its home page's room tile opens the room control, and the "my devices"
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
        MainActivity home = DevicesStandIn.launch(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        DevicesStandIn.until(() -> home.getSupportFragmentManager().findFragmentById(R.id.fragment) != null);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof IndexFragment);

        home.findViewById(R.id.iv_area).performClick();
        DevicesStandIn.until(() -> home.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof AreaFragment);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof AreaFragment);

        MainActivity devices = DevicesStandIn.launch(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", "MY_DEVICE"));
        DevicesStandIn.until(() -> devices.getSupportFragmentManager().findFragmentById(R.id.fragment) != null);
        assertTrue(devices.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof SettingFragment);
    }
}
