/*
 * Stand-in for AndroidTVWidget (com.open.androidtvwidget), not served by Maven Central: the
 * bridge that tells a MainUpView how to show focus (scale the item, draw the frame).
 */
package com.open.androidtvwidget.bridge;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.open.androidtvwidget.view.MainUpView;

public abstract class BaseEffectBridge {

    private MainUpView mMainUpView;

    public void onInitBridge(MainUpView view) {
        mMainUpView = view;
    }

    public void setMainUpView(MainUpView view) {
        mMainUpView = view;
    }

    public MainUpView getMainUpView() {
        return mMainUpView;
    }

    public abstract void onOldFocusView(View oldFocusView, float scaleX, float scaleY);

    public abstract void onFocusView(View focusView, float scaleX, float scaleY);

    public abstract boolean onDrawMainUpView(Canvas canvas);

    public abstract void setUpRectResource(int resId);

    public abstract void setUpRectDrawable(Drawable drawable);

    public abstract void setDrawUpRectPadding(Rect rect);

    public abstract void setDrawUpRectPadding(RectF rectF);

    public abstract void setVisibleWidget(boolean isHide);

    public void setFocusView(View view, float scale) {
        onFocusView(view, scale, scale);
    }

    public void setUnFocusView(View view) {
        onOldFocusView(view, 1.0f, 1.0f);
    }

    protected void invalidateMainUpView() {
        if (mMainUpView != null) {
            mMainUpView.invalidate();
        }
    }
}
