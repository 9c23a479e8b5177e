/*
 * Adapts a list of questionnaire option view models to rows of a ListView, choosing one of two
 * data-bound row layouts from the type string fixed at construction. Each row's binding is kept as
 * the view's tag so recycled rows reuse it, and the row's click or check listener writes the
 * selection straight into the option's IsChecked field. The radio layout makes a tap clear every
 * other option, while the checkbox layout lets each option change on its own.
 */
package com.midelia.government.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.midelia.government.R;
import com.midelia.government.databinding.LayQuesSubItem2Binding;
import com.midelia.government.databinding.LayQuesSubItemBinding;
import com.midelia.government.questionnaire.vm.QeusSubItemVM;

import java.util.List;

public class MyListViewAdapter extends BaseAdapter {

    private Context context;
    private List<QeusSubItemVM> alist;

    LayQuesSubItemBinding binding;
    LayQuesSubItem2Binding binding2;
    /**
     * Set only in the constructor, so every recycled convertView comes from the same layout and
     * the tag casts below match.
     */
    private String type;

    public MyListViewAdapter(Context context, List<QeusSubItemVM> alist,String type) {
        this.context = context;
        this.alist = alist;
        this.type =type;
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
        // The position doubles as the id, so ids follow list order.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // types "1" and "4" are single choice (radio), the rest multiple choice (checkbox)
        if ("1".equals(type)||"4".equals(type)){
            if (convertView == null) {
                binding = DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.lay_ques_sub_item, parent, false);
                convertView = binding.getRoot();
                convertView.setTag(binding);
            }else{
                binding= (LayQuesSubItemBinding) convertView.getTag();
            }
            // The listener is set again on each bind so that it captures this row's position and
            // not that of a recycled row's earlier item.
            binding.radio.setOnClickListener((View v)->{

                // Tapping toggles the tapped option and clears all others; with three options and
                // option 1 checked, tapping option 2 leaves only option 2 checked, and tapping it
                // again leaves none checked.
                for(int i =0 ; i <alist.size() ; i++){
                    if(i==position){
                        alist.get(position).IsChecked.set(!alist.get(position).IsChecked.get());
                    }else{
                        alist.get(i).IsChecked.set(false);
                    }
                }
            });

            binding.setQeusSubItemVM(alist.get(position));
        }else{
            if(convertView==null){
                binding2 = DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.lay_ques_sub_item2, parent, false);
                convertView=binding2.getRoot();
                convertView.setTag(binding2);
            }else{
                binding2= (LayQuesSubItem2Binding) convertView.getTag();
            }
            // Each checkbox change is copied into its own option only, so any number of options
            // can stay checked.
            binding2.checkbox.setOnCheckedChangeListener(( compoundButton,  isChecked)-> alist.get(position).IsChecked.set(isChecked));
            binding2.setQeusSubItemVM(alist.get(position));
        }

        return convertView;
    }



}
