/*
 * Shows the again-confirm protocol dialog as one step of a protocol chain. Entering runs the
 * proxy's success path. Cancelling hands the same proxy to the next step, or cancels through the
 * proxy when there is no next step.
 */
package com.midelia.base.permission.chain;

import android.support.v4.app.FragmentManager;

import com.midelia.base.permission.AppProtocolAgainConfirmDialogFragment;
import com.midelia.base.permission.IProtocolDialogFragmentCallback;
import com.midelia.base.permission.vo.AppProtocolAgainConfirmVo;
import com.midelia.lib.base.utils.ToastUtil;

public class AppProtocolAgainConfirmChain extends AbstractProtocolChain<AppProtocolAgainConfirmVo> {

    private FragmentManager mFragmentManager = null;
    private AppProtocolAgainConfirmDialogFragment mFragment = null;

    public AppProtocolAgainConfirmChain(FragmentManager fragmentManager, AppProtocolAgainConfirmVo vo) {
        super(fragmentManager, vo);
        mFragmentManager = fragmentManager;
        // The dialog is built once here, so every handle call reuses the same dialog fragment.
        mFragment = AppProtocolAgainConfirmDialogFragment.newInstance(mFragmentManager, vo, false);
    }

    /**
     * 对结果进行处理
     *
     * @param proxy
     */
    @Override
    public void handle(IProtocolChainProxy proxy) {
        // The callback is set before show, so clicks reach this proxy. mChain is read when the
        // click happens, so a next step set after handle still applies.
        mFragment.setCallback(new IProtocolDialogFragmentCallback() {
            /**
             * 进入APP
             */
            @Override
            public void onEnterClick() {
                if (proxy != null) {
                    proxy.handle();
                } else {
                    // A null proxy only gets a toast; nothing else is told of the click.
                    ToastUtil.show("处理为null!!!");
                }
            }

            /**
             * 取消进入APP
             */
            @Override
            public void onCancelClick() {
                if (mChain != null) {
                    mChain.handle(proxy);
                } else {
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
