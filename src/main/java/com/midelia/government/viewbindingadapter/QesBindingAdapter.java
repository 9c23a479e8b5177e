/*
 * Binding adapters for the questionnaire screens cover ListView focus and adapter, a RatingBar
 * listener and ScrollView focus. The attribute names match ActivityBindingAdapter, but
 * set_list_adapter here takes the adapter-package MyListViewAdapter type.
 */
package com.midelia.government.viewbindingadapter;

import android.databinding.BindingAdapter;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.ScrollView;

import com.midelia.government.adapter.MyListViewAdapter;

public class QesBindingAdapter {

    @BindingAdapter(
            requireAll = false,
            value = {"items_can_focus"}
    )
    public static void setItemsCanFocus(ListView listView, Boolean focus) {
        // The Boolean is unboxed, so items_can_focus must not evaluate to null.
        listView.setItemsCanFocus(focus);
    }

    @BindingAdapter(
            requireAll = false,
            value = {"set_list_adapter"}
    )
    public static void setListAdapter(ListView listView, MyListViewAdapter adapter) {
        // A null adapter is ignored, so the ListView keeps its current adapter.
        if (adapter != null) {
            listView.setAdapter(adapter);
        }
    }

    @BindingAdapter(
            requireAll = false,
            value = {"set_listenerlis_ratingBar"}
    )
    public static void setListenerRatingBar(RatingBar ratingBar, RatingBar.OnRatingBarChangeListener listener) {
        if (listener != null) {
            ratingBar.setOnRatingBarChangeListener(listener);
        }
    }

    @BindingAdapter(
            requireAll = false,
            value = {"set_focusable"}
    )
    public static void setFocusable(ScrollView scrollView, Boolean focusable) {
        scrollView.setFocusable(focusable);
    }



}
