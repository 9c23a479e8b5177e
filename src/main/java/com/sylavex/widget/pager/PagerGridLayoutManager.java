/*
 * Lays a grid out in whole pages: GridLayoutManager scrolls along the chosen direction while this
 * class forces each item to a page length divided by the column or row count, so rows × columns
 * items fill one page. After each layout pass, and each time scrolling goes idle, it recomputes
 * the page count and current page and calls PageListener only when a value changes.
 * PagerGridSnapHelper reads getCurrentPageIndex, getPageLength and findPageStartView to align
 * scrolling to page starts.
 */
package com.sylavex.widget.pager;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 分页表格：每页 rows 行 columns 列，一页占满 RecyclerView 的宽（横向）或高（纵向）。
 * 页数变化与停在哪一页都通知 PageListener（页号从 0 开始）。
 */
public class PagerGridLayoutManager extends GridLayoutManager {

    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    private final int mRows;
    private final int mColumns;
    private final int mPagerOrientation;
    /**
     * Both start at -1, so the first layout always reports the page count and page, even when
     * either is 0.
     */
    private int mPageCount = -1;
    private int mPageIndex = -1;
    private PageListener mPageListener;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        // Horizontal paging scrolls sideways with rows as the span count; vertical paging scrolls
        // down with columns as the span count, e.g. 2 rows × 4 columns horizontally gives 2 spans.
        super(null, orientation == HORIZONTAL ? rows : columns,
                orientation == HORIZONTAL ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, false);
        mRows = rows;
        mColumns = columns;
        mPagerOrientation = orientation;
    }

    public void setPageListener(PageListener pageListener) {
        mPageListener = pageListener;
    }

    public int getOnePageSize() {
        return mRows * mColumns;
    }

    /**
     * 一页的宽（横向）或高（纵向）
     */
    int getPageLength() {
        return mPagerOrientation == HORIZONTAL ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int getItemLength() {
        int pageLength = getPageLength();
        // Integer division: a 1000 px page with 3 columns gives 333 px items and leaves 1 px
        // unused.
        return mPagerOrientation == HORIZONTAL ? pageLength / mColumns : pageLength / mRows;
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        int itemLength = getItemLength();
        // Before the view has been measured the length is 0, so the stock check applies and no
        // size is forced.
        if (itemLength <= 0) {
            return super.checkLayoutParams(lp);
        }
        int current = mPagerOrientation == HORIZONTAL ? lp.width : lp.height;
        // A size mismatch returns false, which makes RecyclerView pass the params to
        // generateLayoutParams and receive the forced size.
        return super.checkLayoutParams(lp) && current == itemLength;
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        RecyclerView.LayoutParams params = super.generateLayoutParams(lp);
        int itemLength = getItemLength();
        if (itemLength > 0) {
            if (mPagerOrientation == HORIZONTAL) {
                params.width = itemLength;
            } else {
                params.height = itemLength;
            }
        }
        return params;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Ceiling division: 10 items at 2 × 4 per page give 2 pages; no items give 0.
        int pageCount = (int) Math.ceil(getItemCount() * 1.0 / getOnePageSize());
        if (pageCount != mPageCount) {
            mPageCount = pageCount;
            if (mPageListener != null) {
                mPageListener.onPageSizeChanged(pageCount);
            }
        }
        notifyPageSelect();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only the idle state re-reads the page, so a drag or snap in progress reports nothing
        // until it settles.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            notifyPageSelect();
        }
    }

    /**
     * 第一个可见条目所在的页
     */
    int getCurrentPageIndex() {
        int first = findFirstCompletelyVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            first = findFirstVisibleItemPosition();
        }
        // E.g. first visible position 9 with 8 items per page gives page 1; with nothing visible,
        // page 0.
        return first == RecyclerView.NO_POSITION ? 0 : first / getOnePageSize();
    }

    private void notifyPageSelect() {
        // With no items the page index stays as last reported.
        if (getItemCount() == 0) {
            return;
        }
        int pageIndex = getCurrentPageIndex();
        if (pageIndex != mPageIndex) {
            mPageIndex = pageIndex;
            if (mPageListener != null) {
                mPageListener.onPageSelect(pageIndex);
            }
        }
    }

    View findPageStartView(int pageIndex) {
        // Returns null when that page's first item is not currently laid out.
        return findViewByPosition(pageIndex * getOnePageSize());
    }

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }
}
