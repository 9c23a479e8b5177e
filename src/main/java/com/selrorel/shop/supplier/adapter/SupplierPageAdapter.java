/*
 * Shows one page per shop category, each a TvRecyclerViewPager that starts its own supplier
 * request for that category as soon as the page is instantiated. Pages are built fresh on each
 * instantiation and removed on destroy.
 */
package com.selrorel.shop.supplier.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.selrorel.lib.restapi.vo.gateway.StreetCategoryVo;
import com.selrorel.shop.supplier.widget.TvRecyclerViewPager;

import java.util.List;

public class SupplierPageAdapter extends PagerAdapter {

    private List<StreetCategoryVo> streetCategoryVos;

    public SupplierPageAdapter(List<StreetCategoryVo> streetCategoryVos) {
        this.streetCategoryVos = streetCategoryVos;
    }

    @Override
    public int getCount() {
        // Reads the live list, so the count follows whatever the list holds when the pager asks.
        return streetCategoryVos.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final TvRecyclerViewPager recyclerView = new TvRecyclerViewPager(container.getContext());
        // Every instantiation triggers a new network request, including when a page is recreated
        // after being destroyed.
        recyclerView.setData(streetCategoryVos.get(position));
        container.addView(recyclerView);
        return recyclerView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so identity is the match.
        return view == object;
    }
}
