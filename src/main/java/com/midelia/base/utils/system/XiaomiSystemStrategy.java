/*
 * On its brand, goSetting opens one explicit activity in a vendor package, and
 * setStatusBarLightMode sets a window extra flag through reflection. Other brands are forwarded
 * down the chain for goSetting. For setStatusBarLightMode, other brands and any reflection failure
 * fall back to the base status-bar handling.
 */
package com.midelia.base.utils.system;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.Window;

import com.midelia.lib.base.utils.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

class XiaomiSystemStrategy extends AbstractBaseSystemStrategy {

    /**
     * Compared against the lowercased Build.BRAND, so this value must stay lowercase.
     */
    private final String BRAND = "xiaomi";

    XiaomiSystemStrategy() {
    }

    @Override
    public void goSetting() {
        if (checkBrand(BRAND)) {
            goActivity("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
        } else {
            handlerChainSetting();
        }
    }

    @Override
    public void setStatusBarLightMode(@NonNull Activity activity, boolean isFsb, boolean isLight) {
        boolean result = false;

        if (checkBrand(BRAND)) {
            Class<? extends Window> clazz = activity.getWindow().getClass();
            try {
                int darkModeFlag = 0;
                // If this class or its field is absent, forName or getField throws, and result
                // stays false.
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // Static field, so the argument passed to getInt is ignored.
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                // The method is looked up on the window's runtime class. isLight passes the flag
                // as the first argument, otherwise 0, and the second argument is always the flag.
                // isFsb is not applied on this path.
                extraFlagField.invoke(activity.getWindow(), isLight ? darkModeFlag : 0, darkModeFlag);
                result = true;
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }

        if (!result) {
            super.setStatusBarLightMode(activity, isFsb, isLight);
        }
    }
}
