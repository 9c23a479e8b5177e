/*
 * Lays out a goods list as swipeable pages: init splits the list into pages of pageSize cells,
 * gives each page a RecyclerView grid of numColumns columns backed by a MainRecyclerAdapter, and
 * hands the grids to a ViewPagerAdapter. A row of dots, one per page, follows the selected page
 * through curIndex, which the page-change listener updates. A cell click becomes cell-in-page,
 * page index and goods item, and goes to the GridItemClickListener if one is set. setPageSize only
 * affects later init calls.
 */
package com.selrorel.shop.homepage.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.selrorel.lib.restapi.vo.gateway.GoodsVo;
import com.selrorel.shop.R;
import com.selrorel.shop.gridviewpager.GridItemClickListener;
import com.selrorel.shop.gridviewpager.ViewPagerAdapter;
import com.selrorel.shop.homepage.MainRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods in pages of pageSize cells, one RecyclerView grid a page, with a dot for each page.
 */
public class GridViewPager extends RelativeLayout {
    private LayoutInflater inflater;
    private ViewPager mPager;
    private LinearLayout mLlDot;
    private List<RecyclerView> mPagerList = new ArrayList<>();   //RecyclerView作为一个View对象添加到ViewPager集合中
    private int pageCount;                                       //一共有多少页
    private int pageSize = 8;                                    //一页显示的个数
    /**
     * With the default pageSize 8 this gives two rows of four cells.
     */
    private int numColumns = 4;
    /**
     * Page whose dot is drawn selected; the page-change listener clears that dot before marking
     * the new one.
     */
    private int curIndex = 0;
    private GridItemClickListener gridItemClickListener;

    public GridViewPager(Context context) {
        super(context);
        initView();
    }

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GridViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Every constructor calls this, so inflater, mPager and mLlDot are ready before init;
     * inflating with this as root attaches the layout to this view.
     */
    private void initView() {
        inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.view, this);
        mPager = (ViewPager) view.findViewById(R.id.viewpager);
        mLlDot = (LinearLayout) view.findViewById(R.id.ll_dot);
    }

    /**
     * Takes effect on the next init; returns this for chaining.
     */
    public GridViewPager setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * Read at click time, so a listener set after init still receives clicks.
     */
    public GridViewPager setGridItemClickListener(GridItemClickListener listener) {
        this.gridItemClickListener = listener;
        return this;
    }

    /**
     * Rebuilds every page from data.
     */
    public void init(final List<GoodsVo> data) {
        //计算页数
        pageCount = (int) Math.ceil(data.size() * 1.0 / pageSize);
        // A new list, so pages from an earlier init are dropped.
        mPagerList = new ArrayList<>();
        curIndex = 0;
        // pageCount is ceil(size / pageSize): 17 goods with pageSize 8 give 3 pages, the last with
        // 1 cell; an empty list gives 0 pages.
        for (int i = 0; i < pageCount; i++) {
            // mPager is passed only for layout params; the view stays detached until the pager
            // adapter adds it.
            RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.main_recycler, mPager, false);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), numColumns));
            // Each adapter gets the full list with its page index and page size.
            MainRecyclerAdapter adapter = new MainRecyclerAdapter(getContext(), data, i, pageSize);
            // Final copy of i so the anonymous listener can use it.
            final int pagerIndex = i;
            adapter.setmOnItemClickListener(new MainRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, long groupId) {
                    // Clicks are dropped while no listener is set.
                    if (gridItemClickListener == null) {
                        return;
                    }
                    // groupId is used as an index into the full list, as data.get(position) shows;
                    // with pageSize 8, index 11 on page 1 becomes cell 3.
                    int position = (int) groupId;
                    gridItemClickListener.click(position - pagerIndex * pageSize, pagerIndex, data.get(position));
                }
            });
            recyclerView.setAdapter(adapter);
            mPagerList.add(recyclerView);
        }
        // A new adapter replaces any pages shown before.
        mPager.setAdapter(new ViewPagerAdapter<RecyclerView>(mPagerList));
        setOvalLayout();
    }

    private void setOvalLayout() {
        // Old dots go first so repeated init calls don't pile up dots.
        mLlDot.removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            mLlDot.addView(inflater.inflate(R.layout.dot, null));
        }
        // Leaves exactly one dot listener after each init; this also removes listeners added from
        // outside.
        mPager.clearOnPageChangeListeners();
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                //取消圆点选中
                mLlDot.getChildAt(curIndex).findViewById(R.id.v_dot).setBackgroundResource(
                        R.drawable.dot_normal);
                //圆点选中
                mLlDot.getChildAt(position).findViewById(R.id.v_dot).setBackgroundResource(
                        R.drawable.dot_selected);
                // Updated after both dot changes so the next selection clears this dot.
                curIndex = position;
            }
        });
        //默认设置为第一页
        if (mLlDot.getChildAt(0) == null) {
            // With no pages there is no first dot to mark.
            return;
        }
        // Page 0 starts selected, matching curIndex reset to 0 in init.
        mLlDot.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(
                R.drawable.dot_selected);
    }
}
