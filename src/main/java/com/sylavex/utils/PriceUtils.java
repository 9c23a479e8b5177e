/*
 * Formats numbers as price or pixel strings with fixed decimals and picks a promotional or
 * original price by time. Non-positive doubles short-cut to zero strings. The promotion overloads
 * accept start and end in seconds, convert them to milliseconds and compare with the current
 * clock.
 */
package com.sylavex.utils;

import android.text.TextUtils;

import com.midelia.lib.base.utils.LogUtils;

import java.text.DecimalFormat;

/**
 * 价格
 */
public class PriceUtils {

    /**
     * 格式化像素(4位小数点)
     *
     * @param pixel 像素
     * @return 取4位小数点后的字符串
     */
    public static String formatPixel(Double pixel) {

        // Non-positive values return "0.0000" directly; otherwise 1.5 gives "1.5000". The argument
        // must not be null, since the comparison unboxes it.
        if (pixel <= 0.0f) return "0.0000";

        return new DecimalFormat("0.0000").format(pixel);

    }

    /**
     * 格式化价格(2位小数点)
     *
     * @return 取2位小数点后的字符串
     */
    public static String formatPrice(String price) {
        if (TextUtils.isEmpty(price)) return "0.00";

        // Non-numeric text such as "abc" makes Double.valueOf throw NumberFormatException.
        double dPrice = Double.valueOf(price);

        return new DecimalFormat("0.00").format(dPrice);
    }

    /**
     * 格式化价格(2位小数点)
     *
     * @return 取2位小数点后的字符串
     */
    public static String formatPrice(Double price) {

        // Zero and negative prices both become "0.00"; 3.456 gives "3.46".
        if (price <= 0.0f) return "0.00";

        return new DecimalFormat("0.00").format(price);

    }

    /**
     * 格式化价格 <br> 去除末尾0
     */
    public static String formatAblePrice(String price) {

        String priceStr = formatPrice(price);

        int dotIndex = priceStr.indexOf(".");

        if (dotIndex > 0)
            priceStr = priceStr.replaceAll("0+?$", "").replaceAll("[.]$", "");

        return priceStr;

    }

    /**
     * 格式化促销价格<br/>
     *
     * @param promoStartTime 秒级时间戳
     * @param promoEndTime  秒级时间戳
     */
    public static String formatPromotePrice(double originPrice, double promotePrice, int promotionType,String promoStartTime,String promoEndTime) {

        //如果是特价
        if (promotionType == 1) {
            long currentTime = System.currentTimeMillis();
            long startTime = 0;
            long endTime = 0;
            try {
                // Appending "000" turns seconds into milliseconds as text, e.g. "1700000000"
                // becomes "1700000000000". On a parse failure the bound stays 0, so a bad end time
                // gives the original price.
                startTime = Long.parseLong(promoStartTime+"000");
                endTime = Long.parseLong(promoEndTime+"000");
            } catch (NumberFormatException e) {
                LogUtils.e(e);
            }

            LogUtils.i("PriceUtils", "currentTime: " + currentTime + ",start: " + startTime + ",end: " + endTime);
            // Both bounds are inclusive.
            if (currentTime >= startTime && currentTime <= endTime) {//正在促销时间内
                return formatPrice(promotePrice);
            } else { //促销过期
                return formatPrice(originPrice);
            }
        }else{ //不是特价
            return formatPrice(originPrice);
        }

    }

    /**
     * 格式化促销价格<br/>
     *
     * @param promoStartTime 秒级时间戳
     * @param promoEndTime  秒级时间戳
     */
    public static String formatPromotePrice(double originPrice, double promotePrice, int promotionType,int promoStartTime,int promoEndTime) {

        //如果是特价
        if (promotionType == 1) {
            long currentTime = System.currentTimeMillis();
            // Multiplying by 1000L widens to long first, so large second counts do not overflow
            // int.
            long startTime = promoStartTime * 1000L;
            long endTime = promoEndTime * 1000L;

            LogUtils.i("PriceUtils", "currentTime: " + startTime + ",start: " + promoStartTime + ",end: " + endTime);
            if (currentTime >= startTime && currentTime <= endTime) {//正在促销时间内
                return formatPrice(promotePrice);
            } else { //促销过期
                return formatPrice(originPrice);
            }
        }else{ //不是特价
            return formatPrice(originPrice);
        }

    }




}
