/*
 * Shows one line chart at a time for a measurement type chosen from a vertical menu. Focusing or
 * selecting a menu button maps its label to a type code and asks ThirdPlatformHealthHelper to load
 * records. refreshContentView, reached through the ThirdPlatformConstantImp callback, rebuilds the
 * chart from up to two series and then requests the reference range, which setLimitLine draws. The
 * chart exists only while there is data, so limit lines arriving without a chart are dropped.
 */
package com.telrinia.medicaltest;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.midelia.lib.base.mvp.AbstractBaseFragment;
import com.selrorel.lib.restapi.vo.elderfinger.FamilyCareVo;
import com.selrorel.lib.restapi.vo.tvbox.JudgmentStandardVo;
import com.telrinia.R;
import com.telrinia.health.fragment.ThirdPlatformConstantImp;
import com.telrinia.health.fragment.helper.ThirdPlatformHealthHelper;
import com.telrinia.medicaltest.adapter.MenuAdapter;
import com.telrinia.medicaltest.adapter.RecyclerViewNoBugLinearLayoutManager;
import com.telrinia.medicaltest.data.Menu;
import com.telrinia.medicaltest.helpter.SimplePaddingDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康曲线: the same eight measurement types as the report tab, each drawn as a curve of the
 * third-platform records with the reference range as limit lines.
 */
public class HealthCurveFragment extends AbstractBaseFragment
        implements MenuAdapter.IMenuSelectedChangeListener, ThirdPlatformConstantImp {

    /**
     * Menu order defines the type codes as index + 1, so 血糖 is 1 and 尿液 is 8.
     */
    private static final String[] TYPES = {"血糖", "血压", "体温", "血氧", "血脂", "体重", "尿酸", "尿液"};

    RecyclerView rvMenu;
    FrameLayout flChart;
    LinearLayout llNoData;
    ArrayList<Menu> menus;
    MenuAdapter adapter;
    /**
     * Set in lazyLoad, where the menu that calls selectType is also attached, so it is in place
     * before any selection.
     */
    ThirdPlatformHealthHelper recordHelper;
    /**
     * Null whenever the current type has no data; setLimitLine checks it.
     */
    LineChart lineChart;

    /**
     * Type code 1–8 in menu order.
     */
    public int CURRENT_POSITION = 1;

    public static HealthCurveFragment newInstance() {
        return new HealthCurveFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.medicaltest_fragment_healthcurve, container, false);
        rvMenu = view.findViewById(R.id.rv_menu);
        flChart = view.findViewById(R.id.fl_chart);
        llNoData = view.findViewById(R.id.empty_item_new);
        return view;
    }

    @Override
    public void lazyLoad() {
        // Passing this lets the helper report results through the ThirdPlatformConstantImp methods
        // below.
        recordHelper = new ThirdPlatformHealthHelper(this);
        menus = new ArrayList<>();
        for (String type : TYPES) {
            menus.add(new Menu(type));
        }
        adapter = new MenuAdapter(getActivity(), menus);
        adapter.setMenuSelectedChangeListener(this);
        LinearLayoutManager linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMenu.setLayoutManager(linearLayoutManager);
        rvMenu.addItemDecoration(new SimplePaddingDecoration(getActivity(), R.dimen.dp_16));
        rvMenu.setAdapter(adapter);
        // Loads the first type, code 1, right away before any menu focus.
        recordHelper.fillData(CURRENT_POSITION, 3, ThirdPlatformHealthHelper.CRUVE);
    }

    private void selectType(View v) {
        // The type comes from the button's label, e.g. "血压" is at index 1 and becomes code 2; a
        // label not in TYPES changes nothing.
        int index = java.util.Arrays.asList(TYPES).indexOf(((Button) v).getText().toString());
        if (index < 0) return;
        CURRENT_POSITION = index + 1;
        recordHelper.fillData(CURRENT_POSITION, 3, ThirdPlatformHealthHelper.CRUVE);
    }

    @Override
    public void onMenuFocus(View v, boolean hasFocus) {
        // Focus alone switches type, so moving through the menu with keys reloads the chart for
        // each focused entry.
        if (hasFocus) {
            selectType(v);
        }
    }

    @Override
    public void onMenuSelected(View v, int i) {
        selectType(v);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returning false leaves every key to default handling.
        return false;
    }

    @Override
    public void refreshContentView(String state) {
        cancelLoading();
        // Holds the series for the current type; index 0 and 1 are both read, so it must have at
        // least two entries.
        ArrayList<ArrayList<Entry>> lists = recordHelper.switchChartData(CURRENT_POSITION);
        // The old chart is discarded on every refresh, taking its limit lines with it; lineChart
        // stays null if no chart is built.
        flChart.removeAllViews();
        lineChart = null;
        // No data in either series shows the empty view instead of a chart.
        if (lists.get(0).isEmpty() && lists.get(1).isEmpty()) {
            llNoData.setVisibility(View.VISIBLE);
            return;
        }
        llNoData.setVisibility(View.GONE);
        lineChart = new LineChart(getActivity());
        flChart.addView(lineChart, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Description description = new Description();
        description.setText("");
        lineChart.setDescription(description);
        lineChart.setDrawGridBackground(false);
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        lineChart.getXAxis().setTextColor(Color.WHITE);
        lineChart.getAxisLeft().setTextColor(Color.WHITE);
        // The left axis starts at 0, so values are measured from zero.
        lineChart.getAxisLeft().setAxisMinimum(0);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getLegend().setTextColor(Color.WHITE);

        // Labels name the series in order; a missing label becomes an empty legend entry.
        ArrayList<String> labels = recordHelper.getLebelName(CURRENT_POSITION);
        List<ILineDataSet> dataSets = new ArrayList<>();
        // Series 0 is cyan and series 1 green, the same colors setLimitLine gives the first and
        // second standard ranges.
        int[] colors = {Color.rgb(140, 234, 255), Color.GREEN};
        for (int i = 0; i < 2; i++) {
            // An empty series is skipped, but the other keeps its index color.
            if (lists.get(i).isEmpty()) continue;
            LineDataSet dataSet = new LineDataSet(lists.get(i), labels.size() > i ? labels.get(i) : "");
            dataSet.setColor(colors[i]);
            dataSet.setCircleColor(colors[i]);
            dataSet.setDrawCircleHole(false);
            dataSet.setDrawValues(false);
            dataSet.setCircleRadius(4f);
            dataSets.add(dataSet);
        }
        lineChart.setData(new LineData(dataSets));
        lineChart.invalidate();
        // Requested only after the chart exists, so setLimitLine has a chart to draw on.
        recordHelper.getLimitLineData(CURRENT_POSITION);
    }

    @Override
    public void setLimitLine(JudgmentStandardVo vo) {
        if (lineChart == null || vo == null) return;
        // A pair is drawn only when its minimum is present and nonzero; a null maximum is then
        // skipped inside addLimitLine.
        if (vo.getMinStandard() != null && vo.getMinStandard() != 0) {
            addLimitLine(vo.getMinStandard(), Color.rgb(140, 234, 255));
            addLimitLine(vo.getMaxStandard(), Color.rgb(140, 234, 255));
        }
        if (vo.getMinStandard2() != null && vo.getMinStandard2() != 0) {
            addLimitLine(vo.getMinStandard2(), Color.GREEN);
            addLimitLine(vo.getMaxStandard2(), Color.GREEN);
        }
        lineChart.invalidate();
    }

    private void addLimitLine(Double value, int color) {
        if (value == null) return;
        LimitLine limitLine = new LimitLine(value.floatValue(), "");
        limitLine.setLineColor(color);
        limitLine.setLineWidth(1f);
        // Dashes of 5 units drawn and 5 left blank, starting at phase 0.
        limitLine.enableDashedLine(5f, 5f, 0f);
        lineChart.getAxisLeft().addLimitLine(limitLine);
    }

    @Override
    public void showHealthData(List<FamilyCareVo> list) {
    }

    /**
     * showDialog and cancelDialog map the helper's loading calls to this fragment's loading
     * indicator.
     */
    @Override
    public void showDialog() {
        showLoading();
    }

    @Override
    public void cancelDialog() {
        cancelLoading();
    }
}
