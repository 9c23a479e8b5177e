/*
 * Checks the smart home screen two ways. One test boots a box and moves by remote keys to the room
 * control, where OK on 客厅灯 must write a frame to the dongle. It then checks that the MY_DEVICE
 * tile opens SettingFragment. The other two tests build a layout alone in a bare activity and
 * click it directly. The dongle shadow applies to the whole class, and onSend collects the
 * commands posted on SEND_CMDBEAN_TO_USB_433 into sent.
 */
package com.telrinia.smart_control;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.midelia.lib.base.utils.JsonUtils;
import com.selrorel.singleusb.DevicesStandIn;
import com.selrorel.singleusb.usbhostdemo.DongleUsb;
import com.selrorel.singleusb.usbhostdemo.ShadowDongleConnection;
import com.telrinia.R;
import com.telrinia.smart_control.fragment.IndexFragment;
import com.sylavex.mybean.DeviceInfraredBean;
import com.sylavex.mybean.MyCmdSetVo;
import com.telrinia.smart_control.fragment.SettingFragment;
import com.telrinia.smart_control.view.AirconditionLayout;
import com.telrinia.smart_control.view.RangeHoodLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
    /**
     * Collects each MyCmdSetVo posted on the send tag while this instance is registered. Each test
     * instance gets a new list.
     */
    private final List<MyCmdSetVo> sent = new ArrayList<>();

    @Subscriber(tag = "SEND_CMDBEAN_TO_USB_433", mode = ThreadMode.POST)
    public void onSend(MyCmdSetVo cmd) {
        sent.add(cmd);
    }

    @After
    public void finish() {
        DevicesStandIn.finishAll();
        // Unplugs after every test, including those that never plugged in.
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
        // The switch is checked on the frames written to the dongle, not on the UI.
        DevicesStandIn.until(() -> dongle.getWrittenFrames().contains("=511000001,n#"));
        // focused() gives the texts of the focused item: the lamp's name and 开, its state after
        // the switch.
        assertEquals(Arrays.asList("客厅灯", "开"), box.focused());

        // MY_DEVICE opens MainActivity again, and the tile's tab extra picks the fragment. The
        // wait is for that fragment to be attached.
        MainActivity devices = (MainActivity) DevicesStandIn.openTile("MY_DEVICE");
        DevicesStandIn.until(() -> devices.getSupportFragmentManager().findFragmentById(R.id.fragment) != null);
        assertTrue(devices.getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof SettingFragment);
    }

    @Test
    public void rangeHoodLowWindSendsItsLearnedCommand() {
        DevicesStandIn.signIn();
        // Registered only in this test, so only its clicks are collected in sent.
        EventBus.getDefault().register(this);
        // A bare Activity serves as context and window, so the layout is tested apart from the
        // room screens.
        Activity room = DevicesStandIn.launch(Activity.class, new Intent());
        RangeHoodLayout hood = new RangeHoodLayout(room);
        // actionCmds holds one entry, action 7 with its completeCmd. Low wind must post exactly
        // that entry's string.
        hood.setDevices(JsonUtils.fromJson("{\"deviceGlobalId\": \"hood-1\", \"type\": \"RANGE_HOOD\", \"deviceName\": \"油烟机\","
                + " \"deviceAttr\": {\"action\": \"1\"}, \"actionCmds\": [{\"action\": \"7\", \"completeCmd\": \"=521000001,7#\"}]}",
                DeviceInfraredBean.class));
        room.setContentView(hood);

        hood.findViewById(R.id.btn_wind_low).performClick();
        // POST mode delivers on the clicking thread, so the event is already in sent. A second
        // send, or none, fails here.
        assertEquals(1, sent.size());
        assertEquals("=521000001,7#", sent.get(0).getCompleteCmd());
    }

    @Test
    public void learningAirConditionerRefusesMinusAndPlusLearnsTheNextDegree() {
        DevicesStandIn.signIn();
        Activity room = DevicesStandIn.launch(Activity.class, new Intent());
        AirconditionLayout air = new AirconditionLayout(room);
        // setSetting(true) puts the layout in the mode where, per the comment below, the
        // temperature starts at 15.
        air.setSetting(true);
        air.setDevices(JsonUtils.fromJson("{\"deviceGlobalId\": \"ac-1\", \"type\": \"IF_AIR_CONDITIONER\", \"deviceName\": \"空调\","
                + " \"deviceAttr\": {\"action\": \"0\"}}", DeviceInfraredBean.class));
        room.setContentView(air);

        // learning starts at 15: 16, 17, minus refused, then 18
        for (int id : new int[]{R.id.btn_temp_add, R.id.btn_temp_add, R.id.btn_temp_reduce, R.id.btn_temp_add}) {
            air.findViewById(id).performClick();
        }
        assertEquals("18", ((TextView) air.findViewById(R.id.tv_temp_value)).getText().toString());
    }
}
