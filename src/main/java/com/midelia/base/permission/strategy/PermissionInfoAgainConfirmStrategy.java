/*
 * Builds a permission-info chain for the stored permissions, links an again-confirm chain after
 * it, and starts the pair with the caller's proxy. The again-confirm value object is filled before
 * it is handed to its chain, so its texts are set before the chain starts.
 */
package com.midelia.base.permission.strategy;

import android.support.v4.app.FragmentActivity;

import com.midelia.base.R;
import com.midelia.base.permission.chain.IPermissionInfoChain;
import com.midelia.base.permission.chain.IProtocolChainProxy;
import com.midelia.base.permission.chain.PermissionInfoAgainConfirmChain;
import com.midelia.base.permission.chain.PermissionInfoChain;
import com.midelia.base.permission.vo.AppProtocolAgainConfirmVo;
import com.midelia.lib.base.utils.ApplicationUtils;

class PermissionInfoAgainConfirmStrategy extends AbstractPermissionStrategy {

    /**
     * Kept as passed, so it is an empty array when the factory got no permissions, or null if null
     * was passed explicitly.
     */
    private String[] mPermissions;

    public PermissionInfoAgainConfirmStrategy(FragmentActivity activity, String... permissions) {
        super(activity);
        this.mPermissions = permissions;
    }

    @Override
    public void execute(IProtocolChainProxy proxy) {
        IPermissionInfoChain chain = new PermissionInfoChain(mFragmentActivity, mPermissions);

        AppProtocolAgainConfirmVo againConfirmVo = new AppProtocolAgainConfirmVo();
        againConfirmVo.setTitle(ApplicationUtils.getString(R.string.fragment_dialog_app_protocol_again_confirm_title));
        // Unlike the other fields, this text is a literal rather than a string resource, and no
        // secrecy URL is set, so that field stays null.
        againConfirmVo.setInfo("请您继续授权。");
        againConfirmVo.setEnterBtnTxt(ApplicationUtils.getString(R.string.fragment_dialog_app_protocol_again_confirm_btn_enter));
        againConfirmVo.setCancelBtnTxt(ApplicationUtils.getString(R.string.fragment_dialog_app_protocol_again_confirm_btn_cancel));

        chain.setNextChain(new PermissionInfoAgainConfirmChain(mFragmentActivity, againConfirmVo));

        chain.handle(proxy);
    }
}
