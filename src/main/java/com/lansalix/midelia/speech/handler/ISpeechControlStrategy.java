/*
 * Strategy for one command type: controlSpeech acts on a parsed speech result, and
 * loadOffLineSpeech emits items of type T.
 */
package com.lansalix.midelia.speech.handler;

import android.support.annotation.NonNull;

import com.midelia.speech.recognizer.domain.SpeechParseResultVo;

import rx.Observable;

public interface ISpeechControlStrategy<T> {
    void controlSpeech(@NonNull SpeechParseResultVo speechResultVo);

    Observable<T> loadOffLineSpeech();
}
