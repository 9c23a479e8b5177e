/*
 * Bindable view model holding a title, content text and an empty flag for an ad entry, filled
 * either from an image record or from plain strings.
 */
package com.lorrevik.ad.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.selrorel.lib.restapi.vo.propertytvbox.AppHomeImageVo;

public class AdContentVM extends BaseObservable{

    @Bindable
    public ObservableField<String> title = new ObservableField<>();

    @Bindable
    public ObservableField<String> content = new ObservableField<>();

    @Bindable
    public ObservableField<Boolean> isEmpty = new ObservableField<>();

    public AdContentVM(AppHomeImageVo adPosterVo) {
        title.set(adPosterVo.getTitle());
        content.set(adPosterVo.getImageContent());
        // Null and "" both count as empty, the same test TextUtils.isEmpty makes in the two-string
        // constructor.
        if (adPosterVo.getImageContent() == null ||adPosterVo.getImageContent().equals(""))
            isEmpty.set(true);
        else isEmpty.set(false);
    }

    /**
     * Leaves content unset, yet still marks the entry as not empty.
     */
    public AdContentVM(String name){

        title.set(name);
        isEmpty.set(false);
    }

    public AdContentVM(String name,String count){
        title.set(name);
        content.set(count);
        if (TextUtils.isEmpty(count))
            isEmpty.set(true);
        else
            isEmpty.set(false);
    }
}
