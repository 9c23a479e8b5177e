/*
 * Holds bindable state for one order list page: the observable list of row models, the adapter
 * class used to render them, two numeric settings and an empty-state message.
 */
package com.selrorel.shop.order.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;

import com.selrorel.shop.adapter.StandardAdapter;
import com.selrorel.shop.order.OrderRecyclerViewAdapter;

public class OrderPagerVM extends BaseObservable {
    @Bindable
    public ObservableArrayList<OrderItemModel> orderList;

    @Bindable
    public Class<? extends StandardAdapter> adapterClass;

    @Bindable
    public Integer pagerSize;

    @Bindable
    public Integer numColumns;

    @Bindable
    public ObservableField<String> emptyInfo;

    /**
     * Starts with an empty list and a loading message, which stays until a caller sets a different
     * message, with both numeric settings at 3.
     */
    public OrderPagerVM() {
        orderList = new ObservableArrayList<>();
        adapterClass = OrderRecyclerViewAdapter.class;
        pagerSize = 3;
        numColumns = 3;
        emptyInfo = new ObservableField<>();
        emptyInfo.set("正在加载，请稍后...");
    }
}
