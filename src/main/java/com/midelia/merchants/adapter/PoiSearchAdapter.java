/*
 * Lists PoiSearchBean entries as PoiSearchItemView rows, showing at most the first four, and
 * reuses recycled row views.
 */
package com.midelia.merchants.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.midelia.merchants.util.PoiSearchBean;
import com.midelia.merchants.view.PoiSearchItemView;

import java.util.List;

/**
 * POI检索适配器
 */

public class PoiSearchAdapter extends BaseAdapter {

    /**
     * May be null after the no-argument constructor; getCount then reports zero rows, so getItem
     * is never reached.
     */
    private List<PoiSearchBean> data;

    public PoiSearchAdapter() {
    }

    public PoiSearchAdapter(List<PoiSearchBean> data) {
        this.data = data;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up on the next
     * redraw.
     */
    public void setData(List<PoiSearchBean> data) {
        this.data = data;
    }


    @Override
    public int getCount() {
        // Caps the row count at four: a list of 6 shows 4 rows, and a list of 2 shows 2.
        return data == null ? 0 : (data.size() < 4 ? data.size() : 4);
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast assumes every recycled view came from this adapter and is therefore a
        // PoiSearchItemView.
        PoiSearchItemView item = (PoiSearchItemView) (convertView == null ? new PoiSearchItemView(parent.getContext()) : convertView);
        item.setData((PoiSearchBean) getItem(position));
        return item;
    }


}
