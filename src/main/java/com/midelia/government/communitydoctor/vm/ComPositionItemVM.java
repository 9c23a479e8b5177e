/*
 * Row model for one department. A click posts "DOCTOR" under "FRAGMENT_TAG" and appends the
 * department to the shared selection text.
 */
package com.midelia.government.communitydoctor.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;
import android.view.View;

import com.midelia.government.communitydoctor.ui.CommuitydoctorActivity;

import org.simple.eventbus.EventBus;

public class ComPositionItemVM extends BaseObservable {
    @Bindable
    public ObservableField<String> department = new ObservableField<>();

    public ComPositionItemVM(String dept) {
        department.set(dept);
    }

    public void doOnClick(View view) {
        EventBus.getDefault().post("DOCTOR", "FRAGMENT_TAG");
        // Appends to the text that ComCenterVM started, so "A - " becomes "A - B - ".
        CommuitydoctorActivity.selectString = CommuitydoctorActivity.selectString + department.get() + " - ";
    }
}
