/*
 * Declares two Retrofit POST endpoints that send every argument as a URL query parameter and
 * return RxJava Observables of area and hospital lists.
 */
package com.selrorel.guahao;

import com.selrorel.guahao.entity.AreaList;
import com.selrorel.guahao.entity.HospitalList;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface Api {
    @POST("index.php?c=sch&a=getArea")
    Observable<AreaList> getArea(@Query("cid") String id, @Query("token") String token, @Query("parent_id") String parent_id);

    @POST("index.php?c=sch&a=getHospital")
    Observable<HospitalList> getHospital(@Query("cid") String id, @Query("token") String token, @Query("city_id") String city_id);
}
