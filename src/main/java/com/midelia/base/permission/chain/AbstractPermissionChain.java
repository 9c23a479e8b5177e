/*
 * Base for the permission chain steps. It holds the activity, its support fragment manager, the
 * permission result passed in through setData and the next step set by setNextChain. Each subclass
 * supplies handle.
 */
package com.midelia.base.permission.chain;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.midelia.base.permission.vo.PermissionListInfoVo;

public abstract class AbstractPermissionChain implements IPermissionInfoChain {

    protected FragmentActivity mFragmentActivity = null;
    protected FragmentManager mFragmentManager = null;

    protected IPermissionInfoChain mNextChain = null;

    protected PermissionListInfoVo mPermissionListInfoVo = null;

    public AbstractPermissionChain(FragmentActivity fragmentActivity) {
        mFragmentActivity = fragmentActivity;
        // This is read from the activity in the constructor, so fragmentActivity must not be null.
        // Subclasses can use mFragmentManager right after super.
        mFragmentManager = mFragmentActivity.getSupportFragmentManager();
    }

    @Override
    public void setData(PermissionListInfoVo permissionListInfoVo) {
        mPermissionListInfoVo = permissionListInfoVo;
    }

    @Override
    public void setNextChain(IPermissionInfoChain permissionInfoChain) {
        mNextChain = permissionInfoChain;
    }

}
