/*
 * Shows temperature and smoke readings as a line chart with up to two lines. onCreate builds a
 * TemperaVm bound to this activity, lets it style the axes, and starts its loads; their results
 * come back through refreshLineChartData. Pushes tagged "PUSH_TEMPEARATURE_DATA" are parsed by the
 * VM into its five-item rolling list. The newest temperature from that list is then shown, and the
 * chart is rebuilt from it. The x-axis formatter turns each point index back into a time from the
 * same list, so the chart and its labels always read the same list.
 */
package com.midelia.government.temperaturealarm.ui;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.sylavex.tv.BaseActivity;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.midelia.government.R;
import com.midelia.government.databinding.ActivityTemperaLayoutBinding;
import com.midelia.government.temperaturealarm.ITemperaAlarmView;
import com.midelia.government.temperaturealarm.vm.TemperaAndYangBean;
import com.midelia.government.temperaturealarm.vm.TemperaVm;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class TemperatureAlarmActivity extends BaseActivity implements ITemperaAlarmView {
    private ActivityTemperaLayoutBinding binding;
    private TemperaVm temperaVm;
    private int isShowXValue;
    private static final String TAG = TemperatureAlarmActivity.class.getSimpleName();
    /**
     * 温度曲线颜色
     */
    private static final String TEMPERATURE_LINE_COLOR = "#FD8F89";
    /***
     * 烟感曲线颜色
     */
    private static final String SMOKE_LINE_COLOR = "#593CFD";

    @Override
    public void setContentView() {
        // Every later use of binding depends on this assignment.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tempera_layout);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //暂时只有温度
        temperaVm = new TemperaVm(this);
        binding.btnRealData.requestFocus();
        binding.setTemVm(temperaVm);
        initLineChart();
        temperaVm.setXAxisStyle(binding.lineChart.getXAxis());
        temperaVm.setYAxisStyle(binding.lineChart.getAxisLeft());
        // Both loads deliver on the main thread, so their callbacks run only after onCreate
        // returns, by which time the formatter below is set.
        temperaVm.oncreate();
        initXAxisValue();
    }

    @Override
    public void setContentTitle(String contentTitle) {
        // An empty title leaves whatever text the layout already has.
        if (!TextUtils.isEmpty(contentTitle)) {
            binding.tvTitle.setText(contentTitle);
        }
    }

    private void initLineChart() {
        YAxis rightAxis = binding.lineChart.getAxisRight();
        // Only the left axis is drawn; the VM styles it.
        rightAxis.setEnabled(false);
        binding.lineChart.setNoDataText("暂无数据！");
        binding.lineChart.setNoDataTextColor(Color.WHITE);
        Description descrip = new Description();
        // An empty description stops the chart from drawing its default description label.
        descrip.setText("");
        binding.lineChart.setDescription(descrip);
        Legend legend = binding.lineChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextColor(Color.WHITE);
        legend.setTextSize(15f);
    }

    @Subscriber(tag = "PUSH_TEMPEARATURE_DATA")
    private void pushTemperatureData(String data) {
        if (temperaVm != null) {
            // The VM appends a reading only when the pushed value has at least two
            // underscore-separated parts.
            temperaVm.setRealPushData(data);
            List<TemperaAndYangBean> datas = temperaVm.getData();
            // A push without a reading adds nothing, so there may be nothing to show yet.
            if (datas.isEmpty()) {
                return;
            }
            // addDataToList appends at the end, so the last item is the newest reading.
            TemperaAndYangBean bean = datas.get(datas.size() - 1);
            binding.tvRealData.setText(bean.getTemperature() + "℃");
            // The whole chart is rebuilt from the VM list, with point x values running from 0 up
            // to four.
            refreshLineChartData(temperaVm.outputEntryList());
        }
    }

    private void initXAxisValue() {
        binding.lineChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                LogUtils.d("getFormattedValue: " + value);
                // Indexes outside the stored readings get a blank label; e.g. with three readings,
                // labels at 3 and 4 stay empty. A fractional value like 2.6 is truncated to
                // reading 2.
                boolean isvaild = value >= 0 && value < temperaVm.getData().size();
                String time = "";
                return isvaild ? temperaVm.getTimeFormatFromIndex((int) value) : time;
            }
        });
    }

    @Override
    public void refreshLineChartData(List<List<Entry>> entries) {
        // Index 0 holds the temperature line and index 1 the smoke line; both callers in the VM
        // always pass exactly two lists.
        List<Entry> temperatures = entries.get(0);
        List<Entry> yanggans = entries.get(1);
        if (!entries.isEmpty()) {
            LineData lineData = binding.lineChart.getData();
            // When the chart already has data sets, they are edited in place rather than replaced.
            if (lineData != null && lineData.getDataSetCount() > 0) {
                //当其中一个没有数据时 ， 这个集合没有对应得对象
                if (temperatures.isEmpty() && !yanggans.isEmpty()) {
                    lineData.removeDataSet(0);
                    if (lineData.getDataSetCount() > 1) {
                        ((LineDataSet) lineData.getDataSetByIndex(1)).setValues(yanggans);
                    }
                } else if (yanggans.isEmpty() && !temperatures.isEmpty()) {
                    // Smoke is gone but temperature remains, so the second set is dropped and the
                    // first gets the new points.
                    lineData.removeDataSet(1);
                    ((LineDataSet) lineData.getDataSetByIndex(0)).setValues(temperatures);
                } else if (!yanggans.isEmpty() && !temperatures.isEmpty()) {
                    ((LineDataSet) lineData.getDataSetByIndex(0)).setValues(temperatures);
                    // Both lines have points; a smoke set is created and styled only if the chart
                    // holds just one set.
                    if (lineData.getDataSetCount() > 1) {
                        ((LineDataSet) lineData.getDataSetByIndex(1)).setValues(yanggans);
                    } else {
                        LineDataSet lineDataSet1 = new LineDataSet(yanggans, "烟雾浓度");
                        temperaVm.setLineDataSetStyle(lineDataSet1, SMOKE_LINE_COLOR);
                        lineData.addDataSet(lineDataSet1);
                    }
                } else {
                    // Both lists are empty, so the existing chart is cleared.
                    binding.lineChart.clear();
                }
            } else {
                // No data on the chart yet: both sets are built, but only the non-empty ones go
                // into the LineData.
                LineDataSet lineDataSet0 = new LineDataSet(temperatures, "温度");
                LineDataSet lineDataSet1 = new LineDataSet(yanggans, "烟雾浓度");
                temperaVm.setLineDataSetStyle(lineDataSet0, TEMPERATURE_LINE_COLOR);
                temperaVm.setLineDataSetStyle(lineDataSet1, SMOKE_LINE_COLOR);
                if (!temperatures.isEmpty() && yanggans.isEmpty()) {
                    lineData = new LineData(lineDataSet0);
                } else if (!yanggans.isEmpty() && temperatures.isEmpty()) {
                    lineData = new LineData(lineDataSet1);
                } else if (!temperatures.isEmpty() && !yanggans.isEmpty()) {
                    lineData = new LineData(lineDataSet0, lineDataSet1);
                } else {
                    // Both empty on a fresh chart gives two flat zero lines instead of the no-data
                    // text.
                    lineData = setEmptyLineData();
                }
                binding.lineChart.setData(lineData);
            }
        }
        // The VM caps the list at five, so size is 0 to 5. Sizes 0–2 ask for three unforced
        // labels, 3–4 ask for that many, and 5 forces five evenly spaced labels.
        int size = temperaVm.getData().size();
        LogUtils.d(TAG, "size:" + size);
        if (size < 3) {
            binding.lineChart.getXAxis().setLabelCount(3, false);
        } else {
            if (size < 5) {
                binding.lineChart.getXAxis().setLabelCount(size, false);
            } else if (size == 5) {
                binding.lineChart.getXAxis().setLabelCount(size, true);
            }

        }
        // Needed so the chart recomputes its bounds after the in-place edits above.
        binding.lineChart.notifyDataSetChanged();
        //添加动画
        binding.lineChart.animateX(1000, Easing.EasingOption.EaseInCirc);
    }

    /**
     * Builds five points per line at x 0 to 4, all with y 0, styled like the real lines.
     */
    private LineData setEmptyLineData() {
        List<Entry> yg = new ArrayList<>();
        List<Entry> temp = new ArrayList<>();
        float x;
        for (int i = 0; i < 5; i++) {
            x = i;
            yg.add(new Entry(x, 0));
            temp.add(new Entry(x, 0));
        }
        LineDataSet lineDataSet0 = new LineDataSet(temp, "温度");
        LineDataSet lineDataSet1 = new LineDataSet(yg, "烟感浓度");
        temperaVm.setLineDataSetStyle(lineDataSet0, TEMPERATURE_LINE_COLOR);
        temperaVm.setLineDataSetStyle(lineDataSet1, SMOKE_LINE_COLOR);
        return new LineData(lineDataSet0, lineDataSet1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the VM stop its requests and ask the server to close the real-time push.
        temperaVm.onDetroy();
    }
}
