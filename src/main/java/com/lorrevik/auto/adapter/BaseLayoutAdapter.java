/*
 * Base for adapters feeding an AutoLayoutView. Subclasses supply the item count and a positioned
 * item for each index, and observers registered on the DataSetObservable are called on
 * notifyDataSetChanged.
 */
package com.lorrevik.auto.adapter;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.ViewGroup;

import com.lorrevik.auto.autolayout.AutoLayoutView;

/**
 * Adapter of an AutoLayoutView: one positioned view per item. notifyDataSetChanged makes the
 * registered views rebuild their children.
 */
public abstract class BaseLayoutAdapter {

    private final DataSetObservable mDataSetObservable = new DataSetObservable();

    public abstract int getCount();

    public abstract AutoLayoutView.ItemAutoLayout getItem(int position, ViewGroup parent);

    /**
     * DataSetObservable throws when the same observer is registered twice, and when unregistering
     * one it does not hold.
     */
    public void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }

    public void notifyDataSetChanged() {
        mDataSetObservable.notifyChanged();
    }
}
