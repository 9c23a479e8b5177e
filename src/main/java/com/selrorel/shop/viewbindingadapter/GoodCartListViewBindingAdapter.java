/*
 * Data-binding adapters for the cart list: a select-all checkbox listener and a pay button click
 * listener, each attached only when the bound value is non-null.
 */
package com.selrorel.shop.viewbindingadapter;

import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

public class GoodCartListViewBindingAdapter {

    /**
     * A null listener keeps the one set earlier instead of removing it.
     */
    @BindingAdapter(requireAll = false, value = {"on_all_button_checked"})
    public static void setOnAllCheckedListener(CheckBox checkBox, CompoundButton.OnCheckedChangeListener listener) {
        if (listener != null) {
            checkBox.setOnCheckedChangeListener(listener);
        }
    }

    @BindingAdapter(requireAll = false, value = {"on_pay_button_click"})
    public static void setOnPayButtonClickListener(Button button, View.OnClickListener listener) {
        if (listener != null) {
            button.setOnClickListener(listener);
        }
    }

}
