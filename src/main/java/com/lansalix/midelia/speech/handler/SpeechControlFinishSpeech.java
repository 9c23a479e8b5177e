/*
 * Ends the speech session on request: only a parsed operation of "finish" posts a "control_finish"
 * event to SpeechSubject observers, and any other result is ignored. loadOffLineSpeech emits a
 * single 0.
 */
package com.lansalix.midelia.speech.handler;

import android.support.annotation.NonNull;

import com.midelia.speech.observer.SpeechEvent;
import com.midelia.speech.observer.SpeechSubject;
import com.midelia.speech.recognizer.domain.SpeechParseResultVo;

import rx.Observable;

public class SpeechControlFinishSpeech implements ISpeechControlStrategy {
    @Override
    public void controlSpeech(@NonNull SpeechParseResultVo speechResultVo) {
        if ("finish".equals(speechResultVo.getOpAction())) {
            SpeechSubject.getInstance().notifyAllObserver(new SpeechEvent("control_finish", ""));
        }
    }

    @Override
    public Observable loadOffLineSpeech() {
        return Observable.just(0);
    }
}
