/*
 * List adapter for chat text lines. Callers fill the public datas list directly, and getView
 * renders each item into a reused built-in simple_list_item_1 TextView.
 */
package com.selrorel.camera.fragment.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrorel.camera.fragment.bean.CommunityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The text messages of a video call, one line each ("name: content").
 */
public class CommunityAdapter extends BaseAdapter {
    /**
     * Read directly by getCount and getView, so it must not be set to null.
     */
    public List<CommunityBean> datas = new ArrayList<>();

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public CommunityBean getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        CommunityBean bean = datas.get(position);
        // A null or empty name drops the prefix. For example, name "A" with content "hi" gives "A:
        // hi", a null name gives "hi", and a null content adds nothing.
        String name = TextUtils.isEmpty(bean.getName()) ? "" : bean.getName() + ": ";
        ((TextView) convertView).setText(name + (bean.getContent() == null ? "" : bean.getContent()));
        return convertView;
    }
}
