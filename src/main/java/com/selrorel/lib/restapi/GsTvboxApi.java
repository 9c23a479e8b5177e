/*
 * Declares two family-scoped GET lookups under /api/tvbox/family, one for rooms and one for
 * devices grouped by groupCode, obtained through SelrorelFactory.getGsTvBoxApi().
 */
package com.selrorel.lib.restapi;

import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.tvbox.FamilyDeviceClassVo;
import com.selrorel.lib.restapi.vo.tvbox.FamilyRoomList;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Every argument is sent as a query parameter, and a null one is dropped from the URL rather than
 * sent empty.
 */
public interface GsTvboxApi {

    /**
     * 查询房间
     * @param familyId
     * @return
     */
    @GET("/api/tvbox/family/findFamilyRoomList")
    Observable<DataListValue<FamilyRoomList>> findFamilyRoomList(
            @Query("familyId") String familyId);

    /**
     * 按序查询设备信息并分组显示
     * @param familyId
     * @param custGlobalId  用户id
     * @param groupCode  分组方式
     * @return
     */
    @GET("/api/tvbox/family/getFamilyDeviceByClass")
    Observable<DataListValue<FamilyDeviceClassVo>> getFamilyDeviceByClass(

            @Query("familyId") String familyId,
            @Query("custGlobalId") String custGlobalId,
            @Query("groupCode") String groupCode);
}
