/*
 * Base of the strategies that keeps the host activity and its support fragment manager for
 * subclasses to build chains and dialogs with.
 */
package com.midelia.base.permission.strategy;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

public abstract class AbstractPermissionStrategy implements IPermissionStrategy {

    protected FragmentActivity mFragmentActivity;
    protected FragmentManager mFragmentManager;

    public AbstractPermissionStrategy(FragmentActivity activity) {
        this.mFragmentActivity = activity;
        // Read once here, so a null activity fails at construction time.
        mFragmentManager = activity.getSupportFragmentManager();
    }
}
