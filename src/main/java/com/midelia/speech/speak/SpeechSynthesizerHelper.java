/*
 * Exposes one lazily created process-wide instance that forwards every ISpeechSynthesizer call
 * unchanged to a BaiduSpeechSynthesizer built in the private constructor. Because the delegate is
 * created once and never replaced, init, release and the engine state it keeps are shared by all
 * callers, and a second init without release throws. readResolve keeps deserialization from
 * creating a second instance.
 */
package com.midelia.speech.speak;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Pair;

import com.midelia.speech.recognizer.interfaces.OnResultCallback;
import com.midelia.speech.speak.interfaces.ISpeechSynthesizer;
import com.midelia.speech.speak.interfaces.ISpeechSynthesizerListener;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 百度合成引擎助手类
 *
 */

public class SpeechSynthesizerHelper implements ISpeechSynthesizer, Serializable {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile SpeechSynthesizerHelper instance;

    // 合成引擎
    private ISpeechSynthesizer iSpeechSynthesizer;

    private SpeechSynthesizerHelper() {
        // The delegate is fixed for the helper's lifetime; release frees its engine but keeps the
        // object, so init can be called on it again.
        iSpeechSynthesizer = new BaiduSpeechSynthesizer();
    }

    /**
     * The unlocked null check skips synchronization once the instance exists; the second check
     * inside the lock stops two threads that both saw null from building two instances.
     */
    public static SpeechSynthesizerHelper getInstance() {
        if (instance == null) {
            synchronized (SpeechSynthesizerHelper.class) {
                if (instance == null) {
                    instance = new SpeechSynthesizerHelper();
                }
            }
        }
        return instance;
    }

    @Override
    public void init(Context context, ISpeechSynthesizerListener iSpeechSynthesizerListener) {
        iSpeechSynthesizer.init(context, iSpeechSynthesizerListener);
    }

    @Override
    public void initPermission(Activity activity) {
        iSpeechSynthesizer.initPermission(activity);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults, OnResultCallback<Boolean> callback) {
        iSpeechSynthesizer.onRequestPermissionsResult(requestCode, permissions, grantResults, callback);
    }

    @Override
    public void speak(String text) {
        iSpeechSynthesizer.speak(text);
    }

    @Override
    public void synthesize(String text) {
        iSpeechSynthesizer.synthesize(text);
    }

    @Override
    public void batchSpeak(List<Pair<String, String>> texts) {
        iSpeechSynthesizer.batchSpeak(texts);
    }

    @Override
    public void setSettingsParams(Map<String, String> params) {
        iSpeechSynthesizer.setSettingsParams(params);
    }

    @Override
    public void pause() {
        iSpeechSynthesizer.pause();
    }

    @Override
    public void resume() {
        iSpeechSynthesizer.resume();
    }

    @Override
    public void stop() {
        iSpeechSynthesizer.stop();
    }

    @Override
    public void release() {
        iSpeechSynthesizer.release();
    }

    @Override
    public void loadOfflineSpeakerModel(String modelFilename, String textFilename) {
        iSpeechSynthesizer.loadOfflineSpeakerModel(modelFilename, textFilename);
    }

    @Override
    public void setStereoVolume(float leftVolume, float rightVolume) {
        iSpeechSynthesizer.setStereoVolume(leftVolume, rightVolume);
    }

    /**
     * Deserialization returns the existing singleton instead of the newly read copy, keeping one
     * instance per process.
     */
    private Object readResolve() throws ObjectStreamException {
        return getInstance();
    }
}
