/*
 * Abstract tab adapter whose subclasses supply a count and a view per position. Listeners register
 * through a shared DataSetObservable and hear of changes when notifyDataSetChanged is called.
 */
package com.midelia.government.communitylibrary.adapter;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * VerticalTabHost 的标签适配器
 */
public abstract class BaseVerticalTabAdapter {

    private final DataSetObservable mDataSetObservable = new DataSetObservable();

    public abstract int getCount();

    public abstract View getView(int position, ViewGroup parent);

    public void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }

    /**
     * Calls onChanged on each observer registered at that moment.
     */
    public void notifyDataSetChanged() {
        mDataSetObservable.notifyChanged();
    }
}
