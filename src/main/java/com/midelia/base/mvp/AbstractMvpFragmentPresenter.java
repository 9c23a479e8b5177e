/*
 * Base presenter for fragments: it holds the view it was built with and builds RxLifecycle
 * transformers from the view's FragmentEvent subject. Streams composed with them stop when the
 * fragment reaches the chosen event.
 */
package com.midelia.base.mvp;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * MVP模式 P，架构中间调用类。员责从M 处获取数据，返回给V 。
 */
public abstract class AbstractMvpFragmentPresenter<V extends MvpViewInterface<FragmentEvent>> {
    protected V mView;

    public AbstractMvpFragmentPresenter(V v) {
        this.mView = v;
    }

    /**
     * 在指定的 Fragment 生命周期事件发生时取消RxJava订阅
     *
     * @param event 转换为 {@link FragmentEvent}
     * @return Transformer
     */
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(mView.getLifecycleSubject(), event);
    }

    /**
     * fragment 的生命周期
     */
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // DESTROY is used rather than DESTROY_VIEW, so streams outlive the fragment's view and end
        // only when the fragment itself is destroyed.
        return bindUntilEvent(FragmentEvent.DESTROY);
    }
}
