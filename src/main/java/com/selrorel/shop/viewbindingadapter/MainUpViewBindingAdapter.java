/*
 * Passes MainUpView focus-highlight settings from layouts: a background drawable resource, the
 * padding of the drawn rectangle, and the effect bridge.
 */
package com.selrorel.shop.viewbindingadapter;

import android.databinding.BindingAdapter;
import android.graphics.Rect;

import com.open.androidtvwidget.bridge.BaseEffectBridge;
import com.open.androidtvwidget.view.MainUpView;

public class MainUpViewBindingAdapter {

    /**
     * The int is a drawable resource id, applied as the view's background.
     */
    @BindingAdapter(requireAll = false, value = {"up_rect_drawable"})
    public static void setUpRectDrawable(MainUpView target, int drawable) {
        target.setBackgroundResource(drawable);
    }

    @BindingAdapter(requireAll = false, value = {"rect_padding"})
    public static void setUpRectPadding(MainUpView target, Rect rect) {
        target.setDrawUpRectPadding(rect);
    }

    /**
     * Passed on with no check, so a null binding value reaches setEffectBridge.
     */
    @BindingAdapter(requireAll = false, value = {"effect_bridge"})
    public static void setEffectBridge(MainUpView target, BaseEffectBridge bridge) {
        target.setEffectBridge(bridge);
    }
}
