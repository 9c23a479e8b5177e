/*
 * A dialog listing addresses passed as a JSON string under "addressList". The string is parsed
 * with Gson into Address objects and bound to the layout through AddressListVM. After a fixed
 * delay it moves the list selection to "addressPosition", but only when that index exists. Item
 * clicks go to an AddressClick callback that the host sets through setAddressClick. The callback
 * lives only in a field, so clicks do nothing until it is set.
 */
package com.selrorel.shop.dialogfragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;

import com.google.gson.reflect.TypeToken;
import com.selrorel.shop.R;
import com.selrorel.shop.databinding.AddressLayoutBinding;
import com.selrorel.shop.dialogfragment.vm.AddressListVM;
import com.selrorel.shop.model.Address;
import com.midelia.lib.base.utils.JsonUtils;

import java.util.List;

public class AddressFragment extends DialogFragment {


    /**
     * Null until setAddressClick is called; while null, item clicks are ignored.
     */
    private AddressClick addressClick;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        final AddressLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.address_layout, container, false);
        Bundle arguments = getArguments();
        String addressList = arguments.getString("addressList");
        // Defaults to 0 when the host passes no position, so the first row is selected.
        final int addressPosition = arguments.getInt("addressPosition",0);
        final List<Address> addresses = JsonUtils.fromJson(addressList, new TypeToken<List<Address>>() {
        }.getType());
        // A null result, such as from a missing argument, leaves the view model unbound and the
        // list empty.
        if (null != addresses) {
            AddressListVM addressListVM = new AddressListVM(addresses);
            binding.setAddressListVM(addressListVM);
        }
        // This lets focusable views inside rows take focus during D-pad navigation.
        binding.AddressList.setItemsCanFocus(true);
        // The selection waits 500 ms so the data-bound adapter can fill the list first; the delay
        // is fixed, not tied to when binding finishes. For example, with 3 addresses and position
        // 3 the runnable returns without selecting anything.
        binding.AddressList.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (addresses != null) {
                    if (addressPosition >= addresses.size())
                        return;
                    binding.AddressList.setSelection(addressPosition);
                }
            }
        },500);
        binding.AddressList.setOnItemClickListener((parent, view, position, id) -> {
            if (this.addressClick != null) {
                addressClick.setAddressClickListener(parent, view, position, id);
            }
        });
        return binding.getRoot();
    }

    public void setAddressClick(AddressClick addressClick) {
        this.addressClick = addressClick;
    }

    /**
     * The callback receives the raw AdapterView arguments; position indexes the parsed list in
     * JSON order.
     */
    public interface AddressClick {
        void setAddressClickListener(AdapterView<?> parent, View view, int position, long id);
    }
}
