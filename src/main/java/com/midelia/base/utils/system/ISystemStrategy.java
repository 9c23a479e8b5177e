package com.midelia.base.utils.system;

import android.app.Activity;
import android.support.annotation.NonNull;

/**
 * Contract for the brand handlers: open the brand's settings screen, and adjust status bar layout
 * and icon color.
 */
public interface ISystemStrategy {

    /**
     * 去设置Activity
     */
    void goSetting();

    /**
     * 设置状态栏颜色
     * 0，仅 miui+flyme+6.0 以上，isLight 为 true 时状态栏为深色字体
     * 1，isFsb 为 true 全屏显示，false 不全屏。
     *
     * @param isFsb  true 全屏显示，false 不全屏。
     * @param isLight true，状态栏深色字体，只适用 miui+flyme+6.0 以上。
     */
    void setStatusBarLightMode(@NonNull Activity activity, boolean isFsb, boolean isLight);

}
