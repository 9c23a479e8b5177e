package com.telrinia.smart_control.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.telrinia.smart_control.bean.RoomLabelBean;
import com.telrinia.smart_control.view.AreaItemView;

import java.util.List;

/**
 * One page per room: an AreaItemView with the room's device controls. In setting mode the pages
 * list every recognised device.
 */
public class AreaPageAdapter extends PagerAdapter {
    private final List<RoomLabelBean> lists;
    private final boolean setting;

    public AreaPageAdapter(List<RoomLabelBean> lists, boolean setting) {
        this.lists = lists;
        this.setting = setting;
    }

    @Override
    public int getCount() {
        return lists == null ? 0 : lists.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        AreaItemView areaItemView = new AreaItemView(container.getContext());
        // setSetting must come before setData, which reads the mode.
        areaItemView.setSetting(setting);
        areaItemView.setData(lists.get(position));
        container.addView(areaItemView);
        return areaItemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
