/*
 * Converts between millisecond timestamps, formatted date strings and Chinese weekday names.
 * Parsing uses ParsePosition, so bad input yields 0 rather than an exception. Every formatter uses
 * Locale.CHINA with the default time zone.
 */
package com.midelia.base.utils;

import android.text.TextUtils;

import com.midelia.lib.base.utils.NumberFormatUtil;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static String timestampToDateString(String timestamp){
        return timestampToDateString(timestamp, "yyyy-MM-dd HH:mm");
    }
    /**
     * Treats the string as epoch milliseconds; a null or empty string gives an empty result.
     */
    public static String timestampToDateString(String timestamp, String formatText) {
        if (TextUtils.isEmpty(timestamp))
            return "";
        long time = NumberFormatUtil.parseLong(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat(formatText, Locale.CHINA);
        Date date = new Date(time);
        return sdf.format(date);
    }

    /**
     * Splits milliseconds into seconds and a remainder without padding: 1500 gives 1'500s, but
     * 1005 gives 1'5s.
     */
    public static String timestampToSecond(long timestamp) {
        long second = timestamp / 1000;
        long milliSecond = timestamp % 1000;
        return String.format("%s'%ss", second, milliSecond);
    }

    public static long dateToTimestamp(String dateString) {
        if (TextUtils.isEmpty(dateString))
            return 0;
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // The ParsePosition overload returns null on a failed parse instead of throwing, which
        // maps to 0. Any text after a valid date is ignored.
        Date date = formatter.parse(dateString, new ParsePosition(0));
        return date == null ? 0 : date.getTime();
    }
    public static long dateToTimestamp(String formatText,String dateString) {
        if (TextUtils.isEmpty(dateString))
            return 0;
        SimpleDateFormat formatter = new SimpleDateFormat(
                formatText, Locale.CHINA);
        Date date = formatter.parse(dateString, new ParsePosition(0));
        return date == null ? 0 : date.getTime();
    }

    public static long dateToSecond(String formatText,String dateString) {
        long milliSecond = dateToTimestamp(formatText,dateString);
        // Integer division drops the sub-second part, and a failed parse still yields 0.
        return milliSecond/1000;
    }

    public static String dateToWeek(String timestamp){
        String weeks[] = {"周日","周一","周二","周三","周四","周五","周六"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(NumberFormatUtil.parseLong(timestamp)));

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the array
        // directly: Monday gives 2, which becomes index 1.
        int weekIndex = calendar.get(Calendar.DAY_OF_WEEK)-1;
        weekIndex = weekIndex<0?0:weekIndex;
        return weeks[weekIndex];
    }

    public static String dateToWeek(Date date){
        String weeks[] = {"周日","周一","周二","周三","周四","周五","周六"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        int weekIndex = calendar.get(Calendar.DAY_OF_WEEK)-1;
        weekIndex = weekIndex<0?0:weekIndex;
        return weeks[weekIndex];
    }
}
