/*
 * On a brand match, tries four packages in a fixed order, moving on only when the previous launch
 * throws. Each failure is logged, and a failure of the last one propagates. Other brands pass to
 * the next link.
 */
package com.midelia.base.utils.system;

import com.midelia.lib.base.utils.LogUtils;

class OppoSystemStrategy extends AbstractBaseSystemStrategy {

    @Override
    public void goSetting() {
        if (checkBrand("oppo")) {
            try {
                goActivity("com.coloros.phonemanager");
            } catch (Exception e) {
                LogUtils.e(e);
                try {
                    goActivity("com.oppo.safe");
                } catch (Exception e1) {
                    LogUtils.e(e1);
                    try {
                        goActivity("com.coloros.oppoguardelf");
                    } catch (Exception e2) {
                        LogUtils.e(e2);
                        goActivity("com.coloros.safecenter");
                    }

                }
            }
        } else {
            handlerChainSetting();
        }
    }
}
