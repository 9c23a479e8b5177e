/*
 * Supplies the department list: a title field, the row layout binding and an observable list of
 * ComPositionItemVM rows. initData fills that list with fixed department names.
 */
package com.midelia.government.communitydoctor.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.midelia.government.BR;
import com.midelia.government.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ComPositionVM extends BaseObservable {
    @Bindable
    public ObservableField<String> title = new ObservableField<>();
    /**
     * Binds each row to fragment_position_item through the positionVM variable.
     */
    public final ItemBinding<ComPositionItemVM> itemView = ItemBinding.of(BR.positionVM, R.layout.fragment_position_item);
    @Bindable
    public ObservableList<ComPositionItemVM> items = new ObservableArrayList<>();


    /**
     * Adds twelve fixed entries in display order; nothing clears the list first, so a second call
     * appends another twelve.
     */
    public void initData() {
        items.add(new ComPositionItemVM("呼吸内科"));
        items.add(new ComPositionItemVM("烧伤科"));
        items.add(new ComPositionItemVM("心胸外科"));
        items.add(new ComPositionItemVM("泌尿外科"));
        items.add(new ComPositionItemVM("心血管外科"));
        items.add(new ComPositionItemVM("乳腺外科"));
        items.add(new ComPositionItemVM("新生儿科"));
        items.add(new ComPositionItemVM("耳鼻喉科"));
        items.add(new ComPositionItemVM("眼科"));
        items.add(new ComPositionItemVM("口腔科"));
        items.add(new ComPositionItemVM("皮肤科"));
        items.add(new ComPositionItemVM("呼吸内科"));
    }
}
