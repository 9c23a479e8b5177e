/*
 * TextView that scrolls its text with a linear Scroller and calls OnScrollEndListener when a
 * scroll it started finishes. startAnimScroll primes the Scroller and sets mScrolling.
 * computeScroll then steps the scroll each frame until the Scroller ends, clears the flag and
 * reports.
 */
package com.zennevo.talkpopwindow.barrages.view;

import android.content.Context;
import android.graphics.Color;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

public class AdvertisementView extends TextView {
    public android.widget.Scroller mScroller;
    Context mContext;
    private OnScrollEndListener callback;
    private boolean mScrolling;

    public interface OnScrollEndListener {
        void onScrollEnd(AdvertisementView remove);
    }


    public AdvertisementView(Context context, OnScrollEndListener callback) {

        super(context);
        mContext = context;
        this.callback = callback;
        init();

    }


    void init() {
        android.view.animation.Interpolator interpolator = new LinearInterpolator();
        mScroller = new android.widget.Scroller(mContext, interpolator);
        setFocusable(false);
        setTextSize(30);
        setTextColor(Color.WHITE);


    }

    public void startAnimScroll(int startX, int startY, int dx, int dy, int duration) {
        // Positions are relative to the current scroll: the start is scrollX - startX and the end
        // is dx - startX. From scrollX 0, startX 1080 and dx 1380 give a run from -1080 to 300.
        mScroller.startScroll(getScrollX() - startX, getScrollY() - startY,
                dx - getScrollX(), dy - getScrollY(), duration);
        mScrolling = true;
        invalidate();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();

        // A Scroller that has not started reports finished. The callback therefore runs only once,
        // after a scroll begun by startAnimScroll.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        } else if (mScrolling && mScroller.isFinished()) {
            mScrolling = false;
            callback.onScrollEnd(this);
        }
    }

}
