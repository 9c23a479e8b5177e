/*
 * Static entry points over the strategies. goSettings and setStatusBarLightMode build a new chain
 * on every call and start at its head. setStatusBarVisibility toggles the window's fullscreen flag
 * directly, and isPhoneRunning runs the phone heuristic against the application context.
 */
package com.midelia.base.utils.system;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.Window;
import android.view.WindowManager;

import com.midelia.lib.base.utils.ApplicationUtils;

public class SystemFactory {

    public static void goSettings() {
        AbstractBaseSystemStrategy huaweiSystemStrategy = new HuaweiSystemStrategy();
        AbstractBaseSystemStrategy xiaomiSystemStrategy = new XiaomiSystemStrategy();
        AbstractBaseSystemStrategy oppoSystemStrategy = new OppoSystemStrategy();
        AbstractBaseSystemStrategy vivoSystemStrategy = new VivoSystemStrategy();
        AbstractBaseSystemStrategy meizuSystemStrategy = new MeizuSystemStrategy();
        AbstractBaseSystemStrategy samsungSystemStrategy = new SamsungSystemStrategy();
        AbstractBaseSystemStrategy letvSystemStrategy = new LetvSystemStrategy();
        AbstractBaseSystemStrategy smartisanSystemStrategy = new SmartisanSystemStrategy();
        DefaultSystemStrategy defaultSystemStrategy = new DefaultSystemStrategy();

        // Links are tried in this order and end at DefaultSystemStrategy, so a device matching no
        // brand still gets a settings screen. Each link either handles its own brand or forwards,
        // so only the first match acts.
        huaweiSystemStrategy.setChain(xiaomiSystemStrategy);
        xiaomiSystemStrategy.setChain(oppoSystemStrategy);
        oppoSystemStrategy.setChain(vivoSystemStrategy);
        vivoSystemStrategy.setChain(meizuSystemStrategy);
        meizuSystemStrategy.setChain(samsungSystemStrategy);
        samsungSystemStrategy.setChain(letvSystemStrategy);
        letvSystemStrategy.setChain(smartisanSystemStrategy);
        smartisanSystemStrategy.setChain(defaultSystemStrategy);

        // Launch failures that the matching strategy does not catch propagate out of goSettings.
        huaweiSystemStrategy.goSetting();

    }

    /**
     * 设置状态栏颜色
     *
     * @param isFsb  true 全屏显示，false 不全屏。
     * @param isLight true，状态栏深色字体，只适用 miui+flyme+6.0 以上。
     */
    public static void setStatusBarLightMode(@NonNull Activity activity, boolean isFsb, boolean isLight) {
        AbstractBaseSystemStrategy xiaomiSystemStrategy = new XiaomiSystemStrategy();
        AbstractBaseSystemStrategy meizuSystemStrategy = new MeizuSystemStrategy();
        DefaultSystemStrategy defaultSystemStrategy = new DefaultSystemStrategy();

        xiaomiSystemStrategy.setChain(meizuSystemStrategy);
        meizuSystemStrategy.setChain(defaultSystemStrategy);

        // Only the head's own method runs. On its brand it applies the reflective flag; otherwise,
        // or on failure, it falls back to the base flag handling without forwarding through
        // mChain.
        xiaomiSystemStrategy.setStatusBarLightMode(activity, isFsb, isLight);

    }

    public static void setStatusBarVisibility(@NonNull Activity activity, boolean isVisibility) {
        Window window = activity.getWindow();
        // Hiding sets FLAG_FULLSCREEN and showing clears it; the system UI visibility flags used
        // by setStatusBarLightMode are left untouched.
        if(!isVisibility){
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }else{
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static boolean isPhoneRunning() {
        // A new checker is created on each call, so its cache never carries over and all checks
        // run again each time.
        CheckDeviceIsPhone checkDeviceIsPhone = new CheckDeviceIsPhone();
        return checkDeviceIsPhone.isPhoneRunning(ApplicationUtils.getApplication());
    }

}
