/*
 * Answers the app configuration queries with fixed values or with checks on the build flavor in
 * TVActivityHelper2, and leaves the outside-window decision to that helper.
 */
package com.midelia.zhidiantv.service;

import com.sylavex.helper.TVActivityHelper2;
import com.midelia.componentbase.service.AppConfigServiceInterface;

public class AppConfigService implements AppConfigServiceInterface {

    @Override
    public boolean shouldShowOutsideWindow() {
        return TVActivityHelper2.shouldShowOutsideWindow();
    }

    @Override
    public String getUserAgreementUrl() {
        return "https://www.vendor-site.example/suiyu_registration_protocol.html";
    }

    @Override
    public String getAppSecrecyProtocolUrl() {
        return "https://www.vendor-site.example/suiyu_registration_privacy.html";
    }

    @Override
    public boolean isShowScreensaver() {
        // The screensaver is on for every flavor except the one named here.
        return !TVActivityHelper2.FLAVOR2.equals("yikang_tv");
    }

    @Override
    public boolean isFromLianYa() {
        return "suiyue".contains("lianya") || "suiyue".contains("telecomhotel");
    }
}
