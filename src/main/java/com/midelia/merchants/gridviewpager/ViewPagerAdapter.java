/*
 * Splits one list of PoiSearchBean items into ViewPager pages, each a GridView holding up to
 * pageSize items. getCount derives the page count from the list size. instantiateItem inflates a
 * grid per position, gives it a GridViewAdapter built from the whole list plus that position and
 * pageSize, and adds it to the container. The returned grid is also the page key, which
 * isViewFromObject and destroyItem rely on.
 */
package com.midelia.merchants.gridviewpager;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.GridView;

import com.midelia.merchants.R;
import com.midelia.merchants.util.PoiSearchBean;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    /**
     * 每页显示的个数
     */
    private int pageSize;
    private List<PoiSearchBean> mData;

    public ViewPagerAdapter(List<PoiSearchBean> mData, int pageSize) {
        this.mData = mData;
        this.pageSize = pageSize;
    }

    @Override
    public int getCount() {
        // A null list yields no pages rather than failing.
        if (mData == null) {
            return 0;
        }
        // Rounds up so a partial last page still counts: 23 items at 9 per page gives ceil(2.56) =
        // 3 pages.
        return (int) Math.ceil(mData.size() * 1.0 / pageSize);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        final GridView grid = (GridView) LayoutInflater.from(container.getContext())
                .inflate(R.layout.mer_gridview, container, false);
        grid.setAdapter(new GridViewAdapter(container.getContext(), mData, position, pageSize));
        // Only the first page asks for initial focus on its first cell.
        if (position == 0) {
            grid.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener is removed only once a child exists, so it keeps running on
                    // later layouts until the grid has items.
                    if (grid.getChildAt(0) != null) {
                        grid.getChildAt(0).requestFocus();
                        grid.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
            });
        }
        container.addView(grid);
        return grid;
    }

}
