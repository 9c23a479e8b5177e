package com.selrorel.common;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Looper;

import com.lorrevik.main.MainActivity;
import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.selrorel.lib.restapi.loginhelper.LoginBoxModel;
import com.sylavex.utils.NetworkUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.concurrent.Callable;

import standin.StandIn;
import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The launcher's main screen (where the title bar sits) as the start leaves it: the seeded box
 * (wifi MAC 02:00:00:00:00:01) logged in to its family against the stand-in server, and the facts a
 * TV box reports (a system feature list, the sticky battery state).
 */
public final class LauncherScreen {

    private static ActivityController<MainActivity> screen;

    private LauncherScreen() {
    }

    public static StandInServer signIn() {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationUtils.init(app, false);
        SharedPreferencesUtils.init(app);
        StandInServer server = StandIn.start();
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setMacAddress("02:00:00:00:00:01");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        FeatureInfo wifi = new FeatureInfo();
        wifi.name = "android.hardware.wifi";
        shadowOf(app.getPackageManager()).addSystemAvailableFeature(wifi);
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC));
        LoginBoxModel.getInstance().login(NetworkUtil.getLocalEthernetMacAddress(), NetworkUtil.getWifiMacAddr())
                .toBlocking().first();
        return server;
    }

    /** Opens the launcher as the splash screen does and lets its first requests come back. */
    public static MainActivity open() throws Exception {
        screen = Robolectric.buildActivity(MainActivity.class).setup().visible();
        settle();
        return screen.get();
    }

    public static void close() {
        if (screen != null) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already ended by the screen itself
            }
            screen = null;
        }
    }

    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Runs the main thread until the condition holds (at most 10 s) while the app's threads work. */
    public static void until(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
