/*
 * Activity view that exposes its lifecycle events as a subject for presenters to bind Rx streams
 * to.
 */
package com.midelia.lib.base.mvp;

import com.trello.rxlifecycle.android.ActivityEvent;

import rx.subjects.BehaviorSubject;

public interface MvpActivityInterface extends MvpViewInterface {

    BehaviorSubject<ActivityEvent> getLifecycleSubject();
}
