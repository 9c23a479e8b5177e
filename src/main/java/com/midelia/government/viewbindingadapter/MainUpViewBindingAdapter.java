/*
 * Binding adapters for the androidtvwidget MainUpView set its background resource, the padding
 * used when drawing its up-rect, and its effect bridge. Each value goes straight to the view with
 * no null check.
 */
package com.midelia.government.viewbindingadapter;

import android.databinding.BindingAdapter;
import android.graphics.Rect;

import com.open.androidtvwidget.bridge.BaseEffectBridge;
import com.open.androidtvwidget.view.MainUpView;

public class MainUpViewBindingAdapter {


    @BindingAdapter(requireAll = false, value = {"up_rect_drawable"})
    public static void setUpRectDrawable(MainUpView mainUpView, int resId) {
        mainUpView.setBackgroundResource(resId);
    }

    @BindingAdapter(requireAll = false, value = {"rect_padding"})
    public static void setUpRectPadding(MainUpView mainUpView, Rect padding) {
        // The Rect is handed over as the padding around the drawn focus rectangle.
        mainUpView.setDrawUpRectPadding(padding);
    }

    @BindingAdapter(requireAll = false, value = {"effect_bridge"})
    public static void setEffectBridge(MainUpView mainUpView, BaseEffectBridge bridge) {
        mainUpView.setEffectBridge(bridge);
    }

}
