/*
 * Shows the protocol info dialog as one step of a protocol chain. The enter click reports success
 * to the proxy. The cancel click passes the proxy to the next step, or calls handleCancel when
 * this is the last step.
 */
package com.midelia.base.permission.chain;

import android.support.v4.app.FragmentManager;

import com.midelia.base.permission.AppProtocolInfoDialogFragment;
import com.midelia.base.permission.IProtocolDialogFragmentCallback;
import com.midelia.base.permission.vo.AppProtocolInfoVo;
import com.midelia.lib.base.utils.ToastUtil;

public class AppProtocolInfoChain extends AbstractProtocolChain<AppProtocolInfoVo> {

    private FragmentManager mFragmentManager = null;
    private AppProtocolInfoDialogFragment mFragment = null;

    public AppProtocolInfoChain(FragmentManager fragmentManager, AppProtocolInfoVo appProtocolInfoVo) {
        super(fragmentManager, appProtocolInfoVo);
        mFragmentManager = fragmentManager;
        // The fragment is made once here, and every later handle call shows the same instance.
        mFragment = AppProtocolInfoDialogFragment.newInstance(mFragmentManager, appProtocolInfoVo, false);
    }

    /**
     * 对结果进行处理
     *
     * @param proxy
     */
    @Override
    public void handle(IProtocolChainProxy proxy) {
        // The callback is replaced before each show, so the latest proxy passed to handle is the
        // one the clicks report to.
        mFragment.setCallback(new IProtocolDialogFragmentCallback() {
            /**
             * 进入APP
             */
            @Override
            public void onEnterClick() {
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
                // mChain is read when the click happens, not when handle is called.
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
