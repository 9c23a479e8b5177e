/*
 * Contract for adding and removing observers and pushing one event to all of them.
 */
package com.midelia.government.common.observer;

// 被观察者
public interface SubjectInterface<T> {
    void attach(ObserverInterface<T> oi);
    void detach(ObserverInterface<T> oi);
    void notifyObserver(T event);
}
