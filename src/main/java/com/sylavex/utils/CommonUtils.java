/*
 * Static helpers with no instance state apart from the last-click time shared by isFastClick. They
 * cover installed apps, launching apps and activities from any context, the device id, the version
 * name and files directory, the build flavor and the SIM state. Most helpers read from the given
 * context or from the application object in ApplicationUtils. Failures end in a log line, an empty
 * string or false rather than an exception.
 */
package com.sylavex.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.sylavex.helper.TVActivityHelper2;

import java.io.File;
import java.util.List;

/**
 * 通用工具：应用信息、启动其他应用、防连击。
 */
public class CommonUtils {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Shared by all callers; starts at 0, so the first call is never counted as fast.
     */
    private static long lastClickTime;

    public static boolean isNull(Object object) {
        return object == null;
    }

    /**
     * 距上次调用不到 1 秒时返回 true。
     */
    public static synchronized boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        boolean fast = curClickTime - lastClickTime < MIN_CLICK_DELAY_TIME;
        // Only accepted calls move the reference time. Example: calls at 0, 600 and 1100 ms return
        // false, true, false, since 1100 is measured from 0.
        if (!fast) {
            lastClickTime = curClickTime;
        }
        return fast;
    }

    /**
     * 是否安装了该包名的应用
     */
    public static boolean isAvilible(Context context, String packageName) {
        // Checks the whole installed-package list for an exact package name match.
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        for (PackageInfo packageInfo : packageInfos) {
            if (packageInfo.packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 打开该包名应用的启动页
     */
    public static void startApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // Apps with no launch activity are logged and skipped instead of starting a null intent.
        if (intent == null) {
            LogUtils.e("startApp: no launch intent for " + packageName);
            return;
        }
        // Needed because the context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startAppByPackagename(Context context, String packageName) {
        startApp(context, packageName);
    }

    /**
     * 从服务等非 Activity 的地方启动界面
     */
    public static void startActivityFromLiberary(Context context, Intent intent) {
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK. The
        // flag is added to the caller's own intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 设备唯一标识（ANDROID_ID）
     */
    public static String unicode(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 应用包名
     */
    public static String getAppPackagePath(Context context) {
        return context.getPackageName();
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e(e);
            // An empty string stands in for the version when the package lookup fails.
            return "";
        }
    }

    /**
     * 应用内部文件目录
     */
    public static File getInternalFilesPath() {
        return ApplicationUtils.getApplication().getFilesDir();
    }

    /**
     * 开发环境的构建（flavor 名以 develop 结尾）
     */
    public static boolean isDevelop() {
        // A null flavor counts as not develop.
        return TVActivityHelper2.FLAVOR != null && TVActivityHelper2.FLAVOR.endsWith("develop");
    }

    /**
     * 是否插有可用的 SIM 卡
     */
    public static boolean haSimCard() {
        TelephonyManager telephonyManager = (TelephonyManager) ApplicationUtils.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Only the ready state counts, so an absent, locked or unknown SIM returns false, as does
        // a missing service.
        return telephonyManager != null && telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }
}
