/*
 * Keeps the item list that subclasses bind to their row views; setData swaps it in and notifies
 * the list.
 */
package com.telrinia.smart_control.adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseAdapter over a list of items; subclasses make the row views.
 */
public abstract class StandardAdapter extends BaseAdapter {
    protected List<?> mData = new ArrayList<>();

    public void setData(List<?> data) {
        // Null becomes an empty list, so getCount and getItem never see null.
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
