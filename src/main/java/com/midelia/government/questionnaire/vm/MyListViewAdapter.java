/*
 * Serves rows for a list of ActivitySubItemVM answer options, picking one of two data-bound row
 * layouts from the question type given at construction. Types "1" and "4" get a row whose radio
 * click makes the options mutually exclusive. Every other type gets a checkbox row where each
 * option is set on its own. Each row's binding is kept in the view's tag, so recycled views are
 * rebound instead of inflated again. Both paths write the user's choice straight into the item's
 * IsChecked field, so the list passed in is shared, mutable state.
 */
package com.midelia.government.questionnaire.vm;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.midelia.government.R;
import com.midelia.government.databinding.LayActivitySubItem2Binding;
import com.midelia.government.databinding.LayActivitySubItemBinding;

import java.util.List;

public class MyListViewAdapter extends BaseAdapter {
    /**
     * Reassigned on every getView call to the row being built; the listeners below capture
     * position and alist rather than these fields, so the overwrite does not redirect earlier
     * rows.
     */
    LayActivitySubItemBinding binding;
    LayActivitySubItem2Binding binding2;
    private Context context;
    private List<ActivitySubItemVM> alist;
    private String type;
    public MyListViewAdapter(Context c, List<ActivitySubItemVM> list, String questionType) {
        context=c;
        alist=list;
        type=questionType;
    }

    @Override
    public int getCount() {
        return alist.size();
    }

    @Override
    public Object getItem(int position) {
        return alist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they do not stay stable if the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // type is fixed per adapter, so every recycled view comes from this same branch and the
        // tag cast below always matches its layout.
        if ("1".equals(type)||"4".equals(type)){
            if (convertView == null) {
                binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.lay_activity_sub_item, parent, false);
                convertView = binding.getRoot();
                convertView.setTag(binding);
            } else {
                binding = (LayActivitySubItemBinding) convertView.getTag();
            }
            // single choice: toggle the clicked item and clear all others
            binding.radio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For example, with the first option checked, clicking the second unchecks the
                    // first and checks the second; clicking the second again leaves none checked.
                    for (int i = 0; i <alist.size() ; i++) {
                        if (i==position){
                            alist.get(position).IsChecked.set(!alist.get(position).IsChecked.get());
                        }else{
                            alist.get(i).IsChecked.set(false);
                        }
                    }
                }
            });

            binding.setQeusSubItemVM(alist.get(position));

            return convertView;
        }else{
            if (convertView == null) {
                binding2 = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.lay_activity_sub_item2, parent, false);
                convertView = binding2.getRoot();
                convertView.setTag(binding2);
            } else {
                binding2 = (LayActivitySubItem2Binding) convertView.getTag();
            }
            // The listener is replaced on every bind, so a recycled checkbox writes to its current
            // position and not to the one it showed before.
            binding2.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                alist.get(position).IsChecked.set(isChecked);
            });

            binding2.setQeusSubItemVM(alist.get(position));

            return convertView;
        }
    }
}
