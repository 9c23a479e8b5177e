/*
 * Row model for one hospital in the center list. A click starts the selection text with the
 * hospital name and asks for the next step by posting "DEPARTMENT" under "FRAGMENT_TAG".
 */
package com.midelia.government.communitydoctor.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;
import android.view.View;

import com.midelia.government.communitydoctor.ui.CommuitydoctorActivity;

import org.simple.eventbus.EventBus;

public class ComCenterVM extends BaseObservable {
    @Bindable
    public ObservableField<String> address = new ObservableField<>();

    public ComCenterVM(String hospital) {
        address.set(hospital);
    }

    public void doOnClick(View view) {
        // Overwrites the shared text instead of appending, so a hospital "A" gives "A - ", ready
        // for a department to be appended.
        CommuitydoctorActivity.selectString = address.get() + " - ";
        EventBus.getDefault().post("DEPARTMENT", "FRAGMENT_TAG");
    }
}
