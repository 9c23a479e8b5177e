/*
 * Shows third-party health detection records for one category and time span, either as a table or
 * as a line chart. Three fields hold the selection (mode, time span, category), and each user
 * change updates one of them and passes all three to recordHelper.fillData. refreshContentView
 * reads the helper's current list and routes it to showTableData or showCruveData. Both of those
 * first call checkAndShowEmpty, which swaps in the empty view. The chart view is rebuilt on every
 * chart render, and setLimitLine draws standard ranges on whichever chart is current.
 */
package com.telrinia.health.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.tv.BaseActivity;
import com.sylavex.utils.AppCacheSettings;
import com.telrinia.R;
import com.telrinia.health.fragment.DialogHealthAdapter;
import com.telrinia.health.fragment.FocusChangeButton;
import com.telrinia.health.fragment.FocusListView;
import com.telrinia.health.fragment.ThirdPlatformConstantImp;
import com.telrinia.health.fragment.adapter.ThirdHistoryDataAdapter;
import com.telrinia.health.fragment.helper.ThirdPlatformHealthHelper;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.selrorel.lib.restapi.loginhelper.LoginUserManager;
import com.selrorel.lib.restapi.vo.elderfinger.FamilyCareVo;
import com.selrorel.lib.restapi.vo.third.ThirdHealthDetectMsgVo;
import com.selrorel.lib.restapi.vo.tvbox.JudgmentStandardVo;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 *  描    述: 第三方体检数据展示
 */

public class ThirdPlatformHealthActivity extends BaseActivity implements ThirdPlatformConstantImp, View.OnClickListener{

    private static final String TAG = ThirdPlatformHealthActivity.class.getSimpleName();
    private DialogHealthAdapter healthAdapter;

    private LinearLayout emptyItem;
    private FocusListView historyTypeList;
    private ListView tableList;
    private LinearLayout llListContainer;

    private Button turnMode;
    /**
     * Selection state: "table" or "cruve" mode, time span and category index. Every fillData call
     * in this class passes all three, so changing one and refetching keeps the other two.
     */
    private String CURRENT_MODE = "table";
    /**
     * Set to 8, 30 or 365 by the latest, month and year buttons. It starts at 8 to match lastest
     * being preselected in initViewSelect.
     */
    private int CURRENT_WHEN = 8;
    /**
     * Category index as produced by recordHelper.matchPosition. When it equals 2, setLimitLine
     * swaps which standard pair gets which colour.
     */
    public int CURRENT_POSITION = 6;

    private FocusChangeButton lastest;
    private FocusChangeButton month;
    private FocusChangeButton year;
    private ThirdPlatformHealthHelper recordHelper;
    private Button healthSuggest;//health_suggest
    private Button healthReport; //health_report
    private Button toHealth;
    private ThirdHistoryDataAdapter adapter;
    private LinearLayout contentView; //用于显示折线图
    /**
     * Holds the period buttons in the order latest, month, year, so that selectNowText(0), (1) and
     * (2) in onClick highlight the matching button.
     */
    private ArrayList<FocusChangeButton> nowTextBuf;
    private Button errorData;
    private LineChart lineChart;
    /**
     * Set in onPause and cleared on the next onResume. The first onResume after onCreate therefore
     * does not fetch a second time.
     */
    private boolean mIsInBackgroud; //是否在后台运行

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // initView runs before the first fillData, so the view fields and category list exist when
        // results are rendered for the default selection.
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        recordHelper = new ThirdPlatformHealthHelper(this);

        initView();
        recordHelper.fillData(CURRENT_POSITION, CURRENT_WHEN, CURRENT_MODE);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.new_health_history);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Static flag that is true only while this screen is between onResume and onPause.
        TVActivityHelper2.IS_HEALTH_MAIN = true;
        // Refetches the current selection only when returning from the background, not on the
        // first resume.
        if (mIsInBackgroud){
            mIsInBackgroud = false;
            loadData();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        mIsInBackgroud = true;
        TVActivityHelper2.IS_HEALTH_MAIN = false;
    }

    private void initView() {
        // Besides binding views, this preselects the latest button, wires category clicks, fills
        // the category list and finally gives that list focus.
        historyTypeList = (FocusListView) findViewById(R.id.history_type_list);
        contentView = (LinearLayout) findViewById(R.id.content_view);
        tableList = (ListView) findViewById(R.id.table_list);
        emptyItem = (LinearLayout) findViewById(R.id.empty_item_new);
        llListContainer = (LinearLayout) findViewById(R.id.ll_list_container);
        lastest = (FocusChangeButton) findViewById(R.id.text_lastest);
        month = (FocusChangeButton) findViewById(R.id.text_month);
        year = (FocusChangeButton) findViewById(R.id.text_year);
        lastest.setOnClickListener(this);
        month.setOnClickListener(this);
        year.setOnClickListener(this);
        nowTextBuf = new ArrayList<>();
        nowTextBuf.add(lastest);
        nowTextBuf.add(month);
        nowTextBuf.add(year);
        errorData = (Button) findViewById(R.id.text_error_data);
        turnMode = (Button) findViewById(R.id.turn_mode);
        turnMode.setOnClickListener(this);
        toHealth = (Button) findViewById(R.id.to_health);
        healthSuggest =  (Button) findViewById(R.id.health_suggest);
        healthReport = (Button) findViewById(R.id.health_report);
        healthSuggest.setOnClickListener(this);
        toHealth.setOnClickListener(this);
        initViewSelect();
        initListTypeData();
        historyTypeList.requestFocus();

    }

    /**
     * 根据初始配置条件，重新加载数据
     */
    private void loadData() {
        // When the cached user still needs personal info, a toast is shown and nothing is fetched.
        MyTvBoxUserVo user = AppCacheSettings.getUser();
        if (LoginUserManager.getInstance().needInfo(user)) {
            ToastUtil.show("缺少个人信息数据！");
            return;
        }
        ThirdHistoryDataAdapter adapter = this.adapter;
        recordHelper.fillData(CURRENT_POSITION, CURRENT_WHEN,CURRENT_MODE);

    }

    private void initViewSelect() {
        lastest.setSelected(true);
        // A category click maps the list row to a category index through the helper and refetches
        // with the current span and mode.
        historyTypeList.setOnItemClickListener(new FocusListView.ItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CURRENT_POSITION = recordHelper.matchPosition(position);
                recordHelper.fillData(CURRENT_POSITION, CURRENT_WHEN,CURRENT_MODE);
            }
        });
    }

    private void initListTypeData() {
        // Each map's "HEALTH_TYPE" value becomes the text of text_item in one category row.
        List<Map<String, String>> listMap = recordHelper.getListMap();
        SimpleAdapter simpleAdapter = new SimpleAdapter(
                getApplicationContext(),
                listMap,
                R.layout.new_history_list_item,
                new String[]{"HEALTH_TYPE"},
                new int[]{R.id.text_item});
        historyTypeList.setAdapter(simpleAdapter);
    }

    @Subscriber(tag = "USER_INFO_ENTER")
    private void userInfoEnter(boolean isEntryInfo) {
        if (!isEntryInfo)
            finish();
    }
    @Override
    public  void onDestroy(){
        super.onDestroy();
    }


    @Override
    public void refreshContentView(String modeType) {
        cancelLoading();
        List<ThirdHealthDetectMsgVo> data = recordHelper.getCurrentListData();
        if ("table".equals(modeType)){
            llListContainer.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
            emptyItem.setVisibility(View.GONE);
            showTableData(data);
        }else {
            llListContainer.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
            emptyItem.setVisibility(View.GONE);
            showCruveData(data);
        }
    }

    @Override
    public void setLimitLine(JudgmentStandardVo valueData) {
        // Limit lines can only be drawn once showCruveData has built a chart; before that the call
        // just logs and returns.
        if (lineChart ==null ){
            LogUtils.d(TAG, "setLimitLine: lineChart为空");
            return;
        }
        YAxis axisLeft = lineChart.getAxisLeft();
        Double minStandard = valueData.getMinStandard();
        Double minStandard2 = valueData.getMinStandard2();

        Double maxStandard = valueData.getMaxStandard();
        Double maxStandard2 = valueData.getMaxStandard2();
        LogUtils.d(TAG, "setLimitLine: max:"+maxStandard+" min:"+minStandard+" max2:"+maxStandard2+" min2:"+minStandard2);

        // The first pair (min/max) is drawn in rgb(140,234,255) only when minStandard is non-zero.
        // For category 2 the lines drawn here use the second pair's values instead.
        if (minStandard!=0 ){
            LogUtils.d(TAG, "setLimitLine: 添加limitLine");
            LimitLine min = new LimitLine(minStandard.floatValue(), "");
            LimitLine max = new LimitLine(maxStandard.floatValue(), "");

            if (CURRENT_POSITION==2){
                min = new LimitLine(minStandard2.floatValue(), "");
                max = new LimitLine(maxStandard2.floatValue(), "");
            }

            min.setLineColor(Color.rgb(140, 234, 255));
            max.setLineColor(Color.rgb(140, 234, 255));
            setLineStyle(min);
            setLineStyle(max);
            axisLeft.addLimitLine(min);
            axisLeft.addLimitLine(max);
        }

        // The second pair is drawn in green only when minStandard2 is non-zero, again swapped with
        // the first pair's values for category 2. For example, with both minimums non-zero, four
        // dashed lines are added to the left axis.
        if (minStandard2!=0 ){
            LogUtils.d(TAG, "setLimitLine: 添加limitLine");
            LimitLine min = new LimitLine(minStandard2.floatValue(), "");
            LimitLine max = new LimitLine(maxStandard2.floatValue(), "");

            if (CURRENT_POSITION==2){
                min = new LimitLine(minStandard.floatValue(), "");
                max = new LimitLine(maxStandard.floatValue(), "");
            }

            min.setLineColor(Color.GREEN);
            max.setLineColor(Color.GREEN);
            setLineStyle(min);
            setLineStyle(max);
            axisLeft.addLimitLine(min);
            axisLeft.addLimitLine(max);
        }

        // Redraws so that lines added after the data was set become visible.
        lineChart.invalidate();
        lineChart.notifyDataSetChanged();
    }

    private void setLineStyle(LimitLine limitLine) {
        limitLine.setLineWidth(1f);
        limitLine.enableDashedLine(5f, 5f, 0f);
    }

    @Override
    public void showHealthData(List<FamilyCareVo> familyCareVos) {
        LogUtils.d(TAG, "showHealthData: "+familyCareVos.size());
        // An empty or null list shows the empty view and stops here. Otherwise the existing
        // adapter's list is replaced in place.
        if (checkAndShowEmpty(familyCareVos)) return;

        if (healthAdapter==null){
            LogUtils.d(TAG, "showHealthData: adapter为空");
            return;
        }
        healthAdapter.datas.clear();
        healthAdapter.datas.addAll(familyCareVos);
        healthAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDialog() {
        showLoading();
    }

    @Override
    public void cancelDialog() {
        cancelLoading();

    }

    /**
     * 显示数据表格
     * @param data
     */
    private void showTableData(List<ThirdHealthDetectMsgVo> data) {
        // Null or empty data leaves the empty view showing and the table untouched.
        if (checkAndShowEmpty(data)) return;
        LogUtils.d(TAG, "showTableData: "+(emptyItem.getVisibility()==View.VISIBLE?"显示":"隐藏"));
        // The table adapter is created and attached once, then reused for later renders.
        if (adapter ==null){
            adapter = new ThirdHistoryDataAdapter();
            tableList.setAdapter(adapter);
        }
        // The adapter shares the helper's list reference rather than receiving its own list.
        adapter.datas = data;
        adapter.notifyDataSetChanged();
    }

    /**
     * 显示能展示的曲线图
     * @param data
     */
    private void showCruveData(final List<ThirdHealthDetectMsgVo> data) {
        if (checkAndShowEmpty(data)) return;
        LogUtils.d(TAG, "showTableData: "+(emptyItem.getVisibility()==View.VISIBLE?"显示":"隐藏"));
        // A fresh LineChart replaces any previous one, so the axes, legend and limit lines start
        // clean on each render.
        initLineChart();
        // The helper returns two entry lists, index 0 for the first series and index 1 for the
        // optional second one. A toast is shown when both are empty.
        ArrayList<ArrayList<Entry>> lists = recordHelper.switchChartData(CURRENT_POSITION);
        boolean data1Empty = lists.get(0).isEmpty();
        boolean data2Empty = lists.get(1).isEmpty();
        if (data1Empty && data2Empty){
            ToastUtil.show("数据为空");
            return;
        }
        
        // Requests the standard values for the current category. setLimitLine draws them on the
        // chart built above.
        recordHelper.getLimitLineData(CURRENT_POSITION);


        // This path updates an existing chart's data sets: series 2 is updated or removed
        // depending on whether its entries are empty, then series 1 is updated.
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            if (!data2Empty){
                LineDataSet dataSet2 = (LineDataSet) lineChart.getData().getDataSetByIndex(1);
                dataSet2.setValues(lists.get(1));
            }else {
                lineChart.getData().removeDataSet(1);
            }
            LineDataSet dataSet1 = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            dataSet1.setValues(lists.get(0));
            lineChart.invalidate();
            lineChart.notifyDataSetChanged();
        }else{
            // Builds series 1, which always exists, plus series 2 in green only when it has
            // entries. The legend names come from the helper, falling back to "" when a name is
            // missing.
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();

            ArrayList<String> lebelName = recordHelper.getLebelName(CURRENT_POSITION);
            LineDataSet dataSet1 = new LineDataSet(lists.get(0), lebelName.isEmpty()?"":lebelName.get(0));
            initDataSet(dataSet1);
            dataSets.add(dataSet1);
            if (!data2Empty){
                LineDataSet dataSet2 = new LineDataSet(lists.get(1), lebelName.size()>1?lebelName.get(1):"");
                dataSet2.setColor(Color.GREEN);
                dataSet2.setCircleColor(Color.GREEN);
                initDataSet(dataSet2);
                dataSets.add(dataSet2);
            }
            LineData lineData = new LineData(dataSets);
            lineChart.setData(lineData);
            
        }

        //数据少于7条时，手动设置标签数量
        if (data.size()>0&&data.size()<7){
            if (data.size()==1){
                lineChart.getXAxis().setLabelCount(1);
            }else {
                lineChart.getXAxis().setLabelCount(data.size(), true);
            }
        }

        // Maps an x value (a record index) to that record's detect time as MM/dd, returning "" for
        // labels that should stay blank.
        lineChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value,AxisBase axis) {
                LogUtils.d("lineChart","getFormattedValue: "+value);
                int labelCount = axis.getLabelCount();

                // With one record and two labels, only x = 0 gets the date.
                if (data.size()==1 && labelCount ==2){
                    if (value==0){
                        return dateformat2.format(Long.valueOf(data.get(0).getDetectTime()));
                    } else {
                        return "";
                    }
                }

                // An index at or past the list size has no record, so its label is blank.
                if (Math.abs((int)value)>=data.size()){
                    return "";
                }

                //根据x轴数据量判断是否显示x轴数据
                if (data.size()>8&&value>0&&value!=0&& value!= (data.size()-1) && isShipToX((int)value, data.size())) {
                    return "";
                }
                // detectTime is parsed as a long and formatted as epoch milliseconds.
                return dateformat2.format(Long.valueOf(data.get(Math.abs((int)value)).getDetectTime()));
            }

        });
        lineChart.animateXY(1500,1500);
    }

    /**
     * Month/day pattern shared by every x-axis label.
     */
    SimpleDateFormat dateformat2=new SimpleDateFormat("MM/dd");

    private void initDataSet(LineDataSet lineDataSet) {
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setDrawValues(false);
        lineDataSet.setCircleRadius(4f);
    }

    /**
     * 判断是否应该跳过展示X轴文字
     * <br/>在数据量大于8条时进行判断
     * @param index 当前数据在数组中的索引
     * @param size 数组长度
     * @return 跳过返回true，否则返回false
     */
    private boolean isShipToX(int index, int size)
    {
        // Keeps one label per avd indices. For example, size 20 gives avd = 18 / 6 = 3, so index 6
        // is shown and index 4 is skipped. It is called only for sizes above 8, so avd is at least
        // 1.
        int avd = (size - 2) / 6;
        return index % avd != 0;
    }

    /**
     * 设置lineChart样式
     */
    private void initLineChart() {

        //初始化折线图
        contentView.setVisibility(View.VISIBLE);
        // Removes the previous chart view before adding the new one, so the container holds
        // exactly one chart.
        contentView.removeAllViews();
        lineChart = new LineChart(getApplicationContext());
        contentView.addView(lineChart);
        lineChart.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        lineChart.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;


        Description description = new Description();
        description.setText("");
        lineChart.setDescription(description);

        lineChart.setDrawGridBackground(false);
        lineChart.setBorderColor(Color.rgb(255, 255, 255));

        XAxis xAxis = lineChart.getXAxis();

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setTextSize(12f);

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setXOffset(15f);
        leftAxis.setGridColor(Color.rgb(225, 225, 225));
        leftAxis.setTextSize(15f);
        leftAxis.setTextColor(Color.WHITE);
        // 设置坐标轴起始值.
        leftAxis.setAxisMinimum(0);
        leftAxis.setAxisLineColor(Color.BLACK);
        YAxis rightAxis = lineChart.getAxisRight();
        //设置图表右边的y轴禁用
        rightAxis.setEnabled(false);

        Legend mLegend = lineChart.getLegend();
        // 设置显示类型LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm 即可
        mLegend.setForm(Legend.LegendForm.LINE);
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        mLegend.setFormSize(15f);
        mLegend.setTextColor(Color.WHITE);
        mLegend.setYEntrySpace(32f);
        mLegend.setFormToTextSpace(15f);
        mLegend.setTextSize(15f);

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Each period button sets the span, moves the highlight and refetches with the current
        // category and mode.
        if (viewId==R.id.text_lastest){

            CURRENT_WHEN = 8;
            selectNowText(0);
            recordHelper.fillData(CURRENT_POSITION, CURRENT_WHEN,CURRENT_MODE);

        }else if (viewId==R.id.text_month){

            CURRENT_WHEN = 30;
            selectNowText(1);
            recordHelper.fillData(CURRENT_POSITION, CURRENT_WHEN,CURRENT_MODE);

        }else if (viewId==R.id.text_year){

            CURRENT_WHEN = 365;
            selectNowText(2);
            recordHelper.fillData(CURRENT_POSITION, CURRENT_WHEN,CURRENT_MODE);

        }else if (viewId==R.id.turn_mode){
            //切换表格和图标方式
            if ("table".equals(CURRENT_MODE)){
                turnMode.setText("表格数据");
                CURRENT_MODE = "cruve";
                refreshContentView(CURRENT_MODE);
            }else if ("cruve".equals(CURRENT_MODE)){
                CURRENT_MODE = "table";
                turnMode.setText("健康曲线");
                refreshContentView(CURRENT_MODE);
            }
        }else if (viewId==R.id.health_suggest){
            // Starts an activity by explicit package and class name rather than by a class in this
            // module.
            Intent intent = new Intent();
            intent.setClassName("com.midelia.tv.launcher", "com.midelia.government.FamilyCareActivity");
            startActivity(intent);
        }else if (viewId==R.id.to_health){
            // Leaves this screen and returns to the previous one.
            finish();
        }

    }

    private void selectNowText(int position) {
        // Marks only the button at the given index as selected and clears the others.
        if (nowTextBuf==null || nowTextBuf.size()==0){
            return;
        }
        for (int i = 0; i < nowTextBuf.size(); i++) {
            FocusChangeButton textView = nowTextBuf.get(i);
            if (i ==position){
                textView.setSelected(true);
            }else {
                textView.setSelected(false);
            }
        }
    }

    /**
     * 检查数据是否为空，空则显示空数据提示
     * @param data 需要检查的数据
     * @return 数据为空返回true:false
     */
    public boolean checkAndShowEmpty(List data) {
        // Null and empty lists are both treated as empty. An empty result hides both content
        // containers, while a non-empty one only hides the empty view and leaves the containers to
        // the caller.
        boolean isEmpty = false;
        if (data!=null){
            if (data.isEmpty()){
                isEmpty = true;
            }
        }else {
            isEmpty = true;
        }
        if (isEmpty){
            contentView.setVisibility(View.GONE);
            llListContainer.setVisibility(View.GONE);
            emptyItem.setVisibility(View.VISIBLE);
        }else {
            emptyItem.setVisibility(View.GONE);
        }
        return isEmpty;
    }


}
