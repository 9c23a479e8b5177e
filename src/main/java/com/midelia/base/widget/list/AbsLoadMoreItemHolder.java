/*
 * View holder for list rows that keeps the item set by setData for subclasses, and caches child
 * views by id so each found id is looked up with findViewById only once.
 */
package com.midelia.base.widget.list;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

public abstract class AbsLoadMoreItemHolder<T> extends RecyclerView.ViewHolder {

    private SparseArray<View> children = new SparseArray<>();
    protected T data;

    public AbsLoadMoreItemHolder(View itemView) {
        super(itemView);
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * The cast to V is unchecked, so asking for the wrong view type fails where the caller uses
     * the result.
     */
    public <V extends View> V getView(@IdRes int key) {
        View child = children.get(key);
        if (child == null) {
            child = itemView.findViewById(key);
            children.put(key, child);
        }
        return (V) child;
    }
}
