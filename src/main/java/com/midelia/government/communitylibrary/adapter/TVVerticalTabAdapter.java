/*
 * Supplies the buttons of a vertical tab bar: each position gets an inflated tab_item_vertical
 * view whose button takes the background selector and the string tag at that index. Tab-selection
 * code compares these tags to tell the buttons apart.
 */
package com.midelia.government.communitylibrary.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.midelia.government.R;

import java.util.ArrayList;
import java.util.List;

public class TVVerticalTabAdapter extends BaseVerticalTabAdapter {
    private List<String> mData;
    /**
     * Parallel to tags, index i holds the selector drawable for tab i; both lists have four
     * entries, so getView can serve positions 0 to 3 only.
     */
    private List<Integer> imgs = new ArrayList<>();
    public static final String INTER_TITLE_BAR1 = "inter_title_bar1";
    public static final String INTER_TITLE_BAR2 = "inter_title_bar2";
    public static final String INTER_TITLE_BAR3 = "inter_title_bar3";
    public static final String INTER_TITLE_BAR4 = "inter_title_bar4";
    private List<String> tags = new ArrayList<>();

    public TVVerticalTabAdapter() {
        imgs.add(R.drawable.selector_inter_titlebar1);
        imgs.add(R.drawable.selector_inter_titlebar2);

        imgs.add(R.drawable.selector_inter_titlebar3);
        imgs.add(R.drawable.selector_inter_titlebar4);
        tags.add(INTER_TITLE_BAR1);
        tags.add(INTER_TITLE_BAR2);
        tags.add(INTER_TITLE_BAR3);
        tags.add(INTER_TITLE_BAR4);
    }

    public void setData(List<String> data) {
        this.mData = data;
    }

    @Override
    public int getCount() {
        // With no data set yet, the bar shows no tabs.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public View getView(int position, ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tab_item_vertical, parent, false);

        Button mTv = (Button) v.findViewById(R.id.tv_tab_vertical);
        mTv.setBackgroundResource(imgs.get(position));

        mTv.setTag(tags.get(position));
        return v;
    }

}
