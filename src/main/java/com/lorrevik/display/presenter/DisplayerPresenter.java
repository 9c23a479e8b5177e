/*
 * Loads the live entries for the cached family's OEM code as an Observable that does its work on
 * the IO scheduler and delivers results on the Android main thread.
 */
package com.lorrevik.display.presenter;

import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.commonb.TenantLiveVo;
import com.selrorel.lib.restapi.vo.core.DataListValue;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DisplayerPresenter {

    public Observable<DataListValue<TenantLiveVo>> getPlatformInfo() {
        // The OEM code is read when this method is called, not when the returned Observable is
        // subscribed.
        String oemCode = AppCacheSettings.getFamilyInfo().getOemCode();
        return SelrorelFactory.getCommonbSingleton()
                .listOemLive(oemCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
