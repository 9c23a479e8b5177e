/*
 * On its brand, goSetting opens one package's launch activity, and setStatusBarLightMode toggles a
 * vendor bit on WindowManager.LayoutParams through reflection. Any other brand, or any reflection
 * failure, leaves result false, so the base status-bar handling runs instead.
 */
package com.midelia.base.utils.system;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.WindowManager;

import com.midelia.lib.base.utils.LogUtils;

import java.lang.reflect.Field;

class MeizuSystemStrategy extends AbstractBaseSystemStrategy {

    @Override
    public void goSetting() {
        if (checkBrand("meizu")) {
            goActivity("com.meizu.safe");
        } else {
            handlerChainSetting();
        }
    }

    @Override
    public void setStatusBarLightMode(@NonNull Activity activity, boolean isFsb, boolean isLight) {
        boolean result = false;
        if (checkBrand("meizu")) {
            try {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The bit comes from a static field, hence the null receiver; the flags word is
                // read from this window's own attributes.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                // Only this bit changes: isLight sets it, otherwise it is cleared, and the other
                // bits in the word stay as they were.
                if (isLight) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // Writing the attributes back makes the window apply the changed word; isFsb is
                // not applied on this path.
                activity.getWindow().setAttributes(lp);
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
