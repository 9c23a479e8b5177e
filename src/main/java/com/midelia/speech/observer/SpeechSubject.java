/*
 * Keeps one list of observers for the whole process and passes each SpeechEvent to them in attach
 * order, synchronously on the caller's thread.
 */
package com.midelia.speech.observer;

import java.util.ArrayList;
import java.util.List;

public class SpeechSubject implements ISpeechSubject {

    private List<ISpeechObserver> mObserverList = new ArrayList<ISpeechObserver>();


    private SpeechSubject() {
    }

    /**
     * The holder class is loaded on the first getInstance call, so the single instance is built
     * lazily and exactly once.
     */
    private static class SpeechSubjectHolder {
        private static final SpeechSubject INSTANCE = new SpeechSubject();
    }

    public static final SpeechSubject getInstance() {
        return SpeechSubjectHolder.INSTANCE;
    }

    @Override
    public void attach(ISpeechObserver observer) {
        mObserverList.add(observer);
    }

    @Override
    public void detach(ISpeechObserver observer) {
        mObserverList.remove(observer);
    }

    @Override
    public void notifyAllObserver(SpeechEvent event) {
        // Duplicates are kept, so an observer attached twice gets two updates. Attaching or
        // detaching from inside update makes the ArrayList iterator throw
        // ConcurrentModificationException.
        for (ISpeechObserver observer : mObserverList) {
            observer.update(event);
        }
    }
}
