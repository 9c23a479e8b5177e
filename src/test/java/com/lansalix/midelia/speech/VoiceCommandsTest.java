/*
 * Speaks commands into SpeechAutoShowActivity and checks their effect beyond the app: a frame
 * written to the Cp2110 dongle, or requests recorded by the StandInServer. Before each test a user
 * signs in and a recording observer is attached to SpeechSubject. The wake-up service is then
 * created and the dialog launched. say() builds the recognizer's final_result JSON for each
 * command. The device test also plugs in the dongle and starts the USBSever hub, and tearDown
 * destroys and unplugs them only when that test has set the hub. Waits use DevicesStandIn.until
 * with a condition rather than a fixed delay.
 */
package com.lansalix.midelia.speech;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.baidu.speech.EventManagerFactory;
import com.google.gson.JsonParser;
import com.lansalix.midelia.R;
import com.lansalix.midelia.speech.handler.SpeechControlHandler;
import com.lansalix.midelia.speech.handler.SpeechOffLineCacheSettings;
import com.midelia.speech.observer.ISpeechObserver;
import com.midelia.speech.observer.SpeechEvent;
import com.midelia.speech.observer.SpeechSubject;
import com.midelia.speech.recognizer.WakeUpAndUnlockService;
import com.selrorel.singleusb.DevicesStandIn;
import com.selrorel.singleusb.usbhostdemo.DongleUsb;
import com.selrorel.singleusb.usbhostdemo.ShadowDongleConnection;
import com.selrorel.singleusb.usbhostdemo.USBSever;
import com.sylavex.cache.DeviceCacheImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import standin.devices.Cp2110DongleStandIn;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Commands spoken in the voice dialog, by domain, carried out against the box's devices and the
 * stand-in server: a device is switched through the hub and the dongle, goods are ordered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDongleConnection.class)
public class VoiceCommandsTest {
    /**
     * Events sent to observer, in order; the shopping test filters their actions for replies.
     */
    private final List<SpeechEvent> events = new ArrayList<>();
    private final ISpeechObserver observer = events::add;
    /**
     * The server returned by signIn, whose store the tests seed and whose journal they search.
     */
    private StandInServer server;
    private SpeechAutoShowActivity dialog;
    /**
     * Set only by the device test and null otherwise, so tearDown knows whether a hub and a dongle
     * need taking down.
     */
    private ServiceController<USBSever> hub;

    @Before
    public void openTheDialog() {
        server = DevicesStandIn.signIn();
        SpeechSubject.getInstance().attach(observer);
        Robolectric.buildService(WakeUpAndUnlockService.class).create();
        // Launched after the observer is attached, so events from the dialog's start are recorded
        // too.
        dialog = DevicesStandIn.launch(SpeechAutoShowActivity.class, new Intent());
    }

    @After
    public void tearDown() {
        DevicesStandIn.finishAll();
        SpeechSubject.getInstance().detach(observer);
        if (hub != null) {
            hub.destroy();
            DongleUsb.unplug(RuntimeEnvironment.getApplication());
        }
    }

    /**
     * text, domain and intent are placed into the JSON as they are, so they must hold no double
     * quote. object is spliced in raw and must be a JSON object literal such as "{}".
     */
    private static void say(String text, String domain, String intent, String object) {
        EventManagerFactory.get("asr").feed("asr.partial", "{\"error\":0,\"result_type\":\"final_result\","
                + "\"results_recognition\":[\"" + text + "\"],\"origin_result\":{\"raw_text\":\"" + text + "\",\"results\":["
                + "{\"domain\":\"" + domain + "\",\"intent\":\"" + intent + "\",\"object\":" + object + "}]}}");
    }

    @Test
    public void deviceCommandSwitchesTheDeviceThroughTheDongle() throws Exception {
        // Seeds one active SWITCH device for family f1 whose actionCmds give a complete frame for
        // action "1" and one for action "0". The open command is expected to send the action "1"
        // frame "=123456789,n#".
        server.store.insert("device", JsonParser.parseString("{\"familyId\":\"f1\",\"deviceGlobalId\":\"light-1\","
                + "\"deviceName\":\"客厅灯\",\"roomLabel\":\"客厅\",\"type\":\"SWITCH\",\"cmd\":\"123456789\",\"activateStatus\":\"1\",\"actionCmds\":["
                + "{\"action\":\"1\",\"completeCmd\":\"=123456789,n#\",\"deviceGlobalId\":\"light-1\"},"
                + "{\"action\":\"0\",\"completeCmd\":\"=123456789,f#\",\"deviceGlobalId\":\"light-1\"}]}").getAsJsonObject());
        // The dongle is plugged in before the hub service is created.
        DongleUsb.plugIn(RuntimeEnvironment.getApplication());
        hub = Robolectric.buildService(USBSever.class).create();
        // Waits until the device list cache is no longer empty, so the spoken device name has
        // something to match against.
        DevicesStandIn.until(() -> !DeviceCacheImpl.getInstance().getDeviceListCache().isEmpty());

        say("打开客厅灯", "devices", "open", "{\"deviceName\":\"客厅灯\"}");
        // The frame reaches the dongle only after the command has been carried through, so the
        // test waits for it among the written frames.
        DevicesStandIn.until(() -> Cp2110DongleStandIn.get().getWrittenFrames().contains("=123456789,n#"));

        assertTrue(Cp2110DongleStandIn.get().getWrittenFrames().contains("=123456789,n#"));
    }

    @Test
    public void shoppingCommandOrdersTheGoodsToTheDefaultAddress() throws Exception {
        // Starts loading the shopping phrases without blocking; the next line waits until
        // SpeechOffLineCacheSettings holds them.
        new SpeechControlHandler<>("shopping").loadOffLineSpeech();
        DevicesStandIn.until(() -> !SpeechOffLineCacheSettings.getShoppingActionSpeech().isEmpty());

        say("买有机大米5kg", "shopping", "buy", "{\"goods\":\"有机大米5kg\"}");
        RecyclerView list = dialog.findViewById(R.id.rv_speech);
        // Three rows mean the reply has arrived; the exact count and the single control_ event are
        // checked below.
        DevicesStandIn.until(() -> list.getAdapter().getItemCount() >= 3);

        // one answer, the true one: the greeting, what was said and the reply
        assertEquals("[control_success]", events.stream().map(SpeechEvent::getAction)
                .filter(a -> a.startsWith("control_")).collect(Collectors.toList()).toString());
        // Exactly three, so a second reply would show up as a fourth row.
        assertEquals(3, list.getAdapter().getItemCount());
        // the seeded default address of c1
        assertTrue(server.journal().toString().contains("ad2"));
    }
}
