/*
 * Holds one phone entry's address, number and name as observable strings for a list row. The
 * constructor sets all three, and later set() calls update the bound row.
 */
package com.midelia.government.convenienphone.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;

public class PhoneItemVm extends BaseObservable {
    @Bindable
    public ObservableField<String> address = new ObservableField<>();
    @Bindable
    public ObservableField<String> phone = new ObservableField<>();
    @Bindable
    public ObservableField<String> name = new ObservableField<>();


    public PhoneItemVm(String address, String phone, String name) {
        this.address.set(address);
        this.phone.set(phone);
        this.name.set(name);

    }
}
