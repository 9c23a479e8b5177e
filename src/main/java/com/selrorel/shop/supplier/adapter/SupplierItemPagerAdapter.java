/*
 * Pages a list of supplier entries so that each page is a new SupplierItemView showing a slice of
 * the list starting at index position × pageSize. Views are removed when the pager destroys them
 * and are not reused.
 */
package com.selrorel.shop.supplier.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.selrorel.shop.model.SupplierItemBean;
import com.selrorel.shop.supplier.widget.SupplierItemView;

import java.util.List;

/**
 * 商家列表
 */

public class SupplierItemPagerAdapter extends PagerAdapter{


    private List<SupplierItemBean> supplierItemBeanList;
    /**每页显示多少个视图*/
    private int pageSize;

    public SupplierItemPagerAdapter(List<SupplierItemBean> supplierItemBeanList,int pageSize){
        this.supplierItemBeanList = supplierItemBeanList;
        this.pageSize = pageSize;
    }

    @Override
    public int getCount() {
        // Rounds up so a partial last page still counts, e.g. 7 entries with pageSize 2 gives 4
        // pages; an empty list gives 0, and pageSize must be positive.
        return (int)Math.ceil(supplierItemBeanList.size()*1.0 /pageSize);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final SupplierItemView supplierItemView = new SupplierItemView(container.getContext());
        supplierItemView.setData(supplierItemBeanList,position,pageSize);
        container.addView(supplierItemView);
        return supplierItemView;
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
