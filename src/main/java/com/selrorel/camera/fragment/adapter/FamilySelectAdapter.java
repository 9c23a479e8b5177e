/*
 * Adapter listing family names from the public dataList. Each name fills the text view of one
 * video_dialog_item row, and convertView is reused when given.
 */
package com.selrorel.camera.fragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrorel.camera.R;
import com.selrorel.lib.restapi.vo.tvbox.FamilyVo;

import java.util.ArrayList;
import java.util.List;

/**
 * The families to choose from in the video dialog, one name a row (video_dialog_item).
 */
public class FamilySelectAdapter extends BaseAdapter {
    public List<FamilyVo> dataList = new ArrayList<>();

    @Override
    public int getCount() {
        // A null dataList shows as empty. getItem and getView index the list directly, and the
        // list only calls them when getCount is above zero.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public FamilyVo getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_dialog_item, parent, false);
        }
        TextView text = (TextView) convertView.findViewById(R.id.text);
        text.setText(dataList.get(position).getName());
        return convertView;
    }
}
