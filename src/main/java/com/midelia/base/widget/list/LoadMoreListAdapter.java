/*
 * Bridges RecyclerView to an ILoadMoreListAdapter: view type, count, holder creation and item data
 * all come from the delegate, and each bound holder gets its item through setData.
 */
package com.midelia.base.widget.list;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class LoadMoreListAdapter extends RecyclerView.Adapter<AbsLoadMoreItemHolder> {
    private ILoadMoreListAdapter adapter;


    public LoadMoreListAdapter(@Nullable ILoadMoreListAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public AbsLoadMoreItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A layout of 0 asks the delegate to build its own view, so the delegate receives a null
        // view.
        if (adapter.getItemLayoutRes(viewType) == 0) {
            return adapter.getItemHolder(null, viewType);

        }
        return adapter.getItemHolder(LayoutInflater.from(parent.getContext())
                .inflate(adapter.getItemLayoutRes(viewType), parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(AbsLoadMoreItemHolder holder, int position) {
        // No-permission marker items are not bound, so a recycled holder keeps its previous data.
        if (adapter.getItemData(position) instanceof NoPermissionException) {   //无权限

        } else {
            holder.setData(adapter.getItemData(position));
        }

    }


    @Override
    public int getItemCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }
}
