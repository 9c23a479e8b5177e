/*
 * Shows a line chart of heart rate and respiratory rate for one device over a user-chosen day
 * range. Two text views hold the start and end dates as yyyy-MM-dd and are edited through a date
 * picker dialog. requestData, called by the host with a mac or by the Sure button, checks the
 * range, turns it into start and end timestamps and hands them to getHistoryInfo. That method
 * posts a JSON request and, on success, rebuilds the chart with initLineChart before bindData
 * plots the returned lists, with formatDate labelling the x axis. Loading state goes out through
 * EventBus: SHOW_LOADING before each request, and CANCEL_LOADING when it completes, fails or is
 * cut off by onDestroyView.
 */
package com.midelia.government.dongyiquan.ui;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.lib.restapi.vo.core.DongyiquanValue;
import com.midelia.government.R;
import com.midelia.government.databinding.DialogDatePickerBinding;
import com.midelia.government.databinding.DialogDateTimeSelectBinding;
import com.midelia.government.databinding.FragmentHistoryInfoBinding;
import com.midelia.lib.base.mvp.AbstractBaseFragment;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import retrofit2.Retrofit;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HistoryInfoFragment extends AbstractBaseFragment implements View.OnClickListener {
    /**
     * Day-level format used to fill both date text views and to parse them back; formatDate uses
     * the second format for the server's timestamps.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat fullSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static int HEARTRATECOLOR = Color.rgb(249, 183, 74);
    private static int BREATHRATECOLOR = Color.rgb(85, 201, 218);
    private static int GRIDLINECOLOR = Color.rgb(235, 239, 251);
    private static int LINECHARTBORDERCOLOR = Color.rgb(115, 173, 237);
    private NumberPicker[] list;
    private NumberPicker year, month, date;
    private int yearId, monthId, dateId;

    private DialogDatePickerBinding dialogDatePickerBinding;
    private Retrofit retrofit;
    private FragmentHistoryInfoBinding binding;
    private LineChart lineChart;

    private String mCurrentMac = "";
    /**
     * Kept so onDestroyView can cancel a request still in flight.
     */
    private Subscription historySubscription;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_history_info, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initLineChart();
    }

    @Override
    public void onDestroyView() {
        // Cancelling an active request also posts CANCEL_LOADING, because onCompleted and onError
        // will no longer run to post it.
        if (historySubscription != null && !historySubscription.isUnsubscribed()) {
            historySubscription.unsubscribe();
            EventBus.getDefault().post("", "CANCEL_LOADING");
        }
        super.onDestroyView();
    }

    private void initLineChart() {
        // Each call throws away the old chart and adds a new empty one, so the chart has no data
        // and shows the no-data text until bindData runs.
        binding.contentView.removeAllViews();
        lineChart = new LineChart(getActivity());
        binding.contentView.addView(lineChart);
        lineChart.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        lineChart.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        Description description = new Description();
        description.setText("");
        lineChart.setDescription(description);
        lineChart.setNoDataText("暂无数据！");
        lineChart.setDrawGridBackground(false);
        lineChart.setBorderColor(LINECHARTBORDERCOLOR);
        lineChart.setBorderWidth(4);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);
        xAxis.setAxisLineColor(LINECHARTBORDERCOLOR);
        xAxis.setGridColor(GRIDLINECOLOR);
        xAxis.setAxisLineWidth(3);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setTextColor(LINECHARTBORDERCOLOR);
        xAxis.setTextSize(12f);
        YAxis axisLeft = lineChart.getAxisLeft();
        axisLeft.setXOffset(15f);
        axisLeft.setGridColor(GRIDLINECOLOR);
        axisLeft.setTextSize(15f);
        axisLeft.setTextColor(LINECHARTBORDERCOLOR);
        // The left axis spans 0 to 100; bindData raises the maximum when a heart rate goes above
        // 100.
        axisLeft.setAxisMinimum(0);
        axisLeft.setAxisMaximum(100);
        axisLeft.setAxisLineColor(LINECHARTBORDERCOLOR);
        axisLeft.setAxisLineWidth(3);
        YAxis axisRight = lineChart.getAxisRight();
        axisRight.setEnabled(false);
        Legend legend = lineChart.getLegend();
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setFormSize(15);
        legend.setYEntrySpace(32);
        legend.setFormToTextSpace(15);
        legend.setTextSize(15);
    }

    private void initView() {
        // Defaults to yesterday and today: now minus 24*60*60*1000 = 86,400,000 ms, formatted as a
        // day.
        String startTime = simpleDateFormat.format(System.currentTimeMillis() - 24 * 60 * 60 * 1000);
        String endTime = simpleDateFormat.format(System.currentTimeMillis());
        binding.tvStartTime.setOnClickListener(this);
        binding.tvEndTime.setOnClickListener(this);
        binding.btnSure.setOnClickListener(this);
        binding.tvStartTime.setText(startTime);
        binding.tvEndTime.setText(endTime);
    }

    @Override
    public void onClick(View v) {
        // Each date view opens the picker for itself, and the ParseException comes from parsing
        // its current text, which must be yyyy-MM-dd. The Sure button reloads with the mac last
        // passed to requestData.
        if (v.getId() == R.id.tv_startTime) {
            try {
                showTimeSelectDialog(binding.tvStartTime);
            } catch (ParseException e) {
                LogUtils.e(e);
            }
        } else if (v.getId() == R.id.tv_endTime) {
            try {
                showTimeSelectDialog(binding.tvEndTime);
            } catch (ParseException e) {
                LogUtils.e(e);
            }
        } else if (v.getId() == R.id.btn_sure) {
            requestData(mCurrentMac);
        }
    }

    public void requestData(String mac) {
        // The mac is stored first, so a later Sure tap reuses it even if this call stops at
        // validation.
        mCurrentMac = mac;
        try {
            Date startDate = simpleDateFormat.parse(binding.tvStartTime.getText().toString());
            Date endDate = simpleDateFormat.parse(binding.tvEndTime.getText().toString());
            // Default for a multi-day range: both bounds are at midnight, so start day D1 and end
            // day D3 request D1 00:00:00 up to D3 00:00:00.
            String startTime = binding.tvStartTime.getText().toString() + " 00:00:00";
            String endTime = binding.tvEndTime.getText().toString() + " 00:00:00";
            Calendar calendar = Calendar.getInstance();
            // The parsed dates are at midnight, so an end date of today passes the second check
            // and only a later day fails it; each failure shows a toast and sends nothing.
            if (startDate.getTime() > endDate.getTime()) {
                ToastUtil.show("开始时间不能大于结束时间");
                return;
            } else if (endDate.getTime() > new Date().getTime()) {
                ToastUtil.show("结束时间不能大于当前时间");
                return;
            }
            // A single-day range is narrowed to 01:00 through a whole hour. For today it ends at
            // the current hour (at 14:37 the end is D 14:00:00), and for a past day it ends at D
            // 23:00:00.
            if (startDate.getTime() == endDate.getTime() && isSameDayByDate(endDate, new Date())) {
                calendar.setTime(new Date());
                startTime = binding.tvStartTime.getText().toString() + " 01:00:00";
                endTime = binding.tvEndTime.getText().toString() + " " + calendar.get(Calendar.HOUR_OF_DAY) + ":00:00";
            } else if (startDate.getTime() == endDate.getTime()) {
                calendar.setTime(endDate);
                startTime = binding.tvStartTime.getText().toString() + " 01:00:00";
                endTime = binding.tvEndTime.getText().toString() + " 23:00:00";
            }
            getHistoryInfo(startTime, endTime);
        } catch (ParseException e) {
            LogUtils.e(e);
        } catch (JSONException e) {
            LogUtils.e(e);
        }
    }

    @Override
    public void lazyLoad() {
    }

    /**
     * Compares in the default time zone by era, year and day of year, so two times on the same
     * calendar day match whatever their hours; a null argument throws IllegalArgumentException.
     */
    public boolean isSameDayByDate(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            throw new IllegalArgumentException("The date must not be null");
        } else {
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(date1);
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(date2);
            return isSameDayByCalendar(calendar1, calendar2);
        }
    }

    /**
     * Works on the calendars' own fields, so the result depends on the time zone each one was
     * built with.
     */
    public boolean isSameDayByCalendar(Calendar calendar1, Calendar calendar2) {
        if (calendar1 != null && calendar2 != null) {
            return calendar1.get(Calendar.ERA) == calendar2.get(Calendar.ERA) && calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) && calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR);
        } else {
            throw new IllegalArgumentException("The date must not be null");
        }
    }

    /**
     * Builds a dialog whose picker starts at the date already in tv. Confirming writes the picked
     * date back as yyyy-MM-dd but sends no request until Sure is pressed, and cancelling leaves tv
     * unchanged.
     */
    private void showTimeSelectDialog(final TextView tv) throws ParseException {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        // This local binding shadows the fragment's field, so inside this method and its
        // listeners, binding means the dialog layout.
        final DialogDateTimeSelectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_date_time_select, null, false);
        alertDialog.setView(binding.getRoot());
        final Dialog timeDialog = alertDialog.create();
        // Throws ParseException before the dialog is shown if tv does not hold a yyyy-MM-dd date.
        Date date = simpleDateFormat.parse(tv.getText().toString());
        binding.dsv.setCurrentDate(date);
        binding.btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeDialog.cancel();
            }
        });
        binding.btnComfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeDialog.cancel();
                Date mDate = binding.dsv.getCurrentDate();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(mDate);
                tv.setText(simpleDateFormat.format(calendar.getTime()));
            }
        });
        Window window = timeDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Alpha 1 makes the dialog window fully opaque.
        params.alpha = 1;
        timeDialog.getWindow().setAttributes(params);
        timeDialog.show();
    }

    /**
     * Posts SHOW_LOADING, then sends mac, startTime and endTime as a JSON body; onCompleted and
     * onError each post CANCEL_LOADING, so the indicator is released either way.
     */
    private void getHistoryInfo(String startTime, String endTime) throws JSONException {
        EventBus.getDefault().post("", "SHOW_LOADING");
        JSONObject jo = new JSONObject();
        jo.put("mac", mCurrentMac);
        jo.put("startTime", startTime);
        jo.put("endTime", endTime);
        String jsonStr = jo.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        historySubscription = SelrorelRetrofit.getInstance().getDongyiquanApi().getHistoryInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DongyiquanValue<Map<String, List>>>() {
                    @Override
                    public void onCompleted() {
                        EventBus.getDefault().post("", "CANCEL_LOADING");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("dongyi", "onError");
                        LogUtils.e(e);
                        EventBus.getDefault().post("", "CANCEL_LOADING");
                        // A fresh empty chart replaces whatever was plotted, so a failed request
                        // leaves the no-data text rather than stale lines.
                        initLineChart();
                        ToastUtil.show("获取数据失败");
                    }

                    @Override
                    public void onNext(DongyiquanValue<Map<String, List>> dongyiquanValue) {
                        // Only code 0 with a non-null data map is plotted. The three lists are
                        // read by key through unchecked casts, so each must hold the element type
                        // declared here, and the chart is rebuilt before binding so old lines are
                        // gone.
                        if (dongyiquanValue.getCode() == 0) {
                            Map<String, List> data = dongyiquanValue.getData();
                            if (data != null) {
                                List<Double> respiratoryRateList = data.get("respiratoryRateList");
                                List<Double> heartRateList = data.get("heartRateList");
                                List<String> biddingDateList = data.get("dateList");
                                initLineChart();
                                bindData(respiratoryRateList, heartRateList, biddingDateList);
                            }
                        }
                        LogUtils.d("dongyi", "调用成功，无数据");

                    }
                });
    }

    /**
     * Pairs the three lists by index: point i takes its label from dateList at i and its values
     * from the two rate lists at i, so both rate lists must be at least as long as dateList. A
     * null rate becomes 0 and other rates are cut to whole numbers, e.g. 72.8 becomes 72. The x
     * value of each point is its index, which the axis formatter maps back to a date.
     */
    private void bindData(List<Double> respiratoryRateList, List<Double> heartRateList, List<String> biddingDateList) {
        List<Entry> breathRateEntryList = new ArrayList<>();
        List<Entry> heartRateEntryList = new ArrayList<>();
        List<List<Entry>> rateEntryList = new ArrayList<>();
        for (int i = 0; i < biddingDateList.size(); i++) {
            float breathRate = 0;
            if (respiratoryRateList.get(i) != null) {
                breathRate = respiratoryRateList.get(i).intValue();
            }
            float heartRate = 0;
            if (heartRateList.get(i) != null) {
                heartRate = heartRateList.get(i).intValue();
            }
            heartRateEntryList.add(new Entry(i, heartRate));
            breathRateEntryList.add(new Entry(i, breathRate));
        }
        rateEntryList.add(heartRateEntryList);
        rateEntryList.add(breathRateEntryList);
        // Both lists are filled in the same loop, so they are empty together, which happens only
        // when dateList is empty; the toast then ends the method without plotting.
        boolean isheartRateEntryListEmpty = rateEntryList.get(0).isEmpty();
        boolean isbreathRateEntryListEmpty = rateEntryList.get(1).isEmpty();
        if (isheartRateEntryListEmpty && isbreathRateEntryListEmpty) {
            ToastUtil.show("数据为空");
            return;
        }
        // When datasets are already present they are updated in place: index 0 is heart rate and
        // index 1 is respiratory rate, matching the order of rateEntryList.
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            if (!isbreathRateEntryListEmpty) {
                LineDataSet breathData = (LineDataSet) lineChart.getData().getDataSetByIndex(1);
                breathData.setValues(rateEntryList.get(1));
            } else {
                lineChart.getData().removeDataSet(1);
            }
            LineDataSet heartData = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            heartData.setValues(rateEntryList.get(0));
            heartData.setColor(HEARTRATECOLOR);
            heartData.setCircleRadius(3.5f);
            lineChart.invalidate();
            lineChart.notifyDataSetChanged();
        } else {
            // After initLineChart the chart holds no data, so this branch builds the datasets:
            // heart rate first and respiratory rate second, named from getLabelName and drawn as
            // smooth curves without dots or value labels.
            List<ILineDataSet> lineDataSetList = new ArrayList<ILineDataSet>();
            List<String> labelList = getLabelName();
            LineDataSet heartDataSet = new LineDataSet(rateEntryList.get(0), labelList.isEmpty() ? "" : labelList.get(0));
            heartDataSet.setColor(HEARTRATECOLOR);
            heartDataSet.setDrawCircles(false);
            heartDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            heartDataSet.setDrawValues(false);
            lineDataSetList.add(heartDataSet);
            if (!isbreathRateEntryListEmpty) {
                LineDataSet breathDataSet = new LineDataSet(rateEntryList.get(1), labelList.size() > 1 ? labelList.get(1) : "");
                breathDataSet.setColor(BREATHRATECOLOR);
                breathDataSet.setDrawCircles(false);
                breathDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                breathDataSet.setDrawValues(false);
                lineDataSetList.add(breathDataSet);
            }
            LineData lineData = new LineData(lineDataSetList);
            lineChart.setData(lineData);
            // A minimum scale of 1 and a refresh with an identity Matrix reset any zoom or pan, so
            // the whole range is visible.
            lineChart.setScaleMinima(1f, 1f);
            ViewPortHandler viewPortHandler = lineChart.getViewPortHandler();
            Matrix matrix = new Matrix();
            viewPortHandler.refresh(matrix, lineChart, true);
        }
        // Only heart rate is checked: with a peak of 132 the axis top becomes 142, and with a peak
        // of 100 or less it stays at 100.
        double maxHeartRate = 0;
        for (Double rate : heartRateList) {
            if (rate != null && rate > maxHeartRate) {
                maxHeartRate = rate;
            }
        }
        if (maxHeartRate > 100) {
            lineChart.getAxisLeft().setAxisMaximum((float) maxHeartRate + 10);
        }
        // Forces exactly five evenly spaced labels, whose x values can fall between points.
        lineChart.getXAxis().setLabelCount(5, true);
        lineChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            int numCount = 0;

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                LogUtils.d("dongyi", "getFormattedValue: " + value + " AxisBase = " + axis);
                // Rounds the axis value to the nearest point index, e.g. 2.6 to 3, and labels it
                // with that point's date.
                int index = Math.round(value);
                String time = biddingDateList.get(index);
                return formatDate(time);
            }
        });
        lineChart.animateXY(1500, 1500);
        EventBus.getDefault().post("", "CANCEL_LOADING");
    }

    /**
     * Shortens a server timestamp in yyyy-MM-dd HH:mm:ss form according to how wide the chosen
     * range is, using the current text of the date views; any parse failure returns the timestamp
     * unchanged.
     */
    private String formatDate(String time) {
        Date startDate;
        Date endDate;
        Date fullDate;
        try {
            startDate = simpleDateFormat.parse(binding.tvStartTime.getText().toString());
            endDate = simpleDateFormat.parse(binding.tvEndTime.getText().toString());
            fullDate = fullSimpleDateFormat.parse(time);
        } catch (ParseException e) {
            return time;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        int startYear = calendar.get(Calendar.YEAR);
        int startMonth = calendar.get(Calendar.MONTH);
        int startDate1 = calendar.get(Calendar.DATE);
        calendar.setTime(endDate);
        int endYear = calendar.get(Calendar.YEAR);
        int endMonth = calendar.get(Calendar.MONTH);
        int endDate1 = calendar.get(Calendar.DATE);
        calendar.setTime(fullDate);
        // A range across years keeps the full timestamp. A range across months gives month-day and
        // hour, e.g. 3-5 14时 for March 5 at 14:00 (MONTH is zero-based, hence the +1). A range
        // across days in one month gives day and hour, e.g. 5日 14时, and a single day gives just
        // the hour, e.g. 14时.
        if (startYear != endYear) {
            return time;
        } else if (startMonth != endMonth) {
            return (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DATE) + " " + calendar.get(Calendar.HOUR_OF_DAY) + "时";
        } else if (startDate1 != endDate1) {
            return calendar.get(Calendar.DATE) + "日 " + calendar.get(Calendar.HOUR_OF_DAY) + "时";
        } else {
            return calendar.get(Calendar.HOUR_OF_DAY) + "时";
        }
    }

    /**
     * Labels follow dataset order: heart rate (心率) first, respiratory rate (呼吸率) second.
     */
    private ArrayList<String> getLabelName() {
        ArrayList<String> labelName = new ArrayList<>();
        labelName.add("心率");
        labelName.add("呼吸率");
        return labelName;
    }
}
