/*
 * Shows a user's health measurement history on a TV screen as either a table or a line chart. A
 * left-hand list picks the measurement type, three buttons pick the time span, and a toggle
 * switches between table and curve. Each choice updates one of the CURRENT_* fields and calls
 * recordHelper.fillData with all three. The helper reports back through the HistoryConstantImp
 * callbacks: refreshContentView with the data, setLimitLine with reference ranges, and
 * showDialog/cancelDialog for the loading indicator. Switching display mode re-sorts and redraws
 * the list the helper already holds, without fetching again.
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
import com.telrinia.health.fragment.BackTimeComparator;
import com.telrinia.health.fragment.DialogHealthAdapter;
import com.telrinia.health.fragment.FocusChangeButton;
import com.telrinia.health.fragment.FocusListView;
import com.telrinia.health.fragment.HistoryConstantImp;
import com.telrinia.health.fragment.TimeComparator;
import com.telrinia.health.fragment.adapter.HistoryDataListAdapter;
import com.telrinia.health.fragment.helper.HistoryRecordHelper;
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
import com.selrorel.lib.restapi.vo.tvbox.HealthDetectDataVo;
import com.selrorel.lib.restapi.vo.tvbox.JudgmentStandardVo;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * Acts as the view side for HistoryRecordHelper, which is built with this activity and calls back
 * through the HistoryConstantImp methods overridden here.
 */
public class NewHistoryActivity extends BaseActivity implements View.OnClickListener,HistoryConstantImp{
    private static final String TAG = "NewHistory";
    private FocusListView historyTypeList;
    private LinearLayout contentView;
    private LinearLayout llListContainer;
    private ListView tableList;
    private Button toHealth, turnMode;

    //显示数据界面
    private FocusChangeButton lastest;
    private FocusChangeButton month;
    private FocusChangeButton year;
    private LineChart lineChart;
    private Button errorData;
    /**
     * Holds the span buttons in the order latest, month, year, so that selectNowText(0..2) matches
     * the three onClick branches.
     */
    private ArrayList<FocusChangeButton> nowTextBuf;
    private LinearLayout emptyItem;

    private HistoryDataListAdapter adapter;
    private HistoryRecordHelper recordHelper;
    private Button healthSuggest;
    private Button healthReport;
    /**
     * Set in onPause so that onResume can tell a return from the background apart from the first
     * start.
     */
    private boolean mIsInBackgroud;
    /**
     * Either "table" or "cruve"; refreshContentView treats any value other than "table" as the
     * chart.
     */
    private String CURRENT_MODE = "table";
    /**
     * Time span passed to fillData: 8 for latest, 30 for month, 365 for year.
     */
    private int CURRENT_WHEN = 8;
    /**
     * Type code sent to the helper, not the list row index; the default 6 is the code that row 0
     * maps to in initViewSelect.
     */
    public int CURRENT_POSITION = 6;
    private DialogHealthAdapter healthAdapter;
    /**
     * Formats each point's detect time as month/day for the chart's X-axis labels.
     */
    SimpleDateFormat dateformat2 = new SimpleDateFormat("MM/dd");

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper must exist before initView, because initListTypeData takes the type list rows
        // from recordHelper.getListMap().
        recordHelper = new HistoryRecordHelper(this);
        initView();
        // The first fetch goes straight to the helper and skips the personal-info check in
        // loadData.
        recordHelper.fillData(CURRENT_POSITION, CURRENT_WHEN, CURRENT_MODE);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.new_health_history);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Static flag shared with TVActivityHelper2; it is true only while this screen is resumed
        // and is cleared again in onPause.
        TVActivityHelper2.IS_HEALTH_MAIN = true;
        // 从后台返回时重新加载数据
        if (mIsInBackgroud) {
            mIsInBackgroud = false;
            // Re-fetches with the current type, span and mode, so the screen comes back as the
            // user left it.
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
        healthSuggest = (Button) findViewById(R.id.health_suggest);
        healthReport = (Button) findViewById(R.id.health_report);
        healthSuggest.setOnClickListener(this);
        toHealth.setOnClickListener(this);
        initViewSelect();
        initListTypeData();
        historyTypeList.requestFocus();
    }

    /**
     * Stops with a toast, and fetches nothing, when the cached user still lacks required personal
     * info; otherwise it refreshes the table adapter's user and requests data again.
     */
    private void loadData() {
        MyTvBoxUserVo user = AppCacheSettings.getUser();
        if (LoginUserManager.getInstance().needInfo(user)) {
            ToastUtil.show("缺少个人信息数据！");
            return;
        }
        if (adapter != null) {
            // The adapter is created only on the first non-empty table display, so before that
            // there is nothing to update.
            adapter.setUserData(user);
        }
        //请求数据
        recordHelper.fillData(CURRENT_POSITION, CURRENT_WHEN, CURRENT_MODE);
    }

    private void initViewSelect() {
        lastest.setSelected(true);
        // Converts the clicked row into the helper's type code; for example row 1 gives 3 and row
        // 8 gives 0. Rows past 8 leave the previous code in place, and that type is fetched again.
        historyTypeList.setOnItemClickListener(new FocusListView.ItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        CURRENT_POSITION = 6;
                        break;
                    case 1:
                        CURRENT_POSITION = 3;
                        break;
                    case 2:
                        CURRENT_POSITION = 1;
                        break;
                    case 3:
                        CURRENT_POSITION = 4;
                        break;
                    case 4:
                        CURRENT_POSITION = 2;
                        break;
                    case 5:
                        CURRENT_POSITION = 8;
                        break;
                    case 6:
                        CURRENT_POSITION = 7;
                        break;
                    case 7:
                        CURRENT_POSITION = 5;
                        break;
                    case 8:
                        CURRENT_POSITION = 0;
                        break;
                }
                // Keeps the current span and mode, so changing the type does not reset the span
                // buttons or the display mode.
                recordHelper.fillData(CURRENT_POSITION, CURRENT_WHEN, CURRENT_MODE);
            }
        });


    }

    private void initListTypeData() {
        List<Map<String, String>> listMap = recordHelper.getListMap();
        // Each row map's "HEALTH_TYPE" value is shown in the item's text_item view.
        SimpleAdapter simpleAdapter = new SimpleAdapter(getApplicationContext(), listMap, R.layout.new_history_list_item, new String[]{"HEALTH_TYPE"}, new int[]{R.id.text_item});
        historyTypeList.setAdapter(simpleAdapter);
    }

    @Subscriber(tag = "USER_INFO_ENTER")
    private void userInfoEnter(boolean isEntryInfo) {
        if (!isEntryInfo) finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void refreshContentView(String modeType, List<HealthDetectDataVo> data) {
        cancelLoading();
        if ("table".equals(modeType)) {
            llListContainer.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
            emptyItem.setVisibility(View.GONE);
            showTableData(data);
        } else {
            llListContainer.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
            emptyItem.setVisibility(View.GONE);
            showCruveData(data);
        }
    }

    @Override
    public void setLimitLine(JudgmentStandardVo valueData) {
        if (lineChart==null){
            LogUtils.d(TAG, "setLimitLine: lineChart为空");
            return;
        }
        YAxis yAxis = lineChart.getAxisLeft();
        Double minStandard = valueData.getMinStandard();
        Double minStandard2 = valueData.getMinStandard2();
        Double maxStandard = valueData.getMaxStandard();
        Double maxStandard2 = valueData.getMaxStandard2();
        LogUtils.d(TAG, "setLimitLine: max:"+maxStandard+" min:"+minStandard+" max2:"+maxStandard2+" min2:"+minStandard2);
        if (minStandard !=0){
            LogUtils.d(TAG, "setLimitLine: 添加limitLine");
            LimitLine limitLine1 = new LimitLine(minStandard.floatValue(), "");
            LimitLine limitLine2 = new LimitLine(maxStandard.floatValue(), "");
            // For type code 2 the two pairs swap their values: the light-blue lines use the second
            // min/max and the green lines use the first.
            if (CURRENT_POSITION == 2){
                limitLine1 = new LimitLine(minStandard2.floatValue(), "");
                limitLine2 = new LimitLine(maxStandard2.floatValue(), "");
            }
            limitLine1.setLineColor(Color.rgb(140,234,255));
            limitLine2.setLineColor(Color.rgb(140,234,255));
            setLineStyle(limitLine1);
            setLineStyle(limitLine2);
            yAxis.addLimitLine(limitLine1);
            yAxis.addLimitLine(limitLine2);
        }
        if (minStandard2 !=0){
            LogUtils.d(TAG, "setLimitLine: 添加limitLine");
            LimitLine limitLine1 = new LimitLine(minStandard2.floatValue(), "");
            LimitLine limitLine2 = new LimitLine(maxStandard2.floatValue(), "");
            if (CURRENT_POSITION == 2){
                limitLine1 = new LimitLine(minStandard.floatValue(), "");
                limitLine2 = new LimitLine(maxStandard.floatValue(), "");
            }
            limitLine1.setLineColor(Color.GREEN);
            limitLine2.setLineColor(Color.GREEN);
            setLineStyle(limitLine1);
            setLineStyle(limitLine2);
            yAxis.addLimitLine(limitLine1);
            yAxis.addLimitLine(limitLine2);
        }

        // Redraws so the new limit lines appear. Each curve display builds a new chart, so lines
        // from an earlier type never pile up.
        lineChart.invalidate();
        lineChart.notifyDataSetChanged();
    }

    private void setLineStyle(LimitLine limitLine1) {
        limitLine1.setLineWidth(1f); //宽度
        limitLine1.enableDashedLine(5f, 5f, 0f); //一段宽度，一段空白，偏移量
    }


    @Override
    public void showHealthData(List<FamilyCareVo> familyCareVos) {
        LogUtils.d(TAG, "showHealthData: " + familyCareVos.size());
        if (checkAndShowEmpty(familyCareVos)) return;
        if (healthAdapter == null) {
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
     * Creates the table adapter on first use, then points it at the given list, not a copy, so
     * later in-place sorts of that list by the mode toggle show up in the table.
     */
    private void showTableData(List<HealthDetectDataVo> data) {
        if (checkAndShowEmpty(data)) return;
        LogUtils.d(TAG, "showTableData: " + (emptyItem.getVisibility() == View.VISIBLE ? "显示" : "隐藏"));
        if (adapter == null) {
            adapter = new HistoryDataListAdapter();
            tableList.setAdapter(adapter);
        }
        adapter.datas = data;
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds the curve view: a fresh chart, one or two series from recordHelper.switchChartData
     * for the current type, reference lines, X labels with thinning, and an entry animation.
     */
    private void showCruveData(final List<HealthDetectDataVo> data) {
        if (checkAndShowEmpty(data)) return;
        LogUtils.d(TAG, "showTableData: " + (emptyItem.getVisibility() == View.VISIBLE ? "显示" : "隐藏"));
        // Replaces any previous chart, so limit lines, data sets and formatters from an earlier
        // display are dropped.
        initLineChart();
        ArrayList<ArrayList<Entry>> lists = recordHelper.switchChartData(CURRENT_POSITION);
        boolean data1Empty = lists.get(0).isEmpty();
        boolean data2Empty = lists.get(1).isEmpty();

        // The raw list can be non-empty while the helper yields no points for either series; then
        // only a toast is shown.
        if (data1Empty && data2Empty) {
            ToastUtil.show("数据为空");
            return;
        }
        //写上限下限
        recordHelper.getLimitLineData(CURRENT_POSITION);


        //如果有缓存区则设置数据进行刷新
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            if (!data2Empty) {
                LineDataSet set2 = (LineDataSet) lineChart.getData().getDataSetByIndex(1);
                set2.setValues(lists.get(1));
            } else {
                lineChart.getData().removeDataSet(1);
            }
            LineDataSet set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            set1.setValues(lists.get(0));

            lineChart.invalidate();
            lineChart.notifyDataSetChanged();
        } else {
            // Series 1 is always added, using the default styling plus initDataSet. Series 2 is
            // added in green only when it has points. A missing label name falls back to an empty
            // string.
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            ArrayList<String> lebelName = recordHelper.getLebelName(CURRENT_POSITION);

            LineDataSet dataSet1 = new LineDataSet(lists.get(0), lebelName.isEmpty() ? "" : lebelName.get(0));
            initDataSet(dataSet1);
            dataSets.add(dataSet1);
            if (!data2Empty) {
                LineDataSet dataSet2 = new LineDataSet(lists.get(1), lebelName.size() > 1 ? lebelName.get(1) : "");
                dataSet2.setColor(Color.GREEN);
                dataSet2.setCircleColor(Color.GREEN);
                initDataSet(dataSet2);
                dataSets.add(dataSet2);
            }
            LineData lineData = new LineData(dataSets);
            lineChart.setData(lineData);
        }

        //当有数据时如果数据量较小则重新设置lineChart
        if (data.size() > 0 && data.size() < 7) {
            if (data.size() == 1) {
                lineChart.getXAxis().setLabelCount(1);
            } else
                lineChart.getXAxis().setLabelCount(data.size(), true);
        }

        lineChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                LogUtils.d("lineChart", "getFormattedValue: " + value);
                // X values index into data. With one point and two labels, only x = 0 gets a date.
                // Any index outside the list gets a blank. When there are more than 8 points,
                // labels between the first and last are blanked unless isShipToX allows them;
                // everything else shows that point's month/day.
                int labelCount = axis.getLabelCount();
                //此if判断针对于只有1个数据 设置成2个label 的情况
                if (data.size() == 1 && labelCount == 2) {
                    //最左边轴才可以显示
                    if (value == 0) {
                        // The detect time is converted to a Long and formatted as month/day.
                        return dateformat2.format(Long.valueOf(data.get(0).getDetectTime()));
                    } else return "";
                }
                //数值溢出
                if (Math.abs((int) value) >= data.size())
                    return "";

                //大于8个点并且如果不符合规格则不显示
                if (data.size() > 8 && value > 0 && value != 0 && value != (data.size() - 1) && isShipToX((int) value, data.size()))
                    return "";
                else
                    return dateformat2.format(Long.valueOf(data.get(Math.abs((int) value)).getDetectTime()));
            }
        });

        // Animates both axes over 1500 ms.
        lineChart.animateXY(1500, 1500);
    }

    /**
     * Points are drawn as solid dots of radius 4, and no value text is printed above them.
     */
    private void initDataSet(LineDataSet dataSet1) {
        dataSet1.setDrawCircleHole(false);
        dataSet1.setDrawValues(false);
        dataSet1.setCircleRadius(4f);
    }

    /**
     * 点到x轴的映射点不在等分点上
     */
    private boolean isShipToX(int value, int size) {
        // Called only when size > 8, so the step is at least 1 and the modulo never divides by
        // zero. For example, size 20 gives a step of 3: x = 6 keeps its label and x = 7 is
        // blanked. With size 9 the step is 1, so every label is kept.
        int adv = (size - 2) / 6;
        return value % adv != 0;
    }

    private void initLineChart() {
        contentView.setVisibility(View.VISIBLE);
        // Clears the container before adding the new chart, so exactly one chart occupies it.
        contentView.removeAllViews();
        lineChart = new LineChart(getApplicationContext());
        contentView.addView(lineChart);
        lineChart.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        lineChart.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;

        //不显示描述
        Description description = new Description();
        description.setText("");
        lineChart.setDescription(description);


        lineChart.setDrawGridBackground(false);
        lineChart.setBorderColor(Color.rgb(255, 255, 255));
        // 设置X轴
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setTextSize(9f);

        //设置左边轴的样式
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setXOffset(15);
        leftAxis.setGridColor(Color.rgb(225, 225, 225));
        leftAxis.setTextSize(12f);
        leftAxis.setTextColor(Color.WHITE);
        // Anchors the Y axis at 0 so readings are not shown against a shifted baseline.
        leftAxis.setAxisMinimum(0);
        leftAxis.setAxisLineColor(Color.BLACK);
        //禁用右边轴
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);

        //设置图例的样式
        Legend l = lineChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setFormSize(15);
        l.setTextColor(Color.WHITE);
        l.setYEntrySpace(32f);
        l.setFormToTextSpace(15f);
        l.setTextSize(12);
    }


    @Override
    public void onClick(View v) {
        // The span buttons refetch with a new span. The mode toggle only re-sorts and redraws the
        // current list. The other two buttons leave the screen.
        int id = v.getId();
        if (id == R.id.text_lastest) {
            CURRENT_WHEN = 8;
            selectNowText(0);
            recordHelper.fillData(CURRENT_POSITION, CURRENT_WHEN, CURRENT_MODE);
        } else if (id == R.id.text_month) {
            CURRENT_WHEN = 30;
            selectNowText(1);
            recordHelper.fillData(CURRENT_POSITION, CURRENT_WHEN, CURRENT_MODE);
        } else if (id == R.id.text_year) {
            CURRENT_WHEN = 365;
            selectNowText(2);
            recordHelper.fillData(CURRENT_POSITION, CURRENT_WHEN, CURRENT_MODE);
        } else if (id == R.id.turn_mode) {
            // The button text is set to the mode it will switch to next, not the mode now shown.
            if ("table".equals(CURRENT_MODE)) {
                CURRENT_MODE = "cruve";
                turnMode.setText("表格数据");
                //如果是曲线模式还原排序
                Collections.sort(recordHelper.getCurrentListData(), new TimeComparator());
                refreshContentView(CURRENT_MODE, recordHelper.getCurrentListData());
            } else if ("cruve".equals(CURRENT_MODE)) {
                CURRENT_MODE = "table";
                turnMode.setText("健康曲线");
                //如果时候表格模式还需要进行排序
                Collections.sort(recordHelper.getCurrentListData(), new BackTimeComparator());
                refreshContentView(CURRENT_MODE, recordHelper.getCurrentListData());
            }
        } else if (id == R.id.health_suggest) {
            Intent intent = new Intent();
            // Starts an activity in another app package by its explicit class name.
            intent.setClassName("com.midelia.tv.launcher","com.midelia.government.FamilyCareActivity");
            startActivity(intent);
        } else if (id == R.id.to_health) {
            finish();
        }
    }


    /**
     * Marks the button at the given index as selected and clears the others; the order follows
     * nowTextBuf.
     */
    private void selectNowText(int position) {
        if (nowTextBuf == null || nowTextBuf.size() == 0) return;
        for (int i = 0; i < nowTextBuf.size(); i++) {
            FocusChangeButton textView = nowTextBuf.get(i);
            if (i == position) {
                textView.setSelected(true);
            } else textView.setSelected(false);
        }
    }

    private void showHealthSuggest() {
        llListContainer.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);

        if (healthAdapter == null) {
            healthAdapter = new DialogHealthAdapter();
        }
        tableList.setAdapter(healthAdapter);
        //界面显示完毕拉取数据
        recordHelper.loadHealthData();
    }

    /**
     * Returns true for a null or empty list, hiding both content containers and showing the
     * placeholder. For a non-empty list it only hides the placeholder and leaves container
     * visibility to the caller.
     */
    public boolean checkAndShowEmpty(List data) {
        boolean isEmpty = true;
        if (data != null) {
            if (data.isEmpty()) {
                contentView.setVisibility(View.GONE);
                llListContainer.setVisibility(View.GONE);
                emptyItem.setVisibility(View.VISIBLE);
            } else {
                emptyItem.setVisibility(View.GONE);
                isEmpty = false;
            }
        } else {
            contentView.setVisibility(View.GONE);
            llListContainer.setVisibility(View.GONE);
            emptyItem.setVisibility(View.VISIBLE);
        }
        return isEmpty;
    }

}
