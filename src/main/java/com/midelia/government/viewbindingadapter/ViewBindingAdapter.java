/*
 * Assorted binding adapters for general views: focus, check and click listeners, RecyclerView
 * scroll listeners and item decorations, button enabled state and HTML text. Most skip a null
 * listener, so a null binding leaves the earlier one in place. The RecyclerView adapters append
 * rather than replace. The retry adapter reaches into an included no-internet layout by id.
 */
package com.midelia.government.viewbindingadapter;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midelia.government.R;

public class ViewBindingAdapter {
    @BindingAdapter(
            requireAll =false,
            value = {"on_focus_change"}
    )
    public static void setOnFocusChangeListener(View view,View.OnFocusChangeListener focusChangeListener) {
        if (focusChangeListener!=null){
            view.setOnFocusChangeListener(focusChangeListener);
        }
    }

    @BindingAdapter(
            requireAll = false,
            value = {"health_rv_scroll"}
    )
    public static void setRVScrollListener(RecyclerView recyclerView, RecyclerView.OnScrollListener onScrollListener) {
        // addOnScrollListener appends to the RecyclerView's listener list, so each call adds one
        // more listener that fires alongside the earlier ones.
        if (onScrollListener != null)
            recyclerView.addOnScrollListener( onScrollListener);
    }

    @BindingAdapter(
            requireAll = false,
            value = {"add_item_decoration"}
    )
    public static void addItemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration itemDecoration) {
        // Decorations accumulate as well: each call adds another one to the RecyclerView.
        recyclerView.addItemDecoration(itemDecoration);
    }

    @BindingAdapter(
            requireAll = false,
            value = {"network_view_listener"}
    )
    public static void setNetworkViewListener(RelativeLayout relativeLayout, View.OnClickListener clickListener){
        // Looks up the included no-internet container first, and does nothing if this layout has
        // none. When the container is present, it must hold a Button with id retry_no_internet, or
        // the cast or the listener call fails.
        if (relativeLayout.findViewById(R.id.layout_no_internet_layout)!=null){
            Button button=(Button) relativeLayout.findViewById(R.id.layout_no_internet_layout).findViewById(R.id.retry_no_internet);
            button.setOnClickListener(clickListener);
        }
    }

    @BindingAdapter(
            requireAll = false,
            value = {"property_rv_scroll"}
    )
    public static void setRVScrollListenerp(RecyclerView recyclerView, RecyclerView.OnScrollListener onScrollListener) {
        // Same behavior as health_rv_scroll, exposed under a second attribute name.
        if (onScrollListener != null)
            recyclerView.addOnScrollListener( onScrollListener);
    }

    @BindingAdapter(
            requireAll = false,
            value = {"scroll_listener"}
    )
    public static void setScrollListener(ListView listView, AbsListView.OnScrollListener onScrollListener) {
        // ListView holds a single scroll listener, so this replaces any one set before.
        if (onScrollListener != null)
            listView.setOnScrollListener(onScrollListener);
    }

    @BindingAdapter(
            requireAll = false,
            value = {"check_change"}
    )
    public static void setCheckChangeListener(CompoundButton compoundButton, CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        if (checkedChangeListener != null)
            compoundButton.setOnCheckedChangeListener(checkedChangeListener);
    }

    @BindingAdapter(
            requireAll = false,
            value = {"is_btn_enable"}
    )
    public static void setCheckChangeListener(Button button,boolean enable) {
        // This shares its method name with the check_change adapter. Data binding tells them apart
        // by the attribute and the parameter types.
        if (button != null)
            button.setEnabled(enable);
    }

    @BindingAdapter(
            requireAll = false,
            value = {"text_html"}
    )
    public static void setTextHtml(TextView textView, String string) {
        // Html.fromHtml parses the markup into styled text, so tags such as <b> render as
        // formatting instead of literal characters.
        if (textView != null)
            textView.setText(Html.fromHtml(string));
    }


}
