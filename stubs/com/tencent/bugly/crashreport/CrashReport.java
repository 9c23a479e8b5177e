package com.tencent.bugly.crashreport;

import android.content.Context;

/**
 * Stand-in for Tencent Bugly's crash reporting. The served crashreport 2.6.6 holds no classes, and
 * the SDKs that do report every start and crash to Tencent's servers, a cloud service that is not
 * rebuilt here: this one keeps the app id and the debug flag it is given and sends nothing.
 */
public class CrashReport {

    private static String sAppId;
    private static boolean sDebug;

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        sAppId = appId;
        sDebug = isDebug;
    }
}
