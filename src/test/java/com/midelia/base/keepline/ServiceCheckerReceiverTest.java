/*
 * Checks the receiver's restart rule through the shadow application. It registers the receiver and
 * drains the start-up work, then sends a connectivity broadcast while the activity manager reports
 * no running services, and expects ServiceCheckerService to be started. It then reports that
 * service as running and expects a media-mounted broadcast to start nothing. The shadow's queue of
 * started services is the state the two phases share, so it is cleared before each phase is read.
 */
package com.midelia.base.keepline;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The watchdog's own guard: a system broadcast (network change, media mounted...) starts the watchdog
 * service again when it is not running, and leaves it alone when it is.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceCheckerReceiverTest {

    @Test
    public void broadcastRestartsTheStoppedWatchdogOnly() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        ServiceCheckerReceiver.registerReceiver(app);
        // what the application itself started at its start
        shadowOf(Looper.getMainLooper()).idle();
        // Without this clear, a service started during registration or start-up would be read as
        // the broadcast's result.
        shadowApp.clearStartedServices();

        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The broadcast is delivered on the main looper, so the receiver sees nothing until the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowApp.getNextStartedService();
        assertEquals(ServiceCheckerService.class.getName(), started.getComponent().getClassName());
        shadowApp.clearStartedServices();

        // The running list of the shadow activity manager is what the receiver can query; with
        // this single entry the watchdog service counts as running.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, ServiceCheckerService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(Collections.singletonList(running));
        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED));
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedService returns null on an empty queue, which is the outcome that leaves
        // the service alone.
        assertNull(shadowApp.getNextStartedService());
    }
}
