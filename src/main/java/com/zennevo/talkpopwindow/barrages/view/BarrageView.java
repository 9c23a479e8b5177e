/*
 * TextView for one scrolling line, moved by a linear Scroller and reporting to an
 * onScrollListener. computeScroll advances the scroll each frame. On the first frame where the
 * text's tail is on screen, it calls onTrajectoryIsEmpty with the stored point's y. Once the
 * Scroller has finished past scrollX 0, it calls onScrollEnd. A point (from setPoint or the
 * constructor) and a listener must be present before a scroll runs, since both are used without
 * null checks.
 */
package com.zennevo.talkpopwindow.barrages.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;
import android.widget.TextView;

import com.midelia.lib.base.utils.LogUtils;

public class BarrageView extends TextView {
    private static final String TAG = "BarrageView";
    public Scroller mScroller;
    Context mContext;
    /**
     * Set once the track has been released, so onTrajectoryIsEmpty fires only once per view.
     */
    boolean isPass = false;
    boolean isMove = false;
    private onScrollListener callback;
    private Point mPoint;
    private WindowManager manager;
    /**
     * Screen width in pixels, used in computeScroll to tell when the tail has entered the screen.
     */
    private int srceenX;
    private int srceenY;

    @Override
    public String toString() {
        return "BarrageView [mScroller=" + mScroller + ", mContext=" + mContext + ", isPass=" + isPass + ", isMove=" + isMove + ", mPoint=" + mPoint + ", manager=" + manager + ", srceenX=" + srceenX + ", srceenY=" + srceenY + "]";
    }

    public BarrageView(Context context) {
        super(context);
        mContext = context;
        init();
        LogUtils.i(TAG, "barrageView on create");
    }

    public BarrageView(Context context, onScrollListener callback) {
        super(context);
        mContext = context;
        this.callback = callback;
        init();
        LogUtils.i(TAG, "barrageView on create");
    }

    public BarrageView(Context context, Point p, onScrollListener cb) {

        super(context);
        mContext = context;
        this.callback = cb;
        mPoint = p;

        init();

        LogUtils.i(TAG, "barrageView on create");
    }

    public void setPoint(Point p) {
        mPoint = p;
    }

    void init() {

        manager = (WindowManager) mContext.getSystemService(mContext.WINDOW_SERVICE);
        DisplayMetrics metric = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(metric);
        srceenX = metric.widthPixels;
        srceenY = metric.heightPixels;


        android.view.animation.Interpolator interpolator = new LinearInterpolator();
        mScroller = new android.widget.Scroller(mContext, interpolator);

        setFocusable(false);

        setTextSize(30);
        setTextColor(Color.WHITE);


    }

    public void startAnimScroll(int startX, int startY, int dx, int dy, int duration) {
        // Unlike in AdvertisementView, the arguments are absolute Scroller values, not offsets
        // from the current scroll.
        mScroller.startScroll(startX, startY, dx, dy, duration);
        invalidate();
    }

    @Override
    public void computeScroll() {


        //如果没有结束,调用此函数  计算X，Y坐标
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            LogUtils.i(TAG, "scroll to " + mScroller.getCurrX() + " " + mScroller.getCurrY());
            postInvalidate();
            LogUtils.i(TAG, "this.getWidth() " + getWidth());
            // With a 1080 px screen and a width of 300, the test is -x + 320 < 1160, which becomes
            // true once scrollX passes -840.
            if ((-mScroller.getCurrX() + getWidth() + 20) < (srceenX + 80) && !isPass) {//弹幕尾部进入屏幕后释放轨道
                isPass = true;
                callback.onTrajectoryIsEmpty(mPoint.y);
            }
            isMove = true;
        } else {
            isMove = false;
            LogUtils.i(TAG, "stop at " + mScroller.getCurrX() + " " + mScroller.getCurrY());
            // A Scroller that has not started sits at x = 0, so this check stops a view from
            // reporting an end before fire(). After a run, the Scroller rests at the positive
            // final x.
            if (mScroller.getCurrX() > 0)
                callback.onScrollEnd(BarrageView.this);
        }

        super.computeScroll();
        LogUtils.i(TAG, "computer");
    }

    public interface onScrollListener {

        void onScrollEnd(BarrageView remove);

        void onTrajectoryIsEmpty(int y);
    }

    public int getMyX() {
        return mPoint.x;
    }

    public int getMyY() {
        return mPoint.y;
    }
}
