/*
 * Two POST endpoints that send a ready-built RequestBody as the raw body. Their paths have no
 * leading slash, so Retrofit resolves them relative to the base URL's path. realtime returns one
 * content object, and history returns a map of untyped lists.
 */
package com.selrorel.lib.restapi;

import com.selrorel.lib.restapi.vo.core.DongyiquanValue;
import com.selrorel.lib.restapi.vo.core.MedicalCircleContentVo;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface DongyiquanApi {

    @POST("brp/front/lf/realtime.do")
    Observable<DongyiquanValue<MedicalCircleContentVo>> getInfo(@Body RequestBody value);

    @POST("brp/front/lf/history.do")
    Observable<DongyiquanValue<Map<String, List>>> getHistoryInfo(@Body RequestBody value);

}
