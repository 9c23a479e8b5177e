/*
 * Guesses whether the device is a phone by requiring five checks to pass in order: a diagonal
 * under 7 inches, a size bucket no larger than LARGE, a radio type other than NONE, a battery
 * condition, and normal UI mode under 600dp. isPhoneRunning chains them with short-circuit &&, so
 * later checks are skipped after the first false.
 */
package com.midelia.base.utils.system;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.BatteryManager;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

class CheckDeviceIsPhone {

    /**
     * This result and mIsCheck come from the first isPhoneRunning call and are kept per instance,
     * so a new instance checks again.
     */
    private boolean mIsPhoneRunCache;
    private boolean mIsCheck;

    /**
     * 检查屏幕大小
     */
    private boolean checkScreenIsPhone(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        // Pixels divided by dots per inch gives inches per side. Example: 1080x1920 at 420 dpi
        // gives 2.57 and 4.57 inches, a diagonal of about 5.24, so the check returns true.
        double x = Math.pow(displayMetrics.widthPixels / displayMetrics.xdpi, 2);
        double y = Math.pow(displayMetrics.heightPixels / displayMetrics.ydpi, 2);
        return Math.sqrt(x + y) < 7;
    }

    /**
     * 检测设备 类型
     */
    private boolean checkScreenLayoutIsPhone(Context context) {
        int screenLayout = context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        // Only XLARGE is rejected; SMALL, NORMAL, LARGE and UNDEFINED all pass.
        return screenLayout <= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * 检测手机
     */
    private boolean checkTelephonyIsPhone(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int type = telephonyManager.getPhoneType();
        // Devices reporting PHONE_TYPE_NONE fail here.
        return !(type == TelephonyManager.PHONE_TYPE_NONE);
    }

    /**
     * 检测电池
     */
    private boolean checkBatteryIsPhone(Context context) {
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // A null receiver only reads the last sticky battery broadcast, without registering
        // anything.
        Intent batteryStatus = context.registerReceiver(null, ifilter);

        int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        boolean isCharging = status == BatteryManager.BATTERY_STATUS_FULL;

        int chargePlug = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        boolean usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC;
        // Returns false only when the status is FULL and the plug is AC; every other combination
        // passes.
        return !isCharging || !usbCharge;
    }

    /**
     * 检测屏幕分辨率
     */
    private boolean checkUiModeIsPhone(Context context) {
        boolean isPhone = false;
        UiModeManager um = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        // Any mode other than normal yields false; in normal mode, a smallest width of 600dp or
        // more also fails.
        if (um.getCurrentModeType() == Configuration.UI_MODE_TYPE_NORMAL) {
            isPhone = context.getResources().getConfiguration().smallestScreenWidthDp < 600;
        }
        return isPhone;
    }

    /**
     * 当前设备是否为手机（仅仅是 按照手机判断方式来判断，
     * 非所有手机都适用，也非绝对准确，或者你是在模拟器上，那也有可能会返回false）.
     */
    public boolean isPhoneRunning(Context context) {
        if (!mIsCheck) {
            mIsPhoneRunCache = checkScreenIsPhone(context) && checkScreenLayoutIsPhone(context) &&
                    checkTelephonyIsPhone(context) && checkBatteryIsPhone(context) && checkUiModeIsPhone(context);
            mIsCheck = true;
        }
        return mIsPhoneRunCache;
    }
}
