/*
 * Builds four OrganizePageVm pages with indices 0 to 3, all sharing titleList, so each page starts
 * its own load when it is constructed.
 */
package com.midelia.government.partybuild.vm;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableArrayList;

import com.midelia.government.BR;
import com.midelia.government.R;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class OrganizeVm extends BaseObservable{

    public ObservableArrayList<OrganizePageVm> items = new ObservableArrayList<>();


    public OrganizeVm(Context context, ArrayList<String> titleList) {
        for(int i = 0; i< 4;i++){
            OrganizePageVm organizePageVm = new OrganizePageVm(context,i,titleList);
            items.add(organizePageVm);
        }
    }

    /**
     * Every page is bound to item_organize_page through the organizePageVm variable.
     */
    public final ItemBinding<OrganizePageVm> itemBinding =
            ItemBinding.of(BR.organizePageVm, R.layout.item_organize_page);

}
