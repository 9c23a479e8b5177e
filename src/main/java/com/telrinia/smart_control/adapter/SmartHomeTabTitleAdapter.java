/*
 * Supplies tab-strip title views from a list of strings, reusing inflated rows through a
 * ViewHolder kept in each view's tag.
 */
package com.telrinia.smart_control.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telrinia.R;
import com.open.androidtvwidget.adapter.BaseTabTitleAdapter;

import java.util.ArrayList;

public class SmartHomeTabTitleAdapter extends BaseTabTitleAdapter {
    private ArrayList<String> titleList = new ArrayList<String>();
    private int layoutRes;

    public SmartHomeTabTitleAdapter() {
    }

    public SmartHomeTabTitleAdapter(ArrayList<String> titleList) {
        setTitleList(titleList);
    }

    /**
     * Clears its own list and copies the titles in, so later changes to the caller's list do not
     * reach the adapter; a null argument throws NullPointerException in the loop.
     */
    public void setTitleList(ArrayList<String> titleList) {
        this.titleList.clear();
        for (String title : titleList) {
            this.titleList.add(title);
        }
    }

    @Override
    public int getCount() {
        return this.titleList.size();
    }

    @Override
    public Integer getTitleWidgetID(int position) {
        return position;
    }

    @Override
    public String getItem(int position) {
        return this.titleList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The first bind inflates the row and stores the holder in its tag; recycled rows read it
        // back and skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lay_tab_item_control, parent, false);
            holder = new ViewHolder();
            holder.tvTabName = (TextView) convertView.findViewById(R.id.tv_tab_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTabName.setText(getItem(position));
        return convertView;
    }

    class ViewHolder {
        TextView tvTabName;
    }
}
