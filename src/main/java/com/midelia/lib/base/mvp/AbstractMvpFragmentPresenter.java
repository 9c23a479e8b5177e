/*
 * Base presenter for a fragment view that ties Rx streams to the view's lifecycle. bindUntilEvent
 * ends a stream when the view's lifecycle subject emits the given event, and bindToLifecycle fixes
 * that event at DESTROY. The view must be non-null before either is called.
 */
package com.midelia.lib.base.mvp;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.FragmentEvent;

public abstract class AbstractMvpFragmentPresenter<V extends MvpFragmentInterface> {

    protected V mView;

    public AbstractMvpFragmentPresenter(V view){
        mView = view;
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(mView.getLifecycleSubject(),event);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return bindUntilEvent(FragmentEvent.DESTROY);
    }
}
