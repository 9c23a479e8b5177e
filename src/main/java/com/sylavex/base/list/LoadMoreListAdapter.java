/*
 * RecyclerView adapter that holds no data itself. It forwards every count, view type, holder
 * creation and bind call to an ILoadMoreListAdapter, which LoadMoreListFragment supplies as
 * itself.
 */
package com.sylavex.base.list;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class LoadMoreListAdapter extends RecyclerView.Adapter<AbsLoadMoreItemHolder> {

    private ILoadMoreListAdapter adapter;

    public LoadMoreListAdapter(@Nullable ILoadMoreListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public AbsLoadMoreItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A layout resource of 0 means nothing is inflated, so the owner gets a null view and must
        // build the holder's view itself.
        if (adapter.getItemLayoutRes(viewType) == 0) {
            return adapter.getItemHolder(null, viewType);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(adapter.getItemLayoutRes(viewType), parent, false);
        return adapter.getItemHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(AbsLoadMoreItemHolder holder, int position) {
        // Positions holding a NoPermissionException are left unbound, so such a holder keeps
        // whatever data it had before.
        if (adapter.getItemData(position) instanceof NoPermissionException) {
            return;
        }
        holder.setData(adapter.getItemData(position));
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount();
    }
}
