package com.selrorel.singleusb.usbhostdemo;

import android.content.Intent;
import android.hardware.usb.UsbManager;
import android.os.Looper;

import com.selrorel.singleusb.DevicesStandIn;
import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.mybean.Item;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.simple.eventbus.EventBus;

import standin.devices.Cp2110DongleStandIn;
import standin.server.StandInServer;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The box's device hub with the USB dongle plugged in: on start it opens the dongle and asks for
 * its net id, a command for a 433 device goes out through the dongle, and the device's answer is
 * reported to the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDongleConnection.class)
public class USBSeverTest {
    private ServiceController<USBSever> hub;

    @After
    public void stop() {
        if (hub != null) {
            hub.destroy();
        }
        CP2110Manager.getInstant(RuntimeEnvironment.getApplication()).closeDevice();
        // Undoes the computation-scheduler hook from the help window test, so later tests get real
        // schedulers again.
        RxJavaHooks.reset();
    }

    @Test
    public void commandGoesThroughTheDongleAndTheAnswerIsReported() throws Exception {
        StandInServer server = DevicesStandIn.signIn();
        DongleUsb.plugIn(RuntimeEnvironment.getApplication());
        Cp2110DongleStandIn dongle = Cp2110DongleStandIn.get();
        dongle.addDevice("123456789");
        hub = Robolectric.buildService(USBSever.class).create();

        EventBus.getDefault().post("=123456789,n#", "SEND_TO_USB_433");
        // Waiting on the server rather than on the dongle also covers the answer's trip back to
        // the hub and its report.
        DevicesStandIn.until(() -> server.journal().toString().contains("=123456789,n#"));

        // Index 0 is the first frame written after the dongle opens, before the posted command.
        assertEquals("=999999999,RD#", dongle.getWrittenFrames().get(0));
        // The coordinator's answer to that query gave the hub the radio's network id.
        assertNotNull(CP2110Manager.getInstant(RuntimeEnvironment.getApplication()).mNetID433);
        // The command frame was written unchanged.
        assertTrue(dongle.getWrittenFrames().contains("=123456789,n#"));
        assertTrue(server.journal().toString().contains("=123456789,n#"));
    }

    @Test
    public void donglePluggedInAfterTheStartCarriesCommands() throws Exception {
        DevicesStandIn.signIn();
        // No dongle is plugged in at creation, so the hub starts without one.
        hub = Robolectric.buildService(USBSever.class).create();
        Cp2110DongleStandIn dongle = Cp2110DongleStandIn.get();

        // plugIn runs while the broadcast is built, so the device is already in the UsbManager
        // when receivers handle ACTION_USB_DEVICE_ATTACHED.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED)
                .putExtra(UsbManager.EXTRA_DEVICE, DongleUsb.plugIn(RuntimeEnvironment.getApplication())));
        // Delivers the broadcast to registered receivers on the main looper before the command is
        // posted.
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().post("=123456789,n#", "SEND_TO_USB_433");
        DevicesStandIn.until(() -> dongle.getWrittenFrames().contains("=123456789,n#"));

        assertTrue(dongle.getWrittenFrames().contains("=123456789,n#"));
    }

    @Test
    public void helpWindowShownAgainClosesAfterFiveMinutes() {
        DevicesStandIn.signIn();
        hub = Robolectric.buildService(USBSever.class).create();
        TestScheduler clock = new TestScheduler();
        // Set after the hub starts but before either alarm is posted, so work the alarm schedules
        // on the computation scheduler runs on the test clock.
        RxJavaHooks.setOnComputationScheduler(s -> clock);
        EventBus.getDefault().post("紧急呼救", "HELP_ALARM");
        shadowOf(Looper.getMainLooper()).idle();
        HelpAlarmDialog window = HelpAlarmDialog.getInstance(RuntimeEnvironment.getApplication());
        // Dismissed once so that the second alarm tests showing the window again, not its first
        // showing.
        window.dismissWindow();

        EventBus.getDefault().post("紧急呼救", "HELP_ALARM");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(window.isShow());
        // Moves virtual time forward five minutes at once; the idle after it runs any dismissal
        // posted to the main thread.
        clock.advanceTimeBy(5, TimeUnit.MINUTES);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(window.isShow());
    }

    @Test
    public void secondTemperatureAlarmUpdatesTheShownWindow() {
        DevicesStandIn.signIn();
        hub = Robolectric.buildService(USBSever.class).create();
        TVActivityHelper2.setOutsideWindowState(true);
        // content is itself a JSON string inside the push, hence the double escaping; the first
        // push carries 56 and the second 58.
        EventBus.getDefault().post("{\"action\":\"ABNORMAL_REMIND\",\"content\":\"{\\\"value\\\":\\\"56\\\"}\"}", "MQTT_PUSH");
        shadowOf(Looper.getMainLooper()).idle();

        EventBus.getDefault().post("{\"action\":\"ABNORMAL_REMIND\",\"content\":\"{\\\"value\\\":\\\"58\\\"}\"}", "MQTT_PUSH");
        shadowOf(Looper.getMainLooper()).idle();
        HelpAlarmDialog window = HelpAlarmDialog.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(window.isShow());
        // Closed here so the window does not carry its state into a later test.
        window.dismissWindow();
    }

    @Test
    public void sceneSendsEachOfItsActionsOnce() throws Exception {
        DevicesStandIn.signIn();
        DongleUsb.plugIn(RuntimeEnvironment.getApplication());
        Cp2110DongleStandIn dongle = Cp2110DongleStandIn.get();
        hub = Robolectric.buildService(USBSever.class).create();
        // Waits until the network id is set, so the scenes' frames come after the start-up
        // exchange.
        DevicesStandIn.until(() -> CP2110Manager.getInstant(RuntimeEnvironment.getApplication()).mNetID433 != null);

        // the seed's scene 1 (回家模式): its two actions, none of them a nested scene; then scene 2
        // (离家模式): the hub sends frames in turn, so had scene 1 run itself again, its frames
        // would lie among these
        int before = dongle.getWrittenFrames().size();
        EventBus.getDefault().post(new Item(1L, "", 6, "u1"), "EXECUTE_RT_SCENE");
        // Scene 2 is posted only once scene 1's last frame is out, so the two scenes' frames
        // cannot mix.
        DevicesStandIn.until(() -> dongle.getWrittenFrames().contains("=511000002,n#"));
        EventBus.getDefault().post(new Item(2L, "", 6, "u1"), "EXECUTE_RT_SCENE");
        DevicesStandIn.until(() -> dongle.getWrittenFrames().contains("=511000003,f#"));
        List<String> frames = dongle.getWrittenFrames();
        // Exact equality over the frames after the mark means an extra or repeated frame from
        // either scene fails the test.
        assertEquals(Arrays.asList("=511000001,n#", "=511000002,n#", "=511000001,f#", "=511000003,f#"),
                frames.subList(before, frames.size()));
    }
}
