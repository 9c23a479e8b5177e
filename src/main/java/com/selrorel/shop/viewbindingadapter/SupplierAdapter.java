/*
 * Data-binding adapters for focus, key, click and item events on plain views, ListView and
 * AbsListView, plus the ListView switch that lets row children take focus. The listener setters
 * attach a listener only when one is given, so a null binding keeps any listener set earlier.
 */
package com.selrorel.shop.viewbindingadapter;

import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

public class SupplierAdapter {

    /**
     * The view is cast to ListView without a check, so this attribute belongs only on ListView
     * elements; true lets focus move into focusable children inside the rows.
     */
    @BindingAdapter(requireAll = false, value = {"on_listitem_focusable"})
    public static void setFocusable(View view, boolean listener) {
        ((ListView) view).setItemsCanFocus(listener);
    }

    @BindingAdapter(requireAll = false, value = {"on_focus_change"})
    public static void setOnFocusChangeListener(View view, View.OnFocusChangeListener listener) {
        if (listener != null) {
            view.setOnFocusChangeListener(listener);
        }
    }


    /**
     * The key listener receives key events while the view has focus; if it returns true, the event
     * is consumed.
     */
    @BindingAdapter(requireAll = false, value = {"on_key"})
    public static void setOnKeyListener(View view, View.OnKeyListener listener) {
        if (listener != null) {
            view.setOnKeyListener(listener);
        }
    }

    @BindingAdapter(requireAll = false, value = {"on_click"})
    public static void setOnClickListener(View view, View.OnClickListener listener) {
        if (listener != null) {
            view.setOnClickListener(listener);
        }
    }

    @BindingAdapter(requireAll = false, value = {"on_item_selected"})
    public static void setOnItemSelectedListener(View view, AdapterView.OnItemSelectedListener listener) {
        // The instanceof check turns this attribute into a no-op on any view that is not a
        // ListView.
        if (listener != null && view instanceof ListView) {
            ((ListView) view).setOnItemSelectedListener(listener);
        }
    }

    @BindingAdapter(requireAll = false, value = {"on_item_click"})
    public static void setOnItemClickListener(AbsListView absListView, AdapterView.OnItemClickListener listener) {
        if (listener != null) {
            absListView.setOnItemClickListener(listener);
        }
    }

    /**
     * Behaves the same as on_item_click; only the attribute name differs.
     */
    @BindingAdapter(requireAll = false, value = {"on_grid_item_click"})
    public static void setOnGridItemClickListener(AbsListView view, AdapterView.OnItemClickListener listener) {
        if (listener != null) {
            view.setOnItemClickListener(listener);
        }
    }

    @BindingAdapter(requireAll = false, value = {"on_recycler_item_click"})
    public static void setOnRecyclerItemClickListener(View view, AdapterView.OnItemClickListener listener) {
    }
}
