package com.midelia.speech.recognizer.interfaces;

import android.content.Context;

/**
 * 百度唤醒类抽象类
 *
 */
public interface IWakeUp<T> {

    /**
     * 初始化唤醒参数
     *
     * @param context  上下文
     * @param listener 回调监听
     */
    void init(Context context, IWakeUpListener<T> listener);

    /**
     *  释放唤醒引擎资源
     */
    void release();

    /**
     * 开始唤醒
     */
    void start();

    /**
     * 停止唤醒
     */
    void stop();


    /**
     * startDaemon，启动守护
     *
     * @param packageName 包名
     */
    void startDaemon(String packageName);

    /**
     * stopDaemon，停止守护
     *
     */
    void stopDaemon();


    /**
     * 记录唤醒成功结果跳转到哪个Activity
     *
     * @param activityName Activity完整类名
     * @param data         额外参数
     */
    void setWakeUpActivity(String activityName, String data);

    /**
     * 获取唤醒成功结果跳转到哪个Activity
     *
     */
    String getWakeUpActivityName();

    /**
     * 获取唤醒成功结果跳转到哪个Activity 带的参数
     *
     */
    String getWakeUpActivityExtraData();
}
