/*
 * Key strings shared by the update classes; UpdateDialog and DownloadService use two of them as
 * argument and Intent extra keys.
 */
package com.midelia.base.update;

/**
 * 字符串常量
 */
public class Constants {
    public static final String APK_UPDATE_CONTENT = "introduct";
    public static final String APK_DOWNLOAD_URL = "apkPath";
    public static final String APK_VERSION_CODE = "versionCode";
    public static final String APK_FORCEUPDATA = "forceUpdate";//用于判断是否为"强制更新"
    public static final String APK_DATA =  "data";
}
