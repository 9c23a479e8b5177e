/*
 * Callback that gets each SpeechEvent a subject broadcasts through notifyAllObserver.
 */
package com.midelia.speech.observer;

public interface ISpeechObserver {
    void update(SpeechEvent event);
}
