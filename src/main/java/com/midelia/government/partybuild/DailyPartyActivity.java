/*
 * Shows a four-tab screen whose tab strip and ViewPager stay in step through shared positions.
 * Selecting a tab moves the pager, a page change marks the matching tab selected, and the pager's
 * interceptor moves focus to the matching tab title. The binding is created in setContentView, and
 * the page data comes from a DailyPartyVm bound to it. Focus goes to the pager once, after the
 * first layout pass.
 */
package com.midelia.government.partybuild;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewTreeObserver;

import com.sylavex.tv.BaseActivity;
import com.midelia.government.R;
import com.midelia.government.adapter.LatestNewsTitleAdapter;
import com.midelia.government.databinding.ActivityDailyPartyBinding;
import com.midelia.government.partybuild.vm.DailyPartyVm;
import com.open.androidtvwidget.view.OpenTabHost;

import java.util.ArrayList;
import java.util.List;

public class DailyPartyActivity extends BaseActivity {
    /**
     * Assigned in setContentView and used by onCreate and every listener it registers.
     */
    private ActivityDailyPartyBinding partyBinding;

    public static void enter(Context context) {
        context.startActivity(new Intent(context, DailyPartyActivity.class));
    }


    @Override
    public void setContentView() {
        partyBinding = DataBindingUtil.setContentView(this, R.layout.activity_daily_party);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> tabList = new ArrayList<>();
        tabList.add("热点党讯");
        tabList.add("组织概况");
        tabList.add("组织关系转移");
        tabList.add("办事指南");
        // Tab titles in display order; a tab's index is the pager position it selects.
        LatestNewsTitleAdapter latestNewsTitleAdapter = new LatestNewsTitleAdapter(tabList);
        partyBinding.partyTab.setAdapter(latestNewsTitleAdapter);
        // 绑定数据
        DailyPartyVm vm = new DailyPartyVm(this);
        partyBinding.setDailyPartyVm(vm);

        /**
         * 设置Tab的选中监听
         */
        partyBinding.partyTab.setOnTabSelectListener(new OpenTabHost.OnTabSelectListener() {
            @Override
            public void onTabSelect(OpenTabHost host, View tabView, int position) {
                partyBinding.partyViewpager.setCurrentItem(position);
            }
        });


        // 设置viewPager
        partyBinding.partyViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Marks the tab selected without focusing it, so changing pages does not pull
                // focus off the pager.
                switchFocusTab(partyBinding.partyTab, position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        /**
         * 设置页面翻页拦截器
         */
        partyBinding.partyViewpager.setInterceptor((pager, position) -> {
            // Unlike onPageSelected, this moves input focus onto the tab title for the page.
            focusTabTitle(partyBinding.partyTab, position);
        });
        /**
         * 延迟获取焦点
         */
        partyBinding.partyViewpager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                partyBinding.partyViewpager.requestFocus();
                // Removing the listener after the first call keeps later layout passes from taking
                // focus back to the pager.
                partyBinding.partyViewpager.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

    }

    /**
     * 选中某一个Tab
     */
    public void focusTabTitle(OpenTabHost tabHost, int position) {
        // A position outside the title list, or an empty or null list, leaves focus unchanged. For
        // example, position 5 with four titles matches no index.
        List<View> tabTitleViewList = tabHost.getAllTitleView();
        if (null != tabTitleViewList && tabTitleViewList.size() > 0) {
            for (int i = 0; i < tabTitleViewList.size(); i++) {
                View titleView = tabTitleViewList.get(i);
                if (i == position) {
                    titleView.requestFocus(); // 这里请求焦点
                }
            }
        }
    }


    /**
     * Clears the selected state on every title except the one at position, so at most one tab
     * shows as selected; a position out of range clears all of them.
     */
    public void switchFocusTab(OpenTabHost tabHost, int position) {
        List<View> tabTitleViewList = tabHost.getAllTitleView();
        if (null != tabTitleViewList && tabTitleViewList.size() > 0) {
            for (int i = 0; i < tabTitleViewList.size(); i++) {
                View titleView = tabTitleViewList.get(i);
                if (i == position) {
                    titleView.setSelected(true);
                } else {
                    titleView.setSelected(false);
                }
            }
        }

    }

}
