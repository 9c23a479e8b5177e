/*
 * Stand-in for AChartEngine (org.achartengine), which no registry serves: only the members the
 * app calls. The view that draws a line chart of a data set.
 */
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

import java.util.Map;

public class GraphicalView extends View {
    private final XYMultipleSeriesDataset dataset;
    private final XYMultipleSeriesRenderer renderer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GraphicalView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        super(context);
        this.dataset = dataset;
        this.renderer = renderer;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int[] m = renderer.getMargins();
        float left = m[1];
        float top = m[0];
        float right = getWidth() - m[3];
        float bottom = getHeight() - m[2] - renderer.getLabelsTextSize() * 2;
        if (renderer.isApplyBackgroundColor()) {
            canvas.drawColor(renderer.getMarginsColor());
        }
        double[] range = range();
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(1f);
        canvas.drawLine(left, top, left, bottom, paint);
        canvas.drawLine(left, bottom, right, bottom, paint);
        paint.setTextSize(renderer.getLabelsTextSize());
        paint.setTextAlign(renderer.getYLabelsAlign());
        for (int i = 0; i <= renderer.getYLabels(); i++) {
            double value = range[2] + (range[3] - range[2]) * i / Math.max(1, renderer.getYLabels());
            canvas.drawText(String.valueOf(Math.round(value)), left - 4, y(value, range, top, bottom), paint);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        // Only the text labels are drawn under the x axis and the renderer's x label count is
        // ignored, whereas AChartEngine also draws about that many numeric x labels.
        for (Map.Entry<Double, String> label : renderer.getXTextLabels().entrySet()) {
            canvas.drawText(label.getValue(), x(label.getKey(), range, left, right),
                    bottom + renderer.getLabelsTextSize() + renderer.getXLabelsPadding(), paint);
        }
        // No legend and no y-axis title are drawn in this stub, although AChartEngine shows a
        // legend by default.
        paint.setTextSize(renderer.getAxisTitleTextSize());
        canvas.drawText(renderer.getXTitle(), (left + right) / 2, getHeight() - 2, paint);
        for (int s = 0; s < dataset.getSeriesCount() && s < renderer.getSeriesRendererCount(); s++) {
            XYSeries series = dataset.getSeriesAt(s);
            XYSeriesRenderer r = renderer.getSeriesRendererAt(s);
            paint.setColor(r.getColor());
            paint.setStrokeWidth(r.getLineWidth());
            paint.setTextSize(r.getChartValuesTextSize());
            for (int i = 0; i < series.getItemCount(); i++) {
                float px = x(series.getX(i), range, left, right);
                float py = y(series.getY(i), range, top, bottom);
                if (i > 0) {
                    canvas.drawLine(x(series.getX(i - 1), range, left, right), y(series.getY(i - 1), range, top, bottom), px, py, paint);
                }
                // Every point is drawn as a circle of the renderer's point size whatever
                // PointStyle was set, whereas AChartEngine draws the chosen shape.
                paint.setStyle(r.isFillPoints() ? Paint.Style.FILL : Paint.Style.STROKE);
                canvas.drawCircle(px, py, renderer.getPointSize(), paint);
                paint.setStyle(Paint.Style.FILL);
                if (r.isDisplayChartValues()) {
                    canvas.drawText(String.valueOf(series.getY(i)), px, py - r.getChartValuesSpacing(), paint);
                }
            }
        }
    }

    /** minX, maxX, minY, maxY: the renderer's where set, else the data's. */
    private double[] range() {
        double[] r = {Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE};
        for (int s = 0; s < dataset.getSeriesCount(); s++) {
            XYSeries series = dataset.getSeriesAt(s);
            for (int i = 0; i < series.getItemCount(); i++) {
                r[0] = Math.min(r[0], series.getX(i));
                r[1] = Math.max(r[1], series.getX(i));
                r[2] = Math.min(r[2], series.getY(i));
                r[3] = Math.max(r[3], series.getY(i));
            }
        }
        if (!Double.isNaN(renderer.getXAxisMin())) r[0] = renderer.getXAxisMin();
        if (!Double.isNaN(renderer.getXAxisMax())) r[1] = renderer.getXAxisMax();
        if (!Double.isNaN(renderer.getYAxisMin())) r[2] = renderer.getYAxisMin();
        if (!Double.isNaN(renderer.getYAxisMax())) r[3] = renderer.getYAxisMax();
        if (r[1] <= r[0]) r[1] = r[0] + 1;
        if (r[3] <= r[2]) r[3] = r[2] + 1;
        return r;
    }

    private static float x(double value, double[] range, float left, float right) {
        return (float) (left + (value - range[0]) / (range[1] - range[0]) * (right - left));
    }

    private static float y(double value, double[] range, float top, float bottom) {
        return (float) (bottom - (value - range[2]) / (range[3] - range[2]) * (bottom - top));
    }
}
