/*
 * Holds one HealthRecycleVM per category of the chosen section, in list order, as the pager's
 * items. Each item is bound to layout_health_knowledge through BR.healthRecycleVM. Each item is
 * given its index, and the item at index 0 loads at once while the others wait 200 ms.
 */
package com.midelia.government.healthknowledge.vm;

import android.databinding.BaseObservable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.midelia.government.BR;
import com.midelia.government.R;
import com.midelia.government.categorybean.HealthCategoryBean;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HealthFragmentVM extends BaseObservable {

    public final ObservableList<HealthRecycleVM> itemViewModel = new ObservableArrayList<>();
    public final ItemBinding<HealthRecycleVM> itemView = ItemBinding.of(BR.healthRecycleVM, R.layout.layout_health_knowledge);
    private HealthRecycleVM healthItemVM;

    public HealthFragmentVM(List<HealthCategoryBean> healthCategoryBeen) {
        for (int i = 0; i < healthCategoryBeen.size(); i++) {
            healthItemVM = new HealthRecycleVM(i, healthCategoryBeen.get(i).getOrder(), healthCategoryBeen.get(i).getCategory());
            itemViewModel.add(healthItemVM);
        }
    }
}
