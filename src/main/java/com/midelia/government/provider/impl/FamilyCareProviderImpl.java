/*
 * Implements the family care provider by delegating to two backend APIs: the elder finger API to
 * find and create care contacts, and the old people API to list doctor suggestions. Each call
 * subscribes on the IO scheduler and observes on the Android main thread, so subscribers may
 * update views directly.
 */
package com.midelia.government.provider.impl;

import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.elderfinger.FamilyCareVo;
import com.selrorel.lib.restapi.vo.oldpeople.DoctorSuggestVo;
import com.midelia.government.provider.IFamilyCareProvider;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FamilyCareProviderImpl implements IFamilyCareProvider {
    @Override
    public Observable<DataPageValue<FamilyCareVo>> findByMobileRecipient(String mobile, Integer pageNo, Integer pageSize) {
        // The page number comes before the page size here, matching this method's own parameter
        // order.
        return SelrorelRetrofit.getInstance().getElderfingerApi().findByMobileRecipientFromHealthFinger(mobile, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ReturnValue> createFamilyCare(String id, String name, String mobile, String relation) {
        // Arguments are passed through unchanged and in the same order, with no check for null or
        // empty values.
        return SelrorelRetrofit.getInstance().getElderfingerApi().createFamilyCareFromHealthFinger(id, name, mobile, relation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DataPageValue<DoctorSuggestVo>> listSuggests(String globalId, Integer pageNo, Integer pageSize) {
        return SelrorelRetrofit.getInstance().getOldPeople().listSuggestsFromHealthTvbox(globalId, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
