package com.midelia.speech.recognizer.interfaces;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

import java.util.List;
import java.util.Map;

/**
 * 百度语音类抽象类
 *
 */
public interface IRecognizer<T> {

    /**
     * 初始化语音识别
     *
     * @param context  上下文
     * @param listener 回调监听
     */
    void init(Context context, IRecognizerListener<T> listener);

    /**
     * 初始化动态请求权限
     *
     * @param activity activity
     */
    void initPermission(Activity activity);

    /**
     * 动态请求权限回调
     *
     * @param requestCode  标示
     * @param permissions  权限组
     * @param grantResults 结果值
     * @param callback     回调
     */
    void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults, OnResultCallback<Boolean> callback);

    /**
     * 加载离线识别引擎资源
     */
    void loadOfflineEngine();

    /**
     * 释放离线识别引擎资源
     */
    void unloadOfflineEngine();

    /**
     * 开始识别
     */
    void start();

    /**
     * 停止录音，停止识别
     */
    void stop();


    /**
     * 取消本次识别，取消后不会返回识别结果。
     */
    void cancel();

    /**
     * 释放语音识别引擎
     */
    void release();

    /**
     * 设置自定义参数
     *
     * @param params 设置参数
     */
    void setParams(Map<String, Object> params);

    /**
     * 设置离线识别
     *
     * @param enable true开启离线识别，false在线识别
     * @return 结果
     */
    boolean enableOffline(boolean enable);

    /**
     * 设置是否启用权限页面
     */
    void setPermissionsPageEnable(boolean enable);

    /**
     * 设置Slot数据以便识别，如关键字、联系人等
     */
    void setSlotDataParam(Map<String, List<String>> slotParam);
}
