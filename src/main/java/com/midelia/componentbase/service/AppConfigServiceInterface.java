/*
 * Read-only app configuration queries: display flags and two agreement page addresses;
 * EmptyAppConfigService supplies fixed defaults.
 */
package com.midelia.componentbase.service;

public interface AppConfigServiceInterface {

    boolean isShowScreensaver();

    /**
     * 是否连亚定制
     */
    boolean isFromLianYa();

    boolean shouldShowOutsideWindow();

    /**
     * @return 用户协议地址
     */
    String getUserAgreementUrl();

    /**
     * @return 应用隐私协议地址
     */
    String getAppSecrecyProtocolUrl();
}
