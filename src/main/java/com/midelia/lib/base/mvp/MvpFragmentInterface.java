/*
 * Fragment view that exposes its lifecycle events as a subject for presenters to bind Rx streams
 * to.
 */
package com.midelia.lib.base.mvp;

import com.trello.rxlifecycle.android.FragmentEvent;

import rx.subjects.BehaviorSubject;

public interface MvpFragmentInterface extends MvpViewInterface {

    BehaviorSubject<FragmentEvent> getLifecycleSubject();
}
