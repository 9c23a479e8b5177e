package com.selrorel.shop.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * One page of a list shared by all pages: page curIndex shows the items from curIndex * pageSize
 * up to, but not including, (curIndex + 1) * pageSize. Subclasses are created by newInstance(), so
 * they keep a public no-argument constructor.
 */
public abstract class StandardAdapter extends RecyclerView.Adapter<StandardAdapter.ItemViewHolder> {
    private List mData;
    private int curIndex;
    private int pageSize;

    public void setData(List data) {
        mData = data;
    }

    public void setCurIndex(int curIndex) {
        this.curIndex = curIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public Object getItem(int position) {
        return mData.get(position + curIndex * pageSize);
    }

    @Override
    public int getItemCount() {
        if (mData == null) {
            return 0;
        }
        return mData.size() > (curIndex + 1) * pageSize ? pageSize : mData.size() - curIndex * pageSize;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public ItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
