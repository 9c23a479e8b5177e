/*
 * Splits a list of PrizeVo items into pages of pageSize items, each page a RecyclerView grid, and
 * shows them in a ViewPager with a row of dot views in mLlDot marking the current page. setData
 * builds one grid per page. The first call resets the page list, installs the pager adapter and,
 * unless custom dots were set first, builds default dots with a listener that moves the highlight.
 * Later calls append new grids to the same list, refresh the adapter and add more dots. Clicks
 * from every page's adapter are forwarded to the listener given to setGridItemClickListener.
 */
package com.selrorel.shop.welfare.View;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.selrorel.lib.restapi.vo.oldpeople.PrizeVo;
import com.selrorel.shop.R;
import com.selrorel.shop.gridviewpager.ViewPagerAdapter;
import com.selrorel.shop.welfare.WelfareGoodsItemClickListener;
import com.selrorel.shop.welfare.WelfareGoodsRecyclerAdapter;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class WelfareGoodGridViewPager extends RelativeLayout {
    private Context mContext;
    private LayoutInflater inflater;
    private ViewPager mPager;
    private LinearLayout mLlDot;
    private List<RecyclerView> mPagerList;                  //RecyclerView作为一个View对象添加到ViewPager集合中
    private List<PrizeVo> mData;
    private int pageCount;                                  //一共有多少页
    private boolean hasCustomOval = false;
    private boolean isInit = true;
    private boolean enableLoadMore = true;                  //是否可以上拉加载更多
    /**
     * May be null; clicks are then ignored.
     */
    private WelfareGoodsItemClickListener gridItemClickListener;

    /**
     * Also used as the GridLayoutManager span count in setData, so a full page of 4 items fills
     * one row of 4 columns.
     */
    private int pageSize = 4;                               //一页显示的个数
    /**
     * Index of the dot currently drawn as selected; the default page listener updates it on each
     * page change.
     */
    private int curIndex = 0;

    public WelfareGoodGridViewPager(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public WelfareGoodGridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public WelfareGoodGridViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    /**
     * The inflated layout must contain the viewpager and ll_dot ids, because both fields are
     * looked up here and used without null checks.
     */
    private void initView() {
        inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.view, this);
        mPager = (ViewPager) view.findViewById(R.id.viewpager);
        mLlDot = (LinearLayout) view.findViewById(R.id.ll_dot);
    }

    /**
     * A call with isFirstPage false appends to the existing mPagerList and reuses the existing
     * pager adapter, so a first-page call must come before it.
     */
    public WelfareGoodGridViewPager setData(boolean isFirstPage, List<PrizeVo> data) {
        if (isFirstPage) {
            mData = data;
            mPagerList = new ArrayList<>();
        }
        //计算页数
        pageCount = (int) Math.ceil(data.size() * 1.0 / pageSize);
        // pageCount is the ceiling of data.size() / pageSize: 9 items at 4 per page give
        // ceil(2.25) = 3 grids, and an empty list gives 0 grids.
        for (int i = 0; i < pageCount; i++) {
            //每个页面都是inflate出一个新实例
            RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.main_recycler, mPager, false);
            GridLayoutManager manager = new GridLayoutManager(mContext, pageSize);
            recyclerView.setLayoutManager(manager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            // Each adapter gets the whole list plus its page index i and pageSize rather than a
            // sublist.
            WelfareGoodsRecyclerAdapter adapter = new WelfareGoodsRecyclerAdapter(mContext, data, i, pageSize);
            recyclerView.setAdapter(adapter);
            adapter.setmOnItemClickListener(new WelfareGoodsRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, String goodsId) {
                    // Item clicks are dropped until a listener is set.
                    if (gridItemClickListener == null) {
                        return;
                    }
                    gridItemClickListener.onClick(goodsId);
                }
            });

            mPagerList.add(recyclerView);
        }
        //设置适配器
        if (isFirstPage) {
            // The adapter wraps mPagerList itself, so grids appended by later calls appear after
            // notifyDataSetChanged.
            mPager.setAdapter(new ViewPagerAdapter<RecyclerView>(mPagerList));
            if (!hasCustomOval) {
                setOvalLayout();
            }
        } else {
            // Appended pages get one new default dot each; the existing page-change listener keeps
            // serving them.
            mPager.getAdapter().notifyDataSetChanged();
            for (int i = 0; i < pageCount; i++) {
                mLlDot.addView(inflater.inflate(R.layout.dot, null));
            }
        }
        return this;
    }

    //自定义小圆点
    public void setOvalLayout(View customOval, ViewPager.OnPageChangeListener listener) {
        hasCustomOval = true;
        mLlDot.removeAllViews();
        mLlDot.addView(customOval);
        mPager.addOnPageChangeListener(listener);
    }

    /**
     * Builds one dot per page, attaches the highlight listener and marks the first dot as
     * selected.
     */
    private void setOvalLayout() {
        mLlDot.removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            mLlDot.addView(inflater.inflate(R.layout.dot, null));
        }
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                LogUtils.e("onPageScrolled==" + i + "isInit==" + isInit);
            }

            // Clears the dot at curIndex, highlights the dot at position, then stores position;
            // both lookups assume mLlDot holds one dot child per page.
            @Override
            public void onPageSelected(int position) {
                LogUtils.e("onPageSelected==" + position);

                //取消圆点选中
                mLlDot.getChildAt(curIndex).findViewById(R.id.v_dot).setBackgroundResource(
                        R.drawable.dot_normal);
                //圆点选中
                mLlDot.getChildAt(position).findViewById(R.id.v_dot).setBackgroundResource(
                        R.drawable.dot_selected);

                curIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                LogUtils.e("onPageScrollStateChanged" + state);
            }
        });
        //默认设置为第一页
        if (mLlDot.getChildAt(0) == null) {
            // With 0 pages there are no dots, so nothing is highlighted.
            return;
        }
        mLlDot.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(
                R.drawable.dot_selected);
    }


    public WelfareGoodGridViewPager setGridItemClickListener(WelfareGoodsItemClickListener listener) {
        this.gridItemClickListener = listener;
        return this;
    }

    public void setEnableLoadMore(boolean enableLoadMore) {
        LogUtils.e("setEnableLoadMore==" + enableLoadMore);
        this.enableLoadMore = enableLoadMore;
    }

    //Getter
    public List<RecyclerView> getmPagerList() {
        return mPagerList;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Affects only later setData calls, both the page count and the grid column count.
     */
    public WelfareGoodGridViewPager setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public int getCurIndex() {
        return curIndex;
    }
}
