/*
 * controlSpeech ignores every parse result, and loadOffLineSpeech returns null instead of an
 * Observable, so callers must check for null.
 */
package com.lansalix.midelia.speech.handler;

import android.support.annotation.NonNull;

import com.midelia.speech.recognizer.domain.SpeechParseResultVo;

import rx.Observable;

public class SpeechControlTelephone implements ISpeechControlStrategy {
    @Override
    public void controlSpeech(@NonNull SpeechParseResultVo parseResultVo) {

    }

    @Override
    public Observable loadOffLineSpeech() {
        return null;
    }
}
