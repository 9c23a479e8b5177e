/*
 * Activity that builds its presenter through createPresenter, right after the base activity's
 * onCreate has run.
 */
package com.midelia.lib.base.mvp;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;

/**
 * MVP 模式的 Activity：onCreate 时创建 Presenter。
 */
public abstract class AbstractMvpActivity<P extends AbstractMvpActivityPresenter> extends AbstractBaseActivity {

    protected P mPresenter;

    @CallSuper
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned after super returns, so mPresenter is still null inside the base class's
        // onCreate; subclasses must call super before using it.
        mPresenter = createPresenter();
    }

    protected abstract P createPresenter();
}
