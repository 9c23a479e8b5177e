package com.selrorel.lib.restapi;

import com.selrorel.lib.restapi.vo.common.SysDictVo;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface CommonApi {

    /**
     * The groupCode query parameter selects which dictionary group the server returns as a list.
     */
    @GET("/api/common/sys/dictList")
    Observable<DataListValue<SysDictVo>> dictList(@Query("groupCode") String groupCode);

    /**
     * Takes no parameters and returns the server time as a Long wrapped in DataValue.
     */
    @GET("/api/common/sys/getServerTime")
    Observable<DataValue<Long>> getServerTime();

    /**
     * 根据deviceSn推送门铃来电
     *
     * @param deviceSn
     * @return
     */
    @POST("/api/common/pingniu/pushDoorBell")
    @FormUrlEncoded
    Observable<DataValue<Boolean>> pushDoorBell(@Field("deviceSn") String deviceSn, @Field("houseNum") String houseNum);

    /**
     * 门铃、报警器呼叫
     *
     * @param event
     * @param terminalType
     * @param receiveUserId
     * @param receiveClientId
     * @param action
     * @param title
     * @param content
     * @param pageUrl
     * @param pageType
     * @param pushTemplate
     * @param type
     * @param displayMode
     * @param displayFrequency
     * @param popPosition
     * @param popStyle
     * @param popDuration
     * @param priority
     * @return
     */
    @POST("/api/common/pingniu/push2Single")
    @FormUrlEncoded
    Observable<ReturnValue> push2Single(@Field("event") Integer event,
                                        @Field("terminalType") String terminalType,
                                        @Field("receiveUserId") String receiveUserId,
                                        @Field("receiveClientId") String receiveClientId,
                                        @Field("action") String action,
                                        @Field("title") String title,
                                        @Field("content") String content,
                                        @Field("pageUrl") String pageUrl,
                                        @Field("pageType") String pageType,
                                        @Field("pushTemplate") String pushTemplate,
                                        @Field("type") String type,
                                        @Field("displayMode") String displayMode,
                                        @Field("displayFrequency") Integer displayFrequency,
                                        @Field("popPosition") String popPosition,
                                        @Field("popStyle") String popStyle,
                                        @Field("popDuration") Integer popDuration,
                                        @Field("priority") Integer priority);

    /**
     * 根据homeAlarmId推送各种各样的报警信息
     *
     * @param homeAlarmId 报警类型
     * @param clientId    ppmc没网的情况 盒子APP会上传PPMC设公 需要clientId进行艾特
     * @return
     */
    @POST("/api/common/pingniu/pushHomeAlarm")
    @FormUrlEncoded
    Observable<DataValue<Boolean>> pushHomeAlarm(@Field("homeAlarmId") String homeAlarmId, @Field("clientId") String clientId);

    /**
     * Form-encoded POST of an env and an oemCode. The response carries a single string.
     */
    @POST("/api/common/pingniu/setDevOrTestOemCode")
    @FormUrlEncoded
    Observable<DataValue<String>> setDevOrTestOemCode(@Field("env") String env, @Field("oemCode") String oemCode);

    @POST("/api/common/file/uploadFileToOss")
    @Multipart
    Observable<DataValue<String>> uploadFileToOss(@Part MultipartBody.Part file);

    /**
     * Same shape as uploadFileToOss but posted to the voice-file endpoint.
     */
    @POST("/api/common/file/uploadVoiceFileToOss")
    @Multipart
    Observable<DataValue<String>> uploadVoiceFileToOss(@Part MultipartBody.Part file);

    /**
     * 加密身份证号
     *
     * @param idNum 明文身份证号
     * @return
     */
    @GET("/api/common/pingniu/encryptIdNum")
    Observable<DataValue<String>> encryptIdNum(@Query("idNum") String idNum);

    /**
     * 解密身份证号
     *
     * @param idNum 加密后的身份证号
     * @return
     */
    @GET("/api/common/pingniu/decryptIdNum")
    Observable<DataValue<String>> decryptIdNum(@Query("idNum") String idNum);


    /**
     * 解密微信openId
     *
     * @param openId 加密的openId
     * @return
     */
    @GET("/api/common/pingniu/decryptOpenId")
    Observable<DataValue<String>> decryptOpenId(@Query("openId") String openId);
}
