/*
 * AppConfigServiceInterface with hard-coded answers that never change between calls: the outside
 * window and screensaver are shown, the LianYa check is false, and fixed agreement and privacy
 * page addresses are returned.
 */
package com.midelia.componentbase.service.empty;

import com.midelia.componentbase.service.AppConfigServiceInterface;

public class EmptyAppConfigService implements AppConfigServiceInterface {

    @Override
    public boolean shouldShowOutsideWindow() {
        return true;
    }

    @Override
    public String getUserAgreementUrl() {
        return "http://www.vendor.example/suiyu_registration_agreement.html";
    }

    @Override
    public String getAppSecrecyProtocolUrl() {
        return "https://www.vendor.example/suiyu_registration_privacy.html";
    }


    @Override
    public boolean isShowScreensaver() {
        return true;
    }

    @Override
    public boolean isFromLianYa() {
        return false;
    }
}
