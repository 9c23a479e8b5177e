/*
 * Measurement helper for custom views' onMeasure, choosing between the parent's size and a view's
 * own default.
 */
package com.midelia.lib.base.utils;

import android.view.View;

/**
 * View 测量工具
 */
public class ViewUtil {

    /**
     * 测量模式为 UNSPECIFIED 时用默认大小，否则用给定的大小。
     */
    public static int getMeasureSize(int defaultSize, int measureSpec) {
        int specMode = View.MeasureSpec.getMode(measureSpec);
        int specSize = View.MeasureSpec.getSize(measureSpec);
        // AT_MOST and EXACTLY both take the parent's size, e.g. AT_MOST 300 with default 100 gives
        // 300; only UNSPECIFIED gives 100.
        switch (specMode) {
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.EXACTLY:
                return specSize;
            case View.MeasureSpec.UNSPECIFIED:
            default:
                return defaultSize;
        }
    }
}
