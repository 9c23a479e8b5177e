/*
 * Implements the record provider by sending each query to a different backend API: vehicle records
 * go to the parking lot API, door opening logs to the property TV box API, and snapshot photos to
 * the TV box API. Each result is produced on the IO scheduler and observed on the Android main
 * thread.
 */
package com.midelia.government.provider.impl;

import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.parkinglot.CarAccessRecordVo;
import com.selrorel.lib.restapi.vo.propertytvbox.GuardOpenLogVo;
import com.selrorel.lib.restapi.vo.tvbox.FingerprintLockBusiMarkVo;
import com.midelia.government.provider.IRecordProvider;
import com.midelia.government.provider.ro.CarListRo;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RecordProviderimpl implements IRecordProvider {
    @Override
    public Observable<DataListValue<CarAccessRecordVo>> list(CarListRo ro) {
        // Only custGlobalId and the project code are read from the request, and no paging
        // arguments are passed.
        return SelrorelRetrofit.getInstance().getParkinglotApi().list(ro.getCustGlobalId(), ro.getProjectCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DataPageValue<GuardOpenLogVo>> doorAccessRecord(String custGlobalId, String boxGlobalId, Integer pageNum, Integer pageSize) {
        // The page index comes before the page size, in the same order as this method's
        // parameters.
        return SelrorelRetrofit.getInstance().getPropertyTvboxApi().doorAccessRecord(custGlobalId, boxGlobalId, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DataPageValue<FingerprintLockBusiMarkVo>> getFingerprintLockBusiMarkList(String globalId, Integer pageNum, Integer pageSize) {
        // Passes null as the first argument and pageSize before pageNum, the reverse of this
        // method's parameter order.
        return SelrorelRetrofit.getInstance().getTvBox().getFingerprintLockBusiMarkList(null, globalId, pageSize, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
