package com.sylavex.utils;

import android.content.Context;

/**
 * 本机 IP 地址
 */
public class IpUtils {

    /**
     * 本机第一个非回环 IPv4 地址，没有网络时为 ""。
     */
    public static String getIPAddress(Context context) {
        return NetworkUtil.getLocIpAddress();
    }
}
