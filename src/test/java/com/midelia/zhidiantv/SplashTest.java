/*
 * Starts each entry activity derived from StartActivity with a chosen Wi-Fi MAC and follows it to
 * the activity it opens. startedAfter waits for the io-thread start of the module apps, starts
 * StandIn, sets the MAC, builds the entry and then calls nextStarted. nextStarted idles the main
 * looper in 50 ms steps, presses the agreement's enter button whenever that dialog is up, and
 * returns the first intent the application started. The MAC is set before the entry is built, so
 * it is in place when the entry runs its login.
 */
package com.midelia.zhidiantv;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.lorrevik.main.LauncherTest;
import com.lorrevik.main.MainActivity;
import com.lorrevik.main.SecondActivity;
import com.midelia.componentbase.vo.ActionVo;
import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.government.hotel.MediaActivity;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.zhidiantv.activity.HealthMedicalActivity;
import com.midelia.zhidiantv.activity.LoginActivityProxy;
import com.midelia.zhidiantv.activity.MediaTVActivity;
import com.midelia.zhidiantv.activity.ShoppingActivity;
import com.midelia.zhidiantv.activity.StartActivity;
import com.midelia.zhidiantv.activity.StartActivity4;
import com.selrorel.common.LauncherScreen;
import com.selrorel.lib.restapi.vo.tvbox.AppPageInfoVo;
import com.selrorel.lib.restapi.vo.tvbox.AppPageVo;
import com.selrorel.login.LoginActivity;
import com.selrorel.shop.main.ShopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.Arrays;

import standin.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The entries that other launchers start log the box in against the stand-in server, as the
 * splash does, then open their own screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * The MAC the box logs in with in every test here; each test expects the login to go through
     * with it.
     */
    private static final String BOUND_BOX = "02:00:00:00:00:01";

    /**
     * Puts a WifiInfo with the given MAC on the shadow WifiManager, so any code that asks for the
     * connection info reads this MAC.
     */
    private static void wifiMac(String mac) {
        WifiManager wm = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setMacAddress(mac);
        shadowOf(wm).setConnectionInfo(info);
    }

    private static Intent nextStarted() throws InterruptedException {
        // At most 80 rounds, each of 50 ms of looper time plus 25 ms of real sleep, which comes to
        // 4 s of looper time and 2 s of sleep; returning null leaves the failure to the caller's
        // assertNotNull.
        for (int i = 0; i < 80; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // The agreement's "agree", when the entry asks for it.
            Dialog agreement = ShadowDialog.getLatestDialog();
            // Only the latest dialog is inspected, so another dialog shown on top of the agreement
            // would keep this button from being pressed.
            if (agreement != null && agreement.isShowing() && agreement.findViewById(R.id.btn_enter) != null) {
                agreement.findViewById(R.id.btn_enter).performClick();
            }
            // The real sleep gives io-thread work time to finish and post back before the next
            // idle.
            Thread.sleep(25);
        }
        return null;
    }

    private static Intent startedAfter(Class<? extends StartActivity> entry, String mac) throws InterruptedException {
        // The module apps (preferences, app context) start on an io thread, as on the box.
        for (int i = 0; i < 100 && ApplicationUtils.getApplication() != RuntimeEnvironment.getApplication(); i++) {
            Thread.sleep(50);
        }
        StandIn.start();
        wifiMac(mac);
        // setup runs create, start and resume, so the entry begins at once; what it opens is then
        // picked up by nextStarted.
        Robolectric.buildActivity(entry).setup();
        Intent next = nextStarted();
        assertNotNull(next);
        return next;
    }

    @Test
    public void entryVariantsOpenTheirScreenAfterTheLogin() throws Exception {
        // Each call builds a new entry and takes only the first intent it starts.
        assertEquals(ShopActivity.class.getName(), startedAfter(ShoppingActivity.class, BOUND_BOX).getComponent().getClassName());
        Intent second = startedAfter(HealthMedicalActivity.class, BOUND_BOX);
        assertEquals(SecondActivity.class.getName(), second.getComponent().getClassName());
        assertEquals("健康医疗", ((ActionVo) second.getParcelableExtra("extra_key_data")).getTitle());
        // The health entry passes an ActionVo under extra_key_data, and both its title and its app
        // code are checked.
        assertEquals("suiyue", ((ActionVo) second.getParcelableExtra("extra_key_data")).getAppCode());
        assertEquals(MediaActivity.class.getName(), startedAfter(MediaTVActivity.class, BOUND_BOX).getComponent().getClassName());
        Intent login = startedAfter(LoginActivityProxy.class, BOUND_BOX);
        assertEquals(LoginActivityProxy.ACTION_LOGIN, login.getAction());
        // The login entry supplies only an action, so the package manager must resolve
        // ACTION_LOGIN to LoginActivity.
        assertEquals(LoginActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(login, 0).activityInfo.name);
    }

    /** The entry named "Political" opens the main screen on its tab 政务, drawn selected alone. */
    @Test
    public void entryVariantOpensTheTabItsNameGives() throws Exception {
        Intent main = startedAfter(StartActivity4.class, BOUND_BOX);
        // The box's facts that the main screen reads (features, battery state).
        LauncherScreen.signIn();
        // The intent the entry built is passed to MainActivity, so the tab the entry chose reaches
        // the main screen.
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Polls up to 80 rounds until some tab is drawn selected; the assertion after it then
        // requires exactly one, 政务.
        for (int i = 0; i < 80 && LauncherTest.selectedTabs(screen).isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertEquals(Arrays.asList("政务"), LauncherTest.selectedTabs(screen));
    }

    /** A cached page that has no app info shows the built-in background and still goes on. */
    @Test
    public void cachedPageWithoutAppInfoStillOpensTheMainScreen() throws Exception {
        // The cache is written only after the same wait for the application that startedAfter
        // performs.
        for (int i = 0; i < 100 && ApplicationUtils.getApplication() != RuntimeEnvironment.getApplication(); i++) {
            Thread.sleep(50);
        }
        AppPageInfoVo cached = new AppPageInfoVo();
        // The cached AppPageInfoVo holds an empty AppPageVo and no app info, and it is saved under
        // app_page before the entry starts.
        cached.setAppPage(new AppPageVo());
        SharedPreferencesUtils.save("app_page", cached);
        assertEquals(MainActivity.class.getName(), startedAfter(StartActivity.class, BOUND_BOX).getComponent().getClassName());
    }
}
