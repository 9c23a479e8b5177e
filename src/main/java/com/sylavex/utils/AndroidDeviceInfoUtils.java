/*
 * Reports the device's CPU ABIs as one string, using the single legacy field before Lollipop.
 */
package com.sylavex.utils;

import android.os.Build;

public class AndroidDeviceInfoUtils {
    /**
     * 检测设备cpu类型
     *
     * @return String
     */
    public static String getCpuAbi() {
        StringBuilder sb = new StringBuilder();

        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            sb.append(new StringBuilder(android.os.Build.CPU_ABI));
        } else {
            String[] abis = android.os.Build.SUPPORTED_ABIS;
            if (abis.length > 0) {
                for (String string : abis) {
                    // Each ABI is followed by an underscore, e.g. arm64-v8a and armeabi-v7a give
                    // "arm64-v8a_armeabi-v7a_"; an empty array gives "".
                    sb.append(string).append("_");
                }
            }

        }

        return sb.toString();
    }
}
