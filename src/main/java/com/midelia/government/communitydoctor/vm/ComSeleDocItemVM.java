/*
 * Row model for one doctor card in the doctor-choice list: name, title, score, introduction,
 * button label and a drawable resource id. The button click records that doctor in
 * CommuitydoctorActivity's shared doctorBean and selection text, then posts "SIGNED" under
 * "FRAGMENT_TAG".
 */
package com.midelia.government.communitydoctor.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;
import android.view.View;

import com.midelia.government.communitydoctor.ui.CommuitydoctorActivity;

import org.simple.eventbus.EventBus;

public class ComSeleDocItemVM extends BaseObservable {
    @Bindable
    public ObservableField<String> name = new ObservableField<>();
    @Bindable
    public ObservableField<String> position = new ObservableField<>();
    @Bindable
    public ObservableField<String> score = new ObservableField<>();
    @Bindable
    public ObservableField<String> content = new ObservableField<>();
    @Bindable
    public ObservableField<String> signed = new ObservableField<>();
    /**
     * Holds a drawable resource id rather than text, so the layout can set the doctor's image.
     */
    @Bindable
    public ObservableField<Integer> imgId = new ObservableField<>();

    public ComSeleDocItemVM(String doctorName, String title, String scoreText, String intro, String signedText, int resId) {

        name.set(doctorName);
        position.set(title);
        score.set(scoreText);
        content.set(intro);
        signed.set(signedText);
        imgId.set(resId);
    }

    public void onBtnClick(View v) {
        // Completes the appended chain: "A - B - " becomes "A - B - C - " for a doctor named C.
        CommuitydoctorActivity.selectString = CommuitydoctorActivity.selectString + name.get() + " - ";
        // All four doctorBean fields are filled here, which the signing screen's
        // ComsignedTimeVM.initData reads back.
        CommuitydoctorActivity.doctorBean.name = name.get();
        CommuitydoctorActivity.doctorBean.position = position.get();
        CommuitydoctorActivity.doctorBean.content = content.get();
        CommuitydoctorActivity.doctorBean.imgId = imgId.get();
        EventBus.getDefault().post("SIGNED", "FRAGMENT_TAG");
    }
}
