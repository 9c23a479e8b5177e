/*
 * Opens the two picture screens under Robolectric after a login against the StandInServer, then
 * checks what the ViewPager and the empty text show. setUp initialises ApplicationUtils and
 * SharedPreferencesUtils, starts the server and gives the shadow WifiManager a MAC address. It
 * then logs the box in, blocking on the first result. open() builds and sets up an activity and
 * keeps its controller, so tearDown can pause, stop and destroy it. settle() then lets background
 * work finish. A test may change the server's store before opening a screen, as the empty-project
 * test does.
 */
package com.lorrevik.display;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lorrevik.R;
import com.lorrevik.courtshooting.CourtShootingActivity;
import com.lorrevik.display.ui.DisplayActivity;
import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.selrorel.lib.restapi.loginhelper.LoginBoxModel;
import com.sylavex.utils.NetworkUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;

import standin.StandIn;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The picture screens behind the tiles COURT_SHOOTING (estate photos of the family's project) and
 * PLATFORM_INTRO (the OEM's introduction pictures), after the box has logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class PicturePagesTest {

    private StandInServer server;
    /**
     * The last screen opened, kept so tearDown can take it down.
     */
    private ActivityController<?> screen;

    @Before
    public void setUp() {
        ApplicationUtils.init(RuntimeEnvironment.getApplication(), false);
        SharedPreferencesUtils.init(RuntimeEnvironment.getApplication());
        server = StandIn.start();
        WifiManager wm = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The MAC is set on a shadow WifiInfo that becomes the WifiManager's connection info, so a
        // read of the connection info gives this address.
        shadowOf(info).setMacAddress("02:00:00:00:00:01");
        shadowOf(wm).setConnectionInfo(info);
        // Blocks on the first login result, so every screen opens with the box already logged in.
        LoginBoxModel.getInstance().login(NetworkUtil.getLocalEthernetMacAddress(), NetworkUtil.getWifiMacAddr())
                .toBlocking().first();
    }

    /** The screen is left as BACK leaves it: the EventBus outlives the test's application. */
    @After
    public void tearDown() {
        // Null when the test failed before opening a screen.
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }

    private <T extends android.app.Activity> T open(Class<T> type) {
        // setup() runs the activity through create, start and resume.
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        screen = controller;
        return controller.get();
    }

    /**
     * Forty rounds, each advancing the main looper by 50 ms and sleeping 25 ms of real time: 2 s
     * of looper time and about 1 s of wall time. This lets background threads post their results
     * and lets the looper run them.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
    }

    @Test
    public void estatePhotosOfTheProject() throws Exception {
        CourtShootingActivity activity = open(CourtShootingActivity.class);
        settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewpager_display).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_empty_view).getVisibility());
        // The pager starts in the middle of its endless run of the project's two photos.
        assertEquals(200, ((ViewPager) activity.findViewById(R.id.viewpager_display)).getCurrentItem());
    }

    @Test
    public void projectWithoutPhotosShowsTheEmptyText() throws Exception {
        // Removes the realScene records with projectCode PJ001 before the screen opens, leaving
        // the project with no photos.
        server.store.remove("realScene", "projectCode", "PJ001");
        CourtShootingActivity activity = open(CourtShootingActivity.class);
        settle();
        // Without photos the pager is hidden and the empty text shown, the reverse of the first
        // test.
        assertEquals(View.GONE, activity.findViewById(R.id.viewpager_display).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_empty_view).getVisibility());
    }

    @Test
    public void platformIntroductionOfTheOem() throws Exception {
        DisplayActivity activity = open(DisplayActivity.class);
        settle();
        ViewPager pager = activity.findViewById(R.id.viewpager_display);
        assertEquals(View.VISIBLE, pager.getVisibility());
        // The introduction pager's adapter counts exactly two pages, while the estate pager starts
        // at item 200.
        assertEquals(2, pager.getAdapter().getCount());
    }
}
