/*
 * Adapts a list of family-care records to ListView rows, reusing recycled rows through a
 * ViewHolder kept in the row's tag.
 */
package com.telrinia.health.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrorel.lib.restapi.vo.elderfinger.FamilyCareVo;
import com.telrinia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Health advice table: one row per FamilyCareVo with its time, sender and content, in the
 * history table's row layout. The owner fills datas and calls notifyDataSetChanged.
 */
public class DialogHealthAdapter extends BaseAdapter {
    /**
     * Read directly on each getCount and getView call, never copied.
     */
    public List<FamilyCareVo> datas = new ArrayList<>();

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row position stands in as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated without a parent, so the row layout's root params are ignored.
            convertView = View.inflate(parent.getContext(), R.layout.new_item_table_history, null);
            viewHolder.time = (TextView) convertView.findViewById(R.id.time);
            viewHolder.sender = (TextView) convertView.findViewById(R.id.data_1);
            viewHolder.content = (TextView) convertView.findViewById(R.id.result);
            // The row layout has more data columns than this table needs; three are hidden once
            // when the row is created, and recycled rows keep that state.
            convertView.findViewById(R.id.data_2).setVisibility(View.GONE);
            convertView.findViewById(R.id.data_3).setVisibility(View.GONE);
            convertView.findViewById(R.id.data_4).setVisibility(View.GONE);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row already carries its holder, so no findViewById runs.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        FamilyCareVo familyCareVo = datas.get(position);
        // String.valueOf turns the creation time into text with no date formatting.
        viewHolder.time.setText(String.valueOf(familyCareVo.getCreateTime()));
        viewHolder.sender.setText(familyCareVo.getSender());
        viewHolder.content.setText(familyCareVo.getContent());
        return convertView;
    }

    static class ViewHolder {
        TextView time;
        TextView sender;
        TextView content;
    }
}
