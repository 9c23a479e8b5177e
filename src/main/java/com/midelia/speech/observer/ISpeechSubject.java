/*
 * Contract for registering observers and pushing one SpeechEvent to every registered observer.
 */
package com.midelia.speech.observer;

public interface ISpeechSubject {
    void attach(ISpeechObserver observer);

    void detach(ISpeechObserver observer);

    void notifyAllObserver(SpeechEvent event);
}
