/*
 * Two binding adapters used by the family care item and list layouts: one attaches a click
 * listener to a Button and the other a scroll listener to a ListView. Both skip null values.
 */
package com.midelia.government.viewbindingadapter;

import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ListView;

public class FamilyCareItemViewAdapter {

    @BindingAdapter(
            requireAll = false,
            value = {"on_button_click"}
    )
    public static void setOnButtonClickListener(Button bt, View.OnClickListener clickListener) {
        if (clickListener != null) {
            bt.setOnClickListener(clickListener);
        }
    }

    @BindingAdapter(
            requireAll = false,
            value = {"set_scroll_listener"}
    )
    public static void setScrollListener(ListView listView, AbsListView.OnScrollListener scrollListener) {
        // ListView holds one scroll listener, so this replaces one set through onScrollListener or
        // scroll_listener on the same view.
        if (scrollListener != null)
            listView.setOnScrollListener(scrollListener);
    }

}
