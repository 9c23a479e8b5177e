/*
 * TV screen with a row of three tab buttons above a TvViewPager that holds one
 * WelfareShopPagerView per tab. Focus drives paging: focusing a tab moves the pager to that tab's
 * page, a page change marks that tab selected, and the pager's interceptor moves focus back onto a
 * tab. onCreate finds the views, builds the tabs, wires the pager and only then focuses the first
 * tab, because that focus change calls setCurrentItem on a pager that must already have its
 * adapter.
 */
package com.selrorel.shop.welfare;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.sylavex.tv.BaseActivity;
import com.selrorel.shop.R;
import com.selrorel.shop.welfare.View.WelfareShopPagerView;
import com.selrorel.shop.widget.TvViewPager;

import java.util.ArrayList;

public class WelfareShopActivity extends BaseActivity {

    private static final String TAG = "WelfareShopActivity";

    private LinearLayout llTab;
    private TvViewPager viewpager;
    /**
     * Its size sets both the number of tab buttons and the adapter's page count.
     */
    private ArrayList<String> titleList = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initAllTitleBar();
        initAllViewPager();
        initFocus();
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_welfare_shop);
    }

    private void initView() {
        llTab = (LinearLayout) findViewById(R.id.ll_tab);
        viewpager = (TvViewPager) findViewById(R.id.viewpager);
    }


    private void initAllViewPager() {
        // The interceptor's second argument is used as a tab index, and values outside the tab
        // range focus nothing.
        viewpager.setInterceptor((view, keyCode) -> focusTab(llTab, keyCode));
        WelfareShopPagerAdapter adapter = new WelfareShopPagerAdapter();
        viewpager.setAdapter(adapter);//设置viewpage私有适配器
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step with the page, whether it changed by focus or by
                // paging.
                switchFocusTab(llTab, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initAllTitleBar() {
        titleList.add("卡券类");
        titleList.add("实物类");
        titleList.add("商品类");
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // All tabs share this single params object, so each gets the same 100-pixel right margin.
        params.rightMargin = 100;
        for (int index = 0; index < titleList.size(); index++) {
            Button tabView = (Button) LayoutInflater.from(this).inflate(R.layout.lay_welfare_tab_item, llTab, false);
            // The tag holds the tab's index, which the focus listener uses as the page number.
            tabView.setTag(index);
            tabView.setText(titleList.get(index));
            tabView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        viewpager.setCurrentItem((int)v.getTag());
                        if ((int)v.getTag()==0) {
                            // For the first tab only, this rebuilds the pages, because
                            // getItemPosition returns POSITION_NONE and every page is destroyed
                            // and instantiated again.
                            viewpager.getAdapter().notifyDataSetChanged();
                        }
                    }
                }
            });
            llTab.addView(tabView, params);
        }
        // Marks tab 0 as selected before any page event has fired.
        switchFocusTab(llTab, 0);
    }

    /**
     * 初始化焦点 0  所有
     */
    private void initFocus() {
        // Only the first tab is asked for focus, and its focus listener then moves the pager to
        // page 0.
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View view = llTab.getChildAt(i);
            if (i == 0) {
                view.requestFocus();
            }
        }
    }

    /**
     * 具体对一级导航中某个对象来说，该方法的作用是动态切换它内容上的选中和未选中效果
     * @param llTab
     * @param position
     */

    public void switchFocusTab(LinearLayout llTab, int position) {
        // Exactly one tab ends up selected when position is in range; an out-of-range position
        // clears all of them.
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View view = llTab.getChildAt(i);
            if (i == position) {
                view.setSelected(true);
            } else {
                view.setSelected(false);
            }
        }
    }

    /**
     *  将焦点聚焦到指定控件上
     * @param llTab
     * @param position
     */
    public void focusTab(LinearLayout llTab, int position) {
        // A position with no matching child leaves focus unchanged.
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View view = llTab.getChildAt(i);
            if (i == position) {

                view.requestFocus();
            }
        }

    }

    private class WelfareShopPagerAdapter extends PagerAdapter{
        @Override
        public int getCount() {
            return titleList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its view, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone forces notifyDataSetChanged to destroy and recreate the
            // pages.
            return POSITION_NONE;//刷新viewpager
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Paired with instantiateItem, which adds the same view to the container.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            WelfareShopPagerView pagerView=null;
            // A new page view is built on each call, with its position matching the index of its
            // tab.
            pagerView=new WelfareShopPagerView(container.getContext(),position);
            container.addView(pagerView);
            return pagerView;
        }
    }
}
