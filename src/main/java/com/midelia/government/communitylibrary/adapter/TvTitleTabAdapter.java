/*
 * Adapter for a horizontal title tab bar whose count and items come from a list of title strings.
 * The constructor fills a view id, a tag and a background selector for each of four positions, and
 * getView applies the ones at the item's index when it inflates the item view.
 */
package com.midelia.government.communitylibrary.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.midelia.government.R;
import com.open.androidtvwidget.adapter.BaseTabTitleAdapter;

import java.util.ArrayList;
import java.util.List;

public class TvTitleTabAdapter extends BaseTabTitleAdapter {

    private ArrayList<String> titleList;
    public static final String TITLE_BAR1 = "title_bar1";
    public static final String TITLE_BAR2 = "title_bar2";
    /**
     * ids, tags and imgs are parallel lists, so entry i of each belongs to title position i.
     */
    private List<Integer> ids = new ArrayList<>();
    private List<String> tags = new ArrayList<>();
    public static final String TITLE_BAR3 = "title_bar3";
    public static final String TITLE_BAR4 = "title_bar4";
    private List<Integer> imgs = new ArrayList<>();

    public TvTitleTabAdapter(ArrayList<String> tiList) {
        super();

        this.titleList = tiList;
        ids.add(R.id.title_bar1);
        tags.add(TITLE_BAR1);
        imgs.add(R.drawable.selector_titlebar1);

        ids.add(R.id.title_bar2);
        tags.add(TITLE_BAR2);
        imgs.add(R.drawable.selector_titlebar2);

        ids.add(R.id.title_bar3);
        tags.add(TITLE_BAR3);
        imgs.add(R.drawable.selector_titlebar3);

        ids.add(R.id.title_bar4);
        tags.add(TITLE_BAR4);
        imgs.add(R.drawable.selector_titlebar4);
    }

    /**
     * 数据设置
     *
     * @param titleList
     */
    public void setTitleList(ArrayList<String> titleList) {
        this.titleList = titleList;
    }

    @Override
    public int getCount() {
        return titleList.size();
    }

    @Override
    public Integer getTitleWidgetID(int position) {
        // The widget ID is the position itself, not the view id that getView assigns.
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
        // Id, tag and background are applied only to a newly inflated view; a passed-in view is
        // returned unchanged and keeps whatever it was given before.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_tvtitletab_item, parent, false);
            view.setBackgroundResource(imgs.get(position));
            view.setId(ids.get(position));
            view.setTag(tags.get(position));
        }

        return view;
    }
}
