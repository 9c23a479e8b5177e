/*
 * Static data-binding adapters let layout XML set four things through custom attribute names:
 * ListView item focus, the ListView adapter, a RatingBar change listener and ScrollView
 * focusability. Each adapter passes its value straight to the matching widget setter.
 */
package com.midelia.government.viewbindingadapter;

import android.databinding.BindingAdapter;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.ScrollView;

import com.midelia.government.questionnaire.vm.MyListViewAdapter;

public class ActivityBindingAdapter {

    @BindingAdapter(
            requireAll = false,
            value = {"items_can_focus"}
    )
    public static void setItemsCanFocus(ListView listView, Boolean focus) {
        // The Boolean is unboxed for the platform setter, so items_can_focus must never evaluate
        // to null.
        listView.setItemsCanFocus(focus);
    }

    @BindingAdapter(
            requireAll = false,
            value = {"set_list_adapter"}
    )
    public static void setListAdapter(ListView listView, MyListViewAdapter adapter) {
        // A null adapter is skipped rather than cleared, so the ListView keeps the adapter it
        // already had.
        if (adapter != null) {
            listView.setAdapter(adapter);
        }
    }

    @BindingAdapter(
            requireAll = false,
            value = {"set_listenerlis_ratingBar"}
    )
    public static void setListenerRatingBar(RatingBar ratingBar, RatingBar.OnRatingBarChangeListener listener) {
        // A null listener leaves any earlier RatingBar listener attached.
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
