package com.baidu.mobstat;

import android.content.Context;

/**
 * Stand-in for the Baidu Mobile Statistics SDK (com.baidu.mobstat), which no registry serves.
 * It keeps the settings the app gives it and sends nothing: statistics are an outside service
 * that is not rebuilt here. Collection starts only once the user has authorised it and the app
 * has called start.
 */
public class StatService {

    private static boolean sDebugOn;
    private static String sAppKey;
    private static boolean sStartType;
    private static boolean sAutoTrace;
    private static boolean sAuthorized;
    private static String sChannel;
    private static boolean sStarted;

    public static void setDebugOn(boolean debugOn) {
        sDebugOn = debugOn;
    }

    public static void setAppKey(String appKey) {
        sAppKey = appKey;
    }

    public static void setStartType(boolean startType) {
        sStartType = startType;
    }

    public static void autoTrace(Context context) {
        sAutoTrace = true;
    }

    public static void setAuthorizedState(Context context, boolean authorized) {
        sAuthorized = authorized;
    }

    public static void setAppChannel(Context context, String channel, boolean withCache) {
        sChannel = channel;
    }

    public static void start(Context context) {
        sStarted = sAuthorized && sAppKey != null;
    }
}
