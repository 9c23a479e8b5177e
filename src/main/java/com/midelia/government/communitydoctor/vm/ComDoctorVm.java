/*
 * Row model for one entry in the family doctor list: hospital, department, name and title. A click
 * records the choice in the static fields of CommuitydoctorActivity and posts "SIGNED" under
 * "FRAGMENT_TAG".
 */
package com.midelia.government.communitydoctor.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;
import android.view.View;

import com.midelia.government.communitydoctor.ui.CommuitydoctorActivity;

import org.simple.eventbus.EventBus;

public class ComDoctorVm extends BaseObservable {
    @Bindable
    public ObservableField<String> address = new ObservableField<>();
    @Bindable
    public ObservableField<String> department = new ObservableField<>();
    @Bindable
    public ObservableField<String> name = new ObservableField<>();
    @Bindable
    public ObservableField<String> position = new ObservableField<>();

    public ComDoctorVm(String hospital, String dept, String doctorName, String position1) {
        address.set(hospital);
        department.set(dept);
        name.set(doctorName);
        position.set(position1);
    }

    public void doOnClick(View view) {
        // Replaces the whole selection text in one step, for example "A - B - C" with no trailing
        // separator, unlike the step-by-step path that appends.
        CommuitydoctorActivity.selectString = address.get() + " - " + department.get() + " - " + name.get();
        // Only name and position are written; doctorBean's content and imgId keep whatever they
        // held before.
        CommuitydoctorActivity.doctorBean.name = name.get();
        CommuitydoctorActivity.doctorBean.position = position.get();
        EventBus.getDefault().post("SIGNED", "FRAGMENT_TAG");


    }
}
