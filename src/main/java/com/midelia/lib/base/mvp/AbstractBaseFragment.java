/*
 * Fragment base that feeds every lifecycle callback it overrides into one BehaviorSubject, so Rx
 * streams can be bound to the fragment and unsubscribed at a chosen event. It also runs lazyLoad
 * once per created view, at the first point where the view exists and the user-visible hint is
 * true, whichever of the two comes last. The MvpFragmentInterface methods forward to the host
 * activity or to ToastUtil. Subclasses that override a callback must call super, or the matching
 * event and the lazy-load bookkeeping are lost.
 */
package com.midelia.lib.base.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.midelia.lib.base.utils.ToastUtil;
import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.trello.rxlifecycle.android.RxLifecycleAndroid;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Fragment 基类：生命周期事件发给 Rx 订阅（rxlifecycle），界面可见后调用一次 lazyLoad。
 */
public abstract class AbstractBaseFragment extends Fragment implements LifecycleProvider<FragmentEvent>, MvpFragmentInterface {

    /**
     * A BehaviorSubject replays its latest event to each new subscriber, so a stream bound late
     * still knows the current lifecycle state.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * View created and not yet lazily loaded.
     */
    private boolean mIsPrepared;

    @Override
    public BehaviorSubject<FragmentEvent> getLifecycleSubject() {
        return lifecycleSubject;
    }

    @Override
    @NonNull
    @CheckResult
    public final Observable<FragmentEvent> lifecycle() {
        return lifecycleSubject.asObservable();
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        // Ends the bound stream when the given event is emitted, whatever state the fragment is in
        // when it subscribes.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Unlike bindUntilEvent, this picks the ending event from the latest one, e.g. a stream
        // bound after START ends at STOP and one bound after CREATE_VIEW ends at DESTROY_VIEW.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    /**
     * 第一次对用户可见时加载数据（ViewPager 中的页面在切到它时才加载）。
     */
    public void lazyLoad() {
    }

    /**
     * The flag is cleared before lazyLoad runs, so a later visibility change or a second
     * onActivityCreated on the same view cannot load twice.
     */
    private void checkLazyLoad() {
        if (mIsPrepared && getUserVisibleHint()) {
            mIsPrepared = false;
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // ViewPager can set the hint before the view exists; mIsPrepared is still false then, and
        // onActivityCreated makes the load happen later.
        checkLazyLoad();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    @CallSuper
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    /**
     * Runs after the subclass's onViewCreated, so lazyLoad finds its views.
     */
    @Override
    @CallSuper
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Marks the view ready, then loads at once if the page is already visible, e.g. the first
        // page of a ViewPager or a plain fragment whose hint stays at its default true.
        mIsPrepared = true;
        checkLazyLoad();
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    @CallSuper
    public void onPause() {
        // Closing events go out before super, so bound streams stop while the fragment is still in
        // the state they relied on.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        // Clears readiness with the view; the next onActivityCreated after the view is created
        // again sets it, so each new view gets its own lazyLoad.
        mIsPrepared = false;
        super.onDestroyView();
    }

    @Override
    @CallSuper
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    @CallSuper
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    @Override
    public void finish() {
        // getActivity() is null once detached, in which case nothing happens.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showLoading() {
        // Loading UI belongs to the host; if the host does not implement MvpViewInterface, or the
        // fragment is detached, the call does nothing.
        if (getActivity() instanceof MvpViewInterface) {
            ((MvpViewInterface) getActivity()).showLoading();
        }
    }

    @Override
    public void cancelLoading() {
        if (getActivity() instanceof MvpViewInterface) {
            ((MvpViewInterface) getActivity()).cancelLoading();
        }
    }
}
