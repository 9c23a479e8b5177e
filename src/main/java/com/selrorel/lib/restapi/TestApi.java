/*
 * Declares mock endpoints as a Retrofit interface, where each method is a parameterless GET
 * returning an RxJava Observable. The paths have no leading slash, so they resolve under the base
 * URL's path, and that base must end in a slash to keep its last segment.
 */
package com.selrorel.lib.restapi;

import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheIntroductionVo;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheLivelihoodVo;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;

import retrofit2.http.GET;

import rx.Observable;

public interface TestApi {
    /**
     * Each data kind has a single-item DataValue call and a paged DataPageValue call. The pair
     * with the 2 suffix uses separate paths but the same types.
     */
    @GET("tools/mockapi/3637/getAffiche")
    Observable<DataValue<AfficheVo>> getAffiche();

    @GET("tools/mockapi/3637/getAfficheList")
    Observable<DataPageValue<AfficheVo>> getAfficheList();

    @GET("tools/mockapi/3637/getLivelihood")
    Observable<DataValue<AfficheLivelihoodVo>> getLivelihood();

    @GET("tools/mockapi/3637/getLivelihoodList")
    Observable<DataPageValue<AfficheLivelihoodVo>> getLivelihoodList();

    @GET("tools/mockapi/3637/getIntroduction")
    Observable<DataValue<AfficheIntroductionVo>> getIntroduction();

    @GET("tools/mockapi/3637/getIntroductionList")
    Observable<DataPageValue<AfficheIntroductionVo>> getIntroductionList();

    @GET("tools/mockapi/3637/getAffiche2")
    Observable<DataValue<AfficheVo>> getAffiche2();

    @GET("tools/mockapi/3637/getAfficheList2")
    Observable<DataPageValue<AfficheVo>> getAfficheList2();
}
