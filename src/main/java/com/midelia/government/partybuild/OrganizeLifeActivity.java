/*
 * Shows four tabs over a ViewPager and keeps them in step. The labels feed both
 * LatestNewsTitleAdapter and OrganizeVm, which the layout binds; picking a tab moves the pager, a
 * page change marks that tab selected through switchFocusTab, and the pager's interceptor moves
 * focus to a tab title through focusTabTitle. After the first layout pass the pager takes focus.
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
import com.midelia.government.databinding.ActivityOrganizeLifeBinding;
import com.midelia.government.partybuild.vm.OrganizeVm;
import com.open.androidtvwidget.view.OpenTabHost;

import java.util.ArrayList;
import java.util.List;

public class OrganizeLifeActivity extends BaseActivity {
    private ActivityOrganizeLifeBinding organizeBinding;

    /**
     * Opens the screen with no extras; it takes no arguments.
     */
    public static void enter(Context context) {
        context.startActivity(new Intent(context, OrganizeLifeActivity.class));
    }


    @Override
    public void setContentView() {
        // onCreate reads organizeBinding, so this must have run before onCreate's body after the
        // super call.
        organizeBinding = DataBindingUtil.setContentView(this, R.layout.activity_organize_life);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tab position is used directly as the pager item index. These four labels must be in the
        // same order as the pager's pages.
        ArrayList<String> tabList = new ArrayList<>();
        // Subtypes "1".."4" (AfficheConstant.SUB_TYPE_DWHD, DQSHH, XDJL, RYZS) in this order.
        tabList.add("党务活动");
        tabList.add("党群生活会");
        tabList.add("心得交流");
        tabList.add("荣誉展示");
        // The adapter and OrganizeVm get the same list, so titles and view model agree on order.
        LatestNewsTitleAdapter latestNewsTitleAdapter = new LatestNewsTitleAdapter(tabList);
        organizeBinding.organizeTab.setAdapter(latestNewsTitleAdapter);
        // 绑定数据
        OrganizeVm vm = new OrganizeVm(this, tabList);
        // OrganizeVm gets this activity and the labels; the binding exposes it to the layout.
        organizeBinding.setOrganizeVm(vm);

        /**
         * 设置Tab的选中监听
         */
        organizeBinding.organizeTab.setOnTabSelectListener(new OpenTabHost.OnTabSelectListener() {
            @Override
            public void onTabSelect(OpenTabHost host, View tabView, int position) {
                // Tab selection drives the pager. The pager listener below then updates the tab's
                // selected state, so the two stay in step in both directions.
                organizeBinding.organizeViewpager.setCurrentItem(position);
            }
        });


        // 设置viewPager
        organizeBinding.organizeViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Runs for tab clicks and swipes alike, so the selected highlight follows the
                // shown page.
                switchFocusTab(organizeBinding.organizeTab, position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        /**
         * 设置页面翻页拦截器
         */
        organizeBinding.organizeViewpager.setInterceptor((pager, position) -> {
            // Moves focus, not the selected state, to the tab title of the given page; an index
            // with no title does nothing.
            focusTabTitle(organizeBinding.organizeTab, position);
        });
        /**
         * 延迟获取焦点
         */
        organizeBinding.organizeViewpager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Asked for after layout, when the pager has its children and can take focus.
                organizeBinding.organizeViewpager.requestFocus();
                // Removed at once so focus is taken after the first layout only, not on every
                // later pass.
                organizeBinding.organizeViewpager.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

    }

    /**
     * 选中某一个Tab
     */
    public void focusTabTitle(OpenTabHost tabHost, int position) {
        List<View> tabTitleViewList = tabHost.getAllTitleView();
        // A null or empty title list is skipped.
        if (null != tabTitleViewList && tabTitleViewList.size() > 0) {
            for (int i = 0; i < tabTitleViewList.size(); i++) {
                View titleView = tabTitleViewList.get(i);
                if (i == position) {
                    // Only the title at position asks for focus; the loop visits every title to
                    // find it.
                    titleView.requestFocus(); // 这里请求焦点
                }
            }
        }
    }


    /**
     * Marks only the title at position as selected and clears all others. An out-of-range position
     * clears every title.
     */
    public void switchFocusTab(OpenTabHost tabHost, int position) {
        // setSelected drives the selected drawable state, which stays on while focus sits in the
        // pager.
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
