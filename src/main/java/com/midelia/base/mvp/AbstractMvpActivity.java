/*
 * Base activity that creates its presenter once in onCreate, after the superclass setup, and keeps
 * it in mPresenter for subclasses.
 */
package com.midelia.base.mvp;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;

public abstract class AbstractMvpActivity<P extends AbstractMvpActivityPresenter> extends BaseActivity {
    protected P mPresenter;

    @CallSuper
    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mPresenter stays null until this line runs, so subclasses that override onCreate must
        // call super first.
        mPresenter = createPresenter();
    }

    protected abstract P createPresenter();
}
