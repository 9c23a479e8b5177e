/*
 * One binding adapter sets up a TvGridViewPagerNew from up to four optional layout attributes:
 * column count, page size, item adapter class and the data list.
 */
package com.selrorel.shop.viewbindingadapter;

import android.databinding.BindingAdapter;

import com.selrorel.shop.adapter.StandardAdapter;
import com.selrorel.shop.widget.TvGridViewPagerNew;
import com.midelia.lib.base.utils.LogUtils;

import java.util.List;

public class TvGridViewPagerVBAdapter {

    @BindingAdapter(requireAll = false, value = {"grid_list", "grid_adapter_class", "numColumns", "pagerSize"})
    public static void setDataList(TvGridViewPagerNew target, List list,
                                   Class<? extends StandardAdapter> adapterClass, Integer numColumns, Integer pagerSize) {

        // Each null attribute is skipped and the view keeps its current value; the list is applied
        // last, after the column count, page size and adapter class.
        if (numColumns != null) {
            target.setNumColumns(numColumns);
        }
        if (pagerSize != null) {
            target.setPageSize(pagerSize);
        }
        if (adapterClass != null) {
            target.setAdapterClass(adapterClass);
        }
        if (list != null) {
            // setDataList declares InstantiationException and IllegalAccessException; either one
            // is logged and not rethrown, so binding goes on without the new list.
            try {
                target.setDataList(list);
            } catch (InstantiationException e) {
                LogUtils.e(e);
            } catch (IllegalAccessException e) {
                LogUtils.e(e);
            }
        }
    }
}
