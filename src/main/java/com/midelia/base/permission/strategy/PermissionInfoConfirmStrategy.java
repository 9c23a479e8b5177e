/*
 * Runs only the permission-info chain for the stored permissions, passing the caller's proxy
 * straight in with no follow-up link.
 */
package com.midelia.base.permission.strategy;

import android.support.v4.app.FragmentActivity;

import com.midelia.base.permission.chain.IPermissionInfoChain;
import com.midelia.base.permission.chain.IProtocolChainProxy;
import com.midelia.base.permission.chain.PermissionInfoChain;

class PermissionInfoConfirmStrategy extends AbstractPermissionStrategy {

    private String[] mPermissions;

    public PermissionInfoConfirmStrategy(FragmentActivity activity, String... permissions) {
        super(activity);
        this.mPermissions = permissions;
    }

    @Override
    public <T extends IProtocolChainProxy> void execute(T proxy) {
        // A new chain is built on each execute call, so no chain state carries over between runs.
        IPermissionInfoChain chain = new PermissionInfoChain(mFragmentActivity, mPermissions);

        chain.handle(proxy);
    }
}
