/*
 * Draws a breathing trace that scrolls to the right: a 100-px segment (a flat run, a rise to y=60
 * and a quadratic fall back to the y=100 baseline) repeated across the view. onMeasure sizes the
 * pattern from the width through init. onDraw rebuilds the path each frame, advances it 5 px and
 * posts the next redraw after 40 ms, so the animation keeps itself running once started. open and
 * close switch between the moving trace and a flat baseline.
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

public class BreathRateView extends View {

    private Paint mPaint;
    private Path mPath;
    private int movePath = 0;// 折线移动量
    private int mCount;// 折线循环次数
    private int mSurplusWidth;// 折线正常循环的剩余宽度

    private int mWidth;// 当前View宽度
    private boolean isOpen = true;

    private boolean isContinuedClose = false;
    /**
     * Static, so one value is shared by every instance; init reads it whenever the paint is
     * rebuilt.
     */
    private static int LINECOLOR = Color.rgb(125, 182, 255);
    private int brokenLineWidth;// 折线宽度

    // 折线4个控制点的x轴值
    private int[] xInterval;
    /**
     * Y values of the same points; 100 is the baseline and 60 the peak, since canvas y grows
     * downward.
     */
    private int[] yInterval;

    /**
     * 矫正颜色值
     */
    private void setLINECOLOR(int color) {
        this.LINECOLOR = color;
    }

    public BreathRateView(Context context) {
        this(context, null);
    }

    public BreathRateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BreathRateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * onDraw relies on the objects built here, so the view must be measured before it is drawn.
     */
    private void init() {
        mPaint = new Paint();
        mPaint.setColor(LINECOLOR);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4);
        mPaint.setAntiAlias(true);

        mPath = new Path();
        xInterval = new int[]{30, 40, 80, 100};
        yInterval = new int[]{100, 60, 100, 100};
        brokenLineWidth = 100;

        // Width 1080: 1080 / 100 is integer division giving 10, so Math.ceil changes nothing and
        // the +1 covers the partial segment. That gives mCount 11 and mSurplusWidth 1100, wide
        // enough to span the view.
        mCount = (int) Math.ceil(mWidth / brokenLineWidth) + 1;
        mSurplusWidth = mCount * brokenLineWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        mWidth = width;
        // Geometry is recomputed on every measure pass, so a width change takes effect on the next
        // measure.
        init();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPath.reset();
        mPath.moveTo(0, 100);
        // Advances 5 px every frame; a closed frame puts it back to 0.
        movePath += 5;

        if (isOpen && !isContinuedClose) {
            // Shifting back exactly one segment leaves the picture unchanged, so the wave loops.
            if (movePath >= mSurplusWidth + brokenLineWidth) {
                movePath -= brokenLineWidth;
            }

            // Each point's x is xInterval[i] + 100·j + movePath − mSurplusWidth, so at movePath 0
            // the whole wave lies left of the view and slides in as movePath grows.
            for (int j = 0; j < mCount; j++) {
                for (int i = 0; i < 4; i++) {
                    // Only indices 0 to 2 are drawn. Index 2 is a curve through control point (80,
                    // 60) ending on the baseline before the loop breaks, so index 3 is used only
                    // by the tail check below.
                    if (i == 2) {
                        mPath.quadTo(
                                xInterval[i] + (brokenLineWidth * j + movePath) - mSurplusWidth,
                                60,
                                xInterval[i] + (brokenLineWidth * j + movePath) - mSurplusWidth,
                                yInterval[i]);
                        break;
                    }
                    mPath.lineTo(
                            xInterval[i] + (brokenLineWidth * j + movePath) - mSurplusWidth,
                            yInterval[i]);
                }
            }
            // xInterval[3] + (mCount − 1)·100 − mSurplusWidth is 0, so the last segment ends at x
            // = movePath. Until it reaches mSurplusWidth, a flat line fills the right side; for
            // width 1080 the wave takes 220 frames of 40 ms to enter.
            if ((xInterval[3] + ((mCount - 1) * brokenLineWidth + movePath) - mSurplusWidth) < mSurplusWidth) {
                mPath.lineTo(mSurplusWidth, yInterval[3]);
            }
        } else if (!isOpen) {
            // Closed state draws only a flat baseline and does not scroll; reopening slides the
            // wave in from the start.
            movePath = 0;
            mPath.lineTo(mSurplusWidth, 100);
        } else if (isOpen && movePath < mSurplusWidth * 2) {
            for (int j = 0; j < mCount; j++) {
                for (int i = 0; i < 4; i++) {
                    if (i == 2) {
                        mPath.quadTo(
                                xInterval[i] + (brokenLineWidth * j + movePath) - mSurplusWidth,
                                60,
                                xInterval[i] + (brokenLineWidth * j + movePath) - mSurplusWidth,
                                yInterval[i]);
                        break;
                    }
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
            mPath.moveTo(0, 100);
            mPath.lineTo(mWidth + mSurplusWidth, 100);
            canvas.drawPath(mPath, mPaint);
            isContinuedClose = false;
            if (!isOpen) {
                return;
            }
            postInvalidateDelayed(40);
        }

        // Open and closed frames both end here, so a closed view keeps redrawing its flat line
        // every 40 ms.
        canvas.drawPath(mPath, mPaint);
        postInvalidateDelayed(40);
    }

    public void open() {
        isOpen = true;
        // The fragment calls open() every second while the breath rate is positive. Clearing this
        // view's pending redraws (posted with the view as token) first keeps those calls from
        // stacking extra 40 ms redraw posts. getHandler() is null unless the view is attached.
        getHandler().removeCallbacksAndMessages(this);
        postInvalidateDelayed(40);
    }

    /**
     * Takes effect on the next frame, which resets movePath and draws the baseline.
     */
    public void close() {
        isOpen = false;
        invalidate();
    }
}
