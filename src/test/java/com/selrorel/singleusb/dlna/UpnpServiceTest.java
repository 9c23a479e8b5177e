package com.selrorel.singleusb.dlna;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import org.fourthline.cling.StandInNetwork;
import org.fourthline.cling.android.AndroidUpnpServiceImpl;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.simple.eventbus.EventBus;

import java.util.Arrays;

import standin.devices.MediaRendererStandIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The DLNA control point: once bound to the UPnP service it finds the renderer on the network,
 * and "dlna_play" with a URL sets that URL on the renderer and plays it; pause and stop follow.
 */
@RunWith(RobolectricTestRunner.class)
public class UpnpServiceTest {
    /**
     * Each test instance gets its own renderer, but its device is plugged into the network's
     * shared state, so it must be unplugged afterwards.
     */
    private final MediaRendererStandIn renderer = new MediaRendererStandIn("客厅音箱");

    @After
    public void unplug() {
        // This runs even when an assertion fails, so a later test's discovery cannot find a
        // leftover renderer.
        StandInNetwork.unplug(renderer.getDevice());
    }

    @Test
    public void playPauseStopReachTheRenderer() throws Exception {
        StandInNetwork.plugIn(renderer.getDevice());
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<AndroidUpnpServiceImpl> upnp = Robolectric.buildService(AndroidUpnpServiceImpl.class).create();
        // The binder is registered before UpnpService is created, so a bind made while the service
        // is being created already gets cling's service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AndroidUpnpServiceImpl.class),
                upnp.get().onBind(null));
        ServiceController<UpnpService> service = Robolectric.buildService(UpnpService.class).create();
        // Runs the queued main-thread work, such as the service connection callback, before the
        // first command is posted.
        shadowOf(Looper.getMainLooper()).idle();

        // For play, the payload is the media URL and the tag names the command; pause and stop
        // carry an empty payload.
        EventBus.getDefault().post("http://127.0.0.1/music/morning.mp3", "dlna_play");
        waitFor("PLAYING");
        assertEquals("http://127.0.0.1/music/morning.mp3", renderer.getCurrentUri());
        EventBus.getDefault().post("", "dlna_pause");
        waitFor("PAUSED_PLAYBACK");
        EventBus.getDefault().post("", "dlna_stop");
        waitFor("STOPPED");
        // The renderer records the actions in the order they arrived, so the URI has to be set
        // before Play for this list to match.
        assertEquals(Arrays.asList("SetAVTransportURI", "Play", "Pause", "Stop"), renderer.getActions());
        service.destroy();
    }

    /**
     * Polls up to 100 times, 20 ms apart (about 2 s), and idles the main looper each round so
     * callbacks posted there can run; the final assert reports the last state seen.
     */
    private void waitFor(String state) throws InterruptedException {
        for (int i = 0; i < 100 && !state.equals(renderer.getTransportState()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(state, renderer.getTransportState());
    }
}
