/*
 * Exposes a view's layout-params width as a getter/setter pair for an animator to drive.
 */
package com.sylavex.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * 供属性动画修改 View 宽度的目标对象
 */
public class ObjectAnimatorViewTarget {


    public View mViewTarget;

    public ObjectAnimatorViewTarget(View viewTarget) {
        mViewTarget = viewTarget;
    }

    public void setWidth(int width) {
        ViewGroup.LayoutParams layoutParams = mViewTarget.getLayoutParams();

        layoutParams.width = width;

        // Changing layout params alone does not resize the view; requestLayout makes the new width
        // take effect.
        mViewTarget.requestLayout();
    }

    public int getWidth() {
        ViewGroup.LayoutParams layoutParams = mViewTarget.getLayoutParams();

        return layoutParams.width;
    }
}
