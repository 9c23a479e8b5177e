/*
 * Opens health and hub screens from their tiles as a logged-in user and checks what they show or
 * start. Several tests target the mattress screen's two wave views. A main-looper post must still
 * run while the heart wave keeps reopening, and a peak must be drawn within the first second after
 * a minute closed. Repeated open calls must also not speed up the breath wave's redraws. These
 * tests measure the views at 425 by 200 and draw them into bitmaps of that size, and two hub
 * screens are read through the same tiles binding.
 */
package com.midelia.government.others;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.google.gson.JsonParser;
import com.lorrevik.ActivityJumpManager;
import com.midelia.government.PublicInformationActivity;
import com.midelia.government.R;
import com.midelia.government.communitydoctor.ui.CommuitydoctorActivity;
import com.midelia.government.databinding.ActivityTutelageBinding;
import com.midelia.government.dongyiquan.ui.DongyiquanActivity;
import com.midelia.government.dongyiquan.view.BreathRateView;
import com.midelia.government.dongyiquan.view.HeartRateView;
import com.midelia.government.dynamichealthdata.ui.DynamicDataForHealthActivity;
import com.midelia.government.healthknowledge.ui.HealthKnowledgeActivity;
import com.midelia.government.others.ui.CommunicationActivity;
import com.midelia.government.others.ui.GridMsgActivity;
import com.midelia.government.others.ui.HealthDetectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import standin.server.StandInServer;

import static com.midelia.government.ScreenSupport.clickText;
import static com.midelia.government.ScreenSupport.first;
import static com.midelia.government.ScreenSupport.loggedIn;
import static com.midelia.government.ScreenSupport.shows;
import static com.midelia.government.ScreenSupport.started;
import static com.midelia.government.ScreenSupport.tile;
import static com.midelia.government.ScreenSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Health pages and the static hubs, from their tiles: the knowledge library, the smart mattress's
 * vital signs (partner cloud), the radar page, the doctor signing steps, the health check hub and
 * the placeholder / information hubs.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthPagesTest {

    @Test
    public void healthKnowledgeLibrary() {
        StandInServer server = loggedIn();
        // Added before the screen opens, so the first load already includes it.
        server.store.insert("knowledge", JsonParser.parseString("{\"id\":\"k1\",\"healthKnowledgeClass\":\"1_1\","
                + "\"title\":\"冬季养生粥\",\"date\":\"2026-12-01\"}").getAsJsonObject());
        HealthKnowledgeActivity screen = tile(ActivityJumpManager.HEALTH_KNOWLEGDE, HealthKnowledgeActivity.class, null);
        assertTrue(shows(screen, "冬季养生粥"));
    }

    @Test
    public void smartMattressVitalSigns() {
        loggedIn();
        DongyiquanActivity screen = tile(ActivityJumpManager.DYNAMIC_HEALTH_DATA, DongyiquanActivity.class, null);
        // The device address, in-bed state and a rate of 68 all come from the screen's data load.
        assertTrue(shows(screen, "Mac:02:00:00:00:00:01"));
        assertTrue(shows(screen, "在床"));
        assertTrue(shows(screen, "68"));
    }

    @Test
    public void smartMattressHeartWaveKeepsTheScreensOtherPosts() {
        loggedIn();
        DongyiquanActivity screen = tile(ActivityJumpManager.DYNAMIC_HEALTH_DATA, DongyiquanActivity.class, null);
        assertTrue(shows(screen, "68"));
        boolean[] ran = {false};
        // The heart wave is opened again each second while the rate shows; this post is due after two.
        screen.findViewById(R.id.tv_mac_name).postDelayed(() -> ran[0] = true, 2500);
        until(() -> ran[0]);
        assertTrue(ran[0]);
    }

    /**
     * Native graphics mode makes Canvas drawing write real pixels into the bitmap, which the peak
     * check reads.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void smartMattressWavesShowAgainSoonAfterAMinuteClosed() {
        loggedIn();
        DongyiquanActivity screen = tile(ActivityJumpManager.DYNAMIC_HEALTH_DATA, DongyiquanActivity.class, null);
        assertTrue(shows(screen, "68"));
        HeartRateView heart = screen.findViewById(R.id.hr_heartRate);
        // The same helper runs for both waves, each given its own close and open.
        assertTrue(peakShownSoonAfterAMinuteClosed(heart, heart::close, heart::open));
        BreathRateView breath = screen.findViewById(R.id.hr_breathRate);
        assertTrue(peakShownSoonAfterAMinuteClosed(breath, breath::close, breath::open));
    }

    private static boolean peakShownSoonAfterAMinuteClosed(View wave, Runnable close, Runnable open) {
        // Measured at exactly 425 by 200 so the drawing matches the bitmap; the view is only
        // measured and drawn here, never laid out.
        wave.measure(View.MeasureSpec.makeMeasureSpec(425, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        Bitmap frame = Bitmap.createBitmap(425, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        close.run();
        // a minute of frames (one each 40 ms) closed, then the first second open again
        for (int i = 0; i < 1500; i++) {
            // The bitmap is not cleared while closed, since only the frames after opening are
            // checked.
            wave.draw(canvas);
        }
        open.run();
        boolean peakShown = false;
        // At most 25 frames, one second at 40 ms each, and the loop stops at the first frame that
        // shows a peak.
        for (int i = 0; i < 25 && !peakShown; i++) {
            // Clearing to transparent means a non-zero pixel can only come from this frame's
            // drawing.
            frame.eraseColor(0);
            wave.draw(canvas);
            for (int x = 0; x < 425; x++) {
                // the flat line runs at y 100; only a beat's or a breath's stroke reaches y 60
                peakShown |= frame.getPixel(x, 60) != 0;
            }
        }
        // False when no frame in the first second after opening reached row 60.
        return peakShown;
    }

    @Test
    public void smartMattressBreathWaveScrollsAtOnePaceWhenOpenedAgain() {
        loggedIn();
        DongyiquanActivity screen = tile(ActivityJumpManager.DYNAMIC_HEALTH_DATA, DongyiquanActivity.class, null);
        assertTrue(shows(screen, "68"));
        BreathRateView wave = screen.findViewById(R.id.hr_breathRate);
        wave.measure(View.MeasureSpec.makeMeasureSpec(425, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        Canvas canvas = new Canvas(Bitmap.createBitmap(425, 200, Bitmap.Config.ARGB_8888));
        // Clears the flag set while the screen loaded, so only invalidations inside the loop
        // count.
        shadowOf(wave).clearWasInvalidated();
        int frames = 0;
        // a second of 16 ms frames, each drawing the wave if it asked for one; opened in the first three
        for (int i = 0; i < 60; i++) {
            // open is called in each of the first three frames, and any extra redraw chain it
            // started would push the count up.
            if (i < 3) {
                wave.open();
            }
            // Advances the main looper by one 16 ms frame, running any redraw due within it.
            shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS);
            if (shadowOf(wave).wasInvalidated()) {
                shadowOf(wave).clearWasInvalidated();
                wave.draw(canvas);
                frames++;
            }
        }
        // one 40 ms redraw chain draws every third frame
        assertTrue(frames <= 21);
    }

    @Test
    public void smartMattressHistoryChartsTheRatesOfTheChosenDay() {
        loggedIn();
        DongyiquanActivity screen = tile(ActivityJumpManager.DYNAMIC_HEALTH_DATA, DongyiquanActivity.class, null);
        ((TextView) screen.findViewById(R.id.tv_startTime)).setText("2025-12-15");
        ((TextView) screen.findViewById(R.id.tv_endTime)).setText("2025-12-15");
        // Confirming the range starts the history query.
        screen.findViewById(R.id.btn_sure).performClick();

        View chartPane = screen.findViewById(R.id.content_view);
        // The chart may be added to the pane only after the query returns, so both it and its data
        // are awaited.
        until(() -> first(chartPane, LineChart.class) != null && first(chartPane, LineChart.class).getData() != null);
        LineData data = first(chartPane, LineChart.class).getData();
        // Two series are charted, and each is checked at its second entry, index 1.
        assertEquals(2, data.getDataSetCount());
        assertEquals(70f, data.getDataSetByIndex(0).getEntryForIndex(1).getY(), 0f);
        assertEquals(17f, data.getDataSetByIndex(1).getEntryForIndex(1).getY(), 0f);
    }

    @Test
    public void healthCheckHubOpensTheRadarPage() {
        loggedIn();
        HealthDetectionActivity hub = tile(ActivityJumpManager.HEALTH_DETECTION, HealthDetectionActivity.class, null);
        // ivItem1 on this hub starts the radar page.
        tiles(hub).ivItem1.performClick();

        DynamicDataForHealthActivity radar = started(hub, DynamicDataForHealthActivity.class);
        // The WebView sits inside fl_container_webview and is found by type rather than by id.
        WebView web = first(radar.findViewById(R.id.fl_container_webview), WebView.class);
        until(() -> shadowOf(web).getLastLoadedUrl() != null);
        // startsWith checks only the page, so any query after it may vary.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://radar.example/radar.html"));
    }

    @Test
    public void doctorSigningSteps() {
        loggedIn();
        CommuitydoctorActivity screen = tile(ActivityJumpManager.COMMUNITY_DOCTOR, CommuitydoctorActivity.class, null);
        // Opening the doctor by name brings up the signing details, term and fee.
        clickText(screen, "李明");
        assertTrue(shows(screen, "2年"));
        assertTrue(shows(screen, "200元"));
    }

    @Test
    public void placeholderHubTileSaysNotReady() {
        loggedIn();
        CommunicationActivity screen = tile(ActivityJumpManager.COMMUNICATION, CommunicationActivity.class, null);
        // ivItem0 on the communication hub is a feature not yet built and answers with a toast.
        tiles(screen).ivItem0.performClick();
        assertEquals("功能建设中!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void publicInformationHubOpensGridMemberInfo() {
        loggedIn();
        PublicInformationActivity hub = tile(ActivityJumpManager.PUBLIC_INFORMATION, PublicInformationActivity.class, null);
        // img_public_3 is the public information hub's tile for the grid member screen.
        hub.findViewById(R.id.img_public_3).performClick();
        assertTrue(shows(started(hub, GridMsgActivity.class), "网格员信息"));
    }

    /**
     * Both the health check hub and the communication hub lay out their tiles with
     * ActivityTutelageBinding, found on the content frame's first child.
     */
    private static ActivityTutelageBinding tiles(android.app.Activity hub) {
        return DataBindingUtil.getBinding(((ViewGroup) hub.findViewById(android.R.id.content)).getChildAt(0));
    }
}
