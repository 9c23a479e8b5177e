/*
 * Exposes one process-wide recognizer through the IRecognizer interface, so other layers never
 * handle the concrete recognizer. The single instance is created lazily and holds the IRecognizer
 * obtained from RecognizerFactory. Every interface method passes its arguments straight to that
 * object and returns its result unchanged, so any ordering rules between init, start, stop, cancel
 * and release are those of the wrapped recognizer.
 */
package com.midelia.speech.recognizer;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

import com.midelia.speech.recognizer.domain.BaiduRecogResult;
import com.midelia.speech.recognizer.interfaces.IRecognizer;
import com.midelia.speech.recognizer.interfaces.IRecognizerListener;
import com.midelia.speech.recognizer.interfaces.OnResultCallback;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * RecognizerHelper helper类(单例化)
 * <p>
 * 供其他层使用的接口
 * <p>
 * 关于序列化：
 * 解决序列化时的单例问题
 */
public class RecognizerHelper implements IRecognizer<BaiduRecogResult>, Serializable {

    /**
     * volatile lets the double-checked locking in getInstance hand a fully constructed helper to
     * other threads.
     */
    private static volatile RecognizerHelper instance;

    /**
     * Assigned only in the constructor, so every delegating call reaches the same recognizer for
     * the life of the process.
     */
    private IRecognizer<BaiduRecogResult> recognizer;

    private RecognizerHelper() {
        recognizer = RecognizerFactory.getRecognizer();
    }

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the helper exists, and
     * the second check inside the lock stops two threads that both saw null from each building a
     * helper.
     */
    public static RecognizerHelper getInstance() {
        if (instance == null) {
            synchronized (RecognizerHelper.class) {
                if (instance == null) {
                    instance = new RecognizerHelper();
                }
            }
        }
        return instance;
    }

    @Override
    public void init(Context context, IRecognizerListener<BaiduRecogResult> iRecognizerListener) {
        recognizer.init(context, iRecognizerListener);
    }

    /**
     * 获取权限
     *
     * @param context
     */
    @Override
    public void initPermission(Activity context) {
        recognizer.initPermission(context);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults, OnResultCallback<Boolean> callback) {
        recognizer.onRequestPermissionsResult(requestCode, permissions, grantResults, callback);
    }

    @Override
    public void start() {
        recognizer.start();
    }

    @Override
    public void stop() {
        recognizer.stop();
    }

    @Override
    public void cancel() {
        recognizer.cancel();
    }

    @Override
    public void release() {
        recognizer.release();
    }

    @Override
    public boolean enableOffline(boolean enableOffline) {
        return recognizer.enableOffline(enableOffline);
    }

    @Override
    public void loadOfflineEngine() {
        recognizer.loadOfflineEngine();
    }

    @Override
    public void unloadOfflineEngine() {
        recognizer.unloadOfflineEngine();
    }

    @Override
    public void setParams(Map<String, Object> params) {
        recognizer.setParams(params);
    }

    @Override
    public void setSlotDataParam(Map<String, List<String>> slotData) {
        recognizer.setSlotDataParam(slotData);
    }

    @Override
    public void setPermissionsPageEnable(boolean permissionsPageEnable) {
        recognizer.setPermissionsPageEnable(permissionsPageEnable);
    }

    /**
     * Java serialization calls this after reading a helper, so the deserialized copy is discarded
     * and the existing singleton is returned, keeping one instance per process.
     */
    private Object readResolve() throws ObjectStreamException {
        return getInstance();
    }
}
