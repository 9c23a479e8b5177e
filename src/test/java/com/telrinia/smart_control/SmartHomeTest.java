package com.telrinia.smart_control;

import android.support.v4.view.ViewPager;

import com.selrorel.singleusb.DevicesStandIn;
import com.sylavex.cache.DeviceCacheImpl;
import com.telrinia.R;
import com.telrinia.smart_control.fragment.AreaFragment;
import com.telrinia.smart_control.fragment.IndexFragment;
import com.telrinia.smart_control.fragment.SettingFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The smart home screen (route /module_telrinia/activity/main): its home page's room tile opens the room control (a page per
 * room of the family's devices), and the "my devices"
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
        // The family's devices, as the hub loads them: the seeded lamps and socket of 客厅 and 卧室.
        DeviceCacheImpl.getInstance().refreshDeviceCache(null);
        DevicesStandIn.until(() -> DeviceCacheImpl.getInstance().getDeviceListCache().size() == 3);
        MainActivity home = (MainActivity) DevicesStandIn.openRoute("/module_telrinia/activity/main");
        DevicesStandIn.until(() -> home.getSupportFragmentManager().findFragmentById(R.id.fragment) != null);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof IndexFragment);

        home.findViewById(R.id.iv_area).performClick();
        DevicesStandIn.until(() -> home.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof AreaFragment);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof AreaFragment);
        ViewPager rooms = home.findViewById(R.id.area_viewpager);
        DevicesStandIn.until(() -> rooms.getAdapter() != null && rooms.getAdapter().getCount() == 2);
        assertEquals(2, rooms.getAdapter().getCount());

        MainActivity devices = (MainActivity) DevicesStandIn.openTile("MY_DEVICE");
        DevicesStandIn.until(() -> devices.getSupportFragmentManager().findFragmentById(R.id.fragment) != null);
        assertTrue(devices.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof SettingFragment);
    }
}
