/*
 * Stand-in for AndroidTVWidget (com.open.androidtvwidget), not served by Maven Central: the
 * focus frame. It lies over the items and draws, through its bridge, the frame around the
 * focused item, which is scaled up while focused.
 */
package com.open.androidtvwidget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.open.androidtvwidget.bridge.BaseEffectBridge;
import com.open.androidtvwidget.bridge.OpenEffectBridge;

public class MainUpView extends FrameLayout {

    private BaseEffectBridge mEffectBridge;

    public MainUpView(Context context) {
        this(context, null);
    }

    public MainUpView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainUpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setEffectBridge(new OpenEffectBridge());
    }

    public void setEffectBridge(BaseEffectBridge effectBridge) {
        mEffectBridge = effectBridge;
        if (mEffectBridge != null) {
            mEffectBridge.onInitBridge(this);
            invalidate();
        }
    }

    public BaseEffectBridge getEffectBridge() {
        return mEffectBridge;
    }

    public void setUpRectResource(int resId) {
        if (mEffectBridge != null) {
            mEffectBridge.setUpRectResource(resId);
        }
    }

    public void setUpRectDrawable(Drawable drawable) {
        if (mEffectBridge != null) {
            mEffectBridge.setUpRectDrawable(drawable);
        }
    }

    public void setDrawUpRectPadding(Rect rect) {
        if (mEffectBridge != null) {
            mEffectBridge.setDrawUpRectPadding(rect);
        }
    }

    public void setDrawUpRectPadding(RectF rectF) {
        if (mEffectBridge != null) {
            mEffectBridge.setDrawUpRectPadding(rectF);
        }
    }

    public void setFocusView(View view, float scale) {
        if (mEffectBridge != null) {
            mEffectBridge.onFocusView(view, scale, scale);
        }
    }

    public void setFocusView(View newView, View oldView, float scale) {
        setUnFocusView(oldView);
        setFocusView(newView, scale);
    }

    public void setUnFocusView(View view) {
        if (mEffectBridge != null) {
            mEffectBridge.onOldFocusView(view, 1.0f, 1.0f);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mEffectBridge == null || !mEffectBridge.onDrawMainUpView(canvas)) {
            super.onDraw(canvas);
        }
    }
}
