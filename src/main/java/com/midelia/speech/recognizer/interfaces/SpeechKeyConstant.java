package com.midelia.speech.recognizer.interfaces;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 语音识别关键字解析Key
 *
 */

public interface SpeechKeyConstant {



    /**
     * 控制视频的key，视频名称
     */
    String KEY_VIDEO_NAME = "videoName";

    /**
     * 控制电话的key，电话名称
     */
    String KEY_TELEPHONE_NAME = "telephoneName";

    /**
     * 控制场景的key，场景名称
     */
    String KEY_SCENE_NAME = "sceneName";

    /**
     * 控制设备的key，设备名称
     */
    String KEY_DEVICE_NAME = "deviceName";

    /**
     * 控制守护的key，守护者名称
     */
    String KEY_GUARD_NAME = "guardName";

    /**
     * 控制活动的key，活动名称
     */
    String KEY_ACTIVITY_NAME = "activityName";

    /**
     * 控制床具的key
     */
    String KEY_BED_ACTION = "bedAction";

    /**
     * 控制购物的key，商品名称
     */
    String KEY_GOODS = "goods";

    /**
     *  离线语义识别KEY
     */
    @StringDef(value = {
            KEY_VIDEO_NAME,
            KEY_TELEPHONE_NAME,
            KEY_SCENE_NAME,
            KEY_DEVICE_NAME,
            KEY_GUARD_NAME,
            KEY_ACTIVITY_NAME,
            KEY_BED_ACTION,
            KEY_GOODS
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface SpeechKey {
    }

}
