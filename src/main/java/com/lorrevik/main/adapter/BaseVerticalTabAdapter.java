/*
 * Subclasses supply a tab view for each position and the tab count. Observers are kept in a
 * DataSetObservable, and each one gets onChanged when notifyDataSetChanged runs.
 */
package com.lorrevik.main.adapter;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adapter of a VerticalTabHost: one tab view per item. notifyDataSetChanged makes the host rebuild
 * its tabs.
 */
public abstract class BaseVerticalTabAdapter {

    private final DataSetObservable mDataSetObservable = new DataSetObservable();

    public abstract View getView(int position, ViewGroup parent);

    public abstract int getCount();

    /**
     * DataSetObservable throws IllegalArgumentException for a null observer and
     * IllegalStateException for one that is already registered.
     */
    public void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    /**
     * Throws IllegalStateException if the observer was never registered.
     */
    public void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }

    public void notifyDataSetChanged() {
        mDataSetObservable.notifyChanged();
    }
}
