/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: only the
 * members the app calls. The chart draws its final state at once, so an easing only names a curve.
 */
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {
        Linear, EaseInCirc, EaseOutCirc, EaseInOutCirc
    }
}
