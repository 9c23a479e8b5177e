/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: only the
 * members the app calls. Holds the chart's zoom/pan matrix and its minimum scale.
 */
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

public class ViewPortHandler {
    private final Matrix matrixTouch = new Matrix();
    private float minScaleX = 1f;
    private float minScaleY = 1f;

    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        matrixTouch.set(newMatrix);
        if (invalidate) {
            chart.invalidate();
        }
        return matrixTouch;
    }

    public void setMinimumScaleX(float scale) {
        minScaleX = Math.max(1f, scale);
    }

    public void setMinimumScaleY(float scale) {
        minScaleY = Math.max(1f, scale);
    }
}
