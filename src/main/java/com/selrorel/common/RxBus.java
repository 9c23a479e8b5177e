/*
 * Process-wide event bus. One lazily created instance wraps a PublishSubject in a
 * SerializedSubject, so post may be called from several threads. Subscribers receive only events
 * posted after they subscribe.
 */
package com.selrorel.common;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Event bus on RxJava: post an object, every subscriber of its type receives it.
 */
public class RxBus {
    /**
     * volatile so the double-checked locking in getDefault never hands out a half-built instance.
     */
    private static volatile RxBus defaultInstance;
    private final Subject<Object, Object> bus;

    private RxBus() {
        bus = new SerializedSubject<>(PublishSubject.create());
    }

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    public void post(Object o) {
        bus.onNext(o);
    }

    public <T> Observable<T> toObserverable(Class<T> eventType) {
        // ofType filters and casts, so a subscriber to a supertype also receives its subclasses.
        return bus.ofType(eventType);
    }
}
