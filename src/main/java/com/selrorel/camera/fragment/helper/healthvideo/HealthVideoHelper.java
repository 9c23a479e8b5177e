/*
 * Small helpers for null and empty checks, plus a doctor-list lookup by customer id whose request
 * runs on the RxJava io scheduler.
 */
package com.selrorel.camera.fragment.helper.healthvideo;

import android.text.TextUtils;

import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.oldpeople.DoctorUserVo;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HealthVideoHelper {

    public boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    public boolean isNull(Object object) {
        return object == null;
    }


    /**
     * Work is subscribed on Schedulers.io() and results arrive on the Android main thread, so
     * subscribers can update views directly.
     */
    public Observable<DataListValue<DoctorUserVo>> getDoctorMember(String custId) {
        return SelrorelFactory.getOldPeopleSinleton().getDoctorByCustGlobalIdFromHealthTvbox(custId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
