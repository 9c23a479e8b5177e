/*
 * Parses numbers from strings, returning zero instead of propagating a NumberFormatException,
 * which is logged through LogUtils.e in debug builds.
 */
package com.midelia.lib.base.utils;

public class NumberFormatUtil {
    public static int parseInt(String data) {
        int result = 0;
        try {
            // For example "12a", or a value beyond the int range, fails and yields 0, so a
            // returned 0 cannot be told apart from a parsed zero.
            result = Integer.parseInt(data);
        } catch (NumberFormatException e) {
            LogUtils.e(e);
        }
        return result;
    }

    public static long parseLong(String data) {
        long result = 0l;
        try {
            result = Long.parseLong(data);
        } catch (NumberFormatException e) {
            LogUtils.e(e);
        }
        return result;
    }

    public static float parseFloat(String data) {
        float result = 0f;
        try {
            result = Float.parseFloat(data);
        } catch (NumberFormatException e) {
            LogUtils.e(e);
        }
        return result;
    }

    public static double parseDouble(String data) {
        double result = 0d;
        try {
            result = Double.parseDouble(data);
        } catch (NumberFormatException e) {
            LogUtils.e(e);
        }
        return result;
    }
}
