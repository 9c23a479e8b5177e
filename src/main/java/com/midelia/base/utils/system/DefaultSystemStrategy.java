/*
 * Final link: opens an explicit system Settings activity for any brand and logs a launch failure
 * rather than rethrowing it.
 */
package com.midelia.base.utils.system;

import com.midelia.lib.base.utils.LogUtils;

class DefaultSystemStrategy extends AbstractBaseSystemStrategy {

    @Override
    public void goSetting() {
        LogUtils.e("goSetting");
        try {
            goActivity("com.android.settings", "com.android.settings.Settings$PowerUsageSummaryActivity");
        } catch (Exception ex) {
            LogUtils.e(ex);
        }
    }
}
