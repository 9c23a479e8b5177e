/*
 * Opens the camera MainActivity by class name under the launcher package, starts CameraService
 * through CameraTestSupport, and waits until the first page of the ViewFlipper is a ViewGroup of
 * camera tiles. Tests then click tiles, post speech events on the EventBus or press keys, settle,
 * and read which fragment fills R.id.container. setUp starts the server whose store a test can add
 * records to before open(), and tearDown destroys the activity and service controllers that open()
 * keeps in fields. CameraService.DeviceList is static and shared across tests, so tests that need
 * a fresh list replace it before the service starts.
 */
package com.selrorel.camera;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.gson.JsonObject;
import com.selrorel.camera.fragment.LiveViewEzFragment;
import com.selrorel.camera.fragment.LiveViewFragment;
import com.tutk.IOTC.Monitor;
import com.velderel.commen.CameraService;
import com.velderel.commen.MyService;

import org.simple.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 视频监控: the family's cameras from the server as tiles; a JK camera opens its live view, shows
 * the camera's (blank) frame and leaves its snapshot on the tile; a camera whose SDK did not
 * start is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraListTest {
    /**
     * Each test must assign both controllers, through open() or by itself, because tearDown calls
     * destroy on them.
     */
    private ActivityController<MainActivity> controller;
    private ServiceController<CameraService> service;
    /**
     * Kept so a test can insert ezvizParam and device records before the screen asks for them.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        // The seeded devices of f1: a camera of each brand (JK, EZVIZ, YZY, FHSJ) among lamps.
        server = CameraTestSupport.start();
    }

    private static TextView tileName(View tile) {
        return (TextView) tile.findViewById(R.id.item_textView);
    }

    @After
    public void tearDown() {
        controller.destroy();
        service.destroy();
    }

    private MainActivity open() {
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent().setClassName("com.midelia.tv.launcher", "com.selrorel.camera.MainActivity"));
        MainActivity activity = controller.setup().get();
        // The service is started only after setup, and the first tile page is awaited after that.
        service = CameraTestSupport.startCameraService();
        CameraTestSupport.settleUntil(() -> ((ViewFlipper) activity.findViewById(R.id.viewFlipper)).getChildAt(0) instanceof ViewGroup);
        return activity;
    }

    @Test
    public void cameraOpensItsLiveViewAndReturnsASnapshot() {
        MainActivity activity = open();

        ViewGroup page = (ViewGroup) ((ViewFlipper) activity.findViewById(R.id.viewFlipper)).getChildAt(0);
        // The first page holds four tiles, with 客厅摄像头 first and 楼道摄像头 last.
        assertEquals(4, page.getChildCount());
        assertEquals("客厅摄像头", tileName(page.getChildAt(0)).getText().toString());
        assertEquals("楼道摄像头", tileName(page.getChildAt(3)).getText().toString());

        page.getChildAt(0).performClick();
        CameraTestSupport.settle();
        Fragment live = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(live instanceof LiveViewFragment);
        // The monitor view being present and the connecting text being GONE together show that the
        // live view reached its frame.
        assertNotNull(activity.findViewById(R.id.monitor));
        assertEquals(View.GONE, activity.findViewById(R.id.connectingCameraText).getVisibility());

        activity.onBackPressed();
        CameraTestSupport.settle();
        // Leaving the live view stores a snapshot on the first entry of the static
        // CameraService.DeviceList.
        assertNotNull(CameraService.DeviceList.get(0).Snapshot);
    }

    // the door camera (EZVIZ, token from the stand-in) opened from the list
    private MainActivity openEzvizLiveView() {
        // The ezvizParam record, keyed by deviceGlobalId cam-ys, gives the live view its access
        // token and validate code; it is inserted before open() so it exists when the camera is
        // opened.
        JsonObject token = new JsonObject();
        token.addProperty("deviceGlobalId", "cam-ys");
        token.addProperty("accessToken", "at.stand-in");
        token.addProperty("validateCode", "ABCDEF");
        server.store.insert("ezvizParam", token);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        MainActivity activity = open();
        ViewGroup page = (ViewGroup) ((ViewFlipper) activity.findViewById(R.id.viewFlipper)).getChildAt(0);
        // Tile 1 is the camera that LiveViewEzFragment serves, as the recreate test checks.
        page.getChildAt(1).performClick();
        CameraTestSupport.settle();
        return activity;
    }

    @Test
    public void anEzvizLiveViewPlaysOnWhenTheScreenIsRecreated() {
        openEzvizLiveView();

        // a configuration change: the system builds the screen and its live view again
        controller.recreate();
        CameraTestSupport.settle();
        MainActivity again = controller.get();
        assertTrue(again.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LiveViewEzFragment);
        // The recreated screen has a new SurfaceView, so its surface callback is fired through
        // CameraTestSupport to start playback again.
        CameraTestSupport.surfaceCreated((SurfaceView) again.findViewById(R.id.surface_view));
        CameraTestSupport.settle();
        assertEquals(View.GONE, again.findViewById(R.id.connectingCameraText).getVisibility());
    }

    @Test
    public void anEzvizLiveViewLeftWhileItsLevelIsSetStartsNoVideo() {
        MainActivity activity = openEzvizLiveView();
        // io work is routed to a TestScheduler so it runs only when triggerActions is called,
        // which lets the test stop between the probe and the level request.
        TestScheduler io = new TestScheduler();
        RxJavaHooks.setOnIOScheduler(s -> io);
        try {
            CameraTestSupport.surfaceCreated((SurfaceView) activity.findViewById(R.id.surface_view));
            // the token, then the camera's probe, which hides the move buttons (no PTZ); the video
            // level is asked next
            View moveLeft = activity.findViewById(R.id.moveLeftBtn);
            // Each round in which the move button is still shown runs the pending io work once, so
            // the wait ends right after the probe and before the level is set.
            CameraTestSupport.settleUntil(() -> {
                if (moveLeft.getVisibility() == View.GONE) {
                    return true;
                }
                io.triggerActions();
                return false;
            });
            View connecting = activity.findViewById(R.id.connectingCameraText);

            // a configuration change destroys this live view before the level is set
            controller.recreate();
            // The io work still pending runs only after the recreate, against a live view that is
            // already destroyed.
            io.triggerActions();
            CameraTestSupport.settle();
            // The old view's connecting text stays VISIBLE, which shows that the late result
            // started no video on it.
            assertEquals(View.VISIBLE, connecting.getVisibility());
        } finally {
            // Reset in finally so the io scheduler hook does not leak into later tests even when
            // an assertion fails.
            RxJavaHooks.reset();
        }
    }

    @Test
    public void cameraWhoseSdkDidNotStartIsRefused() {
        MainActivity activity = open();

        ViewGroup page = (ViewGroup) ((ViewFlipper) activity.findViewById(R.id.viewFlipper)).getChildAt(0);
        // Tile 3 is the camera whose SDK did not start; the click must show a toast and leave
        // MainFragment in the container.
        page.getChildAt(3).performClick();
        CameraTestSupport.settle();

        assertEquals("硬件暂不支持该摄像头", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container)
                instanceof com.selrorel.camera.fragment.MainFragment);
    }

    @Test
    public void voiceOpensTheAskedCameraInsideTheCameraScreen() {
        MainActivity activity = open();
        // MyService is created before the post and destroyed at the end by the test itself,
        // because tearDown does not know about it.
        ServiceController<MyService> voice = Robolectric.buildService(MyService.class).create();

        // The JSON names the camera cam-jk by deviceGlobalId under openVideo, and it is posted
        // with the SEND_VIDEO_SPEECH tag.
        EventBus.getDefault().post("{\"openVideo\":{\"familyDeviceModel\":{\"deviceGlobalId\":\"cam-jk\"}}}",
                "SEND_VIDEO_SPEECH");
        CameraTestSupport.settle();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LiveViewFragment);
        voice.destroy();
    }

    @Test
    public void voiceOpensAgainTheCameraWatchedBefore() {
        MainActivity activity = open();
        ViewGroup page = (ViewGroup) ((ViewFlipper) activity.findViewById(R.id.viewFlipper)).getChildAt(0);
        // The first camera is watched and then left, so the voice request meets a camera that was
        // opened before.
        page.getChildAt(0).performClick();
        CameraTestSupport.settle();
        activity.onBackPressed();
        CameraTestSupport.settle();
        ServiceController<MyService> voice = Robolectric.buildService(MyService.class).create();

        EventBus.getDefault().post("{\"openVideo\":{\"familyDeviceModel\":{\"deviceGlobalId\":\"cam-jk\"}}}",
                "SEND_VIDEO_SPEECH");
        CameraTestSupport.settle();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LiveViewFragment);
        voice.destroy();
    }

    @Test
    public void aFifthCameraIsReachedWithTheNextPageButton() {
        // A fifth camera goes into the store, and DeviceList is replaced with an empty list so
        // cameras from an earlier test do not carry into this one.
        server.store.insert("device", CameraTestSupport.device("cam-jk2", "CAMERA", "JK-CAMERA", "JK0000002", "书房摄像头"));
        CameraService.DeviceList = new ArrayList<>();
        MainActivity activity = open();

        View next = activity.findViewById(R.id.grog_next);
        // With five cameras and four tiles to a page the next button is shown, and after it the
        // current page starts with the fifth camera.
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();
        ViewGroup page = (ViewGroup) ((ViewFlipper) activity.findViewById(R.id.viewFlipper)).getCurrentView();
        assertEquals("书房摄像头", tileName(page.getChildAt(0)).getText().toString());
    }

    @Test
    public void keyEightBeforeAnyCameraIsKnownKeepsTheScreen() {
        // DeviceList starts empty and the service is started only after the key press, so no
        // camera is known when 8 is pressed.
        CameraService.DeviceList = new ArrayList<>();
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent().setClassName("com.midelia.tv.launcher", "com.selrorel.camera.MainActivity"));
        MainActivity activity = controller.setup().get();

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_8));
        service = CameraTestSupport.startCameraService();

        // Pressing 8 while the list is empty must not finish the screen.
        assertFalse(activity.isFinishing());
    }
}
