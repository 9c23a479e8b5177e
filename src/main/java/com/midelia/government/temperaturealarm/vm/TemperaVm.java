/*
 * Supplies the temperature chart with styling, data and status. oncreate starts two requests: the
 * box's online status, and history from the first gateway device. History and pushed readings both
 * go through addDataToList into datas, a rolling window of the five newest readings, oldest first.
 * After loading history it calls the activity's refreshLineChartData, and the activity also reads
 * datas for its labels and latest value. onDetroy stops both requests and asks the server to close
 * the real-time push.
 */
package com.midelia.government.temperaturealarm.vm;

import android.databinding.Bindable;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.text.TextUtils;

import com.sylavex.base.BaseVM;
import com.sylavex.cache.DeviceCacheImpl;
import com.sylavex.model.BoxDevicesModel;
import com.sylavex.mybean.DeviceInfraredBean;
import com.sylavex.mybean.RealTimePushBean;
import com.sylavex.utils.AppCacheSettings;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.tvbox.DeviceRealTimeRunLogVo;
import com.midelia.government.temperaturealarm.ui.TemperatureAlarmActivity;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TemperaVm extends BaseVM {
    /**
     * 在线状态
     */
    @Bindable
    public ObservableField<String> onlineStatus = new ObservableField<>();

    /**
     * 当前温度
     */
    @Bindable
    public ObservableField<String> currentTemperature = new ObservableField<>();
    /**
     * 曲线图上的数据集合，时间从小到达 但是坐标从0--n 变化
     *
     */
    private List<TemperaAndYangBean> datas = new ArrayList<>();
    private final static String TAG = TemperaVm.class.getSimpleName();

    private final TemperatureAlarmActivity temperatureImpl;

    private Subscription historySubscription;
    private Subscription realTimeSubscription;

    public TemperaVm(TemperatureAlarmActivity ac) {
        this.temperatureImpl = ac;
    }

    public void setYAxisStyle(YAxis mainYaxis) {
        // The left axis is fixed from 0 to 85 with nine unforced labels.
        mainYaxis.setLabelCount(9, false);
        mainYaxis.setAxisMinimum(0f);
        mainYaxis.setAxisLineWidth(1.5f);
        mainYaxis.setTextSize(25);
        mainYaxis.setDrawZeroLine(false);
        // Alpha 0 hides the axis line, leaving only the translucent grid.
        mainYaxis.setAxisLineColor(0x00FFFFFF);
        mainYaxis.setTextColor(Color.WHITE);
        mainYaxis.setGridColor(0x66FFFFFF);
        mainYaxis.setGridLineWidth(1.5f);
        mainYaxis.setXOffset(20);
        mainYaxis.setAxisMaximum(85);
    }

    public void setXAxisStyle(XAxis xAxis) {
        xAxis.setAxisLineWidth(1.5f);
        xAxis.setAxisLineColor(0x66FFFFFF);
        xAxis.setTextSize(30.5f);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setAxisMinimum(0);
        // Five forced labels match the five-reading window; the activity changes the count later
        // as data size varies.
        xAxis.setLabelCount(5, true);
        xAxis.setYOffset(5);
    }

    public void addLimitLine(YAxis Yaxis, float limit) {
        // Draws a red horizontal line, 2 wide, at y equal to limit.
        LimitLine limitLine = new LimitLine(limit);
        limitLine.setLineWidth(2f);
        limitLine.setLineColor(Color.RED);
        Yaxis.addLimitLine(limitLine);
    }

    /**
     * Every line gets the same yellow circles, and only the line color varies. mainlineColor must
     * be a string Color.parseColor accepts, such as "#RRGGBB", or it throws
     * IllegalArgumentException.
     */
    public void setLineDataSetStyle(LineDataSet lineDataSet, String mainlineColor) {
        lineDataSet.setDrawCircles(true);
        lineDataSet.setLineWidth(5);
        lineDataSet.setDrawCircleHole(true);
        lineDataSet.setCircleColorHole(Color.YELLOW);
        lineDataSet.setCircleRadius(6f);
        lineDataSet.setCubicIntensity(1f);
        lineDataSet.setDrawHighlightIndicators(false);
        lineDataSet.setValueTextColor(Color.WHITE);
        lineDataSet.setCircleColor(Color.YELLOW);
        lineDataSet.setColor(Color.parseColor(mainlineColor));
    }

    public void oncreate() {
        // Both requests run at once, so their results may arrive in either order.
        loadRealTemperatureData();
        loadHistoryData();
    }

    private void loadHistoryData() {
        CopyOnWriteArraySet<DeviceInfraredBean> deviceListCache = DeviceCacheImpl.getInstance().getDeviceListCache();
        List<String> macs = new ArrayList<>();
        for (DeviceInfraredBean deviceBean : deviceListCache) {
            // Only devices of this type count as gateways, and only the first one found is
            // queried.
            if ("MULTI_CONDITIONER_GATEWAY".equals(deviceBean.getType())) {
                macs.add(deviceBean.getDeviceGlobalId());
            }
        }
        // With no gateway, no request is made and the chart keeps its no-data text.
        if (macs.isEmpty()) {
            LogUtils.d(TAG, "没有网关");
            return;
        }
        // Fetched on the io scheduler and delivered on the main thread, so datas and the chart
        // change only on the main thread.
        historySubscription = SelrorelFactory.getCommonbSingleton().getTvHistoryList(macs.get(0)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DataValue<List<String>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e(TAG, e);
                // On failure, two empty lines make the activity draw flat zeros or clear its
                // chart.
                showEmptyChartLine();
            }

            @Override
            public void onNext(DataValue<List<String>> listDataValue) {
                List<String> listList = listDataValue.getData();
                // An unsuccessful or empty response changes nothing.
                if (listDataValue.isSuccess()&&listList != null && !listList.isEmpty()) {
                    List<Entry> dataEntry = new ArrayList<>();
                    int start = 0;
                    // Only the last five items are used; e.g. eight items give start 3, so items 3
                    // to 7 become x 0 to 4.
                    if (listList.size() > 5) {
                        start = listList.size() - 5;
                    }
                    for (int i = start; i < listList.size(); i++) {
                        Object s = listList.get(i);
                        if (s instanceof String) {
                            String[] values = ((String) s).split("_");
                            // Each item is expected as time_temperature; shorter items are skipped
                            // but still use up an x value, leaving a gap. values[1] must parse as
                            // a float, or Float.valueOf throws.
                            if (values.length >= 2) {
                                TemperaAndYangBean bean = new TemperaAndYangBean();
                                bean.setTime(values[0]);
                                bean.setTemperature(values[1]);
                                // Appends to datas, which may already hold pushed readings; beyond
                                // five, the oldest are dropped.
                                addDataToList(bean);
                                dataEntry.add(new Entry(i - start, Float.valueOf(values[1])));
                            }
                        }
                    }
                    List<List<Entry>> levels = new ArrayList<>();
                    levels.add(dataEntry);
                    // History carries no smoke values, so the smoke line is empty.
                    levels.add(new ArrayList<Entry>());
                    temperatureImpl.refreshLineChartData(levels);
                    if (!listList.isEmpty()) {
                        currentTemperature.set("" + datas.get(datas.size() - 1).getTemperature() + "℃");
                    }
                }
            }
        });
    }

    public void loadRealTemperatureData() {
        // Without a cached box, no status request is made.
        BoxDevicesModel boxModeBean = AppCacheSettings.getBoxDetail();
        if (boxModeBean == null) {
            return;
        }
        String familyId = boxModeBean.getFamilyId();
        String boxGlobalid = boxModeBean.getGlobalId();
        realTimeSubscription = SelrorelFactory.getTvBoxSinleton().getRealTimeData(familyId, 5, boxGlobalid).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<DataValue<DeviceRealTimeRunLogVo>>() {
                    @Override
                    public void call(DataValue<DeviceRealTimeRunLogVo> deviceRealTimeRunLogVoDataValue) {
                        // A failed or empty result leaves onlineStatus unchanged.
                        if (deviceRealTimeRunLogVoDataValue.isSuccess()) {
                            DeviceRealTimeRunLogVo deviceRealTimeRunLogVo = deviceRealTimeRunLogVoDataValue.getData();
                            if (deviceRealTimeRunLogVo == null) {
                                return;
                            }
                            String onlineStatu = deviceRealTimeRunLogVo.getDeviceStatus();
                            if (TextUtils.isEmpty(onlineStatu)) {
                                onlineStatus.set("");
                            } else {
                                // A status of "0" shows 在线, any other non-empty value shows 离线,
                                // and an empty one shows blank.
                                onlineStatus.set((onlineStatu.equals("0") ? "在线" : "离线"));
                            }
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors are only logged.
                        LogUtils.e(TAG, "获取数据失败" + throwable);
                    }
                });
    }

    /**
     * 显示空的曲线
     */
    private void showEmptyChartLine() {
        // Two empty lines are passed: a fresh chart shows five zero points per line, and an
        // existing chart is cleared.
        List<List<Entry>> levels = new ArrayList<>();
        ArrayList<Entry> temle = new ArrayList<>();
        levels.add(temle);
        ArrayList<Entry> yanggan = new ArrayList<>();
        levels.add(yanggan);
        temperatureImpl.refreshLineChartData(levels);
    }

    public List<TemperaAndYangBean> getData() {
        return datas;
    }

    /**
     * Returns the text after the first space, so "day 10:30" gives "10:30". "a " gives "" because
     * split drops the trailing empty part, and a time without a space is returned whole.
     */
    public String getTimeFormatFromIndex(int index) {
        if (index < 0 || index >= datas.size()) {
            return "";
        }
        String templeSomtime = datas.get(index).getTime();
        if (templeSomtime.contains(" ")) {

            String[] times = templeSomtime.split(" ");
            if (times.length > 1) {
                return times[1];
            }
            return "";
        }
        return templeSomtime;
    }

    /**
     * The pushed value is split on underscores: part 1 is temperature and the optional part 2 is
     * smoke. For example, "x_21.5_3" stores "21.5" and "3", and part 0 is ignored. The time comes
     * from the push's own time field, and a value with fewer than two parts adds nothing.
     */
    public void setRealPushData(String data) {
        RealTimePushBean realTimePushBean = JsonUtils.fromJson(data, RealTimePushBean.class);
        String[] values = realTimePushBean.getValue().split("_");
        TemperaAndYangBean temperaAndYangBean = new TemperaAndYangBean();
        if (values.length > 1) {
            temperaAndYangBean.setTemperature(values[1]);
            if (values.length > 2) {
                temperaAndYangBean.setYanggan(values[2]);
            }
            temperaAndYangBean.setTime(realTimePushBean.getTime());
            addDataToList(temperaAndYangBean);
        }
    }

    private void addDataToList(TemperaAndYangBean temperaAndYangBean) {
        // At five items the oldest is removed before appending, so the size never passes five and
        // every remaining item's x index shifts down by one.
        if (datas.size() >= 5) {
            //移除第一个，后面添加到后面
            datas.remove(0);
            datas.add(temperaAndYangBean);
        } else {
            datas.add(temperaAndYangBean);
        }
    }

    /**
     * Rebuilds both lines from datas with x equal to the list index; each stored temperature and
     * smoke value must parse as a float, and a reading without a smoke value has no smoke point.
     */
    public List<List<Entry>> outputEntryList() {
        List<Entry> temple = new ArrayList<>();
        List<Entry> yanggan = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            TemperaAndYangBean temperaAndYangBean = datas.get(i);
            // x is the list position, so the points always run from 0 with no gaps.
            temple.add(new Entry(i, Float.valueOf(temperaAndYangBean.getTemperature())));
            if (temperaAndYangBean.getYanggan() != null) {
                yanggan.add(new Entry(i, Float.valueOf(temperaAndYangBean.getYanggan())));
            }
        }
        List<List<Entry>> entryList = new ArrayList<>();
        entryList.add(temple);
        entryList.add(yanggan);
        return entryList;
    }

    public void onDetroy() {
        // Unsubscribing first keeps late results from reaching the destroyed activity.
        if (historySubscription != null) {
            historySubscription.unsubscribe();
        }
        if (realTimeSubscription != null) {
            realTimeSubscription.unsubscribe();
        }
        BoxDevicesModel boxModeBean = AppCacheSettings.getBoxDetail();
        if(boxModeBean==null){
            return;
        }
        // The close request is not kept in a field and is not cancelled; its result is only
        // logged.
        SelrorelFactory.getTvBoxSinleton().closeRealTimeAlarmPush(boxModeBean.getGlobalId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ReturnValue>() {
            @Override
            public void call(ReturnValue returnValue) {
                if (returnValue.isSuccess()) {
                    LogUtils.d(TAG, "关闭推送成功");
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                LogUtils.e(TAG, "关闭推送事变 " + throwable);
            }
        });
    }
}
