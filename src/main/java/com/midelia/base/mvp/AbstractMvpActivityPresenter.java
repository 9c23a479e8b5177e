/*
 * Base presenter for activities: it keeps the view it was built with and turns that view's
 * lifecycle subject into RxLifecycle transformers. A stream composed with one of these
 * transformers ends when the activity reaches the chosen event, so views must return a non-null
 * subject from getLifecycleSubject.
 */
package com.midelia.base.mvp;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * MVP模式 P，架构中间调用类。员责从M 处获取数据，返回给V 。
 */
public abstract class AbstractMvpActivityPresenter<V extends MvpViewInterface<ActivityEvent>> {
    protected V mView;

    public AbstractMvpActivityPresenter(V v) {
        this.mView = v;
    }

    /**
     * android调用该方法, 在activity onPause, onStop等生命周期回调
     * 取消rxjava的订阅
     *
     * @param event 转换为 {@link ActivityEvent}
     * @return Transformer
     */
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        // The stream ends once the view's BehaviorSubject emits this event.
        return RxLifecycle.bindUntilEvent(mView.getLifecycleSubject(), event);
    }

    /**
     * activity的生命周期
     */
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // The stream is tied to DESTROY only, so it keeps running through pause and stop.
        return bindUntilEvent(ActivityEvent.DESTROY);
    }
}
