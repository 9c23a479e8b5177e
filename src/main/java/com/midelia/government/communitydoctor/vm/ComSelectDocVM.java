/*
 * Supplies the doctor-choice list by pairing a row layout binding with an observable list of
 * ComSeleDocItemVM rows. initData fills it with three fixed doctors, each with a score,
 * introduction, button label and portrait drawable.
 */
package com.midelia.government.communitydoctor.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.midelia.government.BR;
import com.midelia.government.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ComSelectDocVM extends BaseObservable{
    /**
     * Binds each row to fragment_select_doc_item through the selectDocItemVM variable.
     */
    public final ItemBinding<ComSeleDocItemVM> itemView = ItemBinding.of(BR.selectDocItemVM, R.layout.fragment_select_doc_item);
    @Bindable
    public ObservableList<ComSeleDocItemVM> items = new ObservableArrayList<>();

    public void initData() {
        items.add(new ComSeleDocItemVM("李明", "主任医生", "10", "擅长普外科、肝、胆、胰外科、泌尿外科的中西医诊治","与他签约", R.drawable.zhangli));

        items.add(new ComSeleDocItemVM("陈芳", "主任医生", "8", "骨外科、烧伤科、心胸外科、泌尿外科的中西医诊治","与他签约", R.drawable.zhuli));

        // This third entry gets a different button label from the first two, while its click still
        // runs the same onBtnClick.
        items.add(new ComSeleDocItemVM("赵雅静", "主任医生", "9", "小儿内科、耳鼻喉科、眼科、口腔科的中西医诊治", "已签约", R.drawable.wangxiaoling));
    }
}
