/*
 * Adapter for one page of a shared list: it maps page-local positions to list indexes by adding
 * curIndex * pageSize, and shows each item in a PoiSearchItemView.
 */
package com.midelia.merchants.gridviewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.midelia.merchants.util.PoiSearchBean;
import com.midelia.merchants.view.PoiSearchItemView;

import java.util.List;

/**
 * One page of the whole list: page curIndex shows the items from curIndex * pageSize up to, but not
 * including, (curIndex + 1) * pageSize, each as a PoiSearchItemView.
 */
public class GridViewAdapter extends BaseAdapter {
    private Context mContext;
    private List<PoiSearchBean> mData;
    private int curIndex;
    private int pageSize;

    public GridViewAdapter(Context context, List<PoiSearchBean> data, int curIndex, int pageSize) {
        mContext = context;
        mData = data;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
    }

    @Override
    public int getCount() {
        // With 10 items and pageSize 4, pages 0 and 1 show 4 and page 2 shows 10 - 8 = 2; with
        // exactly 8 items, page 1 takes the second branch and shows 8 - 4 = 4.
        return mData.size() > (curIndex + 1) * pageSize ? pageSize : mData.size() - curIndex * pageSize;
    }

    @Override
    public PoiSearchBean getItem(int position) {
        return mData.get(position + curIndex * pageSize);
    }

    @Override
    public long getItemId(int position) {
        // The id is the item's index in the whole list, so it stays unique across pages.
        return position + curIndex * pageSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as a PoiSearchItemView, since this adapter only creates that
        // type.
        PoiSearchItemView item = convertView == null ? new PoiSearchItemView(mContext) : (PoiSearchItemView) convertView;
        item.setData(getItem(position));
        return item;
    }
}
