/*
 * On a brand match, opens a package's launch activity and falls back to a second package if that
 * throws; a second failure propagates. Otherwise forwards down the chain.
 */
package com.midelia.base.utils.system;

import com.midelia.lib.base.utils.LogUtils;

class SamsungSystemStrategy extends AbstractBaseSystemStrategy {

    @Override
    public void goSetting() {
        if (checkBrand("samsung")) {
            try {
                goActivity("com.samsung.android.sm_cn");
            } catch (Exception exception) {
                LogUtils.e(exception);
                goActivity("com.samsung.android.sm");
            }
        } else {
            handlerChainSetting();
        }
    }
}
