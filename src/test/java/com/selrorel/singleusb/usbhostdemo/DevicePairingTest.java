package com.selrorel.singleusb.usbhostdemo;

import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Looper;
import android.widget.TextView;

import com.selrorel.singleusb.DevicesStandIn;
import com.selrorel.singleusb.R;
import com.sylavex.helper.TVActivityHelper2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.simple.eventbus.EventBus;

import java.time.Duration;

import standin.devices.Cp2110DongleStandIn;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pairing a 433 device (push DEVICE_REGISTER from the phone app) and the USB screen that the
 * system opens when the dongle is plugged in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDongleConnection.class)
public class DevicePairingTest {
    /**
     * Stays null in the USB attach test, which never creates the hub, so stop has to check it.
     */
    private ServiceController<USBSever> hub;

    @After
    public void stop() {
        // Screens end first, then the hub, and last the manager's connection to the dongle, so the
        // next test's plugIn starts from a closed device.
        DevicesStandIn.finishAll();
        if (hub != null) {
            hub.destroy();
        }
        CP2110Manager.getInstant(RuntimeEnvironment.getApplication()).closeDevice();
    }

    @Test
    public void pushOpensPairingAndTheDeviceThatAnswersIsRegistered() throws Exception {
        StandInServer server = DevicesStandIn.signIn();
        // Set before the push, as in every test here that expects a screen to open from it.
        TVActivityHelper2.setOutsideWindowState(true);
        DongleUsb.plugIn(RuntimeEnvironment.getApplication());
        hub = Robolectric.buildService(USBSever.class).create();

        // The push names the device's globalId and type under action DEVICE_REGISTER.
        EventBus.getDefault().post("{\"action\":\"DEVICE_REGISTER\",\"globalId\":\"hood-1\",\"deviceType\":\"RANGE_HOOD\"}", "MQTT_PUSH");
        shadowOf(Looper.getMainLooper()).idle();
        // Read from the application's shadow because no activity in the test started the screen.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RegisterDeviceActivity.class.getName(), started.getComponent().getClassName());
        RegisterDeviceActivity pairing = DevicesStandIn.launch(RegisterDeviceActivity.class, started);
        // Polls for up to 20 s until the frame =999999999,R1# appears among the frames written to
        // the dongle.
        DevicesStandIn.until(() -> Cp2110DongleStandIn.get().getWrittenFrames().contains("=999999999,R1#"));
        assertTrue(Cp2110DongleStandIn.get().getWrittenFrames().contains("=999999999,R1#"));

        // the range hood, held down, sends its code in its registration answer
        Cp2110DongleStandIn.get().deviceSends("=012345678,v#".getBytes());
        TextView status = pairing.findViewById(R.id.reg_status);
        // The device's answer travels through the dongle's read side on the app's own threads, so
        // the status text is polled, not read at once.
        DevicesStandIn.until(() -> "设备注册成功".equals(status.getText().toString()));

        assertEquals("设备注册成功", status.getText().toString());
        assertEquals("返回", ((TextView) pairing.findViewById(R.id.back_btn)).getText().toString());
        assertTrue(server.journal().toString().contains("012345678"));
    }

    @Test
    public void registeredDeviceStaysRegisteredAfterThePairingTimeout() throws Exception {
        DevicesStandIn.signIn();
        TVActivityHelper2.setOutsideWindowState(true);
        DongleUsb.plugIn(RuntimeEnvironment.getApplication());
        hub = Robolectric.buildService(USBSever.class).create();
        EventBus.getDefault().post("{\"action\":\"DEVICE_REGISTER\",\"globalId\":\"hood-1\",\"deviceType\":\"RANGE_HOOD\"}", "MQTT_PUSH");
        shadowOf(Looper.getMainLooper()).idle();
        RegisterDeviceActivity pairing = DevicesStandIn.launch(RegisterDeviceActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        DevicesStandIn.until(() -> Cp2110DongleStandIn.get().getWrittenFrames().contains("=999999999,R1#"));
        Cp2110DongleStandIn.get().deviceSends("=012345678,v#".getBytes());
        TextView status = pairing.findViewById(R.id.reg_status);
        DevicesStandIn.until(() -> "设备注册成功".equals(status.getText().toString()));

        // the 30 s pairing timeout must not undo a registration that already succeeded
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        // Gives background threads that react to the advanced clock a moment to finish before the
        // checks.
        Thread.sleep(300);
        assertEquals("设备注册成功", status.getText().toString());
        // The frame =999999999,E1# must not have been written to the dongle after the timeout.
        assertFalse(Cp2110DongleStandIn.get().getWrittenFrames().contains("=999999999,E1#"));
    }

    @Test
    public void pluggedInDongleIsConnectedAndReported() throws Exception {
        StandInServer server = DevicesStandIn.signIn();
        TVActivityHelper2.setOutsideWindowState(true);
        // plugIn returns the device, so the attach intent can carry it as EXTRA_DEVICE.
        UsbDevice dongle = DongleUsb.plugIn(RuntimeEnvironment.getApplication());
        Intent attached = new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, dongle);
        // Proves the manifest routes ACTION_USB_DEVICE_ATTACHED to an activity; setClass then
        // targets the screen directly, because launch needs a class.
        assertFalse(RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(attached, 0).isEmpty());
        attached.setClass(RuntimeEnvironment.getApplication(), UsbPermissionActivity.class);

        UsbPermissionActivity usb = DevicesStandIn.launch(UsbPermissionActivity.class, attached);
        // Waits until the server has received a saveDeviceRunLog request, which comes after the
        // connection is made.
        DevicesStandIn.until(() -> server.journal().toString().contains("saveDeviceRunLog"));

        assertEquals("USB收发器连接成功！", ((TextView) usb.findViewById(R.id.tv_usb_status)).getText().toString());
        assertEquals("确定", ((TextView) usb.findViewById(R.id.btn_confirm)).getText().toString());
        // A static flag, so its value carries over into later tests in the same process.
        assertTrue(TVActivityHelper2.USB_433_AVALIBLE);
        assertTrue(server.journal().toString().contains("saveDeviceRunLog"));
    }
}
