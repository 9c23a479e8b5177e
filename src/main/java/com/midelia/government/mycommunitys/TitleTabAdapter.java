/*
 * Feeds the titles of a TitleTab list to a tab strip, inflating the given layout for each tab and
 * writing the tab's title into it.
 */
package com.midelia.government.mycommunitys;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midelia.government.R;
import com.open.androidtvwidget.adapter.BaseTabTitleAdapter;

import java.util.ArrayList;

/**
 * OpenTabHost 标题适配器：每个标题用传入的布局，标题文字放在 tv_tabText（或布局本身就是TextView）
 */
public class TitleTabAdapter extends BaseTabTitleAdapter {

    private ArrayList<TitleTab> titleList;
    private int layoutRes;

    public TitleTabAdapter(ArrayList<TitleTab> titleList, int layoutRes) {
        this.titleList = titleList;
        this.layoutRes = layoutRes;
    }

    @Override
    public int getCount() {
        return titleList.size();
    }

    @Override
    public Integer getTitleWidgetID(int position) {
        // The position doubles as the title widget's ID, so IDs run from 0 to count minus 1.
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
        // A recycled view is reused as it is; only its text is rewritten below.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        }
        // The layout must be a TextView itself or contain tv_tabText, or setText below fails on
        // null.
        TextView textView = view instanceof TextView ? (TextView) view : (TextView) view.findViewById(R.id.tv_tabText);
        textView.setText(titleList.get(position).getTitle());
        return view;
    }
}
