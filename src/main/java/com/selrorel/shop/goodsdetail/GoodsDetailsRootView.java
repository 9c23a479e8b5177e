/*
 * A LinearLayout that scrolls its own content to follow vertical touch drags and can animate a
 * scroll with a Scroller. onTouchEvent consumes every event and moves the content by the vertical
 * change since the previous event. computeScroll advances any animation started by smoothScrollTo.
 * The velocity tracker is obtained at construction or on reattach and recycled on detach.
 */
package com.selrorel.shop.goodsdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.facebook.stetho.common.LogUtil;

public class GoodsDetailsRootView extends LinearLayout {

    private Scroller mScroller;
    private VelocityTracker mVelocityTracker;
    /**
     * Position of the previous touch event, used to compute the next drag step.
     */
    private int mLastX;
    private int mLastY;
    private int mLastInterceptX;
    private int mLastInterceptY;

    public GoodsDetailsRootView(Context context) {
        this(context, null);
    }

    public GoodsDetailsRootView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsDetailsRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context);
        mVelocityTracker = VelocityTracker.obtain();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Gets a new tracker after a detach has recycled the old one.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Needs a live tracker, which only exists while the view is attached or before its first
        // detach.
        mVelocityTracker.addMovement(event);
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                LogUtil.e("onTouchEvent MotionEvent.ACTION_DOWN");
                // A new touch stops any running smoothScrollTo so the finger takes over.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // A finger moving 30px down gives dy = 30 and scrollBy(0, -30), so the content
                // moves down with the finger.
                int dy = y - mLastY;
                scrollBy(0, -dy);
                break;
            }
            case MotionEvent.ACTION_UP: {
                int scrollYDistance = y - mLastY;
                // Clears the samples so the next gesture starts fresh.
                mVelocityTracker.clear();
                break;
            }
        }

        mLastX = x;
        mLastY = y;
        // Returning true claims the whole gesture, so MOVE and UP events keep arriving here.
        return true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Returns true while the animation runs. Each frame scrolls to the current point and asks
        // for another pass.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        }
    }

    /**
     * For example, from scroll (0,0) to (0,300) this starts a scroll with dx 0 and dy 300 over
     * 1000 ms. invalidate leads to computeScroll calls that carry it forward.
     */
    public void smoothScrollTo(int destX, int destY) {
        mScroller.startScroll(getScrollX(), getScrollY(), destX - getScrollX(), destY - getScrollY(), 1000);
        invalidate();
    }

}
