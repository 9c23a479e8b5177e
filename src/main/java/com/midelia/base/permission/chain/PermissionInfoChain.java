/*
 * The first permission chain step: it shows the permission info dialog for the given permissions
 * and reacts to the result that dialog emits. The result is stored on this step and on the next
 * one. Then cancel ends the chain, a denial moves to the next step or reports failure, and
 * anything else reports success.
 */
package com.midelia.base.permission.chain;

import android.support.v4.app.FragmentActivity;

import com.midelia.base.permission.PermissionInfoDialogFragment;
import com.midelia.base.permission.vo.PermissionListInfoVo;
import com.midelia.lib.base.utils.LogUtils;

import rx.android.schedulers.AndroidSchedulers;

public class PermissionInfoChain extends AbstractPermissionChain {

    private PermissionInfoDialogFragment mDialogFragment = null;

    public PermissionInfoChain(FragmentActivity fragmentActivity, String[] permissionsArray) {
        super(fragmentActivity);
        mDialogFragment = PermissionInfoDialogFragment.newInstance(mFragmentManager, permissionsArray, false);
    }

    /**
     * 对结果进行处理
     *
     * @param proxy
     */
    @Override
    public <T extends IProtocolChainProxy> void handle(T proxy) {
        // The subscription is made before show. Results are observed on the main thread, so every
        // proxy callback below runs there.
        mDialogFragment.toRxCallback()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(permissionListInfoVo -> {
                    setData(permissionListInfoVo);
                    if (mNextChain != null) {
                        // The next step reads this result in its own handle, so it must be set
                        // before mNextChain.handle below.
                        mNextChain.setData(permissionListInfoVo);
                    }
                    // Cancel is checked first, so a result marked both cancelled and denied counts
                    // as cancelled.
                    if (permissionListInfoVo.isCancel()) {
                        LogUtils.e("取消了");
                        if (proxy != null) {
                            proxy.handleCancel();
                        }
                    } else if (permissionListInfoVo.isPermissionDenied()) {
                        LogUtils.e("拒绝:" + permissionListInfoVo.toString());
                        if (mNextChain != null) {
                            mNextChain.handle(proxy);
                        } else {
                            if (proxy != null) {
                                // Without a next step, a proxy that supports handleFails gets the
                                // result, and any other proxy gets handleCancel.
                                if (proxy instanceof IPermissionInfoChainProxy) {
                                    ((IPermissionInfoChainProxy) proxy).handleFails(permissionListInfoVo);
                                } else {
                                    proxy.handleCancel();
                                }
                            }
                        }
                    } else {
                        LogUtils.e("成功");
                        if (proxy != null) {
                            proxy.handle();
                        }
                    }
                })
                .subscribe();

        mDialogFragment.show(mFragmentManager);
    }

}
