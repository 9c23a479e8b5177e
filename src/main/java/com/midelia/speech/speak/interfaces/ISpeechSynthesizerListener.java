/*
 * Receives synthesizer events: init success, errors, speech start, progress and finish, and
 * synthesis start, byte chunks with progress, finish and stop.
 */
package com.midelia.speech.speak.interfaces;

import com.midelia.speech.speak.domain.SpeakError;

public interface ISpeechSynthesizerListener {
    void initSuccess();
    void onError(SpeakError error);
    void onSpeechStart();
    void onSpeechProgressChanged(int progress);
    void onSpeechFinish();
    void onSynthesizeStart();
    void onSynthesizeDataArrived(byte[] data, int progress);
    void onSynthesizeFinish();
    void onSynthesizeStop();
}
