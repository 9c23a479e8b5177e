/*
 * Declares a Retrofit service interface in which each method maps to one HTTP endpoint under
 * /api/tvbox. Paths are grouped by segment into family, user, device, scene, boxTodoAction,
 * homeControl, healthDetect, healthDetectRpt, deviceRptData, video, deviceRepeater, appPage and
 * pingniu. Retrofit generates the implementation: GET methods put their @Query arguments in the
 * URL, @FormUrlEncoded POST methods put their @Field arguments in a form body, and the annotation
 * string, not the Java parameter name, is the key the server receives. Every method returns an
 * RxJava 1 Observable, which sends its request only when subscribed and sends a fresh request on
 * each subscription. Responses arrive wrapped as ReturnValue, DataValue, DataListValue or
 * DataPageValue. Because every path starts with a slash, Retrofit resolves it against the host
 * root and drops any path segment the base URL carries.
 */
package com.selrorel.lib.restapi;

import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.tvbox.AppBarVo;
import com.selrorel.lib.restapi.vo.tvbox.AppInfoConfigVo;
import com.selrorel.lib.restapi.vo.tvbox.AppPageInfoVo;
import com.selrorel.lib.restapi.vo.tvbox.AppletLayoutVo;
import com.selrorel.lib.restapi.vo.tvbox.BoxControlDeviceVo;
import com.selrorel.lib.restapi.vo.tvbox.BoxDeviceVo;
import com.selrorel.lib.restapi.vo.tvbox.BoxTodoActionVo;
import com.selrorel.lib.restapi.vo.tvbox.CmdSetVo;
import com.selrorel.lib.restapi.vo.tvbox.CustLoginVo;
import com.selrorel.lib.restapi.vo.tvbox.CustomerVo;
import com.selrorel.lib.restapi.vo.tvbox.DefaultRoomVo;
import com.selrorel.lib.restapi.vo.tvbox.DetectItemResultVo;
import com.selrorel.lib.restapi.vo.tvbox.DetectResultVo;
import com.selrorel.lib.restapi.vo.tvbox.DeviceAlarmVo;
import com.selrorel.lib.restapi.vo.tvbox.DeviceAttributeVo;
import com.selrorel.lib.restapi.vo.tvbox.DeviceBoxRptLogVo;
import com.selrorel.lib.restapi.vo.tvbox.DeviceBrandVo;
import com.selrorel.lib.restapi.vo.tvbox.DeviceBriefVo;
import com.selrorel.lib.restapi.vo.tvbox.DeviceBusiMarkVo;
import com.selrorel.lib.restapi.vo.tvbox.DeviceFaultVo;
import com.selrorel.lib.restapi.vo.tvbox.DeviceLinkageVo;
import com.selrorel.lib.restapi.vo.tvbox.DevicePrivVo;
import com.selrorel.lib.restapi.vo.tvbox.DeviceRealTimeRunLogVo;
import com.selrorel.lib.restapi.vo.tvbox.DeviceRptDataVo;
import com.selrorel.lib.restapi.vo.tvbox.DeviceTypeVo;
import com.selrorel.lib.restapi.vo.tvbox.DeviceVo;
import com.selrorel.lib.restapi.vo.tvbox.FamilyDeviceStatusListVo;
import com.selrorel.lib.restapi.vo.tvbox.FamilyDeviceStatusVo;
import com.selrorel.lib.restapi.vo.tvbox.FamilyDeviceVo;
import com.selrorel.lib.restapi.vo.tvbox.FamilyLinkageDeviceVo;
import com.selrorel.lib.restapi.vo.tvbox.FamilyMemberVo;
import com.selrorel.lib.restapi.vo.tvbox.FamilyRoomVo;
import com.selrorel.lib.restapi.vo.tvbox.FamilyVideoVo;
import com.selrorel.lib.restapi.vo.tvbox.FamilyVo;
import com.selrorel.lib.restapi.vo.tvbox.FingerprintLockBusiMarkVo;
import com.selrorel.lib.restapi.vo.tvbox.FingerprintLockLinkageVo;
import com.selrorel.lib.restapi.vo.tvbox.HealthDetectDataVo;
import com.selrorel.lib.restapi.vo.tvbox.HealthDetectMsgVo;
import com.selrorel.lib.restapi.vo.tvbox.HealthDetectOnBo2Vo;
import com.selrorel.lib.restapi.vo.tvbox.HealthDetectOnBpVo;
import com.selrorel.lib.restapi.vo.tvbox.HealthDetectOnBsVo;
import com.selrorel.lib.restapi.vo.tvbox.HealthDetectOnBtVo;
import com.selrorel.lib.restapi.vo.tvbox.HealthDetectOnFatVo;
import com.selrorel.lib.restapi.vo.tvbox.HealthDetectOnHrVo;
import com.selrorel.lib.restapi.vo.tvbox.HealthDetectOnSnVo;
import com.selrorel.lib.restapi.vo.tvbox.HealthDetectOnTcVo;
import com.selrorel.lib.restapi.vo.tvbox.HealthDetectOnUaVo;
import com.selrorel.lib.restapi.vo.tvbox.HealthDetectOnWgtVo;
import com.selrorel.lib.restapi.vo.tvbox.HomeControlMsgVo;
import com.selrorel.lib.restapi.vo.tvbox.JudgmentStandardVo;
import com.selrorel.lib.restapi.vo.tvbox.LinkageSceneAndCmdVo;
import com.selrorel.lib.restapi.vo.tvbox.MenuPageVo;
import com.selrorel.lib.restapi.vo.tvbox.MorningCallVo;
import com.selrorel.lib.restapi.vo.tvbox.PensionHealthDetectMsgVo;
import com.selrorel.lib.restapi.vo.tvbox.PushMsgClientVo;
import com.selrorel.lib.restapi.vo.tvbox.RegisterDeviceCodeVo;
import com.selrorel.lib.restapi.vo.tvbox.RemoteVideoInfoVo;
import com.selrorel.lib.restapi.vo.tvbox.RemoteVideoResponseVo;
import com.selrorel.lib.restapi.vo.tvbox.RoomLabelVo;
import com.selrorel.lib.restapi.vo.tvbox.SceneItemVo;
import com.selrorel.lib.restapi.vo.tvbox.SceneVo;
import com.selrorel.lib.restapi.vo.tvbox.SysDictVo;
import com.selrorel.lib.restapi.vo.tvbox.TimelineActionVo;
import com.selrorel.lib.restapi.vo.tvbox.TvBoxUserVo;
import com.selrorel.lib.restapi.vo.tvbox.UserBehaviorTypeVo;
import com.selrorel.lib.restapi.vo.tvbox.UserBehaviorVo;
import com.selrorel.lib.restapi.vo.tvbox.UserDeviceVo;
import com.selrorel.lib.restapi.vo.tvbox.UserFamilyInfoVo;
import com.selrorel.lib.restapi.vo.tvbox.UserVo;
import com.selrorel.lib.restapi.vo.tvbox.VideoRecordListVo;
import com.selrorel.lib.restapi.vo.tvbox.VideoStatusVo;
import com.selrorel.lib.restapi.vo.tvbox.VoiceConfigCustomVo;
import com.selrorel.lib.restapi.vo.tvbox.YingShiParmVo;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Tvbox相关
 */
public interface TvboxApi {
    /**
     * 分享户号
     *
     * @param custGlobalId
     * @param projectCode
     * @param familyId
     * @param oemCode
     * @param detailAddr
     * @param name
     * @return
     */
    @FormUrlEncoded
    @POST("/api/tvbox/family/addFamilyMember")
    Observable<ReturnValue> addFamilyMember(@Field("custGlobalId") String custGlobalId,
                                            @Field("projectCode") String projectCode,
                                            @Field("familyId") String familyId,
                                            @Field("oemCode") String oemCode,
                                            @Field("detailAddr") String detailAddr,
                                            @Field("name") String name);

    /**
     * 接受共享户号
     *
     * @param custGlobalId
     * @param familyId
     * @return
     */
    @GET("/api/tvbox/family/bindFamilyDefault")
    Observable<ReturnValue> bindFamilyDefault(@Query("custGlobalId") String custGlobalId,
                                              @Query("familyId") String familyId);

    /**
     * 绑定场景和遥控器按钮
     *
     * @param familyId
     * @param deviceGlobalId
     * @param labelAndTypeJson
     * @return
     */
    @FormUrlEncoded
    @POST("/api/tvbox/device/bindInfrared2Family")
    Observable<ReturnValue> bindInfrared2Family(@Field("familyId") String familyId,
                                                @Field("deviceGlobalId") String deviceGlobalId,
                                                @Field("labelAndTypeJson") String labelAndTypeJson);

    /**
     * 获取摄像头列表
     *
     * @param familyId
     * @param custGlobalId
     * @return
     */
    @GET("/api/tvbox/family/getCameraList")
    Observable<DataListValue<DeviceBriefVo>> getCameraList(@Query("familyId") String familyId,
                                                           @Query("custGlobalId") String custGlobalId);

    /**
     * 获取用户同一户号下的所有子账号列表
     *
     * @param familyId
     * @return
     */
    @GET("/api/tvbox/family/listFamilyMembers")
    Observable<DataListValue<FamilyMemberVo>> listFamilyMembers(@Query("familyId") String familyId);

    /**
     * 加载对应账号绑定的户号列表
     *
     * @param custGlobalId
     * @return
     */
    @GET("/api/tvbox/family/listFamilyByCustGlobalIdOrderByMdkk")
    Observable<DataListValue<FamilyVo>> listFamilyByCustGlobalIdOrderByMdkk(@Query("custGlobalId") String custGlobalId);

    /**
     * 获取用户信息
     *
     * @param mobile
     * @param oemCode
     * @return
     */
    @GET("/api/tvbox/family/findUserByMobile")
    Observable<DataValue<UserVo>> findUserByMobile(@Query("mobile") String mobile
            ,@Query("oemCode") String oemCode);


    /**
     * 根据用户Id获取用户信息
     *
     * @param custGlobalId
     * @return
     */
    @GET("/api/tvbox/user/loadByCustGlobalId")
    Observable<DataValue<UserVo>> loadByCustGlobalId(@Query("custGlobalId") String custGlobalId);

    /**
     * 根据手机号获取用户信息
     *
     * @param userMobile
     * @return
     */
    @GET("/api/tvbox/user/loadCustomerByMobile")
    Observable<DataValue<CustomerVo>> loadCustomerByMobile(@Query("mobile") String userMobile);

    /**
     * 根据手机号获取用户信息
     *
     * @param mobile
     * @param oemCode
     * @return
     */
    @GET("/api/tvbox/family/getUserByMobile")
    Observable<DataValue<UserVo>> getUserByMobile(@Query("mobile")String mobile,@Query("oemCode") String oemCode);

    /**
     * 判断用户是否是户号成员
     *
     * @param familyId
     * @param userGlobalId
     * @return
     */
    @GET("/api/tvbox/family/judgeUserInFamily")
    Observable<DataValue<Boolean>> judgeUserInFamily(@Query("familyId") String familyId,
                                              @Query("userGlobalId") String userGlobalId);

    /**
     * 设置默认户号
     *
     * @param familyId
     * @param custGlobalId
     */
    @FormUrlEncoded
    @POST("/api/tvbox/family/setDefaultFamily")
    Observable<ReturnValue> setDefaultFamily(@Field("familyId") String familyId, @Field("custGlobalId") String custGlobalId);

    /**
     * 根据证件号获取用户信息
     *
     * @param idNum
     * @return
     */
    @GET("/api/tvbox/user/loadByIdNum")
    Observable<DataValue<UserVo>> loadByIdNum(@Query("idNum") String idNum);

    /**
     * 根据用户Id获取用户信息
     *
     * @param userGlobalId   用户id
     * @return
     */
    @GET("/api/tvbox/user/loadByUserGlobalId")
    Observable<DataValue<UserVo>> loadByUserGlobalId(@Query("userGlobalId") String userGlobalId);

    /**
     * 根据房号和项目Id加载户号
     *
     * @param houseNum
     * @param projectId
     * @return
     */
    @GET("/api/tvbox/family/loadFamily")
    Observable<DataValue<FamilyVo>> loadFamily(@Query("houseNum") String houseNum,
                                               @Query("projectId") String projectId);

    /**
     * 加载tvbox场景模式
     *
     * @param familyId
     * @return
     */
    @GET("/api/tvbox/scene/loadProgramScenesByFamily4Box")
    Observable<DataListValue<SceneVo>> loadProgramScenesByFamily4Box(@Query("familyId") String familyId);


    /**
     * 查询tv端未完成的场景执行记录
     *
     * @param familyId
     * @return
     */
    @GET("/api/tvbox/boxTodoAction/listBoxTodoAction4Family")
    Observable<DataListValue<BoxTodoActionVo>> listBoxTodoAction4Family(@Query("familyId") String familyId);

    /**
     * 查询tv端未完成的场景执行记录
     *
     * @param familyId
     * @return
     */
    @FormUrlEncoded
    @POST("/api/tvbox/boxTodoAction/loadBoxTodoActions4Family")
    Observable<DataListValue<TimelineActionVo>> loadBoxTodoActions4Family(@Field("familyId") String familyId);

    /**
     * 扫描二维码登录tvbox
     *
     * @param uuid
     * @return
     */
    @GET("/api/tvbox/user/loginBoxByQrCode")
    Observable<DataValue<TvBoxUserVo>> loginBoxByQrCode(@Query("uuid")String uuid);

    /**
     * 登录tvbox
     *
     * @param mobile     登录名
     * @param password   密码
     * @param clientId   推送ID
     * @param appVersion APP版本
     * @return
     */
    @FormUrlEncoded
    @POST("/api/tvbox/user/login")
    Observable<DataValue<TvBoxUserVo>> login(@Field("mobile") String mobile,
                                             @Field("password") String password,
                                             @Field("clientId") String clientId,
                                             @Field("appVersion") String appVersion);


    /**
     * 修改某个未完成的场景执行行为的状态
     *
     * @param actionId id
     * @param status   状态
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("/api/tvbox/boxTodoAction/changeBoxTodoActionStatus")
    Observable<ReturnValue> changeBoxTodoActionStatus(@Field("actionId") Long actionId,
                                                      @Field("status") Integer status,
                                                      @Field("userId") String userId);


    /**
     * 保存场景
     *
     * @param familyId
     * @param name
     * @param status
     * @param category
     * @param isDefault
     * @param createUid
     * @param sceneItemsJson
     * @param picUrl
     * @return
     */
    @FormUrlEncoded
    @POST("/api/tvbox/scene/saveScene")
    Observable<ReturnValue> saveScene(@Field("familyId") String familyId,
                                      @Field("name") String name,
                                      @Field("status") Integer status,
                                      @Field("category") String category,
                                      @Field("isDefault") Integer isDefault,
                                      @Field("createUid") String createUid,
                                      @Field("sceneItemsJson") String sceneItemsJson,
                                      @Field("picUrl") String picUrl);


    /**
     * 删除场景
     *
     * @param sceneId
     * @return
     */
    @FormUrlEncoded
    @POST("/api/tvbox/scene/deleteScene")
    Observable<ReturnValue> deleteScene(@Field("sceneId") Long sceneId);



    /**
     * 根据场景Id加载场景详情
     *
     * @param sceneId
     * @return
     */
    @GET("/api/tvbox/scene/loadScene")
    Observable<DataValue<SceneVo>> loadScene(@Query("sceneId") Long sceneId);

    /**
     * 改变场景状态
     *
     * @param status  状态
     * @param sceneId ID
     * @return
     */
    @FormUrlEncoded
    @POST("/api/tvbox/scene/changeSceneStatus")
    Observable<ReturnValue> changeSceneStatus(@Field("sceneId") Long sceneId,
                                              @Field("status") Integer status);

    /**
     * 场景保存包括定时模式
     *
     * @param familyId
     * @param busiType
     * @param sceneType
     * @param name
     * @param status
     * @param category
     * @param isDefault
     * @param createUid
     * @param isLock
     * @param lockUid
     * @param timeLineEnable
     * @param delayedSecond
     * @param deviceGlobalId
     * @param timelineAction
     * @param weeks
     * @param sceneItemsJson
     * @param picUrl
     * @return
     */
    @FormUrlEncoded
    @POST("/api/tvbox/scene/saveProgramScene")
    Observable<ReturnValue> saveProgramScene(@Field("familyId") String familyId,
                                             @Field("busiType") String busiType,
                                             @Field("sceneType") String sceneType,
                                             @Field("name") String name,
                                             @Field("status") Integer status,
                                             @Field("category") String category,
                                             @Field("isDefault") Integer isDefault,
                                             @Field("createUid") String createUid,
                                             @Field("isLock") String isLock,
                                             @Field("lockUid") String lockUid,
                                             @Field("timeLineEnable") Integer timeLineEnable,
                                             @Field("delayedSecond") Integer delayedSecond,
                                             @Field("deviceGlobalId") String deviceGlobalId,
                                             @Field("timelineAction") String timelineAction,
                                             @Field("weeks") String weeks,
                                             @Field("sceneItemsJson") String sceneItemsJson,
                                             @Field("picUrl") String picUrl);

    /**
     * 删除场景一项
     *
     * @param sceneItemId
     * @return
     */
    @FormUrlEncoded
    @POST("/api/tvbox/scene/deleteSceneItem")
    Observable<ReturnValue> deleteSceneItem(@Field("sceneItemId") Long sceneItemId);

    /**
     * 触发场景
     *
     * @param sceneId
     * @param triggerUserId
     * @return
     */
    @FormUrlEncoded
    @POST("/api/tvbox/scene/triggerScene")
    Observable<ReturnValue> triggerScene(@Field("sceneId") Long sceneId,
                                         @Field("triggerUserId") String triggerUserId);

    /**
     * 锁定场景
     *
     * @param sceneId
     * @param isLock
     * @param lockUid
     * @return
     */
    @FormUrlEncoded
    @POST("/api/tvbox/scene/lockScene")
    Observable<ReturnValue> lockScene(@Field("sceneId") Long sceneId, @Field("isLock") String isLock, @Field("lockUid") String lockUid);

    /**
     * 加载户号的场景列表
     *
     * @param familyId      户号
     * @param exclusiveSleep 是否排除休眠模式
     * @param exclusiveDefault
     * @return
     */
    @GET("/api/tvbox/scene/loadScenes4Family")
    Observable<DataListValue<SceneVo>> loadScenes4Family(@Query("familyId") String familyId, @Query("exclusiveSleep") String exclusiveSleep,  @Query("exclusiveDefault") String exclusiveDefault);

    /**
     * 加载户号的场景列表
     *
     * @param familyId      户号
     * @param sceneType 场景类型
     * @param exclusiveSleep 是否排除休眠模式
     * @param exclusiveDefault
     * @return
     */
    @GET("/api/tvbox/scene/loadProgramScenes4Family")
    Observable<DataListValue<SceneVo>> loadProgramScenes4Family(@Query("familyId") String familyId,  @Query("sceneType") String sceneType, @Query("exclusiveSleep") String exclusiveSleep,  @Query("exclusiveDefault") String exclusiveDefault);


    /**
     * 修改场景
     *
     * @param id
     * @param familyId
     * @param name
     * @param status
     * @param category
     * @param isDefault
     * @param createUid
     * @param sceneItemsJson
     * @param picUrl
     * @return
     */
    @FormUrlEncoded
    @POST("/api/tvbox/scene/modifyScene")
    Observable<ReturnValue> modifyScene(@Field("id") Long id,
                                        @Field("familyId") String familyId,
                                        @Field("name") String name,
                                        @Field("status") Integer status,
                                        @Field("category") String category,
                                        @Field("isDefault") Integer isDefault,
                                        @Field("createUid") String createUid,
                                        @Field("sceneItemsJson") String sceneItemsJson,
                                        @Field("picUrl") String picUrl);

    /**
     * 更新场景
     *
     * @param id
     * @param familyId
     * @param busiType
     * @param sceneType
     * @param name
     * @param status
     * @param category
     * @param isDefault
     * @param createUid
     * @param isLock
     * @param lockUid
     * @param timeLineEnable
     * @param delayedSecond
     * @param deviceGlobalId
     * @param timelineAction
     * @param weeks
     * @param sceneItemsJson
     * @param picUrl
     * @return
     */
    @FormUrlEncoded
    @POST("/api/tvbox/scene/modifyProgramScene")
    Observable<ReturnValue> modifyProgramScene(@Field("id") Long id,
                                               @Field("familyId") String familyId,
                                               @Field("busiType") String busiType,
                                               @Field("sceneType") String sceneType,
                                               @Field("name") String name,
                                               @Field("status") Integer status,
                                               @Field("category") String category,
                                               @Field("isDefault") Integer isDefault,
                                               @Field("createUid") String createUid,
                                               @Field("isLock") String isLock,
                                               @Field("lockUid") String lockUid,
                                               @Field("timeLineEnable") Integer timeLineEnable,
                                               @Field("delayedSecond") Integer delayedSecond,
                                               @Field("deviceGlobalId") String deviceGlobalId,
                                               @Field("timelineAction") String timelineAction,
                                               @Field("weeks") String weeks,
                                               @Field("sceneItemsJson") String sceneItemsJson,
                                               @Field("picUrl") String picUrl);

    /**
     * 修改场景一项
     *
     * @param id             ID
     * @param sceneId        sceneID
     * @param deviceGlobalId globalID
     * @param seq            时序
     * @param action         action
     * @param status         状态
     * @param picUrl         图标地址
     * @param extCmd         扩展cmd
     * @param completeCmd    完整cmd
     * @return
     */
    @FormUrlEncoded
    @POST("/api/tvbox/scene/modifySceneItem")
    Observable<ReturnValue> modifySceneItem(@Field("id") Long id, @Field("sceneId") Long sceneId,
                                            @Field("deviceGlobalId") String deviceGlobalId, @Field("seq") Integer seq,
                                            @Field("timelineAction") String action, @Field("status") Integer status,
                                            @Field("picUrl") String picUrl, @Field("extCmd") String extCmd,
                                            @Field("completeCmd") String completeCmd);


    /**
     * 修改TV用户端设备
     *
     * @param globalId 设备ID
     * @param name     设备名字
     * @param sn       设备SN
     * @param type     设备类型
     * @param location 设备所在房间
     * @return
     */
    @FormUrlEncoded
    @POST("/api/tvbox/device/modifyUserDevice")
    Observable<ReturnValue> modifyUserDevice(@Field("globalId") String globalId, @Field("name") String name,
                                             @Field("sn") String sn, @Field("type") String type,
                                             @Field("roomLabel") String location, @Field("manufacturer") String manufacturer,
                                             @Field("produceDate") String produceDate,
                                             @Field("exotic")
                                                     String custDefinedType, @Field("buyTime") String buyTime,
                                             @Field("remark") String remark);


    /**
     * 从户号解绑设备
     *
     * @param deviceGlobalId
     * @param familyId
     * @param customerId
     * @return
     */
    @FormUrlEncoded
    @POST("/api/tvbox/device/removeUserDeviceByCustGlobalId")
    Observable<ReturnValue> removeUserDeviceByCustGlobalId(@Field("deviceGlobalId") String deviceGlobalId,
                                                           @Field("familyId") String familyId,
                                                           @Field("custGlobalId") String customerId);

    /**
     * 根据sceneItemId获取场景项
     *
     * @param sceneItemId ID
     * @return
     */
    @GET("/api/tvbox/scene/loadSceneItem")
    Observable<DataValue<SceneItemVo>> loadSceneItem(@Query("sceneItemId") Long sceneItemId);

    /**
     * 补充户号信息
     *
     * @param custGlobalId
     * @param projectCode
     * @param buildingName
     * @param houseNum
     * @return
     */
    @FormUrlEncoded
    @POST("/api/tvbox/family/replenishFamily")
    Observable<ReturnValue> replenishFamily(@Field("custGlobalId") String custGlobalId,
                                            @Field("projectCode") String projectCode,
                                            @Field("buildingName") String buildingName,
                                            @Field("houseNum") String houseNum);

    /**
     * 创建户号
     *
     * @param familyName   户号名字
     * @param detailAddr   地址
     * @param provinceTemp 省
     * @param cityTemp     市
     * @param zoneName     区
     * @param projectCode  项目
     * @param custGlobalId 客户ID
     * @param oemCode      oem码
     * @return
     */
    @FormUrlEncoded
    @POST("/api/tvbox/family/createFamily")
    Observable<ReturnValue> createFamily(@Field("familyName") String familyName,
                                         @Field("detailAddr") String detailAddr,
                                         @Field("province") String provinceTemp,
                                         @Field("city") String cityTemp,
                                         @Field("zone") String zoneName,
                                         @Field("projectCode") String projectCode,
                                         @Field("custGlobalId") String custGlobalId,
                                         @Field("oemCode") String oemCode);

    /**
     * 绑定TV盒子到不同的户号
     *
     * @param oemCode     oem码
     * @param macAddr     物理地址
     * @param subFamilyId  户号ID
     * @return
     */
    @FormUrlEncoded
    @POST("/api/tvbox/family/bindTvboxToFamily")
    Observable<DataValue<BoxDeviceVo>> bindTvboxToFamily(@Field("oemCode") String oemCode,
                                                         @Field("macAddr") String macAddr,
                                                         @Field("familyId") String subFamilyId);


    /**
     * 获取该账号下的所有户号信息
     *
     * @param custGlobalId
     * @return
     */
    @GET("/api/tvbox/family/listFamilyByCustGlobalId")
    Observable<DataListValue<FamilyVo>> listFamilyByCustGlobalId(@Query("custGlobalId") String custGlobalId);


    /**
     * 根据手机号获取所有户号
     * @param mobile
     * @param oemCode
     * @return
     */
    @GET("/api/tvbox/family/listFamilyByMobile")
    Observable<DataListValue<FamilyVo>> listFamilyByMobile(@Query("mobile") String mobile
            ,@Query("oemCode") String oemCode);

    /**
     * 获取所属户号名下的设备信息
     *
     * @param familyId
     * @return
     */
    @GET("/api/tvbox/family/listDevices4Family")
    Observable<DataListValue<RoomLabelVo>> listDevices4Family(@Query("familyId") String familyId);

    /**
     * 户号分区
     *
     * @param familyId
     * @param userGlobalId
     * @param custGlobalId
     * @return
     */
    @GET("/api/tvbox/family/listFamilyDevicesAndCmd")
    Observable<DataListValue<RoomLabelVo>> listFamilyDevicesAndCmd(@Query("familyId") String familyId,
                                                                   @Query("userGlobalId") String userGlobalId,
                                                                   @Query("custGlobalId") String custGlobalId);

    /**
     * 通过房间字段获取户号下面的信息
     *
     * @param familyId
     * @param roomLabel
     * @param custGlobalId
     * @return
     */
    @GET("/api/tvbox/family/listDeviceByFamilyIdAndRoomLabal")
    Observable<DataListValue<FamilyDeviceVo>> listDeviceByFamilyIdAndRoomLabal(@Query("familyId") String familyId,
                                                                               @Query("roomLabel") String roomLabel,
                                                                               @Query("custGlobalId") String custGlobalId);


    /**
     * 根据用户Id获取所有户号的设备信息
     *
     * @param custGlobalId
     * @return
     */
    @GET("/api/tvbox/family/listFamilyAndDeviceStatus")
    Observable<DataListValue<FamilyDeviceStatusListVo>> listFamilyAndDeviceStatus(@Query("custGlobalId") String custGlobalId);


    /**
     * 获取盒子上户号内的设备
     *
     * @param familyId     户号ID
     * @param customerId   用户ID
     * @param familyRoomId 房间ID
     * @return
     */
    @GET("/api/tvbox/family/findFamilyRoomDevice")
    Observable<DataListValue<FamilyDeviceVo>> findFamilyRoomDevice(@Query("familyId") String familyId,
                                                                   @Query("custGlobalId") String customerId,
                                                                   @Query("familyRoomId") String familyRoomId);


    /**
     * 获取所有的系统默认房间
     *
     * @return
     */
    @GET("/api/tvbox/family/findSystemRoomList")
    Observable<DataListValue<DefaultRoomVo>> findSystemRoomList();


    /**
     * 获取户号的房间列表
     *
     * @param familyId 户号ID
     * @return
     */
    @GET("/api/tvbox/family/findFamilyRoomList")
    Observable<DataListValue<FamilyRoomVo>> findFamilyRoomList(@Query("familyId") String familyId);

    /**
     * 更新设备所在的房间
     *
     * @param familyRoomId   房间Id
     * @param deviceGlobalId 用户设备Id
     * @return
     */
    @FormUrlEncoded
    @POST("/api/tvbox/family/updateDeviceRoom")
    Observable<ReturnValue> updateDeviceRoom(@Field("familyRoomId") String familyRoomId,
                                             @Field("deviceGlobalId") String deviceGlobalId);

    /**
     * 新增或修改房间
     *
     * @param familyRoomId       房间Id
     * @param backgroundImg      背景图片
     * @param familyId           户号
     * @param roomName           房间名字
     * @param isSystem           是否是系统房间
     * @param deviceGlobalIdList 设备Id列表
     * @return
     */
    @FormUrlEncoded
    @POST("/api/tvbox/family/updateFamilyRoom")
    Observable<ReturnValue> updateFamilyRoom(@Field("familyRoomId") String familyRoomId,
                                             @Field("backgroundImg") String backgroundImg,
                                             @Field("familyId") String familyId,
                                             @Field("roomName") String roomName,
                                             @Field("isSystem") String isSystem,
                                             @Field("deviceGlobalIdList") String deviceGlobalIdList);


    /**
     * 删除房间
     *
     * @param familyRoomId 房间ID
     * @return
     */
    @FormUrlEncoded
    @POST("/api/tvbox/family/deleteListByFamilyRoomIds")
    Observable<ReturnValue> deleteListByFamilyRoomIds(@Field("familyRoomIds") String familyRoomId);


    /**
     * 根据设备GlobalId获取设备信息
     *
     * @param deviceGlobalId
     * @return
     */
    @GET("/api/tvbox/device/getDeviceByGlobalId")
    Observable<DataValue<DeviceVo>> getDeviceByGlobalId(@Query("deviceGlobalId") String deviceGlobalId);

    /**
     * 注册设备并返回注册结果
     *
     * @param familyId        户号ID
     * @param deviceGlobalId  设备ID
     * @param boxGlobalId     盒子ID
     * @param deviceType      设备类型
     * @param cmd             指令
     * @param resultCode      结果码
     * @param busiId          业务ID
     * @return
     */
    @FormUrlEncoded
    @POST("/api/tvbox/device/registerDevice")
    Observable<DataValue<RegisterDeviceCodeVo>> registerDevice(@Field("familyId") String familyId,
                                                               @Field("globalId") String deviceGlobalId,
                                                               @Field("boxGlobalId") String boxGlobalId,
                                                               @Field("deviceType") String deviceType,
                                                               @Field("cmd") String cmd,
                                                               @Field("resultCode") String resultCode,
                                                               @Field("busiId") String busiId);


    /**
     * 查询户号设备列表
     *
     * @param familyId 户号ID
     * @param emptyParent
     * @return
     */
    @GET("/api/tvbox/family/listFamilyDevices")
    Observable<DataListValue<FamilyDeviceVo>> listFamilyDevices(@Query("familyId") String familyId, @Query("emptyParent") String emptyParent);

    /**
     * 查询子设备列表
     *
     * @param familyId 户号ID
     * @param emptyParent
     * @return
     */
    @GET("/api/tvbox/family/listFamilyChildDevices")
    Observable<DataListValue<FamilyDeviceVo>> listFamilyChildDevices(@Query("familyId") String familyId, @Query("emptyParent") String emptyParent);

    /**
     * 获取可以联动的设备
     *
     * @param familyId     户号ID
     * @param custGlobalId 用户ID
     * @param type         类型
     * @return
     */
    @GET("/api/tvbox/family/findFamilyLinkageDevice")
    Observable<DataListValue<FamilyLinkageDeviceVo>> findFamilyLinkageDevice(@Query("familyId") String familyId, @Query("custGlobalId") String custGlobalId, @Query("type") String type);

    /**
     * 根据设备类型获取设备品牌列表
     *
     * @param type 设备类型
     * @return
     */
    @GET("/api/tvbox/device/listDeviceBrandByDeviceType")
    Observable<DataListValue<DeviceBrandVo>> listDeviceBrandByDeviceType(@Query("deviceType") String type);

    /**
     * 更新设备的名字
     *
     * @param globalId   设备Id
     * @param deviceName 设备名字
     * @return
     */
    @FormUrlEncoded
    @POST("/api/tvbox/device/updateDeviceName")
    Observable<ReturnValue> updateDeviceName(@Field("globalId") String globalId,
                                             @Field("deviceName") String deviceName);

    /**
     * 获取盒子可控制的设备
     *
     * @param tvboxGlobalId 盒子ID
     * @return
     */
    @GET("/api/tvbox/device/listControlDevices")
    Observable<DataListValue<DeviceVo>> listControlDevices(@Query("tvboxGlobalId") String tvboxGlobalId);



    /**
     * 删除户号成员
     *
     * @param custGlobalId
     * @param familyId
     * @return
     */
    @FormUrlEncoded
    @POST("/api/tvbox/family/deleteFamilyMember")
    Observable<ReturnValue> deleteFamilyMember(@Field("custGlobalId") String custGlobalId,
                                               @Field("familyId") String familyId);


    /**
     * 获取联动信息
     *
     * @param deviceGlobalId 设备ID
     * @return
     */
    @GET("/api/tvbox/device/getDeviceLinkageList")
    Observable<DataListValue<DeviceLinkageVo>> getDeviceLinkageList(@Query("deviceGlobalId") String deviceGlobalId);


    /**
     * 删除设备关联信息
     *
     * @param familyId
     * @param id
     */
    @FormUrlEncoded
    @POST("/api/tvbox/device/deleteDeviceLinkage")
    Observable<ReturnValue> deleteDeviceLinkage(@Field("familyId") String familyId, @Field("id") String id);

    /**
     * 获取设备及其子设备
     *
     * @param deviceGlobalId 设备ID
     * @param scanOrAdd
     * @return
     */
    @GET("/api/tvbox/device/getDeviceWithSubDevices")
    Observable<DataValue<DeviceVo>> getDeviceWithSubDevices(@Query("deviceGlobalId") String deviceGlobalId, @Query("scanOrAdd") String scanOrAdd);

    /**
     * 获取设备的属性
     *
     * @param deviceGlobalId
     * @param name
     * @return
     */
    @GET("/api/tvbox/device/findDeviceAttribute")
    Observable<DataValue<DeviceAttributeVo>> findDeviceAttribute(@Query("deviceGlobalId") String deviceGlobalId, @Query("name") String name);

    /**
     * 更新或修改设备的属性
     *
     * @param deviceGlobalId
     * @param name           名字
     * @param value          值
     * @return
     */
    @FormUrlEncoded
    @POST("/api/tvbox/device/updateDeviceAttibute")
    Observable<ReturnValue> updateDeviceAttibute(@Field("deviceGlobalId") String deviceGlobalId,
                                                 @Field("name") String name,
                                                 @Field("value") String value);

    /**
     * 批量添加设备权限
     *
     * @param devicePrivsJson
     * @return
     */
    @FormUrlEncoded
    @POST("/api/tvbox/device/addDevicePrivs")
    Observable<ReturnValue> addDevicePrivs(@Field("devicePrivsJson") String devicePrivsJson);

    /**
     * 批量绑定设备到户号
     *
     * @param devicesJson
     * @return
     */
    @FormUrlEncoded
    @POST("/api/tvbox/device/bindDevice2Family")
    Observable<DataValue<String>> bindDevice2Family(@Field("devicesJson") String devicesJson);

    /**
     * 上报设备状态
     *
     * @param boxGlobalId
     * @param deviceGlobalId
     * @param status
     */
    @FormUrlEncoded
    @POST("/api/tvbox/homeControl/rptDeviceStatus")
    Observable<ReturnValue> rptDeviceStatus(@Field("boxGlobalId") String boxGlobalId, @Field("deviceGlobalId") String deviceGlobalId, @Field("status") String status);


    /**
     * 上报心跳
     *
     * @param familyId       户号ID
     * @param tvboxGlobalId  盒子ID
     * @param usbStatus      USB设备
     * @return
     */
    @FormUrlEncoded
    @POST("/api/tvbox/device/sendHeartbeat")
    Observable<ReturnValue> sendHeartbeat(@Field("familyId") String familyId, @Field("tvboxGlobalId") String tvboxGlobalId,
                                          @Field("usbStatus") String usbStatus);

    /**
     * 根据类型查找红外设备或门锁的列表
     *
     * @param familyId 户号ID
     * @param type     设备类型
     * @return
     */
    @GET("/api/tvbox/device/getInfraredOrDoorLock")
    Observable<DataListValue<DeviceVo>> getInfraredOrDoorLock(@Query("familyId") String familyId, @Query("type") String type);


    /**
     * 根据设备GlobalId获取设备的实时数据
     *
     * @param familyId
     * @param size
     * @param deviceGlobalId
     * @return
     */
    @GET("/api/tvbox/device/getRealTimeData")
    Observable<DataValue<DeviceRealTimeRunLogVo>> getRealTimeData(@Query("familyId") String familyId,
                                                                  @Query("size") Integer size,
                                                                  @Query("deviceGlobalId") String deviceGlobalId);

    /**
     * 上报设备状态（信号、电量、信道）
     */
    @FormUrlEncoded
    @POST("/api/tvbox/device/rptDeviceStatus")
    Observable<ReturnValue> rptDeviceStatus(@Field("boxGlobalId") String boxGlobalId, @Field("globalId") String globalId, @Field("signal") String signal, @Field("battery") String battery, @Field("channel") String channel);

    /**
     * 关闭实时推送
     * @param deviceGlobalId
     * @return
     */
    @GET("/api/tvbox/device/closeRealTimeAlarmPush")
    Observable<ReturnValue> closeRealTimeAlarmPush(@Query("deviceGlobalId") String deviceGlobalId);


    /**
     * 查询盒子性能日志
     *
     * @param sendTimeBegin
     * @param sendTimeEnd
     * @param deviceGlobalId                设备id
     * @param deviceMacAddr                 设备mac地址
     * @param pageSize   					查询数据条数
     * @param currentPage					页数
     *
     * @return
     */
    @GET("/api/tvbox/deviceRptData/deviceBoxRptLogList")
    Observable<DataPageValue<DeviceBoxRptLogVo>> deviceBoxRptLogList(@Query("sendTimeBegin") String sendTimeBegin,
                                                                     @Query("sendTimeEnd") String sendTimeEnd,
                                                                     @Query("deviceGlobalId") String deviceGlobalId,
                                                                     @Query("deviceMacAddr") String deviceMacAddr,
                                                                     @Query("pageSize") Integer pageSize,
                                                                     @Query("currentPage") Integer currentPage);


    @POST("/api/tvbox/user/importUserYuexiu")
    Observable<ReturnValue> importUserYuexiu();

    /**
     * 根据设备id查询摄像头参数
     *
     * @param deviceGlobalId
     * @return
     */
    @GET("/api/tvbox/video/getYingShiParm")
    Observable<DataValue<YingShiParmVo>> getYingShiParm(@Query("deviceGlobalId") String deviceGlobalId);

    /**
     * 更新统计用户行为
     * @param custGlobalId
     * @param deviceGlobalId
     * @return
     */
    @FormUrlEncoded
    @POST("/api/tvbox/device/saveOrUpdateUserBehavior")
    Observable<DataValue<UserBehaviorVo>> saveOrUpdateUserBehavior(@Field("id") String id,
                                                                   @Field("custGlobalId") String custGlobalId,
                                                                   @Field("deviceGlobalId") String deviceGlobalId,
                                                                   @Field("cpu") String cpu,
                                                                   @Field("gpu") String gpu,
                                                                   @Field("appCode") String appCode,
                                                                   @Field("screenSize") String screenSize,
                                                                   @Field("systemVersion") String systemVersion,
                                                                   @Field("source") String source,
                                                                   @Field("appSourceCode") String appSourceCode,
                                                                   @Field("startOnlineTime") String startOnlineTime,
                                                                   @Field("endOnlineTime") String endOnlineTime);

    /**
     * 统计用户类型访问app
     *
     * @param custGlobalId
     * @param deviceGlobalId
     * @param id
     * @param source
     * @param onlineType
     * @return
     */
    @FormUrlEncoded
    @POST("/api/tvbox/device/saveOrUpdateUserBehaviorType")
    Observable<DataValue<UserBehaviorTypeVo>> saveOrUpdateUserBehaviorType(@Field("id") String id,
                                                                           @Field("custGlobalId") String custGlobalId,
                                                                           @Field("deviceGlobalId") String deviceGlobalId,
                                                                           @Field("source") String source,
                                                                           @Field("onlineType") String onlineType);

    /**
     * 刷新布局缓存
     *
     * @param infoId
     * @param infoType
     * @return
     */
    @GET("/api/tvbox/appPage/flushLayoutCache")
    Observable<ReturnValue> flushLayoutCache(@Query("infoId") String infoId,@Query("infoType") String infoType);

    /**
     * Lists AppBarVo entries for a project. The first argument is sent under projectCode and
     * infoType is passed through unchanged. getAppBarVosByAppCode has the same Java parameter
     * name, code, but sends it under appCode, so the two calls differ only in path and query key.
     */
    @GET("/api/tvbox/appPage/getAppBarVosByProjectCode")
    Observable<DataListValue<AppBarVo>> getAppBarVosByProjectCode(@Query("projectCode") String code,@Query("infoType") String infoType);

    /**
     * Same shape as getAppBarVosByProjectCode, but keyed by appCode. The second Java parameter is
     * named type, yet it is still sent as infoType, so both variants take the same infoType
     * values.
     */
    @GET("/api/tvbox/appPage/getAppBarVosByAppCode")
    Observable<DataListValue<AppBarVo>> getAppBarVosByAppCode(@Query("appCode") String code, @Query("infoType") String type);

    /**
     * Fetches one AppletLayoutVo for a project and infoType. It sends the same projectCode and
     * infoType keys that checkAppletLayOutMd5 sends alongside its digest value.
     */
    @GET("/api/tvbox/appPage/getAppletLayOutByProject")
    Observable<DataValue<AppletLayoutVo>> getAppletLayOutByProject(@Query("projectCode") String projectCode,@Query("infoType") String infoType);


    /**
     * The md5 argument is sent under the query key value, not md5, together with projectCode and
     * infoType. Only a ReturnValue comes back, so any result of the check arrives in that wrapper
     * rather than in a typed payload.
     */
    @GET("/api/tvbox/appPage/checkAppletLayOutMd5")
    Observable<ReturnValue> checkAppletLayOutMd5(@Query("value") String md5,@Query("projectCode") String projectCode,@Query("infoType") String infoType);

    /**
     * Loads an AppletLayoutVo by appCode alone. Unlike getAppletLayOutByProject, the request has
     * no infoType, so the server receives nothing that selects a layout variant.
     */
    @GET("/api/tvbox/appPage/getAppletLayOutByAppCode")
    Observable<DataValue<AppletLayoutVo>> getAppletLayOutByAppCode(@Query("appCode") String appCode);

    /**
     * The Java name getAppInfoConfigFromAppPageTvbox differs from the path segment
     * getAppInfoConfig, and only the annotation path reaches the wire, so renaming the method
     * leaves the request unchanged. The single argument is sent as appInfoCode.
     */
    @GET("/api/tvbox/appPage/getAppInfoConfig")
    Observable<DataValue<AppInfoConfigVo>> getAppInfoConfigFromAppPageTvbox(@Query("appInfoCode") String appInfoCode); //应用跳转所需的应用配置

    /**
     * Asks for a device's status by globalId and deviceType, the same two keys updateDeviceStatus
     * posts. The status comes back as a plain String inside DataValue, and any parsing of it is
     * left to the caller.
     */
    @GET("/api/tvbox/device/getDeviceStatus")
    Observable<DataValue<String>> getDeviceStatus(@Query("globalId") String globalId, @Query("deviceType") String deviceType);

    /**
     * Loads one AppPageInfoVo chosen by appCode, name and category. getProjectAppPage returns the
     * same type with projectCode in place of appCode and is otherwise parallel.
     */
    @GET("/api/tvbox/appPage/getAppPage")
    Observable<DataValue<AppPageInfoVo>> getAppPage(@Query("appCode") String appCode, @Query("name") String name, @Query("category") String category );


    /**
     * Returns a MenuPageVo list for an appCode and category: the keys getAppPage sends, minus
     * name.
     */
    @GET("/api/tvbox/appPage/getPageMenuList")
    Observable<DataListValue<MenuPageVo>> getPageMenuList(@Query("appCode") String appCode, @Query("category") String category );

    /**
     * A GET, so deviceSn travels in the query string of the URL rather than in a request body. The
     * only result is a ReturnValue.
     */
    @GET("/api/tvbox/homeControl/sendGatewayUpgrade")
    Observable<ReturnValue> sendGatewayUpgrade(@Query("deviceSn") String deviceSn);

    /**
     * 修改户名
     * @param familyId
     * @param name
     * @return
     */
    @FormUrlEncoded
    @POST("/api/tvbox/family/updateFamilyName")
    Observable<ReturnValue> updateFamilyName(@Field("familyId") String familyId, @Field("name") String name);


    /**
     * 设备注册检查上报
     *
     * @param familyId
     * @param cmdList
     * @param startTime
     * @param endTime
     * @return
     */
    @FormUrlEncoded
    @POST("/api/tvbox/device/rptRegisterCheck")
    Observable<ReturnValue> rptRegisterCheck(@Field("familyId") String familyId,
                                             @Field("cmdList") String cmdList,
                                             @Field("startTime") String startTime,
                                             @Field("endTime") String endTime);


    /**
     * 请求二维码
     *
     * @param uuid
     * @return
     */
    @GET("/api/tvbox/user/getQrCode")
    Observable<DataValue<String>> getQrCode(@Query("uuid")String uuid);

    /**
     * Posts an action and its scene together: actionId and sceneId as Longs, actionStatus and
     * sceneStatus as Integers. changeBoxTodoActionStatus sends its status under the key status, so
     * the two calls are not interchangeable field for field.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/boxTodoAction/boxTodoActionCallback")
    Observable<ReturnValue> boxTodoActionCallback(@Field("actionId") Long actionId, @Field("actionStatus") Integer actionStatus,
                                                  @Field("sceneId") Long sceneId, @Field("sceneStatus") Integer sceneStatus);

    /**
     * Posts custGlobalId and deviceGlobalId to deviceRepeater/changeToDeviceRepeater4Box.
     * saveDeviceRepeater4Box, deleteDeviceRepeater4Box, updateDevice4DeleteRepeater4Box and
     * rptRepeaterRegister all send under the same deviceRepeater segment and the same custGlobalId
     * key.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/deviceRepeater/changeToDeviceRepeater4Box")
    Observable<ReturnValue> changeToDeviceRepeater4Box(@Field("custGlobalId") String custGlobalId,
                                                       @Field("deviceGlobalId") String deviceGlobalId);

    @POST("/api/tvbox/pingniu/cleanCmdCached")
    Observable<ReturnValue> cleanCmdCached();

    @FormUrlEncoded
    @POST("/api/tvbox/pingniu/cleanData")
    Observable<ReturnValue> cleanData(@Field("custGlobalId") String custGlobalId);

    /**
     * Posts with no fields, matching cleanCmdCached. The only result is the ReturnValue.
     */
    @POST("/api/tvbox/pingniu/cleanMsgTplCached")
    Observable<ReturnValue> cleanMsgTplCached();

    /**
     * Sends two family ids, sendFamilyId and recipientsFamilyId. The other video calls (end,
     * requestCustGlobalId, requestFamilyId, send) use these same keys.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/video/connect")
    Observable<ReturnValue> connect(@Field("sendFamilyId") String sendFamilyId, @Field("recipientsFamilyId") String recipientsFamilyId);

    /**
     * Posts eleven fields to homeControl/create and gets back a DataValue<Boolean>. opMode is the
     * only Integer; every other value reaches the form exactly as the caller's String, with no
     * formatting applied here.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/homeControl/create")
    Observable<DataValue<Boolean>> create(@Field("busiId") String busiId, @Field("custGlobalId") String custGlobalId,
                                          @Field("userId") String userId, @Field("tvboxGlobalId") String tvboxGlobalId,
                                          @Field("deviceGlobalId") String deviceGlobalId, @Field("deviceType") String deviceType,
                                          @Field("opType") String opType, @Field("opResult") String opResult,
                                          @Field("opMode") Integer opMode, @Field("opCmd") String opCmd,
                                          @Field("opValue") String opValue);

    /**
     * Sends the familyId and name keys that updateFamilyName sends, plus custGlobalId, and posts
     * them to family/createCustomFamilyName instead.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/family/createCustomFamilyName")
    Observable<ReturnValue> createCustomFamilyName(@Field("familyId") String familyId, @Field("name") String name,
                                                   @Field("custGlobalId") String custGlobalId);

    /**
     * Login POST with fourteen fields, of which only type is an Integer. Retrofit leaves any field
     * passed as null out of the form entirely rather than sending it empty. The payload is a
     * CustLoginVo, whereas login yields a TvBoxUserVo.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/user/custLogin")
    Observable<DataValue<CustLoginVo>> custLogin(@Field("mobile") String mobile, @Field("password") String password,
                                                 @Field("verifyCode") String verifyCode, @Field("mobileId") String mobileId,
                                                 @Field("mobileModel") String mobileModel, @Field("appVersion") String appVersion,
                                                 @Field("clientId") String clientId, @Field("appCode") String appCode,
                                                 @Field("oemCode") String oemCode, @Field("code") String code,
                                                 @Field("wxtype") String wxtype, @Field("encryptedData") String encryptedData,
                                                 @Field("iv") String iv, @Field("type") Integer type);

    /**
     * Despite the del prefix, this is a GET: macAddr goes in the query string and there is no
     * body. The outcome is only a ReturnValue.
     */
    @GET("/api/tvbox/device/delBoxAttr")
    Observable<ReturnValue> delBoxAttr(@Query("macAddr") String macAddr);

    /**
     * Posts actionId as a Long and userId as a String. These are the same two keys
     * loadBoxTodoAction sends as query parameters, so an id read from that lookup can be passed
     * here unchanged.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/boxTodoAction/deleteBoxTodoAction")
    Observable<ReturnValue> deleteBoxTodoAction(@Field("actionId") Long actionId, @Field("userId") String userId);

    /**
     * Posts custGlobalId, repeaterDeviceGlobalId and deviceGlobalId to deleteDeviceRepeater4Box.
     * The field list matches saveDeviceRepeater4Box key for key and in the same order.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/deviceRepeater/deleteDeviceRepeater4Box")
    Observable<ReturnValue> deleteDeviceRepeater4Box(@Field("custGlobalId") String custGlobalId,
                                                     @Field("repeaterDeviceGlobalId") String repeaterDeviceGlobalId,
                                                     @Field("deviceGlobalId") String deviceGlobalId);

    /**
     * Sends one id under fingerprintLockLinkageId, the key getFingerprintLockLinkageInfoById reads
     * from its query. The id is a String here, while saveOrUpdateFingerprintLockLinkage sends its
     * id as a Long under the key id.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/device/deleteFingerprintLockLinkage")
    Observable<ReturnValue> deleteFingerprintLockLinkage(@Field("fingerprintLockLinkageId") String fingerprintLockLinkageId);

    /**
     * Posts morningCallId as a String. getMorningCallById and saveMorningCall also carry the
     * morning-call id as a String, under the key id.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/user/deleteMorningCall")
    Observable<ReturnValue> deleteMorningCall(@Field("morningCallId") String morningCallId);

    /**
     * Sends the same two fields as deleteDeviceLinkage, familyId and id, but to the
     * deleteSystemLinkage path. The id is a String here, whereas saveSystemLinkage sends id as a
     * Long.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/device/deleteSystemLinkage")
    Observable<ReturnValue> deleteSystemLinkage(@Field("familyId") String familyId, @Field("id") String id);

    /**
     * Reports one alarm as three Strings: deviceGlobalId, alarmTime and alarmType. Nothing here
     * formats the time, so the server receives alarmTime exactly as the caller wrote it.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/deviceRptData/deviceAlarmRptLog")
    Observable<ReturnValue> deviceAlarmRptLog(@Field("deviceGlobalId") String deviceGlobalId, @Field("alarmTime") String alarmTime,
                                              @Field("alarmType") String alarmType);

    /**
     * Posts five String fields to deviceBoxRptLog. deviceBoxRptLogList queries by the same
     * deviceGlobalId and deviceMacAddr keys and filters on a sendTime range.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/deviceRptData/deviceBoxRptLog")
    Observable<ReturnValue> deviceBoxRptLog(@Field("sendTime") String sendTime, @Field("context") String context,
                                            @Field("action") String action, @Field("deviceGlobalId") String deviceGlobalId,
                                            @Field("deviceMacAddr") String deviceMacAddr);

    /**
     * The Java parameter keyPosition is sent under the key keyPostion. The server sees the
     * annotation string, so changing its spelling would change the request.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/deviceRptData/deviceLinkageRpt")
    Observable<ReturnValue> deviceLinkageRpt(@Field("mainDeviceGlobalId") String mainDeviceGlobalId,
                                             @Field("keyPostion") String keyPosition,
                                             @Field("detailDevicesStr") String detailDevicesStr);

    /**
     * Lists DeviceRptDataVo for one family. familyId is the only input; the request carries no
     * paging or time window.
     */
    @GET("/api/tvbox/deviceRptData/deviceRptDataList")
    Observable<DataListValue<DeviceRptDataVo>> deviceRptDataList(@Query("familyId") String familyId);

    /**
     * Posts createTime, runStatus and deviceGlobalId as Strings under deviceRptData.
     * saveDeviceRunLog posts to device/ with status and gmtModifyedStr instead.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/deviceRptData/deviceStatusLog")
    Observable<ReturnValue> deviceStatusLog(@Field("createTime") String createTime, @Field("runStatus") String runStatus,
                                            @Field("deviceGlobalId") String deviceGlobalId);

    /**
     * Posts six fields to video/end. It shares sender, senderId, sendBoxGlobalId and sendFamilyId
     * with send, but identifies the receiving side by recipientsBoxGlobalId and recipientsFamilyId
     * rather than recipientsId.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/video/end")
    Observable<ReturnValue> end(@Field("sender") String sender, @Field("senderId") String senderId,
                                @Field("sendBoxGlobalId") String sendBoxGlobalId, @Field("sendFamilyId") String sendFamilyId,
                                @Field("recipientsBoxGlobalId") String recipientsBoxGlobalId,
                                @Field("recipientsFamilyId") String recipientsFamilyId);

    /**
     * Returns the same RoomLabelVo element type as listDevices4Family and listFamilyDevicesAndCmd,
     * filtered by familyId and custGlobalId.
     */
    @GET("/api/tvbox/family/findAreaDevicesByCamera")
    Observable<DataListValue<RoomLabelVo>> findAreaDevicesByCamera(@Query("familyId") String familyId,
                                                                   @Query("custGlobalId") String custGlobalId);

    /**
     * Lists SysDictVo entries. familyId is the only filter sent.
     */
    @GET("/api/tvbox/family/findDictByFamilyId")
    Observable<DataListValue<SysDictVo>> findDictByFamilyId(@Query("familyId") String familyId);

    /**
     * Looks up families by idNum and returns UserFamilyInfoVo elements rather than the FamilyVo
     * that the listFamily calls return. loadByIdNum sends the same idNum key but yields a UserVo.
     */
    @GET("/api/tvbox/family/findFamilyByIdNum")
    Observable<DataListValue<UserFamilyInfoVo>> findFamilyByIdNum(@Query("idNum") String idNum);

    /**
     * Returns FamilyDeviceStatusVo entries for one familyId and custGlobalId.
     * listFamilyAndDeviceStatus instead takes only custGlobalId and returns
     * FamilyDeviceStatusListVo elements.
     */
    @GET("/api/tvbox/family/findFamilyDeviceStatus")
    Observable<DataListValue<FamilyDeviceStatusVo>> findFamilyDeviceStatus(@Query("familyId") String familyId,
                                                                           @Query("custGlobalId") String custGlobalId);

    /**
     * Lists LinkageSceneAndCmdVo for a familyId. It sits under scene/, while the other linkage
     * calls are under device/.
     */
    @GET("/api/tvbox/scene/findLinkageScene")
    Observable<DataListValue<LinkageSceneAndCmdVo>> findLinkageScene(@Query("familyId") String familyId);

    /**
     * Posts six String fields under deviceRptData. getFingerprintLockBusiMarkList queries
     * FingerprintLockBusiMarkVo records by the same deviceGlobalId key.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/deviceRptData/fingerprintBusiMarkRptLog")
    Observable<ReturnValue> fingerprintBusiMarkRptLog(@Field("deviceGlobalId") String deviceGlobalId, @Field("busiType") String busiType,
                                                      @Field("opStatus") String opStatus, @Field("opUserName") String opUserName,
                                                      @Field("opUserId") String opUserId, @Field("createTime") String createTime);

    /**
     * Returns CmdSetVo entries for one deviceGlobalId. No family or customer id is sent.
     */
    @GET("/api/tvbox/device/getActionCmdsByGlobalId")
    Observable<DataListValue<CmdSetVo>> getActionCmdsByGlobalId(@Query("deviceGlobalId") String deviceGlobalId);

    /**
     * One of three BoxDeviceVo lookups that differ only by key and path: this one sends wiredMac.
     */
    @GET("/api/tvbox/device/getBoxByWiredMac")
    Observable<DataValue<BoxDeviceVo>> getBoxByWiredMac(@Query("wiredMac") String wiredMac);

    /**
     * The wireless counterpart of getBoxByWiredMac: the address goes under wirelessMac, and the
     * payload is again a single BoxDeviceVo.
     */
    @GET("/api/tvbox/device/getBoxByWirelessMac")
    Observable<DataValue<BoxDeviceVo>> getBoxByWirelessMac(@Query("wirelessMac") String wirelessMac);

    /**
     * Third BoxDeviceVo lookup, keyed by macAddr, the same key bindTvboxToFamily and delBoxAttr
     * send.
     */
    @GET("/api/tvbox/device/getBoxinfoByMacAddr")
    Observable<DataValue<BoxDeviceVo>> getBoxinfoByMacAddr(@Query("macAddr") String macAddr);

    /**
     * Reads data but is a POST, so familyId travels in a form body rather than the URL.
     * getSpeechControll follows the same pattern.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/homeControl/getCustomSpeech")
    Observable<DataListValue<VoiceConfigCustomVo>> getCustomSpeech(@Field("familyId") String familyId);

    /**
     * Paged alarm query. The page number goes out under currenPage, while deviceBoxRptLogList and
     * the health queries use currentPage. Retrofit omits a null busiType or alarmType, so those
     * filters drop out of the URL entirely.
     */
    @GET("/api/tvbox/device/getDeviceAlarmList")
    Observable<DataPageValue<DeviceAlarmVo>> getDeviceAlarmList(@Query("deviceGlobalId") String deviceGlobalId,
                                                                @Query("familyId") String familyId,
                                                                @Query("busiType") String busiType,
                                                                @Query("alarmType") String alarmType,
                                                                @Query("pageSize") Integer pageSize,
                                                                @Query("currenPage") Integer currentPage);

    /**
     * Wraps a List<DeviceVo> in a single-value DataValue rather than using DataListValue<DeviceVo>
     * as getInfraredOrDoorLock does. Callers therefore unwrap a List from the data field instead
     * of reading a list wrapper.
     */
    @GET("/api/tvbox/device/getDeviceByFamilyIdAndType")
    Observable<DataValue<List<DeviceVo>>> getDeviceByFamilyIdAndType(@Query("familyId") String familyId,
                                                                     @Query("deviceType") String deviceType,
                                                                     @Query("activateStatus") String activateStatus);

    /**
     * Queries fault records through a POST, with paging sent as form fields pageSize and
     * currenPage. The filter keys match rptDeviceFault (deviceGlobalId, reporterGlobalId, reason,
     * remark), plus status, the field updateDeviceFault sets.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/device/getDeviceFaultList")
    Observable<DataPageValue<DeviceFaultVo>> getDeviceFaultList(@Field("deviceGlobalId") String deviceGlobalId,
                                                                @Field("reporterGlobalId") String reporterGlobalId,
                                                                @Field("reason") String reason, @Field("remark") String remark,
                                                                @Field("status") Integer status, @Field("pageSize") Integer pageSize,
                                                                @Field("currenPage") Integer currentPage);

    /**
     * Same paging keys as getDeviceAlarmList (pageSize and currenPage) but under
     * getDeviceGateWayAlarmList, and without the busiType and alarmType filters.
     */
    @GET("/api/tvbox/device/getDeviceGateWayAlarmList")
    Observable<DataPageValue<DeviceAlarmVo>> getDeviceGateWayAlarmList(@Query("deviceGlobalId") String deviceGlobalId,
                                                                       @Query("familyId") String familyId,
                                                                       @Query("pageSize") Integer pageSize,
                                                                       @Query("currenPage") Integer currentPage);

    /**
     * Returns the single latest HomeControlMsgVo for a device and family.
     * getDeviceOperationHistory pages through the same type.
     */
    @GET("/api/tvbox/homeControl/getDeviceLastStatus")
    Observable<DataValue<HomeControlMsgVo>> getDeviceLastStatus(@Query("deviceGlobalId") String deviceGlobalId,
                                                                @Query("familyId") String familyId);

    /**
     * Takes currentPage before pageSize, the reverse of getDeviceAlarmList. Both are Integers, so
     * swapped arguments still compile and send, for example, page 20 of size 1 instead of page 1
     * of size 20.
     */
    @GET("/api/tvbox/homeControl/getDeviceOperationHistory")
    Observable<DataPageValue<HomeControlMsgVo>> getDeviceOperationHistory(@Query("deviceGlobalId") String deviceGlobalId,
                                                                          @Query("familyId") String familyId,
                                                                          @Query("currentPage") Integer currentPage,
                                                                          @Query("pageSize") Integer pageSize);

    /**
     * Lists DeviceTypeVo under a parentCode. isGetAllSubtype is a String, so the flag reaches the
     * server as whatever text the caller passes.
     */
    @GET("/api/tvbox/device/getDeviceType")
    Observable<DataListValue<DeviceTypeVo>> getDeviceType(@Query("parentCode") String parentCode,
                                                          @Query("isGetAllSubtype") String isGetAllSubtype);

    /**
     * Takes six filters, any of which can be null. Retrofit drops null queries, so a call with all
     * nulls requests getDeviceTypeList with an empty query string. sortIndex is the only Integer.
     */
    @GET("/api/tvbox/device/getDeviceTypeList")
    Observable<DataListValue<DeviceTypeVo>> getDeviceTypeList(@Query("id") String id, @Query("parentCode") String parentCode,
                                                              @Query("name") String name, @Query("code") String code,
                                                              @Query("icon") String icon, @Query("sortIndex") Integer sortIndex);

    /**
     * Loads one FamilyVo by familyId.
     */
    @GET("/api/tvbox/family/getFamilyById")
    Observable<DataValue<FamilyVo>> getFamilyById(@Query("familyId") String familyId);

    /**
     * Returns a FamilyDeviceVo for a deviceGlobalId, while getDeviceByGlobalId returns a DeviceVo
     * for the same key.
     */
    @GET("/api/tvbox/device/getFamilyDeviceByGlobalId")
    Observable<DataValue<FamilyDeviceVo>> getFamilyDeviceByGlobalId(@Query("deviceGlobalId") String deviceGlobalId);

    /**
     * The payload is a raw List, so the compiler checks nothing about its elements, and each
     * element has to be inspected or cast by the caller.
     */
    @GET("/api/tvbox/device/getFingerprintLockAlreadyLinkageOper")
    Observable<DataValue<List>> getFingerprintLockAlreadyLinkageOper(@Query("deviceGlobalId") String deviceGlobalId);

    /**
     * Paged FingerprintLockBusiMarkVo query by deviceGlobalId and familyId. The page number is
     * sent as currenPage, as in the alarm queries.
     */
    @GET("/api/tvbox/device/getFingerprintLockBusiMarkList")
    Observable<DataPageValue<FingerprintLockBusiMarkVo>> getFingerprintLockBusiMarkList(@Query("deviceGlobalId") String deviceGlobalId,
                                                                                        @Query("familyId") String familyId,
                                                                                        @Query("pageSize") Integer pageSize,
                                                                                        @Query("currenPage") Integer currentPage);

    /**
     * Loads one FingerprintLockLinkageVo by the String key fingerprintLockLinkageId, the key
     * deleteFingerprintLockLinkage also posts.
     */
    @GET("/api/tvbox/device/getFingerprintLockLinkageInfoById")
    Observable<DataValue<FingerprintLockLinkageVo>> getFingerprintLockLinkageInfoById(@Query("fingerprintLockLinkageId") String fingerprintLockLinkageId);

    /**
     * Like getFingerprintLockAlreadyLinkageOper, this returns a raw List keyed by deviceGlobalId,
     * so its elements are unchecked at compile time.
     */
    @GET("/api/tvbox/device/getFingerprintLockLinkageList")
    Observable<DataValue<List>> getFingerprintLockLinkageList(@Query("deviceGlobalId") String deviceGlobalId);

    /**
     * Lives under family/ and returns FamilyDeviceVo filtered by familyId and custGlobalId.
     * getInfraredOrDoorLock returns DeviceVo and filters by familyId and a type string.
     */
    @GET("/api/tvbox/family/getFingerprintLockList")
    Observable<DataListValue<FamilyDeviceVo>> getFingerprintLockList(@Query("familyId") String familyId,
                                                                     @Query("custGlobalId") String custGlobalId);

    /**
     * Lists PensionHealthDetectMsgVo for a custGlobalId. getVideoHealthRecord returns a single
     * value of the same type.
     */
    @GET("/api/tvbox/healthDetect/getHealthes4Anormal")
    Observable<DataListValue<PensionHealthDetectMsgVo>> getHealthes4Anormal(@Query("custGlobalId") String custGlobalId);

    /**
     * Returns one JudgmentStandardVo chosen by custGlobalId and a type string.
     */
    @GET("/api/tvbox/healthDetect/getJudgmentStandard")
    Observable<DataValue<JudgmentStandardVo>> getJudgmentStandard(@Query("custGlobalId") String custGlobalId,
                                                                  @Query("type") String type);

    /**
     * A POST that reads: it sends sendFamilyId in a form body and returns a FamilyVideoVo list.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/video/getLastSendVideoRecord")
    Observable<DataListValue<FamilyVideoVo>> getLastSendVideoRecord(@Field("sendFamilyId") String sendFamilyId);

    /**
     * A GET, so the mobile number appears in the URL query string. The result is a bare String
     * inside DataValue.
     */
    @GET("/api/tvbox/family/getMemberQrCode")
    Observable<DataValue<String>> getMemberQrCode(@Query("mobile") String mobile);

    /**
     * Loads one MorningCallVo by a String id sent under the key id.
     */
    @GET("/api/tvbox/user/getMorningCallById")
    Observable<DataValue<MorningCallVo>> getMorningCallById(@Query("id") String id);

    /**
     * Paging goes out as pageSize and currPage, a third spelling beside currentPage and
     * currenPage. The result is DataListValue rather than the DataPageValue that the health
     * queries return.
     */
    @GET("/api/tvbox/user/getMorningCallList")
    Observable<DataListValue<MorningCallVo>> getMorningCallList(@Query("custGlobalId") String custGlobalId,
                                                                @Query("pageSize") Integer pageSize,
                                                                @Query("currPage") Integer currPage);

    /**
     * Same paging keys, pageSize and currPage, as getMorningCallList, but filtered by familyId
     * instead of custGlobalId.
     */
    @GET("/api/tvbox/user/getMorningCallListByfamilyId")
    Observable<DataListValue<MorningCallVo>> getMorningCallListByfamilyId(@Query("familyId") String familyId,
                                                                          @Query("pageSize") Integer pageSize,
                                                                          @Query("currPage") Integer currPage);

    /**
     * The payload is a Map<String, String>, so the control message arrives as string keys and
     * values with no typed fields.
     */
    @GET("/api/tvbox/homeControl/getNewestControlMsg")
    Observable<DataValue<Map<String, String>>> getNewestControlMsg(@Query("deviceGlobalId") String deviceGlobalId,
                                                                   @Query("deviceType") String deviceType);

    /**
     * Returns an openId String for custGlobalId, projectId and projectCode, all sent as query
     * parameters.
     */
    @GET("/api/tvbox/user/getOpenId")
    Observable<DataValue<String>> getOpenId(@Query("custGlobalId") String custGlobalId, @Query("projectId") String projectId,
                                            @Query("projectCode") String projectCode);

    /**
     * The project-scoped twin of getAppPage: it sends projectCode, name and category and returns
     * the same AppPageInfoVo.
     */
    @GET("/api/tvbox/appPage/getProjectAppPage")
    Observable<DataValue<AppPageInfoVo>> getProjectAppPage(@Query("projectCode") String projectCode, @Query("name") String name,
                                                           @Query("category") String category);

    /**
     * The payload type is a raw DataValue, so its data carries no compile-time type.
     * setSpeechControll writes to the same family through words, action and params.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/homeControl/getSpeechControll")
    Observable<DataValue> getSpeechControll(@Field("familyId") String familyId);

    /**
     * Returns UserDeviceVo for a deviceGlobalId. getUserTvboxDetail returns the same type keyed by
     * tvboxGlobalId.
     */
    @GET("/api/tvbox/device/getUserDeviceDetail")
    Observable<DataValue<UserDeviceVo>> getUserDeviceDetail(@Query("deviceGlobalId") String deviceGlobalId);

    /**
     * Same UserDeviceVo result as getUserDeviceDetail, but the id is sent under tvboxGlobalId.
     */
    @GET("/api/tvbox/device/getUserTvboxDetail")
    Observable<DataValue<UserDeviceVo>> getUserTvboxDetail(@Query("tvboxGlobalId") String tvboxGlobalId);

    /**
     * Returns a single PensionHealthDetectMsgVo, where getHealthes4Anormal returns a list of that
     * type for the same custGlobalId key.
     */
    @GET("/api/tvbox/healthDetect/getVideoHealthRecord")
    Observable<DataValue<PensionHealthDetectMsgVo>> getVideoHealthRecord(@Query("custGlobalId") String custGlobalId);

    /**
     * Lists PushMsgClientVo by mobile and oemCode. updateClientId and updateClientId4Box post
     * clientId values under the same clientId key.
     */
    @GET("/api/tvbox/pingniu/listClientIdByMobile")
    Observable<DataListValue<PushMsgClientVo>> listClientIdByMobile(@Query("mobile") String mobile,
                                                                    @Query("oemCode") String oemCode);

    /**
     * A third way to list FamilyVo, by userGlobalId, beside listFamilyByCustGlobalId and
     * listFamilyByMobile.
     */
    @GET("/api/tvbox/family/listFamilyByUserGlobalId")
    Observable<DataListValue<FamilyVo>> listFamilyByUserGlobalId(@Query("userGlobalId") String userGlobalId);

    /**
     * Returns DeviceBriefVo elements, the same type getCameraList returns, filtered here by
     * familyId and a type string.
     */
    @GET("/api/tvbox/family/listFamilyDevicesByType")
    Observable<DataListValue<DeviceBriefVo>> listFamilyDevicesByType(@Query("familyId") String familyId,
                                                                     @Query("type") String type);

    /**
     * Loads one BoxTodoActionVo by a Long actionId and a userId, the two keys deleteBoxTodoAction
     * also sends.
     */
    @GET("/api/tvbox/boxTodoAction/loadBoxTodoAction")
    Observable<DataValue<BoxTodoActionVo>> loadBoxTodoAction(@Query("actionId") Long actionId, @Query("userId") String userId);

    /**
     * A POST that reads: sceneId goes in the form body as a Long. It returns TimelineActionVo
     * elements, like loadBoxTodoActions4Family does for a familyId.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/boxTodoAction/loadBoxTodoActions4Scene")
    Observable<DataListValue<TimelineActionVo>> loadBoxTodoActions4Scene(@Field("sceneId") Long sceneId);

    /**
     * Returns one UserVo for a familyId, while listFamilyMembers returns a FamilyMemberVo list for
     * the same key.
     */
    @GET("/api/tvbox/user/loadByFamilyId")
    Observable<DataValue<UserVo>> loadByFamilyId(@Query("familyId") String familyId);

    /**
     * Sends loadFamily's houseNum and projectId plus custGlobalId, and returns a single FamilyVo.
     */
    @GET("/api/tvbox/family/loadFamilyByUser")
    Observable<DataValue<FamilyVo>> loadFamilyByUser(@Query("houseNum") String houseNum, @Query("projectId") String projectId,
                                                     @Query("custGlobalId") String custGlobalId);

    /**
     * Lists SceneVo for a family under loadScenesByFamily4Box. loadProgramScenesByFamily4Box takes
     * the same familyId key at a different path.
     */
    @GET("/api/tvbox/scene/loadScenesByFamily4Box")
    Observable<DataListValue<SceneVo>> loadScenesByFamily4Box(@Query("familyId") String familyId);

    /**
     * Posts uuid with custGlobalId. getQrCode and loginBoxByQrCode send uuid as a query parameter,
     * so one uuid value can flow through all three calls.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/user/loginToBoxByScan")
    Observable<ReturnValue> loginToBoxByScan(@Field("uuid") String uuid, @Field("custGlobalId") String custGlobalId);

    /**
     * height, weight and step are Doubles and age is an Integer, and Retrofit converts each with
     * toString. A height of 170 therefore reaches the form as "170.0", and an age of 30 as "30".
     */
    @FormUrlEncoded
    @POST("/api/tvbox/user/perfectCustomerInfo")
    Observable<ReturnValue> perfectCustomerInfo(@Field("globalId") String globalId, @Field("sex") String sex,
                                                @Field("height") Double height, @Field("weight") Double weight,
                                                @Field("step") Double step, @Field("age") Integer age);

    /**
     * Paged health query: custGlobalId, then currentPage, then pageSize, the same order and keys
     * as every other healthDetect query below.
     */
    @GET("/api/tvbox/healthDetect/queryBloodOxygens")
    Observable<DataPageValue<HealthDetectOnBo2Vo>> queryBloodOxygens(@Query("custGlobalId") String custGlobalId,
                                                                     @Query("currentPage") Integer currentPage,
                                                                     @Query("pageSize") Integer pageSize);

    /**
     * Same paging keys and order as queryBloodOxygens. Each element is a HealthDetectOnBpVo.
     */
    @GET("/api/tvbox/healthDetect/queryBloodPressures")
    Observable<DataPageValue<HealthDetectOnBpVo>> queryBloodPressures(@Query("custGlobalId") String custGlobalId,
                                                                      @Query("currentPage") Integer currentPage,
                                                                      @Query("pageSize") Integer pageSize);

    /**
     * Paged like the other healthDetect queries. Each element is a HealthDetectOnBsVo.
     */
    @GET("/api/tvbox/healthDetect/queryBloodSugars")
    Observable<DataPageValue<HealthDetectOnBsVo>> queryBloodSugars(@Query("custGlobalId") String custGlobalId,
                                                                   @Query("currentPage") Integer currentPage,
                                                                   @Query("pageSize") Integer pageSize);

    /**
     * Paged by currentPage and pageSize for one custGlobalId. Each element is a
     * HealthDetectOnBtVo.
     */
    @GET("/api/tvbox/healthDetect/queryBodyTemps")
    Observable<DataPageValue<HealthDetectOnBtVo>> queryBodyTemps(@Query("custGlobalId") String custGlobalId,
                                                                 @Query("currentPage") Integer currentPage,
                                                                 @Query("pageSize") Integer pageSize);

    /**
     * Returns DetectItemResultVo elements keyed by userId rather than custGlobalId.
     */
    @GET("/api/tvbox/healthDetect/queryDetectResultDetail")
    Observable<DataListValue<DetectItemResultVo>> queryDetectResultDetail(@Query("userId") String userId);

    /**
     * Returns HomeControlMsgVo for a house, identified by projectId, houseNum and familyId
     * together. Any of them passed as null is omitted from the query.
     */
    @GET("/api/tvbox/homeControl/queryDevicesStatusByHouse")
    Observable<DataListValue<HomeControlMsgVo>> queryDevicesStatusByHouse(@Query("projectId") String projectId,
                                                                          @Query("houseNum") String houseNum,
                                                                          @Query("familyId") String familyId);

    /**
     * Paged health query whose elements are HealthDetectOnFatVo.
     */
    @GET("/api/tvbox/healthDetect/queryFats")
    Observable<DataPageValue<HealthDetectOnFatVo>> queryFats(@Query("custGlobalId") String custGlobalId,
                                                             @Query("currentPage") Integer currentPage,
                                                             @Query("pageSize") Integer pageSize);

    /**
     * Returns one HealthDetectMsgVo, keyed by userId.
     */
    @GET("/api/tvbox/healthDetect/queryFinallHealthDetect")
    Observable<DataValue<HealthDetectMsgVo>> queryFinallHealthDetect(@Query("userId") String userId);

    /**
     * Paged like the other healthDetect queries. Each element is a HealthDetectOnHrVo.
     */
    @GET("/api/tvbox/healthDetect/queryHeartRates")
    Observable<DataPageValue<HealthDetectOnHrVo>> queryHeartRates(@Query("custGlobalId") String custGlobalId,
                                                                  @Query("currentPage") Integer currentPage,
                                                                  @Query("pageSize") Integer pageSize);

    /**
     * Returns HealthDetectDataVo elements for custGlobalId and a type string, the same element
     * type as the month and year queries.
     */
    @GET("/api/tvbox/healthDetect/queryLatestPartDetect")
    Observable<DataListValue<HealthDetectDataVo>> queryLatestPartDetect(@Query("custGlobalId") String custGlobalId,
                                                                        @Query("type") String type);

    /**
     * Returns DetectResultVo for all members of a familyId. queryUserDetectResult returns a single
     * DetectResultVo for one userId.
     */
    @GET("/api/tvbox/healthDetect/queryMembersDetectResult")
    Observable<DataListValue<DetectResultVo>> queryMembersDetectResult(@Query("familyId") String familyId);

    /**
     * Paged health query whose elements are HealthDetectOnSnVo.
     */
    @GET("/api/tvbox/healthDetect/queryStepNum")
    Observable<DataPageValue<HealthDetectOnSnVo>> queryStepNum(@Query("custGlobalId") String custGlobalId,
                                                               @Query("currentPage") Integer currentPage,
                                                               @Query("pageSize") Integer pageSize);

    /**
     * The customer id goes out under custGloabalId, unlike queryLatestPartDetect's custGlobalId.
     * Only the annotation string reaches the server.
     */
    @GET("/api/tvbox/healthDetect/queryThisMonthDetect")
    Observable<DataListValue<HealthDetectDataVo>> queryThisMonthDetect(@Query("custGloabalId") String custGlobalId,
                                                                       @Query("type") String type);

    /**
     * Uses the same custGloabalId key and type parameter as queryThisMonthDetect, at the year
     * path.
     */
    @GET("/api/tvbox/healthDetect/queryThisYearDetect")
    Observable<DataListValue<HealthDetectDataVo>> queryThisYearDetect(@Query("custGloabalId") String custGlobalId,
                                                                      @Query("type") String type);

    /**
     * Paged health query whose elements are HealthDetectOnTcVo.
     */
    @GET("/api/tvbox/healthDetect/queryTotalCholesterol")
    Observable<DataPageValue<HealthDetectOnTcVo>> queryTotalCholesterol(@Query("custGlobalId") String custGlobalId,
                                                                        @Query("currentPage") Integer currentPage,
                                                                        @Query("pageSize") Integer pageSize);

    /**
     * Paged health query whose elements are HealthDetectOnUaVo.
     */
    @GET("/api/tvbox/healthDetect/queryUricAcid")
    Observable<DataPageValue<HealthDetectOnUaVo>> queryUricAcid(@Query("custGlobalId") String custGlobalId,
                                                                @Query("currentPage") Integer currentPage,
                                                                @Query("pageSize") Integer pageSize);

    /**
     * Single DetectResultVo for a userId.
     */
    @GET("/api/tvbox/healthDetect/queryUserDetectResult")
    Observable<DataValue<DetectResultVo>> queryUserDetectResult(@Query("userId") String userId);

    /**
     * Takes currentPage and pageSize like the health queries, but returns DataListValue of
     * VideoRecordListVo rather than a DataPageValue.
     */
    @GET("/api/tvbox/video/queryVideoOperationList")
    Observable<DataListValue<VideoRecordListVo>> queryVideoOperationList(@Query("custGlobalId") String custGlobalId,
                                                                         @Query("currentPage") Integer currentPage,
                                                                         @Query("pageSize") Integer pageSize);

    /**
     * Paged health query whose elements are HealthDetectOnWgtVo.
     */
    @GET("/api/tvbox/healthDetect/queryWeights")
    Observable<DataPageValue<HealthDetectOnWgtVo>> queryWeights(@Query("custGlobalId") String custGlobalId,
                                                                @Query("currentPage") Integer currentPage,
                                                                @Query("pageSize") Integer pageSize);

    /**
     * Posts custGlobalId, userId and busiId under healthDetectRpt, the same segment as the
     * tvbox-only rpt overloads.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/healthDetectRpt/receiveHealthDetectMsg")
    Observable<ReturnValue> receiveHealthDetectMsg(@Field("custGlobalId") String custGlobalId, @Field("userId") String userId,
                                                   @Field("busiId") String busiId);

    /**
     * Posts deviceGlobalId and familyId. removeUserDeviceByCustGlobalId adds custGlobalId and
     * posts to a different path.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/device/removeUserDevice")
    Observable<ReturnValue> removeUserDevice(@Field("deviceGlobalId") String deviceGlobalId, @Field("familyId") String familyId);

    /**
     * Posts the same eight fields as send and requestFamilyId but to requestCustGlobalId, and
     * returns only a ReturnValue.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/video/requestCustGlobalId")
    Observable<ReturnValue> requestCustGlobalId(@Field("sender") String sender, @Field("senderId") String senderId,
                                                @Field("sendFamilyId") String sendFamilyId,
                                                @Field("sendBoxGlobalId") String sendBoxGlobalId,
                                                @Field("recipientsId") String recipientsId,
                                                @Field("recipientsFamilyId") String recipientsFamilyId,
                                                @Field("sn") String sn, @Field("deviceGlobalId") String deviceGlobalId);

    /**
     * Same eight fields as requestCustGlobalId. This path returns a DataValue<VideoStatusVo>
     * instead of a bare ReturnValue.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/video/requestFamilyId")
    Observable<DataValue<VideoStatusVo>> requestFamilyId(@Field("sender") String sender, @Field("senderId") String senderId,
                                                         @Field("sendFamilyId") String sendFamilyId,
                                                         @Field("sendBoxGlobalId") String sendBoxGlobalId,
                                                         @Field("recipientsId") String recipientsId,
                                                         @Field("recipientsFamilyId") String recipientsFamilyId,
                                                         @Field("sn") String sn, @Field("deviceGlobalId") String deviceGlobalId);

    /**
     * Posts ten fields to video/result. agree and overTime are Strings, so whatever flag values
     * the caller writes go out unchanged. videoRecordId is the key rptRemoteVideoResponse and
     * updateEndTvVideo also use.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/video/result")
    Observable<ReturnValue> result(@Field("busiType") String busiType, @Field("sender") String sender,
                                   @Field("senderId") String senderId, @Field("sendFamilyId") String sendFamilyId,
                                   @Field("sendBoxGlobalId") String sendBoxGlobalId,
                                   @Field("recipientsBoxGlobalId") String recipientsBoxGlobalId,
                                   @Field("agree") String agree, @Field("overTime") String overTime,
                                   @Field("sn") String sn, @Field("videoRecordId") String videoRecordId);

    /**
     * Posts userGlobalId and familyId to revoke privileges across a family. revokeUserDevicesPriv
     * instead names the devices.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/device/revokeAllPrivInFamily")
    Observable<ReturnValue> revokeAllPrivInFamily(@Field("userGlobalId") String userGlobalId, @Field("familyId") String familyId);

    /**
     * Posts only deviceGlobalId. No user id is sent, unlike revokeUserDevicesPriv and
     * revokeAllPrivInFamily.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/device/revokeDevicePriv")
    Observable<ReturnValue> revokeDevicePriv(@Field("deviceGlobalId") String deviceGlobalId);

    /**
     * deviceGlobalIds is a single String field, so several ids are packed into one value in
     * whatever form the caller builds.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/device/revokeUserDevicesPriv")
    Observable<ReturnValue> revokeUserDevicesPriv(@Field("userGlobalId") String userGlobalId,
                                                  @Field("deviceGlobalIds") String deviceGlobalIds);

    /**
     * One of a pair of overloads. Four String arguments select this healthDetectRpt endpoint,
     * which returns DataValue<String>. The five-argument form with a leading userId posts to
     * healthDetect and returns ReturnValue, so the argument count alone decides the path.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/healthDetectRpt/rptBloodOxygen")
    Observable<DataValue<String>> rptBloodOxygen(@Field("tvboxId") String tvboxId, @Field("oxygenSaturation") String oxygenSaturation,
                                                 @Field("pulseRate") String pulseRate, @Field("deviceId") String deviceId);

    /**
     * The userId overload of rptBloodOxygen. With userId first, the same measurement fields are
     * posted to healthDetect/rptBloodOxygen and only a ReturnValue comes back.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/healthDetect/rptBloodOxygen")
    Observable<ReturnValue> rptBloodOxygen(@Field("userId") String userId, @Field("tvboxId") String tvboxId,
                                           @Field("oxygenSaturation") String oxygenSaturation,
                                           @Field("pulseRate") String pulseRate, @Field("deviceId") String deviceId);

    /**
     * The tvbox-only overload: five Strings select healthDetectRpt and a DataValue<String> result.
     * diastolicPress comes before systolicPress, and because all are Strings, swapping them
     * compiles without complaint.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/healthDetectRpt/rptBloodPressure")
    Observable<DataValue<String>> rptBloodPressure(@Field("tvboxId") String tvboxId, @Field("diastolicPress") String diastolicPress,
                                                   @Field("systolicPress") String systolicPress, @Field("pulse") String pulse,
                                                   @Field("deviceId") String deviceId);

    /**
     * The userId overload of rptBloodPressure. Six arguments route to
     * healthDetect/rptBloodPressure with the same field order after userId.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/healthDetect/rptBloodPressure")
    Observable<ReturnValue> rptBloodPressure(@Field("userId") String userId, @Field("tvboxId") String tvboxId,
                                             @Field("diastolicPress") String diastolicPress,
                                             @Field("systolicPress") String systolicPress, @Field("pulse") String pulse,
                                             @Field("deviceId") String deviceId);

    /**
     * Four Strings select the healthDetectRpt overload. isAfterMeal is a String, so its flag text
     * is sent exactly as given.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/healthDetectRpt/rptBloodSugar")
    Observable<DataValue<String>> rptBloodSugar(@Field("tvboxId") String tvboxId, @Field("bloodSugar") String bloodSugar,
                                                @Field("isAfterMeal") String isAfterMeal, @Field("deviceId") String deviceId);

    /**
     * The userId overload of rptBloodSugar, posting to healthDetect and returning ReturnValue.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/healthDetect/rptBloodSugar")
    Observable<ReturnValue> rptBloodSugar(@Field("userId") String userId, @Field("tvboxId") String tvboxId,
                                          @Field("bloodSugar") String bloodSugar, @Field("isAfterMeal") String isAfterMeal,
                                          @Field("deviceId") String deviceId);

    /**
     * Three Strings (tvboxId, temperature, deviceId) select the healthDetectRpt overload, which
     * returns DataValue<String>.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/healthDetectRpt/rptBodyTemp")
    Observable<DataValue<String>> rptBodyTemp(@Field("tvboxId") String tvboxId, @Field("temperature") String temperature,
                                              @Field("deviceId") String deviceId);

    /**
     * The userId overload of rptBodyTemp, posting to healthDetect/rptBodyTemp.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/healthDetect/rptBodyTemp")
    Observable<ReturnValue> rptBodyTemp(@Field("userId") String userId, @Field("tvboxId") String tvboxId,
                                        @Field("temperature") String temperature, @Field("deviceId") String deviceId);

    /**
     * Posts eight String fields for a crash report. terminalType, custGlobalId and boxGlobalId
     * identify the sender, and logContent is sent as one form value.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/deviceRptData/rptCrashLog")
    Observable<ReturnValue> rptCrashLog(@Field("terminalType") String terminalType, @Field("custGlobalId") String custGlobalId,
                                        @Field("boxGlobalId") String boxGlobalId, @Field("deviceModel") String deviceModel,
                                        @Field("osVersion") String osVersion, @Field("appVersion") String appVersion,
                                        @Field("logContent") String logContent, @Field("crashTime") String crashTime);

    /**
     * The path segment and method name are both spelled rptDevciceVersion. Retrofit sends the path
     * text as written.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/device/rptDevciceVersion")
    Observable<ReturnValue> rptDevciceVersion(@Field("deviceGlobalId") String deviceGlobalId, @Field("version") String version);

    /**
     * busiId is a Long here, while create and receiveHealthDetectMsg send busiId as a String. The
     * result is a DeviceBusiMarkVo.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/homeControl/rptDeviceBusiMark")
    Observable<DataValue<DeviceBusiMarkVo>> rptDeviceBusiMark(@Field("busiId") Long busiId, @Field("busiType") String busiType,
                                                              @Field("content") String content, @Field("gmtCreate") String gmtCreate,
                                                              @Field("custGlobalId") String custGlobalId,
                                                              @Field("boxGlobalId") String boxGlobalId,
                                                              @Field("busiClassType") String busiClassType,
                                                              @Field("busiClassSubType") String busiClassSubType);

    /**
     * Posts five Strings: familyId, deviceGlobalId, dataType, dataValue and gmtCreate. The data
     * value is sent as text, however the caller formatted it.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/deviceRptData/rptDeviceData")
    Observable<ReturnValue> rptDeviceData(@Field("familyId") String familyId, @Field("deviceGlobalId") String deviceGlobalId,
                                          @Field("dataType") String dataType, @Field("dataValue") String dataValue,
                                          @Field("gmtCreate") String gmtCreate);

    /**
     * Posts deviceGlobalId, reporterGlobalId, reason and remark. getDeviceFaultList filters on
     * these same keys.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/device/rptDeviceFault")
    Observable<ReturnValue> rptDeviceFault(@Field("deviceGlobalId") String deviceGlobalId,
                                           @Field("reporterGlobalId") String reporterGlobalId,
                                           @Field("reason") String reason, @Field("remark") String remark);

    /**
     * Posts the device's systemVersions, operInfo and freeSpace as Strings for a deviceGlobalId.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/deviceRptData/rptDeviceInfo")
    Observable<ReturnValue> rptDeviceInfo(@Field("deviceGlobalId") String deviceGlobalId,
                                          @Field("systemVersions") String systemVersions,
                                          @Field("operInfo") String operInfo, @Field("freeSpace") String freeSpace);

    /**
     * id is a Long and status an Integer, so Retrofit writes both with toString: a status of 1
     * goes out as "1".
     */
    @FormUrlEncoded
    @POST("/api/tvbox/device/rptDeviceLinkageStatus")
    Observable<ReturnValue> rptDeviceLinkageStatus(@Field("id") Long id, @Field("status") Integer status);

    /**
     * Six Strings select the healthDetectRpt overload. The fat, water and muscle percentages and
     * viscusFatLevel follow tvboxId in that order.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/healthDetectRpt/rptFat")
    Observable<DataValue<String>> rptFat(@Field("tvboxId") String tvboxId, @Field("fatPercent") String fatPercent,
                                         @Field("waterPercent") String waterPercent, @Field("musclePercent") String musclePercent,
                                         @Field("viscusFatLevel") String viscusFatLevel, @Field("deviceId") String deviceId);

    /**
     * The userId overload of rptFat. Seven arguments route to healthDetect/rptFat and return a
     * ReturnValue.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/healthDetect/rptFat")
    Observable<ReturnValue> rptFat(@Field("userId") String userId, @Field("tvboxId") String tvboxId,
                                   @Field("fatPercent") String fatPercent, @Field("waterPercent") String waterPercent,
                                   @Field("musclePercent") String musclePercent, @Field("viscusFatLevel") String viscusFatLevel,
                                   @Field("deviceId") String deviceId);

    /**
     * Five Strings select the healthDetectRpt overload. maxHeartRate, avgHeartRate and
     * realHeartRate are sent in that order.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/healthDetectRpt/rptHeartRate")
    Observable<DataValue<String>> rptHeartRate(@Field("tvboxId") String tvboxId, @Field("maxHeartRate") String maxHeartRate,
                                               @Field("avgHeartRate") String avgHeartRate,
                                               @Field("realHeartRate") String realHeartRate, @Field("deviceId") String deviceId);

    /**
     * The userId overload of rptHeartRate, posting to healthDetect.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/healthDetect/rptHeartRate")
    Observable<ReturnValue> rptHeartRate(@Field("userId") String userId, @Field("tvboxId") String tvboxId,
                                         @Field("maxHeartRate") String maxHeartRate, @Field("avgHeartRate") String avgHeartRate,
                                         @Field("realHeartRate") String realHeartRate, @Field("deviceId") String deviceId);

    /**
     * Posts six Strings: familyId, boxGlobalId, deviceGlobalId, linkageOper, linkageGlobalId and
     * oper.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/deviceRptData/rptLinkageInfo")
    Observable<ReturnValue> rptLinkageInfo(@Field("familyId") String familyId, @Field("boxGlobalId") String boxGlobalId,
                                           @Field("deviceGlobalId") String deviceGlobalId, @Field("linkageOper") String linkageOper,
                                           @Field("linkageGlobalId") String linkageGlobalId, @Field("oper") String oper);

    /**
     * Posts seven String fields for a lock event, including openType, cardSn and opResult, with
     * openTime as caller-formatted text.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/deviceRptData/rptLockOpenLog")
    Observable<ReturnValue> rptLockOpenLog(@Field("deviceGlobalId") String deviceGlobalId, @Field("custGlobalId") String custGlobalId,
                                           @Field("action") String action, @Field("openType") String openType,
                                           @Field("cardSn") String cardSn, @Field("opResult") String opResult,
                                           @Field("openTime") String openTime);

    /**
     * Posts id, deviceGlobalId, warnType, warnTime and gmtCreate, all as Strings.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/deviceRptData/rptLockWarn")
    Observable<ReturnValue> rptLockWarn(@Field("id") String id, @Field("deviceGlobalId") String deviceGlobalId,
                                        @Field("warnType") String warnType, @Field("warnTime") String warnTime,
                                        @Field("gmtCreate") String gmtCreate);

    /**
     * Posts responseType and status with the device, box, customer and videoRecordId ids. Only a
     * ReturnValue comes back.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/video/rptRemoteVideoResponse")
    Observable<ReturnValue> rptRemoteVideoResponse(@Field("responseType") String responseType, @Field("status") String status,
                                                   @Field("deviceGlobalId") String deviceGlobalId,
                                                   @Field("boxGlobalId") String boxGlobalId,
                                                   @Field("custGlobalId") String custGlobalId,
                                                   @Field("videoRecordId") String videoRecordId);

    /**
     * Posts familyId, boxGlobalId, deviceGlobalId and controlGlobalId under deviceRptData.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/deviceRptData/rptRepeatInfo")
    Observable<ReturnValue> rptRepeatInfo(@Field("familyId") String familyId, @Field("boxGlobalId") String boxGlobalId,
                                          @Field("deviceGlobalId") String deviceGlobalId,
                                          @Field("controlGlobalId") String controlGlobalId);

    /**
     * Posts custGlobalId, status and deviceGlobalId under deviceRepeater, the segment the other
     * repeater calls share.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/deviceRepeater/rptRepeaterRegister")
    Observable<ReturnValue> rptRepeaterRegister(@Field("custGlobalId") String custGlobalId, @Field("status") String status,
                                                @Field("deviceGlobalId") String deviceGlobalId);

    /**
     * The step count goes out under the key stepNuM. Four Strings select this healthDetectRpt
     * overload.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/healthDetectRpt/rptStepNum")
    Observable<DataValue<String>> rptStepNum(@Field("tvboxId") String tvboxId, @Field("stepNuM") String stepNum,
                                             @Field("expectedNum") String expectedNum, @Field("deviceId") String deviceId);

    /**
     * The userId overload of rptStepNum, also sending stepNuM, to healthDetect.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/healthDetect/rptStepNum")
    Observable<ReturnValue> rptStepNum(@Field("userId") String userId, @Field("tvboxId") String tvboxId,
                                       @Field("stepNuM") String stepNum, @Field("expectedNum") String expectedNum,
                                       @Field("deviceId") String deviceId);

    /**
     * Unlike the other tvbox-only overloads, the measurement comes first and tvboxId second. All
     * three are Strings, so swapped arguments compile and send the values under the wrong keys.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/healthDetectRpt/rptTotalCholesterol")
    Observable<DataValue<String>> rptTotalCholesterol(@Field("totalCholesterol") String totalCholesterol,
                                                      @Field("tvboxId") String tvboxId, @Field("deviceId") String deviceId);

    /**
     * The userId overload of rptTotalCholesterol. After userId, totalCholesterol again precedes
     * tvboxId.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/healthDetect/rptTotalCholesterol")
    Observable<ReturnValue> rptTotalCholesterol(@Field("userId") String userId, @Field("totalCholesterol") String totalCholesterol,
                                                @Field("tvboxId") String tvboxId, @Field("deviceId") String deviceId);

    /**
     * Returns the same RemoteVideoResponseVo type as sendTvRemoteVideo. agreeStatus and busiType
     * are Strings sent as given.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/video/rptTvVideoResponse")
    Observable<DataValue<RemoteVideoResponseVo>> rptTvVideoResponse(@Field("agreeStatus") String agreeStatus,
                                                                    @Field("videoRecordId") String videoRecordId,
                                                                    @Field("busiType") String busiType,
                                                                    @Field("custGlobalId") String custGlobalId);

    /**
     * Three Strings select the healthDetectRpt overload of rptUricAcid.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/healthDetectRpt/rptUricAcid")
    Observable<DataValue<String>> rptUricAcid(@Field("tvboxId") String tvboxId, @Field("uricAcid") String uricAcid,
                                              @Field("deviceId") String deviceId);

    /**
     * The userId overload of rptUricAcid, posting to healthDetect.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/healthDetect/rptUricAcid")
    Observable<ReturnValue> rptUricAcid(@Field("userId") String userId, @Field("tvboxId") String tvboxId,
                                        @Field("uricAcid") String uricAcid, @Field("deviceId") String deviceId);

    /**
     * Three Strings (tvboxId, weight, deviceId) select the healthDetectRpt overload.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/healthDetectRpt/rptWeight")
    Observable<DataValue<String>> rptWeight(@Field("tvboxId") String tvboxId, @Field("weight") String weight,
                                            @Field("deviceId") String deviceId);

    /**
     * The userId overload of rptWeight, posting to healthDetect.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/healthDetect/rptWeight")
    Observable<ReturnValue> rptWeight(@Field("userId") String userId, @Field("tvboxId") String tvboxId,
                                      @Field("weight") String weight, @Field("deviceId") String deviceId);

    /**
     * Sends timelineAction and weeks under the same keys saveProgramScene uses. sceneId is a Long
     * and status an Integer.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/boxTodoAction/saveBoxTodoAction")
    Observable<ReturnValue> saveBoxTodoAction(@Field("familyId") String familyId, @Field("status") Integer status,
                                              @Field("timelineAction") String timelineAction, @Field("weeks") String weeks,
                                              @Field("deviceGlobalId") String deviceGlobalId, @Field("sceneId") Long sceneId,
                                              @Field("userId") String userId);

    /**
     * Posts the same three keys as deleteDeviceRepeater4Box, in the same order, to
     * saveDeviceRepeater4Box.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/deviceRepeater/saveDeviceRepeater4Box")
    Observable<ReturnValue> saveDeviceRepeater4Box(@Field("custGlobalId") String custGlobalId,
                                                   @Field("repeaterDeviceGlobalId") String repeaterDeviceGlobalId,
                                                   @Field("deviceGlobalId") String deviceGlobalId);

    /**
     * The modification time goes out under gmtModifyedStr as a caller-formatted String, with
     * deviceGlobalId, deviceType and status.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/device/saveDeviceRunLog")
    Observable<ReturnValue> saveDeviceRunLog(@Field("deviceGlobalId") String deviceGlobalId, @Field("deviceType") String deviceType,
                                             @Field("status") String status, @Field("gmtModifyedStr") String gmtModifyedStr);

    /**
     * Posts twenty String fields, including id and sceneId, which the scene calls send as Long.
     * Retrofit omits any field passed as null, so unset fields are absent from the form rather
     * than empty.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/user/saveMorningCall")
    Observable<ReturnValue> saveMorningCall(@Field("id") String id, @Field("title") String title,
                                            @Field("timing") String timing, @Field("weekTime") String weekTime,
                                            @Field("terminalType") String terminalType, @Field("familyId") String familyId,
                                            @Field("musicName") String musicName, @Field("musicUrl") String musicUrl,
                                            @Field("sceneId") String sceneId, @Field("showName") String showName,
                                            @Field("showUrl") String showUrl, @Field("custGlobalId") String custGlobalId,
                                            @Field("trackRouteStart") String trackRouteStart,
                                            @Field("trackRouteEnd") String trackRouteEnd,
                                            @Field("healthTip") String healthTip, @Field("memo") String memo,
                                            @Field("weather") String weather, @Field("temperatureInfo") String temperatureInfo,
                                            @Field("status") String status, @Field("voiceIdList") String voiceIdList);

    /**
     * id is a Long and linkageType an Integer. linkageItemList and cmdText are single String
     * fields, so a list travels as one caller-encoded value.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/device/saveOrUpdateFingerprintLockLinkage")
    Observable<ReturnValue> saveOrUpdateFingerprintLockLinkage(@Field("id") Long id, @Field("linkageType") Integer linkageType,
                                                               @Field("deviceGlobalId") String deviceGlobalId,
                                                               @Field("familyId") String familyId,
                                                               @Field("linkageOper") String linkageOper,
                                                               @Field("linkageOperText") String linkageOperText,
                                                               @Field("linkageItemList") String linkageItemList,
                                                               @Field("cmdText") String cmdText);

    /**
     * Has exactly the field list of updateDeviceLinkage, key for key, but posts to
     * saveSystemLinkage.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/device/saveSystemLinkage")
    Observable<ReturnValue> saveSystemLinkage(@Field("id") Long id, @Field("linkageType") Integer linkageType,
                                              @Field("deviceGlobalId") String deviceGlobalId, @Field("familyId") String familyId,
                                              @Field("linkageOper") String linkageOper,
                                              @Field("linkageItemList") String linkageItemList,
                                              @Field("openStatus") String openStatus);

    /**
     * Returns a UserVo list for mobile and oemCode, whereas findUserByMobile returns one UserVo
     * for the same keys.
     */
    @GET("/api/tvbox/user/searchAppUser")
    Observable<DataListValue<UserVo>> searchAppUser(@Query("mobile") String mobile, @Query("oemCode") String oemCode);

    /**
     * Posts the same eight fields as requestCustGlobalId and requestFamilyId to video/send, and
     * returns a ReturnValue.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/video/send")
    Observable<ReturnValue> send(@Field("sender") String sender, @Field("senderId") String senderId,
                                 @Field("sendFamilyId") String sendFamilyId, @Field("sendBoxGlobalId") String sendBoxGlobalId,
                                 @Field("recipientsId") String recipientsId,
                                 @Field("recipientsFamilyId") String recipientsFamilyId,
                                 @Field("sn") String sn, @Field("deviceGlobalId") String deviceGlobalId);

    /**
     * Identifies the target box by projectId, houseNum, familyId, boxGlobalId and clientId, and
     * sends message with userId.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/family/sendCareMessageToBox")
    Observable<ReturnValue> sendCareMessageToBox(@Field("projectId") String projectId, @Field("houseNum") String houseNum,
                                                 @Field("familyId") String familyId, @Field("boxGlobalId") String boxGlobalId,
                                                 @Field("clientId") String clientId, @Field("userId") String userId,
                                                 @Field("message") String message);

    /**
     * The userId argument goes out under the lowercase key userid, unlike the userId key used
     * elsewhere. cmdJson is one String field, so the command is sent as caller-built JSON text.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/homeControl/sendCommandToBox")
    Observable<DataValue<BoxControlDeviceVo>> sendCommandToBox(@Field("projectId") String projectId,
                                                               @Field("houseNum") String houseNum,
                                                               @Field("familyId") String familyId,
                                                               @Field("boxGlobalId") String boxGlobalId,
                                                               @Field("clientId") String clientId,
                                                               @Field("cmdJson") String cmdJson,
                                                               @Field("action") String action,
                                                               @Field("userid") String userId,
                                                               @Field("custGlobalId") String custGlobalId);

    /**
     * number is an Integer written with toString. testStr and the other values are Strings.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/homeControl/sendCommandToGateway")
    Observable<DataValue<String>> sendCommandToGateway(@Field("familyId") String familyId, @Field("type") String type,
                                                       @Field("number") Integer number, @Field("custGlobalId") String custGlobalId,
                                                       @Field("deviceGlobalId") String deviceGlobalId,
                                                       @Field("testStr") String testStr);

    /**
     * Posts boxGlobalId with content, action and title under pingniu. The result is a ReturnValue.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/pingniu/sendMqttMsg2Box")
    Observable<ReturnValue> sendMqttMsg2Box(@Field("boxGlobalId") String boxGlobalId, @Field("content") String content,
                                            @Field("action") String action, @Field("title") String title);

    /**
     * A GET, so both mobile numbers and all six ids appear in the URL query string. Any null among
     * them is left out.
     */
    @GET("/api/tvbox/video/sendRemoteVideo")
    Observable<DataValue<RemoteVideoInfoVo>> sendRemoteVideo(@Query("remoteType") String remoteType,
                                                             @Query("sendMobile") String sendMobile,
                                                             @Query("recipientsMobile") String recipientsMobile,
                                                             @Query("sendFamilyId") String sendFamilyId,
                                                             @Query("recipientsFamilyId") String recipientsFamilyId,
                                                             @Query("deviceGlobalId") String deviceGlobalId,
                                                             @Query("boxGlobalId") String boxGlobalId,
                                                             @Query("custGlobalId") String custGlobalId);

    /**
     * Posts content, familyId and custGlobalId. Only a ReturnValue comes back.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/video/sendRemoteVideoMsg")
    Observable<ReturnValue> sendRemoteVideoMsg(@Field("content") String content, @Field("familyId") String familyId,
                                               @Field("custGlobalId") String custGlobalId);

    /**
     * Posts sendMobile, sendFamilyId, recipientsMobile, recipientsFamilyId and custGlobalId, and
     * returns the RemoteVideoResponseVo type that rptTvVideoResponse also yields.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/video/sendTvRemoteVideo")
    Observable<DataValue<RemoteVideoResponseVo>> sendTvRemoteVideo(@Field("sendMobile") String sendMobile,
                                                                   @Field("sendFamilyId") String sendFamilyId,
                                                                   @Field("recipientsMobile") String recipientsMobile,
                                                                   @Field("recipientsFamilyId") String recipientsFamilyId,
                                                                   @Field("custGlobalId") String custGlobalId);

    /**
     * Writes words, action and params for a familyId. getSpeechControll reads by the same familyId
     * key.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/homeControl/setSpeechControll")
    Observable<ReturnValue> setSpeechControll(@Field("familyId") String familyId, @Field("words") String words,
                                              @Field("action") String action, @Field("params") String params);

    /**
     * id is a Long, while deviceId, sceneId and voiceConfigId are Strings. getCustomSpeech returns
     * VoiceConfigCustomVo for the same familyId key.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/homeControl/setVoiceConfigCustom")
    Observable<ReturnValue> setVoiceConfigCustom(@Field("id") Long id, @Field("familyId") String familyId,
                                                 @Field("deviceId") String deviceId, @Field("sceneId") String sceneId,
                                                 @Field("action") String action, @Field("voiceConfigId") String voiceConfigId,
                                                 @Field("voicePoint") String voicePoint);

    /**
     * A POST that returns a DevicePrivVo list for a tvboxGlobalId.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/device/synDevicePrivs2Box")
    Observable<DataListValue<DevicePrivVo>> synDevicePrivs2Box(@Field("tvboxGlobalId") String tvboxGlobalId);

    /**
     * Sends only appCode as a query parameter. The result is a ReturnValue.
     */
    @GET("/api/tvbox/appPage/translationModule")
    Observable<ReturnValue> translationModule(@Query("appCode") String appCode);

    /**
     * Posts tvboxGlobalId and deviceGlobalId to pingniu/triggerDoorLockAlarm. triggerInfraredAlarm
     * sends the same two keys.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/pingniu/triggerDoorLockAlarm")
    Observable<ReturnValue> triggerDoorLockAlarm(@Field("tvboxGlobalId") String tvboxGlobalId,
                                                 @Field("deviceGlobalId") String deviceGlobalId);

    /**
     * Sends the same two keys as triggerDoorLockAlarm, to the infrared path.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/pingniu/triggerInfraredAlarm")
    Observable<ReturnValue> triggerInfraredAlarm(@Field("tvboxGlobalId") String tvboxGlobalId,
                                                 @Field("deviceGlobalId") String deviceGlobalId);

    /**
     * Posts userId and clientId. updateClientId4Box sends the clientId key with deviceId instead.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/user/updateClientId")
    Observable<ReturnValue> updateClientId(@Field("userId") String userId, @Field("clientId") String clientId);

    /**
     * Posts the clientId key with deviceId, under device/ rather than user/.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/device/updateClientId4Box")
    Observable<ReturnValue> updateClientId4Box(@Field("deviceId") String deviceId, @Field("clientId") String clientId);

    /**
     * The roomLabel argument goes out under the key roomLaber. familyId, roomName and custGlobalId
     * use their usual keys.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/family/updateCustomFamilyAreaName")
    Observable<ReturnValue> updateCustomFamilyAreaName(@Field("familyId") String familyId, @Field("roomName") String roomName,
                                                       @Field("roomLaber") String roomLabel,
                                                       @Field("custGlobalId") String custGlobalId);

    /**
     * Posts custGlobalId and deviceGlobalId to deviceRepeater/updateDevice4DeleteRepeater4Box, the
     * same two keys changeToDeviceRepeater4Box sends.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/deviceRepeater/updateDevice4DeleteRepeater4Box")
    Observable<ReturnValue> updateDevice4DeleteRepeater4Box(@Field("custGlobalId") String custGlobalId,
                                                            @Field("deviceGlobalId") String deviceGlobalId);

    /**
     * id is a Long and status an Integer. handler is a String naming who handled the fault.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/device/updateDeviceFault")
    Observable<ReturnValue> updateDeviceFault(@Field("id") Long id, @Field("status") Integer status,
                                              @Field("handler") String handler);

    /**
     * Identical fields to saveSystemLinkage. Only the path differs, so the choice of method alone
     * selects the endpoint.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/device/updateDeviceLinkage")
    Observable<ReturnValue> updateDeviceLinkage(@Field("id") Long id, @Field("linkageType") Integer linkageType,
                                                @Field("deviceGlobalId") String deviceGlobalId, @Field("familyId") String familyId,
                                                @Field("linkageOper") String linkageOper,
                                                @Field("linkageItemList") String linkageItemList,
                                                @Field("openStatus") String openStatus);

    /**
     * Posts globalId, deviceType and status. getDeviceStatus reads by the same globalId and
     * deviceType keys.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/device/updateDeviceStatus")
    Observable<ReturnValue> updateDeviceStatus(@Field("globalId") String globalId, @Field("deviceType") String deviceType,
                                               @Field("status") String status);

    /**
     * Posts videoRecordId, custGlobalId and remoteType, and returns the RemoteVideoInfoVo type
     * that sendRemoteVideo also yields.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/video/updateEndRemoteVideo")
    Observable<DataValue<RemoteVideoInfoVo>> updateEndRemoteVideo(@Field("videoRecordId") String videoRecordId,
                                                                  @Field("custGlobalId") String custGlobalId,
                                                                  @Field("remoteType") String remoteType);

    /**
     * Posts videoRecordId and busiType, and returns a RemoteVideoInfoVo like updateEndRemoteVideo.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/video/updateEndTvVideo")
    Observable<DataValue<RemoteVideoInfoVo>> updateEndTvVideo(@Field("videoRecordId") String videoRecordId,
                                                              @Field("busiType") String busiType);

    /**
     * Posts familyId and channel. The channel value is sent as the caller's String.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/family/updateFamilyChannel")
    Observable<ReturnValue> updateFamilyChannel(@Field("familyId") String familyId, @Field("channel") String channel);

    /**
     * Keyed by sn rather than a global id. sn and registerStatus are both Strings.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/device/updateRegisterStatus")
    Observable<ReturnValue> updateRegisterStatus(@Field("sn") String sn, @Field("registerStatus") String registerStatus);
}
