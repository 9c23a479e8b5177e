package com.midelia.government.mycommunitys;

import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midelia.government.R;
import com.open.androidtvwidget.adapter.BaseTabTitleAdapter;

import java.util.List;

/**
 * Tab titles for OpenTabHost: one view of the given layout per tab, its view_tab_text showing the
 * tab's title.
 */
public class TitleTabAdapter extends BaseTabTitleAdapter {

    private List<TitleTab> mTitleTabList;
    private int mLayoutRes;

    public TitleTabAdapter(List<TitleTab> titleTabList, @LayoutRes int layoutRes) {
        mTitleTabList = titleTabList;
        mLayoutRes = layoutRes;
    }

    @Override
    public int getCount() {
        return mTitleTabList.size();
    }

    /**
     * The title widget id is the position.
     */
    @Override
    public Integer getTitleWidgetID(int position) {
        return position;
    }

    @Override
    public TitleTab getItem(int position) {
        return mTitleTabList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(mLayoutRes, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.view_tab_text)).setText(getItem(position).getTitle());
        return convertView;
    }
}
