/*
 * On a brand match, opens one explicit activity and lets any launch failure propagate; otherwise
 * forwards to the next link.
 */
package com.midelia.base.utils.system;

class LetvSystemStrategy extends AbstractBaseSystemStrategy {

    @Override
    public void goSetting() {
        if (checkBrand("letv")) {
            goActivity("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity");
        } else {
            handlerChainSetting();
        }
    }
}
