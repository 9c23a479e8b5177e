package com.midelia.government.temperaturealarm;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * Callback for redrawing a line chart from a list of lines, each line a list of points.
 */
public interface ITemperaAlarmView {
    /**
     * 刷新曲线布局
     */
    void refreshLineChartData(List<List<Entry>> levels);
}
