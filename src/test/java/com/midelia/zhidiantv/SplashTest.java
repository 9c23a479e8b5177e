package com.midelia.zhidiantv;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.lorrevik.main.QuickLoginActivity;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.zhidiantv.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;

import standin.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The splash logs the box in against the stand-in server; a box that no family has bound goes to
 * the quick login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SelrorelApplication.class)
public class SplashTest {

    private static void wifiMac(String mac) {
        WifiManager wm = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setMacAddress(mac);
        shadowOf(wm).setConnectionInfo(info);
    }

    private static Intent nextStarted() throws InterruptedException {
        for (int i = 0; i < 80; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(25);
        }
        return null;
    }

    @Test
    public void boxWithoutFamilyGoesToQuickLogin() throws Exception {
        // The module apps (preferences, app context) start on an io thread, as on the box.
        for (int i = 0; i < 100 && ApplicationUtils.getApplication() != RuntimeEnvironment.getApplication(); i++) {
            Thread.sleep(50);
        }
        StandIn.start();
        wifiMac("02:00:00:00:00:03");
        Robolectric.buildActivity(StartActivity.class).setup();
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(QuickLoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
