/*
 * Tab title adapter that shows each string of the given list as one tab, using the tab's position
 * as both item id and title widget id.
 */
package com.midelia.government.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midelia.government.R;
import com.open.androidtvwidget.adapter.BaseTabTitleAdapter;

import java.util.List;

/**
 * OpenTabHost 标题适配器：一个标题一个 tv_tabText
 */
public class LatestNewsTitleAdapter extends BaseTabTitleAdapter {

    /**
     * The list is stored as given, not copied, so later changes to the caller's list show up in
     * the next getCount or getView.
     */
    private List<String> titleList;

    public LatestNewsTitleAdapter(List<String> titleList) {
        this.titleList = titleList;
    }

    @Override
    public int getCount() {
        return titleList.size();
    }

    @Override
    public Integer getTitleWidgetID(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return titleList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled view is reused and only its text is replaced; the layout is inflated only
        // when no view is passed in.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lay_gov_tab_title, parent, false);
        }
        ((TextView) view.findViewById(R.id.tv_tabText)).setText(titleList.get(position));
        return view;
    }
}
