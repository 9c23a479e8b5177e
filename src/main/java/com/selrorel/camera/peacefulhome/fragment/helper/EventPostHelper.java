/*
 * Builds the request for a household's event report history, run on an IO thread with results
 * delivered on the Android main thread.
 */
package com.selrorel.camera.peacefulhome.fragment.helper;

import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.elderfinger.EventReportVo;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EventPostHelper {
    /**
     * Neither field changes in this class, so every call asks for page 1 with up to 10 items.
     */
    private int page = 1;
    private int pageSize = 10;

    /**
     * Nothing is sent until the returned Observable is subscribed.
     */
    public Observable<DataPageValue<EventReportVo>> getHistroyEventReport(String comunityId , String houseNum , String phone){
        return SelrorelRetrofit.getInstance().getElderfingerApi().
                getEventReportListTVFromEventFinger(comunityId,houseNum,phone,page,pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
}
