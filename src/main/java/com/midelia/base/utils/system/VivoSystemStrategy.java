/*
 * On a brand match, opens one package's launch activity; otherwise forwards to the next link.
 */
package com.midelia.base.utils.system;

class VivoSystemStrategy extends AbstractBaseSystemStrategy {
    @Override
    public void goSetting() {
        if (checkBrand("vivo")) {
            goActivity("com.iqoo.secure");
        } else {
            handlerChainSetting();
        }
    }
}
