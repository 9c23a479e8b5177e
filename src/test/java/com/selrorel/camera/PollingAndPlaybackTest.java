/*
 * Drives two camera screens against StandInServer: the polling screen, which shows the family's
 * cameras in turn, and the playback screen. setUp seeds an EZVIZ access-token record for cam-ys
 * and starts CameraService. It then swaps RxJava's computation scheduler for a TestScheduler, so
 * each test moves the polling timer only through clock.advanceTimeBy. After each clock step or
 * surface event, CameraTestSupport.settle lets the app's pending work run before the shown
 * fragment, view state, toast or dialog is checked. tearDown restores the real schedulers and
 * destroys the service.
 */
package com.selrorel.camera;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.SurfaceView;
import android.view.View;

import com.google.gson.JsonObject;
import com.selrorel.camera.fragment.LiveViewEzFragment;
import com.selrorel.camera.fragment.LiveViewFragment;
import com.velderel.commen.CameraService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import standin.StandIn;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 轮巡: the family's cameras one after another, 30 s each, each in its brand's live view (an EZVIZ
 * camera plays once its token comes from the server); 回放 of a camera.
 */
@RunWith(RobolectricTestRunner.class)
public class PollingAndPlaybackTest {
    /**
     * Manual clock for computation-scheduler work; time moves only when a test calls
     * advanceTimeBy, so a 30 s turn costs no real time.
     */
    private final TestScheduler clock = new TestScheduler();
    private ServiceController<CameraService> service;

    @Before
    public void setUp() {
        // The server comes up first, so the token record below goes into the same store the app
        // will query.
        StandInServer server = CameraTestSupport.start();
        // The seeded cameras of f1: JK first, the EZVIZ one (cam-ys) second.
        JsonObject token = new JsonObject();
        token.addProperty("deviceGlobalId", "cam-ys");
        token.addProperty("accessToken", "at.stand-in");
        token.addProperty("validateCode", "ABCDEF");
        // The ezvizParam record is keyed by deviceGlobalId, which is the key the second test uses
        // to remove and replace it.
        server.store.insert("ezvizParam", token);
        service = CameraTestSupport.startCameraService();
        // Storage and audio permissions are granted so the activities find them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // Installed after the service start; activities built later in each test pick up the
        // manual clock whenever they ask for the computation scheduler.
        RxJavaHooks.setOnComputationScheduler(s -> clock);
    }

    @After
    public void tearDown() {
        // Without the reset, the frozen clock would stay installed for every later test in the
        // same JVM.
        RxJavaHooks.reset();
        service.destroy();
    }

    @Test
    public void pollingShowsEachCameraInTurn() {
        // setup() runs the activity through create, start and resume, so the first camera's
        // fragment is committed before settle.
        NewPollingVideoActivity activity = Robolectric.buildActivity(NewPollingVideoActivity.class).setup().get();
        CameraTestSupport.settle();
        Fragment first = activity.getSupportFragmentManager().findFragmentById(R.id.fl_video_container);
        assertTrue(first instanceof LiveViewFragment);

        // One 30 s turn moves the rotation from the first seeded camera (JK) to the second
        // (cam-ys).
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        CameraTestSupport.settle();
        Fragment second = activity.getSupportFragmentManager().findFragmentById(R.id.fl_video_container);
        assertTrue(second instanceof LiveViewEzFragment);
        // The EZVIZ view starts playing only once its surface exists, so the test raises
        // surfaceCreated by hand.
        CameraTestSupport.surfaceCreated((SurfaceView) activity.findViewById(R.id.surface_view));
        CameraTestSupport.settle();
        // The connecting text being hidden shows that playback got past the connection step with
        // the seeded token.
        assertEquals(View.GONE, activity.findViewById(R.id.connectingCameraText).getVisibility());
    }

    @Test
    public void anEzvizCameraTheCloudRefusesAsksToOpenTheVideoAgain() {
        // The server hands out no access token, so the SDK refuses the probe with its own code.
        StandIn.server().store.remove("ezvizParam", "deviceGlobalId", "cam-ys");
        // The record is replaced rather than edited, so the app sees the same camera with its
        // accessToken field changed.
        JsonObject token = new JsonObject();
        token.addProperty("deviceGlobalId", "cam-ys");
        token.addProperty("accessToken", "");
        token.addProperty("validateCode", "ABCDEF");
        StandIn.server().store.insert("ezvizParam", token);
        NewPollingVideoActivity activity = Robolectric.buildActivity(NewPollingVideoActivity.class).setup().get();
        CameraTestSupport.settle();

        // The clock step is needed to reach the EZVIZ camera, which is second in the rotation.
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        CameraTestSupport.settle();
        CameraTestSupport.surfaceCreated((SurfaceView) activity.findViewById(R.id.surface_view));
        // settleUntil keeps running until the toast appears, because the refusal arrives only
        // after the SDK's probe.
        CameraTestSupport.settleUntil(() -> "请重新开启视频".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请重新开启视频", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pollingGoesOnWhenTheScreenComesBack() {
        ActivityController<NewPollingVideoActivity> controller = Robolectric.buildActivity(NewPollingVideoActivity.class).setup();
        CameraTestSupport.settle();
        // Pausing, stopping and saving state is the path the activity takes when the screen goes
        // away; 30 s then pass while it is stopped.
        controller.pause().stop().saveInstanceState(new Bundle());
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        CameraTestSupport.settle();

        controller.restart().resume();
        // Of the 60 s on the clock across the stop and the resume, the assertion expects the
        // rotation to have reached only the second camera.
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        CameraTestSupport.settle();
        Fragment shown = controller.get().getSupportFragmentManager().findFragmentById(R.id.fl_video_container);
        assertTrue(shown instanceof LiveViewEzFragment);
    }

    @Test
    public void playbackOfACameraWithoutRecordingsSaysSo() {
        // A bare Activity stands in as the caller, so startVideoPlayWithData can be called with a
        // real context.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        VideoPlaybackActivity.startVideoPlayWithData(list, "E00000001", "cam-ys");
        // The intent is taken from the caller's started activities, so the extras set by the
        // static starter reach the playback screen unchanged.
        Intent intent = shadowOf(list).getNextStartedActivity();
        VideoPlaybackActivity activity = Robolectric.buildActivity(VideoPlaybackActivity.class, intent).setup().get();
        CameraTestSupport.surfaceCreated((SurfaceView) activity.findViewById(R.id.surface_view));
        CameraTestSupport.settle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // For a camera with no recordings, the playback screen shows its message in an AlertDialog
        // rather than a toast.
        assertEquals("没有可回放的视频！", shadowOf(dialog).getMessage().toString());
    }
}
