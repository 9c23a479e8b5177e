/*
 * RelativeLayout that wraps a ViewPager filling it and gives it a ViewPagerAdapter built from the
 * data and the page size. prePage and nextPage move one page and stop at the ends.
 */
package com.midelia.merchants.gridviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.midelia.merchants.util.PoiSearchBean;

import java.util.List;

/**
 * Search results in pages of pageSize, one GridView a page, turned with prePage and nextPage.
 */
public class GridViewPager extends RelativeLayout {
    private ViewPager mPager;
    /**
     * Four items a page unless changed.
     */
    private int pageSize = 4;

    public GridViewPager(Context context) {
        super(context);
        initView(context);
    }

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GridViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Read only when init builds the adapter, so call it before init.
     */
    public GridViewPager setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * Replaces the pages with data, starting on the first page.
     */
    public void init(List<PoiSearchBean> data) {
        mPager.setAdapter(new ViewPagerAdapter(data, pageSize));
        // Resets to the first page even when new data replaces an adapter that showed a later
        // page.
        mPager.setCurrentItem(0);
    }

    public void prePage() {
        if (mPager.getCurrentItem() > 0) {
            mPager.setCurrentItem(mPager.getCurrentItem() - 1);
        }
    }

    public void nextPage() {
        // Does nothing before init; on the last page, getCount() - 1 equals the current item, so
        // the call stops there.
        if (mPager.getAdapter() != null && mPager.getCurrentItem() < mPager.getAdapter().getCount() - 1) {
            mPager.setCurrentItem(mPager.getCurrentItem() + 1);
        }
    }
}
