/*
 * Binding adapters let layout XML set a MainUpView's background drawable resource, focus-rectangle
 * padding and effect bridge through up_rect_drawable, rect_padding and effect_bridge; each one
 * passes its single attribute value straight to the matching MainUpView setter.
 */
package com.telrinia.health;

import android.databinding.BindingAdapter;
import android.graphics.Rect;

import com.open.androidtvwidget.bridge.BaseEffectBridge;
import com.open.androidtvwidget.view.MainUpView;

public class HealthMainUpViewBindingAdapter {
    @BindingAdapter(value = {"up_rect_drawable"}, requireAll = false)
    public static void setUpRectDrawable(MainUpView mainUpView, int resId) {
        mainUpView.setBackgroundResource(resId);
    }

    @BindingAdapter(value = {"rect_padding"}, requireAll = false)
    public static void setUpRectPadding(MainUpView mainUpView, Rect rect) {
        mainUpView.setDrawUpRectPadding(rect);
    }

    @BindingAdapter(value = {"effect_bridge"}, requireAll = false)
    public static void setEffectBridge(MainUpView mainUpView, BaseEffectBridge bridge) {
        mainUpView.setEffectBridge(bridge);
    }
}
