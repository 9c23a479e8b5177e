/*
 * Base view holder for the list adapter below: it keeps the item last bound to it in data and
 * caches child views looked up by id.
 */
package com.sylavex.base.list;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

public abstract class AbsLoadMoreItemHolder<T> extends RecyclerView.ViewHolder {
    protected T data;
    private SparseArray<View> children = new SparseArray<>();

    public AbsLoadMoreItemHolder(View itemView) {
        super(itemView);
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Repeat lookups of the same id skip findViewById. The unchecked cast means a wrong V type
     * fails with ClassCastException where the caller assigns the result.
     */
    public <V extends View> V getView(int id) {
        View child = children.get(id);
        if (child == null) {
            child = itemView.findViewById(id);
            children.put(id, child);
        }
        return (V) child;
    }
}
