/*
 * Sticky service that starts CameraService on create, then handles SEND_VIDEO_SPEECH events. Each
 * event's JSON is parsed into a VideoSpeechBean, and the requested device's global id is matched
 * against the serviceId of each CameraService.DeviceList entry. If an open monitor screen exists,
 * the matching index is posted to it as VIDEO_CHANGE_SPEECH; otherwise the camera screen is opened
 * with the index as its "index" extra.
 */
package com.velderel.commen;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.midelia.base.utils.LogUtils;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.ToastUtil;
import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.tv.BaseTVService;
import com.sylavex.tv.EVENTTAG;
import com.velderel.bean.VideoSpeechBean;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 摄像头模块服务: opens a camera asked for by voice ("openVideo"). Inside the camera screen the
 * screen switches to it, otherwise the camera screen is opened on it.
 */
public class MyService extends BaseTVService {
    private static final String TAG = "camera";

    @Override
    public void onCreate() {
        super.onCreate();
        // Started here so the camera list that openVideoBySpeech searches gets built.
        startService(new Intent(this, CameraService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Subscriber(tag = EVENTTAG.SEND_VIDEO_SPEECH)
    public void openVideoBySpeech(String actions) {
        VideoSpeechBean bean = JsonUtils.fromJson(actions, VideoSpeechBean.class);
        // A missing level anywhere in the parsed JSON drops the request silently.
        if (bean == null || bean.getOpenVideo() == null || bean.getOpenVideo().getFamilyDeviceModel() == null) {
            return;
        }
        String deviceGlobalId = bean.getOpenVideo().getFamilyDeviceModel().getDeviceGlobalId();
        int index = -1;
        for (int i = 0; i < CameraService.DeviceList.size(); i++) {
            // An empty or null id never matches, so the search ends with index -1 and the
            // not-found toast.
            if (!TextUtils.isEmpty(deviceGlobalId) && deviceGlobalId.equals(CameraService.DeviceList.get(i).serviceId)) {
                index = i;
                break;
            }
        }
        LogUtils.d(TAG, "open video by speech: " + deviceGlobalId + " index " + index);
        if (index == -1) {
            ToastUtil.show("家庭中找不到该摄像头");
        } else if (TVActivityHelper2.IS_IN_VIDEO_MONITOR_ACTIVITY) {
            EventBus.getDefault().post(index, EVENTTAG.VIDEO_CHANGE_SPEECH);
        } else {
            // NEW_TASK is needed because the navigation starts from a service context.
            ARouter.getInstance().build("/module_camera/activity/main")
                    .withInt("index", index)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation(this);
        }
    }
}
