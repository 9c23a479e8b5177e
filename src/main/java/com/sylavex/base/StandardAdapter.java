/*
 * RecyclerView adapter that shows one page of a whole list. setData stores the list, and
 * setCurIndex and setPageSize choose the page. getItemCount and getItem both map a page position
 * to mCurIndex * mPageSize + position. None of the setters notify the view. The holder wraps
 * either a plain View or a data binding.
 */
package com.sylavex.base;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页表格用的 RecyclerView 适配器：整份数据 setData 进来，第 curIndex 页显示 pageSize 条
 * （pageSize 为 0 时显示全部）。子类创建 ItemViewHolder 并绑定 getItem(position)。
 */
public class StandardAdapter extends RecyclerView.Adapter<StandardAdapter.ItemViewHolder> {

    private List mData = new ArrayList();
    private int mCurIndex;
    private int mPageSize;

    public void setData(List data) {
        mData = data == null ? new ArrayList() : data;
    }

    public List getData() {
        return mData;
    }

    public void setCurIndex(int curIndex) {
        mCurIndex = curIndex;
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
    }

    /**
     * 本页第 position 条
     */
    public Object getItem(int position) {
        // Example: page size 10 on page 2 maps position 3 to item 23. With page size 0 the offset
        // is 0, so position is used as is.
        return mData.get(mCurIndex * mPageSize + position);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(new View(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // A page size of 0 or below shows the whole list, which matches getItem reading from
        // offset 0.
        if (mPageSize <= 0) {
            return mData.size();
        }
        // Example: 25 items with page size 10 leave 5 rows on page 2. Page 3 gives -5, which is
        // clamped to 0.
        int rest = mData.size() - mCurIndex * mPageSize;
        return Math.max(0, Math.min(mPageSize, rest));
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Null when the holder was built from a plain View.
         */
        private ViewDataBinding mBinding;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public ItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public ViewDataBinding getBinding() {
            return mBinding;
        }
    }
}
