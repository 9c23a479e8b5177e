/*
 * Wraps a list of Address models in AddressVM item view models and pairs them with the
 * address_item layout, so a bound collection adapter draws one row per address.
 */
package com.selrorel.shop.dialogfragment.vm;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.selrorel.shop.BR;
import com.selrorel.shop.R;
import com.selrorel.shop.model.Address;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 地址列表界面ViewModel
 *
 */

public class AddressListVM {


    public ObservableList<AddressVM> items = new ObservableArrayList<>();
    public final ItemBinding<AddressVM> itemView = ItemBinding.of(BR.AddressVM, R.layout.address_item);

    /**
     * Keeps the input order; an empty list leaves items empty.
     */
    public AddressListVM(List<Address> addresses) {
        for (Address item : addresses) {
            items.add(new AddressVM(item));
        }
    }
}
