/*
 * Copies one Address's id, consignee, phone, short address and complete address into observable
 * fields at construction, for binding in a list row.
 */
package com.selrorel.shop.dialogfragment.vm;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;

import com.selrorel.shop.model.Address;

/**
 * 地址列表界面ItemViewModel
 *
 */

public class AddressVM extends BaseObservable {
  public  ObservableField<String> consignee=new ObservableField<>();
  public  ObservableField<String> phone=new ObservableField<>();
  public  ObservableField<String> address=new ObservableField<>();
  public  ObservableField<String> addressId=new ObservableField<>();
  public  ObservableField<String> completeAddress=new ObservableField<>();

    /**
     * The fields are filled once here, and nothing later reads from the Address again.
     */
    public AddressVM(Address address)
    {
     addressId.set(address.getAddressId());
     consignee.set(address.getConsignee());
     phone.set(address.getPhone());
     // this. is needed because the parameter named address shadows the field.
     this.address.set(address.getAddress());
     completeAddress.set(address.getCompleteAddress());

    }


}
