package com.selrorel.singleusb.usbhostdemo;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selrorel.singleusb.DevicesStandIn;
import com.selrorel.singleusb.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import standin.devices.Cp2110DongleStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The hub's debug screen (title bar code 1215): it shows that the dongle is up, and a frame
 * typed there goes out through the hub and the dongle when the remote moves down to 发送.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDongleConnection.class)
public class Main2ActivityTest {
    private ServiceController<USBSever> hub;

    @After
    public void stop() {
        DevicesStandIn.finishAll();
        // Destroyed here after the screens have ended and before the dongle connection is closed.
        hub.destroy();
        CP2110Manager.getInstant(RuntimeEnvironment.getApplication()).closeDevice();
    }

    @Test
    public void typedFrameGoesOutThroughTheDongle() throws Exception {
        DevicesStandIn.signIn();
        // The dongle is plugged in before the hub is created, so the hub finds it at start;
        // USBSeverTest covers a dongle plugged in later.
        DongleUsb.plugIn(RuntimeEnvironment.getApplication());
        hub = Robolectric.buildService(USBSever.class).create();
        Main2Activity debug = DevicesStandIn.launch(Main2Activity.class,
                new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.selrorel.singleusb.usbhostdemo.Main2Activity"));

        assertEquals("USB 433 可用", ((TextView) debug.findViewById(R.id.tv_usb_state)).getText().toString());
        EditText command = debug.findViewById(R.id.et_command);
        command.setText("=123456789,ST#");
        // The remote's DOWN from the typed frame reaches 发送.
        View send = command.focusSearch(View.FOCUS_DOWN);
        // Checking the id proves that the layout's focus order leads from the input field to the
        // send button.
        assertEquals(R.id.btn_send_command, send.getId());
        // A click stands in for the remote's OK key on the focused button.
        send.performClick();
        // The frame goes out on the hub's and the dongle's own threads, so the test polls for up
        // to 20 s.
        DevicesStandIn.until(() -> Cp2110DongleStandIn.get().getWrittenFrames().contains("=123456789,ST#"));

        assertTrue(Cp2110DongleStandIn.get().getWrittenFrames().contains("=123456789,ST#"));
        assertTrue(((TextView) debug.findViewById(R.id.tv_log)).getText().toString().contains("=123456789,ST#"));
    }
}
