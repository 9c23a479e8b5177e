package com.sylavex.utils;

/**
 * 字符串工具
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 取 [start, end) 的字符，例如 ("=41,q16#", 0, 3) 得到 "=41"。
     */
    public static String substring(String str, int start, int end) {
        return str.substring(start, end);
    }
}
