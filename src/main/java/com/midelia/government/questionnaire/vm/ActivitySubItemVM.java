/*
 * Wraps one answer option for binding. It holds the option's name, a checked flag that starts
 * false, and whether a radio control is shown. The radio is shown only for subject types 1 and 4.
 */
package com.midelia.government.questionnaire.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;

import com.selrorel.lib.restapi.vo.oldpeople.ActivitySubjectItemVo;

public class ActivitySubItemVM extends BaseObservable {
    @Bindable
    public ObservableField<String> itemName = new ObservableField<>();
    @Bindable
    public ObservableField<Boolean> IsChecked = new ObservableField<>();
    @Bindable
    private ObservableField<Boolean> IsShowRadio = new ObservableField<>();

    ActivitySubjectItemVo mActivitySubjectItemVo;
    public ActivitySubItemVM(ActivitySubjectItemVo item,String type) {
        this.mActivitySubjectItemVo = item;
        IsChecked.set(false);
        // A null type or any other type hides the radio.
        if ("1".equals(type)||"4".equals(type))
        {
            IsShowRadio.set(true);
        }
        else
        {
            IsShowRadio.set(false);
        }
        itemName.set(mActivitySubjectItemVo.getItemName());
    }


}
