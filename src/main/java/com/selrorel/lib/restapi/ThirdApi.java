/*
 * Declares the HTTP endpoints under /api/third that the app calls for several device and health
 * back ends: a generic relay call, health-detect queries, pushed messages, device registration and
 * authorization, circuit-box power data, and settings, location, alerts and SOS contacts for the
 * Em600 device. Retrofit builds an implementation from the annotations, putting @Query arguments
 * in the URL and @Field arguments in a form-encoded body. Each method returns an RxJava 1
 * Observable, and with Retrofit's RxJava adapter the request is made when that Observable is
 * subscribed. The methods share no state and need no call order.
 */
package com.selrorel.lib.restapi;

import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.third.DeviceAlertVo;
import com.selrorel.lib.restapi.vo.third.DeviceAttributeVo;
import com.selrorel.lib.restapi.vo.third.DeviceBriefVo;
import com.selrorel.lib.restapi.vo.third.DeviceLocationVo;
import com.selrorel.lib.restapi.vo.third.DeviceSosVo;
import com.selrorel.lib.restapi.vo.third.EcareDeviceDataVo;
import com.selrorel.lib.restapi.vo.third.HealthDetectMsgVo;
import com.selrorel.lib.restapi.vo.third.ManDunAlarmVo;
import com.selrorel.lib.restapi.vo.third.PowerAverageVo;
import com.selrorel.lib.restapi.vo.third.PowerInfoVo;
import com.selrorel.lib.restapi.vo.third.PushedUrgentMsgVo;
import com.selrorel.lib.restapi.vo.third.RegisterDeviceCodeVo;
import com.selrorel.lib.restapi.vo.third.ThirdHealthDetectMsgVo;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ThirdApi {

    /**
     * Sends two caller-built strings to a relay endpoint: the target url and its parameters as
     * parm. Retrofit URL-encodes both values, so a full address with its own ?, & or = characters
     * arrives as a single query value. For example, "a?b=1" is sent as url=a%3Fb%3D1. The result
     * is typed DataValue<String>, so the payload reaches the caller as unparsed text. The caller
     * must decode it in whatever format the remote service returns.
     */
    @GET("/api/third/het/invoke")
    Observable<DataValue<String>> invoke(@Query("url") String url, @Query("parm") String parm);

    /**
     * Returns one page of health-detect records for a customer, filtered by type and by the time
     * window in suchTimeType. This endpoint pages with the keys page and size. That differs from
     * getUserPushedMessage (currentPage/pageSize) and getDeviceHeartRateList
     * (pageSize/currenPage). Callers therefore cannot share one paging helper across them without
     * mapping the names. If page or size is null, the key is left out of the URL and the server's
     * own paging applies.
     */
    @GET("/api/third/joinhealth/queryHealthDetects")
    Observable<DataPageValue<ThirdHealthDetectMsgVo>> queryHealthDetects(@Query("custGlobalId") String custGlobalId, @Query("type") String type, @Query("suchTimeType") String suchTimeType, @Query("page") Integer page, @Query("size") Integer size);

    /**
     * Takes the same customer id and type as queryHealthDetects, with no time filter and no
     * paging. It returns a single ThirdHealthDetectMsgVo inside a DataValue rather than a page.
     * Both methods share the joinhealth path prefix and the same record type, so a caller can get
     * the latest record here and the history from queryHealthDetects.
     */
    @GET("/api/third/joinhealth/queryFinallHealthDetect")
    Observable<DataValue<ThirdHealthDetectMsgVo>> queryFinallHealthDetect(@Query("custGlobalId") String custGlobalId, @Query("type") String type);

    @GET("/api/third/ecare/getUserPushedMessage")
    Observable<DataPageValue<PushedUrgentMsgVo>> getUserPushedMessage(@Query("moblie") String moblie, @Query("isUrgent") String isUrgent, @Query("currentPage") Integer currentPage, @Query("pageSize") Integer pageSize);

    @FormUrlEncoded
    @POST("/api/third/ecare/registerDevice")
    Observable<DataValue<RegisterDeviceCodeVo>> registerDevice(@Field("imei") String imei, @Field("familyId") String familyId, @Field("regUser") String regUser, @Field("name") String name);

    /**
     * 被授权Em600
     *
     * @param deviceGlobalId
     * @param custGlobalId
     * @param destCustGlobalId
     * @return
     */
    @FormUrlEncoded
    @POST("/api/third/ecare/userAuthorization")
    Observable<ReturnValue> userAuthorization(@Field("deviceGlobalId") String deviceGlobalId, @Field("custGlobalId") String custGlobalId, @Field("destCustGlobalId") String destCustGlobalId);

    /**
     * 解绑Em600设备
     *
     * @param devIceGlobalId
     * @return
     */
    @FormUrlEncoded
    @POST("/api/third/ecare/UnRegisterDevice")
    Observable<ReturnValue> UnRegisterDevice(@Field("deviceGlobalId") String devIceGlobalId);

    /**
     * 解绑被授权者Em600设备
     *
     * @param deviceGlobalId
     * @param custGlobalId
     * @param destCustGlobalId
     * @return
     */
    @FormUrlEncoded
    @POST("/api/third/ecare/unAuthorization")
    Observable<ReturnValue> unAuthorization(@Field("deviceGlobalId") String deviceGlobalId, @Field("custGlobalId") String custGlobalId, @Field("destCustGlobalId") String destCustGlobalId);

    /**
     * 获取家庭成员
     *
     * @param deviceGlobalId
     * @return
     */
    @GET("/api/third/ecare/getFamilyMemberList")
    Observable<DataValue<List>> getFamilyMemberList(@Query("deviceGlobalId") String deviceGlobalId, @Query("custGlobalId") String custGlobalId);

    /**
     * 设置安全围栏
     *
     * @param deviceGlobalId
     * @param poins
     * @return
     */
    @FormUrlEncoded
    @POST("/api/third/ecare/setDeviceSafeEnclosure")
    Observable<ReturnValue> setDeviceSafeEnclosure(@Field("deviceGlobalId") String deviceGlobalId, @Field("poins") String poins);

    /**
     * 获取机顶盒安防列表报警信息列表
     *
     * @param deviceGlobalId
     * @param pageSize
     * @param page
     * @return
     */
    @GET("/api/third/mdkk/getBoxAlarmList")
    Observable<DataListValue<ManDunAlarmVo>> getBoxAlarmList(@Query("deviceGlobalId") String deviceGlobalId, @Query("pageSize") String pageSize, @Query("page") String page);

    /**
     * 获取漫远空开
     *
     * @param familyId
     * @return
     */
    @GET("/api/third/mdkk/getMdkkList")
    Observable<DataListValue<DeviceBriefVo>> getMdkkList(@Query("familyId") String familyId);

    /**
     * 获取漫远空开控制
     *
     * @param mac
     * @param cmd
     * @param key
     * @param value
     * @return
     */
    @FormUrlEncoded
    @POST("/api/third/mdkk/control")
    Observable<ReturnValue> control(@Field("deviceGlobalId") String mac, @Field("cmd") String cmd, @Field("value1") String key, @Field("value2") String value);

    /**
     * 查看漫远空开安防报警记录
     *
     * @param mac
     * @return
     */
    @GET("/api/third/mdkk/getBoxAlarm")
    Observable<DataValue<String>> getBoxAlarm(@Query("mac") String mac, @Query("start") String start, @Query("end") String end);

    /**
     * 获取某一天的功率列表
     *
     * @param mac
     * @return
     */
    @GET("/api/third/mdkk/getPowerList")
    Observable<DataValue<String>> getPowerList(@Query("mac") String mac, @Query("year") String year, @Query("month") String month, @Query("day") String day, @Query("addr") String addr, @Query("type") String type, @Query("deviceGlobalId") String deviceGlobalId);

    /**
     * 某一天的电量按小时计算
     *
     * @param mac
     * @return
     */
    @GET("/api/third/mdkk/getByHourList")
    Observable<DataValue<String>> getByHourList(@Query("mac") String mac, @Query("year") String year, @Query("month") String month, @Query("day") String day, @Query("addr") String addr, @Query("type") String type, @Query("deviceGlobalId") String deviceGlobalId);

    /**
     * 查询总电量
     *
     * @return
     */
    @GET("/api/third/mdkk/getElecBoxOfAll")
    Observable<DataValue<String>> getElecBoxOfAll();

    /**
     * 查询电压列表
     *
     * @param mac
     * @return
     */
    @GET("/api/third/mdkk/getVoltageList")
    Observable<DataValue<String>> getVoltageList(@Query("mac") String mac, @Query("year") String year, @Query("month") String month, @Query("day") String day, @Query("addr") String addr, @Query("type") String type, @Query("deviceGlobalId") String deviceGlobalId);

    /**
     * 查询所有通道的实时信息
     *
     * @param mac
     * @return
     */
    @GET("/api/third/mdkk/getRealtimeInfo")
    Observable<DataValue<String>> getRealtimeInfo(@Query("mac") String mac);

    /**
     * 上传机顶盒配置
     *
     * @param mac
     * @param cmd
     * @param value1
     * @param value2
     * @return
     */
    @FormUrlEncoded
    @POST("/api/third/mdkk/putBoxControl")
    Observable<DataValue<String>> putBoxControl(@Field("mac") String mac, @Field("cmd") String cmd, @Field("value1") String value1, @Field("value2") String value2);

    /**
     * 修改机顶盒配置
     *
     * @param mac
     * @param value
     * @return
     */
    @GET("/api/third/mdkk/setRptTime")
    Observable<DataValue<String>> setRptTime(@Query("mac") String mac, @Query("value") String value);

    /**
     * 修改点别名
     *
     * @param deviceGlobalId
     * @param addr
     * @param name
     * @return
     */
    @FormUrlEncoded
    @POST("/api/third/mdkk/updateAddrName")
    Observable<ReturnValue> updateAddrName(@Field("deviceGlobalId") String deviceGlobalId, @Field("addr") String addr, @Field("name") String name);

    /**
     * 查看某一时间段平均功率
     *
     * @return
     */
    @GET("/api/third/mdkk/getAverageData")
    Observable<DataListValue<PowerAverageVo>> getAverageData(@Query("mac") String mac, @Query("year") String year, @Query("month") String month, @Query("day") String day, @Query("addr") String addr, @Query("type") String type, @Query("deviceGlobalId") String deviceGlobalId);

    /**
     * 查看某一点平均功率
     *
     * @return
     */
    @GET("/api/third/mdkk/getAddrAverageData")
    Observable<DataListValue<PowerAverageVo>> getAddrAverageData(@Query("deviceGlobalId") String deviceGlobalId, @Query("type") String type);

    /**
     * 查询当前时间之前功率
     *
     * @return
     */
    @GET("/api/third/mdkk/getBeforeAverageData")
    Observable<DataListValue<PowerAverageVo>> getBeforeAverageData(@Query("deviceGlobalId") String deviceGlobalId, @Query("number") Integer number, @Query("dateTpye") String dateTpye, @Query("type") String type, @Query("addr") String addr);

    /**
     * 查询空开最后上报的数据
     *
     * @return
     */
    @GET("/api/third/mdkk/getLastDataByGlobalId")
    Observable<DataListValue<PowerInfoVo>> getLastDataByGlobalId(@Query("deviceGlobalId") String deviceGlobalId);

    /**
     * 获取随机码
     *
     * @param appId
     * @param appSecret
     * @return
     */
    @GET("/api/third/het/getRandomCode")
    Observable<DataValue<String>> getRandomCode(@Query("code") String code, @Query("appId") String appId, @Query("appSecret") String appSecret);

    /**
     * 获取em600设备获取指定范围内的位置坐标列表
     *
     * @param deviceGlobalId
     * @param deviceSn
     * @param startDate
     * @param endDate
     * @return
     */
    @GET("/api/third/ecare/getDeviceLocationList")
    Observable<DataValue<List>> getDeviceLocationList(@Query("deviceGlobalId") String deviceGlobalId, @Query("deviceSn") String deviceSn, @Query("startDate") String startDate, @Query("endDate") String endDate);


    /**
     * 获取em600设备实时定位信息
     *
     * @param deviceGlobalId
     * @return
     */
    @GET("/api/third/ecare/getDeviceLocation")
    Observable<ReturnValue> getDeviceLocation(@Query("deviceGlobalId") String deviceGlobalId);

    /**
     * 获取em600设备实时定位数据
     *
     * @param deviceGlobalId
     * @return
     */
    @GET("/api/third/ecare/getDeviceLocationData")
    Observable<DataValue<DeviceLocationVo>> getDeviceLocationData(@Query("deviceGlobalId") String deviceGlobalId);

    /**
     * 获取em600设备wifi信息
     *
     * @param deviceGlobalId
     * @return
     */
    @GET("/api/third/ecare/getDeviceWifi")
    Observable<ReturnValue> getDeviceWifi(@Query("deviceGlobalId") String deviceGlobalId);

    /**
     * 获取em600设备当前安全WIFI
     *
     * @param deviceGlobalId
     * @return
     */
    @GET("/api/third/ecare/getDeviceSafeWifi")
    Observable<DataValue<DeviceAttributeVo>> getDeviceSafeWifi(@Query("deviceGlobalId") String deviceGlobalId);

    /**
     * 获取em600设备安全围栏
     *
     * @param deviceGlobalId
     * @return
     */
    @GET("/api/third/ecare/getDeviceSafeEnclosure")
    Observable<DataValue<DeviceAttributeVo>> getDeviceSafeEnclosure(@Query("deviceGlobalId") String deviceGlobalId);

    /**
     * 获取em600设备安全WIFI状态
     *
     * @param deviceGlobalId
     * @return
     */
    @GET("/api/third/ecare/getDeviceSafeWifiStatus")
    Observable<DataValue<String>> getDeviceSafeWifiStatus(@Query("deviceGlobalId") String deviceGlobalId);

    /**
     * 获取em600设备心率列表
     *
     * @param deviceId
     * @return
     */
    @GET("/api/third/ecare/getDeviceHeartRateList")
    Observable<DataPageValue<HealthDetectMsgVo>> getDeviceHeartRateList(@Query("deviceId") String deviceId, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("pageSize") Integer pageSize, @Query("currenPage") Integer currenPage);

    /**
     * em600通电
     *
     * @param deviceGlobalId
     * @return
     */
    @GET("/api/third/ecare/getDeviceRestore")
    Observable<ReturnValue> getDeviceRestore(@Query("deviceGlobalId") String deviceGlobalId);

    /**
     * em600停电
     *
     * @param deviceGlobalId
     * @return
     */
    @GET("/api/third/ecare/getDeviceRestart")
    Observable<ReturnValue> getDeviceRestart(@Query("deviceGlobalId") String deviceGlobalId);

    /**
     * em600响一响
     *
     * @param deviceGlobalId
     * @return
     */
    @GET("/api/third/ecare/getDeviceRing")
    Observable<ReturnValue> getDeviceRing(@Query("deviceGlobalId") String deviceGlobalId);

    /**
     * em600定期开关机
     *
     * @param deviceGlobalId
     * @param beginTime
     * @param endTime
     * @return
     */
    @GET("/api/third/ecare/getDeviceSleepData")
    Observable<DataValue<List>> getDeviceSleepData(@Query("deviceGlobalId") String deviceGlobalId, @Query("beginTime") String beginTime, @Query("endTime") String endTime);

    /**
     * em600设置安全WiFi
     *
     * @param deviceGlobalId
     * @param wifiSSid
     * @return
     */
    @FormUrlEncoded
    @POST("/api/third/ecare/setDeviceSafeWifi")
    Observable<ReturnValue> setDeviceSafeWifi(@Field("deviceGlobalId") String deviceGlobalId, @Field("wifiSSid") String wifiSSid);

    /**
     * em600设置设备电话号码
     *
     * @param deviceGlobalId
     * @param devicePhone
     * @return
     */
    @FormUrlEncoded
    @POST("/api/third/ecare/setDevicePhone")
    Observable<ReturnValue> setDevicePhone(@Field("deviceGlobalId") String deviceGlobalId, @Field("devicePhone") String devicePhone);

    /**
     * em600获取SOS设置电话号码
     *
     * @param deviceGlobalId
     * @return
     */
    @GET("/api/third/ecare/getDevicePhone")
    Observable<DataValue<String>> getDevicePhone(@Query("deviceGlobalId") String deviceGlobalId);

    /**
     * em600获取设备设置
     *
     * @param deviceGlobalId
     * @return
     */
    @GET("/api/third/ecare/getEcareDeviceSetting")
    Observable<DataValue<EcareDeviceDataVo>> getEcareDeviceSetting(@Query("deviceGlobalId") String deviceGlobalId);

    /**
     * 获取查询SOS记录
     *
     * @return
     */
    @GET("/api/third/ecare/getEcareDeviceRecord")
    Observable<DataValue<List>> getEcareDeviceRecord(@Query("deviceGlobalId") String deviceGlobalId);

    /**
     * em600获取定时提醒警报列表
     *
     * @return
     */
    @GET("/api/third/ecare/getAlertList")
    Observable<DataValue<List>> getAlertList(@Query("deviceGlobalId") String deviceGlobalId);

    /**
     * em600获取定时提醒警报信息
     *
     * @return
     */
    @GET("/api/third/ecare/getAlertInfo")
    Observable<DataValue<DeviceAlertVo>> getAlertInfo(@Query("alertId") String alertId);

    /**
     * em600获取预设定时提醒文件列表
     *
     * @return
     */
    @GET("/api/third/ecare/getPresetAlertFileList")
    Observable<DataValue<List>> getPresetAlertFileList();

    /**
     * em600设置定时提醒警报信息
     *
     * @param id
     * @param deviceGlobalId
     * @param enable
     * @param alertName
     * @param alertType
     * @param alertTime
     * @param seq
     * @param alertFileId
     * @param isPreSet
     * @return
     */
    @FormUrlEncoded
    @POST("/api/third/ecare/setDeviceAlert")
    Observable<ReturnValue> setDeviceAlert(@Field("id") String id, @Field("deviceGlobalId") String deviceGlobalId, @Field("enable") String enable, @Field("alertName") String alertName, @Field("alertType") String alertType, @Field("alertTime") String alertTime, @Field("seq") String seq, @Field("alertFileId") String alertFileId, @Field("isPreSet") String isPreSet, @Field("alertFilePath") String alertFilePath);

    /**
     * 删除定时提醒警报信息
     *
     * @param id
     * @return
     */
    @GET("/api/third/ecare/deleteDeviceAlert")
    Observable<ReturnValue> deleteDeviceAlert(@Query("ids") String id);

    /**
     * em600获取紧急联系人列表信息
     *
     * @return
     */
    @GET("/api/third/ecare/getSosList")
    Observable<DataValue<List>> getSosList(@Query("deviceGlobalId") String deviceGlobalId);

    /**
     * em600获取紧急联系人信息
     *
     * @return
     */
    @GET("/api/third/ecare/getSosInfo")
    Observable<DataValue<DeviceSosVo>> getSosInfo(@Query("id") String id);

    /**
     * em600设置紧急联系人信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/third/ecare/setSosNum")
    Observable<ReturnValue> setSosNum(@Field("id") String id, @Field("deviceGlobalId") String deviceGlobalId, @Field("deviceSn") String deviceSn, @Field("sosName") String sosName, @Field("sosNum") String sosNum, @Field("sosType") String sosType, @Field("clear") String clear, @Field("seq") String seq);

    /**
     * em600修改紧急联系人排序信息
     *
     * @return
     */
    @POST("/api/third/ecare/setSosNumList")
    Observable<ReturnValue> setSosNumList();

    /**
     * em600删除紧急联系人信息
     *
     * @return
     */
    @GET("/api/third/ecare/deleteSosNum")
    Observable<ReturnValue> deleteSosNum(@Query("ids") String ids);

    /**
     * em600设置设备信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/third/ecare/setEcareDevice")
    Observable<ReturnValue> setEcareDevice(@Field("deviceGlobalId") String deviceGlobalId, @Field("sosDialCycleTimes") String sosDialCycleTimes, @Field("sosSendmail") String sosSendmail, @Field("sosReadmail") String sosReadmail, @Field("sosDialCycleMode") String sosDialCycleMode, @Field("frequencyLocation") String frequencyLocation, @Field("frequencyStep") String frequencyStep, @Field("frequencyHeartrate") String frequencyHeartrate, @Field("incomingRestriction") String incomingRestriction, @Field("profile") String profile, @Field("sleepEnable") String sleepEnable, @Field("sleepPeriodBegin") String sleepPeriodBegin, @Field("sleepPeriodEnd") String sleepPeriodEnd, @Field("stepObjective") String stepObjective, @Field("pedometerEnable") String pedometerEnable, @Field("fallModel") String fallModel, @Field("fallEnable") String fallEnable, @Field("trackEnable") String trackEnable, @Field("heartrateEnable") String heartrateEnable, @Field("powerDownEnable") String powerDownEnable, @Field("simPhone") String simPhone);


}
