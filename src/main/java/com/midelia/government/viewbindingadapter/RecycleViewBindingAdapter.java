/*
 * Binds on_page_load by handing a non-null RecyclerView scroll listener to
 * MyRecycleView.setOnScrollListener. A null value is ignored.
 */
package com.midelia.government.viewbindingadapter;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;

import com.midelia.government.view.MyRecycleView;

public class RecycleViewBindingAdapter {

    @BindingAdapter(
            requireAll = false,
            value = {"on_page_load"}
    )
    public static void setOnItemSelectedListener(MyRecycleView recyclerView, RecyclerView.OnScrollListener selectedListener) {
        if (selectedListener != null) {
            recyclerView.setOnScrollListener(selectedListener);
        }

    }

}
