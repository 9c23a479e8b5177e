/*
 * Stand-in for AndroidTVWidget (com.open.androidtvwidget), not served by Maven Central: the
 * bridge that draws no frame of its own. The MainUpView itself is the frame (its background):
 * it is moved and sized onto the focused item, scaled as that item is, widened by the padding;
 * setVisibleWidget(true) hides it.
 */
package com.open.androidtvwidget.bridge;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import com.open.androidtvwidget.view.MainUpView;

public class EffectNoDrawBridge extends OpenEffectBridge {

    private final RectF mPadding = new RectF();

    @Override
    public void onFocusView(View focusView, float scaleX, float scaleY) {
        super.onFocusView(focusView, scaleX, scaleY);
        place(focusView, scaleX, scaleY);
    }

    private void place(View focusView, float scaleX, float scaleY) {
        MainUpView frame = getMainUpView();
        if (focusView == null || frame == null) {
            return;
        }
        if (focusView.getWidth() == 0) {
            // Focused before it is laid out: the frame follows once the item has its size.
            focusView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                    v.removeOnLayoutChangeListener(this);
                    if (v.isFocused()) {
                        place(v, scaleX, scaleY);
                    }
                }
            });
        }
        int[] frameLocation = new int[2];
        int[] viewLocation = new int[2];
        frame.getLocationInWindow(frameLocation);
        focusView.getLocationInWindow(viewLocation);
        float width = focusView.getWidth() * scaleX;
        float height = focusView.getHeight() * scaleY;
        // Where the item's scaled bounds lie, from the frame's place without its translation.
        float left = viewLocation[0] - (frameLocation[0] - frame.getTranslationX())
                - (width - focusView.getWidth() * focusView.getScaleX()) / 2;
        float top = viewLocation[1] - (frameLocation[1] - frame.getTranslationY())
                - (height - focusView.getHeight() * focusView.getScaleY()) / 2;
        ViewGroup.LayoutParams params = frame.getLayoutParams();
        if (params != null) {
            params.width = Math.round(width + mPadding.left + mPadding.right);
            params.height = Math.round(height + mPadding.top + mPadding.bottom);
            frame.setLayoutParams(params);
        }
        frame.setTranslationX(left - mPadding.left);
        frame.setTranslationY(top - mPadding.top);
    }

    /** Draws nothing: the frame is the MainUpView's own background. */
    @Override
    public boolean onDrawMainUpView(Canvas canvas) {
        return true;
    }

    /** @param isHide true hides the frame view */
    @Override
    public void setVisibleWidget(boolean isHide) {
        super.setVisibleWidget(isHide);
        if (getMainUpView() != null) {
            getMainUpView().setVisibility(isHide ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public void setDrawUpRectPadding(Rect rect) {
        mPadding.set(rect);
        super.setDrawUpRectPadding(rect);
    }

    @Override
    public void setDrawUpRectPadding(RectF rectF) {
        mPadding.set(rectF);
        super.setDrawUpRectPadding(rectF);
    }
}
