/*
 * Backs the signing screen with the chosen doctor's details and a list of duration and price
 * options. initData copies name, position, content and imgId from
 * CommuitydoctorActivity.doctorBean, so a selection click should have set them first. It then
 * builds the option rows, which are bound to fragment_signed_item.
 */
package com.midelia.government.communitydoctor.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.midelia.government.BR;
import com.midelia.government.R;
import com.midelia.government.communitydoctor.ui.CommuitydoctorActivity;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ComsignedTimeVM extends BaseObservable {
    @Bindable
    public ObservableField<String> imgUrl = new ObservableField<>();
    @Bindable
    public ObservableField<String> name = new ObservableField<>();
    @Bindable
    public ObservableField<String> position = new ObservableField<>();
    @Bindable
    public ObservableField<String> content = new ObservableField<>();
    @Bindable
    public ObservableField<Integer> imgId = new ObservableField<>();

    public final ItemBinding<ComSignedItemVM> itemView = ItemBinding.of(BR.signedItemVm, R.layout.fragment_signed_item);
    @Bindable
    public ObservableList<ComSignedItemVM> items = new ObservableArrayList<>();


    /**
     * Repeated calls re-read doctorBean but append another six rows, since the list is never
     * cleared.
     */
    public void initData() {
        name.set(CommuitydoctorActivity.doctorBean.name);
        position.set(CommuitydoctorActivity.doctorBean.position);
        content.set(CommuitydoctorActivity.doctorBean.content);
        imgId.set(CommuitydoctorActivity.doctorBean.imgId);
        // Loop runs i from 1 to 6, giving six rows; i = 3 yields time "3年" and price "300元", the
        // price being i times 100.
        for (int i = 1; i < 7; i++) {
            items.add(new ComSignedItemVM(i + "年", i * 100 + "元"));
        }

    }
}
