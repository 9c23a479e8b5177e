/*
 * Reads this app's own package info through the application context: the version name and the
 * permissions requested in the manifest.
 */
package com.midelia.base.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.midelia.lib.base.utils.ApplicationUtils;

/**
 * 本应用的版本与声明的权限
 */
public class SystemUtil {

    public static String getAppVersionName() {
        Context context = ApplicationUtils.getApplication();
        try {
            // The app looks up its own package; on NameNotFoundException the version is an empty
            // string.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 清单中声明的权限，没有时为空数组。
     */
    public static String[] getAppPermissions() throws PackageManager.NameNotFoundException {
        Context context = ApplicationUtils.getApplication();
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
        // Here a failed lookup goes to the caller. A manifest with no permission requests gives
        // null, which becomes an empty array.
        return packageInfo.requestedPermissions == null ? new String[0] : packageInfo.requestedPermissions;
    }
}
