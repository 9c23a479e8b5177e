/*
 * Declares the Retrofit contract for the property-management backend. Each abstract method maps to
 * one HTTP endpoint under /api/finger/. Retrofit puts @Query arguments into the URL and sends
 * @Field arguments as a form-encoded body, which it only accepts on methods also marked
 * @FormUrlEncoded. Results come back as rx Observables wrapping ReturnValue, DataValue,
 * DataListValue or DataPageValue, so the declared type decides whether the payload is a status,
 * one object, a list or a page. The interface keeps no state, and the paging argument names differ
 * from endpoint to endpoint.
 */
package com.selrorel.lib.restapi;

import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.property.ActivityUserVo;
import com.selrorel.lib.restapi.vo.property.AppFriendVo;
import com.selrorel.lib.restapi.vo.property.AppHomeImageVo;
import com.selrorel.lib.restapi.vo.property.AppMsgSettingVo;
import com.selrorel.lib.restapi.vo.property.CardInfoListVo;
import com.selrorel.lib.restapi.vo.property.Charge;
import com.selrorel.lib.restapi.vo.property.CheckinQueueVo;
import com.selrorel.lib.restapi.vo.property.CurrNumVo;
import com.selrorel.lib.restapi.vo.property.CustomerFaceVo;
import com.selrorel.lib.restapi.vo.property.CustomerVo;
import com.selrorel.lib.restapi.vo.property.DevicePasswordVo;
import com.selrorel.lib.restapi.vo.property.DeviceVo;
import com.selrorel.lib.restapi.vo.property.EventConsultVo;
import com.selrorel.lib.restapi.vo.property.EventReportVo;
import com.selrorel.lib.restapi.vo.property.EventTypeVo;
import com.selrorel.lib.restapi.vo.property.FamilyDeviceVo;
import com.selrorel.lib.restapi.vo.property.FeeNotPayVo;
import com.selrorel.lib.restapi.vo.property.GuardCardVo;
import com.selrorel.lib.restapi.vo.property.GuardDeviceVo;
import com.selrorel.lib.restapi.vo.property.GuardOpenLogVo;
import com.selrorel.lib.restapi.vo.property.HomeAlarmVo;
import com.selrorel.lib.restapi.vo.property.HouseInfoVo;
import com.selrorel.lib.restapi.vo.property.KeyVo;
import com.selrorel.lib.restapi.vo.property.LoginUserVo;
import com.selrorel.lib.restapi.vo.property.LottoryVo;
import com.selrorel.lib.restapi.vo.property.MothFeeItemVo;
import com.selrorel.lib.restapi.vo.property.MothFeeVo;
import com.selrorel.lib.restapi.vo.property.MsgRecordVo;
import com.selrorel.lib.restapi.vo.property.NoticeVo;
import com.selrorel.lib.restapi.vo.property.PayAccountVo;
import com.selrorel.lib.restapi.vo.property.PrivilegeDeviceVo;
import com.selrorel.lib.restapi.vo.property.ProjectAndCameraNumberVo;
import com.selrorel.lib.restapi.vo.property.ProjectCardApplyVo;
import com.selrorel.lib.restapi.vo.property.ProjectNoticeVo;
import com.selrorel.lib.restapi.vo.property.ProjectVo;
import com.selrorel.lib.restapi.vo.property.PropertyStaffVo;
import com.selrorel.lib.restapi.vo.property.ProprietorSingleHouseVo;
import com.selrorel.lib.restapi.vo.property.PublicCameraGrantApplyVo;
import com.selrorel.lib.restapi.vo.property.PublicCameraVo;
import com.selrorel.lib.restapi.vo.property.PublicKey;
import com.selrorel.lib.restapi.vo.property.PushedMsgVo;
import com.selrorel.lib.restapi.vo.property.Questionnaire4AppVo;
import com.selrorel.lib.restapi.vo.property.QuestionnaireSubject4AppVo;
import com.selrorel.lib.restapi.vo.property.QuestionnaireSubjectVo;
import com.selrorel.lib.restapi.vo.property.ResidentVo;
import com.selrorel.lib.restapi.vo.property.UnreadNumberVo;
import com.selrorel.lib.restapi.vo.property.UserCardInfoVo;
import com.selrorel.lib.restapi.vo.property.UserHouseVo;
import com.selrorel.lib.restapi.vo.property.UserVo;
import com.selrorel.lib.restapi.vo.property.VisitorVo;
import com.selrorel.lib.restapi.vo.property.WeiboSupportVo;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 物业客户端接口
 */
public interface PropertyApi {
    /**
     * 通过身份证号查询客户信息。
     */
    @GET("/api/finger/household/getCustByIdNum")
    Observable<DataValue<CustomerVo>> getCustByIdNum(@Query("idNum") String idNum);

    /**
     * 获取设备网关信息。
     */
    @GET("/api/finger/device/getDeviceGateWay")
    Observable<DataValue<DeviceVo>> getDeviceGateWay(@Query("deviceGlobalId") String deviceGlobalId);

    /**
     * 用户登录。
     */
    @FormUrlEncoded
    @POST("/api/finger/auth/login")
    Observable<DataValue<LoginUserVo>> login(@Field("mobile") String mobile,
                                            @Field("password") String password,
                                            @Field("verifyCode") String verifyCode,
                                            @Field("mobileId") String mobileId,
                                            @Field("mobileModel") String mobileModel,
                                            @Field("appVersion") String appVersion,
                                            @Field("clientId") String clientId);

    /**
     * 获取登录用户信息。
     */
    @FormUrlEncoded
    @POST("/api/finger/user/v2/getLoginUser")
    Observable<DataValue<LoginUserVo>> getLoginUser(@Field("loginId") String loginId,
                                                    @Field("householdType") String householdType,
                                                    @Field("houseId") String houseId,
                                                    @Field("oemCode") String oemCode,
                                                    @Field("mobile") String mobile);

    /**
     * 根据用户ID查询用户信息。
     */
    @FormUrlEncoded
    @POST("/api/finger/user/getUserById")
    Observable<DataValue<UserVo>> getUserById(@Field("userId") String userId);

    /**
     * 更新手机设备客户端标识
     */
    @FormUrlEncoded
    @POST("/api/finger/auth/updateClientId")
    Observable<ReturnValue> updateClientId(@Field("userId") String userId,
                                            @Field("clientId") String clientId,
                                            @Field("appVersion") String appVersion);

    /**
     * 获取所有项目
     */
    @GET("/api/finger/project/getAllProject")
    Observable<DataListValue<ProjectVo>> getAllProject();

    /**
     * 获取用户的项目列表
     */
    @GET("/api/finger/project/getUserPorject")
    Observable<DataListValue<ProjectVo>> getUserPorject(@Query("globalId") String globalId);

    /**
     * 获取项目首页图片。
     */
    @GET("/api/finger/project/getHomeImages")
    Observable<DataListValue<AppHomeImageVo>> getHomeImages(@Query("projectId") String projectId);

    /**
     * 检查业主是否已经注册成业主
     */
    @FormUrlEncoded
    @POST("/api/finger/household/checkProrietorStatus")
    Observable<ReturnValue> checkProrietorStatus(@Field("proprietorId") String globalId,
                                                          @Field("userId") String userId,
                                                          @Field("projectId") String projectId,
                                                          @Field("houseId") String houseId);

    /**
     * 注册业主
     */
    @FormUrlEncoded
    @POST("/api/finger/household/registerProprietor")
    Observable<ReturnValue> registerProprietor(@Field("proprietorId") String proprietorId,
                                                        @Field("picUrl") String picUrl,
                                                        @Field("sex") String sex,
                                                        @Field("workUnit") String workUnit,
                                                        @Field("emergencyContact") String emergencyContact,
                                                        @Field("emergencyPhone") String emergencyPhone);

    /**
     * 查询业主信息。
     */
    @GET("/api/finger/household/getProprietor")
    Observable<DataValue<ProprietorSingleHouseVo>> getProprietor(@Query("projectId") String projectId,
                                                                 @Query("houseNum") String houseNum);

    /**
     * 查询注册的业主信息。
     */
    @FormUrlEncoded
    @POST("/api/finger/household/getProprietorOfRegister")
    Observable<DataValue<ProprietorSingleHouseVo>> getProprietorOfRegister(@Field("proprietorId") String proprietorId);

    /**
     * 创建入住排队。
     */
    @FormUrlEncoded
    @POST("/api/finger/household/createCheckinQueue")
    Observable<DataValue<CheckinQueueVo>> createCheckinQueue(@Field("projectId") String projectId,
                                                             @Field("houseId") String houseId,
                                                             @Field("userId") String userId);

    /**
     * 查询入住排队。
     */
    @FormUrlEncoded
    @POST("/api/finger/household/getCheckinQueue")
    Observable<DataValue<CheckinQueueVo>> getCheckinQueue(@Field("projectId") String projectId,
                                                          @Field("houseId") String houseId,
                                                          @Field("userId") String userId);

    /**
     * 分页查询入住排队列表。
     */
    @FormUrlEncoded
    @POST("/api/finger/household/getCheckinQueueList")
    Observable<DataPageValue<CheckinQueueVo>> getCheckinQueueList(@Field("projectId") String projectId,
                                                                  @Field("page") Integer page,
                                                                  @Field("size") Integer size);

    /**
     * 查询物业人员列表。
     */
    @FormUrlEncoded
    @POST("/api/finger/event/getEventStaffList")
    Observable<DataListValue<PropertyStaffVo>> getEventStaffList(@Field("eventId") String eventId);

    /**
     * 查询微博支持情况。
     */
    @GET("/api/finger/third/sns/getWeiBoSupport")
    Observable<DataListValue<WeiboSupportVo>> getWeiBoSupport(@Query("projectId") String projectId,
                                                               @Query("content") String content);

    /**
     * 获取最大微博ID。
     */
    @GET("/api/finger/third/sns/getWeiBoMaxID")
    Observable<DataValue<Integer>> getWeiBoMaxID();

    /**
     * 向设备网关发送消息。
     */
    @FormUrlEncoded
    @POST("/api/finger/device/sendMQ2Box")
    Observable<ReturnValue> sendMQ2Box(@Field("deviceGlobalId") String deviceGlobalId,
                                       @Field("content") String content);

    /**
     * 查询家庭报警信息。
     */
    @GET("/api/finger/homeAlarm/getHomeAlarm")
    Observable<DataValue<HomeAlarmVo>> getHomeAlarm(@Query("homeAlarmId") Integer homeAlarmId);

    /**
     * 获取好友列表。
     */
    @FormUrlEncoded
    @POST("/api/finger/user/getAppFriendList")
    Observable<DataListValue<AppFriendVo>> getAppFriendList(@Field("userId") String userId);

    /**
     * 查询添加好友历史
     */
    @FormUrlEncoded
    @POST("/api/finger/user/getAppFriendHistoryList")
    Observable<DataListValue<AppFriendVo>> getAppFriendHistoryList(@Field("userId") String userId);

    /**
     * 添加好友。
     */
    @FormUrlEncoded
    @POST("/api/finger/user/createAppFriend")
    Observable<ReturnValue> createAppFriend(@Field("userId") String userId,
                                                  @Field("friendId") String friendId);

    /**
     * 响应好友申请。
     */
    @FormUrlEncoded
    @POST("/api/finger/user/respondAppFriendApply")
    Observable<ReturnValue> respondAppFriendApply(@Field("id") String id,
                                                         @Field("status") String status);
    /**
     * 获取拜访人员记录
     */
    @FormUrlEncoded
    @POST("/api/finger/household/getVisitorList")
    Observable<DataListValue<VisitorVo>> getVisitorList(@Field("userId") String globalId);

    /**
     * 按手机号查询访客历史
     */
    @FormUrlEncoded
    @POST("/api/finger/household/getVisitorHistory")
    Observable<DataListValue<VisitorVo>> getVisitorHistory(@Field("phone") String phone);

    /**
     * 添加访客
     */
    @FormUrlEncoded
    @POST("/api/finger/household/addVisitor")
    Observable<DataValue<String>> addVisitor(@Field("name") String name,
                                             @Field("idNum") String idNum,
                                             @Field("phone") String phone,
                                             @Field("projectId") String projectId,
                                             @Field("interviewee") String interviewee,
                                             @Field("houseNum") String houseNum,
                                             @Field("plateNum") String plateNum,
                                             @Field("applicantId") String applicantId,
                                             @Field("visitDate") String visitDate,
                                             @Field("remark") String remark);


    /**
     * 删除好友
     */
    @FormUrlEncoded
    @POST("/api/finger/user/deleteAppFriend")
    Observable<ReturnValue> deleteAppFriend(@Field("userId") String userId,
                                                     @Field("friendId") String friendId);

    /**
     * 查询拜访信息
     */
    @FormUrlEncoded
    @POST("/api/finger/household/getVisitor")
    Observable<DataValue<VisitorVo>> getVisitor(@Field("visitorId") String globalId);

    /**
     * 根据条件查询用户列表
     */
    @FormUrlEncoded
    @POST("/api/finger/user/getUserList")
    Observable<DataListValue<AppFriendVo>> getUserList(@Field("userId") String name,
                                                         @Field("conditon") String firstSyllable);

    /**
     * 登录后修改密码
     */
    @FormUrlEncoded
    @POST("/api/finger/auth/updatePwdAfterLogin")
    Observable<ReturnValue> updatePwdAfterLogin(@Field("userId") String userId,
                                                         @Field("oldpassword") String oldPassWord,
                                                         @Field("newpassword") String newPassWord);

    /**
     * 忘记密码时重置密码
     */
    @FormUrlEncoded
    @POST("/api/finger/auth/updatePwdByForget")
    Observable<ReturnValue> updatePwdByForget(@Field("mobile") String mobile,
                                                      @Field("password") String password,
                                                      @Field("code") String code);


     /**
     * 查询用户的房屋列表
     */
    @GET("/api/finger/household/getUserHouses")
    Observable<DataListValue<UserHouseVo>> getUserHouses(@Query("globalId") String globalId);


    /**
     * 查询未读事件数
     */
    @FormUrlEncoded
    @POST("/api/finger/event/getUnReadByCount")
    Observable<DataValue<Integer>> getUnReadByCount(@Field("phone") String phone,
                                                     @Field("projectId") String projectId);

    /**
     * 标记为已读
     */
    @FormUrlEncoded
    @POST("/api/finger/event/updateToRead")
    Observable<ReturnValue> updateToRead(@Field("eventId") String eventId);

    /**
     * 消息计数
     */
    @FormUrlEncoded
    @POST("/api/finger/fee/countMsg")
    Observable<DataValue<Integer>> countMsg(@Field("content") String content);

    /**
     * 保存消息设置
     */
    @FormUrlEncoded
    @POST("/api/finger/user/saveAppMsgSetting")
    Observable<ReturnValue> saveAppMsgSetting(@Field("userId") String userId,
                                             @Field("sound") String sound,
                                             @Field("popFlag") String popFlag,
                                             @Field("floatFlag") String floatFlag,
                                             @Field("lockFlag") String lockFlag);

    /**
     * 查询消息设置
     */
    @FormUrlEncoded
    @POST("/api/finger/user/getAppMsgSetting")
    Observable<DataValue<AppMsgSettingVo>> getAppMsgSetting(@Field("userId") String userId);

    /**
     * 查询事件类型列表
     */
    @GET("/api/finger/event/getEventTypeList")
    Observable<DataListValue<EventTypeVo>> getEventTypeList(@Query("projectId") String projectId);

    /**
     * 获取房屋信息
     */
    @GET("/api/finger/household/getHouseInfo")
    Observable<DataValue<HouseInfoVo>> getHouseInfo(@Query("houseId") String houseId);

    /**
     * 提交报事
     */
    @FormUrlEncoded
    @POST("/api/finger/event/createEventReport")
    Observable<ReturnValue> createEventReport(@Field("projectId") String projectId,
    								@Field("location") String location,
    			    			    @Field("houseNum") String houseNum,
    			    			    @Field("content") String content,
    			    			    @Field("phone") String phone,
    			    			    @Field("picUrl") String picUrl,
    			    			    @Field("reporterName") String reporterName,
    			    			    @Field("proprietorName") String proprietorName);

    /**
     * 查询报事列表
     */
    @GET("/api/finger/event/getEventReportList")
    Observable<DataPageValue<EventReportVo>> getEventReportList(@Query("projectId") String projectId,
				    										@Query("houseNum") String houseNum,
				    										@Query("phone") String phone,
				    										@Query("page") Integer page,
				    										@Query("pageSize") Integer pageSize);

    /**
     * 查询事件咨询列表
     */
    @GET("/api/finger/event/getEventConsultList")
    Observable<DataListValue<EventConsultVo>> getEventConsultList(@Query("eventId") String eventId);

    /**
     * 提交事件咨询
     */
    @FormUrlEncoded
    @POST("/api/finger/event/createEventConsult")
    Observable<ReturnValue> createEventConsult(@Field("eventId") String eventId,
    								@Field("content") String content,
    			    			    @Field("creatorName") String creatorName);

    /**
     * 评价
     */
    @FormUrlEncoded
    @POST("/api/finger/event/createEventAccepterEval")
    Observable<ReturnValue> createEventAccepterEval(@Field("eventId") String eventId,
    												@Field("accepterLikes") String accepterLikes,
    			    			    				@Field("timeliness") String timeliness,
    			    			    				@Field("level") String level,
    			    			    				@Field("attitude") String attitude,
    			    			    				@Field("result") String result);

    /**
     * 提交调查问卷。
     */
    @FormUrlEncoded
    @POST("/api/finger/questionnaire/commitQuestionnaire")
    Observable<ReturnValue> commitQuestionnaire(@Field("questionnaireId") String questionnaireId, @Field("userId") String userId);

    /**
     * 得到调查问卷
     */
    @FormUrlEncoded
    @POST("/api/finger/questionnaire/getQuestionnaireInfo")
    Observable<DataValue<Questionnaire4AppVo>> getQuestionnaireInfo(
            @Field("questionnaireId") String questionnaireId);

    /**
     * 得到问卷题目
     */
    @FormUrlEncoded
    @POST("/api/finger/questionnaire/getSubjectsAndItems")
    Observable<DataListValue<QuestionnaireSubject4AppVo>> getSubjectsAndItems(
            @Field("questionnaireId") String questionnaireId);

    /**
     * 调查问卷投票。
     */
    @FormUrlEncoded
    @POST("/api/finger/questionnaire/createVotes")
    Observable<ReturnValue> createVotes(
            @Field("projectId") String projectId,
            @Field("userId") String userId,
            @Field("subjectId") String subjectId,
            @Field("subjectItemid") String subjectId1,
            @Field("result") String result
    );

    /**
     * 分页查询问卷列表。
     */
    @FormUrlEncoded
    @POST("/api/finger/questionnaire/listQuestionnaires")
    Observable<DataListValue<Questionnaire4AppVo>> listQuestionnaires(
            @Field("projectId") String projectId,
            @Field("buildingId") String buildingId,
            @Field("userId") String userId,
            @Field("type") String type,
            @Field("questionnaireType") String questionnaireType,
            @Field("page") Integer page,
            @Field("size") Integer size);

    /**
     * 分页查询公告列表
     */
    @GET("/api/finger/project/getNoticesList")
    Observable<DataPageValue<NoticeVo>> getNoticesList(@Query("noticeType") String type,
                                                          @Query("projectId") String projectId,
                                                          @Query("groupId") String neighborhoodCommitteeId,
                                                          @Query("userId") String userId,
                                                          @Query("page") Integer page,
                                                          @Query("pageSize") Integer pageSize);

    /**
     * 查询公告未读数
     */
    @GET("/api/finger/project/getNoticeUnreadCount")
    Observable<DataValue<Integer>> getNoticeUnreadCount(@Query("noticeType") String noticeType,
                                                        @Query("projectId") String projectId,
                                                        @Query("groupId") String groupId,
                                                        @Query("userId") String userId);

    /**
     * 查询公告详情
     */
    @GET("/api/finger/project/getNotice")
    Observable<DataValue<NoticeVo>> getNotice(@Query("noticeId") String id);

    /**
     * 根据指定id字段查询全小区公告记录。
     */
    @GET("/api/finger/project/getProjectNotice")
    Observable<DataValue<ProjectNoticeVo>> getProjectNotice(@Query("id") String id);

    /**
     * 分页查询小区公告
     */
    @GET("/api/finger/project/getProjectNoticeList")
    Observable<DataPageValue<ProjectNoticeVo>> getProjectNoticeList(@Query("projectId") String id ,
                                                                          @Query("page") Integer page,
                                                                          @Query("size") Integer count);



    /**
     * 保存公告浏览记录
     */
    @FormUrlEncoded
    @POST("/api/finger/project/saveNoticeBrowse")
    Observable<ReturnValue> saveNoticeBrowse(@Field("userType") String userType,
                                            @Field("userId") String userId,
                                            @Field("noticeId") String noticeId);


    /**
     * 业主意见反馈。
     */
    @FormUrlEncoded
    @POST("/api/finger/user/createResidentFeedback")
    Observable<ReturnValue> createResidentFeedback(@Field("houseId") String houseId,
                                                                 @Field("residentId") String residentId,
                                                                 @Field("isProprietor") String isProprietor,
                                                                 @Field("content") String content);

    /**
     * 获取房屋下的住户列表
     */
    @FormUrlEncoded
    @POST("/api/finger/household/getResidentList")
    Observable<DataListValue<ResidentVo>> getResidentList(@Field("houseId") String houseId);

    /**
     * 查询住户信息
     */
    @FormUrlEncoded
    @POST("/api/finger/household/getResident")
    Observable<DataValue<ResidentVo>> getResident(@Field("houseId") String houseId,@Field("residentId") String residentId);

    /**
     * 家庭成员注册
     */
    @FormUrlEncoded
    @POST("/api/finger/household/registerResident")
    Observable<ReturnValue> registerResident(@Field("proprietorId") String proprietorId,
                                             @Field("houseId") String houseId,
                                             @Field("pic") String pic,
                                             @Field("name") String name,
                                             @Field("sex") String sex,
                                             @Field("idNum") String idNum,
                                             @Field("mobile") String mobile,
                                             @Field("residentRelation") String residentRelation,
                                             @Field("workUnit") String workUnit,
                                             @Field("nativePlace") String nativePlace,
                                             @Field("projectId") String projectId );
    /**
     * 编辑家庭成员
     */
    @FormUrlEncoded
    @POST("/api/finger/household/updateResident")
    Observable<ReturnValue> updateResident(@Field("residentId") String residentId,
                                              @Field("custGlobalId") String custGlobalId,
                                              @Field("houseId") String houseId,
                                              @Field("pic") String pic,
                                              @Field("name") String name,
                                              @Field("sex") String sex,
                                              @Field("idNum") String idNum,
                                              @Field("mobile") String mobile,
                                              @Field("residentRelation") String residentRelation,
                                              @Field("workUnit") String workUnit,
                                              @Field("nativePlace") String nativePlace);

    /**
     * 查询当前用户的家庭设备
     */
    @GET("/api/finger/device/listFamilyDevices")
    Observable<DataListValue<FamilyDeviceVo>> listFamilyDevices(@Query("projectId") String projectId, @Query("houseNum") String houseNum, @Query("custGlobalId") String custGlobalId);

    /**
     * 查询推送消息历史
     */
    @GET("/api/finger/msg/getMsgHistory")
    Observable<DataPageValue<PushedMsgVo>> getMsgHistory(@Query("userId") String userId,
                                                         @Query("msgType") String msgType,
                                                         @Query("houseId") String houseId,
                                                         @Query("page") Integer pageNo,
                                                         @Query("size") Integer count);

    /**
     * 查询活动结果列表
     */
    @FormUrlEncoded
    @POST("/api/finger/activity/getActivityResultList")
    Observable<DataListValue<ActivityUserVo>> getActivityResultList(@Field("currPage") Integer currPage,
                                                                    @Field("pageSize") Integer pageSize);

    /**
     * 查询抽奖结果
     */
    @FormUrlEncoded
    @POST("/api/finger/activity/getLottoryResult")
    Observable<DataValue<LottoryVo>> getLottoryResult(@Field("userId") String userId,
                                                      @Field("houseNum") String houseNum,
                                                      @Field("projectId") String projectId);

    /**
     * 查询抽奖结果列表
     */
    @FormUrlEncoded
    @POST("/api/finger/activity/getLottoryResultList")
    Observable<DataListValue<ActivityUserVo>> getLottoryResultList(@Field("userId") String userId);

    /**
     * 问卷调查接口
     */
    @GET("/api/finger/questionnaire/listByUserId")
    Observable<DataListValue<QuestionnaireSubjectVo>> listByUserId(@Query("questionnaireId") String voteId,
                                                                    @Query("userId") String userId);

    /**
     * 获取公钥
     */
    @GET("/api/finger/pay/getPublicKey")
    Observable<DataValue<PublicKey>> getPublicKey();

    /**
     * 解密支付密钥
     */
    @GET("/api/finger/pay/decryptPingKey")
    Observable<DataValue<KeyVo>> decryptPingKey(@Query("pingKey") String pingKey);

    /**
     * 获取支付信息
     */
    @GET("/api/finger/pay/getPingPayInfo")
    Observable<DataValue<String>> getPingPayInfo(@Query("chargeId") String chargeId);


    /**
     * 保存账单记录
     */
    @FormUrlEncoded
    @POST("/api/finger/pay/saveChargeRecord")
    Observable<ReturnValue> saveChargeRecord(@Field("chargeId") String chargeId);

    /**
     * 获取支付凭证
     */
    @FormUrlEncoded
    @POST("/api/finger/pay/obtainPaymentCredentials")
    Observable<DataValue<Charge>> obtainPaymentCredentials(@Field("channel") String channel,
                                                           @Field("orderNo") String orderNo,
                                                           @Field("amount") Double amount,
                                                           @Field("goodsTitle") String goodsTitle,
                                                           @Field("goodsDescribe") String goodsDescribe,
                                                           @Field("clientIp") String clientIp,
                                                           @Field("productId") String productId,
                                                           @Field("projectId") String projectId,
                                                           @Field("houseNum") String houseNum,
                                                           @Field("yearofmonth") String yearOfMonth,
                                                           @Field("custGlobalId") String custGlobalId,
                                                           @Field("boxGlobalId") String boxGlobalId);

    /**
     * 查询项目的收款账户
     */
    @GET("/api/finger/project/listPaymentAccount")
    Observable<DataListValue<PayAccountVo>> listPaymentAccount(@Query("projectCode") String projectCode);

    /**
     *  获取欠费列表和余额
     */
    @FormUrlEncoded
    @POST("/api/finger/fee/getBalanceAndNotPay")
    Observable<DataValue<FeeNotPayVo>> getBalanceAndNotPay(@Field("projectId") String projectId,
                                                                @Field("houseNum") String houseNum,
                                                                @Field("meterType") String feeNum);

    /**
     * 查询未缴费数量
     */
    @GET("/api/finger/fee/getUnpaidNumCount")
    Observable<DataValue<Integer>> getUnpaidNumCount(@Query("projectId") String projectId,
                                                     @Query("houseNum") String houseNum);

    /**
     * 获取当前用量
     */
    @FormUrlEncoded
    @POST("/api/finger/fee/getCurrNumList")
    Observable<DataListValue<CurrNumVo>> getCurrNumList(@Field("projectId") String projectId,
                                                                 @Field("houseNum") String houseNum,
                                                                 @Field("meterType") String meterType);

    /**
     * 月度费用接口
     */
    @FormUrlEncoded
    @POST("/api/finger/fee/getMonthFeeSumList")
    Observable<DataListValue<MothFeeVo>> getMonthFeeSumList(@Field("projectId") String projectId,
                                                        @Field("houseNum") String houseNum,
                                                        @Field("meterType") String meterType);

    /**
     *  月度具体费用接口
     */
    @FormUrlEncoded
    @POST("/api/finger/fee/getMonthFeeItemList")
    Observable<DataListValue<MothFeeItemVo>> getMonthFeeItemList(@Field("projectId") String projectId,
                                                            @Field("houseNum") String houseNum,
                                                            @Field("yearofmonth") String yearOfMonth);


    /**
     * 更新浏览次数和浏览时间
     */
    @FormUrlEncoded
    @POST("/api/finger/fee/updateBrowseNumAndBowseTime")
    Observable<ReturnValue> updateBrowseNumAndBowseTime(@Field("feeNoticeDetailId") String feeNoticeDetailId);


    /**
     * 查询消息记录未读数
     */
    @GET("/api/finger/msg/getUnreadCountOfMsgRecord")
    Observable<DataListValue<UnreadNumberVo>> getUnreadCountOfMsgRecord(@Query("userId") String userId);

    /**
     * 按业务类型更新消息记录
     */
    @FormUrlEncoded
    @POST("/api/finger/msg/updateMsgRecordOfBusinessType")
    Observable<ReturnValue> updateMsgRecordOfBusinessType(@Field("userId") String userId,
                                                          @Field("businessType") String businessType);

    /**
     * 按业务ID更新消息记录
     */
    @FormUrlEncoded
    @POST("/api/finger/msg/updateMsgRecordOfBusinessId")
    Observable<ReturnValue> updateMsgRecordOfBusinessId(@Field("userId") String userId,
                                                          @Field("businessId") String businessId);

    /**
     * 分页查询消息记录
     */
    @FormUrlEncoded
    @POST("/api/finger/msg/getMsgRecordPage")
    Observable<DataPageValue<MsgRecordVo>> getMsgRecordPage(@Field("userId") String userId,
                                                            @Field("businesstype") String businessType,
                                                            @Field("projectId") String projectId,
                                                            @Field("houseNum") String houseNum,
                                                            @Field("page") Integer page,
                                                            @Field("pageSize") Integer pageSize);

    /**
     * 查询门禁设备。
     */
    @GET("/api/finger/guard/getGuardDevice")
    Observable<DataValue<GuardDeviceVo>> getGuardDevice(@Query("guardDeviceSn") String guardDeviceSn);

    /**
     * 检查门禁设备连接状态。
     */
    @GET("/api/finger/guard/connect")
    Observable<DataValue<Boolean>> connect(@Query("guardDeviceId") String guardDeviceId);

    /**
     * 查询用户卡列表
     */
    @GET("/api/finger/guard/getCardListBycustGlobalId")
    Observable<DataListValue<CardInfoListVo>> getCardListBycustGlobalId(@Query("custGlobalId") String custGlobalId);

    /**
     * 查询用户无卡列表
     */
    @GET("/api/finger/guard/getNoneCardList")
    Observable<DataListValue<ProjectCardApplyVo>> getNoneCardList(@Query("custGlobalId") String custGlobalId);

    /**
     * 查询用户待领卡列表
     */
    @GET("/api/finger/guard/getCardResident")
    Observable<DataListValue<ProjectCardApplyVo>> getCardResident(@Query("custGlobalId") String custGlobalId);


    /**
     * 查询用户对应项目的用户卡
     */
    @GET("/api/finger/guard/getHouseUserList")
    Observable<DataListValue<UserCardInfoVo>> getHouseUserList(@Query("projectId") String projectId,
                                                                 @Query("custGlobalId") String custGlobalId,
                                                                 @Query("userId") String userId);


    /**
     * 开门。
     */
    @FormUrlEncoded
    @POST("/api/finger/guard/openDoor")
    Observable<DataValue<String>> openDoor(@Field("guardDeviceId") String guardDeviceId,
                                       @Field("householderId") String householderId,
                                       @Field("householdType") String householdType,
                                       @Field("openType") String openType);

    /**
     * 通过custGlobalId开门。
     */
    @FormUrlEncoded
    @POST("/api/finger/guard/openDoorByCustGlobalId")
    Observable<DataValue<String>> openDoorByCustGlobalId(@Field("guardDeviceId") String guardDeviceId,
                                                         @Field("openType") String openType,
                                                         @Field("custGlobalId") String custGlobalId);

    /**
     * 查询总未读数。
     */
    @GET("/api/finger/project/getOverAllUnreadCount")
    Observable<DataValue<Integer>> getOverAllUnreadCount(@Query("projectId") String projectId,
                                                          @Query("groupId") String groupId,
                                                          @Query("userId") String userId,
                                                          @Query("phone") String phone,
                                                          @Query("houseNum") String houseNum);

    /**
     * 查询问卷未读数。
     */
    @GET("/api/finger/questionnaire/getUnreadCountOfQuestionnaire")
    Observable<DataValue<Long>> getUnreadCountOfQuestionnaire(@Query("projectId") String projectId,
                                                          @Query("buildingId") String buildingId,
                                                          @Query("userId") String userId,
                                                          @Query("type") String type,
                                                          @Query("questionnaireType") String questionnaireType);

    /**
     * Sends a GET with only custGlobalId in the query string and expects a list wrapper of
     * ProjectAndCameraNumberVo rather than a single value or a page. Retrofit leaves out a query
     * parameter whose value is null, so a null custGlobalId reaches the server as a request with
     * no parameter at all, not as the text "null". Because the path starts with a slash, Retrofit
     * resolves it from the host root of the base URL and drops any path segment the base URL
     * carries; this holds for every endpoint in the interface.
     */
    @GET("/api/finger/publicCamera/getProjectAndCameraNumber")
    Observable<DataListValue<ProjectAndCameraNumberVo>> getProjectAndCameraNumber(@Query("custGlobalId")String custGlobalId);

    @GET("/api/finger/publicCamera/getProjectPublicCameraList")
    Observable<DataPageValue<PublicCameraVo>> getProjectPublicCameraList(@Query("projectId")String projectId,
                                                                         @Query("currentPage")Integer currentPage,
                                                                         @Query("pageSize")Integer pageSize);

    /**
     * Takes exactly the same arguments in the same order as listGrantedPublicCamera below, and
     * both return DataPageValue of PublicCameraVo. Only the path string tells the two requests
     * apart. If the two paths were swapped or mistyped, the code would still compile and callers
     * would silently receive the other camera set. When both methods share one adapter, keep
     * projectId and custGlobalId in this order, because both arguments are plain Strings and the
     * compiler cannot catch a swap.
     */
    @GET("/api/finger/publicCamera/listUnGrantPublicCamera")
    Observable<DataPageValue<PublicCameraVo>> listUnGrantPublicCamera(@Query("projectId")String projectId,
                                                                      @Query("custGlobalId")String custGlobalId,
                                                                      @Query("currentPage")Integer currentPage,
                                                                      @Query("pageSize")Integer pageSize);

    /**
     * This is the counterpart of listUnGrantPublicCamera, with the same query names (projectId,
     * custGlobalId, currentPage, pageSize) and the same return type. Any change to the paging
     * arguments of one should be made in both so callers can treat them alike.
     */
    @GET("/api/finger/publicCamera/listGrantedPublicCamera")
    Observable<DataPageValue<PublicCameraVo>> listGrantedPublicCamera(@Query("projectId")String projectId,
                                                                      @Query("custGlobalId")String custGlobalId,
                                                                      @Query("currentPage")Integer currentPage,
                                                                      @Query("pageSize")Integer pageSize);

    /**
     * Posts a form body with cameraId, custGlobalId, startDate and endDate, all as Strings. The
     * client does not check date format or ordering, so a start date after the end date is sent
     * exactly as given and only the server's reply can reject it. The response is a bare
     * ReturnValue, with no data member, so it carries no created record.
     */
    @FormUrlEncoded
    @POST("/api/finger/publicCamera/createPublicCameraGrantApply")
    Observable<ReturnValue> createPublicCameraGrantApply(@Field("cameraId")String cameraId,
                                                         @Field("custGlobalId")String custGlobalId,
                                                         @Field("startDate")String startDate,
                                                         @Field("endDate")String endDate);

    /**
     * Uses the same paging names as the other publicCamera endpoints (currentPage, pageSize) and
     * filters by projectId and custGlobalId. Results come back as DataPageValue of
     * PublicCameraGrantApplyVo, the same element type that createPublicCameraGrantApply's form
     * fields describe. Null arguments are dropped from the query string instead of being sent
     * empty.
     */
    @GET("/api/finger/publicCamera/listPublicCameraGrantApply4User")
    Observable<DataPageValue<PublicCameraGrantApplyVo>> listPublicCameraGrantApply4User(@Query("projectId")String projectId
    					,@Query("custGlobalId")String custGlobalId
    					,@Query("currentPage")Integer currentPage
    					,@Query("pageSize")Integer pageSize);

    /**
     * 查询家庭的消防设备
     */
    @FormUrlEncoded
    @POST("/api/finger/device/listFireDeviceByFamily")
    Observable<DataPageValue<DeviceVo>> listFireDeviceByFamily(@Field("familyId")String familyId,
                                                               @Field("type")String type,
                                                               @Field("currPage")Integer currentPage,
                                                               @Field("pageSize")Integer pageSize);

    /**
     * 上传照片
     */
    @FormUrlEncoded
    @POST("/api/finger/guard/lqhUpload")
    Observable<DataValue<String>> lqhUpload(@Field("deviceId")String deviceId,
                                            @Field("houseNum")String houseNum,
                                            @Field("photoFile")String photoFile);

    /**
     * 查询门禁密码
     */
    @GET("/api/finger/guard/getGuardPassword")
    Observable<DataValue<String>> getGuardPassword(@Query("projectId")String projectId,
                                                   @Query("houseNum")String houseNum,
                                                   @Query("householderId")String householderId,
                                                   @Query("householdType")String householdType,
                                                   @Query("deviceId")String deviceId);

    /**
     * 设置默认门禁设备
     */
    @FormUrlEncoded
    @POST("/api/finger/guard/setPrivilegeDefDevice")
    Observable<DataValue<Boolean>> setPrivilegeDefDevice(@Field("privilegeId")String privilegeId);

    /**
     * 查询蓝牙开门密码
     */
    @GET("/api/finger/guard/listBuletoothPassword")
    Observable<DataListValue<DevicePasswordVo>> listBuletoothPassword(@Query("custGlobalId")String custGlobalId);

    /**
     * 获得门禁权限下的门禁设备
     */
    @GET("/api/finger/guard/getPrivilegeDeviceList")
    Observable<DataListValue<PrivilegeDeviceVo>> getPrivilegeDeviceList(@Query("householderId")String householderId,
                                                                         @Query("householdType")String householdType,
                                                                         @Query("guardType")String guardType);

    /**
     * 通过custGlobalId获得有权限的门禁设备
     */
    @GET("/api/finger/guard/findPrivilegeDeviceList")
    Observable<DataListValue<PrivilegeDeviceVo>> findPrivilegeDeviceList(@Query("custGlobalId")String custGlobalId,
                                                                          @Query("guardType")String guardType);

    /**
     * 查询默认设备
     */
    @GET("/api/finger/guard/getPrivilegeDefDevice")
    Observable<DataValue<PrivilegeDeviceVo>> getPrivilegeDefDevice(@Query("householderId")String householderId,
                                                                   @Query("householdType")String householdType);

    /**
     * 推送通知
     */
    @FormUrlEncoded
    @POST("/api/finger/guard/psUpNotice")
    Observable<ReturnValue> psUpNotice(@Field("vender")String vender,
                                       @Field("type")String type);


    /**
     * 查询我的开门记录
     */
    @GET("/api/finger/guard/listMyOpenLog")
    Observable<DataListValue<GuardOpenLogVo>> listMyOpenLog(@Query("custGlobalId") String custGlobalId,
                                                            @Query("currentPage") Integer currentPage,
                                                            @Query("pageSize") Integer pageSize);

    /**
     * 查询全小区开门记录
     */
    @GET("/api/finger/guard/getProjectOpenLogList")
    Observable<DataListValue<GuardOpenLogVo>> getProjectOpenLogList(@Query("projectId") String projectId,
                                                                        @Query("currentPage") Integer currentPage,
                                                                        @Query("pageSize") Integer pageSize);

    /**
     * 提交门禁卡申请
     */
    @FormUrlEncoded
    @POST("/api/finger/guard/rptCardApply")
    Observable<ReturnValue> rptCardApply(@Field("custGlobalId")String custGlobalId,
                                         @Field("projectId")String projectId,
                                         @Field("applyCustGlobalId")String applyCustGlobalId);

    /**
     * 保存开门记录
     */
    @FormUrlEncoded
    @POST("/api/finger/guard/saveOpenDoorRecord")
    Observable<ReturnValue> saveOpenDoorRecord(@Field("jsonData")String  jsonData);


    /**
     * 更新排序
     */
    @FormUrlEncoded
    @POST("/api/finger/guard/updateSort")
    Observable<ReturnValue> updateSort(@Field("strJson")String  strJson);

    /**
     * 呼叫管理处
     */
    @FormUrlEncoded
    @POST("/api/finger/guard/callMgOffice")
    Observable<ReturnValue> callMgOffice(@Field("deviceSn")String deviceSn,
                                         @Field("houseNum")String houseNum);

    /**
     * 保存物管门禁记录
     */
    @FormUrlEncoded
    @POST("/api/finger/guard/saveAdministratorOpenDoorRecord")
    Observable<ReturnValue> saveAdministratorOpenDoorRecord(@Field("deviceSn")String deviceSn,
                                                            @Field("staffId")String staffId,
                                                            @Field("createTime")String createTime);

    /**
     * 查询物业人员开门记录
     */
    @GET("/api/finger/guard/findProjectAdministratorOpenDoorRecord")
    Observable<DataListValue<GuardOpenLogVo>> findProjectAdministratorOpenDoorRecord(@Query("staffId")String staffId,
                                                                                    @Query("page")Integer page,
                                                                                    @Query("pageSize")Integer pageSize);

    /**
     * 保存刷卡开门记录
     */
    @FormUrlEncoded
    @POST("/api/finger/guard/saveRptOpenDoorRecord")
    Observable<ReturnValue> saveRptOpenDoorRecord(@Field("deviceSn")String deviceSn,
                                                  @Field("cardSn")String cardSn,
                                                  @Field("createTime")String createTime);

    /**
     * 分页查询门禁设备的权限卡
     */
    @FormUrlEncoded
    @POST("/api/finger/guard/listPrivilegeCard")
    Observable<DataListValue<GuardCardVo>> listPrivilegeCard(@Field("deviceSn")String deviceSn,
                                                             @Field("pageNo")Integer pageNo,
                                                             @Field("pageSize")Integer pageSize);

    /**
     * hk开门记录上传
     */
    @FormUrlEncoded
    @POST("/api/finger/guard/hkRollBack")
    Observable<ReturnValue> hkRollBack(@Field("openType")String openType,
                                       @Field("deviceCustGlobalId")String deviceCustGlobalId,
                                       @Field("cardNo")String cardNo,
                                       @Field("empNo")String empNo);

    /**
     * HK返回信息推送
     */
    @FormUrlEncoded
    @POST("/api/finger/guard/hkRollBackMsg")
    Observable<ReturnValue> hkRollBackMsg(@Field("deviceGlobalId")String deviceGlobalId,
                                          @Field("sn")String sn,
                                          @Field("status")String status,
                                          @Field("type")String type,
                                          @Field("resultDesc")String resultDesc);

    /**
     * HK推送消息
     */
    @GET("/api/finger/guard/hkRollBackPushMsg")
    Observable<ReturnValue> hkRollBackPushMsg(@Query("deviceGlobalId")String deviceGlobalId,
                                      @Query("msg")String msg,
                                      @Query("cardNo")String cardNo,
                                      @Query("real")String real);

    /**
     * 同步卡信息
     */
    @FormUrlEncoded
    @POST("/api/finger/guard/sysCardInfo")
    Observable<ReturnValue> sysCardInfo(@Field("deviceSn")String deviceSn);

    /**
     * 更新卡状态
     */
    @FormUrlEncoded
    @POST("/api/finger/guard/updateCardInfo")
    Observable<ReturnValue> updateCardInfo(@Field("cardId")String cardId,
                                           @Field("custGlobalId")String custGlobalId,
                                           @Field("status")String status);

    /**
     * 给住户发卡
     */
    @FormUrlEncoded
    @POST("/api/finger/guard/giveCardByResident")
    Observable<ReturnValue> giveCardByResident(@Field("userId")String userId,
                                               @Field("userType")String userType,
                                               @Field("cardId")String cardId);

    /**
     * 获取人脸照片
     */
    @GET("/api/finger/user/getUserFace")
    Observable<DataValue<CustomerFaceVo>> getUserFace(@Query("projectCode")String projectCode,
                                                      @Query("custGlobalId")String custGlobalId);

    /**
     * 上传人脸照片
     */
    @FormUrlEncoded
    @POST("/api/finger/user/uploadUserFace")
    Observable<ReturnValue> uploadUserFace(@Field("projectCode")String projectCode,
                                               @Field("custGlobalId")String custGlobalId,
                                               @Field("faceUrl")String faceUrl);

    /**
     * 同步人脸照片
     */
    @FormUrlEncoded
    @POST("/api/finger/user/syncUserFace")
    Observable<ReturnValue> syncUserFace(@Field("projectCode")String projectCode,
                                         @Field("custGlobalId")String custGlobalId);

    /**
     * 删除人脸照片
     */
    @GET("/api/finger/user/deleteUserFace")
    Observable<ReturnValue> deleteUserFace(@Query("custGlobalId")String custGlobalId);

    /**
     * 小区相关信息查询
     */
    @GET("/api/finger/project/getProject")
    Observable<DataValue<ProjectVo>> getProject(@Query("projectId")String projectId);



}
