/*
 * Declares the Retrofit call that fetches a customer's car access records for one project as an
 * RxJava Observable of a list wrapper.
 */
package com.selrorel.lib.restapi;

import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.parkinglot.CarAccessRecordVo;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 描述:车辆出入记录
 */
public interface ParkinglotApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * part of the base URL.
     */
    @GET("/api/tvbox/carAccessRecord/list")
    Observable<DataListValue<CarAccessRecordVo>> list(@Query("custGlobalId") String custGlobalId,
                                                      @Query("projectCode") String projectCode);
}
