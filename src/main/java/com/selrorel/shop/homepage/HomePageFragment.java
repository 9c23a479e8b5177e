/*
 * Builds the shop home screen: a row of tab Buttons above a TvViewPager whose pages are
 * HomePageView instances, one for each title. Focusing a tab moves the pager to that tab's page,
 * selecting a page marks its tab selected, and pressing up from a page hands focus back to its tab
 * through the pager's interceptor. Tabs and pages are made in one loop, so tab i and page i share
 * index i.
 */
package com.selrorel.shop.homepage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.selrorel.shop.R;
import com.selrorel.shop.gridviewpager.ViewPagerAdapter;
import com.selrorel.shop.homepage.widget.HomePageView;
import com.selrorel.shop.widget.TvViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城首页：精品推荐、热销商品、猜你喜欢
 * Tab i shows HomePageView index i, so the titles keep the order 0 prime, 1 hot sale, 2 for this
 * customer.
 */
public class HomePageFragment extends Fragment {

    private static final String[] TITLES = {"精品推荐", "热销商品", "猜你喜欢"};

    private LinearLayout llTab;
    private TvViewPager mViewPager;

    public static HomePageFragment newInstance() {
        return new HomePageFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_page, container, false);
        llTab = (LinearLayout) view.findViewById(R.id.ll_tab);
        mViewPager = (TvViewPager) view.findViewById(R.id.viewpager);

        List<View> pagerList = new ArrayList<>();
        for (int i = 0; i < TITLES.length; i++) {
            Button button = (Button) inflater.inflate(R.layout.lay_tab_item_new, llTab, false);
            // The boxed index travels in the tag, so the shared focus listener reads the page from
            // whichever tab gained focus.
            button.setTag(i);
            button.setText(TITLES[i]);
            // Focusing a tab with the D-pad shows that tab's page.
            button.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        // Unboxes the tag set above into the page index.
                        mViewPager.setCurrentItem((Integer) v.getTag());
                    }
                }
            });
            llTab.addView(button);
            // Page i is built with the same index i as its tab.
            pagerList.add(new HomePageView(getContext(), i));
        }

        // Up from the top row of a page goes back to the page's tab.
        mViewPager.setInterceptor(new TvViewPager.KeyUpInterceptor() {
            @Override
            public void onKeyUp(ViewPager viewPager, int position) {
                // position is the page index; the tab count equals the page count because one loop
                // makes both, so getChildAt finds a tab.
                llTab.getChildAt(position).requestFocus();
            }
        });
        // With three titles the limit is 2, so every page stays alive and none is rebuilt when
        // switching tabs.
        mViewPager.setOffscreenPageLimit(TITLES.length - 1);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                switchFocusTab(position);
            }
        });
        mViewPager.setAdapter(new ViewPagerAdapter<View>(pagerList));
        // Tab 0 is marked selected directly instead of waiting for a page-change callback for the
        // first page.
        switchFocusTab(0);
        return view;
    }

    /**
     * Marks the tab at index current selected and clears all others; an index out of range clears
     * every tab.
     */
    private void switchFocusTab(int current) {
        for (int i = 0; i < llTab.getChildCount(); i++) {
            llTab.getChildAt(i).setSelected(i == current);
        }
    }
}
