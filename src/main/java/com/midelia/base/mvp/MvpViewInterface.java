/*
 * Contract a view gives its presenter: feedback calls plus the lifecycle event subject.
 */
package com.midelia.base.mvp;

import io.reactivex.subjects.BehaviorSubject;

/**
 * MVP 模式 V视图。
 */
public interface MvpViewInterface<E> {
    void showToast(String message);

    void showLoading();

    void closeLoading();

    BehaviorSubject<E> getLifecycleSubject();
}
