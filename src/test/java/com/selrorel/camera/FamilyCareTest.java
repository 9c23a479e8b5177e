/*
 * Opens the remote-video screen as the launcher does for the two contact tiles and follows calls
 * end to end against the local server. setUp seeds a blood-pressure reading for c3 plus the box,
 * family member, users and permissions, then starts the camera service. Call outcomes arrive as
 * event-bus posts tagged VIDEO_REQUEST_RESULT or VIDEO_END; for the received call, they arrive as
 * a real MQTT publish on the box's topic. Results are read back from videoRecord rows, whose
 * status is 1 after a call is placed and 2 after it ends. Helpers open a tile, pick the first
 * contact, place a call and wait for the stream and health data.
 */
package com.selrorel.camera;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.mqttformq.MqttSevice;
import com.google.gson.JsonObject;
import com.lorrevik.ActivityJumpManager;
import com.midelia.lib.base.utils.JsonUtils;
import com.selrorel.camera.fragment.NewRemoteFamilyFragment;
import com.selrorel.camera.fragment.NewRemoteHealthFragment;
import com.selrorel.camera.fragment.RemoteVideoFragment;
import com.selrorel.singleusb.usbhostdemo.USBSever;
import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.model.BoxDevicesModel;
import com.sylavex.model.FamilyMemberModel;
import com.sylavex.model.UserModel;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.utils.AppCacheSettings;
import com.velderel.commen.CameraService;
import com.velderel.commen.VideoLinearLayout;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.server.StandInServer;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 亲情关怀 (tile FAMILY_CARE) and 健康咨询 (HEALTH_ADVISORY): contacts; a call to one by phone or
 * TV, which the other side accepts, shows the other side's stream and health data and is hung
 * up; a call that this box receives.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyCareTest {
    /**
     * Created in setUp and destroyed in tearDown, so each test gets its own camera service.
     */
    private ServiceController<CameraService> service;
    private StandInServer server;

    @Before
    public void setUp() {
        server = CameraTestSupport.start();
        // The reading belongs to c3, the senderId used in the accept posts; streamShows waits for
        // its diastolic value 88, displayed as 88.0.
        server.store.insert("healthDetect", JsonUtils.fromJson("{\"kind\":\"bp\",\"custGlobalId\":\"c3\","
                + "\"systolicPress\":135,\"diastolicPress\":88,\"detectTime\":\"1765782000000\"}", JsonObject.class));
        // globalId g1 is the suffix of the MQTT topic tvbox/g1 used in the received-call test.
        BoxDevicesModel box = JsonUtils.fromJson("{\"id\":\"b1\",\"globalId\":\"g1\",\"familyId\":\"f1\"}", BoxDevicesModel.class);
        AppCacheSettings.setBoxDetail(box);
        List<FamilyMemberModel> members = new ArrayList<>();
        // The single family member is the entry the contacts list shows first.
        members.add(JsonUtils.fromJson("{\"name\":\"李奶奶\",\"mobile\":\"13800000003\"}", FamilyMemberModel.class));
        AppCacheSettings.setFamilyMembers(members);
        AppCacheSettings.setIhomeUser(JsonUtils.fromJson("{\"mobile\":\"13800000001\"}", UserModel.class));
        AppCacheSettings.setUser(JsonUtils.fromJson("{\"custGlobalId\":\"c1\",\"mobile\":\"13800000001\"}", MyTvBoxUserVo.class));
        // Storage, camera and microphone are granted before any screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Clears earlier camera lists and waits until the service has loaded the family's cameras,
        // which the camera picker in call() offers.
        service = CameraTestSupport.startCameraService();
    }

    @After
    public void tearDown() {
        service.destroy();
    }

    /** The tile as the launcher opens it. */
    private static RemoteVideoActivity openTile(String tile) {
        // A plain activity acts as the launcher so the jump manager has a context to start from.
        // The intent it starts is taken from its shadow and built into the real screen.
        android.app.Activity launcher = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        ActivityJumpManager.getJumpManager().funcTypeJump(launcher, tile, "", "", false);
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        RemoteVideoActivity activity = Robolectric.buildActivity(RemoteVideoActivity.class, intent).setup().get();
        // Returns only once position 0 of the contacts list has been laid out.
        CameraTestSupport.settleUntil(() -> firstContact(activity) != null);
        return activity;
    }

    private static View firstContact(RemoteVideoActivity activity) {
        // findViewByPosition gives null until the item is laid out, which is exactly what
        // settleUntil polls on.
        return ((RecyclerView) activity.findViewById(R.id.recycler_view)).getLayoutManager().findViewByPosition(0);
    }

    /** Chooses the first contact and how to call it; the call is placed. */
    private static RemoteVideoFragment call(RemoteVideoActivity activity, int how) {
        firstContact(activity).performClick();
        // how is the id of the dialog's button: mobile_video for a phone call, tv_video for a TV
        // call.
        ShadowDialog.getLatestDialog().findViewById(how).performClick();
        // The family has several cameras: the one to call from is picked, the first (JK).
        ListView cameras = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        // If the latest dialog has no camera list, no pick is made and the call goes ahead.
        if (cameras != null) {
            cameras.performItemClick(null, 0, 0);
        }
        // The call counts as placed once the container holds RemoteVideoFragment. The assert
        // repeats the check so a timeout fails here rather than in the cast.
        CameraTestSupport.settleUntil(() -> shown(activity) instanceof RemoteVideoFragment);
        assertTrue(shown(activity) instanceof RemoteVideoFragment);
        return (RemoteVideoFragment) shown(activity);
    }

    private static Fragment shown(RemoteVideoActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static String text(RemoteVideoActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The other side's stream is shown: its surface appears and the player starts on it. */
    private static void streamShows(RemoteVideoActivity activity) {
        // The first child of camera_view must be the surface the player draws on.
        View stream = ((ViewGroup) activity.findViewById(R.id.camera_view)).getChildAt(0);
        assertTrue(stream instanceof SurfaceView);
        // Robolectric does not create surfaces on its own, so the holder's callbacks are fired by
        // hand.
        CameraTestSupport.surfaceCreated((SurfaceView) stream);
        // The caller's health data (c3: blood pressure 135/88) come from the server.
        CameraTestSupport.settleUntil(() -> "88.0".equals(text(activity, R.id.shuzhang_data)));
    }

    private String callStatus() {
        // f2 is the recipient family of the calls this box places; the status of the first such
        // videoRecord row is read.
        return Store.str(server.store.first("videoRecord", "recipientsFamilyId", "f2"), "status");
    }

    @Test
    public void contactsAreListedAndOneAsksHowToCall() {
        RemoteVideoActivity activity = openTile("FAMILY_CARE");

        View first = firstContact(activity);
        // The name comes from the family member cached in setUp.
        assertEquals("李奶奶", ((TextView) first.findViewById(R.id.member_name)).getText().toString());
        first.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Clicking a contact opens the how-to-call dialog, whose mobile_video option is checked by
        // its label.
        assertEquals("手机视频", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.mobile_video)).getText().toString());
    }

    @Test
    public void doctorsAreListedCalledByPhoneOnlyAndListedAgainAfterTheCall() {
        RemoteVideoActivity activity = openTile("HEALTH_ADVISORY");

        View first = firstContact(activity);
        assertEquals("陈医生", ((TextView) first.findViewById(R.id.health_member_name)).getText().toString());
        first.performClick();
        // For a doctor the TV option is hidden, leaving phone calls only.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.tv_video).getVisibility());

        call(activity, R.id.mobile_video);
        // Hanging up returns to the doctors' fragment, which lists its doctors again.
        activity.findViewById(R.id.close_video).performClick();
        CameraTestSupport.settleUntil(() -> shown(activity) instanceof NewRemoteHealthFragment);
        RecyclerView doctors = activity.findViewById(R.id.recycler_view);
        // The adapter is re-read on each poll because it may not be set yet; one doctor is
        // expected.
        CameraTestSupport.settleUntil(() -> doctors.getAdapter() != null && doctors.getAdapter().getItemCount() == 1);
        // The null guard turns a missing adapter into a count mismatch rather than a
        // NullPointerException.
        assertEquals(1, doctors.getAdapter() == null ? 0 : doctors.getAdapter().getItemCount());
    }

    @Test
    public void aNumberTypedOnTheDoctorsScreenIsCalledOnItsTv() {
        RemoteVideoActivity activity = openTile("HEALTH_ADVISORY");
        ((EditText) activity.findViewById(R.id.health_edit)).setText("13800000003");
        // A typed number plus the TV button places a TV call without choosing a contact; status 1
        // shows the record reached the server.
        activity.findViewById(R.id.tv_video_container).performClick();

        CameraTestSupport.settleUntil(() -> shown(activity) instanceof RemoteVideoFragment);
        assertEquals("1", callStatus());
    }

    @Test
    public void phoneCallIsAnsweredShowsTheCallersHealthAndIsHungUp() {
        RemoteVideoActivity activity = openTile("FAMILY_CARE");
        call(activity, R.id.mobile_video);
        // The record is written with status 1 as soon as the call is placed.
        assertEquals("1", callStatus());

        // The phone accepts (push LIVE_CHAT_REQUEST status 3, as USBSever hands it on).
        Bundle accepted = new Bundle();
        // type mobile marks the answer as coming from a phone; senderId c3 selects whose health
        // data are fetched.
        accepted.putString("type", "mobile");
        accepted.putString("senderId", "c3");
        EventBus.getDefault().post(accepted, "VIDEO_REQUEST_RESULT");
        // Lets the fragment react to the post before its surface is looked up.
        CameraTestSupport.settle();
        streamShows(activity);
        // Systolic 135 shows as 135.0; no temperature reading was seeded, so tiwen_data shows its
        // no-data text.
        assertEquals("135.0", text(activity, R.id.shousuo_data));
        assertEquals("88.0", text(activity, R.id.shuzhang_data));
        assertEquals("暂无数据", text(activity, R.id.tiwen_data));

        // Hanging up must set the record to 2 and return to the contacts fragment.
        activity.findViewById(R.id.close_video).performClick();
        CameraTestSupport.settleUntil(() -> shown(activity) instanceof NewRemoteFamilyFragment);
        assertEquals("2", callStatus());
        assertTrue(shown(activity) instanceof NewRemoteFamilyFragment);
    }

    @Test
    public void unansweredCallIsEndedAfterThirtySeconds() {
        RemoteVideoActivity activity = openTile("FAMILY_CARE");
        call(activity, R.id.mobile_video);

        // Thirty seconds of simulated time pass with no answer; the call must then end as if hung
        // up.
        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS);
        CameraTestSupport.settleUntil(() -> shown(activity) instanceof NewRemoteFamilyFragment);
        assertEquals("2", callStatus());
        assertTrue(shown(activity) instanceof NewRemoteFamilyFragment);
    }

    @Test
    public void tvCallGoesToTheContactsFamilyAndEndsWhenTheyHangUp() {
        RemoteVideoActivity activity = openTile("FAMILY_CARE");
        call(activity, R.id.tv_video);
        // A TV call's record carries the contact's mobile as recipientsMobile.
        assertEquals("13800000003", Store.str(server.store.first("videoRecord", "recipientsFamilyId", "f2"), "recipientsMobile"));

        // Push TV_REMOTE_TV_VIDEO: accepted (status 3), later ended (status 2) by the other TV.
        Bundle accepted = new Bundle();
        // A TV answer carries custGlobalId instead of type and senderId.
        accepted.putString("custGlobalId", "c3");
        EventBus.getDefault().post(accepted, "VIDEO_REQUEST_RESULT");
        CameraTestSupport.settle();
        streamShows(activity);
        assertEquals("135.0", text(activity, R.id.shousuo_data));

        // An empty VIDEO_END bundle is enough to end the call from the other side.
        EventBus.getDefault().post(new Bundle(), "VIDEO_END");
        CameraTestSupport.settleUntil(() -> shown(activity) instanceof NewRemoteFamilyFragment);
        assertEquals("2", callStatus());
        assertTrue(shown(activity) instanceof NewRemoteFamilyFragment);
    }

    @Test
    public void receivedCallShowsTheCallerAndClosesOnHangUp() throws Exception {
        // A waiting record v9 from f2 to this family with status 1; accepting and hanging up must
        // close it.
        server.store.insert("videoRecord", JsonUtils.fromJson("{\"videoRecordId\":\"v9\",\"sendFamilyId\":\"f2\","
                + "\"recipientsFamilyId\":\"f1\",\"status\":\"1\"}", JsonObject.class));
        // A screen of the launcher is up; the push channel and the hub run, as the watchdog starts them.
        Robolectric.buildActivity(android.app.Activity.class).setup();
        // The push service connects to the broker; MQTT_AVALIBLE is polled as the sign that the
        // connection is up before anything is published.
        ServiceController<MqttSevice> mqtt = Robolectric.buildService(MqttSevice.class).create();
        ServiceController<USBSever> hub = Robolectric.buildService(USBSever.class).create();
        CameraTestSupport.settleUntil(() -> TVActivityHelper2.MQTT_AVALIBLE);
        // The calling TV's server pushes TV_REMOTE_TV_VIDEO (busiType 2: a call to this box,
        // status 3) on the box's topic: the request window's 接听 opens the call.
        MqttClient tvServer = new MqttClient("tcp://127.0.0.1:1883", "tv-server", new MemoryPersistence());
        tvServer.connect();
        tvServer.publish("tvbox/g1", ("{\"action\":\"TV_REMOTE_TV_VIDEO\",\"busiType\":\"2\",\"status\":\"3\",\"videoRecordId\":\"v9\","
                + "\"name\":\"李奶奶\",\"liveAddr\":\"rtmp://live/finger/v9\",\"senderId\":\"c3\"}").getBytes(StandardCharsets.UTF_8), 1, false);
        tvServer.disconnect();
        View[] window = new View[1];
        // Scans all window views until one is a VideoLinearLayout; the one-slot array lets the
        // lambda keep the match.
        CameraTestSupport.settleUntil(() -> {
            for (View view : WindowManagerGlobal.getInstance().getWindowViews()) {
                window[0] = view instanceof VideoLinearLayout ? view : window[0];
            }
            return window[0] != null;
        });
        assertEquals("李奶奶发起视频请求", ((TextView) window[0].findViewById(R.id.request_name)).getText().toString());
        window[0].findViewById(R.id.agree_request).performClick();
        // The accept starts RemoteVideoActivity, whose intent is read from the application's
        // shadow rather than an activity's.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RemoteVideoActivity activity = Robolectric.buildActivity(RemoteVideoActivity.class, intent).setup().get();
        CameraTestSupport.settle();
        streamShows(activity);
        assertEquals("88.0", text(activity, R.id.shuzhang_data));

        activity.findViewById(R.id.close_video).performClick();
        // For a received call, hanging up finishes the activity instead of returning to contacts.
        CameraTestSupport.settleUntil(activity::isFinishing);
        // The received record v9 must be marked ended on the server.
        assertEquals("2", Store.str(server.store.first("videoRecord", "videoRecordId", "v9"), "status"));
        assertTrue(activity.isFinishing());
        // Both services are destroyed so they do not keep running after the test.
        hub.destroy();
        mqtt.destroy();
    }
}
