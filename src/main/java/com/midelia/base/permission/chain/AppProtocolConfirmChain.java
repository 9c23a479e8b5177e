/*
 * Shows the protocol confirm dialog as a chain step and waits for the user's choice. Enter goes to
 * the proxy's success path and cancel moves on to the next step. A last step with no next one
 * cancels through the proxy.
 */
package com.midelia.base.permission.chain;

import android.support.v4.app.FragmentManager;

import com.midelia.base.permission.AppProtocolConfirmDialogFragment;
import com.midelia.base.permission.IProtocolDialogFragmentCallback;
import com.midelia.base.permission.vo.AppProtocolConfirmVo;
import com.midelia.lib.base.utils.ToastUtil;

public class AppProtocolConfirmChain extends AbstractProtocolChain<AppProtocolConfirmVo> {

    private FragmentManager mFragmentManager = null;
    private AppProtocolConfirmDialogFragment mFragment = null;

    public AppProtocolConfirmChain(FragmentManager fragmentManager, AppProtocolConfirmVo vo) {
        super(fragmentManager, vo);
        mFragmentManager = fragmentManager;
        // The fragment is created once per chain object, and each handle call shows this same
        // fragment again.
        mFragment = AppProtocolConfirmDialogFragment.newInstance(mFragmentManager, vo, false);
    }

    /**
     * 对结果进行处理
     *
     * @param proxy
     */
    @Override
    public void handle(IProtocolChainProxy proxy) {
        // The callback is wired before show, so a click after show reaches this proxy. The proxy
        // must be effectively final to be captured here.
        mFragment.setCallback(new IProtocolDialogFragmentCallback() {
            /**
             * 进入APP
             */
            @Override
            public void onEnterClick() {
                // 1. 已同意APP隐私协议, 执行回调
                if (proxy != null) {
                    proxy.handle();
                } else {
                    ToastUtil.show("处理为null!!!");
                }
            }

            /**
             * 取消进入APP
             */
            @Override
            public void onCancelClick() {
                // 2. 未同意APP隐私协议, 交给下一站处理
                if (mChain != null) {
                    mChain.handle(proxy);
                } else {
                    // Cancel ends the chain only when no step follows.
                    if (proxy != null) {
                        proxy.handleCancel();
                    } else {
                        ToastUtil.show("处理为null!!!");
                    }
                }
            }
        });
        mFragment.show(mFragmentManager);
    }

}
