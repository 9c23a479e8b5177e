/*
 * Formats epoch times as local date-time text. The seconds and milliseconds variants both go
 * through one private formatter, and null input yields an empty string instead of a date.
 */
package com.sylavex.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化（yyyy-MM-dd HH:mm:ss）
 */
public class TimeUtils {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static String format(long millis) {
        // A new SimpleDateFormat on each call means no formatter instance is shared between
        // threads; it uses the default locale and time zone.
        return new SimpleDateFormat(PATTERN, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatCurrentTimeByDate() {
        return format(System.currentTimeMillis());
    }

    /**
     * @param seconds 秒，null 时为 ""
     */
    public static String formatTimeByS(Long seconds) {
        return seconds == null ? "" : format(seconds * 1000);
    }

    /**
     * @param millis 毫秒，null 时为 ""
     */
    public static String formatTimeByM(Long millis) {
        return millis == null ? "" : format(millis);
    }
}
