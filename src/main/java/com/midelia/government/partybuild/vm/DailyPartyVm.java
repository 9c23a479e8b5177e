/*
 * Holds the four daily pages, built for indexes 0 to 3 and bound to the party_page layout through
 * BR.pageVm. Each DailyPartyPageVm starts its own load in its constructor, so creating this model
 * starts four loads.
 */
package com.midelia.government.partybuild.vm;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableArrayList;

import com.midelia.government.BR;
import com.midelia.government.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DailyPartyVm extends BaseObservable{

    public ObservableArrayList<DailyPartyPageVm> items = new ObservableArrayList<>();

    public final ItemBinding<DailyPartyPageVm> itemView = ItemBinding.of(BR.pageVm, R.layout.party_page);


    public DailyPartyVm(Context context) {

        for (int i = 0; i < 4; i++) {
            DailyPartyPageVm partyPageVm = new DailyPartyPageVm(context, i);
            items.add(partyPageVm);
        }
    }
}
