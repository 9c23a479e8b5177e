/*
 * Static helpers for screen size and density, dp/px conversion, status, action and navigation bar
 * heights, camera and menu-key checks, storage state and full-screen toggling. Most methods reach
 * the app through ApplicationUtils.getApplication. hasStatusBar and the two full-screen toggles
 * also need ApplicationUtils.init to have run and an activity to have resumed. Density and camera
 * results are cached in static fields after the first read.
 */
package com.midelia.lib.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class DisplayHelper {

    private static final String TAG = "Devices";

    /**
     * Zero means not yet read; getDensity fills it once, and because it is public it can also be
     * set from outside.
     */
    public static float sDensity;

    private static Boolean sHasCamera;

    /**
     * Read from system resources when the class loads, so unlike getDensity it needs no
     * application.
     */
    public static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;

    public static DisplayMetrics getDisplayMetrics() {
        return ApplicationUtils.getApplication().getResources().getDisplayMetrics();
    }

    // 屏幕密度
    public static float getDensity() {
        if (sDensity == 0) {
            sDensity = getDisplayMetrics().density;
        }
        return sDensity;
    }

    // 屏幕宽度
    public static int getScreenWidth() {
        return getDisplayMetrics().widthPixels;
    }

    // 屏幕高度
    public static int getScreenHeight() {
        return getDisplayMetrics().heightPixels;
    }

    // 屏幕真实宽高
    public static int[] getRealScreenSize() {
        int[] size = new int[2];
        // The size starts from getMetrics, then is overwritten by getRawWidth/getRawHeight and
        // then by getRealSize where each exists; the last lookup that succeeds wins, and a failing
        // one keeps the earlier values.
        WindowManager systemService = (WindowManager) ApplicationUtils.getApplication().getSystemService(Context.WINDOW_SERVICE);
        @SuppressWarnings("deprecation")
        Display display = systemService.getDefaultDisplay();

        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);

        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;

        // includes window decorations (statusbar bar/menu bar)
        try {
            Method mGetRawW = Display.class.getMethod("getRawWidth");
            Method mGetRawH = Display.class.getMethod("getRawHeight");
            screenWidth = (Integer) mGetRawW.invoke(display);
            screenHeight = (Integer) mGetRawH.invoke(display);
        } catch (Exception e) {
        }
        // includes window decorations (statusbar bar/menu bar)
        try {
            Point realSize = new Point();
            Display.class.getMethod("getRealSize", Point.class).invoke(display, realSize);
            screenWidth = realSize.x;
            screenHeight = realSize.y;
        } catch (Exception e) {
        }

        // Index 0 holds the width and index 1 the height.
        size[0] = screenWidth;
        size[1] = screenHeight;
        return size;
    }

    /**
     * The int cast truncates: 10dp at density 1.5 gives 15px, but 1dp at density 1.5 gives 1.5 and
     * returns 1.
     */
    public static int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, ApplicationUtils.getApplication()
                .getResources().getDisplayMetrics());
    }

    public static int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, ApplicationUtils.getApplication()
                .getResources().getDisplayMetrics());
    }

    public static float px2dp(int px) {
        // Divides by the cached density, so 30px at density 1.5 gives 20.0dp.
        return (px / getDensity()) * 1.0f;
    }


    public static boolean hasStatusBar() {
        // Requires a resumed activity; returns true whenever the window's FLAG_FULLSCREEN bit is
        // clear.
        int i = ApplicationUtils.getInstance().getCurrentActivity().getWindow().getAttributes().flags;
        return (i & WindowManager.LayoutParams.FLAG_FULLSCREEN) != WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    public static int getActionBarHeight() {
        TypedValue tv = new TypedValue();
        int actionBarHeight = 0;
        // Stays 0 when the application theme does not resolve actionBarSize.
        if (ApplicationUtils.getApplication().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, ApplicationUtils.getApplication()
                    .getResources().getDisplayMetrics());
        }
        return actionBarHeight;
    }

    // 屏幕状态栏高度
    public static int getStatusBarHeight() {
        int statusBarHeight = 0;
        try {
            // Looks up the status_bar_height resource id by reflection and converts it to pixels;
            // any failure prints the trace and returns 0.
            Class clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            statusBarHeight = ApplicationUtils.getApplication().getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    public static int getNavMenuHeight() {
        int[] realSizes = getRealScreenSize();
        // Real height minus usable height, so a real height of 1920 and a usable height of 1794
        // give 126.
        int menuHeight = realSizes[1] - getScreenHeight();
        return menuHeight;
    }

    public static final boolean hasCamera() {
        // Computed once and then cached; true if either a front or a back camera feature is
        // reported.
        if (sHasCamera == null) {
            PackageManager pm = ApplicationUtils.getApplication().getPackageManager();
            boolean front = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
            boolean back = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA);
            sHasCamera = front || back;
        }
        return sHasCamera;
    }

    /**
     * Whether a permanent hardware menu button or a virtual menu button is shown depending on the SDK version
     */
    public static boolean hasHardwareMenuKey() {
        // Always true below Honeycomb, false from Honeycomb up to Ice Cream Sandwich, and from Ice
        // Cream Sandwich on whatever ViewConfiguration reports.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            return true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return ViewConfiguration.get(ApplicationUtils.getApplication()).hasPermanentMenuKey();
        } else {
            return false;
        }
    }

    public static boolean isSdcardReady() {
        // A read-only mount has a different state string, so it returns false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 设置全屏
     */
    public static void setFullScreen() {
        // Both full-screen toggles need a resumed activity; this one adds FLAG_LAYOUT_NO_LIMITS,
        // which cancelFullScreen clears.
        Activity activity = ApplicationUtils.getInstance().getCurrentActivity();

        // Changes the flags on the attributes object, then writes it back with setAttributes so
        // that the window applies them.
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;// 全屏显示，隐藏状态栏
        activity.getWindow().setAttributes(attrs);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * 取消全屏
     */
    public static void cancelFullScreen() {
        Activity activity = ApplicationUtils.getInstance().getCurrentActivity();

        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        // Clears only the fullscreen bit and leaves the other window flags as they were.
        attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;// 显示状态栏
        activity.getWindow().setAttributes(attrs);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * 是否全屏显示
     */
    public static boolean isFullScreen(Activity activity) {
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        int flag = attrs.flags;
        // Only FLAG_FULLSCREEN decides the result; the FORCE_NOT_FULLSCREEN branch and the
        // fallback both return false.
        if ((flag & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
            return true;
        } else if ((flag & WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN) {
            return false;
        } else {
            return false;
        }
    }


}
