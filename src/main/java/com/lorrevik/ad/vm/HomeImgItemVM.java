/*
 * Bindable item model for one home image, exposing its image URL on its own while keeping the
 * whole source record for bound views.
 */
package com.lorrevik.ad.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;

import com.selrorel.lib.restapi.vo.propertytvbox.AppHomeImageVo;

public class HomeImgItemVM extends BaseObservable {

    @Bindable
    public ObservableField<String> img_url = new ObservableField<>();

    @Bindable
    public ObservableField<AppHomeImageVo> apphomeImageVo = new ObservableField<>();

    /**
     * adPosterVo must not be null, since its getter is called on it directly.
     */
    public HomeImgItemVM(AppHomeImageVo adPosterVo) {
        this.img_url.set(adPosterVo.getImageUrl());

        this.apphomeImageVo.set(adPosterVo);
    }

}
