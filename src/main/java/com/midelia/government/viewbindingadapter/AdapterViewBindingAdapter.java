/*
 * Binding adapters for AdapterView and AbsListView attributes: selection and click listeners, an
 * adapter, and a scroll listener. Each adapter ignores a null value, so a binding that evaluates
 * to null leaves the earlier listener or adapter in place instead of clearing it.
 */
package com.midelia.government.viewbindingadapter;

import android.databinding.BindingAdapter;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;

public class AdapterViewBindingAdapter {

    @BindingAdapter(
            requireAll = false,
            value = {"on_item_selected"}
    )
    public static void setOnItemSelectedListener(AdapterView adapterView, AdapterView.OnItemSelectedListener selectedListener) {
        // Taking the generic AdapterView type lets Spinner, ListView and other subclasses share
        // this one adapter.
        if (selectedListener != null) {
            adapterView.setOnItemSelectedListener(selectedListener);
        }

    }

    @BindingAdapter(
            requireAll = false,
            value = {"on_item_click"}
    )
    public static void setOnItemClickListener(AdapterView adapterView, AdapterView.OnItemClickListener clickListener) {
        if (clickListener != null) {
            adapterView.setOnItemClickListener(clickListener);
        }
    }

    @BindingAdapter(
            requireAll = false,
            value = {"set_adapter"}
    )
    public static void setAdapter(AdapterView adapterView, Adapter adapter) {
        if (adapter != null) {
            adapterView.setAdapter(adapter);
        }
    }

    @BindingAdapter(
            requireAll = false,
            value = {"onScrollListener"}
    )
    public static void setSrollListener(AbsListView absListView, AbsListView.OnScrollListener listener) {
        // AbsListView keeps a single scroll listener, so this replaces any listener set earlier on
        // the same view through another scroll attribute.
        if (listener != null) {
            absListView.setOnScrollListener(listener);
        }
    }

}
