/*
 * Base fragment that inflates the layout from getLayoutResId and then creates its presenter in
 * onViewCreated, where it is kept in mPresenter for subclasses.
 */
package com.midelia.base.mvp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class AbstractMvpFragment<P extends AbstractMvpFragmentPresenter> extends BaseFragment {
    protected P mPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The presenter is created before super.onViewCreated, so it already exists while the
        // superclass handles this callback.
        mPresenter = createPresenter();
        super.onViewCreated(view, savedInstanceState);
    }

    protected abstract int getLayoutResId();

    protected abstract P createPresenter();
}
