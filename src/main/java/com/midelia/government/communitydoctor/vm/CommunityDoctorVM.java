/*
 * Supplies the two lists on the community doctor screen: family doctors and community centers. It
 * pairs each list with a row layout binding. initData fills them with three entries each. The
 * hospital names depend on the build flavor read from TVActivityHelper2.FLAVOR2, while the
 * departments, names and titles are the same in both branches.
 */
package com.midelia.government.communitydoctor.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.sylavex.helper.TVActivityHelper2;
import com.midelia.government.BR;
import com.midelia.government.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CommunityDoctorVM extends BaseObservable {
    @Bindable
    public ObservableList<ComDoctorVm> doctorItems = new ObservableArrayList();
    @Bindable
    public ObservableList<ComCenterVM> centerItems = new ObservableArrayList<>();

    //    ItemBinding sets the item layout and its binding variable.
    public final ItemBinding<ComDoctorVm> doctorItemView = ItemBinding.of(BR.doctorVM, R.layout.item_commu_doctor);
    /**
     * Binds each center row to item_center through the centerVM variable.
     */
    public final ItemBinding<ComCenterVM> centerItemView = ItemBinding.of(BR.centerVM, R.layout.item_center);

    /**
     * Each call appends three doctors and three centers without clearing either list.
     */
    public void initData() {
        // The literal comes first, so a null FLAVOR2 falls through to the else branch.
        if ("guangSheng".equals(TVActivityHelper2.FLAVOR2)) {
            // Each doctor's hospital matches the center at the same index in centerItems.
            doctorItems.add(new ComDoctorVm("南宁市郊区人民医院", "普外科", "李明", "主任医生"));
            doctorItems.add(new ComDoctorVm("南宁市南湖联合医院", "骨外科", "陈芳", "主任医生"));
            doctorItems.add(new ComDoctorVm("南宁市第三人民医院", "小儿内科", "赵雅静","主任医生"));

            centerItems.add(new ComCenterVM("南宁市郊区人民医院"));
            centerItems.add(new ComCenterVM("南宁市南湖联合医院"));
            centerItems.add(new ComCenterVM("南宁市第三人民医院"));
        } else {
            doctorItems.add(new ComDoctorVm("广东省第二人民医院", "普外科", "李明", "主任医生"));
            doctorItems.add(new ComDoctorVm("广东省中山大学附属医院", "骨外科", "陈芳", "主任医生"));
            doctorItems.add(new ComDoctorVm("广东省中医院", "小儿内科", "赵雅静","主任医生"));

            centerItems.add(new ComCenterVM("广东省第二人民医院"));
            centerItems.add(new ComCenterVM("广东省中山大学附属医院"));
            centerItems.add(new ComCenterVM("广东省中医院"));
        }
    }

}
