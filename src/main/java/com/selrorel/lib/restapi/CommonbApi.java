/*
 * Declares a Retrofit service interface for the backend's /api/base endpoints, and each abstract
 * method maps to exactly one HTTP call. GET methods put their arguments in the query string.
 * @FormUrlEncoded POST methods send them as an application/x-www-form-urlencoded body. Every call
 * returns an RxJava 1 Observable wrapping one of four response envelopes: ReturnValue, DataValue,
 * DataListValue or DataPageValue. No request is made until the Observable is subscribed, and with
 * Retrofit's Rx adapter each new subscription sends a fresh request. The interface holds no state,
 * so no call depends on another having run first unless the server requires it.
 */
package com.selrorel.lib.restapi;

import com.selrorel.lib.restapi.vo.commonb.ActivityRewardLevelVo;
import com.selrorel.lib.restapi.vo.commonb.ActivityUserVo;
import com.selrorel.lib.restapi.vo.commonb.AlarmVo;
import com.selrorel.lib.restapi.vo.commonb.AppAdvVo;
import com.selrorel.lib.restapi.vo.commonb.AppInfoVo;
import com.selrorel.lib.restapi.vo.commonb.AppModuleCustomVo;
import com.selrorel.lib.restapi.vo.commonb.AppModuleOemAndUserCompVo;
import com.selrorel.lib.restapi.vo.commonb.AppModuleOemVo;
import com.selrorel.lib.restapi.vo.commonb.AppMsgSettingVo;
import com.selrorel.lib.restapi.vo.commonb.AppReleaseVo;
import com.selrorel.lib.restapi.vo.commonb.AppShortcutVo;
import com.selrorel.lib.restapi.vo.commonb.BoxRunStatusVo;
import com.selrorel.lib.restapi.vo.commonb.Charge;
import com.selrorel.lib.restapi.vo.commonb.CustCertificateVo;
import com.selrorel.lib.restapi.vo.commonb.CustLoginVo;
import com.selrorel.lib.restapi.vo.commonb.CustomerIntegralVo;
import com.selrorel.lib.restapi.vo.commonb.CustomerVo;
import com.selrorel.lib.restapi.vo.commonb.DetectItemResultVo;
import com.selrorel.lib.restapi.vo.commonb.DetectResultVo;
import com.selrorel.lib.restapi.vo.commonb.DeviceCmdVo;
import com.selrorel.lib.restapi.vo.commonb.DevicePrivMsgVo;
import com.selrorel.lib.restapi.vo.commonb.DeviceTypeVo;
import com.selrorel.lib.restapi.vo.commonb.DeviceUserVo;
import com.selrorel.lib.restapi.vo.commonb.DeviceVo;
import com.selrorel.lib.restapi.vo.commonb.FamilyAreaHumitureVo;
import com.selrorel.lib.restapi.vo.commonb.FamilyDeviceVo;
import com.selrorel.lib.restapi.vo.commonb.FamilyJoinDetailVo;
import com.selrorel.lib.restapi.vo.commonb.FamilyMemberVo;
import com.selrorel.lib.restapi.vo.commonb.FamilyVo;
import com.selrorel.lib.restapi.vo.commonb.GetTokenVo;
import com.selrorel.lib.restapi.vo.commonb.GovAreaVo;
import com.selrorel.lib.restapi.vo.commonb.HealthDetectDataVo;
import com.selrorel.lib.restapi.vo.commonb.HealthDetectMsgVo;
import com.selrorel.lib.restapi.vo.commonb.HealthDetectOnBo2Vo;
import com.selrorel.lib.restapi.vo.commonb.HealthDetectOnBpVo;
import com.selrorel.lib.restapi.vo.commonb.HealthDetectOnBsVo;
import com.selrorel.lib.restapi.vo.commonb.HealthDetectOnBtVo;
import com.selrorel.lib.restapi.vo.commonb.HealthDetectOnFatVo;
import com.selrorel.lib.restapi.vo.commonb.HealthDetectOnHrVo;
import com.selrorel.lib.restapi.vo.commonb.HealthDetectOnTcVo;
import com.selrorel.lib.restapi.vo.commonb.HealthDetectOnUaVo;
import com.selrorel.lib.restapi.vo.commonb.HealthDetectOnWgtVo;
import com.selrorel.lib.restapi.vo.commonb.HeartRateVo;
import com.selrorel.lib.restapi.vo.commonb.JudgmentStandardVo;
import com.selrorel.lib.restapi.vo.commonb.LinkageSceneVo;
import com.selrorel.lib.restapi.vo.commonb.LockOpenLogVo;
import com.selrorel.lib.restapi.vo.commonb.LottoryVo;
import com.selrorel.lib.restapi.vo.commonb.MorningCallVo;
import com.selrorel.lib.restapi.vo.commonb.PositionVo;
import com.selrorel.lib.restapi.vo.commonb.ProjectAddrVo;
import com.selrorel.lib.restapi.vo.commonb.PushedMsgVo;
import com.selrorel.lib.restapi.vo.commonb.Refund;
import com.selrorel.lib.restapi.vo.commonb.RegisterDeviceCodeVo;
import com.selrorel.lib.restapi.vo.commonb.ReturnPayVo;
import com.selrorel.lib.restapi.vo.commonb.RoomLabelVo;
import com.selrorel.lib.restapi.vo.commonb.SceneVo;
import com.selrorel.lib.restapi.vo.commonb.SmsTemplateVo;
import com.selrorel.lib.restapi.vo.commonb.SpecialDiseaseVo;
import com.selrorel.lib.restapi.vo.commonb.StickDataVo;
import com.selrorel.lib.restapi.vo.commonb.StickDetectDataVo;
import com.selrorel.lib.restapi.vo.commonb.StickVo;
import com.selrorel.lib.restapi.vo.commonb.SysDictVo;
import com.selrorel.lib.restapi.vo.commonb.TenantLiveVo;
import com.selrorel.lib.restapi.vo.commonb.UserDiseaseVo;
import com.selrorel.lib.restapi.vo.commonb.UserInfoActiveVo;
import com.selrorel.lib.restapi.vo.commonb.UserInfoAllOemCodeVo;
import com.selrorel.lib.restapi.vo.commonb.UserInfoByDay;
import com.selrorel.lib.restapi.vo.commonb.UserOemInfoVo;
import com.selrorel.lib.restapi.vo.commonb.UserRunDataVo;
import com.selrorel.lib.restapi.vo.commonb.UserVo;
import com.selrorel.lib.restapi.vo.commonb.VoiceMessageVo;
import com.selrorel.lib.restapi.vo.commonb.WeChatAccessToken;
import com.selrorel.lib.restapi.vo.commonb.WxJsSdkConfigVo;
import com.selrorel.lib.restapi.vo.commonb.WxLiveBroadcastReplayResult;
import com.selrorel.lib.restapi.vo.commonb.WxLiveBroadcastResult;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface CommonbApi {

    /**
     * 客户积分列表
     */
    @GET("/api/base/uc/custIntegarlList")
    Observable<DataPageValue<CustomerIntegralVo>> custIntegarlList(@Query("custGlobalId") String custGlobalId,
                                                                   @Query("type") String type,
                                                                   @Query("busiType") String busiType,
                                                                   @Query("page") Integer page,
                                                                   @Query("pageSize") Integer pageSize);

    /**
     * 开门记录
     */
    @GET("/api/base/finger/userDevice/getLockOpenLog")
    Observable<DataListValue<LockOpenLogVo>> getLockOpenLog(@Query("custGlobalId") String custGlobalId,
                                                            @Query("currPage") Integer currPage,
                                                            @Query("pageSize") Integer pageSize);

    /**
     * 创建设备
     */
    @FormUrlEncoded
    @POST("/api/base/finger/deviceRegister/createDevice")
    Observable<ReturnValue> createDevice(@Field("exoticDeviceId") String exoticDeviceId,
                                         @Field("cmd") String cmd,
                                         @Field("loopValue") String loopValue,
                                         @Field("brandId") String brandId,
                                         @Field("regUser") String regUser,
                                         @Field("sn") String sn,
                                         @Field("manufacturer") String manufacturer,
                                         @Field("produceDate") String produceDate,
                                         @Field("name") String name,
                                         @Field("category") String category,
                                         @Field("roomLabel") String roomLabel,
                                         @Field("type") String type,
                                         @Field("subType") String subType,
                                         @Field("subDeviceNum") Integer subDeviceNum,
                                         @Field("buyTime") String buyTime,
                                         @Field("remark") String remark
    );

    /**
     * 刷新项目选择数据
     */
    @FormUrlEncoded
    @POST("/api/base/addr/flushXmSelect")
    Observable<ReturnValue> flushXmSelect(@Field("oemCode") String oemCode, @Field("value") String value);

    /**
     * 新增设备授权
     */
    @FormUrlEncoded
    @POST("/api/base/finger/devicePriv/addDevicePriv")
    Observable<ReturnValue> addDevicePriv(@Field("custGlobalId") String custGlobalId,
                                          @Field("deviceGlobalId") String deviceGlobalId,
                                          @Field("authUserGlobalId") String authUserGlobalId,
                                          @Field("validTime") String validTime
    );

    /**
     * 用户签到
     *
     * @param custGlobalId - 用户
     * @param type         - 类型
     * @return
     */
    @GET("/api/base/uc/customerSign")
    Observable<ReturnValue> customerSign(@Query("custGlobalId") String custGlobalId,
                                         @Query("type") String type,
                                         @Query("count") Integer count,
                                         @Query("infoId") String infoId,
                                         @Query("infoType") String infoType,
                                         @Query("infoDesc") String infoDesc
    );

    /**
     * 判断客户是否存在
     *
     * @param mobile  手机号
     * @param oemCode 厂家编码
     */
    @GET("/api/base/uc/isUserExist")
    Observable<DataValue<Boolean>> isUserExist(@Query("mobile") String mobile, @Query("oemCode") String oemCode);

    /**
     * 多业务-公共模块-消息模块-获取可以播放的最新语音消息列表
     */
    @GET("/api/base/common/getVoiceMessageList")
    Observable<DataListValue<VoiceMessageVo>> getVoiceMessageList(@Query("recFamilyId") String recFamilyId,
                                                                  @Query("senderId") String senderId,
                                                                  @Query("receiveId") String receiveId,
                                                                  @Query("busiType") String busiType);

    /**
     * 多业务-公共模块-消息模块-更新消息状态
     */
    @FormUrlEncoded
    @POST("/api/base/common/updateVoiceMessageTime")
    Observable<ReturnValue> updateVoiceMessageTime(@Field("id") String id);

    /**
     * 多业务-公共模块-消息模块-删除语音消息
     */
    @FormUrlEncoded
    @POST("/api/base/common/deleteVoiceMessage")
    Observable<ReturnValue> deleteVoiceMessage(@Field("id") String id);

    /**
     * 多业务-公共模块-消息模块-上报语音消息
     */
    @FormUrlEncoded
    @POST("/api/base/common/rptVoiceMessage")
    Observable<DataValue<String>> rptVoiceMessage(@Field("busiType") String busiType,
                                                  @Field("senderId") String senderId,
                                                  @Field("receiveId") String receiveId,
                                                  @Field("messageFile") String messageFile,
                                                  @Field("content") String content,
                                                  @Field("recFamilyId") String recFamilyId,
                                                  @Field("msgLength") Integer msgLength);

    /**
     * 查询用户最新的检测情况
     */
    @GET("/api/base/healthDetect/queryLatestPartDetect")
    Observable<DataListValue<HealthDetectDataVo>> queryLatestPartDetect(@Query("custGlobalId") String custGlobalId,
                                                                        @Query("type") String type);

    /**
     * 查询用户本月的检测情况
     */
    @GET("/api/base/healthDetect/queryThisMonthDetect")
    Observable<DataListValue<HealthDetectDataVo>> queryThisMonthDetect(@Query("custGlobalId") String custGlobalId,
                                                                       @Query("type") String type);

    /**
     * 查询用户本年的检测情况
     */
    @GET("/api/base/healthDetect/queryThisYearDetect")
    Observable<DataListValue<HealthDetectDataVo>> queryThisYearDetect(@Query("custGlobalId") String custGlobalId,
                                                                      @Query("type") String type);

    /**
     * 根据指标查询尿酸检测数据
     */
    @GET("/api/base/healthDetect/queryUricAcid")
    Observable<DataPageValue<HealthDetectOnUaVo>> queryUricAcid(@Query("custGlobalId") String custGlobalId,
                                                                @Query("currentPage") Integer currentPage,
                                                                @Query("pageSize") Integer pageSize);

    /**
     * 根据指标查询体温检测数据
     */
    @GET("/api/base/healthDetect/queryBodyTemps")
    Observable<DataPageValue<HealthDetectOnBtVo>> queryBodyTemps(@Query("custGlobalId") String custGlobalId,
                                                                 @Query("currentPage") Integer currentPage,
                                                                 @Query("pageSize") Integer pageSize);

    /**
     * 根据指标查询血糖检测数据
     */
    @GET("/api/base/healthDetect/queryBloodSugars")
    Observable<DataPageValue<HealthDetectOnBsVo>> queryBloodSugars(@Query("custGlobalId") String custGlobalId,
                                                                   @Query("currentPage") Integer currentPage,
                                                                   @Query("pageSize") Integer pageSize);

    /**
     * 根据指标查询血氧检测数据
     */
    @GET("/api/base/healthDetect/queryBloodOxygens")
    Observable<DataPageValue<HealthDetectOnBo2Vo>> queryBloodOxygens(@Query("custGlobalId") String custGlobalId,
                                                                     @Query("currentPage") Integer currentPage,
                                                                     @Query("pageSize") Integer pageSize);

    /**
     * 查询最后一条检测结果信息
     *
     * @param userId - 用户ID
     * @return
     */
    @GET("/api/base/healthDetect/queryFinallHealthDetect")
    Observable<DataValue<HealthDetectMsgVo>> queryFinallHealthDetect(@Query("userId") String userId);

    /**
     * 获取血压检测数据
     *
     * @param custGlobalId - 客户ID
     * @param currentPage  - 第几页
     * @param pageSize     - 每页条数
     * @return
     */
    @GET("/api/base/healthDetect/queryBloodPressures")
    Observable<DataPageValue<HealthDetectOnBpVo>> queryBloodPressures(@Query("custGlobalId") String custGlobalId,
                                                                      @Query("currentPage") Integer currentPage,
                                                                      @Query("pageSize") Integer pageSize);

    /**
     * 获取体重检测数据
     *
     * @param custGlobalId - 客户ID
     * @param currentPage  - 第几页
     * @param pageSize     - 每页条数
     * @return
     */
    @GET("/api/base/healthDetect/queryWeights")
    Observable<DataPageValue<HealthDetectOnWgtVo>> queryWeights(@Query("custGlobalId") String custGlobalId,
                                                                @Query("currentPage") Integer currentPage,
                                                                @Query("pageSize") Integer pageSize);

    /**
     * 获取脂肪检测数据
     *
     * @param custGlobalId - 客户ID
     * @param currentPage  - 第几页
     * @param pageSize     - 每页条数
     * @return
     */
    @GET("/api/base/healthDetect/queryFats")
    Observable<DataPageValue<HealthDetectOnFatVo>> queryFats(@Query("custGlobalId") String custGlobalId,
                                                             @Query("currentPage") Integer currentPage,
                                                             @Query("pageSize") Integer pageSize);

    /**
     * 获取家庭成员的检测报告
     *
     * @param familyId - 家庭ID
     * @return
     */
    @GET("/api/base/healthDetect/queryMembersDetectResult")
    Observable<DataListValue<DetectResultVo>> queryMembersDetectResult(@Query("familyId") String familyId);

    /**
     * 用户体检记录-指标对应的历史体检记录
     */
    @GET("/api/base/healthDetect/queryHeartRates")
    Observable<DataPageValue<HealthDetectOnHrVo>> queryHeartRates(@Query("custGlobalId") String custGlobalId,
                                                                  @Query("currentPage") Integer currentPage,
                                                                  @Query("pageSize") Integer pageSize);

    /**
     * 检测结果-指标解读
     */
    @GET("/api/base/healthDetect/queryDetectResultDetail")
    Observable<DataListValue<DetectItemResultVo>> queryDetectResultDetail(@Query("custGlobalId") String custGlobalId);

    /**
     * 获取评判标准
     */
    @GET("/api/base/healthDetect/getJudgmentStandard")
    Observable<DataValue<JudgmentStandardVo>> getJudgmentStandard(@Query("custGlobalId") String custGlobalId, @Query("type") String type);

    /**
     * 获取用户检测结果
     *
     * @param userId - 用户ID
     * @return
     */
    @GET("/api/base/healthDetect/queryUserDetectResult")
    Observable<DataValue<DetectResultVo>> queryUserDetectResult(@Query("userId") String userId);

    /**
     * 查询下级行政区域
     *
     * @param parentId
     * @param parentCode
     * @return
     */
    @GET("/api/base/addr/getGovAreaList")
    Observable<DataListValue<GovAreaVo>> getGovAreaList(@Query("parentId") String parentId, @Query("parentCode") String parentCode);

    /**
     * 根据行政代码查询行政区域
     */
    @GET("/api/base/addr/getGovByCode")
    Observable<DataValue<GovAreaVo>> getGovByCode(@Query("code") String code, @Query("isCache") Integer isCache);

    /**
     * 用户点击发送已接收
     *
     * @param custGlobalId
     * @param userId
     * @param busiId
     * @return
     */
    @FormUrlEncoded
    @POST("/api/base/healthDetectRpt/receiveHealthDetectMsg")
    Observable<ReturnValue> receiveHealthDetectMsg(@Field("custGlobalId") String custGlobalId,
                                                   @Field("userId") String userId,
                                                   @Field("busiId") String busiId);

    /**
     * 根据code取全局用户ID 并登入
     *
     * @param code
     * @param type 登录类型
     * @return
     */
    @FormUrlEncoded
    @POST("/api/base/uc/thirdPartyLogin")
    Observable<DataValue<CustLoginVo>> thirdPartyLogin(@Field("code") String code,
                                                       @Field("type") String type);

    /**
     * 小程序登入
     */
    @FormUrlEncoded
    @POST("/api/base/uc/wxProgramLogin")
    Observable<DataValue<CustLoginVo>> wxProgramLogin(@Field("jsCode") String jsCode,
                                                      @Field("oemCode") String oemCode);

    /**
     * 小程序登入
     */
    @FormUrlEncoded
    @POST("/api/base/uc/miniProgramLogin")
    Observable<DataValue<CustLoginVo>> miniProgramLogin(@Field("jsCode") String jsCode,
                                                        @Field("oemCode") String oemCode);

    /**
     * 小程序用户登入
     */
    @FormUrlEncoded
    @POST("/api/base/uc/wxUserLogin")
    Observable<DataValue<CustLoginVo>> wxUserLogin(@Field("oemCode") String oemCode,
                                                   @Field("projectCode") String projectCode,
                                                   @Field("mobile") String mobile,
                                                   @Field("password") String password,
                                                   @Field("verifyCode") String verifyCode,
                                                   @Field("mobileId") String mobileId,
                                                   @Field("mobileModel") String mobileModel,
                                                   @Field("appVersion") String appVersion,
                                                   @Field("jsCode") String jsCode,
                                                   @Field("custGlobalId") String custGlobalId,
                                                   @Field("encryptedData") String encryptedData,
                                                   @Field("iv") String iv,
                                                   @Field("wxtype") String wxtype);

    /**
     * 用户注册
     */
    @FormUrlEncoded
    @POST("/api/base/uc/oemUserRegister")
    Observable<DataValue<CustomerVo>> oemUserRegister(@Field("oemCode") String oemCode,
                                                      @Field("projectCode") String projectCode,
                                                      @Field("mobile") String mobile,
                                                      @Field("password") String password,
                                                      @Field("verifyCode") String verifyCode,
                                                      @Field("mobileId") String mobileId,
                                                      @Field("mobileModel") String mobileModel,
                                                      @Field("appVersion") String appVersion,
                                                      @Field("jsCode") String jsCode,
                                                      @Field("custGlobalId") String custGlobalId);

    /**
     * 刷新微信小程序的登陆凭证，
     */
    @GET("/api/base/uc/refreshMiniProgramAccessToken")
    Observable<DataValue<GetTokenVo>> refreshMiniProgramAccessToken(@Query("oemCode") String oemCode);

    /**
     * 获取DYQ上传数据
     *
     * @param mac                设备机器码
     * @param respiratoryRate    呼吸率
     * @param heartRate          心率
     * @param deviceOnLine       在线状态 Y|N
     * @param onBed              在床状态 Y|N
     */
    @FormUrlEncoded
    @POST("/api/base/healthDetectRpt/rptDYQHealthData")
    Observable<ReturnValue> rptDYQHealthData(@Field("mac") String mac,
                                             @Field("respiratoryRate") String respiratoryRate,
                                             @Field("heartRate") String heartRate,
                                             @Field("deviceOnLine") String deviceOnLine,
                                             @Field("onBed") String onBed);

    /**
     * 获取DYQ上传的历史数据json
     *
     * @param paramJson DYQ上传的数据集合
     */
    @FormUrlEncoded
    @POST("/api/base/healthDetectRpt/rptDYQHealthListData")
    Observable<ReturnValue> rptDYQHealthListData(@Field("paramJson") String paramJson);

    /**
     * 保存DYQ用户信息
     *
     * @param mac      设备机器码
     * @param userName 姓名
     * @param mobile   手机号
     * @param idNum    身份证
     * @param sex      性别
     * @param address  地址
     */
    @FormUrlEncoded
    @POST("/api/base/finger/userDevice/saveDYQUserDevice")
    Observable<ReturnValue> saveDYQUserDevice(@Field("mac") String mac,
                                              @Field("userName") String userName,
                                              @Field("mobile") String mobile,
                                              @Field("idNum") String idNum,
                                              @Field("sex") String sex,
                                              @Field("address") String address);

    /**
     * 获取微信小程序二维码
     *
     * @param oemCode 厂家编码
     * @param scene   场景值
     * @param width   宽度
     * @param page    页面
     */
    @GET("/api/base/uc/getQrByMini")
    Observable<DataValue<String>> getQrByMini(@Query("oemCode") String oemCode,
                                              @Query("scene") String scene,
                                              @Query("width") String width, @Query("page") String page);

    /**
     * 登陆
     *
     * @param account     账户
     * @param accountType 登录的账户类型
     * @param password    密码
     * @param oemCode     厂家编码
     * @param mobileId    手机唯一ID
     * @param clientId    客户端ID
     */
    @FormUrlEncoded
    @POST("/api/base/userLogin/loginByPassword")
    Observable<DataValue<CustLoginVo>> loginByPassword(@Field("account") String account,
                                                       @Field("accountType") String accountType,
                                                       @Field("password") String password,
                                                       @Field("oemCode") String oemCode,
                                                       @Field("appCode") String appCode,
                                                       @Field("appVersion") String appVersion,
                                                       @Field("mobileId") String mobileId,
                                                       @Field("mobileModel") String mobileModel,
                                                       @Field("clientId") String clientId,
                                                       @Field("mac") String mac,
                                                       @Field("ip") String ip,
                                                       @Field("loginType") Integer loginType);

    /**
     * 登入
     *
     * @param oemCode
     * @return
     */
    @FormUrlEncoded
    @POST("/api/base/userLogin/loginBySmsCode")
    Observable<DataValue<CustLoginVo>> loginBySmsCode(@Field("mobile") String mobile,
                                                      @Field("smsCode") String smsCode,
                                                      @Field("oemCode") String oemCode,
                                                      @Field("appCode") String appCode,
                                                      @Field("appVersion") String appVersion,
                                                      @Field("mobileId") String mobileId,
                                                      @Field("mobileModel") String mobileModel,
                                                      @Field("clientId") String clientId,
                                                      @Field("mac") String mac,
                                                      @Field("ip") String ip,
                                                      @Field("loginType") Integer loginType);

    /**
     * 微信登陆接口
     *
     * @param openid   微信开放ID
     * @param unionid  微信unionid
     * @param account  账号
     * @param oemCode  厂家编码
     */
    @FormUrlEncoded
    @POST("/api/base/userLogin/loginByWechat")
    Observable<DataValue<CustLoginVo>> loginByWechat(@Field("openid") String openid,
                                                     @Field("unionid") String unionid,
                                                     @Field("account") String account,
                                                     @Field("oemCode") String oemCode,
                                                     @Field("appCode") String appCode,
                                                     @Field("appVersion") String appVersion,
                                                     @Field("mobileId") String mobileId,
                                                     @Field("mobileModel") String mobileModel,
                                                     @Field("clientId") String clientId,
                                                     @Field("mac") String mac,
                                                     @Field("ip") String ip,
                                                     @Field("loginType") Integer loginType);

    /**
     * 注册
     *
     * @param smsCode     短信码
     * @param account     账号
     * @param accountType 账号类型
     * @param clientId    用于推送的ID
     * @param oemCode     厂家编码
     * @return
     */
    @FormUrlEncoded
    @POST("/api/base/userLogin/registerBySmsCode")
    Observable<DataValue<CustLoginVo>> registerBySmsCode(@Field("smsCode") String smsCode,
                                                         @Field("account") String account,
                                                         @Field("accountType") String accountType,
                                                         @Field("oemCode") String oemCode,
                                                         @Field("appCode") String appCode,
                                                         @Field("appVersion") String appVersion,
                                                         @Field("mobileId") String mobileId,
                                                         @Field("mobileModel") String mobileModel,

                                                         @Field("clientId") String clientId,
                                                         @Field("mac") String mac,
                                                         @Field("ip") String ip,
                                                         @Field("loginType") Integer loginType);

    /**
     * 微信账号注册
     *
     * @param smsCode 短信码
     * @param openid  微信开放ID
     * @param unionid 微信unionid
     * @param account 账号
     * @return
     */
    @FormUrlEncoded
    @POST("/api/base/userLogin/registerByWechat")
    Observable<DataValue<CustLoginVo>> registerByWechat(@Field("smsCode") String smsCode,
                                                        @Field("openid") String openid,
                                                        @Field("unionid") String unionid,
                                                        @Field("account") String account,
                                                        @Field("accountType") String accountType,
                                                        @Field("oemCode") String oemCode,
                                                        @Field("appCode") String appCode,
                                                        @Field("appVersion") String appVersion,
                                                        @Field("mobileId") String mobileId,
                                                        @Field("mobileModel") String mobileModel,
                                                        @Field("clientId") String clientId,
                                                        @Field("mac") String mac,
                                                        @Field("ip") String ip,
                                                        @Field("loginType") Integer loginType);

    /**
     * 修改密码
     *
     * @param mobile      手机号
     * @param oldpassword 旧密码
     * @param newpassword 新密码
     * @return
     */
    @FormUrlEncoded
    @POST("/api/base/uc/changePwd")
    Observable<ReturnValue> changePwd(@Field("mobile") String mobile,
                                      @Field("oldpassword") String oldpassword,
                                      @Field("newpassword") String newpassword);

    /**
     * 删除无线路由
     *
     * @param custGlobalId     客户ID
     * @param repeaterGlobalId 无线路由ID
     * @param deviceGlobalId   设备ID
     * @param familyId         家庭ID
     * @return
     */
    @FormUrlEncoded
    @POST("/api/base/finger/deviceRepeater/deleteDeviceRepeater")
    Observable<ReturnValue> deleteDeviceRepeater(@Field("custGlobalId") String custGlobalId,
                                                 @Field("repeaterGlobalId") String repeaterGlobalId,
                                                 @Field("deviceGlobalId") String deviceGlobalId,
                                                 @Field("familyId") String familyId
    );


    /**
     * 更新无线路由设备状态
     *
     * @param custGlobalId 客户ID
     * @param globalId     设备ID
     * @param familyId     家庭ID
     * @return
     */
    @FormUrlEncoded
    @POST("/api/base/finger/deviceRepeater/updateDevice4DeleteRepeater")
    Observable<ReturnValue> updateDevice4DeleteRepeater(@Field("custGlobalId") String custGlobalId,
                                                        @Field("globalId") String globalId,
                                                        @Field("familyId") String familyId
    );

    /**
     * 获取设备类型列表
     */
    @GET("/api/base/finger/deviceRegister/getDeviceTypeList")
    Observable<DataListValue<DeviceTypeVo>> getDeviceTypeList(@Query("id") String id,
                                                              @Query("parentCode") String parentCode,
                                                              @Query("name") String name,
                                                              @Query("code") String code,
                                                              @Query("icon") String icon,
                                                              @Query("sortIndex") Integer sortIndex);

    /**
     * 获取家庭区域温湿度
     */
    @GET("/api/base/finger/userDevice/getFamilyAreaHumiture")
    Observable<DataValue<FamilyAreaHumitureVo>> getFamilyAreaHumiture(@Query("familyId") String familyId,
                                                                      @Query("roomLaber") String roomLaber);

    /**
     * 随机抽取结果
     */
    @FormUrlEncoded
    @POST("/api/base/finger/activity/getRandomResult")
    Observable<DataListValue<String>> getRandomResult(@Field("codeList") String codeList,
                                                      @Field("number") Integer number,
                                                      @Field("num") Integer num,
                                                      @Field("level") Integer level,
                                                      @Field("activityCode") String activityCode);

    /**
     * Posts three form fields to the activity endpoint. codeList is a single string, so any list
     * of codes must already be joined into one value by the caller. level is an Integer and
     * activityCode a String. If level is null, Retrofit omits the field from the body instead of
     * sending "level=". This call, getRandomResult, getRandomResultList and resetResult all take
     * activityCode under the same /finger/activity/ prefix. The result is a list of strings.
     */
    @FormUrlEncoded
    @POST("/api/base/finger/activity/saveRandomResult")
    Observable<DataListValue<String>> saveRandomResult(@Field("codeList") String codeList,
                                                       @Field("level") Integer level,
                                                       @Field("activityCode") String activityCode);

    /**
     * 删除设备授权
     */
    @FormUrlEncoded
    @POST("/api/base/finger/devicePriv/deleteDevicePriv")
    Observable<ReturnValue> deleteDevicePriv(@Field("custGlobalId") String custGlobalId,
                                             @Field("deviceGlobalIds") String deviceGlobalIds);

    /**
     * 抽奖结果
     */
    @FormUrlEncoded
    @POST("/api/base/finger/activity/getRandomResultList")
    Observable<DataListValue<ActivityRewardLevelVo>> getRandomResultList(@Field("level") Integer level,
                                                                         @Field("activityCode") String activityCode);

    /**
     * 重置活动结果
     */
    @FormUrlEncoded
    @POST("/api/base/finger/activity/resetResult")
    Observable<ReturnValue> resetResult(@Field("activityCode") String activityCode);

    /**
     * 申请设备授权
     */
    @FormUrlEncoded
    @POST("/api/base/finger/devicePriv/applyDevicePriv")
    Observable<ReturnValue> applyDevicePriv(@Field("applicantId") String applicantId,
                                            @Field("applicantInfo") String applicantInfo,
                                            @Field("deviceGlobalId") String deviceGlobalId,
                                            @Field("recipientId") String recipientId
    );

    /**
     * 激活设备
     */
    @FormUrlEncoded
    @POST("/api/base/finger/deviceRegister/activateDevice")
    Observable<DataValue<RegisterDeviceCodeVo>> activateDevice(@Field("familyId") String familyId,
                                                               @Field("custGlobalId") String custGlobalId,
                                                               @Field("globalId") String globalId
    );

    /**
     * 创建设备命令
     */
    @FormUrlEncoded
    @POST("/api/base/finger/userDevice/createDeviceCmd")
    Observable<DataValue<DeviceCmdVo>> createDeviceCmd(@Field("mark") String mark,
                                                       @Field("deviceGlobalId") String deviceGlobalId,
                                                       @Field("title") String title,
                                                       @Field("cmdCode") String cmdCode
    );

    /**
     * 删除设备命令
     */
    @FormUrlEncoded
    @POST("/api/base/finger/userDevice/deleteDeviceCmd")
    Observable<ReturnValue> deleteDeviceCmd(@Field("id") String id);

    /**
     * 用户注册
     */
    @FormUrlEncoded
    @POST("/api/base/uc/indepRegisterFinger")
    Observable<DataValue<CustomerVo>> indepRegisterFinger(@Field("mobile") String mobile,
                                                          @Field("password") String password,
                                                          @Field("verifyCode") String verifyCode,
                                                          @Field("mobileId") String mobileId,
                                                          @Field("mobileModel") String mobileModel,
                                                          @Field("appVersion") String appVersion,
                                                          @Field("oemCode") String oemCode,
                                                          @Field("avatarUrl") String avatarUrl,
                                                          @Field("nickName") String nickName,
                                                          @Field("isHave") Integer isHave
    );

    /**
     * Posts five fields, compared with ten for indepRegisterFinger just above. There is no
     * verifyCode, oemCode, avatarUrl, nickName or isHave, so none of those reach the server
     * through this path. The result uses the same DataValue<CustomerVo> envelope, so callers can
     * treat both registration results alike. Because the password is a form field, it travels in
     * the request body and not in the URL.
     */
    @FormUrlEncoded
    @POST("/api/base/uc/indepLYRegisterFinger")
    Observable<DataValue<CustomerVo>> indepLYRegisterFinger(@Field("mobile") String mobile,
                                                            @Field("password") String password,
                                                            @Field("mobileId") String mobileId,
                                                            @Field("mobileModel") String mobileModel,
                                                            @Field("appVersion") String appVersion
    );

    /**
     * 获取设备用户列表
     */
    @GET("/api/base/finger/userDevice/getDeviceUserList")
    Observable<DataListValue<DeviceUserVo>> getDeviceUserList(@Query("custGlobalId") String custGlobalId);


    /**
     * 获取设备+设备指令
     */
    @GET("/api/base/finger/userDevice/listFamilyDevicesAndCmd")
    Observable<DataListValue<RoomLabelVo>> listFamilyDevicesAndCmd(@Query("familyId") String familyId,
                                                                   @Query("custGlobalId") String custGlobalId
    );

    /**
     * 加载用户登录信息
     */
    @FormUrlEncoded
    @POST("/api/base/uc/loadCustLogin")
    Observable<DataValue<CustLoginVo>> loadCustLogin(@Field("custGlobalId") String custGlobalId,
                                                     @Field("oemCode") String oemCode);

    /**
     * 根据行政区查询下级行政区
     *
     * @param parentId
     * @param parentCode
     * @return
     */
    @FormUrlEncoded
    @POST("/api/base/addr/loadGovAreaList")
    Observable<DataListValue<GovAreaVo>> loadGovAreaList(@Field("parentId") String parentId,
                                                         @Field("parentCode") String parentCode);

    /**
     * 获取家庭的场景模式
     *
     * @param familyId         家庭Id
     * @param exclusiveSleep   免打扰 Y|N
     * @param exclusiveDefault 默认模式 Y|N
     * @return
     */
    @GET("/api/base/scene/loadScenes4Family")
    Observable<DataListValue<SceneVo>> loadScenes4Family(@Query("familyId") String familyId,
                                                         @Query("exclusiveSleep") String exclusiveSleep,
                                                         @Query("exclusiveDefault") String exclusiveDefault);

    /**
     * 获取家庭的场景数据
     *
     * @param familyId         - 家庭ID
     * @param sceneType        - 场景类型
     * @param exclusiveSleep   - 免打扰 Y|N
     * @param exclusiveDefault - 默认模式 Y|N
     * @return
     */
    @GET("/api/base/scene/loadProgramScenes4Family")
    Observable<DataListValue<SceneVo>> loadProgramScenes4Family(@Query("familyId") String familyId,
                                                                @Query("sceneType") String sceneType,
                                                                @Query("exclusiveSleep") String exclusiveSleep,
                                                                @Query("exclusiveDefault") String exclusiveDefault);

    /**
     * 版本更新
     */
    @GET("/api/base/common/getAppRelease")
    Observable<DataValue<AppReleaseVo>> getAppRelease(@Query("packageName") String packageName);

    /**
     * 版本下载量+
     */
    @FormUrlEncoded
    @POST("/api/base/common/incrAppDownloadNum")
    Observable<ReturnValue> incrAppDownloadNum(@Field("releaseId") Long releaseId);

    /**
     * 获取用户设备列表
     */
    @GET("/api/base/finger/userDevice/listUserDevice")
    Observable<DataListValue<FamilyDeviceVo>> listUserDevice(@Query("familyId") String familyId,
                                                             @Query("custGlobalId") String custGlobalId,
                                                             @Query("emptyParent") String emptyParent,
                                                             @Query("isCmd") String isCmd,
                                                             @Query("isPriv") String isPriv,
                                                             @Query("isActivate") String isActivate
    );

    /**
     * 修改消息设置
     */
    @FormUrlEncoded
    @POST("/api/base/uc/saveAppMsgSetting")
    Observable<ReturnValue> saveAppMsgSetting(@Field("mobile") String mobile,
                                              @Field("sound") String sound,
                                              @Field("popFlag") String popFlag,
                                              @Field("floatFlag") String floatFlag,
                                              @Field("lockFlag") String lockFlag,
                                              @Field("appType") String appType,
                                              @Field("wakeUp") String wakeUp
    );

    /**
     * Read side of saveAppMsgSetting, keyed by the same mobile and appType pair. Being a GET, both
     * values are URL-encoded into the query string. A null appType drops that parameter altogether
     * instead of sending an empty one, so the request then carries mobile only. The single result
     * comes back as DataValue<AppMsgSettingVo>.
     */
    @GET("/api/base/uc/getAppMsgSetting")
    Observable<DataValue<AppMsgSettingVo>> getAppMsgSetting(@Query("mobile") String mobile,
                                                            @Query("appType") String appType
    );

    /**
     * 获取用户运行数据列表
     */
    @GET("/api/base/uc/getUserRunDataList")
    Observable<DataPageValue<UserRunDataVo>> getUserRunDataList(@Query("custGlobalId") String custGlobalId,
                                                                @Query("operName") String operName,
                                                                @Query("stime") Long stime,
                                                                @Query("etime") Long etime,
                                                                @Query("pageSize") Integer pageSize,
                                                                @Query("currPage") Integer currPage
    );

    /**
     * 保存位置
     */
    @FormUrlEncoded
    @POST("/api/base/uc/saveLocation")
    Observable<ReturnValue> saveLocation(@Field("mobile") String mobile,
                                         @Field("longitude") String longitude, @Field("latitude") String latitude);

    /**
     * 获取系统当前时间
     */
    @GET("/api/base/common/getSysCurrentTime")
    Observable<DataValue<String>> getSysCurrentTime();

    /**
     * 获取用户信息
     *
     * @param openId  微信开放ID
     * @param oemCode 厂家编码
     * @return
     */
    @GET("/api/base/uc/getCustomerByOpenId")
    Observable<DataValue<CustLoginVo>> getCustomerByOpenId(@Query("openId") String openId,
                                                           @Query("oemCode") String oemCode);

    /**
     * 获取手机验证码
     */
    @FormUrlEncoded
    @POST("/api/base/sms/getVerifyCode")
    Observable<DataValue<String>> getVerifyCode(@Field("phoneNum") String contacts,
                                                @Field("action") String action,
                                                @Field("oemCode") String oemCode);

    /**
     * 获取微信token
     */
    @GET("/api/base/userLogin/getWechatAccessToken")
    Observable<DataValue<WeChatAccessToken>> getWechatAccessToken(@Query("code") String code,
                                                                  @Query("appCode") String appCode,
                                                                  @Query("oemCode") String oemCode);

    /**
     * Sends one free-text term as mobileOrNickname, and the same parameter serves both kinds of
     * lookup. The result is a DataListValue, not a single DataValue, so a caller must expect zero,
     * one or several CustomerVo entries and choose among them itself. The term is URL-encoded by
     * Retrofit, so a nickname with non-ASCII characters is percent-encoded in the query string.
     */
    @GET("/api/base/uc/getByMobileOrNickname")
    Observable<DataListValue<CustomerVo>> getByMobileOrNickname(@Query("mobileOrNickname") String mobileOrNickname);

    /**
     * 获取直播间列表
     */
    @GET("/api/base/finger/applet/getAppletWxLiveBroadcastRoomList")
    Observable<DataValue<WxLiveBroadcastResult>> getAppletWxLiveBroadcastRoomList(@Query("start") Long start,
                                                                                  @Query("limit") Long limit,
                                                                                  @Query("oemCode") String oemCode
    );

    /**
     * 获取回放
     */
    @GET("/api/base/finger/applet/getAppletWxLiveBroadcastReplay")
    Observable<DataValue<WxLiveBroadcastReplayResult>> getAppletWxLiveBroadcastReplay(@Query("start") Long start,
                                                                                      @Query("limit") Long limit,
                                                                                      @Query("roomid") Long roomid,
                                                                                      @Query("oemCode") String oemCode
    );


    /**
     * 获取微信的jssdk配置
     *
     * @param url     微信网页当前地址
     * @param oemCode 厂商编码
     */
    @GET("/api/base/wechat/getWxJSSDKConfig")
    Observable<DataValue<WxJsSdkConfigVo>> getWxJSSDKConfig(@Query("url") String url,
                                                            @Query("oemCode") String oemCode);

    /**
     * Has the same signature shape as getDeviceUserList, which takes one custGlobalId and returns
     * DataListValue<DeviceUserVo>. Only the path differs, so the two are interchangeable at the
     * type level. Picking the wrong one compiles but hits the other endpoint. The tag fields are
     * written through saveDeviceUserInfo, which posts userTags and deviceTags for a device and
     * customer.
     */
    @GET("/api/base/finger/userDevice/getUserDeviceTagsList")
    Observable<DataListValue<DeviceUserVo>> getUserDeviceTagsList(@Query("custGlobalId") String custGlobalId);

    /**
     * 新增快捷方式
     */
    @FormUrlEncoded
    @POST("/api/base/common/addAppShortcut")
    Observable<ReturnValue> addAppShortcut(@Field("id") Long id,
                                           @Field("userGlobalId") String userGlobalId,
                                           @Field("shortcutId") String shortcutId,
                                           @Field("type") String type,
                                           @Field("seq") Integer seq
    );

    /**
     * 删除快捷方式
     */
    @FormUrlEncoded
    @POST("/api/base/common/deleteAppShortcut")
    Observable<ReturnValue> deleteAppShortcut(@Field("id") Long id,
                                              @Field("userGlobalId") String userGlobalId,
                                              @Field("shortcutId") String shortcutId,
                                              @Field("type") String type,
                                              @Field("seq") Integer seq
    );

    /**
     * 根据用户唯一标识获取用户详情
     */
    @GET("/api/base/uc/getCustByGlobalId")
    Observable<DataValue<CustomerVo>> getCustByGlobalId(@Query("custGlobalId") String custGlobalId);

    /**
     * 获取用户快捷方式列表
     */
    @GET("/api/base/common/listAppShortcutByUserGlobalId")
    Observable<DataListValue<AppShortcutVo>> listAppShortcutByUserGlobalId(@Query("id") Long id,
                                                                           @Query("userGlobalId") String userGlobalId,
                                                                           @Query("shortcutId") String shortcutId,
                                                                           @Query("type") String type,
                                                                           @Query("seq") Integer seq
    );

    /**
     * 查询定时任务
     */
    @GET("/api/base/uc/getMorningCallList")
    Observable<DataListValue<MorningCallVo>> getMorningCallList(@Query("custGlobalId") String custGlobalId,
                                                                @Query("pageSize") Integer pageSize,
                                                                @Query("currPage") Integer currPage
    );

    /**
     * 获取定时任务的详细
     */
    @GET("/api/base/uc/getMorningCallById")
    Observable<DataValue<MorningCallVo>> getMorningCallById(@Query("id") String id);

    /**
     * 保存定时任务
     */
    @FormUrlEncoded
    @POST("/api/base/uc/saveMorningCall")
    Observable<ReturnValue> saveMorningCall(@Field("id") String id,
                                            @Field("title") String title,
                                            @Field("timing") String timing,
                                            @Field("weekTime") String weekTime,
                                            @Field("terminalType") String terminalType,
                                            @Field("familyId") String familyId,
                                            @Field("musicName") String musicName,
                                            @Field("musicUrl") String musicUrl,
                                            @Field("sceneId") String sceneId,
                                            @Field("showName") String showName,
                                            @Field("showUrl") String showUrl,
                                            @Field("custGlobalId") String custGlobalId,
                                            @Field("trackRouteStart") String trackRouteStart,
                                            @Field("trackRouteEnd") String trackRouteEnd,
                                            @Field("healthTip") String healthTip,
                                            @Field("memo") String memo,
                                            @Field("weather") String weather,
                                            @Field("temperatureInfo") String temperatureInfo,
                                            @Field("status") String status,
                                            @Field("voiceIdList") String voiceIdList);

    /**
     * 删除定时任务
     */
    @FormUrlEncoded
    @POST("/api/base/uc/deleteMorningCall")
    Observable<ReturnValue> deleteMorningCall(@Field("morningCallId") String morningCallId);

    /**
     * 修改用户信息
     *
     * @param custGlobalId   用户Id
     * @param nickName       用户昵称
     * @param avatarUrl      用户头像
     * @param email          用户邮件
     * @param sex            用户性别
     * @param maritalStatus  用户婚姻状况
     * @param height         用户身高
     * @param weight         用户体重
     * @param step           用户步数
     * @param age            用户年龄
     */
    @FormUrlEncoded
    @POST("/api/base/uc/modifyCust")
    Observable<ReturnValue> modifyCust(@Field("custGlobalId") String custGlobalId,
                                       @Field("nickName") String nickName,
                                       @Field("avatarUrl") String avatarUrl,
                                       @Field("email") String email,
                                       @Field("sex") String sex,
                                       @Field("maritalStatus") String maritalStatus,
                                       @Field("height") Double height,
                                       @Field("weight") Double weight,
                                       @Field("step") Double step,
                                       @Field("age") Integer age);


    //--- 健康互联模块 ---//


    /**
     * 获取用户所在家庭信息
     */
    @GET("/api/base/finger/familyUser/getFamily")
    Observable<DataValue<FamilyVo>> getFamily(@Query("projectCode") String projectCode,
                                              @Query("projectId") String projectId,
                                              @Query("houseNum") String houseNum);

    /**
     * 获取家庭成员
     */
    @GET("/api/base/finger/familyUser/findFamilyMembers")
    Observable<DataListValue<FamilyMemberVo>> findFamilyMembers(@Query("custGlobalId") String custGlobalId);

    /**
     * 获取家庭成员列表
     */
    @GET("/api/base/finger/familyUser/listFamilyMembers")
    Observable<DataListValue<FamilyMemberVo>> listFamilyMembers(@Query("familyId") String familyId);

    /**
     * 删除家庭成员
     */
    @FormUrlEncoded
    @POST("/api/base/finger/familyUser/deleteFamilyMember")
    Observable<ReturnValue> deleteFamilyMember(@Field("familyId") String familyId,
                                               @Field("custGlobalId") String custGlobalId);

    /**
     * 同意成员加入
     */
    @FormUrlEncoded
    @POST("/api/base/finger/familyUser/agreeFamilyJoin")
    Observable<ReturnValue> agreeFamilyJoin(@Field("familyJoinId") String familyJoinId);

    /**
     * 家庭加入详细
     */
    @GET("/api/base/finger/familyUser/myFamilyJoin")
    Observable<DataListValue<FamilyJoinDetailVo>> myFamilyJoin(@Query("custGlobalId") String custGlobalId);


    /**
     * 获取设备详情
     */
    @GET("/api/base/finger/devicePriv/getDeviceByGlobalId")
    Observable<DataValue<DeviceVo>> getDeviceByGlobalId(@Query("deviceGlobalId") String deviceGlobalId);

    /**
     * 忽略加入
     */
    @FormUrlEncoded
    @POST("/api/base/finger/familyUser/ignoreFamilyJoin")
    Observable<ReturnValue> ignoreFamilyJoin(@Field("familyJoinId") String familyJoinId);

    /**
     * 添加家庭成员
     */
    @FormUrlEncoded
    @POST("/api/base/finger/familyUser/addFamilyMember")
    Observable<ReturnValue> addFamilyMember(@Field("familyId") String familyId,
                                            @Field("custGlobalId") String custGlobalId);

    /**
     * 创建家庭加入
     */
    @FormUrlEncoded
    @POST("/api/base/finger/familyUser/createFamilyJoin")
    Observable<ReturnValue> createFamilyJoin(@Field("applicantId") String applicantId,
                                             @Field("applicantInfo") String applicantInfo,
                                             @Field("familyId") String familyId,
                                             @Field("recipientId") String recipientId
    );

    /**
     * 注册设备
     */
    @FormUrlEncoded
    @POST("/api/base/finger/deviceRegister/registerDevice")
    Observable<DataValue<RegisterDeviceCodeVo>> registerDevice(@Field("familyId") String familyId,
                                                               @Field("regUser") String regUser,
                                                               @Field("name") String name,
                                                               @Field("roomLabel") String roomLabel,
                                                               @Field("type") String type,
                                                               @Field("subType") String subType,
                                                               @Field("subDeviceNum") Integer subDeviceNum,
                                                               @Field("subDeviceJson") String subDeviceJson,
                                                               @Field("manufacturer") String manufacturer,
                                                               @Field("brandId") String brandId);

    /**
     * 上报血压
     */
    @FormUrlEncoded
    @POST("/api/base/healthDetectRpt/rptBloodPressure")
    Observable<ReturnValue> rptBloodPressure(@Field("custGlobalId") String custGlobalId,
                                             @Field("tvboxId") String tvboxId,
                                             @Field("diastolicPress") String diastolicPress,
                                             @Field("systolicPress") String systolicPress,
                                             @Field("pulse") String pulse,
                                             @Field("deviceId") String deviceId,
                                             @Field("busiId") String busiId
    );

    /**
     * 上报总胆固醇
     */
    @FormUrlEncoded
    @POST("/api/base/healthDetectRpt/rptTotalCholesterol")
    Observable<DataValue<String>> rptTotalCholesterol(@Field("custGlobalId") String custGlobalId,
                                                      @Field("busiId") String busiId,
                                                      @Field("totalCholesterol") String totalCholesterol,
                                                      @Field("unit") String unit,
                                                      @Field("tvboxId") String tvboxId,
                                                      @Field("deviceId") String deviceId
    );

    /**
     * 上报体温
     */
    @FormUrlEncoded
    @POST("/api/base/healthDetectRpt/rptBodyTemp")
    Observable<ReturnValue> rptBodyTemp(@Field("custGlobalId") String custGlobalId,
                                        @Field("busiId") String busiId,
                                        @Field("tvboxId") String tvboxId,
                                        @Field("temperature") String temperature,
                                        @Field("deviceId") String deviceId
    );

    /**
     * 上报尿酸
     */
    @FormUrlEncoded
    @POST("/api/base/healthDetectRpt/rptUricAcid")
    Observable<DataValue<String>> rptUricAcid(@Field("custGlobalId") String custGlobalId,
                                              @Field("busiId") String busiId,
                                              @Field("tvboxId") String tvboxId,
                                              @Field("uricAcid") String uricAcid,
                                              @Field("unit") String unit,
                                              @Field("deviceId") String deviceId
    );

    /**
     * 上报血糖
     */
    @FormUrlEncoded
    @POST("/api/base/healthDetectRpt/rptBloodSugar")
    Observable<DataValue<String>> rptBloodSugar(@Field("custGlobalId") String custGlobalId,
                                                @Field("tvboxId") String tvboxId,
                                                @Field("bloodSugar") String bloodSugar,
                                                @Field("isAfterMeal") String isAfterMeal,
                                                @Field("unit") String unit,
                                                @Field("deviceId") String deviceId,
                                                @Field("busiId") String busiId
    );

    /**
     * 上报体重
     */
    @FormUrlEncoded
    @POST("/api/base/healthDetectRpt/rptWeight")
    Observable<ReturnValue> rptWeight(@Field("custGlobalId") String custGlobalId,
                                      @Field("tvboxId") String tvboxId,
                                      @Field("weight") String weight,
                                      @Field("deviceId") String deviceId,
                                      @Field("busiId") String busiId
    );

    /**
     * 上报体脂肪
     */
    @FormUrlEncoded
    @POST("/api/base/healthDetectRpt/rptFat")
    Observable<ReturnValue> rptFat(@Field("custGlobalId") String custGlobalId,
                                   @Field("tvboxId") String tvboxId,
                                   @Field("fatPercent") String fatPercent,
                                   @Field("waterPercent") String waterPercent,
                                   @Field("musclePercent") String musclePercent,
                                   @Field("viscusFatLevel") String viscusFatLevel,
                                   @Field("deviceId") String deviceId,
                                   @Field("busiId") String busiId
    );

    /**
     * 上报心率
     */
    @FormUrlEncoded
    @POST("/api/base/healthDetectRpt/rptHeartRate")
    Observable<ReturnValue> rptHeartRate(@Field("custGlobalId") String custGlobalId,
                                         @Field("busiId") String busiId,
                                         @Field("tvboxId") String tvboxId,
                                         @Field("maxHeartRate") String maxHeartRate,
                                         @Field("avgHeartRate") String avgHeartRate,
                                         @Field("realHeartRate") String realHeartRate,
                                         @Field("deviceId") String deviceId
    );


    /**
     * 查询项目选择
     */
    @FormUrlEncoded
    @POST("/api/base/addr/queryXmSelect")
    Observable<ReturnValue> queryXmSelect(@Field("id") String id,
                                          @Field("projectName") String projectName,
                                          @Field("projectCode") String projectCode,
                                          @Field("provinceCode") String provinceCode,
                                          @Field("cityCode") String cityCode,
                                          @Field("areaCode") String areaCode,
                                          @Field("streetCode") String streetCode,
                                          @Field("oemCode") String oemCode,
                                          @Field("projectList") String projectList,
                                          @Field("streetList") String streetList,
                                          @Field("commonList") String commonList,
                                          @Field("tag") String tag
    );

    /**
     * 获取省份
     */
    @POST("/api/base/addr/loadProvinceOfChina")
    Observable<DataListValue<GovAreaVo>> loadProvinceOfChina();

    /**
     * 查询所有省份
     */
    @GET("/api/base/addr/getProvinceOfChina")
    Observable<DataListValue<GovAreaVo>> getProvinceOfChina();

    /**
     * 项目通过街道查找
     */
    @GET("/api/base/addr/listProjectAddrByStreetCode")
    Observable<DataListValue<ProjectAddrVo>> listProjectAddrByStreetCode(@Query("streetCode") String streetCode);

    /**
     * 创建商品订单
     */
    @FormUrlEncoded
    @POST("/api/base/pay/payCreate")
    Observable<DataValue<ReturnPayVo>> payCreate(@Field("channel") String channel,
                                    @Field("amount") Double amount,
                                    @Field("goodsTitle") String goodsTitle,
                                    @Field("goodsDescribe") String goodsDescribe,
                                    @Field("clientIp") String clientIp,
                                    @Field("productId") String productId,
                                    @Field("oemCode") String oemCode,
                                    @Field("orderInfo") String orderInfo,
                                    @Field("payTime") String payTime,
                                    @Field("boxGlobalId") String boxGlobalId,
                                    @Field("payType") String payType,

                                    @Field("tradeType") String tradeType,
                                    @Field("requestKey") String requestKey,
                                    @Field("custGlobalId") String custGlobalId,
                                    @Field("orderId") String orderId,
                                    @Field("orderIdInfo") String orderIdInfo,
                                    @Field("trxType") String trxType
    );

    /**
     * 支付
     * @param channel 支付渠道
     * @param amount 支付金额，单位为对应币种的最小货币单位，例如：人民币为分（如订单总金额为 1 元，此处请填 100）。
     * @param clientIp 客户端IP
     * @param productId 商品ID
     * @param oemCode 組織編碼
     * @param orderInfo 商品订单下单信息，JsonArray格式
     * @param payTime 下单时间
     * @param boxGlobalId  盒子编码
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/base/pay/obtainPaymentCredentials")
    Observable<DataValue<Charge>> obtainPaymentCredentials(@Field("channel") String channel,
                                                           @Field("amount") Double amount,
                                                           @Field("clientIp") String clientIp,
                                                           @Field("productId") String productId,
                                                           @Field("oemCode") String oemCode,
                                                           @Field("orderInfo") String orderInfo,
                                                           @Field("payTime") String payTime,
                                                           @Field("boxGlobalId") String boxGlobalId);

    /**
     * 更新充值记流水
     *
     * @param chargeId 流水id
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/base/pay/saveChargeRecord")
    Observable<ReturnValue> saveChargeRecord(@Field("chargeId") String chargeId);

    /**
     * 充值成功同步接口
     *
     * @return
     */
    @POST("/api/base/pay/chargeSucceeded")
    Observable<ReturnValue> chargeSucceeded();

    /**
     * webhooks服务端接口
     * @param webhooksRawPostData pingplus请求参数
     * @return
     */
    @FormUrlEncoded
    @POST("/api/base/pay/chargeSucceededWebhooks")
    Observable<ReturnValue> chargeSucceededWebhooks(@Field("webhooksRawPostData") String webhooksRawPostData,
                                                    @Field("x_pingplusplus_signature") String x_pingplusplus_signature);

    /**
     * pingplus退款
     * @param orderId 商户内部订单号
     *
     * @param goodsId 商户内部商品号
     * @param amount 退款金额，单位为对应币种的最小货币单位，例如：人民币为分（如订单总金额为 1 元，此处请填 100）。
     * @param description 申请退款的原因描述。
     * @param oemCode oemCode
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/base/pay/refund")
    Observable<DataValue<Refund>> refund(@Field("orderId") String orderId,
                                                         @Field("goodsId") String goodsId,
                                                         @Field("amount") Double amount,
                                                         @Field("description") String description,
                                                         @Field("oemCode") String oemCode);

    /**
     * 支付退款
     * @param orderId 商户内部订单号
     *
     * @param goodsId 商户内部商品号
     * @param amount 退款金额，单位为对应币种的最小货币单位，例如：人民币为分（如订单总金额为 1 元，此处请填 100）。
     * @param description 申请退款的原因描述。
     * @param oemCode oemCode
     *
     * @return
     */
    @FormUrlEncoded
    @POST("/api/base/pay/payRefund")
    Observable<DataValue<ReturnPayVo>> payRefund(@Field("orderId") String orderId,
                                     @Field("goodsId") String goodsId,
                                     @Field("amount") Double amount,
                                     @Field("description") String description,
                                     @Field("oemCode") String oemCode,
                                     @Field("openId") String openId,
                                     @Field("custGlobalId") String custGlobalId);
    /**
     * TV广告列表查询
     */
    @GET("/api/base/tvbox/appAdv/listAppAdv")
    Observable<DataListValue<AppAdvVo>> listTvAppAdv(@Query("appCode") String appCode,
                                                     @Query("projectCode")String projectCode,
                                                     @Query("position") String position);

    /**
     * 辅助登陆页广告列表查询
     * @param appCode app同oemCode
     * @param projectCode 项目编码
     * @return
     */
    @GET("/api/base/tvbox/appAdv/listAppAdvByAppCodeAndProjectCode")
    Observable<DataListValue<AppAdvVo>> listTvAppAdvByAppCodeAndProjectCode(@Query("appCode") String appCode,
                                                                      @Query("projectCode")String projectCode);

    /**
     * 广告通过ID查询
     *
     * @param id 广告ID
     * @return
     */
    @GET("/api/base/tvbox/appAdv/getAppAdvById")
    Observable<DataValue<AppAdvVo>> getTvAppAdvById(@Query("id") Long id);

    /**
     * 广告列表查询
     */
    @GET("/api/base/finger/appAdv/listAppAdv")
    Observable<DataListValue<AppAdvVo>> listAppAdv(@Query("appCode") String appCode,
                                                   @Query("projectCode")String projectCode,
                                                   @Query("position") String position);

    /**
     * 辅助登陆页广告列表查询
     * @param appCode app同oemCode
     * @param projectCode 项目编码
     * @return
     */
    @GET("/api/base/finger/appAdv/listAppAdvByAppCodeAndProjectCode")
    Observable<DataListValue<AppAdvVo>> listAppAdvByAppCodeAndProjectCode(@Query("appCode") String appCode,
                                                                    @Query("projectCode")String projectCode);

    /**
     * 广告通过ID查询
     *
     * @param id 广告ID
     * @return
     */
    @GET("/api/base/finger/appAdv/getAppAdvById")
    Observable<DataValue<AppAdvVo>> getAppAdvById(@Query("id") Long id);

    /**
     * 总胆固醇检测数据
     */
    @GET("/api/base/healthDetect/queryTotalCholesterol")
    Observable<DataPageValue<HealthDetectOnTcVo>> queryTotalCholesterol(@Query("custGlobalId") String custGlobalId,
                                                                        @Query("currentPage") Integer currentPage,
                                                                        @Query("pageSize") Integer pageSize);

    /**
     * 创建全局设备登陆信息
     */
    @FormUrlEncoded
    @POST("/api/base/finger/deviceRegister/create")
    Observable<ReturnValue> create(@Field("busiId") String busiId,
                                   @Field("custGlobalId") String custGlobalId,
                                   @Field("tvboxGlobalId") String tvboxGlobalId,
                                   @Field("deviceGlobalId") String deviceGlobalId,
                                   @Field("busiType") String busiType
    );

    /**
     * 触发联动场景和虚拟设备
     *
     * @param id           -联动ID
     * @param custGlobalId -客户全局ID
     */
    @FormUrlEncoded
    @POST("/api/base/scene/triggerLinkageScene")
    Observable<ReturnValue> triggerLinkageScene(@Field("id") String id,
                                                @Field("custGlobalId") String custGlobalId
    );

    /**
     * 定时联动场景
     */
    @GET("/api/base/scene/timeingLinkageScene")
    Observable<ReturnValue> timeingLinkageScene(@Query("deviceGlobalId") String deviceGlobalId);


    /**
     * 更新联动场景
     *
     * @param id               -联动ID
     * @param name             -联动名称
     * @param picUrl           -图片URL地址
     * @param timingStart      -执行时间开始
     * @param timingEnd        -执行时间结束
     * @param weekTime         -执行日期
     * @param custGlobalId     -客户全局ID
     * @param familyId         -家庭ID
     * @param status           -开关
     * @param lockingStatus    -上锁和解锁
     * @param deviceGlobalId   -设备ID
     * @param deviceType       -设备类型
     * @param linkageType      -联动类型
     * @param linkageAttribute -联动属性
     * @param repeat           -定时重复
     * @param sceneType        -联动场景类型
     * @param timeDelayed      -延迟时间
     * @param sceneItemStr     -联动施事JSON数据
     * @param linkageSceneItem -触发联动子对象数据
     * @return 操作结果
     */
    @FormUrlEncoded
    @POST("/api/base/scene/updateLinkageScene")
    Observable<ReturnValue> updateLinkageScene(@Field("id") String id,
                                               @Field("name") String name,
                                               @Field("picUrl") String picUrl,
                                               @Field("timingStart") String timingStart,
                                               @Field("timingEnd") String timingEnd,
                                               @Field("weekTime") String weekTime,
                                               @Field("custGlobalId") String custGlobalId,
                                               @Field("familyId") String familyId,
                                               @Field("status") String status,

                                               @Field("lockingStatus") String lockingStatus,
                                               @Field("deviceGlobalId") String deviceGlobalId,
                                               @Field("deviceType") String deviceType,
                                               @Field("linkageType") String linkageType,
                                               @Field("linkageAttribute") String linkageAttribute,
                                               @Field("repeat") String repeat,
                                               @Field("sceneType") String sceneType,
                                               @Field("timeDelayed") Integer timeDelayed,
                                               @Field("sceneItemStr") String sceneItemStr,
                                               @Field("linkageSceneItem") String linkageSceneItem
    );

    /**
     * 用户获取联动
     */
    @GET("/api/base/scene/getLinkageScene")
    Observable<DataValue<LinkageSceneVo>> getLinkageScene(@Query("id") String id);

    /**
     * 用户获取所有联动
     */
    @GET("/api/base/scene/findLinkageScene")
    Observable<DataListValue<LinkageSceneVo>> findLinkageScene(@Query("familyId") String familyId);

    /**
     * 查询组织直播列表
     * @param oemCode 组织编码
     * @return
     */
    @GET(value = "/api/base/finger/tenant/listOemLive")
    Observable<DataListValue<TenantLiveVo>> listOemLive(@Query("oemCode") String oemCode);

    /**
     * 查询APP信息
     * @param appCode 软件Code
     * @param category 软件分类 Android|IOS
     * @return
     */
    @GET(value = "/api/base/finger/tenant/getAppInfo")
    Observable<DataValue<AppInfoVo>> getAppInfo(@Query("appCode") String appCode,
                                                @Query("category") String category);
    /**
     * 用户删除联动
     */
    @FormUrlEncoded
    @POST("/api/base/scene/deleteLinkageScene")
    Observable<ReturnValue> deleteLinkageScene(@Field("id") String id);

    /**
     * 获取可联动的设备
     */
    @GET("/api/base/scene/listUserLinkageSceneDevice")
    Observable<DataListValue<FamilyDeviceVo>> listUserLinkageSceneDevice(@Query("familyId") String familyId,
                                                                         @Query("custGlobalId") String custGlobalId
    );


    /**
     * 评判标准预设
     *
     * @param custGlobalId   用户ID
     * @param isHypertension 是否高血压
     * @param isDiabetes     是否糖尿病
     */
    @FormUrlEncoded
    @POST("/api/base/healthDetectSetup/setDisease")
    Observable<ReturnValue> setDisease(@Field("custGlobalId") String custGlobalId,
                                       @Field("isHypertension") String isHypertension,
                                       @Field("isDiabetes") String isDiabetes
    );

    /**
     * 设置用户心率
     *
     * @param min          最小心率值
     * @param max          最大心率值
     * @param custGlobalId 用户ID
     */
    @FormUrlEncoded
    @POST("/api/base/healthDetectSetup/setHeartRate")
    Observable<ReturnValue> setHeartRate(@Field("custGlobalId") String custGlobalId,
                                         @Field("min") String min,
                                         @Field("max") String max);

    /**
     * 设置用户步数目标
     *
     * @param goal         用户目标步数
     * @param custGlobalId 用户ID
     */
    @FormUrlEncoded
    @POST("/api/base/healthDetectSetup/setStepGoal")
    Observable<ReturnValue> setStepGoal(@Field("custGlobalId") String custGlobalId,
                                        @Field("goal") String goal);

    /**
     * 获取用户心率
     *
     * @param custGlobalId 用户ID
     */
    @GET("/api/base/healthDetectSetup/getHeartRate")
    Observable<DataValue<HeartRateVo>> getHeartRate(@Query("custGlobalId") String custGlobalId);


    /**
     * 获取用户步数目标
     *
     * @param custGlobalId 用户ID
     */
    @GET("/api/base/healthDetectSetup/getStepGoal")
    Observable<DataValue<String>> getStepGoal(@Query("custGlobalId") String custGlobalId);

    /**
     * 获取用户评判标准预设
     *
     * @param custGlobalId 用户ID
     */
    @GET("/api/base/healthDetectSetup/getDisease")
    Observable<DataValue<SpecialDiseaseVo>> getDisease(@Query("custGlobalId") String custGlobalId);

    /**
     * 用户体检记录-查询用户指标相关信息
     *
     * @param custGlobalId 客户ID
     * @return
     */
    @FormUrlEncoded
    @POST("/api/base/userDisease/getListUserDisease")
    Observable<DataListValue<UserDiseaseVo>> getListUserDisease(@Field("custGlobalId") String custGlobalId
    );

    /**
     * 操作 用户体检记录-删除指标
     *
     * @param id 指标ID
     * @return
     */
    @FormUrlEncoded
    @POST("/api/base/userDisease/delteUserDisease")
    Observable<ReturnValue> delteUserDisease(@Field("id") String id);

    /**
     * 操作 用户体检记录-添加指标
     *
     * @param custGlobalId 客户ID
     * @param diseaseCode  疾病ID多个逗号分隔
     * @param diseaseLevel 疾病等级
     * @param status       状态
     * @param symptom      症状描述
     */
    @FormUrlEncoded
    @POST("/api/base/userDisease/addUserDisease")
    Observable<ReturnValue> addUserDisease(@Field("custGlobalId") String custGlobalId,
                                           @Field("diseaseCode") String diseaseCode,
                                           @Field("diseaseLevel") String diseaseLevel,
                                           @Field("status") String status,
                                           @Field("symptom") String symptom);

    /**
     * 注册中继设备
     */
    @FormUrlEncoded
    @POST("/api/base/finger/deviceRepeater/registerRepeater")
    Observable<DataValue<RegisterDeviceCodeVo>> registerRepeater(@Field("familyId") String familyId,
                                                                 @Field("custGlobalId") String custGlobalId,
                                                                 @Field("globalId") String globalId,
                                                                 @Field("repeaterGlobalId") String repeaterGlobalId
    );

    /**
     * 查询中继设备下联的设备
     *
     * @param custGlobalId      客户ID
     * @param repeaterGlobalId  盒子的ID
     * @param familyId          客户盒子所在的家庭
     * @return
     */
    @GET("/api/base/finger/deviceRepeater/listDevice4Repeater")
    Observable<DataListValue<DeviceVo>> listDevice4Repeater(@Query("custGlobalId") String custGlobalId,
                                                            @Query("repeaterGlobalId") String repeaterGlobalId,
                                                            @Query("familyId") String familyId);

    /**
     * 查询中继设备
     *
     * @param globalId 设备ID
     * @return
     */
    @GET("/api/base/finger/deviceRepeater/listDeviceRepeater")
    Observable<DataListValue<DeviceVo>> listDeviceRepeater(@Query("globalId") String globalId);

    /**
     * Family-wide form of getBoxRunStatus below. It takes a familyId instead of a deviceGlobalId
     * and returns a list of BoxRunStatusVo instead of one. A null familyId is omitted from the
     * query, so the request then goes out with no parameters at all.
     */
    @GET("/api/base/finger/deviceStatus/listBoxRunStatusByFamilyId")
    Observable<DataListValue<BoxRunStatusVo>> listBoxRunStatusByFamilyId(@Query("familyId") String familyId);

    /**
     * 绑定盒子
     *
     * @param custGlobalId     客户Id
     * @param repeaterGlobalId 路由器条码
     * @param deviceGlobalId   盒子条码
     * @param familyId         绑定的家庭
     * @return
     */
    @FormUrlEncoded
    @POST("/api/base/finger/deviceRepeater/saveDeviceRepeater")
    Observable<ReturnValue> saveDeviceRepeater(@Field("custGlobalId") String custGlobalId,
                                               @Field("repeaterGlobalId") String repeaterGlobalId,
                                               @Field("deviceGlobalId") String deviceGlobalId,
                                               @Field("familyId") String familyId);

    /**
     * Posts eight string fields describing a crash. crashTime is a plain String, so its format is
     * whatever the caller chooses; nothing here converts a timestamp. logContent is form-encoded
     * in the body, which grows text with special characters: each newline in a stack trace becomes
     * the three characters %0A. terminalType, custGlobalId and boxGlobalId identify the sender;
     * any left null are left out of the body.
     */
    @FormUrlEncoded
    @POST("/api/base/finger/deviceStatus/rptCrashLog")
    Observable<ReturnValue> rptCrashLog(@Field("terminalType") String terminalType,
                                        @Field("custGlobalId") String custGlobalId,
                                        @Field("boxGlobalId") String boxGlobalId,
                                        @Field("deviceModel") String deviceModel,
                                        @Field("osVersion") String osVersion,
                                        @Field("appVersion") String appVersion,
                                        @Field("logContent") String logContent,
                                        @Field("crashTime") String crashTime
    );


    //--- 接口权限 ---//

    /**
     * 设置家庭管理员
     */
    @FormUrlEncoded
    @POST("/api/base/finger/familyUser/setAdmin")
    Observable<ReturnValue> setAdmin(@Field("familyId") String familyId,
                                     @Field("custGlobalId") String custGlobalId);

    /**
     * 取消家庭管理员
     */
    @FormUrlEncoded
    @POST("/api/base/finger/familyUser/deleteAdmin")
    Observable<ReturnValue> deleteAdmin(@Field("familyId") String familyId,
                                        @Field("custGlobalId") String custGlobalId);

    /**
     * Single-device read keyed by deviceGlobalId, returning one BoxRunStatusVo in a DataValue.
     * pushBoxRunStatus takes the same deviceGlobalId, also by GET, but returns only a ReturnValue
     * with no payload. listBoxRunStatusByFamilyId returns the same type for a whole family.
     */
    @GET("/api/base/finger/deviceStatus/getBoxRunStatus")
    Observable<DataValue<BoxRunStatusVo>> getBoxRunStatus(@Query("deviceGlobalId") String deviceGlobalId);

    /**
     * 获取健康设备列表
     */
    @GET("/api/base/finger/health/device/listHealthDevice")
    Observable<DataListValue<DeviceVo>> listHealthDevice(@Query("custGlobalId") String custGlobalId);

    /**
     * 根据id获取设备详情
     *
     * @param deviceGlobalId 设备id
     * @return
     */
    @GET("/api/base/finger/health/device/getHealthDeviceByGlobalId")
    Observable<DataValue<DeviceVo>> getHealthDeviceByGlobalId(@Query("deviceGlobalId") String deviceGlobalId);

    /**
     * 推送盒子运行状态
     */
    @GET("/api/base/finger/deviceStatus/pushBoxRunStatus")
    Observable<ReturnValue> pushBoxRunStatus(@Query("deviceGlobalId") String deviceGlobalId);

    /**
     * Posts the same three form keys as updateDevice4DeleteRepeater (custGlobalId, globalId,
     * familyId) to a different path. The endpoint, not the fields, decides what happens.
     * registerRepeater and saveDeviceRepeater take an extra repeater or device id, so this call is
     * the only one of the group keyed by a single globalId plus family.
     */
    @FormUrlEncoded
    @POST("/api/base/finger/deviceRepeater/changeToDeviceRepeater")
    Observable<ReturnValue> changeToDeviceRepeater(@Field("custGlobalId") String custGlobalId,
                                                   @Field("globalId") String globalId,
                                                   @Field("familyId") String familyId);

    /**
     * GET keyed by one globalId that returns only a ReturnValue, so any answer must be read from
     * that envelope. It sits under /finger/fire/ with unAlarmById and unAlarmByIdTv, which take
     * the same globalId key. A null globalId is dropped from the query string.
     */
    @GET("/api/base/finger/fire/checkAlarmByGlobalId")
    Observable<ReturnValue> checkAlarmByGlobalId(@Query("globalId") String globalId);

    @FormUrlEncoded
    @POST("/api/base/uc/checkPassword")
    Observable<ReturnValue> checkPassword(@Field("mobile") String mobile,
                                          @Field("password") String password);

    /**
     * Posts four strings: custGlobalId, openId, mobile and type. findCustCertificate reads
     * certificates back by custGlobalId and type, so the same type value must be passed to both
     * for the lookup to match. A null openId or mobile is simply omitted from the body.
     */
    @FormUrlEncoded
    @POST("/api/base/uc/createCustCertificate")
    Observable<ReturnValue> createCustCertificate(@Field("custGlobalId") String custGlobalId,
                                                  @Field("openId") String openId,
                                                  @Field("mobile") String mobile,
                                                  @Field("type") String type);

    /**
     * 用户反馈
     */
    @FormUrlEncoded
    @POST("/api/base/uc/createUserFeedback")
    Observable<ReturnValue> createUserFeedback(@Field("projectCode") String projectCode,
                                               @Field("houseNum") String houseNum,
                                               @Field("userName") String userName,
                                               @Field("mobile") String mobile,
                                               @Field("content") String content);

    /**
     * Form POST with only deviceGlobalId. deleteDeviceRegisterByCustGlobalId just below posts the
     * same key plus custGlobalId to a separate path. Calling this one sends no customer identifier
     * at all.
     */
    @FormUrlEncoded
    @POST("/api/base/finger/deviceRegister/deleteDeviceRegister")
    Observable<ReturnValue> deleteDeviceRegister(@Field("deviceGlobalId") String deviceGlobalId);

    /**
     * Same deviceGlobalId field as deleteDeviceRegister plus custGlobalId, sent to its own path.
     * Both are Strings in the order (deviceGlobalId, custGlobalId), so swapped arguments compile
     * and go out under the wrong keys.
     */
    @FormUrlEncoded
    @POST("/api/base/finger/deviceRegister/deleteDeviceRegisterByCustGlobalId")
    Observable<ReturnValue> deleteDeviceRegisterByCustGlobalId(@Field("deviceGlobalId") String deviceGlobalId,
                                                               @Field("custGlobalId") String custGlobalId);

    /**
     * Sent as a GET, so familyId and type go in the query string. It shares the familyId and type
     * keys with setAlarmDefaultValue and updateFireDefaultValueByFamily under /finger/fire/. If
     * type is null, Retrofit drops it and only familyId is sent.
     */
    @GET("/api/base/finger/fire/deleteFireDefaultValue")
    Observable<ReturnValue> deleteFireDefaultValue(@Query("familyId") String familyId,
                                                   @Query("type") String type);

    /**
     * Form POST keyed by a single activityUserId, returning DataValue<Boolean>. The payload is a
     * boxed Boolean, so auto-unboxing it into a primitive boolean throws NullPointerException if
     * the envelope carries null. Callers should compare it with Boolean.TRUE instead.
     */
    @FormUrlEncoded
    @POST("/api/base/finger/activity/drawLottoryResult")
    Observable<DataValue<Boolean>> drawLottoryResult(@Field("activityUserId") String activityUserId);

    /**
     * GET keyed by custGlobalId and type, returning one CustCertificateVo. It is the read side of
     * createCustCertificate, which posts the same two keys along with openId and mobile.
     */
    @GET("/api/base/uc/findCustCertificate")
    Observable<DataValue<CustCertificateVo>> findCustCertificate(@Query("custGlobalId") String custGlobalId,
                                                                 @Query("type") String type);

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("/api/base/uc/forgetPwd")
    Observable<ReturnValue> forgetPwd(@Field("mobile") String mobile,
                                      @Field("password") String password,
                                      @Field("code") String code);

    /**
     * Posts currPage and pageSize as form fields rather than query parameters, with custGlobalId.
     * The result type is DataListValue, not the DataPageValue used by getPagePushedMsgList, so no
     * page envelope comes back. Both paging values are Integers, and a null one is left out of the
     * body.
     */
    @FormUrlEncoded
    @POST("/api/base/finger/activity/getActivityResultList")
    Observable<DataListValue<ActivityUserVo>> getActivityResultList(@Field("custGlobalId") String custGlobalId,
                                                                    @Field("currPage") Integer currPage,
                                                                    @Field("pageSize") Integer pageSize);

    /**
     * The payload is a raw List. Java erasure leaves the element type undeclared, so elements
     * arrive as whatever the response converter builds for untyped data, and each must be checked
     * and cast by the caller. Compare getTvHistoryList, which takes the same gateWayId key but
     * declares List<String>.
     */
    @GET("/api/base/finger/fire/getAppHistoryList")
    Observable<DataValue<List>> getAppHistoryList(@Query("gateWayId") String gateWayId);

    /**
     * Also returns a raw List, here keyed by deviceGlobalId and a time string. The time's format
     * is not fixed by this signature. A null time drops the parameter, leaving only deviceGlobalId
     * in the query.
     */
    @GET("/api/base/finger/fire/getAppHistoryListByDevice")
    Observable<DataValue<List>> getAppHistoryListByDevice(@Query("deviceGlobalId") String deviceGlobalId,
                                                          @Query("time") String time);

    /**
     * Form POST variant of getUserByMobile. Both take mobile and oemCode and return
     * DataValue<UserVo>, but they use different paths, and this one keeps the mobile number out of
     * the URL by sending it in the body.
     */
    @FormUrlEncoded
    @POST("/api/base/uc/getCustomerByMobile")
    Observable<DataValue<UserVo>> getCustomerByMobile(@Field("mobile") String mobile,
                                                      @Field("oemCode") String oemCode);

    /**
     * GET with isAll as a String flag and deviceGlobalId, returning DeviceCmdVo entries. That is
     * the same type createDeviceCmd returns for a single new command, so a created command and a
     * listed one can be handled alike. deleteDeviceCmd removes one by its id.
     */
    @GET("/api/base/finger/userDevice/getDeviceCmdList")
    Observable<DataListValue<DeviceCmdVo>> getDeviceCmdList(@Query("isAll") String isAll,
                                                            @Query("deviceGlobalId") String deviceGlobalId);

    /**
     * Fetches one fire alarm by id through a form POST rather than a GET, returning
     * DataValue<AlarmVo>. The list form is getFireAlarmList just below.
     */
    @FormUrlEncoded
    @POST("/api/base/finger/fire/getFireAlarm")
    Observable<DataValue<AlarmVo>> getFireAlarm(@Field("id") String id);

    /**
     * Paged form POST that names its paging fields page and row, not currPage and pageSize. For
     * example, page=2 and row=20 put "page=2&row=20" in the body alongside projectId, houseNum and
     * type. The result is a DataPageValue of AlarmVo, and any null Integer is dropped from the
     * body.
     */
    @FormUrlEncoded
    @POST("/api/base/finger/fire/getFireAlarmList")
    Observable<DataPageValue<AlarmVo>> getFireAlarmList(@Field("projectId") String projectId,
                                                        @Field("houseNum") String houseNum,
                                                        @Field("page") Integer page,
                                                        @Field("row") Integer row,
                                                        @Field("type") String type);

    /**
     * Shares its Java name with the two-argument getGovAreaList(parentId, parentCode). Java picks
     * this one when it is called with a single String. It hits /common/ rather than /addr/ and
     * returns SysDictVo entries, the same shape listSysDict returns for the same groupCode key.
     */
    @GET("/api/base/common/getGovAreaList")
    Observable<DataListValue<SysDictVo>> getGovAreaList(@Query("groupCode") String groupCode);

    /**
     * Form POST keyed by custGlobalId and activityCode, returning one LottoryVo. It sits with the
     * other /finger/activity/ calls that take activityCode, such as getResultDataList and
     * resetResult.
     */
    @FormUrlEncoded
    @POST("/api/base/finger/activity/getLottoryResult")
    Observable<DataValue<LottoryVo>> getLottoryResult(@Field("custGlobalId") String custGlobalId,
                                                      @Field("activityCode") String activityCode);

    /**
     * Same result type and paging as getMorningCallList, but keyed by familyId instead of
     * custGlobalId. pageSize comes before currPage in the signature. Both are Integers, so
     * swapping them compiles and sends, for example, pageSize=1&currPage=10 when the caller meant
     * the reverse.
     */
    @GET("/api/base/uc/getMorningCallListByfamilyId")
    Observable<DataListValue<MorningCallVo>> getMorningCallListByfamilyId(@Query("familyId") String familyId,
                                                                          @Query("pageSize") Integer pageSize,
                                                                          @Query("currPage") Integer currPage);

    /**
     * GET for a single pushed message by pushedMsgId, returning DataValue<PushedMsgVo>. The paged
     * list of the same type comes from getPagePushedMsgList.
     */
    @GET("/api/base/uc/getPagePushedMsg")
    Observable<DataValue<PushedMsgVo>> getPagePushedMsg(@Query("pushedMsgId") String pushedMsgId);

    /**
     * Paged read returning DataPageValue<PushedMsgVo> for one customer. Like
     * getMorningCallListByfamilyId, it lists pageSize before currPage, and both are Integer, so
     * argument order must be checked by hand. A null value omits that parameter.
     */
    @GET("/api/base/uc/getPagePushedMsgList")
    Observable<DataPageValue<PushedMsgVo>> getPagePushedMsgList(@Query("custGlobalId") String custGlobalId,
                                                                @Query("pageSize") Integer pageSize,
                                                                @Query("currPage") Integer currPage);

    /**
     * GET twin of loadProjectAddrByProjectCode, which sends the same projectCode as a form field
     * by POST. Both return DataValue<ProjectAddrVo> from different paths.
     */
    @GET("/api/base/addr/getProjectAddrByProjectCode")
    Observable<DataValue<ProjectAddrVo>> getProjectAddrByProjectCode(@Query("projectCode") String projectCode);

    /**
     * Form POST keyed only by activityCode, returning ActivityUserVo entries.
     * getActivityResultList returns the same type but is keyed by custGlobalId with paging fields.
     */
    @FormUrlEncoded
    @POST("/api/base/finger/activity/getResultDataList")
    Observable<DataListValue<ActivityUserVo>> getResultDataList(@Field("activityCode") String activityCode);

    /**
     * Takes no parameters, so the request is a bare GET of the path. Each subscription fetches the
     * SmsTemplateVo list again, because nothing in this interface caches it.
     */
    @GET("/api/base/sms/getTemplates")
    Observable<DataListValue<SmsTemplateVo>> getTemplates();

    /**
     * Unlike getAppHistoryList, which takes the same gateWayId key, the payload here is typed
     * List<String>. Elements can therefore be used as strings without a cast.
     */
    @GET("/api/base/finger/fire/getTvHistoryList")
    Observable<DataValue<List<String>>> getTvHistoryList(@Query("gateWayId") String gateWayId);

    /**
     * Looks up one UserVo by userId through a GET. getUserByMobile and getCustomerByMobile return
     * the same UserVo type keyed by mobile and oemCode.
     */
    @GET("/api/base/uc/getUserById")
    Observable<DataValue<UserVo>> getUserById(@Query("userId") String userId);

    /**
     * GET form of getCustomerByMobile with the same mobile and oemCode keys and the same
     * DataValue<UserVo> result. Here the mobile number travels in the query string.
     */
    @GET("/api/base/uc/getUserByMobile")
    Observable<DataValue<UserVo>> getUserByMobile(@Query("mobile") String mobile,
                                                  @Query("oemCode") String oemCode);

    /**
     * Returns FamilyDeviceVo, the same type as listUserDevice. listUserDevice is scoped to one
     * familyId with several filter flags; this call is keyed only by custGlobalId plus a type
     * string.
     */
    @GET("/api/base/finger/userDevice/getUserDeviceListByAllFamily")
    Observable<DataListValue<FamilyDeviceVo>> getUserDeviceListByAllFamily(@Query("custGlobalId") String custGlobalId,
                                                                           @Query("type") String type);

    /**
     * Names the user parameter userGlobalId, not custGlobalId, in the query string. It has exactly
     * the same parameters and DevicePrivMsgVo result as listDeviceActivate, so only the path tells
     * the two apart.
     */
    @GET("/api/base/finger/devicePriv/listAllDevice")
    Observable<DataListValue<DevicePrivMsgVo>> listAllDevice(@Query("familyId") String familyId,
                                                             @Query("userGlobalId") String userGlobalId);

    /**
     * GET with custGlobalId, oemCode and appCode, returning AppModuleCustomVo entries. All three
     * are Strings, so a wrong argument order compiles; the query keys come from the annotations,
     * not the Java parameter names.
     */
    @GET("/api/base/module/listCustomModule")
    Observable<DataListValue<AppModuleCustomVo>> listCustomModule(@Query("custGlobalId") String custGlobalId,
                                                                  @Query("oemCode") String oemCode,
                                                                  @Query("appCode") String appCode);

    /**
     * Same query keys (familyId, userGlobalId) and result type as listAllDevice, sent to a
     * different path.
     */
    @GET("/api/base/finger/devicePriv/listDeviceActivate")
    Observable<DataListValue<DevicePrivMsgVo>> listDeviceActivate(@Query("familyId") String familyId,
                                                                  @Query("userGlobalId") String userGlobalId);

    /**
     * Returns DeviceVo entries for a customer within a family, under the /deviceRepeater/ prefix
     * alongside listDevice4Repeater and listDeviceRepeater, which return the same type. A null
     * familyId drops that filter key from the query.
     */
    @GET("/api/base/finger/deviceRepeater/listDeviceByCustGlobalId")
    Observable<DataListValue<DeviceVo>> listDeviceByCustGlobalId(@Query("custGlobalId") String custGlobalId,
                                                                 @Query("familyId") String familyId);

    /**
     * Returns FamilyJoinDetailVo like myFamilyJoin, but takes familyId as well as custGlobalId.
     * Entries from either call carry the familyJoinId that agreeFamilyJoin and ignoreFamilyJoin
     * post back.
     */
    @GET("/api/base/finger/familyUser/listFamilyJoin")
    Observable<DataListValue<FamilyJoinDetailVo>> listFamilyJoin(@Query("familyId") String familyId,
                                                                 @Query("custGlobalId") String custGlobalId);

    /**
     * Lists HealthDetectMsgVo entries for one customer. receiveHealthDetectMsg posts custGlobalId,
     * userId and busiId under /healthDetectRpt/ to mark a message as received, which is the other
     * half of this read.
     */
    @GET("/api/base/finger/healthDetectQuery/listHealthDetectMsg4UnReceive")
    Observable<DataListValue<HealthDetectMsgVo>> listHealthDetectMsg4UnReceive(@Query("custGlobalId") String custGlobalId);

    /**
     * Takes four Strings: oemCode, appCode, custGlobalId and terminalType. The variant just below
     * with AndCust in its name has identical parameters and return type, so only the path differs
     * between them.
     */
    @GET("/api/base/module/listOemModuleByOemCodeAndAppCode")
    Observable<DataListValue<AppModuleOemVo>> listOemModuleByOemCodeAndAppCode(@Query("oemCode") String oemCode,
                                                                               @Query("appCode") String appCode,
                                                                               @Query("custGlobalId") String custGlobalId,
                                                                               @Query("terminalType") String terminalType);

    /**
     * Identical signature to listOemModuleByOemCodeAndAppCode, sent to its own path.
     * listUserModuleByOemCodeAndAppCodeAndCust takes the same four keys but puts custGlobalId
     * first.
     */
    @GET("/api/base/module/listOemModuleByOemCodeAndAppCodeAndCust")
    Observable<DataListValue<AppModuleOemVo>> listOemModuleByOemCodeAndAppCodeAndCust(@Query("oemCode") String oemCode,
                                                                                      @Query("appCode") String appCode,
                                                                                      @Query("custGlobalId") String custGlobalId,
                                                                                      @Query("terminalType") String terminalType);

    /**
     * Returns SysDictVo entries for a groupCode. This is the same shape and key as the
     * one-argument getGovAreaList overload under /common/.
     */
    @GET("/api/base/common/listSysDict")
    Observable<DataListValue<SysDictVo>> listSysDict(@Query("groupCode") String groupCode);

    /**
     * Sends paramMap as one query string value, so any map must already be serialized by the
     * caller and is then URL-encoded. The page payload is a raw List, so its elements carry no
     * declared type and must be cast. page and pageSize are Integers that are dropped when null.
     */
    @GET("/api/base/finger/dataTable/listTableValueDataList")
    Observable<DataPageValue<List>> listTableValueDataList(@Query("paramMap") String paramMap,
                                                           @Query("tableId") String tableId,
                                                           @Query("page") Integer page,
                                                           @Query("pageSize") Integer pageSize);

    /**
     * Puts custGlobalId first, while listOemModuleByOemCodeAndAppCodeAndCust puts oemCode first.
     * All four are Strings, so reusing an argument list from the other method compiles and
     * silently sends values under the wrong keys. It returns one AppModuleOemAndUserCompVo, not a
     * list. saveUserModuleList writes user modules for the same custGlobalId and appCode.
     */
    @GET("/api/base/module/listUserModuleByOemCodeAndAppCodeAndCust")
    Observable<DataValue<AppModuleOemAndUserCompVo>> listUserModuleByOemCodeAndAppCodeAndCust(@Query("custGlobalId") String custGlobalId,
                                                                                              @Query("oemCode") String oemCode,
                                                                                              @Query("appCode") String appCode,
                                                                                              @Query("terminalType") String terminalType);

    /**
     * POST form twin of getProjectAddrByProjectCode: the same projectCode key and ProjectAddrVo
     * result, with the code sent in the body.
     */
    @FormUrlEncoded
    @POST("/api/base/addr/loadProjectAddrByProjectCode")
    Observable<DataValue<ProjectAddrVo>> loadProjectAddrByProjectCode(@Field("projectCode") String projectCode);

    /**
     * POST form twin of listProjectAddrByStreetCode, which takes the same streetCode as a query
     * parameter. Both return a list of ProjectAddrVo.
     */
    @FormUrlEncoded
    @POST("/api/base/addr/loadlistProjectAddrByStreetCode")
    Observable<DataListValue<ProjectAddrVo>> loadlistProjectAddrByStreetCode(@Field("streetCode") String streetCode);

    /**
     * 修改手机号
     */
    @FormUrlEncoded
    @POST("/api/base/uc/modifyMobile")
    Observable<ReturnValue> modifyMobile(@Field("newMobile") String newMobile,
                                         @Field("oldMobile") String oldMobile);

    /**
     * Posts a single cmd field and returns RegisterDeviceCodeVo. That is the same envelope and
     * type returned by registerDevice, activateDevice, registerRepeater and xicooDeviceRegister,
     * so their results can be handled by shared code.
     */
    @FormUrlEncoded
    @POST("/api/base/finger/deviceRegister/registerDeviceCheck")
    Observable<DataValue<RegisterDeviceCodeVo>> registerDeviceCheck(@Field("cmd") String cmd);

    /**
     * Second rptBloodSugar, chosen by Java when five arguments are passed. It posts to
     * /healthDetect/ rather than the /healthDetectRpt/ used by the seven-argument version, and
     * sends no tvboxId or busiId. The order here is deviceId then unit, the reverse of the other
     * overload's unit then deviceId, so porting a call between them needs care.
     */
    @FormUrlEncoded
    @POST("/api/base/healthDetect/rptBloodSugar")
    Observable<DataValue<String>> rptBloodSugar(@Field("custGlobalId") String custGlobalId,
                                                @Field("bloodSugar") String bloodSugar,
                                                @Field("isAfterMeal") String isAfterMeal,
                                                @Field("deviceId") String deviceId,
                                                @Field("unit") String unit);

    /**
     * Four-argument rptTotalCholesterol that posts to /healthDetect/, while the six-argument one
     * goes to /healthDetectRpt/ with busiId and tvboxId. The order is totalCholesterol, unit,
     * deviceId. All are Strings, so a misplaced unit compiles and is sent under the wrong key.
     */
    @FormUrlEncoded
    @POST("/api/base/healthDetect/rptTotalCholesterol")
    Observable<DataValue<String>> rptTotalCholesterol(@Field("custGlobalId") String custGlobalId,
                                                      @Field("totalCholesterol") String totalCholesterol,
                                                      @Field("unit") String unit,
                                                      @Field("deviceId") String deviceId);

    /**
     * Four-argument rptUricAcid, posted to /healthDetect/ without busiId or tvboxId. Java picks it
     * over the six-argument /healthDetectRpt/ version by argument count alone.
     */
    @FormUrlEncoded
    @POST("/api/base/healthDetect/rptUricAcid")
    Observable<DataValue<String>> rptUricAcid(@Field("custGlobalId") String custGlobalId,
                                              @Field("uricAcid") String uricAcid,
                                              @Field("unit") String unit,
                                              @Field("deviceId") String deviceId);

    @FormUrlEncoded
    @POST("/api/base/finger/deviceRegister/saveAndActiveTVBox")
    Observable<ReturnValue> saveAndActiveTVBox(@Field("WIRED_MAC") String wiredMac,
                                               @Field("WIRELESS_MAC") String wirelessMac,
                                               @Field("brandId") String brandId,
                                               @Field("community") String community,
                                               @Field("projectCode") String projectCode,
                                               @Field("batch") String batch,
                                               @Field("houseNum") String houseNum,
                                               @Field("oemCode") String oemCode);

    /**
     * Posts a customType and customValue pair for one customer and device. Both are Strings, so
     * any structured value must be encoded by the caller into one string.
     */
    @FormUrlEncoded
    @POST("/api/base/finger/userDevice/saveDeviceCustom")
    Observable<ReturnValue> saveDeviceCustom(@Field("custGlobalId") String custGlobalId,
                                             @Field("deviceGlobalId") String deviceGlobalId,
                                             @Field("customType") String customType,
                                             @Field("customValue") String customValue);

    /**
     * Posts eight strings, including id and gmtCreate. gmtCreate's date format is left to the
     * caller because nothing here converts it. userTags and deviceTags are single fields, so
     * multiple tags must already be joined. A null id is omitted from the body.
     */
    @FormUrlEncoded
    @POST("/api/base/finger/userDevice/saveDeviceUserInfo")
    Observable<ReturnValue> saveDeviceUserInfo(@Field("id") String id,
                                               @Field("custGlobalId") String custGlobalId,
                                               @Field("deviceGlobalId") String deviceGlobalId,
                                               @Field("userTags") String userTags,
                                               @Field("deviceTags") String deviceTags,
                                               @Field("gmtCreate") String gmtCreate,
                                               @Field("name") String name,
                                               @Field("mobile") String mobile);

    /**
     * moduleIdAndCustAndSeq is one form field, so all module entries must be packed into a single
     * string before the call. The read side for modules keyed by custGlobalId and appCode is
     * listUserModuleByOemCodeAndAppCodeAndCust.
     */
    @FormUrlEncoded
    @POST("/api/base/module/saveUserModuleList")
    Observable<ReturnValue> saveUserModuleList(@Field("custGlobalId") String custGlobalId,
                                               @Field("appCode") String appCode,
                                               @Field("moduleIdAndCustAndSeq") String moduleIdAndCustAndSeq);

    /**
     * Posts an operName and operValue pair for a customer. getUserRunDataList reads these back,
     * filtered by operName and by stime and etime as Long values.
     */
    @FormUrlEncoded
    @POST("/api/base/uc/saveUserRunData")
    Observable<ReturnValue> saveUserRunData(@Field("custGlobalId") String custGlobalId,
                                            @Field("operName") String operName,
                                            @Field("operValue") String operValue);

    /**
     * 发送短信
     */
    @FormUrlEncoded
    @POST("/api/base/sms/send")
    Observable<ReturnValue> send(@Field("phoneNum") String phoneNum,
                                 @Field("action") String action,
                                 @Field("paramString") String paramString,
                                 @Field("oemCode") String oemCode);

    /**
     * Sent as a GET, with defaultValue as a String. updateFireDefaultValueByFamily, for the same
     * familyId and type, sends its number as a Double under the key value instead of defaultValue.
     */
    @GET("/api/base/finger/fire/setAlarmDefaultValue")
    Observable<ReturnValue> setAlarmDefaultValue(@Query("familyId") String familyId,
                                                 @Query("defaultValue") String defaultValue,
                                                 @Query("type") String type);

    /**
     * Form POST with only custGlobalId, returning a bare ReturnValue. A null custGlobalId would
     * leave the form body empty.
     */
    @FormUrlEncoded
    @POST("/api/base/uc/setAppModuleOfMall")
    Observable<ReturnValue> setAppModuleOfMall(@Field("custGlobalId") String custGlobalId);

    /**
     * GET keyed by boxGlobalId. unTvFireFlag takes the same key by GET to a paired path, so a
     * caller toggles the flag by choosing which of the two to call.
     */
    @GET("/api/base/finger/fire/setTvFireFlag")
    Observable<ReturnValue> setTvFireFlag(@Query("boxGlobalId") String boxGlobalId);

    /**
     * Form POST binding a device identified by mac to a customer, with a name and mobile. It
     * returns DataValue<String>. stickUnbind and stickUnbindByCustGlobalId take an id rather than
     * a mac.
     */
    @FormUrlEncoded
    @POST("/api/base/stick/stickBind2User")
    Observable<DataValue<String>> stickBind2User(@Field("custGlobalId") String custGlobalId,
                                                 @Field("mac") String mac,
                                                 @Field("name") String name,
                                                 @Field("mobile") String mobile);

    /**
     * The path segment is spelled stickGetByCustGloblId and must stay exactly as written to reach
     * the endpoint. The call returns a list of StickVo for one customer, while stickGetByStickId
     * returns one StickVo.
     */
    @GET("/api/base/stick/stickGetByCustGloblId")
    Observable<DataListValue<StickVo>> stickGetByCustGloblId(@Query("custGlobalId") String custGlobalId);

    /**
     * The Java name ends in StickId, but the query key sent is id, as the annotation states. All
     * the stick reads below send their key under the same name, id.
     */
    @GET("/api/base/stick/stickGetByStickId")
    Observable<DataValue<StickVo>> stickGetByStickId(@Query("id") String id);

    /**
     * startTime and endTime are Strings passed through unchanged into the query, so their format
     * is defined by the caller. If either is null, that bound is left out of the request.
     * stickGetTrail takes the same three keys.
     */
    @GET("/api/base/stick/stickGetDetectList")
    Observable<DataListValue<StickDetectDataVo>> stickGetDetectList(@Query("id") String id,
                                                                    @Query("startTime") String startTime,
                                                                    @Query("endTime") String endTime);

    /**
     * Returns one StickDataVo for a stick id. stickGetLatestDetectData takes the same key but
     * returns StickDetectDataVo, the element type of stickGetDetectList.
     */
    @GET("/api/base/stick/stickGetLatestData")
    Observable<DataValue<StickDataVo>> stickGetLatestData(@Query("id") String id);

    /**
     * Returns the single most recent StickDetectDataVo for an id, the same type as each entry of
     * stickGetDetectList.
     */
    @GET("/api/base/stick/stickGetLatestDetectData")
    Observable<DataValue<StickDetectDataVo>> stickGetLatestDetectData(@Query("id") String id);

    /**
     * Same id, startTime and endTime query keys as stickGetDetectList, but it returns PositionVo
     * entries. Both time bounds are plain strings.
     */
    @GET("/api/base/stick/stickGetTrail")
    Observable<DataListValue<PositionVo>> stickGetTrail(@Query("id") String id,
                                                        @Query("startTime") String startTime,
                                                        @Query("endTime") String endTime);

    /**
     * Form POST setting stickNumber for one stick id. The value is a String, so leading zeros or a
     * plus sign reach the server unchanged.
     */
    @FormUrlEncoded
    @POST("/api/base/stick/stickSetNumber")
    Observable<ReturnValue> stickSetNumber(@Field("id") String id,
                                           @Field("stickNumber") String stickNumber);

    /**
     * Form POST setting sosPhone for one stick id. Being a form field, the number is URL-encoded
     * in the body; a leading plus sign, for example, becomes %2B.
     */
    @FormUrlEncoded
    @POST("/api/base/stick/stickSetSosPhone")
    Observable<ReturnValue> stickSetSosPhone(@Field("id") String id,
                                             @Field("sosPhone") String sosPhone);

    /**
     * Form POST with only the stick id. The variant just below also sends custGlobalId to its own
     * path.
     */
    @FormUrlEncoded
    @POST("/api/base/stick/stickUnbind")
    Observable<ReturnValue> stickUnbind(@Field("id") String id);

    /**
     * Sends id and custGlobalId, both Strings, in that order. Swapped arguments compile and are
     * sent under each other's keys.
     */
    @FormUrlEncoded
    @POST("/api/base/stick/stickUnbindByCustGlobalId")
    Observable<ReturnValue> stickUnbindByCustGlobalId(@Field("id") String id,
                                                      @Field("custGlobalId") String custGlobalId);

    /**
     * Sent as a GET with four query parameters. createDeviceCmd posts similar data by form, with
     * mark in place of id, and returns the new DeviceCmdVo; this call returns only a ReturnValue.
     */
    @GET("/api/base/finger/userDevice/studyDeviceCmd")
    Observable<ReturnValue> studyDeviceCmd(@Query("id") String id,
                                           @Query("deviceGlobalId") String deviceGlobalId,
                                           @Query("title") String title,
                                           @Query("cmdCode") String cmdCode);

    /**
     * Family-wide GET under /finger/fire/. unAlarmById and unAlarmByIdTv below take a single
     * globalId instead.
     */
    @GET("/api/base/finger/fire/unAlarmByFamily")
    Observable<ReturnValue> unAlarmByFamily(@Query("familyId") String familyId);

    /**
     * GET keyed by one globalId, the same key checkAlarmByGlobalId uses. unAlarmByIdTv just below
     * takes the same key and differs only in path.
     */
    @GET("/api/base/finger/fire/unAlarmById")
    Observable<ReturnValue> unAlarmById(@Query("globalId") String globalId);

    /**
     * Same globalId key and ReturnValue result as unAlarmById, sent to a separate path.
     */
    @GET("/api/base/finger/fire/unAlarmByIdTv")
    Observable<ReturnValue> unAlarmByIdTv(@Query("globalId") String globalId);

    /**
     * Paired with setTvFireFlag. Both are GETs keyed by boxGlobalId returning ReturnValue,
     * differing only in path.
     */
    @GET("/api/base/finger/fire/unTvFireFlag")
    Observable<ReturnValue> unTvFireFlag(@Query("boxGlobalId") String boxGlobalId);

    /**
     * 统一认证
     */
    @FormUrlEncoded
    @POST("/api/base/uc/unifyAuth")
    Observable<DataValue<CustLoginVo>> unifyAuth(@Field("mobile") String mobile,
                                                 @Field("password") String password,
                                                 @Field("verifyCode") String verifyCode,
                                                 @Field("mobileId") String mobileId,
                                                 @Field("mobileModel") String mobileModel,
                                                 @Field("appVersion") String appVersion,
                                                 @Field("clientId") String clientId,
                                                 @Field("appCode") String appCode,
                                                 @Field("oemCode") String oemCode,
                                                 @Field("code") String code,
                                                 @Field("wxtype") String wxtype,
                                                 @Field("encryptedData") String encryptedData,
                                                 @Field("iv") String iv,
                                                 @Field("type") Integer type);

    /**
     * Posts the push clientId and its channel for a mobile, scoped by appCode and oemCode. A null
     * channel is dropped from the body, and the remaining fields still go out.
     */
    @FormUrlEncoded
    @POST("/api/base/uc/updateFingerClientId")
    Observable<ReturnValue> updateFingerClientId(@Field("mobile") String mobile,
                                                 @Field("clientId") String clientId,
                                                 @Field("channel") String channel,
                                                 @Field("appCode") String appCode,
                                                 @Field("oemCode") String oemCode);

    /**
     * Sends the numeric value as a Double query parameter named value. Retrofit's default
     * conversion uses the object's string form, so 30.0 goes out as value=30.0, not value=30.
     * updateFireDefaultValueById below uses a String named defaultValue instead.
     */
    @GET("/api/base/finger/fire/updateFireDefaultValueByFamily")
    Observable<ReturnValue> updateFireDefaultValueByFamily(@Query("familyId") String familyId,
                                                           @Query("type") String type,
                                                           @Query("value") Double value);

    /**
     * Per-device counterpart of updateFireDefaultValueByFamily, keyed by globalId. Its value
     * travels as the String query key defaultValue, so no numeric formatting is applied.
     */
    @GET("/api/base/finger/fire/updateFireDefaultValueById")
    Observable<ReturnValue> updateFireDefaultValueById(@Query("globalId") String globalId,
                                                       @Query("type") String type,
                                                       @Query("defaultValue") String defaultValue);

    /**
     * First of five /finger/userInfo/ GETs that each take only a time string. This one returns a
     * single UserInfoActiveVo. The time format is whatever the caller supplies, and a null time
     * sends no parameters.
     */
    @GET("/api/base/finger/userInfo/userInfoActiveByAllOemCode")
    Observable<DataValue<UserInfoActiveVo>> userInfoActiveByAllOemCode(@Query("time") String time);

    /**
     * Same time-only query as the other userInfo calls, but it returns a list of CustomerVo rather
     * than a summary object.
     */
    @GET("/api/base/finger/userInfo/userInfoActiveCustomerVo")
    Observable<DataListValue<CustomerVo>> userInfoActiveCustomerVo(@Query("time") String time);

    /**
     * Time-only GET returning UserInfoByDay entries. That type has no Vo suffix, unlike the other
     * userInfo results, so callers should import it by its exact name.
     */
    @GET("/api/base/finger/userInfo/userInfoActiveUserInfoByDay")
    Observable<DataListValue<UserInfoByDay>> userInfoActiveUserInfoByDay(@Query("time") String time);

    /**
     * Time-only GET returning a single UserInfoAllOemCodeVo, the non-active counterpart path to
     * userInfoActiveByAllOemCode.
     */
    @GET("/api/base/finger/userInfo/userInfoByAllOemCode")
    Observable<DataValue<UserInfoAllOemCodeVo>> userInfoByAllOemCode(@Query("time") String time);

    /**
     * Time-only GET returning a list of UserOemInfoVo. It is the list-shaped counterpart of
     * userInfoByAllOemCode, which returns one object.
     */
    @GET("/api/base/finger/userInfo/userInfoByOemCode")
    Observable<DataListValue<UserOemInfoVo>> userInfoByOemCode(@Query("time") String time);

    /**
     * 校验短信验证码
     */
    @FormUrlEncoded
    @POST("/api/base/sms/verifySmsCode")
    Observable<ReturnValue> verifySmsCode(@Field("phoneNum") String phoneNum,
                                          @Field("action") String action,
                                          @Field("code") String code);

    /**
     * Posts seven of the fields that unifyAuth sends. There is no verifyCode, device details,
     * clientId, appCode or type field, so those values never reach the server through this call.
     * It returns the same DataValue<CustLoginVo> as the other login calls.
     */
    @FormUrlEncoded
    @POST("/api/base/uc/wxUnifyAuth")
    Observable<DataValue<CustLoginVo>> wxUnifyAuth(@Field("mobile") String mobile,
                                                   @Field("password") String password,
                                                   @Field("oemCode") String oemCode,
                                                   @Field("code") String code,
                                                   @Field("wxtype") String wxtype,
                                                   @Field("encryptedData") String encryptedData,
                                                   @Field("iv") String iv);

    /**
     * Form POST with custGlobalId and deviceGlobalId, returning RegisterDeviceCodeVo like
     * registerDevice and registerDeviceCheck. Both arguments are Strings, so their order must be
     * checked by hand.
     */
    @FormUrlEncoded
    @POST("/api/base/finger/deviceRegister/xicooDeviceRegister")
    Observable<DataValue<RegisterDeviceCodeVo>> xicooDeviceRegister(@Field("custGlobalId") String custGlobalId,
                                                                    @Field("deviceGlobalId") String deviceGlobalId);
}
