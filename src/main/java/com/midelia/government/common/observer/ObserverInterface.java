/*
 * Callback contract: update receives each event a subject passes on.
 */
package com.midelia.government.common.observer;

// 观察者
public interface ObserverInterface<T> {
    void update(T event);
}
