/*
 * Draws a heartbeat trace that scrolls to the right: an 85-px segment of straight lines (a flat
 * run, a spike up to y=40, a dip to y=120, then back to the y=100 baseline) repeated across the
 * view. It works like the breath view: onMeasure sizes the pattern through init, and onDraw
 * advances it 5 px per frame and posts its own redraw every 40 ms. open and close switch between
 * the moving trace and a flat baseline, and getStatus reports which is set.
 */
package com.midelia.government.dongyiquan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class HeartRateView extends View {

    private Paint mPaint;
    private Path mPath;
    private int movePath = 0;// 折线移动量
    private int mCount;// 折线循环次数

    private int mSurplusWidth;// 折线正常循环的剩余宽度

    private int mWidth;// 当前View宽度
    private boolean isOpen = true;

    private boolean isContinuedClose = false;
    /**
     * Static and shared by all instances; read when init rebuilds the paint.
     */
    private static int LINECOLOR = Color.rgb(255, 111, 95);
    private int brokenLineWidth;// 折线宽度

    // 折线4个控制点的x轴值
    private int[] xInterval;
    /**
     * Smaller y is higher on screen, so 40 is the spike top and 120 the dip below the baseline.
     */
    private int[] yInterval;

    /**
     * 矫正颜色值
     */
    private void setLINECOLOR(int color) {
        this.LINECOLOR = color;
    }

    public HeartRateView(Context context) {
        this(context, null);
    }

    public HeartRateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartRateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setColor(LINECOLOR);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4);
        mPaint.setAntiAlias(true);

        mPath = new Path();
        xInterval = new int[]{50, 60, 80, 85};
        yInterval = new int[]{100, 40, 120, 100};
        brokenLineWidth = 85;

        // Width 1080: 1080 / 85 is integer division giving 12, so mCount is 13 and mSurplusWidth
        // is 1105, one segment more than the view needs.
        mCount = (int) Math.ceil(mWidth / brokenLineWidth) + 1;
        mSurplusWidth = mCount * brokenLineWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        mWidth = width;
        // init runs on every measure pass, and onDraw depends on it, so the view must be measured
        // before drawing.
        init();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPath.reset();
        mPath.moveTo(0, 100);
        movePath += 5;


        if (isOpen && !isContinuedClose) {
            // Shifting back one whole segment leaves the trace unchanged, so the scroll loops.
            if (movePath >= mSurplusWidth + brokenLineWidth) {
                movePath -= brokenLineWidth;
            }
            // All four points are joined with straight lines; the last x (85) equals the segment
            // width, so each segment ends where the next begins.
            for (int j = 0; j < mCount; j++) {
                for (int i = 0; i < 4; i++) {
                    mPath.lineTo(
                            xInterval[i] + (brokenLineWidth * j + movePath) - mSurplusWidth,
                            yInterval[i]);
                }
            }
            // The last segment ends at x = movePath, since 85 + 12·85 − 1105 = 0 for width 1080.
            // Until it reaches mSurplusWidth, a flat line fills the right side, so the trace
            // slides in over 221 frames.
            if ((xInterval[3] + ((mCount - 1) * brokenLineWidth + movePath) - mSurplusWidth) < mSurplusWidth) {
                mPath.lineTo(mSurplusWidth, yInterval[3]);
            }
        } else if (!isOpen) {
            // While closed the trace does not scroll; reopening slides it in from the start.
            movePath = 0;
            mPath.lineTo(mSurplusWidth, 100);
        } else if (isOpen && movePath < mSurplusWidth * 2) {
            for (int j = 0; j < mCount; j++) {
                for (int i = 0; i < 4; i++) {
                    mPath.lineTo(
                            xInterval[i] + (brokenLineWidth * j + movePath) - mSurplusWidth,
                            yInterval[i]);
                }
            }
            if ((xInterval[3] + ((mCount - 1) * brokenLineWidth + movePath) - mSurplusWidth) < mSurplusWidth) {
                mPath.lineTo(mSurplusWidth, yInterval[3]);
            }
            isContinuedClose = true;
        } else {
            movePath = 0;
            mPath.moveTo(-20, 100);
            mPath.lineTo(mWidth + mSurplusWidth, 100);
            canvas.drawPath(mPath, mPaint);
            isContinuedClose = false;
            if (!isOpen) {
                return;
            }
            postInvalidateDelayed(40);
        }

        // Open and closed frames both end here, so a closed view keeps redrawing its baseline
        // every 40 ms.
        canvas.drawPath(mPath, mPaint);
        postInvalidateDelayed(40);
    }

    public void open() {
        isOpen = true;
        // The fragment calls open() every second while the heart rate is positive. Clearing this
        // view's pending redraws (posted with the view as token) first keeps those calls from
        // stacking extra 40 ms redraw posts. getHandler() is null unless the view is attached.
        getHandler().removeCallbacksAndMessages(this);
        postInvalidateDelayed(40);
    }

    public void close() {
        isOpen = false;
        invalidate();
    }

    /**
     * True from construction or after open(), false after close().
     */
    public boolean getStatus() {
        return isOpen;
    }
}
