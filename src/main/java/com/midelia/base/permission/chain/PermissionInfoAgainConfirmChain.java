/*
 * Shows the permission again-confirm dialog as a later permission chain step. It uses the
 * permission result an earlier step stored through setData. The dialog's cancel, success and
 * failure callbacks map onto the proxy, and failure uses handleFails only when the proxy supports
 * it.
 */
package com.midelia.base.permission.chain;

import android.support.v4.app.FragmentActivity;

import com.midelia.base.permission.IPermissionInfoDialogFragmentCallback;
import com.midelia.base.permission.PermissionInfoAgainConfirmDialogFragment;
import com.midelia.base.permission.vo.AppProtocolAgainConfirmVo;
import com.midelia.base.permission.vo.PermissionListInfoVo;
import com.midelia.lib.base.utils.LogUtils;

public class PermissionInfoAgainConfirmChain extends AbstractPermissionChain {

    private PermissionInfoAgainConfirmDialogFragment mDialogFragment = null;

    public PermissionInfoAgainConfirmChain(FragmentActivity fragmentActivity, AppProtocolAgainConfirmVo vo) {
        super(fragmentActivity);
        mDialogFragment = PermissionInfoAgainConfirmDialogFragment.newInstance(mFragmentManager, vo, false);
    }

    /**
     * 对结果进行处理
     *
     * @param proxy
     */
    @Override
    public <T extends IProtocolChainProxy> void handle(T proxy) {
        // mPermissionListInfoVo must be set through setData before handle, as PermissionInfoChain
        // does for its next step; otherwise null is passed.
        mDialogFragment.setPermissionListInfoVo(mPermissionListInfoVo);
        mDialogFragment.setCallback(new IPermissionInfoDialogFragmentCallback() {
            @Override
            public void onCancelClick() {
                // A null proxy is skipped silently here, unlike the toast in the protocol chains.
                if (proxy != null) {
                    proxy.handleCancel();
                }
            }

            @Override
            public void onPermissionSuccess() {
                if (proxy != null) {
                    proxy.handle();
                }
            }

            @Override
            public void onPermissionFails(PermissionListInfoVo vo) {
                LogUtils.e(vo);
                if (proxy != null) {
                    // A plain IProtocolChainProxy has no handleFails, so a failure falls back to
                    // handleCancel.
                    if (proxy instanceof IPermissionInfoChainProxy) {
                        ((IPermissionInfoChainProxy) proxy).handleFails(vo);
                    } else {
                        proxy.handleCancel();
                    }
                }
            }
        });
        mDialogFragment.show(mFragmentManager);
    }

}
