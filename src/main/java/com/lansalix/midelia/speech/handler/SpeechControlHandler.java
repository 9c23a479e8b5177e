/*
 * Chooses a command strategy from the type string once, in the constructor, and forwards both
 * calls to it. Types with no case, including an empty string, get SpeechControlDefault, so an
 * unknown command still produces a control_other event. A null type makes the switch throw a
 * NullPointerException.
 */
package com.lansalix.midelia.speech.handler;

import android.support.annotation.NonNull;

import com.midelia.speech.recognizer.domain.SpeechParseResultVo;

import rx.Observable;

public class SpeechControlHandler<T> {
    private ISpeechControlStrategy mStrategy;

    public SpeechControlHandler(@NonNull String type) {
        switch (type) {
            case "devices":
                mStrategy = new SpeechControlDevices();
                break;
            case "scene":
                mStrategy = new SpeechControlScene();
                break;
            case "guard":
                mStrategy = new SpeechControlGuard();
                break;
            case "shopping":
                mStrategy = new SpeechControlShopping();
                break;
            case "activity":
                mStrategy = new SpeechControlActivities();
                break;
            case "telephone":
                mStrategy = new SpeechControlTelephone();
                break;
            case "video":
                mStrategy = new SpeechControlVideo();
                break;
            case "speech":
                mStrategy = new SpeechControlFinishSpeech();
                break;
            case "smartCareBed":
                mStrategy = new SpeechControlSmartCareBed();
                break;
            default:
                mStrategy = new SpeechControlDefault();
                break;
        }
    }

    public void controlSpeech(@NonNull SpeechParseResultVo speechResultVo) {
        if (mStrategy != null) {
            mStrategy.controlSpeech(speechResultVo);
        }
    }

    /**
     * The strategy is held as a raw type, so T is unchecked: a caller must pick a T that matches
     * what the chosen strategy emits, such as DeviceInfraredBean for "devices", or a
     * ClassCastException appears where the items are used.
     */
    public Observable<T> loadOffLineSpeech() {
        return mStrategy.loadOffLineSpeech();
    }
}
