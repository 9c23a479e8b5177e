/*
 * Stand-in for the Baidu TTS SDK (com.baidu.tts), a speech engine that no registry serves. Its
 * licence check, auth(), always refuses: the offline engine's licence can't be had here. Once
 * initTts() has run, speak() reports a spoken utterance to the listener (start, finish) and plays
 * nothing; before that every call answers the error code -1.
 */
package com.baidu.tts.client;

import android.content.Context;

import com.baidu.tts.auth.AuthInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeechSynthesizer {
    public static final String PARAM_SPEAKER = "spk";
    public static final String PARAM_VOLUME = "vol";
    public static final String PARAM_SPEED = "spd";
    public static final String PARAM_PITCH = "pit";
    public static final String PARAM_MIX_MODE = "mix_mode";
    public static final String PARAM_TTS_TEXT_MODEL_FILE = "tts_text_model_file";
    public static final String PARAM_TTS_SPEECH_MODEL_FILE = "tts_speech_model_file";
    public static final String MIX_MODE_DEFAULT = "DEFAULT";

    private static final int ERROR_NOT_INITIALIZED = -1;
    private static SpeechSynthesizer instance;

    private final Map<String, String> params = new HashMap<>();
    private SpeechSynthesizerListener listener;
    private boolean initialized;
    private int utterances;

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        return instance;
    }

    /**
     * Context, app id and keys are ignored here, with 0 answered; the SDK keeps them.
     */
    public void setContext(Context context) {
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public int setAppId(String appId) {
        return 0;
    }

    public int setApiKey(String apiKey, String secretKey) {
        return 0;
    }

    public AuthInfo auth(TtsMode mode) {
        return new AuthInfo(new AuthInfo.TtsError("no licence for the offline engine"));
    }

    public int initTts(TtsMode mode) {
        initialized = true;
        return 0;
    }

    /**
     * Stored but never read: speaker, volume, speed and pitch change nothing here, unlike the SDK.
     */
    public int setParam(String key, String value) {
        params.put(key, value);
        return 0;
    }

    public int loadModel(String modelFilename, String textFilename) {
        return initialized ? 0 : ERROR_NOT_INITIALIZED;
    }

    public int setStereoVolume(float left, float right) {
        return 0;
    }

    /**
     * Fires all four callbacks at once on the caller's thread and plays nothing; the SDK reports
     * them later from its own thread.
     */
    public int speak(String text) {
        if (!initialized) {
            return ERROR_NOT_INITIALIZED;
        }
        String id = String.valueOf(utterances++);
        if (listener != null) {
            listener.onSynthesizeStart(id);
            listener.onSynthesizeFinish(id);
            listener.onSpeechStart(id);
            listener.onSpeechFinish(id);
        }
        return 0;
    }

    public int synthesize(String text) {
        if (!initialized) {
            return ERROR_NOT_INITIALIZED;
        }
        String id = String.valueOf(utterances++);
        if (listener != null) {
            listener.onSynthesizeStart(id);
            listener.onSynthesizeFinish(id);
        }
        return 0;
    }

    public int batchSpeak(List<SpeechSynthesizeBag> bags) {
        int result = 0;
        for (SpeechSynthesizeBag bag : bags) {
            result = speak(bag.getText());
        }
        return result;
    }

    public int pause() {
        return initialized ? 0 : ERROR_NOT_INITIALIZED;
    }

    public int resume() {
        return initialized ? 0 : ERROR_NOT_INITIALIZED;
    }

    public int stop() {
        return initialized ? 0 : ERROR_NOT_INITIALIZED;
    }

    public int release() {
        initialized = false;
        listener = null;
        return 0;
    }
}
