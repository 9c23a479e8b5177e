package com.lorrevik.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * Turns sizes given by the server on its 1920x1080 design grid into pixels of this screen.
 */
public class DimenUtil {

    private static final float DESIGN_WIDTH = 1920f;

    public static float getDimenPx(Context context, float designPx) {
        return designPx * context.getResources().getDisplayMetrics().widthPixels / DESIGN_WIDTH;
    }

    /**
     * An empty or non-numeric value counts as 0.
     */
    public static float getDimenPx(Context context, String designPx) {
        if (TextUtils.isEmpty(designPx)) {
            return 0;
        }
        try {
            return getDimenPx(context, Float.parseFloat(designPx));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
