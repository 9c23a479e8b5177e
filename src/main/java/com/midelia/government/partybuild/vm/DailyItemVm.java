/*
 * Holds the title and content of one daily entry for data binding. The constructor asks
 * AfficheUtil.getDataDetails for the entry with the given id and copies the result in through
 * setData, so both fields stay null until that callback runs.
 */
package com.midelia.government.partybuild.vm;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;

import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.midelia.government.partybuild.AfficheUtil;

public class DailyItemVm extends BaseObservable {

    @Bindable
    public ObservableField<String> title = new ObservableField<>();
    @Bindable
    public ObservableField<String> content = new ObservableField<>();

    public DailyItemVm(Context context, String id) {
        AfficheUtil.getDataDetails(context, id, value -> setData(value.getData()));
    }

    public void setData(AfficheVo afficheVo) {
        title.set(afficheVo.getTitle());
        content.set(afficheVo.getContent());
    }
}
