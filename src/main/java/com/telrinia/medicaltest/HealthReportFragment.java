/*
 * Shows a health report screen with a vertical menu of eight measurement categories and a table of
 * records for the chosen one. Picking or focusing a menu button sets CURRENT_POSITION (1–8) and
 * asks ThirdPlatformHealthHelper.fillData for that category; refreshContentView then reads the
 * helper's current list, rebuilds the header and record rows in tables and redraws the table.
 * Focus moves between the two lists through isRefresh, isFirstLoad, isTouchMode and
 * tableItemKeyDownAndScrollMenuPos, which a layout listener and a scroll listener read. initData
 * runs only from lazyLoad, so the views bound in onCreateView must exist by then.
 */
package com.telrinia.medicaltest;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sylavex.utils.TimeUtils;
import com.telrinia.R;
import com.telrinia.health.fragment.ThirdPlatformConstantImp;
import com.telrinia.health.fragment.helper.ThirdPlatformHealthHelper;
import com.telrinia.medicaltest.adapter.MenuAdapter;
import com.telrinia.medicaltest.adapter.RecyclerViewNoBugLinearLayoutManager;
import com.telrinia.medicaltest.adapter.TableAdapter;
import com.telrinia.medicaltest.data.Menu;
import com.telrinia.medicaltest.helpter.DividerGridItemDecoration;
import com.telrinia.medicaltest.helpter.SimplePaddingDecoration;
import com.selrorel.lib.restapi.vo.elderfinger.FamilyCareVo;
import com.selrorel.lib.restapi.vo.third.ThirdHealthDetectMsgVo;
import com.selrorel.lib.restapi.vo.tvbox.JudgmentStandardVo;
import com.midelia.lib.base.mvp.AbstractBaseFragment;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class HealthReportFragment extends AbstractBaseFragment
        implements MenuAdapter.IMenuSelectedChangeListener ,TableAdapter.ITableSelectedChangeListener
        , ThirdPlatformConstantImp{

    public static final String TAG = HealthReportFragment.class.getSimpleName();

    RecyclerView rvMenu;
    RecyclerView rvTable;
    LinearLayout llNoData;
    ArrayList<Menu> menus;
    MenuAdapter adapter;
    TableAdapter mTableAdapter;
    /**
     * Row 0 is the header; each later row holds one record's cells in header order. The same list
     * instance is handed to mTableAdapter.
     */
    ArrayList<ArrayList<String>> tables;
    ArrayList<String> titles;
    ThirdPlatformHealthHelper recordHelper;
    /**
     * Manager of the menu list; its positions are used to find visible menu rows and their
     * buttons.
     */
    LinearLayoutManager linearLayoutManager;
    LinearLayoutManager linearLayoutManager2;

    /**
     * Lets menuRequestFocus give the first menu button focus once when no button is activated;
     * initData sets it again before the first load.
     */
    private boolean isFirstLoad = true;

    /**
     * Category code passed to fillData; 1 is the first menu label and 8 the last, matching the
     * order in initData, so the first load shows the first category.
     */
    public int CURRENT_POSITION = 1;

    // 刷新操作，Table更新数据完毕后的焦点直接放到左侧菜单栏
    public boolean isRefresh = false;

    /**
     * Set once onMenuSelected runs and never cleared here; after that, refreshes no longer pull
     * focus back to the menu.
     */
    private boolean isTouchMode = false;

    public boolean isKeyRight = false;

    // 表格最后一项按下键且菜单需要滚动时，记录滚动结束后要获得焦点的菜单位置
    // -1为无效值，不处理；
    private int tableItemKeyDownAndScrollMenuPos = -1;

    public static HealthReportFragment newInstance(){
        return new HealthReportFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.medicaltest_fragment_healthreport, container, false);
        initView(view);

        return view;
    }

    private void initView(View view) {
        rvMenu = view.findViewById(R.id.rv_menu);
        rvTable = view.findViewById(R.id.rv_table);
        llNoData = view.findViewById(R.id.empty_item_new);
    }

    private void initData() {
        // Built anew in each initData call, together with fresh menu and table lists.
        recordHelper =new ThirdPlatformHealthHelper(this);
        menus = new ArrayList<>();
        // List order defines the codes: index 0 maps to CURRENT_POSITION 1 up to index 7 mapping
        // to 8, as in the switches of onMenuSelected and onMenuFocus.
        menus.add(new Menu("血糖"));
        menus.add(new Menu("血压"));
        menus.add(new Menu("体温"));
        menus.add(new Menu("血氧"));
        menus.add(new Menu("血脂"));
        menus.add(new Menu("体重"));
        menus.add(new Menu("尿酸"));
        menus.add(new Menu("尿液"));

        adapter = new MenuAdapter(getActivity(), menus);
        adapter.setMenuSelectedChangeListener(this);
        adapter.setHasStableIds(true);
        linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMenu.setLayoutManager(linearLayoutManager);
        rvMenu.addItemDecoration(new SimplePaddingDecoration(getActivity(),R.dimen.dp_16));
        rvMenu.setAdapter(adapter);

        rvMenu.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 菜单滚动停止后，让记录位置的菜单按钮获得焦点
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    // Only a scroll started by onTableLastItemKeyDown records a position; once
                    // idle the target row is laid out, its button takes focus and the marker is
                    // reset so ordinary scrolls do nothing.
                    if (tableItemKeyDownAndScrollMenuPos != -1) {
                        // Each menu row is a RelativeLayout whose first child is the menu Button.
                        RelativeLayout itemParent = (RelativeLayout) linearLayoutManager.findViewByPosition(tableItemKeyDownAndScrollMenuPos);
                        Button item = (Button) itemParent.getChildAt(0);
                        item.requestFocus();

                        tableItemKeyDownAndScrollMenuPos = -1;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        tables = new ArrayList<>();
        mTableAdapter = new TableAdapter(getActivity(), tables);
        linearLayoutManager2 = new RecyclerViewNoBugLinearLayoutManager(getActivity());
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        mTableAdapter.setHasStableIds(true);
        // Without an item animator, notifyDataSetChanged redraws rows at once with no change
        // animation.
        rvTable.setItemAnimator(null);
        rvTable.setLayoutManager(linearLayoutManager2);
        rvTable.addItemDecoration(new DividerGridItemDecoration(getActivity()));
        rvTable.setAdapter(mTableAdapter);
        // Fires on every layout pass. It moves focus only while isRefresh is set, which happens
        // after new table data and is cleared once that layout pass has run.
        rvTable.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isRefresh && !isTouchMode) {
                    menuRequestFocus();
                }
                isRefresh = false;

            }
        });

        mTableAdapter.setTableSelectedChangeListener(this);

        // Reset so the first data arrival can focus the first menu button; the first request loads
        // category 1.
        isFirstLoad = true;
        recordHelper.fillData(CURRENT_POSITION, 3, "table");
    }

    @Override
    public void onMenuSelected(View v, int pos) {
        // A picked item switches to touch mode, which stops the layout listener from moving focus
        // after later refreshes.
        isTouchMode = true;
        Button menu = (Button) v;
        // All entries get state 2 and only the picked one state 1; the whole adapter is rebound to
        // show it.
        clearMenuSelectedState();
        menus.get(pos).setSelectedState(1);
        adapter.notifyDataSetChanged();

        // Label text to category code, same order as initData; an unknown label keeps the previous
        // code and reloads it.
        switch (menu.getText().toString()) {
            case "血糖":
                CURRENT_POSITION = 1;
                break;
            case "血压":
                CURRENT_POSITION = 2;
                break;
            case "体温":
                CURRENT_POSITION = 3;
                break;
            case "血氧":
                CURRENT_POSITION = 4;
                break;
            case "血脂":
                CURRENT_POSITION = 5;
                break;
            case "体重":
                CURRENT_POSITION = 6;
                break;
            case "尿酸":
                CURRENT_POSITION = 7;
                break;
            case "尿液":
                CURRENT_POSITION = 8;
                break;
        }

        recordHelper.fillData(CURRENT_POSITION, 3, "table");
    }

    @Override
    public void onMenuFocus(View v, boolean hasFocus) {
        Button menu = (Button) v;
        TextPaint tp = menu.getPaint();

        // Bold text only while the button has focus.
        tp.setFakeBoldText(hasFocus);
        if (hasFocus) {
            changeRvTableBg(false);

            // A focus gain caused by menuRequestFocus after a table refresh consumes the flag and
            // returns, otherwise it would reload the category that was just shown.
            if (isRefresh) {
                isRefresh = false;
                return;
            }
            // The activated button marks the last menu item that lost focus; menuRequestFocus and
            // onTableLastItemKeyDown look for it, so the old mark is cleared before this one takes
            // focus.
            clearMenuActivatedState();

            switch (menu.getText().toString()) {
                case "血糖":
                    CURRENT_POSITION = 1;
                    break;
                case "血压":
                    CURRENT_POSITION = 2;
                    break;
                case "体温":
                    CURRENT_POSITION = 3;
                    break;
                case "血氧":
                    CURRENT_POSITION = 4;
                    break;
                case "血脂":
                    CURRENT_POSITION = 5;
                    break;
                case "体重":
                    CURRENT_POSITION = 6;
                    break;
                case "尿酸":
                    CURRENT_POSITION = 7;
                    break;
                case "尿液":
                    CURRENT_POSITION = 8;
                    break;
            }

            // Loading on focus means moving through the menu with the D-pad reloads each category
            // it passes.
            recordHelper.fillData(CURRENT_POSITION, 3, "table");
        } else {
            // Leaving the menu keeps this button marked as the current category while focus is in
            // the table.
            menu.setActivated(true);
        }
    }

    @Override
    public void setLimitLine(JudgmentStandardVo valueData) {

    }

    @Override
    public void onTableSelected(View v, boolean hasFocus, int pos) {
        if (hasFocus) {
            // The table background shows while a cell has focus; onMenuFocus hides it again.
            changeRvTableBg(true);
        }
    }

    /**
     * 表格最后一项按下键时，把焦点移到下一个菜单项
     */
    @Override
    public void onTableLastItemKeyDown() {
        // Searches the visible menu rows for the activated button and moves to the one after it.
        // Example: rows 0–5 fully visible, activated at 5: next is 6, beyond lastItemPosition, so
        // 6 is stored and the menu scrolls; the scroll listener focuses it when idle. Activated at
        // 7: next is 8, not below the 8 entries, so nothing moves.
        int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int lastItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
        int count = lastItemPosition - firstItemPosition + 1;

        Log.e(TAG, "onTableLastItemKeyDown;firtpos:" + firstItemPosition + ";lastPos:" + lastItemPosition + ";count:" + count);

        for (int i = firstItemPosition; i <= lastItemPosition; i++) {
            RelativeLayout itemParent = (RelativeLayout) linearLayoutManager.findViewByPosition(i);
            Button item = (Button) itemParent.getChildAt(0);

            if (item.isActivated()) {

                int nextPos = i + 1;
                // 数据到底了
                if (nextPos >= menus.size()){
                    Log.e(TAG, "数据到底了");
                    return;
                }
                // 数据未到底，需要滚动那
                else if (nextPos > lastItemPosition) {
                    tableItemKeyDownAndScrollMenuPos = nextPos;

                    rvMenu.smoothScrollToPosition(nextPos);

                } else {
                    RelativeLayout itemParent2 = (RelativeLayout) linearLayoutManager.findViewByPosition(nextPos);
                    Button item2 = (Button) itemParent2.getChildAt(0);
                    item2.requestFocus();
                }

                break;
            }
        }
    }

    /**
     * 改变滑动Recyclerview的背景
     *
     * @param isActivated true：显示背景，false:不显示背景
     */
    private void changeRvTableBg(boolean isActivated) {
        // Changes the state only when it differs.
        if (rvTable.isActivated() != isActivated) {
            rvTable.setActivated(isActivated);
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // 按下方向右键时做标记
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            isKeyRight = true;
        }

        // Returning false lets the key event continue to normal handling.
        return false;
    }

    /**
     * 清除MENU的ButtonView的状态
     */
    private void clearMenuSelectedState() {
        for (int i = 0; i < menus.size(); i++) {
            menus.get(i).setSelectedState(2);
        }
    }

    /**
     * 清除MENU所有ButtonView的激活状态
     */
    private void clearMenuActivatedState() {
        // Only attached rows have views; off-screen positions return null and are skipped.
        for (int i = 0; i < linearLayoutManager.getItemCount(); i++) {
            View view = linearLayoutManager.findViewByPosition(i);
            if (view != null) {
                Button button = view.findViewById(R.id.btn_menu);
                button.setActivated(false);
            }
        }
    }

    /**
     * 让menu RecycleView中已激活的Item获得焦点，首次加载时让第一个Item获得焦点
     */
    private void menuRequestFocus() {
        // Checks attached children only and focuses the first activated button found. With none
        // activated, the first visible child gets focus once, and clearing isFirstLoad stops later
        // refreshes from forcing it.
        for (int i = 0; i < rvMenu.getChildCount(); i++) {
            Button button = rvMenu.getChildAt(i).findViewById(R.id.btn_menu);
            if (button.isActivated()) {
                button.requestFocus();
                return;
            }
        }

        // 没有已激活的菜单时，首次加载让第一个菜单获得焦点
        if (isFirstLoad) {
            isFirstLoad = false;
            Button button = rvMenu.getChildAt(0).findViewById(R.id.btn_menu);
            button.requestFocus();
        }
    }

    /**
     * 改变面板
     *
     * @param isShowTable true:显示表，false:显示空数据无表
     */
    private void changeViewPanel(boolean isShowTable) {
        if (isShowTable) {
            rvTable.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
        } else {
            rvTable.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refreshContentView(String modeType) {
        // Hides the loading view first; null or empty data shows the no-data panel instead of the
        // table.
        cancelLoading();
        List<ThirdHealthDetectMsgVo> data = recordHelper.getCurrentListData();
        if (data != null && data.size() > 0) {

            // Cleared and refilled in place because the adapter holds this same list.
            tables.clear();
            ThirdHealthDetectMsgVo vo = data.get(0);
            titles = new ArrayList<>();
            // The first record's type picks the value headers for every row; three fixed columns
            // (time, examiner, result) follow.
            switch (vo.getType()) {
                case "1":
                    titles.add("血糖(mmol/L)");
                    break;
                case "2":
                    titles.add("收缩压");
                    titles.add("舒张压");
                    titles.add("脉压差(mmHg)");
                    titles.add("心率(bpm)");
                    break;
                case "3":
                    titles.add("体温");
                    break;
                case "4":
                    titles.add("血氧饱和度(%)");
                    titles.add("灌注指数(%)");
                    titles.add("脉率");
                    break;
                case "5":
                    titles.add("总胆固醇");
                    titles.add("甘油三酯");
                    titles.add("高密度脂蛋白");
                    titles.add("低密度脂蛋白(mmol/L)");
                    break;
                case "6":
                    titles.add("体重");
                    titles.add("身高");
                    titles.add("腰围");
                    titles.add("体脂(%)");
                    titles.add("BMI指数");
                    break;
                case "7":
                    titles.add("尿酸(mmol/dL)");
                    break;
                case "8":
                    titles.add("尿ph值");
                    titles.add("尿比重");
                    break;
            }
            titles.add("检查时间");
            titles.add("检查人");
            titles.add("检查结果");
            tables.add(titles);

            // Number of value columns: type "2" gives 4 + 3 = 7 titles, so columNum is 4 and each
            // row takes result1 to result4. An unknown type gives 3 titles, columNum 0, and rows
            // get only the three trailing cells.
            int columNum = titles.size() - 3;

            for (int i = 0; i < data.size(); i++) {
                ThirdHealthDetectMsgVo itemVo = data.get(i);
                ArrayList<String> item = new ArrayList<>();

                switch (columNum) {
                    case 1:
                        item.add(nullToString(itemVo.getResult1()));
                        break;
                    case 2:
                        item.add(nullToString(itemVo.getResult1()));
                        item.add(nullToString(itemVo.getResult2()));
                        break;
                    case 3:
                        item.add(nullToString(itemVo.getResult1()));
                        item.add(nullToString(itemVo.getResult2()));
                        item.add(nullToString(itemVo.getResult3()));
                        break;
                    case 4:
                        item.add(nullToString(itemVo.getResult1()));
                        item.add(nullToString(itemVo.getResult2()));
                        item.add(nullToString(itemVo.getResult3()));
                        item.add(nullToString(itemVo.getResult4()));
                        break;
                    case 5:
                        item.add(nullToString(itemVo.getResult1()));
                        item.add(nullToString(itemVo.getResult2()));
                        item.add(nullToString(itemVo.getResult3()));
                        item.add(nullToString(itemVo.getResult4()));
                        item.add(nullToString(itemVo.getResult5()));
                        break;
                }

                // Parsed as a long and formatted; if parsing or formatting throws, the raw string
                // stays in the cell.
                String detectTime = nullToString(itemVo.getDetectTime());
                if (!TextUtils.isEmpty(detectTime)) {
                    try {
                        detectTime = TimeUtils.formatTimeByM(Long.valueOf(detectTime));
                    } catch (Exception e) {
                        LogUtils.e(e);
                    }
                }
                item.add(detectTime);
                item.add("张三");
                item.add(nullToString(itemVo.getDetectResult()));
                tables.add(item);
            }

            if (tables.size() > 0) {
                // Makes the next layout pass of rvTable hand focus to the activated menu button.
                isRefresh = true;
                mTableAdapter.notifyDataSetChanged();
                changeViewPanel(true);
            } else {
                changeViewPanel(false);
            }
        } else {
            changeViewPanel(false);
        }
    }

    /**
     * Null and any text containing "null" become empty, e.g. "null" and "12null" both give "";
     * other values pass unchanged.
     */
    private String nullToString(String data) {
        if (data == null) {
            return "";
        } else if (data.contains("null")) {
            return "";
        }

        return data;
    }

    @Override
    public void showHealthData(List<FamilyCareVo> familyCareVos) {

    }

    @Override
    public void showDialog() {
        showLoading();
    }

    @Override
    public void cancelDialog() {
        cancelLoading();
    }

    @Override
    public void lazyLoad() {

        // Adapters, listeners and the first load are set up here rather than in onCreateView.
        initData();
    }
}
