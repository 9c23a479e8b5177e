/*
 * Animates a view's scale up to a given factor or back to 1.0 in 200 ms through the view's
 * property animator.
 */
package org.dorvarex.tvlightui.utils;

import android.view.View;

/**
 * Scales a focused card up and back.
 */
public class ScaleViewUtils {

    private static final int DURATION = 200;

    public static void scaleUp(View view, float scale) {
        // A new animation on the same properties replaces a running one, so quick focus changes do
        // not stack.
        view.animate().scaleX(scale).scaleY(scale).setDuration(DURATION).start();
    }

    public static void scaleDown(View view) {
        view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(DURATION).start();
    }
}
