/*
 * Turns three separate signals into one visibility state: the ViewPager user hint, hide/show, and
 * whether the view exists. Each change is passed through dispatchVisible, which drops repeats and
 * fires onFragmentFirstVisible once per created view, before the matching visibility change.
 */
package org.dorvarex.tvlightui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Fragment that tells when it becomes visible or hidden to the user (in a ViewPager or on
 * hide/show), and when it is visible for the first time.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Reset in onDestroyView, so a recreated view gets its first-visible call again.
     */
    private boolean mIsFirstVisible = true;
    private boolean mIsViewCreated;
    private boolean mIsVisible;

    protected abstract void onFragmentFirstVisible();

    protected abstract void onFragmentVisibleChange(boolean isVisible);

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mIsViewCreated = true;
        // Visible only when the user hint is set and the fragment is not hidden; this also covers
        // a hint that arrived before the view existed.
        dispatchVisible(getUserVisibleHint() && !isHidden());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint arriving before the view exists is skipped here and picked up by onViewCreated.
        if (mIsViewCreated) {
            dispatchVisible(isVisibleToUser);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (mIsViewCreated) {
            dispatchVisible(!hidden);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mIsViewCreated = false;
        mIsVisible = false;
        mIsFirstVisible = true;
    }

    private void dispatchVisible(boolean visible) {
        // Repeated calls with the same state are dropped, so listeners see only real changes.
        if (visible == mIsVisible) {
            return;
        }
        mIsVisible = visible;
        if (visible && mIsFirstVisible) {
            mIsFirstVisible = false;
            onFragmentFirstVisible();
        }
        onFragmentVisibleChange(visible);
    }
}
