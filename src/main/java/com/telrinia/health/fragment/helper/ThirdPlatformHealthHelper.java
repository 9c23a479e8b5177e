/*
 * Loads a user's third-platform health records for a chosen type and date range, and turns them
 * into list rows, chart series, axis labels and limit-line standards for a view reached through
 * ThirdPlatformConstantImp. fillData stores the type in HistoryDataListAdapter.CURRENTTYPE, shows
 * a dialog and starts an asynchronous query. The query's observer stores the returned page in
 * currentListData and asks the view to refresh. switchChartData and getCurrentListData then read
 * that shared list, so they see records only after a successful load. getLimitLineData fetches a
 * judgment standard on its own path and hands it to the view.
 */
package com.telrinia.health.fragment.helper;

import com.sylavex.model.UserModel;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.utils.AppCacheSettings;
import com.telrinia.health.fragment.ThirdPlatformConstantImp;
import com.telrinia.health.fragment.adapter.HistoryDataListAdapter;
import com.github.mikephil.charting.data.Entry;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.third.ThirdHealthDetectMsgVo;
import com.selrorel.lib.restapi.vo.tvbox.JudgmentStandardVo;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ThirdPlatformHealthHelper {
    public static final String TABLE = "table";
    private static final String TAG = "HistoryRecordHelper";
    public static final String HEALTH_TYPE = "HEALTH_TYPE";
    public static final String CRUVE = "cruve";
    /**
     * Receives the view-side effects of this helper: showing and cancelling the dialog, refreshing
     * content and setting the limit line.
     */
    private final ThirdPlatformConstantImp thirdPlatformConstantImp;
    /**
     * Nine display labels; getListMap makes one row per label, in this order.
     */
    public String[]healthTypes={
            "体重","体温","血压",
            "脂肪","血糖","尿酸",
            "总胆固醇","心率","血氧"
    };
    public String[]thirdPlatFormType={
    };
    public static final int LAST=1;
    public static final int MONTH=2;
    public static final int YEAR=3;
    private int currentPage=1;
    private int pageSize=5;
    /**
     * Last page from a successful query; null until then, or until getCurrentListData creates an
     * empty list.
     */
    private List<ThirdHealthDetectMsgVo> currentListData;

    public ThirdPlatformHealthHelper(ThirdPlatformConstantImp thirdPlatformConstantImp) {
        this.thirdPlatformConstantImp = thirdPlatformConstantImp;
    }

    /**
     * Builds a fresh list holding one single-entry map per label, keyed by HEALTH_TYPE, so row i
     * carries healthTypes[i].
     */
    public List<Map<String,String>> getListMap(){
        List<Map<String,String>>datas=new ArrayList<>();
        for (String type : healthTypes) {
            Map<String, String> map = new HashMap<>();
            map.put(HEALTH_TYPE, type);
            datas.add(map);
        }
        return datas;
    }

    public void fillData(int typePosition, int currentDateType, String mode) {
        // Set before the request so that switchChartData and the adapter read the new type once
        // the result arrives; being static, it is shared by every helper instance.
        HistoryDataListAdapter.CURRENTTYPE =typePosition;
        thirdPlatformConstantImp.showDialog();
        //获取三方平台的数据
        getThirdPlatformHealthData(typePosition,currentDateType,mode);

    }


    private void getThirdPlatformHealthData(int typePosition, int currentDateType, String mode) {
        // The user id comes from AppCacheSettings.getUser, while the limit-line path uses
        // getIhomeUser instead.
        final MyTvBoxUserVo ihomeUser = AppCacheSettings.getUser();
        // Type and date type are sent as decimal strings, so 3 becomes "3". The query always asks
        // for page 1 with 10 records, runs on the io scheduler and reports on the main thread.
        SelrorelFactory.getThirdApi().
                queryHealthDetects(ihomeUser.getCustGlobalId(),
                        ""+typePosition, ""+currentDateType, 1, 10).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(getObserver(mode));

    }


    /**
     * mode is captured here and passed to refreshContentView, so the view receives the same mode
     * that fillData was called with.
     */
    public Observer<DataPageValue<ThirdHealthDetectMsgVo>> getObserver(String mode) {
        return new Observer<DataPageValue<ThirdHealthDetectMsgVo>>() {

            @Override
            public void onCompleted() {
                LogUtils.d(TAG, "onCompleted: ");
            }

            @Override
            public void onError(Throwable e) {
                // An error closes the dialog and leaves currentListData unchanged.
                LogUtils.d(TAG, "onError: " + e.getMessage());
                thirdPlatformConstantImp.cancelDialog();
            }

            @Override
            public void onNext(DataPageValue<ThirdHealthDetectMsgVo> healthDetectDataVoDataListValue) {
                // On failure the previous currentListData is kept and the view is not refreshed,
                // only its loading dialog closed.
                if (healthDetectDataVoDataListValue.isSuccess()){
                    LogUtils.d(TAG, "onNext: size:"+healthDetectDataVoDataListValue.getDataList().size());
                    currentListData = healthDetectDataVoDataListValue.getDataList();
                    thirdPlatformConstantImp.refreshContentView(mode);
                }else{
                    LogUtils.d(TAG, "onNext: 后台数据错误");
                    thirdPlatformConstantImp.cancelDialog();
                }

            }
        };
    }

    /**
     * Replaces a null list with an empty one, so callers get an empty list rather than null before
     * the first successful load. The list created here is kept until onNext replaces it.
     */
    public List<ThirdHealthDetectMsgVo> getCurrentListData() {
        if (currentListData==null){
            currentListData=new ArrayList<>();
        }
        return currentListData;
    }

    /**
     * Builds two chart series from currentListData. Each point uses the record index as x and a
     * value parsed from getResult1 or getResult2 as y. Both lists are always returned, even when
     * empty.
     */
    public ArrayList<ArrayList<Entry>> switchChartData(int position) {
        ArrayList<Entry> list1=new ArrayList<>();
        ArrayList<Entry>list2=new ArrayList<>();
        // Requires currentListData to be non-null, meaning a successful onNext or an earlier
        // getCurrentListData call has run.
        for (int i=0;i<currentListData.size();i++) {
            ThirdHealthDetectMsgVo record=currentListData.get(i);
            // The layout follows the static CURRENTTYPE, not the argument. Types 2, 4, 5 and 8
            // fill both lists, types 1, 3, 6 and 7 fill only the first, and any other value adds
            // nothing. For example, two records under type 2 give [(0,a1),(1,b1)] and
            // [(0,a2),(1,b2)].
            switch (HistoryDataListAdapter.CURRENTTYPE){
                case 1:
                    // Each result is turned into text and then parsed, so a value whose text is
                    // not a number makes Float.valueOf throw NumberFormatException.
                    list1.add(new Entry(i, Float.valueOf("" +record.getResult1()).floatValue()));
                    break;
                case 2:
                    list1.add(new Entry(i, Float.valueOf("" +record.getResult1()).floatValue()));
                    list2.add(new Entry(i, Float.valueOf("" +record.getResult2()).floatValue()));
                    break;
                case 3:
                    list1.add(new Entry(i, Float.valueOf("" +record.getResult1()).floatValue()));
                    break;
                case 4:
                    list1.add(new Entry(i, Float.valueOf("" +record.getResult1()).floatValue()));
                    list2.add(new Entry(i, Float.valueOf("" +record.getResult2()).floatValue()));
                    break;
                case 5:
                    list1.add(new Entry(i, Float.valueOf("" +record.getResult1()).floatValue()));
                    list2.add(new Entry(i, Float.valueOf("" +record.getResult2()).floatValue()));
                    break;

                case 6:
                    list1.add(new Entry(i, Float.valueOf("" +record.getResult1()).floatValue()));

                    break;
                case 7:
                    list1.add(new Entry(i, Float.valueOf("" +record.getResult1()).floatValue()));

                    break;
                case 8:
                    list1.add(new Entry(i, Float.valueOf("" +record.getResult1()).floatValue()));
                    list2.add(new Entry(i, Float.valueOf("" +record.getResult2()).floatValue()));
                    break;

            }
        }
        ArrayList<ArrayList<Entry>>lists=new ArrayList<>();
        lists.add(list1);
        lists.add(list2);
        return lists;
    }

    /**
     * Returns the cached user's id, or an empty string when no user is cached; the else branch
     * only logs.
     */
    public String getUserCustGrobalId() {

        UserModel user = AppCacheSettings.getIhomeUser();

        String custGlobalId = "";
        if (user!=null){
            custGlobalId = user.getCustGlobalId();
        }else{
            LogUtils.d(TAG, "fillData: ");

        }
        return custGlobalId;
    }

    /**
     * Axis labels per type. Each case adds one or two labels, matching the number of series
     * switchChartData fills for the same type. Any other value gives an empty list.
     */
    public ArrayList<String> getLebelName(int current_position) {
        ArrayList<String>data=new ArrayList<>();

        switch (current_position){
            case 1:
                data.add("血糖(%)");
                break;
            case 2:
                data.add("收缩压(mmHg)");
                data.add("舒张压(mmHg)");
                break;
            case 3:
                data.add("体温(℃)");
                break;
            case 4:
                data.add("血氧饱和度(%)");
                data.add("灌注指数(%)");
                break;
            case 5:
                data.add("总胆固醇(mmol/L)");
                data.add("甘油三酯(mmol/L)");
                break;
            case 6:
                data.add("体重(Kg)");
                break;
            case 7:
                data.add("尿酸(mmol/dL)");
                break;
            case 8:
                data.add("尿PH值");
                data.add("尿比值");
                break;
        }

        return data;
    }


    public void getLimitLineData(int current_position) {

        // The id comes from getCustGlobalId, which falls back to an empty string when no user is
        // cached.
        getJudgmentStandard(getCustGlobalId(), current_position, new Observer<DataValue<JudgmentStandardVo>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(TAG, "onError: "+e.getMessage());
            }

            @Override
            public void onNext(DataValue<JudgmentStandardVo> judgmentStandardVoDataValue) {

                // Only a successful response reaches setLimitLine. Failures and errors are only
                // logged, and no dialog is shown or cancelled on this path.
                if (judgmentStandardVoDataValue.isSuccess()){

                    JudgmentStandardVo data = judgmentStandardVoDataValue.getData();
                    thirdPlatformConstantImp.setLimitLine(data);
                }else{
                    LogUtils.d(TAG, "onNext: "+judgmentStandardVoDataValue.getDesc());
                }

            }
        });

    }

    /**
     * Same lookup as getUserCustGrobalId, without the log call.
     */
    private String getCustGlobalId() {
        UserModel ihomeUser = AppCacheSettings.getIhomeUser();
        String custGlobalId="";
        if (ihomeUser!=null){
            custGlobalId= ihomeUser.getCustGlobalId();
        }
        return custGlobalId;
    }


    /**
     * 获取三方设备的标准值
     */
    private void getJudgmentStandard(String custGrobalId, int type, Observer<DataValue<JudgmentStandardVo>> observer) {
        // The type is sent as a decimal string. subscribeOn takes effect wherever it sits in the
        // chain, so the request still runs on io while observeOn delivers results on the main
        // thread.
        SelrorelFactory.getTvBoxSinleton().getJudgmentStandard(custGrobalId,
                ""+type)
                .observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(observer);
    }

    /**
     * Public entry point for the position mapping below.
     */
    public int matchPosition(int position) {
        return thirdPlatFormPosition(position);

    }

    // 将列表位置映射为三方平台的健康类型编号
    private int thirdPlatFormPosition(int position) {
        // Stays 0 for any position outside 0 to 8.
        int current_position=0;
        // The mapping is not one-to-one. Positions 6 and 7 both give 5, positions 3 and 8 both
        // give 4, and no position gives 8.
        switch (position){
            case 0:
                current_position=6;
                break;
            case 1:
                current_position=3;
                break;
            case 2:
                current_position=2;
                break;
            case 3:
                current_position=4;
                break;
            case 4:
                current_position=1;
                break;
            case 5:
                current_position=7;
                break;
            case 6:
                current_position=5;
                break;
            case 7:
                current_position=5;
                break;
            case 8:
                current_position=4;
                break;
        }
        return current_position;
    }
}
