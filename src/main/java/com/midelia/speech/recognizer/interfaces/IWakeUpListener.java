package com.midelia.speech.recognizer.interfaces;

import android.support.annotation.IntRange;

/**
 * 唤醒结果回调接口
 *
 */
public interface IWakeUpListener<T> {

    /**
     * 设置音频时长（毫秒，0-1500）
     */
    void setAudioMills(@IntRange(from = 0, to = 1500)int mills);

    /**
     * 错误信息回调
     *
     * @param errorCode           错误
     * @param errorMessge         错误信息
     * @param additionalParameter 额外参数
     */
    void onError(int errorCode, String errorMessge, T additionalParameter);

    /**
     * 成功回调
     *
     * @param result              结果
     * @param additionalParameter 额外参数
     */
    void onSuccess(String result, T additionalParameter);


    /**
     * 音频数据回调
     *
     * @param data   音频数据
     * @param offset 偏移
     * @param length 有效长度
     */
    void onASrAudio(byte[] data, int offset, int length);


    /**
     * 停止回调
     */
    void onStop();

}
