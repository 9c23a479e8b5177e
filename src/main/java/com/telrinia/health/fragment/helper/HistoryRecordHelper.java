/*
 * Fetches a user's health measurement history over the network and passes it to a view through
 * HistoryConstantImp. fillData stores the chosen type in the static
 * HistoryDataListAdapter.CURRENTTYPE, shows a dialog and starts one of three queries chosen by
 * item. Each query runs on the io scheduler and delivers to the main thread through getObserver.
 * That observer drops replies whose type no longer matches CURRENTTYPE, and otherwise sorts the
 * list by time and keeps it in currentListData, where getCurrentListData and switchChartData read
 * it. Separate calls fetch a judgment standard for chart limit lines and a page of family-care
 * records, whose view times are then updated one record at a time.
 */
package com.telrinia.health.fragment.helper;

import com.sylavex.model.UserModel;
import com.sylavex.utils.AppCacheSettings;
import com.telrinia.health.fragment.BackTimeComparator;
import com.telrinia.health.fragment.HistoryConstantImp;
import com.telrinia.health.fragment.TimeComparator;
import com.telrinia.health.fragment.adapter.HistoryDataListAdapter;
import com.github.mikephil.charting.data.Entry;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.elderfinger.FamilyCareVo;
import com.selrorel.lib.restapi.vo.tvbox.HealthDetectDataVo;
import com.selrorel.lib.restapi.vo.tvbox.JudgmentStandardVo;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HistoryRecordHelper {

    private static final String TAG = "HistoryRecordHelper";

    /**
     * Callback that receives every dialog, content, limit-line and health-data update; no network
     * result reaches the view any other way.
     */
    private HistoryConstantImp historyConstantImp;

    /**
     * Null until the first successful reply of the current type or the first getCurrentListData
     * call; replaced whole on each successful reply.
     */
    private List<HealthDetectDataVo> currentListData;// 当前页面显示的数据

    /**
     * Key under which getListMap stores each label.
     */
    public static final String HEALTH_TYPE = "HEALTH_TYPE";// 健康描述
    /**
     * TABLE and CRUVE are the values passed as which; the observer sorts ascending only when which
     * equals CRUVE and descending for any other value.
     */
    public static final String TABLE = "table";// 表格数据
    public static final String CRUVE = "cruve";// 曲线图

    /**
     * Selector values matched against item in fillData; any other item value starts no request.
     */
    public static final int YEAR = 365;// 近一年
    public static final int MONTH = 30; //近一月
    public static final int LAST = 8;// 最近记录


    /**
     * The order of these labels sets the row order returned by getListMap.
     */
    public String[] healthTypes = {"体重", "体温", "血压", "脂肪", "血糖", "尿酸", "总胆固醇", "心率", "血氧"};//需要展示历史信息的健康数据类别
    /**
     * Page and size sent by loadHealthData; nothing in this class changes them.
     */
    private int currentPage = 1;
    private int pageSize = 5;

    public HistoryRecordHelper(HistoryConstantImp historyConstantImp) {
        this.historyConstantImp = historyConstantImp;
    }


    // 左侧ListView的数据
    public List<Map<String, String>> getListMap() {
        // One single-entry map per label, in healthTypes order; for example, nine labels give nine
        // maps, each keyed by HEALTH_TYPE.
        List<Map<String, String>> datas = new ArrayList<>();
        for (String type : healthTypes) {
            Map<String, String> map = new HashMap<>();
            map.put(HEALTH_TYPE, type);
            datas.add(map);
        }
        return datas;
    }

    // 获取远程测量数据


    public void fillData(int type, int item, String which) {
        // Set before the request starts so that getObserver captures it as the expected type; the
        // field is static and shared, and switchChartData reads it again later.
        HistoryDataListAdapter.CURRENTTYPE = type;
        historyConstantImp.showDialog();
        switch (item) {
            case YEAR:
                getHealtDataForYear(type, which);
                break;
            case MONTH:
                getHealtDataForMonth(type, which);
                break;
            case LAST:
                getHealtDataForLast(type, which);
                break;
        }

    }


    /**
     * type is sent as its decimal string, for example 3 becomes "3"; with no cached user, the id
     * sent is empty.
     */
    private void getHealtDataForYear(int type, final String which) {
        SelrorelRetrofit.getInstance().getTvBox()
                .queryThisYearDetect(getUserCustGrobalId(), type + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver(which));
    }

    /**
     * Same pipeline as the yearly query, differing only in the endpoint called.
     */
    private void getHealtDataForMonth(int type, final String which) {
        SelrorelRetrofit.getInstance().getTvBox()
                .queryThisMonthDetect(getUserCustGrobalId(), type + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver(which));
    }

    /**
     * Same pipeline again, using the endpoint for the latest records.
     */
    private void getHealtDataForLast(final int type, final String which) {
        SelrorelRetrofit.getInstance().getTvBox()
                .queryLatestPartDetect(getUserCustGrobalId(), type + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver(which));
    }

    /**
     * The expected type is read once, when the observer is created, not when the reply arrives; a
     * later fillData for another type therefore makes an earlier reply still in flight be
     * discarded.
     */
    public Observer<DataListValue<HealthDetectDataVo>> getObserver(final String which) {
        final int requestType = HistoryDataListAdapter.CURRENTTYPE;
        return new Observer<DataListValue<HealthDetectDataVo>>() {
            @Override
            public void onCompleted() {
                LogUtils.d(TAG, "onCompleted: ");
            }

            @Override
            public void onError(Throwable e) {

                LogUtils.d(TAG, "onError: " + e.getMessage());
                // A network failure only logs and closes the dialog.
                historyConstantImp.cancelDialog();
            }

            @Override
            public void onNext(final DataListValue<HealthDetectDataVo> healthDetectDataVoDataListValue) {
                // Example: a request for type 2 is sent, then the user picks type 5 before the
                // reply arrives; the type-2 reply stops here so it cannot overwrite the type-5
                // list.
                if (requestType != HistoryDataListAdapter.CURRENTTYPE) {
                    LogUtils.d(TAG, "onNext: type changed, response ignored");
                    return;
                }
                // On a failed response, currentListData keeps its earlier contents and the view is
                // not refreshed, only its loading dialog closed. onError does the same.
                if (healthDetectDataVoDataListValue.isSuccess()) {
                    LogUtils.d(TAG, "onNext: size:" + healthDetectDataVoDataListValue.getDataList().size());
                    // Keeps the reply's own list object, so the sort below reorders that list in
                    // place.
                    currentListData = healthDetectDataVoDataListValue.getDataList();

                    //如果是曲线图，使用TimeComparator（升序）排序
                    if (which.equals(CRUVE)) {
                        // The chart uses each list index as its x coordinate, so ascending time
                        // order places older records to the left.
                        Collections.sort(currentListData, new TimeComparator());

                    } else {//如果是表格展示的数据 使用 BackTimeComparator（降序）排序

                        Collections.sort(currentListData, new BackTimeComparator());
                    }
                    // The view receives the same list object that getCurrentListData later
                    // returns.
                    historyConstantImp.refreshContentView(which, currentListData);
                } else {
                    //没有数据
                    LogUtils.d(TAG, "onNext: 后台数据错误");
                    historyConstantImp.cancelDialog();
                }
            }
        };
    }


    private void filterErrorData(int item) {

        getJudgmentStandard(getCustGlobalId(), item, new Observer<DataValue<JudgmentStandardVo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(TAG, "onError: " + e.getMessage());
            }

            @Override
            public void onNext(DataValue<JudgmentStandardVo> judgmentStandardVoDataValue) {
                if (judgmentStandardVoDataValue.isSuccess()) {
                    JudgmentStandardVo judgmentStandardVo = judgmentStandardVoDataValue.getData();


                } else {
                    //后台数据错误或没有从后台得到数据
                }

            }
        });
        if (currentListData.isEmpty()) {
            return;
        }
        switch (item) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                break;
            case 7:
                break;
            case 8:
                break;
            case 9:
                break;
        }
    }


    /**
     * Lazily creates an empty list, so this method never returns null; that list then serves as
     * currentListData until the next successful reply.
     */
    public List<HealthDetectDataVo> getCurrentListData() {
        if (null == currentListData) {
            currentListData = new ArrayList<>();
        }
        return currentListData;
    }


    /**
     * Series are chosen by HistoryDataListAdapter.CURRENTTYPE, not by the argument, and each x
     * value is the record's list position. Example: three blood-pressure records with type 1 give
     * diastolic points at x 0, 1, 2 in the first series and systolic points in the second.
     */
    public ArrayList<ArrayList<Entry>> switchChartData(int current_position) {
        ArrayList<ArrayList<Entry>> allListData = new ArrayList<>();
        ArrayList<Entry> listData0 = new ArrayList<>();
        ArrayList<Entry> listData1 = new ArrayList<>();
        //获取总数据
        for (int i = 0; i < currentListData.size(); i++) {
            HealthDetectDataVo healthDetectVo = getCurrentListData().get(i);
            // Types 0 to 8 are handled; any other type adds no points and leaves both series
            // empty.
            switch (HistoryDataListAdapter.CURRENTTYPE) {
//                血氧饱和度
                case 0:
//                以属性的index作为横坐标
                    listData0.add(new Entry(i, Float.valueOf(healthDetectVo.getOxygenSaturation() + "")));
//                脉率
                    listData1.add(new Entry(i, Float.valueOf(healthDetectVo.getPulseRate() + "")));
                    break;
//                血压
                case 1:
//                舒张压
                    listData0.add(new Entry(i, Float.valueOf(healthDetectVo.getDiastolicPress() + "")));
//                收缩压
                    listData1.add(new Entry(i, Float.valueOf(healthDetectVo.getSystolicPress() + "")));
                    break;
//                血糖
                case 2:
                    listData0.add(new Entry(i, Float.valueOf(healthDetectVo.getBloodSugar() + "")));
                    break;
//                体温
                case 3:
                    listData0.add(new Entry(i, Float.valueOf(healthDetectVo.getTemperature() + "")));
                    break;
//                脂肪
                case 4:
                    //                    脂肪率
                    listData0.add(new Entry(i, Float.valueOf(healthDetectVo.getFatPercent() + "")));
//                    水分率
                    listData1.add(new Entry(i, Float.valueOf(healthDetectVo.getWaterPercent() + "")));
                    break;
//                心率
                case 5:
//                    最大心率
                    listData0.add(new Entry(i, Float.valueOf(healthDetectVo.getMaxHeartRate() + "")));
//                    平均心率
                    listData1.add(new Entry(i, Float.valueOf(healthDetectVo.getAdvHeartRate() + "")));
                    break;
//                体重
                case 6:
                    listData0.add(new Entry(i, Float.valueOf(healthDetectVo.getWeight() + "")));

                    break;
//                总胆固醇
                case 7:
                    listData0.add(new Entry(i, Float.valueOf(healthDetectVo.getTotalCholesterol() + "")));
                    break;
//                尿酸
                case 8:
                    listData0.add(new Entry(i, Float.valueOf(healthDetectVo.getUricAcid() + "")));
                    break;

            }
        }
        // Always two series, in a fixed order, so callers can take indexes 0 and 1; types with one
        // value leave the second series empty.
        allListData.add(listData0);
        allListData.add(listData1);
        return allListData;
    }


    /**
     * 获取用户的custGlobalId,如果用户为null,返回""空字符串
     */
    public String getUserCustGrobalId() {
        // Same lookup as getCustGlobalId, except that it logs when no user is cached.
        UserModel userModel = AppCacheSettings.getIhomeUser();
        String custGlobalId = "";
        if (userModel != null) {
            custGlobalId = userModel.getCustGlobalId();
        } else {
            LogUtils.d(TAG, "fillData: ");
        }
        return custGlobalId;
    }

    //    表格类型
    public ArrayList<String> getLebelName(int current_position) {
        ArrayList<String> lebelName = new ArrayList<>();
        switch (current_position) {
            case 0://血氧
                lebelName.add("血氧(%)");
                break;
            case 1:
                lebelName.add("收缩压(mmHg)");
                lebelName.add("舒张压(mmHg)");
                break;
            case 2:
                lebelName.add("血糖(餐前mmol/L)");
                lebelName.add("血糖(餐后mmol/L)");
                break;
            case 3:
                lebelName.add("体温(℃)");
                break;
            case 4:
                lebelName.add("脂肪率(%)");
                lebelName.add("水分率(%)");
                break;
            case 5:
                lebelName.add("最大心率(次/分)");
                lebelName.add("平均心率(次/分)");
                break;
            case 6:
                lebelName.add("体重(Kg)");
                break;
            case 7:
                lebelName.add("总胆固醇(mmol/L)");
                break;
            case 8:
                lebelName.add("尿酸(mmol/L)");
                break;
        }
        return lebelName;
    }

    /**
     * 为charview获取要显示的限制线值
     *
     * @param CURRENT_POSITION
     */
    public void getLimitLineData(final int CURRENT_POSITION) {
        // Asynchronous: setLimitLine is called only on a successful reply, and both failure paths
        // only log.
        getJudgmentStandard(getCustGlobalId(), CURRENT_POSITION, new Observer<DataValue<JudgmentStandardVo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(TAG, "onError: " + e.getMessage());
            }

            @Override
            public void onNext(DataValue<JudgmentStandardVo> judgmentStandardVoDataValue) {
                if (judgmentStandardVoDataValue.isSuccess()) {
                    JudgmentStandardVo judgmentStandardVo = judgmentStandardVoDataValue.getData();
                    historyConstantImp.setLimitLine(judgmentStandardVo);

                } else {
                    //后台数据错误或没有从后台得到数据
                    LogUtils.d(TAG, "onNext: " + judgmentStandardVoDataValue.getDesc());
                }

            }
        });
    }

    /**
     * 获取用户的custGlobalId,如果用户为null,返回""空字符串
     */
    private String getCustGlobalId() {
        UserModel userModel = AppCacheSettings.getIhomeUser();
        String custGlobalId = "";
        if (userModel != null) {
            custGlobalId = userModel.getCustGlobalId();
        }
        return custGlobalId;
    }

    /**
     * In RxJava, subscribeOn takes effect wherever it appears in the chain, so the request still
     * runs on io and results still arrive on the main thread.
     */
    private void getJudgmentStandard(String custGlobalId, int index, Observer<DataValue<JudgmentStandardVo>> valueObserver) {
        SelrorelFactory.getTvBoxSinleton().getJudgmentStandard(custGlobalId, index + "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(valueObserver);
    }

    //按当前用户的手机号查询健康数据，并更新每条数据的查看时间
    public void loadHealthData() {
        // The phone number of the cached user is the query key; currentPage and pageSize select
        // the page.
        String phone = AppCacheSettings.getUser().getMobile();
        SelrorelRetrofit.getInstance().getElderfingerApi()
                .findByMobileRecipientFromHealthFinger(phone, currentPage, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataPageValue<FamilyCareVo>>() {
                    @Override
                    public void onCompleted() {

                        LogUtils.d(TAG, "onCompleted: ");
                    }

                    @Override
                    public void onError(Throwable e) {

                        LogUtils.d(TAG, "onError: erroe" + e.getMessage());

                    }

                    @Override
                    public void onNext(DataPageValue<FamilyCareVo> arrayListDataPageValue) {
                        if (null != arrayListDataPageValue) {
                            if (arrayListDataPageValue.getMaxCount() != 0) {
                                if (arrayListDataPageValue.getCode().equals("200")) {
                                    List<FamilyCareVo> familyCareVoList = arrayListDataPageValue.getDataList();
                                }

                            }

                        }
                        // For code "200", each record's view time is updated through its own
                        // independent request, and showHealthData runs at once without waiting for
                        // those updates.
                        if (arrayListDataPageValue.getCode().equals("200")) {
                            List<FamilyCareVo> list = arrayListDataPageValue.getDataList();
                            for (FamilyCareVo familyCareVo : list) {
                                SelrorelFactory.getOldPeopleSinleton()
                                        .updateViewTimeFromHealthTvbox(familyCareVo.getId())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<ReturnValue>() {
                                            @Override
                                            public void onCompleted() {

                                            }

                                            @Override
                                            public void onError(Throwable throwable) {
                                                // A failed update is only logged; it does not stop
                                                // the other updates or the display of the list.
                                                LogUtils.e(throwable);
                                            }

                                            @Override
                                            public void onNext(ReturnValue returnValue) {

                                            }
                                        });
                            }
                            historyConstantImp.showHealthData(list);

                        }
                    }
                });
    }


}
