/*
 * Strategy that SpeechControlHandler picks for the "guard" type; its controlSpeech takes no action
 * on the parsed result.
 */
package com.lansalix.midelia.speech.handler;

import android.support.annotation.NonNull;

import com.midelia.speech.recognizer.domain.SpeechParseResultVo;

import rx.Observable;

/**
 * 布/撤防
 */

public class SpeechControlGuard implements ISpeechControlStrategy {
    @Override
    public void controlSpeech(@NonNull SpeechParseResultVo speechResultVo) {

    }

    @Override
    public Observable loadOffLineSpeech() {
        return null;
    }
}
