/*
 * Base fragment that emits every lifecycle step, from ATTACH to DETACH, into its own
 * BehaviorSubject, mirroring BaseActivity. Creation-side events follow the super call and
 * teardown-side events come before it. The fragment owns no loading dialog: showLoading and
 * closeLoading go to the hosting activity when it implements MvpViewInterface. Several fragments
 * in one activity therefore share that activity's single dialog.
 */
package com.midelia.base.mvp;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.midelia.lib.base.utils.ToastUtil;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Fragment 基类：把生命周期发给 lifecycleSubject（rxlifecycle2），加载框交给所在的 Activity。
 */
public abstract class BaseFragment extends Fragment implements MvpViewInterface<FragmentEvent> {

    /**
     * The subject keeps the latest event for late subscribers. DESTROY_VIEW lets view-bound work
     * stop while the fragment itself lives on.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    public BehaviorSubject<FragmentEvent> getLifecycleSubject() {
        return lifecycleSubject;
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
        // This is sent from onViewCreated, so CREATE_VIEW means the view already exists.
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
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
    public void showToast(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void showLoading() {
        // When the fragment is detached or hosted by another kind of activity, the check fails and
        // nothing is shown; closeLoading behaves the same way.
        if (getActivity() instanceof MvpViewInterface) {
            ((MvpViewInterface) getActivity()).showLoading();
        }
    }

    @Override
    public void closeLoading() {
        if (getActivity() instanceof MvpViewInterface) {
            ((MvpViewInterface) getActivity()).closeLoading();
        }
    }
}
