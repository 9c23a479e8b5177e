/*
 * Adapts wake-up events to one OnResultCallback. onSuccess passes the result on when a callback
 * was given, while the stop, error and audio events are only logged.
 */
package com.midelia.speech.recognizer;

import com.midelia.lib.base.utils.LogUtils;
import com.midelia.speech.recognizer.domain.WakeUpResult;
import com.midelia.speech.recognizer.interfaces.IWakeUpListener;
import com.midelia.speech.recognizer.interfaces.OnResultCallback;

public class BaiduWakeUpListener implements IWakeUpListener<WakeUpResult> {
    private final String TAG = "BaiduWakeupListener";

    private OnResultCallback<WakeUpResult> callback;
    private int backTrackInMs = 0;

    /**
     * The callback may be null; onSuccess() then only logs.
     */
    public BaiduWakeUpListener(OnResultCallback<WakeUpResult> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String word, WakeUpResult result) {
        // result must not be null, since it is turned into a string before the callback check.
        LogUtils.e(TAG, "onSuccess()" + "result==" + result.toString());
        if(callback != null) {
            callback.onResult(result);
        }

    }

    @Override
    public void onStop() {
        LogUtils.e(TAG, "onStop()");
    }

    @Override
    public void onError(int errorCode, String errorMessge, WakeUpResult result) {
        LogUtils.e(TAG, "onError()");
    }

    @Override
    public void onASrAudio(byte[] data, int offset, int length) {
        LogUtils.e(TAG, "onASrAudio()");
    }

    @Override
    public void setAudioMills(int ms) {
        backTrackInMs = ms;
    }
}
