/*
 * Paged grid whose page adapters are created by reflection from adapterClass, each page a
 * RecyclerView grid of numColumns columns in a ViewPager, with a dot row showing the current page.
 * The pager adapter is created once in initView over mPagerList, and setDataList grows or shrinks
 * that same list in place before refreshing it. Every page adapter then receives the full data
 * list and is refreshed. Unless custom dots were set, each setDataList call rebuilds the dots and
 * swaps the old dot listener for a new one. setAdapterClass, and any setPageSize or setNumColumns,
 * must come before setDataList creates grids.
 */
package com.selrorel.shop.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.selrorel.shop.R;
import com.selrorel.shop.adapter.StandardAdapter;
import com.selrorel.shop.gridviewpager.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TvGridViewPagerNew extends RelativeLayout {
    private LayoutInflater inflater;
    private ViewPager mPager;
    private LinearLayout mLlDot;
    /**
     * Instantiated with newInstance, so the class needs an accessible no-argument constructor.
     */
    private Class<? extends StandardAdapter> adapterClass;

    private List<RecyclerView> mPagerList;                  //RecyclerView作为一个View对象添加到ViewPager集合中
    private int pageCount;                                  //一共有多少页
    private boolean hasCustomOval = false;
    private int pageSize = 10;                              //一页显示的个数
    private int curIndex = 0;
    /**
     * Independent of pageSize: 10 items per page in 3 columns give 4 rows, the last holding one
     * item.
     */
    private int numColumns = 3;
    /**
     * Kept so the next rebuild can remove it, leaving one dot listener on the pager.
     */
    private ViewPager.OnPageChangeListener dotListener;

    public TvGridViewPagerNew(Context context) {
        super(context);
        mPagerList = new ArrayList<>();
        initView();
    }

    public TvGridViewPagerNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPagerList = new ArrayList<>();
        initView();
    }

    public TvGridViewPagerNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPagerList = new ArrayList<>();
        initView();
    }

    private void initView() {
        inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.view, this);
        mPager = (ViewPager) view.findViewById(R.id.viewpager);
        mLlDot = (LinearLayout) view.findViewById(R.id.ll_dot);
        // Set once; setDataList changes mPagerList in place and only notifies this adapter.
        mPager.setAdapter(new ViewPagerAdapter<RecyclerView>(mPagerList));
    }

    public TvGridViewPagerNew setNumColumns(int numColumns) {
        this.numColumns = numColumns;
        return this;
    }

    public void setAdapterClass(Class<? extends StandardAdapter> adapterClass) {
        this.adapterClass = adapterClass;
    }

    /**
     * The reflection exceptions come from creating page adapters in newGridView.
     */
    public void setDataList(List dataList) throws InstantiationException, IllegalAccessException {
        pageCount = (int) Math.ceil(dataList.size() * 1.0 / pageSize);
        // Adds or removes grids at the end until the count matches: 25 items at 10 per page give 3
        // pages, so with 5 grids two are removed, and with 1 grid pages 1 and 2 are added.
        while (pageCount != mPagerList.size()) {
            if (pageCount > mPagerList.size()) {
                mPagerList.add(newGridView(dataList, mPagerList.size()));
            } else {
                mPagerList.remove(mPagerList.size() - 1);
            }
        }

        // Notifies only after the list has its final size, so the pager sees a consistent page
        // count.
        mPager.getAdapter().notifyDataSetChanged();
        // Existing grids also get the new list, because only newly created grids received it
        // during construction.
        for (RecyclerView grid : mPagerList) {
            StandardAdapter adapter = (StandardAdapter) grid.getAdapter();
            adapter.setData(dataList);
            adapter.notifyDataSetChanged();
        }

        if (!hasCustomOval) {
            // Rebuilds the dots on every call and replaces the previous dot page listener.
            setOvalLayout();
        }
    }

    /**
     * curIndex here is the new grid's page index, not the dot field of the same name.
     */
    private RecyclerView newGridView(List dataList, int curIndex) throws IllegalAccessException, InstantiationException {
        StandardAdapter adapter = adapterClass.newInstance();
        adapter.setCurIndex(curIndex);
        adapter.setPageSize(pageSize);
        adapter.setData(dataList);

        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.main_recycler, mPager, false);
        //设置布局管理器
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), numColumns));
        // Each item gets this offset on its right side only, through SpacesItemDecoration.
        int spaceSize = getResources().getDimensionPixelOffset(R.dimen.dp_15);
        recyclerView.addItemDecoration(new SpacesItemDecoration(spaceSize));
        recyclerView.setAdapter(adapter);

        return recyclerView;
    }

    //自定义小圆点
    public TvGridViewPagerNew setOvalLayout(View customOval, ViewPager.OnPageChangeListener listener) {
        hasCustomOval = true;
        mLlDot.removeAllViews();
        mLlDot.addView(customOval);
        mPager.addOnPageChangeListener(listener);
        return this;
    }

    private void setOvalLayout() {
        mLlDot.removeAllViews();
        // Reset because the rebuilt dots start with only the first one highlighted.
        curIndex = 0;
        for (int i = 0; i < pageCount; i++) {
            mLlDot.addView(inflater.inflate(R.layout.dot, null));
        }
        if (dotListener != null) {
            mPager.removeOnPageChangeListener(dotListener);
        }
        dotListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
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
            }
        };
        mPager.addOnPageChangeListener(dotListener);
        //默认设置为第一页
        if (mLlDot.getChildAt(0) == null) {
            // With 0 pages there are no dots to highlight.
            return;
        }
        mLlDot.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(
                R.drawable.dot_selected);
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
     * Applies to grids created later; adapters already built keep the page size they were given.
     */
    public TvGridViewPagerNew setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public int getCurIndex() {
        return curIndex;
    }

    /**
     * Adds spacing on the right of every item, with no top, bottom or left offsets.
     */
    private class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.right = space;
        }
    }
}
