/*
 * Base ListView adapter over one list. setData swaps in the caller's list, with null replaced by
 * an empty list, and then notifies the view. Count and item are read from that list, the position
 * serves as the id, and subclasses supply getView.
 */
package com.sylavex.base;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView 适配器：数据由 setData 设置，子类实现 getView。
 */
public abstract class CommonListViewAdapter<T> extends BaseAdapter {

    private List<T> mData = new ArrayList<>();

    public void setData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
