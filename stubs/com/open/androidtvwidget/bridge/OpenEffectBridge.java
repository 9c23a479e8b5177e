/*
 * Stand-in for AndroidTVWidget (com.open.androidtvwidget), not served by Maven Central: scales
 * the focused item with an animation and draws the frame drawable around it, inset by the
 * padding. setVisibleWidget(true) hides the frame.
 */
package com.open.androidtvwidget.bridge;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.open.androidtvwidget.view.MainUpView;

public class OpenEffectBridge extends BaseEffectBridge {

    private static final int DURATION = 300;

    private Drawable mUpRectDrawable;
    private final RectF mDrawUpRectPadding = new RectF();
    private boolean mIsHide;
    private View mFocusView;
    private float mScaleX = 1.0f;
    private float mScaleY = 1.0f;
    private NewAnimatorListener mNewAnimatorListener;

    @Override
    public void onOldFocusView(View oldFocusView, float scaleX, float scaleY) {
        if (oldFocusView == null) {
            return;
        }
        oldFocusView.animate().scaleX(scaleX).scaleY(scaleY).setDuration(DURATION).start();
        if (oldFocusView == mFocusView) {
            mFocusView = null;
            invalidateMainUpView();
        }
    }

    @Override
    public void onFocusView(final View focusView, float scaleX, float scaleY) {
        mFocusView = focusView;
        mScaleX = scaleX;
        mScaleY = scaleY;
        if (focusView == null) {
            invalidateMainUpView();
            return;
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(focusView, "scaleX", scaleX),
                ObjectAnimator.ofFloat(focusView, "scaleY", scaleY));
        set.setDuration(DURATION);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (mNewAnimatorListener != null) {
                    mNewAnimatorListener.onAnimationStart(OpenEffectBridge.this, focusView, animation);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                invalidateMainUpView();
                if (mNewAnimatorListener != null) {
                    mNewAnimatorListener.onAnimationEnd(OpenEffectBridge.this, focusView, animation);
                }
            }
        });
        set.start();
        invalidateMainUpView();
    }

    @Override
    public boolean onDrawMainUpView(Canvas canvas) {
        MainUpView mainUpView = getMainUpView();
        if (mIsHide || mFocusView == null || mUpRectDrawable == null || mainUpView == null) {
            return true;
        }
        int[] upLocation = new int[2];
        int[] viewLocation = new int[2];
        mainUpView.getLocationInWindow(upLocation);
        mFocusView.getLocationInWindow(viewLocation);
        float width = mFocusView.getWidth() * mScaleX;
        float height = mFocusView.getHeight() * mScaleY;
        float left = viewLocation[0] - upLocation[0] - (width - mFocusView.getWidth() * mFocusView.getScaleX()) / 2;
        float top = viewLocation[1] - upLocation[1] - (height - mFocusView.getHeight() * mFocusView.getScaleY()) / 2;
        mUpRectDrawable.setBounds((int) (left - mDrawUpRectPadding.left), (int) (top - mDrawUpRectPadding.top),
                (int) (left + width + mDrawUpRectPadding.right), (int) (top + height + mDrawUpRectPadding.bottom));
        mUpRectDrawable.draw(canvas);
        return true;
    }

    @Override
    public void setUpRectResource(int resId) {
        MainUpView mainUpView = getMainUpView();
        if (mainUpView != null) {
            setUpRectDrawable(mainUpView.getResources().getDrawable(resId));
        }
    }

    @Override
    public void setUpRectDrawable(Drawable drawable) {
        mUpRectDrawable = drawable;
        invalidateMainUpView();
    }

    @Override
    public void setDrawUpRectPadding(Rect rect) {
        mDrawUpRectPadding.set(rect);
        invalidateMainUpView();
    }

    @Override
    public void setDrawUpRectPadding(RectF rectF) {
        mDrawUpRectPadding.set(rectF);
        invalidateMainUpView();
    }

    /**
     * @param isHide true hides the frame
     */
    @Override
    public void setVisibleWidget(boolean isHide) {
        mIsHide = isHide;
        invalidateMainUpView();
    }

    public void setOnAnimatorListener(NewAnimatorListener listener) {
        mNewAnimatorListener = listener;
    }

    public interface NewAnimatorListener {
        void onAnimationStart(OpenEffectBridge bridge, View view, Animator animation);

        void onAnimationEnd(OpenEffectBridge bridge, View view, Animator animation);
    }
}
