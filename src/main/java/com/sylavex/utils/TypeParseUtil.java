/*
 * Parses text to int or long, turning null, blank, non-numeric or out-of-range input into 0
 * instead of throwing.
 */
package com.sylavex.utils;

/**
 * 类型转换
 */
public class TypeParseUtil {

    /**
     * 不是整数（含 null、空串）时返回 0。
     */
    public static int parseInt(String value) {
        if (value == null) {
            return 0;
        }
        try {
            // Surrounding spaces are trimmed, so " 42 " gives 42, while "2147483648" exceeds int,
            // throws and falls to 0.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 不是整数（含 null、空串）时返回 0。
     */
    public static long parseLong(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
