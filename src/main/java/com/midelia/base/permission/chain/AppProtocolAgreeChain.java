/*
 * A chain step with no dialog. An agreed flag decides whether the proxy's success path runs at
 * once or the proxy goes on to the next step.
 */
package com.midelia.base.permission.chain;

import com.midelia.lib.base.utils.ToastUtil;

public class AppProtocolAgreeChain extends AbstractProtocolChain<Boolean> {

    private boolean mIsAgree = false;

    public AppProtocolAgreeChain(Boolean isAgree) {
        super(null, isAgree);
        mIsAgree = isAgree;
    }

    /**
     * 对结果进行处理
     *
     * @param proxy
     */
    @Override
    public void handle(IProtocolChainProxy proxy) {
        if (proxy != null) {
            if (mIsAgree) {
                // 1. 已同意APP隐私协议, 执行回调
                proxy.handle();
            } else {
                // 2. 未同意APP隐私协议, 交给下一站处理
                if (mChain != null) {
                    mChain.handle(proxy);
                } else {
                    // With no agreement and no next step, the proxy gets neither handle nor
                    // handleCancel.
                    ToastUtil.show("chain is null!!!");
                }
            }
        } else {
            ToastUtil.show("处理为null!!!");
        }
    }

}
