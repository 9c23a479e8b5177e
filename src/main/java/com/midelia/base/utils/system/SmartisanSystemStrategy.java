/*
 * On a brand match, opens one package's launch activity without catching failures; otherwise
 * forwards down the chain.
 */
package com.midelia.base.utils.system;

class SmartisanSystemStrategy extends AbstractBaseSystemStrategy {

    @Override
    public void goSetting() {
        if (checkBrand("smartisan")) {
            goActivity("com.smartisanos.security");
        } else {
            handlerChainSetting();
        }
    }
}
