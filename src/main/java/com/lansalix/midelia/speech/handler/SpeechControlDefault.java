/*
 * Fallback strategy for unknown command types: every parsed result is answered with a
 * "control_other" event to SpeechSubject observers, and loadOffLineSpeech emits a single 0 and
 * completes.
 */
package com.lansalix.midelia.speech.handler;

import android.support.annotation.NonNull;

import com.midelia.speech.observer.SpeechEvent;
import com.midelia.speech.observer.SpeechSubject;
import com.midelia.speech.recognizer.domain.SpeechParseResultVo;

import rx.Observable;

public class SpeechControlDefault implements ISpeechControlStrategy {
    @Override
    public void controlSpeech(@NonNull SpeechParseResultVo speechResultVo) {
        SpeechSubject.getInstance().notifyAllObserver(new SpeechEvent("control_other", ""));
    }

    @Override
    public Observable loadOffLineSpeech() {
        return Observable.just(0);
    }
}
