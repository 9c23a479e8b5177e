/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: only the
 * members the app calls. A chart with an X axis and left and right Y axes,
 * drawn with grid lines, labels, limit lines, legend and description.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected XAxis mXAxis = new XAxis();
    protected YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts true, unlike the library, where the grey grid background stays off until
     * setDrawGridBackground(true) is called.
     */
    private boolean drawGridBackground = true;
    protected float mLeft, mTop, mRight, mBottom;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** Borders are not drawn, as in the library's default. */
    public void setBorderColor(int color) {
    }

    public void setBorderWidth(float width) {
    }

    public void setScaleMinima(float scaleX, float scaleY) {
        mViewPortHandler.setMinimumScaleX(scaleX);
        mViewPortHandler.setMinimumScaleY(scaleY);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null || mData.getEntryCount() == 0) {
            return;
        }
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        // The right axis takes the range of all data sets, as the left does, whereas the library
        // gives each Y axis only the range of the sets that depend on it.
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    protected float xToPixel(float x) {
        return mLeft + (x - mXAxis.mAxisMinimum) / (mXAxis.mAxisMaximum - mXAxis.mAxisMinimum) * (mRight - mLeft);
    }

    protected float yToPixel(float y) {
        return mBottom - (y - mAxisLeft.mAxisMinimum) / (mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum) * (mBottom - mTop);
    }

    @Override
    protected void drawData(Canvas canvas) {
        notifyDataSetChanged();
        mLeft = getPaddingLeft() + mAxisLeft.getXOffset() + mAxisLeft.getTextSize() * 3;
        mTop = getPaddingTop() + mLegend.getTextSize() * 2;
        mRight = getWidth() - getPaddingRight() - mXAxis.getTextSize() * 2;
        mBottom = getHeight() - getPaddingBottom() - mXAxis.getYOffset() - mXAxis.getTextSize() * 2;
        if (drawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mLeft, mTop, mRight, mBottom, mPaint);
        }
        // Only the left Y axis is drawn, unlike the library, which also draws the right axis's
        // labels and line while it is enabled, as it is by default.
        drawYAxis(canvas);
        drawXAxis(canvas);
        drawLines(canvas);
        drawLegend(canvas);
        if (mDescription.isEnabled() && mDescription.getText().length() > 0) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setTextAlign(Paint.Align.RIGHT);
            mPaint.setColor(mDescription.getTextColor());
            mPaint.setTextSize(mDescription.getTextSize());
            canvas.drawText(mDescription.getText(), mRight, getHeight() - getPaddingBottom(), mPaint);
        }
    }

    private void drawYAxis(Canvas canvas) {
        if (!mAxisLeft.isEnabled()) {
            return;
        }
        int count = mAxisLeft.getLabelCount();
        float step = (mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum) / (count - 1);
        mPaint.setTextSize(mAxisLeft.getTextSize());
        mPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < count; i++) {
            float value = mAxisLeft.mAxisMinimum + step * i;
            float y = yToPixel(value);
            if (mAxisLeft.isDrawGridLinesEnabled()) {
                mPaint.setColor(mAxisLeft.getGridColor());
                mPaint.setStrokeWidth(mAxisLeft.getGridLineWidth());
                canvas.drawLine(mLeft, y, mRight, y, mPaint);
            }
            if (mAxisLeft.isDrawLabelsEnabled()) {
                mPaint.setColor(mAxisLeft.getTextColor());
                canvas.drawText(mAxisLeft.getFormattedLabel(value), mLeft - mAxisLeft.getXOffset(), y, mPaint);
            }
        }
        mPaint.setColor(mAxisLeft.getAxisLineColor());
        mPaint.setStrokeWidth(mAxisLeft.getAxisLineWidth());
        canvas.drawLine(mLeft, mTop, mLeft, mBottom, mPaint);
        // Only the line is drawn here, without the label that the library writes beside a limit
        // line.
        for (LimitLine line : mAxisLeft.getLimitLines()) {
            float y = yToPixel(line.getLimit());
            mPaint.setColor(line.getLineColor());
            mPaint.setStrokeWidth(line.getLineWidth());
            mPaint.setPathEffect(line.getDashPathEffect());
            canvas.drawLine(mLeft, y, mRight, y, mPaint);
            mPaint.setPathEffect(null);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        int count = mXAxis.getLabelCount();
        float step = (mXAxis.mAxisMaximum - mXAxis.mAxisMinimum) / (count - 1);
        if (!mXAxis.isForceLabelsEnabled()) {
            step = Math.max(1f, (float) Math.ceil(step));
        }
        mPaint.setTextSize(mXAxis.getTextSize());
        mPaint.setTextAlign(Paint.Align.CENTER);
        // The labels always go below the plot because the X axis position is not read, whereas the
        // library's default position is on top.
        for (float value = mXAxis.mAxisMinimum; value <= mXAxis.mAxisMaximum + step / 2; value += step) {
            float x = xToPixel(value);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setColor(mXAxis.getGridColor());
                mPaint.setStrokeWidth(mXAxis.getGridLineWidth());
                canvas.drawLine(x, mTop, x, mBottom, mPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                mPaint.setColor(mXAxis.getTextColor());
                canvas.drawText(mXAxis.getFormattedLabel(value), x, mBottom + mXAxis.getYOffset() + mXAxis.getTextSize(), mPaint);
            }
        }
        mPaint.setColor(mXAxis.getAxisLineColor());
        mPaint.setStrokeWidth(mXAxis.getAxisLineWidth());
        canvas.drawLine(mLeft, mBottom, mRight, mBottom, mPaint);
    }

    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled()) {
            return;
        }
        mPaint.setTextSize(mLegend.getTextSize());
        mPaint.setTextAlign(Paint.Align.LEFT);
        // The legend always sits at the top of the view, whereas the library's default vertical
        // alignment puts it at the bottom.
        float x = mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT ? mRight - mRight / 4 : mLeft;
        float y = mLegend.getTextSize() + mLegend.getYOffset();
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            mPaint.setColor(set.getColor());
            canvas.drawRect(x, y - mLegend.getFormSize(), x + mLegend.getFormSize(), y, mPaint);
            mPaint.setColor(mLegend.getTextColor());
            float textX = x + mLegend.getFormSize() + mLegend.getFormToTextSpace();
            canvas.drawText(set.getLabel(), textX, y, mPaint);
            if (mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL) {
                y += mLegend.getTextSize() + mLegend.getYEntrySpace();
            } else {
                x = textX + mPaint.measureText(set.getLabel()) + mLegend.getFormSize();
            }
        }
    }

    protected abstract void drawLines(Canvas canvas);
}
