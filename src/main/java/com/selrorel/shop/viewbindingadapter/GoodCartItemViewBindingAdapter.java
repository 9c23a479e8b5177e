/*
 * Data-binding adapters for a cart item layout: increment, decrement and delete button clicks,
 * checkbox changes, and HTML text. Every attribute is optional. Each listener setter attaches a
 * listener only when one is given, so a null binding leaves any earlier listener in place instead
 * of clearing it.
 */
package com.selrorel.shop.viewbindingadapter;

import android.databinding.BindingAdapter;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

public class GoodCartItemViewBindingAdapter {

    @BindingAdapter(requireAll = false, value = {"on_incr_button_click"})
    public static void setOnIncrecmentButtonClickListener(Button view, View.OnClickListener clickListener) {
        if (clickListener != null) {
            view.setOnClickListener(clickListener);
        }
    }

    @BindingAdapter(requireAll = false, value = {"on_desc_button_click"})
    public static void setOnDescrecmentButtonClickListener(Button view, View.OnClickListener clickListener) {
        if (clickListener != null) {
            view.setOnClickListener(clickListener);
        }
    }

    @BindingAdapter(requireAll = false, value = {"on_delete_button_click"})
    public static void setOnDeleteButtonClickListener(Button view, View.OnClickListener clickListener) {
        if (clickListener != null) {
            view.setOnClickListener(clickListener);
        }
    }

    /**
     * Attaching the listener does not fire it; it runs only on later changes, including
     * programmatic setChecked calls.
     */
    @BindingAdapter(requireAll = false, value = {"on_checkbox_check"})
    public static void setOnCheckBoxCheckeListener(CheckBox view, CompoundButton.OnCheckedChangeListener clickListener) {
        if (clickListener != null) {
            view.setOnCheckedChangeListener(clickListener);
        }
    }

    /**
     * Null text clears the view; any other text is parsed as HTML, so markup such as <b>2</b>
     * shows as styled text and not as literal tags.
     */
    @BindingAdapter(requireAll = false, value = {"set_html_text"})
    public static void setHtmlText(TextView textView, String htmlText) {
        if (textView != null) {
            textView.setText(htmlText == null ? null : Html.fromHtml(htmlText));
        }
    }
}
