/*
 * Implements the alarm provider by forwarding each query to the TV box API, running the request on
 * the IO scheduler and delivering results on the Android main thread.
 */
package com.midelia.government.provider.impl;

import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.tvbox.DeviceAlarmVo;
import com.midelia.government.provider.IEarlyWraningProvider;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EarlyWraningImpl implements IEarlyWraningProvider {
    @Override
    public Observable<DataPageValue<DeviceAlarmVo>> getDeviceAlarmList(String globalId, Integer pageNo, Integer pageSize) {
        // Passes pageSize before pageNo, the reverse of this method's parameter order, with fixed
        // empty strings and "1" for the other arguments.
        return SelrorelRetrofit.getInstance().getTvBox().getDeviceAlarmList("", globalId, "1", "", pageSize, pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<DataPageValue<DeviceAlarmVo>> getDeviceGateWayAlarmList(String globalId, Integer pageNo, Integer pageSize) {
        // Here too the page size comes before the page number.
        return SelrorelRetrofit.getInstance().getTvBox().getDeviceGateWayAlarmList("", globalId, pageSize, pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
