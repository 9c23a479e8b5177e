/*
 * Validates a phone number against one precompiled pattern; null gives false, and the whole string
 * must match, so padded input fails.
 */
package com.sylavex.utils;

import java.util.regex.Pattern;

/**
 * 格式校验
 */
public class RegexUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 11 位、以 1 开头、第二位 3-9 的手机号
     */
    public static boolean checkMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
