/*
 * Builds color state lists and parses loosely formatted hex color strings into color ints.
 * parseToColor adds a missing '#', expands three-digit shorthand through completionColor, and
 * falls back to a dark gray for empty input or any unsupported length.
 */
package com.midelia.base.utils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.text.TextUtils;

public class ColorUtils {

    /**
     * ColorStateList uses the first state set that matches, so order matters here. Pressed applies
     * only while the view is also enabled, focused comes next, and the empty set matches
     * everything, so it must stay last.
     */
    public static ColorStateList createColorStateList(@ColorInt int pressed, @ColorInt int focused, @ColorInt int normal) {
        final int[][] states = new int[3][];
        final int[] colors = new int[3];
        int i = 0;
        states[i] = new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled};
        colors[i] = pressed;
        i++;
        states[i] = new int[]{android.R.attr.state_focused};
        colors[i] = focused;
        i++;
        states[i] = new int[]{};
        colors[i] = normal;
        return new ColorStateList(states, colors);

    }

    /**
     * 解析颜色字符串，并处理空字符串情况。
     * 默认返回"#333333"
     */
    public static int parseToColor(String reString) {
        // Accepted lengths are 3, 6 or 8 characters without '#', and 4, 7 or 9 with it. "abc" and
        // "#abc" both become #aabbcc, while "12345" falls through to the default. Invalid hex
        // digits in an accepted length throw from Color.parseColor, which nothing here catches.
        int defaultColor = Color.parseColor("#333333");
        if (TextUtils.isEmpty(reString))
            return defaultColor;
        String colorText;
        if (!reString.startsWith("#")) {
            switch (reString.length()) {
                case 3:
                    colorText = String.format("#%s", completionColor(reString));
                    defaultColor = Color.parseColor(colorText);
                    break;
                case 6:
                case 8:
                    colorText = String.format("#%s", reString);
                    defaultColor = Color.parseColor(colorText);
                    break;
            }
        } else {
            switch (reString.length()) {
                case 4:
                    colorText = String.format("#%s", completionColor(reString));
                    defaultColor = Color.parseColor(colorText);
                    break;
                case 7:
                case 9:
                    defaultColor = Color.parseColor(reString);
                    break;
            }
        }
        return defaultColor;
    }

    /**
     * Strips any '#' and doubles each character, turning abc into aabbcc.
     */
    private static String completionColor(String target) {
        StringBuilder builder = new StringBuilder();
        target = target.replace("#", "");
        for (int i = 0; i < target.length(); i++) {
            char code = target.charAt(i);
            builder.append(code).append(code);
        }
        return builder.toString();
    }
}
