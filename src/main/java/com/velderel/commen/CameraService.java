/*
 * Runs as a sticky service that holds the family's camera lists in static fields for the camera
 * screens. onCreate starts the vendor SDKs once per process, builds the lists from
 * TVActivityHelper2.cameraDevicesList and asks CamDevicesRefreshHelper to refresh; each
 * REFRESH_DEVICES event rebuilds the lists the same way. updateDevices fills fresh lists and only
 * then swaps the static references, so a reader never sees a half-filled list. A VIDEO_REQUEST
 * event shows the call window, and accepting the call opens RemoteVideoActivity.
 */
package com.velderel.commen;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.midelia.base.utils.LogUtils;
import com.midelia.base.utils.SharedPreferencesUtils;
import com.selrorel.camera.RemoteVideoActivity;
import com.selrorel.camera.fragment.helper.CamDevicesRefreshHelper;
import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.model.FamilyDeviceModel;
import com.sylavex.tv.BaseTVService;
import com.sylavex.tv.EVENTTAG;
import com.sylavex.tv.EVENTTAG_SMARTHOME;
import com.velderel.factory.AliPlaySdkInit;
import com.velderel.factory.EzVideoSdkInit;
import com.velderel.factory.FHSJSdkInit;
import com.velderel.factory.JKSdkInit;
import com.velderel.factory.VideoSDKInit;
import com.velderel.factory.XlinkSdkInit;
import com.velderel.fhsj.FhsjVideoHelper;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * 摄像头服务: keeps the family's cameras (DeviceList, and the TUTK cameras in list) and starts the
 * vendor SDKs once. The camera screens read the lists; a refreshed list is announced with
 * "REFRESH_CAMERA_DEVICES".
 */
public class CameraService extends BaseTVService {
    private static final String TAG = "CameraService";
    /**
     * Every camera entry gets this fixed view account, together with the password below.
     */
    private static final String DEFAULT_VIEW_ACCOUNT = "admin";
    private static final String DEFAULT_VIEW_PASSWORD = "123456";

    /**
     * Each entry's index equals its DBID; MyService looks cameras up here by serviceId.
     */
    public static List<DeviceInfo> DeviceList = new ArrayList<>();
    public static List<MyCamera> list = new ArrayList<>();
    /**
     * Null while the FHSJ client could not start.
     */
    public static FhsjVideoHelper fhsjVideoHelper;

    /**
     * Static, so it keeps its value when the service is recreated within the same process.
     */
    private static boolean sdkInitDone;

    @Override
    public void onCreate() {
        super.onCreate();
        initSdk();
        updateDevices();
        CamDevicesRefreshHelper.getInstance().refreshCameraDevices();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system recreates the service after killing it.
        return START_STICKY;
    }

    private void initSdk() {
        if (sdkInitDone) {
            return;
        }
        // Set before the SDK calls, so any later onCreate in the process skips all of them.
        sdkInitDone = true;
        VideoSDKInit.init(new JKSdkInit());
        VideoSDKInit.init(new EzVideoSdkInit(getApplication()));
        VideoSDKInit.init(new XlinkSdkInit());
        VideoSDKInit.init(new AliPlaySdkInit(getApplicationContext()));
        VideoSDKInit.init(new FHSJSdkInit());
        // fhsjVideoHelper is assigned only when the FHSJ SDK reports success.
        if (VideoSDKInit.isSdkInitSuccess("FHSJ-CAMERA")) {
            fhsjVideoHelper = FhsjVideoHelper.getInstance();
        }
    }

    /**
     * The family's devices were reloaded: rebuild the camera list.
     */
    @Subscriber(tag = EVENTTAG_SMARTHOME.REFRESH_DEVICES)
    public void onDevicesRefreshed(String msg) {
        updateDevices();
    }

    /**
     * A TV's call to this box (USBSever's VIDEO_REQUEST: videoRecordId, name, address, custGlobalId):
     * the request window; 接听 opens the call as its receiver, 拒绝 closes the window.
     */
    @Subscriber(tag = EVENTTAG.VIDEO_REQUEST)
    public void onVideoRequest(Bundle data) {
        // One shared window instance; each request replaces its listener.
        VideoRequestWindowHelper window = VideoRequestWindowHelper.getInstance(this);
        window.setOnClickListener(new VideoRequestWindowHelper.OnItemClickListener() {
            @Override
            public void onClick(DeviceInfo camera) {
                window.dismissWindow();
                // NEW_TASK is needed to start an activity from a service context; the request
                // Bundle is passed on unchanged as "data".
                startActivity(new Intent(CameraService.this, RemoteVideoActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("call_type", "2").putExtra("type", "tv").putExtra("data", data));
            }

            @Override
            public void onRefuse() {
                window.dismissWindow();
            }
        });
        window.showWindow(data.getString("name"));
    }

    private void updateDevices() {
        List<DeviceInfo> devices = new ArrayList<>();
        List<MyCamera> cameras = new ArrayList<>();
        for (FamilyDeviceModel model : TVActivityHelper2.cameraDevicesList) {
            // DBID is the entry's index, so the first camera gets 0 and the second 1. UUID and
            // serviceId both carry the global id, and the snapshot is read back from preferences
            // keyed by serial.
            DeviceInfo info = new DeviceInfo(devices.size(), model.getDeviceGlobalId(), model.getDeviceName(),
                    model.getSn(), DEFAULT_VIEW_ACCOUNT, DEFAULT_VIEW_PASSWORD, model.getStatus(), 3, 0,
                    SharedPreferencesUtils.getObject(model.getSn(), Bitmap.class), true,
                    model.getBrandId(), model.getDeviceGlobalId());
            devices.add(info);
            // Only TUTK cameras also go into list.
            if ("JK-CAMERA".equals(model.getBrandId())) {
                cameras.add(new MyCamera(info.NickName, info.UID, info.View_Account, info.View_Password));
            }
        }
        DeviceList = devices;
        list = cameras;
        LogUtils.d(TAG, "cameras: " + devices.size());
        // Posted after the swap, so listeners read the new lists.
        EventBus.getDefault().post("", EVENTTAG.REFRESH_CAMERA_DEVICES);
    }
}
