/*
 * Matches either of two lowercase brand strings and opens an activity in that vendor package. A
 * second activity is tried only if the first launch throws, and a failure of the second
 * propagates. Other brands are forwarded down the chain.
 */
package com.midelia.base.utils.system;

import com.midelia.lib.base.utils.LogUtils;

class HuaweiSystemStrategy extends AbstractBaseSystemStrategy {

    @Override
    public void goSetting() {
        if (checkBrand("huawei") || checkBrand("honor")) {

            try {
                goActivity("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
            } catch (Exception exception) {
                LogUtils.e(exception);
                goActivity("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.bootstart.BootStartActivity");
            }
        } else {
            handlerChainSetting();
        }
    }

}
