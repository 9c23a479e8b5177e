/*
 * Declares the contract for a speech synthesizer: runtime permission setup, initialization with an
 * optional listener, speaking single or batched text, pause, resume, stop and release, volume and
 * settings, offline speaker models and synthesis. Events come back through the
 * ISpeechSynthesizerListener passed to init, and permission results come back through an
 * OnResultCallback of Boolean.
 */
package com.midelia.speech.speak.interfaces;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Pair;

import com.midelia.speech.recognizer.interfaces.OnResultCallback;

import java.util.List;
import java.util.Map;

public interface ISpeechSynthesizer {
    void initPermission(Activity activity);
    void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults, OnResultCallback<Boolean> callback);
    void init(Context context, @Nullable ISpeechSynthesizerListener speechSynthesizerListener);
    void speak(String text);
    void batchSpeak(List<Pair<String, String>> texts);
    void pause();
    void resume();
    void release();
    /**
     * Each channel volume is annotated to range from 0.0 to 1.0.
     */
    void setStereoVolume(@FloatRange(from = 0.0, to = 1.0) float leftVolume,@FloatRange(from = 0.0, to = 1.0) float rightVolume);
    void  setSettingsParams(Map<String,String> SettingsParams);
    void loadOfflineSpeakerModel(String s, String s1);
    void stop();
    void synthesize(String orderName);
}
