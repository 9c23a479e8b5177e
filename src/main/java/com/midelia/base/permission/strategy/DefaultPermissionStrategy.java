/*
 * Fallback strategy the factory picks for an unknown mode; it only shows a fixed toast message.
 */
package com.midelia.base.permission.strategy;

import android.support.v4.app.FragmentActivity;

import com.midelia.base.permission.chain.IProtocolChainProxy;
import com.midelia.lib.base.utils.ToastUtil;

class DefaultPermissionStrategy extends AbstractPermissionStrategy {

    public DefaultPermissionStrategy(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public void execute(IProtocolChainProxy proxy) {
        // The proxy is never called, so neither its success nor its cancel callback runs.
        ToastUtil.show("策略没有配置！！！");
    }
}
