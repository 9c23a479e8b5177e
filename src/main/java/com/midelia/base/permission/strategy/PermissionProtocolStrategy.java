/*
 * Runs the app-protocol flow: a link given a saved flag, then info, confirm and again-confirm
 * dialog links, each fed a value object of texts and agreement URLs. The four links are built,
 * wired in that order, and started with a wrapper proxy. When the wrapper's success callback runs
 * it stores the flag as true in shared preferences before forwarding to the caller, while its
 * cancel callback only forwards. The flag read at the start is what the first link receives, so
 * after one success later runs read true.
 */
package com.midelia.base.permission.strategy;

import android.support.v4.app.FragmentActivity;

import com.midelia.base.R;
import com.midelia.base.permission.chain.AppProtocolAgainConfirmChain;
import com.midelia.base.permission.chain.AppProtocolAgreeChain;
import com.midelia.base.permission.chain.AppProtocolConfirmChain;
import com.midelia.base.permission.chain.AppProtocolInfoChain;
import com.midelia.base.permission.chain.IProtocolChain;
import com.midelia.base.permission.chain.IProtocolChainProxy;
import com.midelia.base.permission.vo.AppProtocolAgainConfirmVo;
import com.midelia.base.permission.vo.AppProtocolConfirmVo;
import com.midelia.base.permission.vo.AppProtocolInfoVo;
import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.componentbase.ServiceFactory;
import com.midelia.lib.base.utils.ApplicationUtils;

class PermissionProtocolStrategy extends AbstractPermissionStrategy {

    public PermissionProtocolStrategy(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public void execute(IProtocolChainProxy proxy) {

        // Must match the key saved in the wrapper below, otherwise the first link never sees the
        // recorded success.
        boolean isHandleProtocol = SharedPreferencesUtils.getBoolean("key_app_protocol_dialog");

        IProtocolChain agreeChain = new AppProtocolAgreeChain(isHandleProtocol);

        AppProtocolInfoVo infoVo = new AppProtocolInfoVo();
        infoVo.setTitle(ApplicationUtils.getString(R.string.fragment_dialog_app_protocol_info_title));
        infoVo.setInfo(ApplicationUtils.getString(R.string.fragment_dialog_app_protocol_info_info));
        infoVo.setHint(ApplicationUtils.getString(R.string.fragment_dialog_app_protocol_info_hint));
        // Both URLs are fetched from the app config service each time execute runs, not when the
        // strategy is created.
        infoVo.setRegisterProtocolUrl(ServiceFactory.getInstance().getAppConfigService().getUserAgreementUrl());
        infoVo.setSecrecyProtocolUrl(ServiceFactory.getInstance().getAppConfigService().getAppSecrecyProtocolUrl());
        infoVo.setEnterBtnTxt(ApplicationUtils.getString(R.string.fragment_dialog_app_protocol_info_btn_enter));
        infoVo.setCancelBtnTxt(ApplicationUtils.getString(R.string.fragment_dialog_app_protocol_info_btn_cancel));

        // The dialog links all share the fragment manager captured by the base constructor.
        IProtocolChain infoChain = new AppProtocolInfoChain(mFragmentManager, infoVo);

        AppProtocolConfirmVo confirmVo = new AppProtocolConfirmVo();
        confirmVo.setTitle(ApplicationUtils.getString(R.string.fragment_dialog_app_protocol_confirm_title));
        confirmVo.setInfo(ApplicationUtils.getString(R.string.fragment_dialog_app_protocol_confirm_info));
        // The confirm and again-confirm data carry only the secrecy URL; the register URL is set
        // on the info data alone.
        confirmVo.setSecrecyProtocolUrl(ServiceFactory.getInstance().getAppConfigService().getAppSecrecyProtocolUrl());
        confirmVo.setEnterBtnTxt(ApplicationUtils.getString(R.string.fragment_dialog_app_protocol_confirm_btn_enter));
        confirmVo.setCancelBtnTxt(ApplicationUtils.getString(R.string.fragment_dialog_app_protocol_confirm_btn_cancel));

        IProtocolChain confirmChain = new AppProtocolConfirmChain(mFragmentManager, confirmVo);

        AppProtocolAgainConfirmVo againConfirmVo = new AppProtocolAgainConfirmVo();
        againConfirmVo.setTitle(ApplicationUtils.getString(R.string.fragment_dialog_app_protocol_again_confirm_title));
        againConfirmVo.setInfo(ApplicationUtils.getString(R.string.fragment_dialog_app_protocol_again_confirm_info));
        againConfirmVo.setSecrecyProtocolUrl(ServiceFactory.getInstance().getAppConfigService().getAppSecrecyProtocolUrl());
        againConfirmVo.setEnterBtnTxt(ApplicationUtils.getString(R.string.fragment_dialog_app_protocol_again_confirm_btn_enter));
        againConfirmVo.setCancelBtnTxt(ApplicationUtils.getString(R.string.fragment_dialog_app_protocol_again_confirm_btn_cancel));

        IProtocolChain againConfirmChain = new AppProtocolAgainConfirmChain(mFragmentManager, againConfirmVo);

        // The links are wired before handle is called on the first one, in the order agree, info,
        // confirm, again-confirm.
        agreeChain.setNextChain(infoChain);
        infoChain.setNextChain(confirmChain);
        confirmChain.setNextChain(againConfirmChain);

        // The caller's proxy is captured by this anonymous wrapper and checked for null in each
        // callback, so a null proxy is allowed.
        agreeChain.handle(new IProtocolChainProxy() {
            @Override
            public void handle() {
                // Saved before the caller is told, so the flag is set even when proxy is null.
                SharedPreferencesUtils.save("key_app_protocol_dialog", true);
                //执行业务逻辑
                if (proxy != null) {
                    proxy.handle();
                }
            }

            @Override
            public void handleCancel() {
                // Cancel does not write the flag, so a later run reads whatever value was stored
                // before.
                if (proxy != null) {
                    proxy.handleCancel();
                }
            }
        });
    }
}
