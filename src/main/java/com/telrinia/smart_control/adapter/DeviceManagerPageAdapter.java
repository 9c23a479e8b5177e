/*
 * Gives the pager one page per room. instantiateItem builds a new DeviceManagerView from the room
 * at that position and adds it to the container, and destroyItem removes it again, so page views
 * are never reused. The view itself serves as the page key, which is why isViewFromObject compares
 * by identity.
 */
package com.telrinia.smart_control.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.telrinia.smart_control.bean.RoomLabelBean;
import com.telrinia.smart_control.view.DeviceManagerView;

import java.util.List;

/**
 * One page per room: a DeviceManagerView listing the room's devices.
 */
public class DeviceManagerPageAdapter extends PagerAdapter {
    private final List<RoomLabelBean> lists;

    public DeviceManagerPageAdapter(List<RoomLabelBean> lists) {
        this.lists = lists;
    }

    @Override
    public int getCount() {
        // A null room list gives an empty pager.
        return lists == null ? 0 : lists.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        DeviceManagerView deviceManagerView = new DeviceManagerView(container.getContext());
        deviceManagerView.setData(lists.get(position));
        container.addView(deviceManagerView);
        return deviceManagerView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
