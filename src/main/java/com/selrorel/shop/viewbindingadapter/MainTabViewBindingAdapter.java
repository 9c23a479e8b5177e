/*
 * Forwards four layout attributes straight to MainTabView setters: indicator visibility, number
 * visibility, tab name and tab number.
 */
package com.selrorel.shop.viewbindingadapter;

import android.databinding.BindingAdapter;

import com.selrorel.shop.main.MainTabView;

public class MainTabViewBindingAdapter {

    /**
     * Unlike the listener adapters, none of these setters checks its value, so whatever the layout
     * binds, null strings included, reaches MainTabView unchanged.
     */
    @BindingAdapter(requireAll = false, value = {"tab_indicator_visible"})
    public static void setIndicatorVisible(MainTabView mainTabView,int visible){
        mainTabView.setIndicatorVisible(visible);
    }

    @BindingAdapter(requireAll = false, value = {"tab_num_visible"})
    public static void setTabNumVisible(MainTabView mainTabView,int visible){
        mainTabView.setTabNumVisible(visible);
    }

    @BindingAdapter(requireAll = false, value = {"tab_name"})
    public static void setTabName(MainTabView mainTabView,String name){
        mainTabView.setTabName(name);
    }

    /**
     * The number arrives as a String, so a layout binds display text here and not an int.
     */
    @BindingAdapter(requireAll = false, value = {"tab_num"})
    public static void setTabNum(MainTabView mainTabView,String cart_num){
        mainTabView.setTabNum(cart_num);
    }
}
