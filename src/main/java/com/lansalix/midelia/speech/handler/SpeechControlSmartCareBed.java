/*
 * Forwards "action" commands to observers as a "smartCareBed" event carrying the "bedAction" slot
 * value; it keeps no offline data, so loadOffLineSpeech returns null.
 */
package com.lansalix.midelia.speech.handler;

import android.support.annotation.NonNull;

import com.midelia.speech.observer.SpeechEvent;
import com.midelia.speech.observer.SpeechSubject;
import com.midelia.speech.recognizer.domain.SpeechParseResultVo;

import rx.Observable;

public class SpeechControlSmartCareBed implements ISpeechControlStrategy {
    @Override
    public void controlSpeech(@NonNull SpeechParseResultVo parseResultVo) {
        if ("action".equals(parseResultVo.getOpAction())) {
            // The slot value is passed as the payload unchanged; any other action is ignored.
            SpeechSubject.getInstance().notifyAllObserver(new SpeechEvent("smartCareBed", parseResultVo.getName("bedAction")));
        }
    }

    @Override
    public Observable loadOffLineSpeech() {
        return null;
    }
}
