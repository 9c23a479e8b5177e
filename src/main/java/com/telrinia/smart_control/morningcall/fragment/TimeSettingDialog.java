/*
 * Builds a title-less time-setting dialog with an icon header and a grid of the seven weekdays.
 * onCreateView removes the window title, sizes the header icon and binds the grid to a WeekAdapter
 * holding the day names from Monday to Sunday. The adapter turns each name into a TextView cell.
 */
package com.telrinia.smart_control.morningcall.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.GridView;
import android.widget.TextView;

import com.sylavex.base.CommonListViewAdapter;
import com.telrinia.R;

import java.util.ArrayList;
import java.util.List;

public class TimeSettingDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // requestWindowFeature has to come before the window's content is set. The dialog fragment
        // attaches the returned view only after onCreateView, so the call works here.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_setting_time,container,false);
        TextView title = view.findViewById(R.id.tv_setting_time_title);
        Drawable drawable = getResources().getDrawable(R.drawable.icon_time);
        // setCompoundDrawables uses the drawable's bounds as they are, so the icon is sized to a
        // dp_25 square first.
        drawable.setBounds(0,0,getResources().getDimensionPixelOffset(R.dimen.dp_25),
                getResources().getDimensionPixelOffset(R.dimen.dp_25));
        title.setCompoundDrawables(drawable,null,null,null);
        title.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.dp_5));

        GridView gridWeek = view.findViewById(R.id.week_grid);
        // The insertion order sets the grid order: position 0 is Monday and position 6 is Sunday.
        List<String> monday = new ArrayList<>();
        monday.add("星期一");
        monday.add("星期二");
        monday.add("星期三");
        monday.add("星期四");
        monday.add("星期五");
        monday.add("星期六");
        monday.add("星期日");
        WeekAdapter weekAdapter = new WeekAdapter();
        weekAdapter.setData(monday);
        gridWeek.setAdapter(weekAdapter);
        return view;
    }

    class WeekAdapter extends CommonListViewAdapter<String>{

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new cell is inflated only when no recycled view is offered, and a recycled one is
            // relabelled, so the text always matches the position. Both casts need item_week's
            // root to be a TextView.
            if(convertView == null){
                TextView textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_week,parent,false);
                textView.setText(getItem(position));
                return textView;
            }
            ((TextView) convertView).setText(getItem(position));
            return convertView;
        }
    }
}
