/*
 * Binds each string of the given list to the platform's one-line row layout, reusing a recycled
 * row view when the list passes one in.
 */
package com.telrinia.smart_control.morningcall.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Mail list rows: one line of text per mail.
 */
public class MailListAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private final List<String> mData;

    public MailListAdapter(LayoutInflater inflater, List<String> data) {
        mInflater = inflater;
        mData = data;
    }

    @Override
    public int getCount() {
        // The list is kept by reference and must be non-null.
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated against the parent without attaching it, so the row's layout params fit the
            // list; the list view attaches the row itself.
            convertView = mInflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(mData.get(position));
        return convertView;
    }
}
