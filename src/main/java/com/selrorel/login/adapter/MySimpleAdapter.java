package com.selrorel.login.adapter;

import android.content.Context;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

/**
 * Drop-down of family members for the login field. The rows are a fixed pick list: the filter
 * keeps every row whatever was typed, so a row's position stays the member's index in the list
 * the caller built, and the drop-down is sized to show up to four rows.
 */
public class MySimpleAdapter extends SimpleAdapter {
    private static final int MAX_VISIBLE_ROWS = 4;
    private List<? extends Map<String, ?>> mData;

    public MySimpleAdapter(Context context, List<? extends Map<String, ?>> data, int resource,
                           String[] from, int[] to, AutoCompleteTextView textView, int rowHeight) {
        super(context, data, resource, from, to);
        mData = data;
        textView.setThreshold(1);
        textView.setDropDownHeight(rowHeight * Math.max(1, Math.min(MAX_VISIBLE_ROWS, data.size())));
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                results.values = mData;
                results.count = mData.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                Object name = ((Map<?, ?>) resultValue).get("trueName");
                return name == null ? "" : name.toString();
            }
        };
    }
}
