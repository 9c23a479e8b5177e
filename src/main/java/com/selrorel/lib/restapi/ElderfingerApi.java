/*
 * Declares the client side of an HTTP API as Retrofit annotations, with one abstract method per
 * server endpoint, each returning an RxJava 1 Observable of a response wrapper. The wrapper shows
 * what comes back: ReturnValue when no payload is read, DataValue for one object, DataListValue
 * for a list and DataPageValue for a page. GET methods carry their arguments as URL query
 * parameters, while methods marked FormUrlEncoded send theirs as an
 * application/x-www-form-urlencoded body. Every path starts with a slash, so Retrofit resolves it
 * against the host of the configured base URL and drops any path the base URL holds. The key the
 * server receives is the string inside each Query or Field annotation, not the Java parameter
 * name, and the methods share no state, so nothing here orders the calls.
 */
package com.selrorel.lib.restapi;

import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.elderfinger.ActivityCommunistVo;
import com.selrorel.lib.restapi.vo.elderfinger.ActivityMsgVo;
import com.selrorel.lib.restapi.vo.elderfinger.ActivitySubject4AppVo;
import com.selrorel.lib.restapi.vo.elderfinger.ActivityUserVo;
import com.selrorel.lib.restapi.vo.elderfinger.ActivityVo;
import com.selrorel.lib.restapi.vo.elderfinger.AfficheIntroductionVo;
import com.selrorel.lib.restapi.vo.elderfinger.AfficheLivelihoodVo;
import com.selrorel.lib.restapi.vo.elderfinger.AfficheMsgVo;
import com.selrorel.lib.restapi.vo.elderfinger.AfficheNotBrowseCountVo;
import com.selrorel.lib.restapi.vo.elderfinger.AfficheSimpleVo;
import com.selrorel.lib.restapi.vo.elderfinger.AfficheTypeVo;
import com.selrorel.lib.restapi.vo.elderfinger.AfficheVo;
import com.selrorel.lib.restapi.vo.elderfinger.AppFriendVo;
import com.selrorel.lib.restapi.vo.elderfinger.AppHomeImageVo;
import com.selrorel.lib.restapi.vo.elderfinger.AppMsgSettingVo;
import com.selrorel.lib.restapi.vo.elderfinger.AppointmentOrderAddrVo;
import com.selrorel.lib.restapi.vo.elderfinger.AppointmentUserVo;
import com.selrorel.lib.restapi.vo.elderfinger.CalculationCycleVo;
import com.selrorel.lib.restapi.vo.elderfinger.CheckinQueueVo;
import com.selrorel.lib.restapi.vo.elderfinger.ConferenceMemRecordVo;
import com.selrorel.lib.restapi.vo.elderfinger.ConferenceMemberVo;
import com.selrorel.lib.restapi.vo.elderfinger.ConferenceSeasonVo;
import com.selrorel.lib.restapi.vo.elderfinger.CscSuggestionDetailsBo;
import com.selrorel.lib.restapi.vo.elderfinger.CscSuggestionsPageBo;
import com.selrorel.lib.restapi.vo.elderfinger.CuserVo;
import com.selrorel.lib.restapi.vo.elderfinger.CustomerVo;
import com.selrorel.lib.restapi.vo.elderfinger.DoctorSuggestVo;
import com.selrorel.lib.restapi.vo.elderfinger.DoctorUserVo;
import com.selrorel.lib.restapi.vo.elderfinger.EventConsultVo;
import com.selrorel.lib.restapi.vo.elderfinger.EventReportVo;
import com.selrorel.lib.restapi.vo.elderfinger.FamilyCareVo;
import com.selrorel.lib.restapi.vo.elderfinger.FormVo;
import com.selrorel.lib.restapi.vo.elderfinger.HealthCallHelpVo;
import com.selrorel.lib.restapi.vo.elderfinger.HealthGrantauthVo;
import com.selrorel.lib.restapi.vo.elderfinger.HelpRecordAuditVo;
import com.selrorel.lib.restapi.vo.elderfinger.HelpRecordVo;
import com.selrorel.lib.restapi.vo.elderfinger.HelpUserVo;
import com.selrorel.lib.restapi.vo.elderfinger.HouseInfoVo;
import com.selrorel.lib.restapi.vo.elderfinger.LoginUserVo;
import com.selrorel.lib.restapi.vo.elderfinger.MsgBrowseUserVo;
import com.selrorel.lib.restapi.vo.elderfinger.MsgBrowseVo;
import com.selrorel.lib.restapi.vo.elderfinger.MsgBrowseVoteVo;
import com.selrorel.lib.restapi.vo.elderfinger.MsgDataConfigVo;
import com.selrorel.lib.restapi.vo.elderfinger.MsgNoticeVo;
import com.selrorel.lib.restapi.vo.elderfinger.MsgRecordVo;
import com.selrorel.lib.restapi.vo.elderfinger.MsgVoteVo;
import com.selrorel.lib.restapi.vo.elderfinger.NoticeVo;
import com.selrorel.lib.restapi.vo.elderfinger.PageCommunistActivityVo;
import com.selrorel.lib.restapi.vo.elderfinger.ProjectNoticeVo;
import com.selrorel.lib.restapi.vo.elderfinger.ProjectVo;
import com.selrorel.lib.restapi.vo.elderfinger.PropertyStaffVo;
import com.selrorel.lib.restapi.vo.elderfinger.ProprietorSingleHouseVo;
import com.selrorel.lib.restapi.vo.elderfinger.ProprietorVo;
import com.selrorel.lib.restapi.vo.elderfinger.PushedMsgVo;
import com.selrorel.lib.restapi.vo.elderfinger.QuestionMsgVo;
import com.selrorel.lib.restapi.vo.elderfinger.Questionnaire4AppVo;
import com.selrorel.lib.restapi.vo.elderfinger.QuestionnaireSubject4AppVo;
import com.selrorel.lib.restapi.vo.elderfinger.QuestionnaireSubjectVo;
import com.selrorel.lib.restapi.vo.elderfinger.ResidentVo;
import com.selrorel.lib.restapi.vo.elderfinger.SaveCscHandleBo;
import com.selrorel.lib.restapi.vo.elderfinger.StandingBookUserVo;
import com.selrorel.lib.restapi.vo.elderfinger.StandingBookVo;
import com.selrorel.lib.restapi.vo.elderfinger.StatUserOrgNumberBo;
import com.selrorel.lib.restapi.vo.elderfinger.UnreadNumberVo;
import com.selrorel.lib.restapi.vo.elderfinger.UpdateCommunistActivityVo;
import com.selrorel.lib.restapi.vo.elderfinger.User4HealthGrantVo;
import com.selrorel.lib.restapi.vo.elderfinger.UserAuthVo;
import com.selrorel.lib.restapi.vo.elderfinger.UserDeptRoleVo;
import com.selrorel.lib.restapi.vo.elderfinger.UserDynamicnumVo;
import com.selrorel.lib.restapi.vo.elderfinger.UserGroupAgeVo;
import com.selrorel.lib.restapi.vo.elderfinger.UserGroupMemberVo;
import com.selrorel.lib.restapi.vo.elderfinger.UserGroupSexVo;
import com.selrorel.lib.restapi.vo.elderfinger.UserGroupVo;
import com.selrorel.lib.restapi.vo.elderfinger.UserHouseVo;
import com.selrorel.lib.restapi.vo.elderfinger.UserTotalVo;
import com.selrorel.lib.restapi.vo.elderfinger.UserVo;
import com.selrorel.lib.restapi.vo.elderfinger.VisitorVo;
import com.selrorel.lib.restapi.vo.elderfinger.WeiboSupportVo;
import com.selrorel.lib.restapi.vo.elderfinger.WishHelpStatusVo;
import com.selrorel.lib.restapi.vo.elderfinger.WishHelpUserPageVo;
import com.selrorel.lib.restapi.vo.elderfinger.WishHelpUserVo;
import com.selrorel.lib.restapi.vo.elderfinger.WishHelpVo;
import com.selrorel.lib.restapi.vo.elderfinger.WxAppletFormVo;
import com.selrorel.lib.restapi.vo.elderfinger.WxAppletQrVo;
import com.selrorel.lib.restapi.vo.elderfinger.u9884u7ea6u8be6u60c5;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit builds the implementation from these annotations, one request per method. A String
 * argument left null is dropped from the query or form body, while int, long and double arguments
 * are always written, so a zero page goes out as page=0 rather than being omitted. With the RxJava
 * adapter the request is issued on subscription, and transport or HTTP failures reach the
 * subscriber through onError, not as exceptions thrown by the method call itself.
 */
public interface ElderfingerApi {
    /**
     * Unlike most writes here, this activity sign endpoint is a GET, so all four values ride in
     * the query string. A null type or infoId is left out of the URL rather than sent as an empty
     * value, and the untyped ReturnValue carries no activity payload back.
     */
    @GET("/api/finger/activity/activityUserSign")
    Observable<ReturnValue> activityUserSignFromActivityFinger(@Query("custGlobalId") String custGlobalId, @Query("type") String type, @Query("infoId") String infoId, @Query("projectCode") String projectCode);
    /**
     * All fifteen form fields are Strings, including reward, startTime, endTime, duration,
     * longitude and latitude, so the caller formats numbers and times itself; a latitude of 30.25
     * is passed as "30.25". getHelpRecordAuditById reads from the same help path using the id key
     * this method sends first.
     */
    @FormUrlEncoded
    @POST("/api/finger/help/addHelpRecordAudit")
    Observable<ReturnValue> addHelpRecordAuditFromHelpFinger(@Field("id") String id, @Field("title") String title, @Field("description") String description, @Field("type") String type, @Field("reward") String reward, @Field("startTime") String startTime, @Field("endTime") String endTime, @Field("duration") String duration, @Field("street") String street, @Field("community") String community, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("location") String location, @Field("floor") String floor, @Field("custGlobalId") String custGlobalId);

    /**
     * Sends the same four form keys as updateHelpUser under help/user; only the path segment
     * differs. Swapping the two calls therefore changes which server action runs, not the shape of
     * the body. getHelpUser reads back by custGlobalId alone.
     */
    @FormUrlEncoded
    @POST("/api/finger/help/user/addHelpUser")
    Observable<ReturnValue> addHelpUserFromUserHelp(@Field("id") String id, @Field("custGlobalId") String custGlobalId, @Field("userType") String userType, @Field("skill") String skill);

    /**
     * 用户参加活动
     * addUserActivity
     */
    @FormUrlEncoded
    @POST("/api/finger/activity/addUserActivity")
    Observable<DataValue<ActivityUserVo>> addUserActivityFromActivityFinger(@Field("activityId") String activityId, @Field("userId") String userId, @Field("custGlobalId") String custGlobalId, @Field("joinDate") String joinDate, @Field("activityStatus") String activityStatus, @Field("startLongitude") String startLongitude, @Field("startLatitude") String startLatitude, @Field("endLongitude") String endLongitude, @Field("endLatitude") String endLatitude, @Field("distance") String distance, @Field("projectCode") String projectCode, @Field("status") String status);

    /**
     * 用户参加预约
     * addUserAppointment
     */
    @FormUrlEncoded
    @POST("/api/finger/msg/addUserAppointment")
    Observable<DataValue<ActivityUserVo>> addUserAppointmentFromMsgFinger(@Field("activityId") String activityId, @Field("custGlobalId") String custGlobalId, @Field("joinDate") String joinDate, @Field("activityStatus") String activityStatus, @Field("projectCode") String projectCode, @Field("status") String status);

    /**
     * 加入用户群
     * addUserGroup
     */
    @GET("/api/finger/usergroup/addUserGroup")
    Observable<ReturnValue> addUserGroupFromUsergroupFinger(@Query("groupCode") String groupCode, @Query("projectCode") String projectCode, @Query("phone") String phone, @Query("status") String status);

    /**
     * 用户参与班子
     * addUserTeam
     */
    @FormUrlEncoded
    @POST("/api/finger/msg/addUserTeam")
    Observable<ReturnValue> addUserTeamFromMsgFinger(@Field("activityId") String activityId, @Field("custGlobalId") String custGlobalId, @Field("joinDate") String joinDate, @Field("activityStatus") String activityStatus, @Field("projectCode") String projectCode, @Field("status") String status);

    /**
     * 添加访客
     * addVisitor
     */
    @FormUrlEncoded
    @POST("/api/finger/household/addVisitor")
    Observable<DataValue<String>> addVisitorFromHouseholdFinger(@Field("name") String name, @Field("idNum") String idNum, @Field("phone") String phone, @Field("projectId") String projectId, @Field("interviewee") String interviewee, @Field("houseNum") String houseNum, @Field("plateNum") String plateNum, @Field("applicantId") String applicantId, @Field("visitDate") String visitDate, @Field("remark") String remark);

    /**
     * The anonymous flag is a String field, not a boolean, so the caller picks its textual form. A
     * null value leaves the key out of the body entirely rather than sending false.
     */
    @FormUrlEncoded
    @POST("/api/finger/wishHelp/addWishHelpUser")
    Observable<ReturnValue> addWishHelpUserFromWishHelpFinger(@Field("id") String id, @Field("projectId") String projectId, @Field("custGlobalId") String custGlobalId, @Field("anonymous") String anonymous);

    /**
     * 用户申请成为一个项目的用户
     * applyUser
     */
    @FormUrlEncoded
    @POST("/api/finger/cuser/applyUser")
    Observable<DataValue<CuserVo>> applyUserFromCuserFinger(@Field("projectCode") String projectCode, @Field("custGlobalId") String custGlobalId, @Field("userType") int userType, @Field("collectType") int collectType);

    /**
     * Takes only the grant's own id, a different key from the useridGrant and useridRecipient pair
     * that grantHealth sends. Callers must already hold that id, because nothing in this interface
     * derives it from the two user ids.
     */
    @FormUrlEncoded
    @POST("/api/finger/health/cancelHealthGrant")
    Observable<ReturnValue> cancelHealthGrantFromHealthFinger(@Field("healthGrantauthId") String healthGrantauthId);

    /**
     * 上传兑换卡券
     * cardvolume
     */
    @FormUrlEncoded
    @POST("/api/finger/user/cardvolume")
    Observable<ReturnValue> cardvolumeFromUserFinger(@Field("cardvolumeId") String cardvolumeId, @Field("status") String status, @Field("createDate") String createDate);

    /**
     * 通知资讯已经被查看
     * checkInformationRelease
     */
    @FormUrlEncoded
    @POST("/api/finger/msg/checkInformationRelease")
    Observable<ReturnValue> checkInformationReleaseFromMsgFinger(@Field("infoId") String infoId, @Field("infoCode") int infoCode, @Field("msgType") String msgType, @Field("projectCode") String projectCode, @Field("custGlobalId") String custGlobalId);

    /**
     * 根据楼盘ID判断业主的认证状态
     * checkProrietorStatus
     */
    @FormUrlEncoded
    @POST("/api/finger/household/checkProrietorStatus")
    Observable<ReturnValue> checkProrietorStatusFromHouseholdFinger(@Field("proprietorId") String proprietorId, @Field("userId") String userId, @Field("projectId") String projectId, @Field("houseId") String houseId);

    /**
     * 判断用户是否有该模块权限
     * checkUserAuth
     */
    @FormUrlEncoded
    @POST("/api/finger/user/checkUserAuth")
    Observable<ReturnValue> checkUserAuthFromUserFinger(@Field("custGlobalId") String custGlobalId, @Field("roleName") String roleName);

    /**
     * A GET with no arguments and no query string. The Observable emits only the ReturnValue
     * wrapper, so any outcome has to be read from that wrapper's fields.
     */
    @GET("/api/finger/wxApplet/clearTime")
    Observable<ReturnValue> clearTimeFromWxAppletFinger();

    /**
     * 提交问卷
     * commitQuestionnaire
     */
    @FormUrlEncoded
    @POST("/api/finger/questionnaire/commitQuestionnaire")
    Observable<ReturnValue> commitQuestionnaireFromQuestionnaireFinger(@Field("questionnaireId") String questionnaireId, @Field("userId") String userId);

    /**
     * confirmFinish, startHelp, finishHelp and receiveHelp are independent GETs keyed by the same
     * record id. Nothing in this interface orders them, so a caller that needs several of them in
     * sequence must chain the Observables itself, for example with flatMap.
     */
    @GET("/api/finger/help/confirmFinish")
    Observable<ReturnValue> confirmFinishFromHelpFinger(@Query("id") String id);

    /**
     * 创建活动
     * createActivity
     */
    @FormUrlEncoded
    @POST("/api/finger/activity/createActivity")
    Observable<ReturnValue> createActivityFromActivityFinger(@Field("activityId") String activityId, @Field("img") String img, @Field("peopleNumber") String peopleNumber, @Field("consumption") String consumption, @Field("range") String range, @Field("gatherAddress") String gatherAddress, @Field("detailedAddress") String detailedAddress, @Field("content") String content, @Field("activityStatus") String activityStatus, @Field("startDate") String startDate, @Field("endDate") String endDate, @Field("gatherDate") String gatherDate, @Field("title") String title, @Field("type") String type);

    /**
     * 发布通知公告
     * createAffiche
     */
    @FormUrlEncoded
    @POST("/api/finger/notice/createAffiche")
    Observable<ReturnValue> createAfficheFromNoticeFinger(@Field("afficheId") String afficheId, @Field("title") String title, @Field("releaseTime") String releaseTime, @Field("source") String source, @Field("type") String type, @Field("content") String content);

    /**
     * 添加好友
     * createAppFriend
     */
    @FormUrlEncoded
    @POST("/api/finger/user/createAppFriend")
    Observable<ReturnValue> createAppFriendFromUserFinger(@Field("userId") String userId, @Field("friendId") String friendId);

    /**
     * 浏览记录
     * createBrowse
     */
    @FormUrlEncoded
    @POST("/api/finger/browse/createBrowse")
    Observable<ReturnValue> createBrowseFromBrowseFinger(@Field("custGlobalId") String custGlobalId, @Field("infoId") String infoId, @Field("type") String type, @Field("msgType") String msgType, @Field("count") String count, @Field("projectCode") String projectCode, @Field("result") String result, @Field("parentUserId") String parentUserId, @Field("pageId") String pageId, @Field("informationType") String informationType, @Field("informationSubType") String informationSubType, @Field("columnCode") String columnCode, @Field("orgCode") String orgCode);

    /**
     * 用户签到
     * createCheckinQueue
     */
    @FormUrlEncoded
    @POST("/api/finger/household/createCheckinQueue")
    Observable<DataValue<CheckinQueueVo>> createCheckinQueueFromHouseholdFinger(@Field("projectId") String projectId, @Field("houseId") String houseId, @Field("userId") String userId);

    /**
     * 评价处理者
     * createEventAccepterEval
     */
    @FormUrlEncoded
    @POST("/api/finger/event/createEventAccepterEval")
    Observable<ReturnValue> createEventAccepterEvalFromEventFinger(@Field("eventId") String eventId, @Field("accepterLikes") String accepterLikes, @Field("timeliness") String timeliness, @Field("level") String level, @Field("attitude") String attitude, @Field("result") String result);

    /**
     * 问题咨询
     * createEventConsult
     */
    @FormUrlEncoded
    @POST("/api/finger/event/createEventConsult")
    Observable<ReturnValue> createEventConsultFromEventFinger(@Field("eventId") String eventId, @Field("content") String content, @Field("creatorName") String creatorName);

    /**
     * 提交事件
     * createEventReport
     */
    @FormUrlEncoded
    @POST("/api/finger/event/createEventReport")
    Observable<ReturnValue> createEventReportFromEventFinger(@Field("projectId") String projectId, @Field("location") String location, @Field("houseNum") String houseNum, @Field("content") String content, @Field("phone") String phone, @Field("picUrl") String picUrl, @Field("reporterName") String reporterName, @Field("proprietorName") String proprietorName, @Field("infoType") String infoType, @Field("eventType") String eventType, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("userPic") String userPic, @Field("title") String title);

    /**
     * Sender and recipient are both identified by mobile strings. The stored records can be paged
     * by phone through findByMobileSend and findByMobileRecipient, which take page and pageSize as
     * ints.
     */
    @FormUrlEncoded
    @POST("/api/finger/health/createFamilyCare")
    Observable<ReturnValue> createFamilyCareFromHealthFinger(@Field("content") String content, @Field("mobileSend") String mobileSend, @Field("mobileRecipient") String mobileRecipient, @Field("custGlobalId") String custGlobalId);

    /**
     * 保存formId
     * createFormId
     */
    @FormUrlEncoded
    @POST("/api/finger/wxApplet/createFormId")
    Observable<ReturnValue> createFormIdFromWxAppletFinger(@Field("appletCode") String appletCode, @Field("custGlobalId") String custGlobalId, @Field("formId") String formId, @Field("oemCode") String oemCode);

    /**
     * 创建奖品
     * createPrize
     */
    @FormUrlEncoded
    @POST("/api/finger/activity/createPrize")
    Observable<ReturnValue> createPrizeFromActivityFinger(@Field("title") String title, @Field("prizeId") String prizeId, @Field("number") String number, @Field("prizeUrl") String prizeUrl, @Field("content") String content, @Field("type") String type, @Field("titleImg") String titleImg, @Field("integrate") String integrate);

    /**
     * Thirteen String form fields, among them createDate, handleDate and handleStatus, so dates
     * and status codes are formatted by the caller. reportId is the same key that getReport sends
     * as a query parameter.
     */
    @FormUrlEncoded
    @POST("/api/finger/event/createReport")
    Observable<ReturnValue> createReportFromEventFinger(@Field("title") String title, @Field("type") String type, @Field("street") String street, @Field("community") String community, @Field("img") String img, @Field("content") String content, @Field("createDate") String createDate, @Field("handleDate") String handleDate, @Field("handleStatus") String handleStatus, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("userId") String userId, @Field("reportId") String reportId);

    /**
     * 创建租客意见
     * createResidentFeedback
     */
    @FormUrlEncoded
    @POST("/api/finger/user/createResidentFeedback")
    Observable<ReturnValue> createResidentFeedbackFromUserFinger(@Field("houseId") String houseId, @Field("residentId") String residentId, @Field("isProprietor") String isProprietor, @Field("content") String content);

    /**
     * 感谢信
     * createThankMsg
     */
    @FormUrlEncoded
    @POST("/api/finger/wishHelp/createThankMsg")
    Observable<ReturnValue> createThankMsgFromWishHelpFinger(@Field("id") String id, @Field("projectId") String projectId, @Field("custGlobalId") String custGlobalId, @Field("thankMsg") String thankMsg);

    /**
     * 创建用户权限
     * createUserAuth
     */
    @FormUrlEncoded
    @POST("/api/finger/user/createUserAuth")
    Observable<ReturnValue> createUserAuthFromUserFinger(@Field("name") String name, @Field("nickName") String nickName, @Field("custGlobalId") String custGlobalId, @Field("houseHoldType") String houseHoldType, @Field("projectId") String projectId, @Field("idType") String idType, @Field("idNum") String idNum, @Field("address") String address, @Field("avatarUrl") String avatarUrl, @Field("sex") String sex, @Field("idReverseUrl") String idReverseUrl, @Field("idFontUrl") String idFontUrl, @Field("age") int age, @Field("birthday") String birthday);

    /**
     * 提交描述类问题的回答
     * createVotesByProjectCode
     */
    @FormUrlEncoded
    @POST("/api/finger/activity/createVotesByProjectCode")
    Observable<ReturnValue> createVotesByProjectCodeFromActivityFinger(@Field("projectCode") String projectCode, @Field("custGlobalId") String custGlobalId, @Field("subjectId") String subjectId, @Field("subjectItemid") String subjectItemid, @Field("result") String result);

    /**
     * 提交描述类问题的回答
     * createVotesByProjectCode
     */
    @FormUrlEncoded
    @POST("/api/finger/questionnaire/createVotesByProjectCode")
    Observable<ReturnValue> createVotesByProjectCodeFromQuestionnaireFinger(@Field("projectCode") String projectCode, @Field("custGlobalId") String custGlobalId, @Field("subjectId") String subjectId, @Field("subjectItemid") String subjectItemid, @Field("result") String result);

    /**
     * 自定义问卷
     * createVotesCustom
     */
    @FormUrlEncoded
    @POST("/api/finger/activity/createVotesCustom")
    Observable<ReturnValue> createVotesCustomFromActivityFinger(@Field("projectCode") String projectCode, @Field("custGlobalId") String custGlobalId, @Field("subjectId") String subjectId, @Field("subjectItemid") String subjectItemid, @Field("result") String result, @Field("itype") int itype, @Field("activityId") String activityId, @Field("projectId") String projectId, @Field("userName") String userName, @Field("sex") String sex, @Field("age") int age, @Field("mobile") String mobile, @Field("idNum") String idNum, @Field("userName2") String userName2, @Field("mobile2") String mobile2, @Field("idNum2") String idNum2, @Field("userName3") String userName3, @Field("mobile3") String mobile3, @Field("idNum3") String idNum3);

    /**
     * 提交调查问卷调查
     * createVotes
     */
    @FormUrlEncoded
    @POST("/api/finger/questionnaire/createVotes")
    Observable<ReturnValue> createVotesFromQuestionnaireFinger(@Field("projectId") String projectId, @Field("userId") String userId, @Field("subjectId") String subjectId, @Field("subjectItemid") String subjectItemid, @Field("result") String result);

    /**
     * The path segment is spelled createWiheHelp, matching updateWiheHelp, and the request text
     * goes in a field named context. Changing either literal changes the request the server
     * receives.
     */
    @FormUrlEncoded
    @POST("/api/finger/wishHelp/createWiheHelp")
    Observable<ReturnValue> createWiheHelpFromWishHelpFinger(@Field("type") String type, @Field("projectId") String projectId, @Field("custGlobalId") String custGlobalId, @Field("context") String context, @Field("picUrl") String picUrl);

    /**
     * 创建用于小程序相关的二维码
     * createWxAppletQr
     */
    @FormUrlEncoded
    @POST("/api/finger/wxApplet/createWxAppletQr")
    Observable<DataValue<WxAppletQrVo>> createWxAppletQrFromWxAppletFinger(@Field("type") String type, @Field("value") String value, @Field("width") String width, @Field("generateType") String generateType, @Field("appletCode") String appletCode);

    /**
     * 用户访问信息
     * dailyRetain
     */
    @POST("/api/finger/wxAppletStatistics/dailyRetain")
    Observable<ReturnValue> dailyRetainFromWxAppletStatisticsFinger();

    /**
     * 数据记录列表
     * dataRecordList
     */
    @GET("/api/finger/reservecycleControlle/dataRecordList")
    Observable<DataPageValue<u9884u7ea6u8be6u60c5>> dataRecordListFromReservecycleControlleFinger(@Query("projectCode") String projectCode, @Query("custGlobalId") String custGlobalId, @Query("status") String status, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 删除动态业务
     * delDynamicBusi
     */
    @FormUrlEncoded
    @POST("/api/finger/formController/delDynamicBusi")
    Observable<ReturnValue> delDynamicBusiFromFormControllerFinger(@Field("dynamicId") String dynamicId);

    /**
     * 删除记录列表
     * delFileGroup
     */
    @FormUrlEncoded
    @POST("/api/finger/fileUpload/delFileGroup")
    Observable<ReturnValue> delFileGroupFromFileUploadFinger(@Field("groupId") long groupId);

    /**
     * Paired with the GET at standingbook/user/delInfo: both take a long id but target different
     * paths. The getInfo pair shows the same split, returning StandingBookVo here and
     * StandingBookUserVo under user, so an id should go to the variant whose list it came from.
     */
    @GET("/api/finger/standingbook/delInfo")
    Observable<ReturnValue> delInfoFromStandingbookFinger(@Query("id") long id);

    /**
     * The id is a long primitive, so it is always present in the URL; a value of 0 is sent as id=0
     * rather than omitted.
     */
    @GET("/api/finger/standingbook/user/delInfo")
    Observable<ReturnValue> delInfoFromUserStandingbook(@Query("id") long id);

    /**
     * 删除表单列表
     * delList
     */
    @FormUrlEncoded
    @POST("/api/finger/wxApplet/delList")
    Observable<ReturnValue> delListFromWxAppletFinger(@Field("ids") String ids);

    /**
     * 按照ID删除相关的一个表单数据
     * delOne
     */
    @GET("/api/finger/wxApplet/delOne")
    Observable<ReturnValue> delOneFromWxAppletFinger(@Query("id") String id);

    /**
     * 删除用户群
     * delUserGroup
     */
    @GET("/api/finger/usergroup/delUserGroup")
    Observable<ReturnValue> delUserGroupFromUsergroupFinger(@Query("groupCode") String groupCode, @Query("custGlobalId") String custGlobalId);

    /**
     * 删除好友
     * deleteAppFriend
     */
    @FormUrlEncoded
    @POST("/api/finger/user/deleteAppFriend")
    Observable<ReturnValue> deleteAppFriendFromUserFinger(@Field("userId") String userId, @Field("friendId") String friendId);

    /**
     * 删除浏览记录
     * deleteBrowse
     */
    @FormUrlEncoded
    @POST("/api/finger/browse/deleteBrowse")
    Observable<ReturnValue> deleteBrowseFromBrowseFinger(@Field("id") String id);

    /**
     * Season ids are long here and in findByConfereSeason, selectConferenceMember and
     * updateConfernceSeason, but selectShare and updateShare take seasonId as a String. Callers
     * therefore convert between the two forms, for example String.valueOf(seasonId).
     */
    @FormUrlEncoded
    @POST("/api/finger/conference/deleteByConferenceSeasonId")
    Observable<ReturnValue> deleteByConferenceSeasonIdFromConferenceFinger(@Field("id") long id);

    /**
     * discussId is the same key that selectById reads and updateCommunistActivity sends. One
     * identifier drives reading, editing and deleting a discussion entry.
     */
    @FormUrlEncoded
    @POST("/api/finger/communist/deleteById")
    Observable<ReturnValue> deleteByIdFromCommunistFinger(@Field("discussId") String discussId);

    /**
     * 根据ID删除建议
     * deleteBysuggeationId
     */
    @FormUrlEncoded
    @POST("/api/finger/csc/deleteBysuggeationId")
    Observable<ReturnValue> deleteBysuggeationIdFromCscFinger(@Field("suggereationId") String suggereationId);

    /**
     * 删除收藏
     * deleteCollection
     */
    @FormUrlEncoded
    @POST("/api/finger/notice/deleteCollection")
    Observable<ReturnValue> deleteCollectionFromNoticeFinger(@Field("afficheId") String afficheId, @Field("type") String type, @Field("custGlobalId") String custGlobalId, @Field("browseCount") int browseCount, @Field("progress") int progress, @Field("createTime") String createTime);

    /**
     * 根据ID实现员工删除
     * deleteRecordId
     */
    @FormUrlEncoded
    @POST("/api/finger/csc/deleteRecordId")
    Observable<ReturnValue> deleteRecordIdFromCscFinger(@Field("id") String id);

    /**
     * 删除需求
     * deleteWishHelp
     */
    @GET("/api/finger/wishHelp/deleteWishHelp")
    Observable<ReturnValue> deleteWishHelpFromWishHelpFinger(@Query("id") String id, @Query("projectId") String projectId, @Query("custGlobalId") String custGlobalId);

    /**
     * 执行应急呼叫
     * executionCallHelp
     */
    @FormUrlEncoded
    @POST("/api/finger/health/executionCallHelp")
    Observable<DataValue<String>> executionCallHelpFromHealthFinger(@Field("custGlobalId") String custGlobalId, @Field("helpId") String helpId);

    /**
     * 文件分组查询
     * fileGroupList
     */
    @FormUrlEncoded
    @POST("/api/finger/fileUpload/fileGroupList")
    Observable<DataPageValue> fileGroupListFromFileUploadFinger(@Field("group_type") String groupType, @Field("cust_global_id") String custGlobalId, @Field("group_name") String groupName, @Field("seq") String seq, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 获取所有的通知公告
     * findAllAffiche
     */
    @GET("/api/finger/notice/findAllAffiche")
    Observable<DataListValue<AfficheVo>> findAllAfficheFromNoticeFinger(@Query("projectId") String projectId, @Query("type") String type, @Query("subtype") String subtype);

    /**
     * App加入浏览记录，APP子级浏览
     * findBrowseChild
     */
    @GET("/api/finger/browse/findBrowseChild")
    Observable<DataListValue<MsgBrowseVo>> findBrowseChildFromBrowseFinger(@Query("id") String id);

    /**
     * The query key is id even though the lookup is for a season. The payload is a single
     * ConferenceSeasonVo, the same type that saveConferenceSeason returns and that selectPage
     * lists.
     */
    @GET("/api/finger/conference/findByConfereSeason")
    Observable<DataValue<ConferenceSeasonVo>> findByConfereSeasonFromConferenceFinger(@Query("id") long id);

    /**
     * 根据用户查询用户群
     * findByCustGlobalIdGroupCode
     */
    @GET("/api/finger/usergroup/findByCustGlobalIdGroupCode")
    Observable<DataValue<UserGroupMemberVo>> findByCustGlobalIdGroupCodeFromUsergroupFinger(@Query("groupCode") String groupCode, @Query("custGlobalId") String custGlobalId);

    /**
     * 获取创建成功的表单信息
     * findByCustIdAndOme
     */
    @GET("/api/finger/wxApplet/findByCustIdAndOme")
    Observable<DataValue<WxAppletFormVo>> findByCustIdAndOmeFromWxAppletFinger(@Query("custGlobalId") String custGlobalId, @Query("oemCode") String oemCode);

    /**
     * 获取已经发布的创建成功的表单数据
     * findByCustIdAndOmePage
     */
    @GET("/api/finger/wxApplet/findByCustIdAndOmePage")
    Observable<DataPageValue<WxAppletFormVo>> findByCustIdAndOmePageFromWxAppletFinger(@Query("page") int page, @Query("rows") int rows, @Query("custGlobalId") String custGlobalId, @Query("oemCode") String oemCode);

    /**
     * 根据ID查询详情信息
     * findByGroupId
     */
    @FormUrlEncoded
    @POST("/api/finger/fileUpload/findByGroupId")
    Observable<DataValue> findByGroupIdFromFileUploadFinger(@Field("groupId") long groupId);

    /**
     * Mirror of findByMobileSend with the same three form fields; per its path it selects by the
     * recipient side. With page 1 and pageSize 10 the body carries phone plus page=1&pageSize=10.
     */
    @FormUrlEncoded
    @POST("/api/finger/health/findByMobileRecipient")
    Observable<DataPageValue<FamilyCareVo>> findByMobileRecipientFromHealthFinger(@Field("phone") String phone, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * The page arrives as a DataPageValue of FamilyCareVo. Because page and pageSize are ints they
     * cannot be left out, so a caller must supply concrete values even for a first load.
     */
    @FormUrlEncoded
    @POST("/api/finger/health/findByMobileSend")
    Observable<DataPageValue<FamilyCareVo>> findByMobileSendFromHealthFinger(@Field("phone") String phone, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 根据用户群分页查询属于该用户群下面的用户
     * findByUser
     */
    @FormUrlEncoded
    @POST("/api/finger/usergroup/findByUser")
    Observable<DataPageValue<UserGroupMemberVo>> findByUserFromUsergroupFinger(@Field("page") int page, @Field("pageSize") int pageSize, @Field("groupCode") String groupCode, @Field("custGlobalId") String custGlobalId);

    /**
     * This paged query names its size parameter rows, like findByCustIdAndOmePage, whereas most
     * pages in this interface use pageSize. Page 1 with 20 rows is sent as page=1&rows=20 next to
     * appletCode.
     */
    @GET("/api/finger/wxApplet/findByWxAppletForm")
    Observable<DataPageValue<WxAppletFormVo>> findByWxAppletFormFromWxAppletFinger(@Query("page") int page, @Query("rows") int rows, @Query("appletCode") String appletCode);

    /**
     * 根据Code查询详情信息
     * findBycode
     */
    @FormUrlEncoded
    @POST("/api/finger/wxApplet/findBycode")
    Observable<DataValue<WxAppletQrVo>> findBycodeFromWxAppletFinger(@Field("code") String code);

    /**
     * 根据 项目ID  busi查找当前配置信息
     * findByproject
     */
    @GET("/api/finger/symsgdatconfig/findByproject")
    Observable<ReturnValue> findByprojectFromSymsgdatconfigFinger(@Query("projectCode") String projectCode, @Query("busiType") String busiType);

    /**
     * Although it takes currentPage and pageSize, the result is a DataListValue rather than a
     * DataPageValue, so no page wrapper comes back. The key is currentPage, not page, and status
     * is an optional String filter.
     */
    @GET("/api/finger/health/findCallHelpList")
    Observable<DataListValue<HealthCallHelpVo>> findCallHelpListFromHealthFinger(@Query("custGlobalId") String custGlobalId, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("status") String status);

    /**
     * Returns a list of FormVo filtered by projectCode and formType. getUserDynamicBusi returns
     * the same FormVo element type for a user's records, and getUserDynamicFormByDynamicId returns
     * one by a long dynamicId.
     */
    @GET("/api/finger/formController/findFormByType")
    Observable<DataListValue<FormVo>> findFormByTypeFromFormControllerFinger(@Query("projectCode") String projectCode, @Query("formType") String formType);

    /**
     * 获取用户群
     * findGroup
     */
    @GET("/api/finger/usergroup/findGroup")
    Observable<DataValue<UserGroupVo>> findGroupFromUsergroupFinger(@Query("groupCode") String groupCode);

    /**
     * 获取用户群中的新用户
     * findNewUser
     */
    @FormUrlEncoded
    @POST("/api/finger/usergroup/findNewUser")
    Observable<DataPageValue<UserGroupMemberVo>> findNewUserFromUsergroupFinger(@Field("page") int page, @Field("pageSize") int pageSize, @Field("name") String name, @Field("groupCode") String groupCode, @Field("status") String status, @Field("custGlobalId") String custGlobalId);

    /**
     * 根据业务code 查找对应的级联数据
     * findbuildtypelist
     */
    @GET("/api/finger/symsgdatconfig/findbuildtypelist")
    Observable<DataListValue<MsgDataConfigVo>> findbuildtypelistFromSymsgdatconfigFinger(@Query("busiType") String busiType, @Query("code") String code);

    /**
     * An id-only help step sent as a GET. The ReturnValue carries no typed data, so the caller
     * learns the result only from the wrapper.
     */
    @GET("/api/finger/help/finishHelp")
    Observable<ReturnValue> finishHelpFromHelpFinger(@Query("id") String id);

    /**
     * 根据 CODE 获取活动详情
     * getActivityByCode
     */
    @GET("/api/finger/activity/getActivityByCode")
    Observable<DataValue<ActivityVo>> getActivityByCodeFromActivityFinger(@Query("code") String code, @Query("projectCode") String projectCode, @Query("custGlobalId") String custGlobalId);

    /**
     * 获得活动某个人的报名状态
     * getActivityByUser
     */
    @GET("/api/finger/activity/getActivityByUser")
    Observable<DataValue<ActivityVo>> getActivityByUserFromActivityFinger(@Query("activityId") String activityId, @Query("custGlobalId") String custGlobalId);

    /**
     * 获取活动详情
     * getActivity
     */
    @GET("/api/finger/activity/getActivity")
    Observable<DataValue<ActivityVo>> getActivityFromActivityFinger(@Query("activityId") String activityId);

    /**
     * 获取活动或报名列表
     * getActivityListTV
     */
    @GET("/api/finger/activity/getActivityListTV")
    Observable<DataPageValue<ActivityVo>> getActivityListTVFromActivityFinger(@Query("projectId") String projectId, @Query("status") String status, @Query("type") String type, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 根据活动详情获取活动的二维码
     * getActivityMiniCodeByCode
     */
    @GET("/api/finger/activity/getActivityMiniCodeByCode")
    Observable<DataValue<String>> getActivityMiniCodeByCodeFromActivityFinger(@Query("activityId") String activityId);

    /**
     * Uses the same three query keys as getActivityByCode, with activityId in place of code. Like
     * getActivityByUser, it returns an ActivityVo rather than the ActivityUserVo that
     * addUserActivity yields.
     */
    @GET("/api/finger/activity/getActivityUserByProject")
    Observable<DataValue<ActivityVo>> getActivityUserByProjectFromActivityFinger(@Query("activityId") String activityId, @Query("projectCode") String projectCode, @Query("custGlobalId") String custGlobalId);

    /**
     * 根据code 编号获取到具体的详细数据
     * getAfficheByBusinessTypeByCode
     */
    @GET("/api/finger/msg/getAfficheByBusinessTypeByCode")
    Observable<DataValue<AfficheVo>> getAfficheByBusinessTypeByCodeFromMsgFinger(@Query("infoCode") String infoCode, @Query("custGlobalId") String custGlobalId, @Query("projectCode") String projectCode, @Query("busiType") String busiType);

    /**
     * 根据业务类型编码 和 信息ＩＤ查找详情信息
     * getAfficheByBusinessType
     */
    @GET("/api/finger/msg/getAfficheByBusinessType")
    Observable<DataValue<AfficheVo>> getAfficheByBusinessTypeFromMsgFinger(@Query("infoId") String infoId, @Query("custGlobalId") String custGlobalId, @Query("projectCode") String projectCode, @Query("busiType") String busiType);

    /**
     * 通知
     * getAfficheByCode
     */
    @GET("/api/finger/msg/getAfficheByCode")
    Observable<DataValue<AfficheMsgVo>> getAfficheByCodeFromMsgFinger(@Query("code") String code, @Query("projectId") String projectId, @Query("custGlobalId") String custGlobalId);

    /**
     * Shares its name with the msg-path getAfficheByCode, but this one keys the project by
     * projectCode instead of projectId. It yields AfficheVo rather than AfficheMsgVo, so the two
     * methods are not interchangeable.
     */
    @GET("/api/finger/notice/getAfficheByCode")
    Observable<DataValue<AfficheVo>> getAfficheByCodeFromNoticeFinger(@Query("code") String code, @Query("custGlobalId") String custGlobalId, @Query("projectCode") String projectCode);

    /**
     * Sends the same three keys as getAfficheByCode here, with id in place of code. getAffichePure
     * and getAfficheTypes send exactly the same id, custGlobalId and projectCode triple but return
     * different types.
     */
    @GET("/api/finger/notice/getAfficheById")
    Observable<DataValue<AfficheVo>> getAfficheByIdFromNoticeFinger(@Query("id") String id, @Query("custGlobalId") String custGlobalId, @Query("projectCode") String projectCode);

    /**
     * 根据经纬度获取资讯列表
     * getAfficheByLocation
     */
    @GET("/api/finger/notice/getAfficheByLocation")
    Observable<DataPageValue<AfficheVo>> getAfficheByLocationFromNoticeFinger(@Query("longitude") String longitude, @Query("latitude") String latitude, @Query("title") String title, @Query("recommend") String recommend, @Query("label") String label, @Query("shopType") String shopType, @Query("custGlobalId") String custGlobalId, @Query("projectId") String projectId, @Query("type") String type, @Query("subtype") String subtype, @Query("start") String start, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The lightest detail lookup in the notice group: only id and custGlobalId, with no project
     * key at all.
     */
    @GET("/api/finger/notice/getAffiche")
    Observable<DataValue<AfficheVo>> getAfficheFromNoticeFinger(@Query("id") String id, @Query("custGlobalId") String custGlobalId);

    /**
     * The argument order differs from getAfficheListFromNoticeFinger: here priority comes third
     * and terminal sixth, while there terminal is third. A positional caller switching methods
     * must reorder, or a terminal value placed third here is sent as priority.
     */
    @GET("/api/finger/notice/getAfficheListByNew")
    Observable<DataPageValue<AfficheVo>> getAfficheListByNewFromNoticeFinger(@Query("custGlobalId") String custGlobalId, @Query("projectId") String projectId, @Query("priority") String priority, @Query("type") String type, @Query("subtype") String subtype, @Query("terminal") String terminal, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Eight parameters, with terminal before priority. A null String filter drops out of the URL,
     * while page and pageSize always appear; for example page 1 and pageSize 20 add
     * page=1&pageSize=20.
     */
    @GET("/api/finger/notice/getAfficheList")
    Observable<DataPageValue<AfficheVo>> getAfficheListFromNoticeFinger(@Query("custGlobalId") String custGlobalId, @Query("projectId") String projectId, @Query("terminal") String terminal, @Query("priority") String priority, @Query("type") String type, @Query("subtype") String subtype, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Works like getAfficheList but inserts a recommend filter second, right after custGlobalId.
     * That shifts every later positional argument by one slot relative to that method.
     */
    @GET("/api/finger/notice/getAfficheListRecommend")
    Observable<DataPageValue<AfficheVo>> getAfficheListRecommendFromNoticeFinger(@Query("custGlobalId") String custGlobalId, @Query("recommend") String recommend, @Query("projectId") String projectId, @Query("terminal") String terminal, @Query("priority") String priority, @Query("type") String type, @Query("subtype") String subtype, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Takes the same 21 filters as getAffichePageList but no page or pageSize, and returns a plain
     * list, so the request itself sets no size limit. Location inputs such as longitude, latitude,
     * tudeType and locationsort are all Strings formatted by the caller.
     */
    @GET("/api/finger/notice/getAfficheLocationList")
    Observable<DataListValue<AfficheVo>> getAfficheLocationListFromNoticeFinger(@Query("title") String title, @Query("type") String type, @Query("subtype") String subtype, @Query("types") String types, @Query("subtypes") String subtypes, @Query("projectCode") String projectCode, @Query("recommend") String recommend, @Query("custGlobalId") String custGlobalId, @Query("terminal") String terminal, @Query("priority") String priority, @Query("label") String label, @Query("shopType") String shopType, @Query("start") String start, @Query("longitude") String longitude, @Query("latitude") String latitude, @Query("provinceCode") String provinceCode, @Query("status") String status, @Query("projectId") String projectId, @Query("tudeType") String tudeType, @Query("statusList") String statusList, @Query("locationsort") String locationsort);

    /**
     * 查询未读的消息列表数量
     * getAfficheNotBrownCount
     */
    @GET("/api/finger/notice/getAfficheNotBrownCount")
    Observable<DataValue<AfficheNotBrowseCountVo>> getAfficheNotBrownCountFromNoticeFinger(@Query("projectId") String projectId, @Query("custGlobalId") String custGlobalId, @Query("type") String type);

    /**
     * The paged twin of getAfficheLocationList: identical first 21 keys in the same order, then
     * page and pageSize. Because the signatures are aligned, a caller moves between the two by
     * appending or dropping two ints.
     */
    @GET("/api/finger/notice/getAffichePageList")
    Observable<DataPageValue<AfficheVo>> getAffichePageListFromNoticeFinger(@Query("title") String title, @Query("type") String type, @Query("subtype") String subtype, @Query("types") String types, @Query("subtypes") String subtypes, @Query("projectCode") String projectCode, @Query("recommend") String recommend, @Query("custGlobalId") String custGlobalId, @Query("terminal") String terminal, @Query("priority") String priority, @Query("label") String label, @Query("shopType") String shopType, @Query("start") String start, @Query("longitude") String longitude, @Query("latitude") String latitude, @Query("provinceCode") String provinceCode, @Query("status") String status, @Query("projectId") String projectId, @Query("tudeType") String tudeType, @Query("statusList") String statusList, @Query("locationsort") String locationsort, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 根据ＩＤ　获取资讯详情信息
     * getAffichePure
     */
    @GET("/api/finger/notice/getAffichePure")
    Observable<DataValue<AfficheVo>> getAffichePureFromNoticeFinger(@Query("id") String id, @Query("custGlobalId") String custGlobalId, @Query("projectCode") String projectCode);

    /**
     * 检测当前资讯是否有专辑等信息
     * getAfficheTypes
     */
    @GET("/api/finger/notice/getAfficheTypes")
    Observable<DataValue<AfficheTypeVo>> getAfficheTypesFromNoticeFinger(@Query("id") String id, @Query("custGlobalId") String custGlobalId, @Query("projectCode") String projectCode);

    /**
     * 获取好友申请列表
     * getAppFriendHistoryList
     */
    @GET("/api/finger/user/getAppFriendHistoryList")
    Observable<DataListValue<AppFriendVo>> getAppFriendHistoryListFromUserFinger(@Query("userId") String userId);

    /**
     * 获取已添加好友列表
     * getAppFriendList
     */
    @GET("/api/finger/user/getAppFriendList")
    Observable<DataListValue<AppFriendVo>> getAppFriendListFromUserFinger(@Query("userId") String userId);

    /**
     * 获取消息设置
     * getAppMsgSetting
     */
    @GET("/api/finger/user/getAppMsgSetting")
    Observable<DataValue<AppMsgSettingVo>> getAppMsgSettingFromUserFinger(@Query("userId") String userId);

    /**
     * Takes no parameters, and the list wrapper is a raw type, so this signature does not fix the
     * element type. Callers get whatever the configured converter produces for untyped data and
     * must interpret it themselves.
     */
    @GET("/api/finger/appeal/getAppealRecordList")
    Observable<DataListValue> getAppealRecordListFromAppealFinger();

    /**
     * 获取预约单信息
     * getAppointmentDetail
     */
    @GET("/api/finger/msg/getAppointmentDetail")
    Observable<DataValue<ActivityVo>> getAppointmentDetailFromMsgFinger(@Query("code") String code, @Query("projectCode") String projectCode, @Query("custGlobalId") String custGlobalId);

    /**
     * 获取时间列表
     * getBusiReserveCycleInfo
     */
    @GET("/api/finger/reservecycleControlle/getBusiReserveCycleInfo")
    Observable<DataListValue<CalculationCycleVo>> getBusiReserveCycleInfoFromReservecycleControlleFinger(@Query("orgCode") String orgCode);

    /**
     * Reads one HealthCallHelpVo by helpId, the key also sent by executionCallHelp and
     * submitCallHelp. A single helpId therefore ties the execute, submit and lookup calls
     * together.
     */
    @GET("/api/finger/health/getCallHelpInfo")
    Observable<DataValue<HealthCallHelpVo>> getCallHelpInfoFromHealthFinger(@Query("helpId") String helpId);

    /**
     * Sends the same three keys as getAfficheById under notice and has the same AfficheVo result,
     * but is served from the msg path; queryChamberList pages the items this reads singly.
     */
    @GET("/api/finger/msg/getChamberById")
    Observable<DataValue<AfficheVo>> getChamberByIdFromMsgFinger(@Query("id") String id, @Query("custGlobalId") String custGlobalId, @Query("projectCode") String projectCode);

    /**
     * Sends the same form fields as createCheckinQueue and returns the same CheckinQueueVo type.
     * Only the path tells the server whether to create or read, so the two methods must not be
     * swapped.
     */
    @FormUrlEncoded
    @POST("/api/finger/household/getCheckinQueue")
    Observable<DataValue<CheckinQueueVo>> getCheckinQueueFromHouseholdFinger(@Field("projectId") String projectId, @Field("houseId") String houseId, @Field("userId") String userId);

    /**
     * The page size goes under the key size, not pageSize; page 2 with size 15 is sent as
     * projectId plus page=2&size=15 in the form body.
     */
    @FormUrlEncoded
    @POST("/api/finger/household/getCheckinQueueList")
    Observable<DataPageValue<CheckinQueueVo>> getCheckinQueueListFromHouseholdFinger(@Field("projectId") String projectId, @Field("page") int page, @Field("size") int size);

    /**
     * 获取收藏列表
     * getCollectionList
     */
    @GET("/api/finger/notice/getCollectionList")
    Observable<DataPageValue<AfficheSimpleVo>> getCollectionListFromNoticeFinger(@Query("custGlobalId") String custGlobalId, @Query("page") int page, @Query("rows") int rows);

    /**
     * 根据电话号码和coid来获取用户的信息
     * getCuserInfoStaff
     */
    @GET("/api/finger/cuser/getCuserInfoStaff")
    Observable<DataValue<CuserVo>> getCuserInfoStaffFromCuserFinger(@Query("mobile") String mobile, @Query("projectCode") String projectCode, @Query("userType") int userType);

    /**
     * 根据身份ＩＤ证号码获取当前用户信息
     * getCustByIdNum
     */
    @GET("/api/finger/household/getCustByIdNum")
    Observable<DataValue<CustomerVo>> getCustByIdNumFromHouseholdFinger(@Query("idNum") String idNum);

    /**
     * Nine form fields, of which only page and pageSize are primitives. Every filter left null is
     * omitted, so all nulls with page 1 and pageSize 20 send just the two paging keys.
     */
    @FormUrlEncoded
    @POST("/api/finger/standingbook/getDataList")
    Observable<DataPageValue<StandingBookVo>> getDataListFromStandingbookFinger(@Field("userName") String userName, @Field("nextUserName") String nextUserName, @Field("phone") String phone, @Field("no") String no, @Field("projectCode") String projectCode, @Field("deptType") String deptType, @Field("empMobile") String empMobile, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * standingId is a long primitive, so unlike the nullable String filters it is always sent; 0
     * goes out as standingId=0. saveInfo under the same user path sends the same standingId and
     * month keys.
     */
    @FormUrlEncoded
    @POST("/api/finger/standingbook/user/getDataList")
    Observable<DataPageValue<StandingBookUserVo>> getDataListFromUserStandingbook(@Field("userName") String userName, @Field("nextUserName") String nextUserName, @Field("no") String no, @Field("month") String month, @Field("standingId") long standingId, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 分页查询
     * getDataList
     */
    @FormUrlEncoded
    @POST("/api/finger/wishHelp/getDataList")
    Observable<DataPageValue<WishHelpVo>> getDataListFromWishHelpFinger(@Field("staffId") String staffId, @Field("name") String name, @Field("phone") String phone, @Field("status") String status, @Field("type") String type, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * Returns a list of DoctorUserVo for one custGlobalId, with no paging controls, so the request
     * sets no size limit.
     */
    @GET("/api/finger/health/getDoctorByCustGlobalId")
    Observable<DataListValue<DoctorUserVo>> getDoctorByCustGlobalIdFromHealthFinger(@Query("custGlobalId") String custGlobalId);

    /**
     * Returns a page wrapper but takes no page or pageSize, only a date window given as startTime
     * and endTime Strings plus projectId and oemCode.
     */
    @GET("/api/finger/event/getEventByDateList")
    Observable<DataPageValue<EventReportVo>> getEventByDateListFromEventFinger(@Query("projectId") String projectId, @Query("oemCode") String oemCode, @Query("startTime") String startTime, @Query("endTime") String endTime);

    /**
     * A read sent as a POST form. Its single eventId field matches the key createEventConsult
     * writes with, and each entry is an EventConsultVo.
     */
    @FormUrlEncoded
    @POST("/api/finger/event/getEventConsultList")
    Observable<DataListValue<EventConsultVo>> getEventConsultListFromEventFinger(@Field("eventId") String eventId);

    /**
     * Takes the same five parameters, in the same order, with the same result type as
     * getEventReportListTV; only the path segment differs.
     */
    @GET("/api/finger/event/getEventReportList")
    Observable<DataPageValue<EventReportVo>> getEventReportListFromEventFinger(@Query("projectId") String projectId, @Query("houseNum") String houseNum, @Query("phone") String phone, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * houseNum and phone are optional String filters; leaving them null omits them from the URL,
     * while page and pageSize are always present.
     */
    @GET("/api/finger/event/getEventReportListTV")
    Observable<DataPageValue<EventReportVo>> getEventReportListTVFromEventFinger(@Query("projectId") String projectId, @Query("houseNum") String houseNum, @Query("phone") String phone, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Returns PropertyStaffVo entries for one event, keyed by the same eventId as
     * getEventConsultList and createEventAccepterEval.
     */
    @FormUrlEncoded
    @POST("/api/finger/event/getEventStaffList")
    Observable<DataListValue<PropertyStaffVo>> getEventStaffListFromEventFinger(@Field("eventId") String eventId);

    /**
     * 根据年龄段获取用户数量
     * getGroupAgeByPAHZ
     */
    @GET("/api/finger/user/getGroupAgeByPAHZ")
    Observable<DataListValue<UserGroupAgeVo>> getGroupAgeByPAHZFromUserFinger();

    /**
     * 根据性别获取用户数量
     * getGroupSexByPAHZ
     */
    @GET("/api/finger/user/getGroupSexByPAHZ")
    Observable<DataListValue<UserGroupSexVo>> getGroupSexByPAHZFromUserFinger();

    /**
     * 根据街道统计事件数量
     * getGroupStreeByNum
     */
    @GET("/api/finger/event/getGroupStreeByNum")
    Observable<DataValue<Map<String, List>>> getGroupStreeByNumFromEventFinger();

    /**
     * 根据街道和时间统计
     * getGroupStreetAndDayByNum
     */
    @GET("/api/finger/event/getGroupStreetAndDayByNum")
    Observable<DataValue<List>> getGroupStreetAndDayByNumFromEventFinger();

    /**
     * 根据街道和状态统计
     * getGroupStreetAndStatusByNum
     */
    @GET("/api/finger/event/getGroupStreetAndStatusByNum")
    Observable<DataValue<List>> getGroupStreetAndStatusByNumFromEventFinger();

    /**
     * 根据街道和星期统计
     * getGroupStreetAndWeekByNum
     */
    @GET("/api/finger/event/getGroupStreetAndWeekByNum")
    Observable<DataValue<List>> getGroupStreetAndWeekByNumFromEventFinger(@Query("createTime") String createTime, @Query("endTime") String endTime);

    /**
     * Belongs to the event statistics group with getGroupStreeByNum and getGroupTypeByPercentage:
     * no arguments, and a map from String keys to raw Lists, so the list elements are not typed by
     * this signature.
     */
    @GET("/api/finger/event/getGroupTypeByNum")
    Observable<DataValue<Map<String, List>>> getGroupTypeByNumFromEventFinger();

    /**
     * 根据类型和百分比统计
     * getGroupTypeByPercentage
     */
    @GET("/api/finger/event/getGroupTypeByPercentage")
    Observable<DataValue<Map<String, List>>> getGroupTypeByPercentageFromEventFinger();

    /**
     * A POST with no parameters and no FormUrlEncoded marker, so no form body is built. The result
     * is a list of UserDynamicnumVo, while updateUserDynamicnum under the same activity path sends
     * number and createTime.
     */
    @POST("/api/finger/activity/getGroupUserDynamicNum")
    Observable<DataListValue<UserDynamicnumVo>> getGroupUserDynamicNumFromActivityFinger();

    /**
     * 根据星期统计
     * getGroupWeekByNum
     */
    @GET("/api/finger/event/getGroupWeekByNum")
    Observable<DataValue<List>> getGroupWeekByNumFromEventFinger();

    /**
     * Reads one HelpRecordAuditVo by the id key that addHelpRecordAudit sends as its first field.
     */
    @GET("/api/finger/help/getHelpRecordAuditById")
    Observable<DataValue<HelpRecordAuditVo>> getHelpRecordAuditByIdFromHelpFinger(@Query("id") String id);

    /**
     * Takes no arguments. The untyped ReturnValue means callers read any help type data from the
     * wrapper itself, not from a typed DataValue.
     */
    @GET("/api/finger/help/getHelpType")
    Observable<ReturnValue> getHelpTypeFromHelpFinger();

    /**
     * Looks up by custGlobalId alone, whereas addHelpUser and updateHelpUser also send id,
     * userType and skill.
     */
    @GET("/api/finger/help/user/getHelpUser")
    Observable<DataValue<HelpUserVo>> getHelpUserFromUserHelp(@Query("custGlobalId") String custGlobalId);

    /**
     * 获取小程序首页轮播图
     * getHomeImages
     */
    @GET("/api/finger/project/getHomeImages")
    Observable<DataListValue<AppHomeImageVo>> getHomeImagesFromProjectFinger(@Query("projectId") String projectId);

    /**
     * Fetches a single HouseInfoVo by houseId sent as a query string; getUserHouses lists houses
     * by globalId instead.
     */
    @GET("/api/finger/household/getHouseInfo")
    Observable<DataValue<HouseInfoVo>> getHouseInfoFromHouseholdFinger(@Query("houseId") String houseId);

    /**
     * Sends a long id in the query and returns a StandingBookVo, the same element type that
     * getDataList pages under standingbook.
     */
    @GET("/api/finger/standingbook/getInfo")
    Observable<DataValue<StandingBookVo>> getInfoFromStandingbookFinger(@Query("id") long id);

    /**
     * The user-level counterpart returns StandingBookUserVo, matching the element type paged by
     * getDataListFromUserStandingbook.
     */
    @GET("/api/finger/standingbook/user/getInfo")
    Observable<DataValue<StandingBookUserVo>> getInfoFromUserStandingbook(@Query("id") long id);

    /**
     * Returns one AfficheIntroductionVo selected by projectCode and type. getIntroductionList
     * pages the same type without the type filter.
     */
    @GET("/api/finger/notice/getIntroduction")
    Observable<DataValue<AfficheIntroductionVo>> getIntroductionFromNoticeFinger(@Query("projectCode") String projectCode, @Query("type") String type);

    /**
     * Filtered only by projectCode and paged by page and pageSize as ints, which are always sent.
     */
    @GET("/api/finger/notice/getIntroductionList")
    Observable<DataPageValue<AfficheIntroductionVo>> getIntroductionListFromNoticeFinger(@Query("projectCode") String projectCode, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Reads a single livelihood item by id; no user or project key is sent.
     */
    @GET("/api/finger/notice/getLivelihood")
    Observable<DataValue<AfficheLivelihoodVo>> getLivelihoodFromNoticeFinger(@Query("id") String id);

    /**
     * Adds a type filter to projectCode. The page wrapper holds AfficheLivelihoodVo items, the
     * same type getLivelihood returns.
     */
    @GET("/api/finger/notice/getLivelihoodList")
    Observable<DataPageValue<AfficheLivelihoodVo>> getLivelihoodListFromNoticeFinger(@Query("projectCode") String projectCode, @Query("type") String type, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取登陆用户详细信息
     * getLoginUser
     */
    @GET("/api/finger/user/v2/getLoginUser")
    Observable<DataValue<LoginUserVo>> getLoginUserFromV2User(@Query("loginId") String loginId, @Query("householdType") String householdType, @Query("houseId") String houseId, @Query("oemCode") String oemCode);

    /**
     * 获取登陆用户详细信息
     * getLoginUser
     */
    @GET("/api/finger/user/v3/getLoginUser")
    Observable<DataValue<LoginUserVo>> getLoginUserFromV3User(@Query("custGlobalId") String custGlobalId);

    /**
     * 根据号码 和 projectCode 查询用户列表
     * getMobileCuserList
     */
    @GET("/api/finger/cuser/getMobileCuserList")
    Observable<DataListValue<CuserVo>> getMobileCuserListFromCuserFinger(@Query("mobile") String mobile, @Query("projectCode") String projectCode, @Query("userType") int userType);

    /**
     * 获取列表信息
     * getMsgHistory
     */
    @GET("/api/finger/msg/getMsgHistory")
    Observable<DataPageValue<PushedMsgVo>> getMsgHistoryFromMsgFinger(@Query("userId") String userId, @Query("msgType") String msgType, @Query("houseId") String houseId, @Query("page") int page, @Query("size") int size);

    /**
     * 获取详情信息
     * getMsgNoticeDetail
     */
    @GET("/api/finger/msg/getMsgNoticeDetail")
    Observable<DataValue<MsgNoticeVo>> getMsgNoticeDetailFromMsgFinger(@Query("msgNoticeId") String msgNoticeId);

    /**
     * A read sent as a POST form with type, userId and paging. getMsgNoticeDetail reads a single
     * MsgNoticeVo by msgNoticeId.
     */
    @FormUrlEncoded
    @POST("/api/finger/msg/getMsgNoticeList")
    Observable<DataPageValue<MsgNoticeVo>> getMsgNoticeListFromMsgFinger(@Field("type") String type, @Field("userId") String userId, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 获取消息记录分页
     * getMsgRecordPage
     */
    @FormUrlEncoded
    @POST("/api/finger/msg/getMsgRecordPage")
    Observable<DataPageValue<MsgRecordVo>> getMsgRecordPageFromMsgFinger(@Field("userId") String userId, @Field("businesstype") String businesstype, @Field("projectId") String projectId, @Field("houseNum") String houseNum, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * 获取投票详情信息
     * getMsgVotes
     */
    @GET("/api/finger/msg/getMsgVotes")
    Observable<DataValue<MsgVoteVo>> getMsgVotesFromMsgFinger(@Query("code") long code, @Query("busiType") String busiType);

    /**
     * 根据用户id和项目ID获取当前用户信息
     * getMyCuser
     */
    @GET("/api/finger/cuser/getMyCuser")
    Observable<DataValue<CuserVo>> getMyCuserFromCuserFinger(@Query("custGlobalId") String custGlobalId, @Query("projectCode") String projectCode, @Query("userType") int userType);

    /**
     * 根据用户和项目编号来查询当前用户
     * getMyCuserList
     */
    @GET("/api/finger/cuser/getMyCuserList")
    Observable<DataListValue<CuserVo>> getMyCuserListFromCuserFinger(@Query("custGlobalId") String custGlobalId, @Query("projectCode") String projectCode);

    /**
     * Filters by the publisher's custGlobalId and helpStatus; a null helpStatus drops that filter
     * from the URL.
     */
    @GET("/api/finger/help/getMyPublishHelp")
    Observable<DataListValue<HelpRecordVo>> getMyPublishHelpFromHelpFinger(@Query("custGlobalId") String custGlobalId, @Query("helpStatus") String helpStatus);

    /**
     * The receiver is keyed as receiveGlobalId, the same key that receiveHelp sends, not
     * custGlobalId as in getMyPublishHelp.
     */
    @GET("/api/finger/help/getMyReceiveHelp")
    Observable<DataListValue<HelpRecordVo>> getMyReceiveHelpFromHelpFinger(@Query("receiveGlobalId") String receiveGlobalId, @Query("helpStatus") String helpStatus);

    /**
     * The notice-path variant adds projectId and houseNum to noticeId, while the project-path
     * getNotice sends noticeId alone; both return NoticeVo.
     */
    @GET("/api/finger/notice/getNotice")
    Observable<DataValue<NoticeVo>> getNoticeFromNoticeFinger(@Query("noticeId") String noticeId, @Query("projectId") String projectId, @Query("houseNum") String houseNum);

    /**
     * Only noticeId is sent. Its project-path siblings getNoticesList and getNoticeUnreadCount use
     * projectId, groupId and userId instead.
     */
    @GET("/api/finger/project/getNotice")
    Observable<DataValue<NoticeVo>> getNoticeFromProjectFinger(@Query("noticeId") String noticeId);

    /**
     * Puts userType before custGlobalId, while getNoticeUnreadCountFromNoticeFinger puts
     * custGlobalId before userType. A caller reusing one argument list for both must swap those
     * two positions.
     */
    @GET("/api/finger/notice/getNoticeList")
    Observable<DataPageValue<NoticeVo>> getNoticeListFromNoticeFinger(@Query("noticeType") String noticeType, @Query("noticeSubType") String noticeSubType, @Query("houseNum") String houseNum, @Query("projectCode") String projectCode, @Query("userType") String userType, @Query("custGlobalId") String custGlobalId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Takes getNoticeList's filters without page and pageSize, with the last two in the other
     * order. The count arrives boxed as DataValue<Integer>.
     */
    @GET("/api/finger/notice/getNoticeUnreadCount")
    Observable<DataValue<Integer>> getNoticeUnreadCountFromNoticeFinger(@Query("noticeType") String noticeType, @Query("noticeSubType") String noticeSubType, @Query("houseNum") String houseNum, @Query("projectCode") String projectCode, @Query("custGlobalId") String custGlobalId, @Query("userType") String userType);

    /**
     * The project-path counter sends noticeType, projectId, groupId and userId, the same first
     * four keys as getNoticesList, and returns an Integer count.
     */
    @GET("/api/finger/project/getNoticeUnreadCount")
    Observable<DataValue<Integer>> getNoticeUnreadCountFromProjectFinger(@Query("noticeType") String noticeType, @Query("projectId") String projectId, @Query("groupId") String groupId, @Query("userId") String userId);

    /**
     * Sends the four filters of the project unread counter plus page and pageSize. The path is
     * getNoticesList with an s, distinct from notice/getNoticeList.
     */
    @GET("/api/finger/project/getNoticesList")
    Observable<DataPageValue<NoticeVo>> getNoticesListFromProjectFinger(@Query("noticeType") String noticeType, @Query("projectId") String projectId, @Query("groupId") String groupId, @Query("userId") String userId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 根据 用户ID 查找 所属的OEMCODE
     * getOemCodeByCustGlobalId
     */
    @GET("/api/finger/user/getOemCodeByCustGlobalId")
    Observable<DataValue<String>> getOemCodeByCustGlobalIdFromUserFinger(@Query("custGlobalId") String custGlobalId);

    /**
     * 查找openid
     * getOpenId
     */
    @GET("/api/finger/user/getOpenId")
    Observable<DataValue<String>> getOpenIdFromUserFinger(@Query("custGlobalId") String custGlobalId, @Query("projectId") String projectId, @Query("projectCode") String projectCode);

    /**
     * Despite the get prefix this is a POST form with a single long seasonId. The payload is a raw
     * List, so its element types are not fixed here.
     */
    @FormUrlEncoded
    @POST("/api/finger/conference/getPlatFormFeeAndSaveMember")
    Observable<DataValue<List>> getPlatFormFeeAndSaveMemberFromConferenceFinger(@Field("seasonId") long seasonId);

    /**
     * 根据编码获取项目详情
     * getProjectByCode
     */
    @GET("/api/finger/project/getProjectByCode")
    Observable<DataValue<ProjectVo>> getProjectByCodeFromProjectFinger(@Query("code") String code);

    /**
     * 获取项目详情
     * getProject
     */
    @GET("/api/finger/project/getProject")
    Observable<DataValue<ProjectVo>> getProjectFromProjectFinger(@Query("projectId") String projectId);

    /**
     * Fetches a single ProjectNoticeVo by id; the paged list comes from getProjectNoticeList.
     */
    @GET("/api/finger/project/getProjectNotice")
    Observable<DataValue<ProjectNoticeVo>> getProjectNoticeFromProjectFinger(@Query("id") String id);

    /**
     * The page size key is size, as in getCheckinQueueList; page 1 with size 10 sends projectId,
     * page=1 and size=10 in the query.
     */
    @GET("/api/finger/project/getProjectNoticeList")
    Observable<DataPageValue<ProjectNoticeVo>> getProjectNoticeListFromProjectFinger(@Query("projectId") String projectId, @Query("page") int page, @Query("size") int size);

    /**
     * 去业主认证页面初始化业主数据
     * getProprietor
     */
    @GET("/api/finger/household/getProprietor")
    Observable<DataValue<ProprietorSingleHouseVo>> getProprietorFromHouseholdFinger(@Query("projectId") String projectId, @Query("houseNum") String houseNum);

    /**
     * 让业主再次认证
     * getProprietorOfRegister
     */
    @FormUrlEncoded
    @POST("/api/finger/household/getProprietorOfRegister")
    Observable<DataValue<ProprietorSingleHouseVo>> getProprietorOfRegisterFromHouseholdFinger(@Field("proprietorId") String proprietorId);

    /**
     * Looks up by code plus projectCode and custGlobalId. loadQuestionDetail fetches the same
     * QuestionMsgVo type by id instead of code.
     */
    @GET("/api/finger/msg/getQuestionByCode")
    Observable<DataValue<QuestionMsgVo>> getQuestionByCodeFromMsgFinger(@Query("code") String code, @Query("projectCode") String projectCode, @Query("custGlobalId") String custGlobalId);

    /**
     * Here code is an int, so it is always sent, whereas getQuestionnaireInfo sends a String
     * questionnaireId; both are POST forms returning Questionnaire4AppVo.
     */
    @FormUrlEncoded
    @POST("/api/finger/questionnaire/getQuestionnaireInfoByCode")
    Observable<DataValue<Questionnaire4AppVo>> getQuestionnaireInfoByCodeFromQuestionnaireFinger(@Field("code") int code, @Field("custGlobalId") String custGlobalId, @Field("projectCode") String projectCode);

    /**
     * Sends the same fields and has the same result as the by-code variant, except that the key is
     * questionnaireId.
     */
    @FormUrlEncoded
    @POST("/api/finger/questionnaire/getQuestionnaireInfo")
    Observable<DataValue<Questionnaire4AppVo>> getQuestionnaireInfoFromQuestionnaireFinger(@Field("questionnaireId") String questionnaireId, @Field("custGlobalId") String custGlobalId, @Field("projectCode") String projectCode);

    /**
     * A GET with the same three keys as getQuestionnaireInfo, so the values travel in the URL
     * rather than in a form body.
     */
    @GET("/api/finger/questionnaire/getQuestionnairePure")
    Observable<DataValue<Questionnaire4AppVo>> getQuestionnairePureFromQuestionnaireFinger(@Query("questionnaireId") String questionnaireId, @Query("custGlobalId") String custGlobalId, @Query("projectCode") String projectCode);

    /**
     * Pages grants by the granting user's id, sent under useridGrant, the same key that
     * grantHealth writes.
     */
    @FormUrlEncoded
    @POST("/api/finger/health/getRecipientsByGrantId")
    Observable<DataPageValue<HealthGrantauthVo>> getRecipientsByGrantIdFromHealthFinger(@Field("useridGrant") String useridGrant, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * Reads a single EventReportVo by reportId, the key createReport sends among its fields.
     */
    @GET("/api/finger/event/getReport")
    Observable<DataValue<EventReportVo>> getReportFromEventFinger(@Query("reportId") String reportId);

    /**
     * Takes a date range as startDate and endDate Strings plus status, and pages by page and
     * pageSize.
     */
    @GET("/api/finger/event/getReportListTV")
    Observable<DataPageValue<EventReportVo>> getReportListTVFromEventFinger(@Query("projectId") String projectId, @Query("status") String status, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 根据ＩＤ以及住客ＩＤ获取居住用户
     * getResident
     */
    @FormUrlEncoded
    @POST("/api/finger/household/getResident")
    Observable<DataValue<ResidentVo>> getResidentFromHouseholdFinger(@Field("houseId") String houseId, @Field("residentId") String residentId);

    /**
     * 获取用户房屋租客列表
     * getResidentList
     */
    @FormUrlEncoded
    @POST("/api/finger/household/getResidentList")
    Observable<DataListValue<ResidentVo>> getResidentListFromHouseholdFinger(@Field("houseId") String houseId);

    /**
     * Lists roles by empMobile and deptType, the same two keys that the standingbook getDataList
     * form sends.
     */
    @GET("/api/finger/userdept/getRoleList")
    Observable<DataListValue<UserDeptRoleVo>> getRoleListFromUserdeptFinger(@Query("empMobile") String empMobile, @Query("deptType") String deptType);

    /**
     * 获取单条通知公告
     * getSingleNotice
     */
    @GET("/api/finger/notice/getSingleNotice")
    Observable<NoticeVo> getSingleNoticeFromNoticeFinger();

    /**
     * 验证当前信息，用户多个房屋
     * getSingleUserHouses
     */
    @GET("/api/finger/household/getSingleUserHouses")
    Observable<DataValue<UserHouseVo>> getSingleUserHousesFromHouseholdFinger(@Query("globalId") String globalId, @Query("projectId") String projectId, @Query("houseNum") String houseNum);

    /**
     * Takes no arguments and returns an untyped ReturnValue, like getUserType and getHelpType.
     */
    @GET("/api/finger/help/user/getSkill")
    Observable<ReturnValue> getSkillFromUserHelp();

    /**
     * 获取活动问卷标题和内容
     * getSubjectsAndItems
     */
    @FormUrlEncoded
    @POST("/api/finger/activity/getSubjectsAndItems")
    Observable<DataListValue<ActivitySubject4AppVo>> getSubjectsAndItemsFromActivityFinger(@Field("activityId") String activityId);

    /**
     * 获取问卷标题和内容
     * getSubjectsAndItems
     */
    @FormUrlEncoded
    @POST("/api/finger/questionnaire/getSubjectsAndItems")
    Observable<DataListValue<QuestionnaireSubject4AppVo>> getSubjectsAndItemsFromQuestionnaireFinger(@Field("questionnaireId") String questionnaireId);

    /**
     * Pages doctor suggestions by phone, with the same phone, page and pageSize form shape as
     * findByMobileSend.
     */
    @FormUrlEncoded
    @POST("/api/finger/health/getSuggestsByMobile")
    Observable<DataPageValue<DoctorSuggestVo>> getSuggestsByMobileFromHealthFinger(@Field("phone") String phone, @Field("page") int page, @Field("pageSize") int pageSize);

    /**
     * Returns a bare String token inside DataValue, selected by userId and a type String.
     */
    @GET("/api/finger/conference/getToken")
    Observable<DataValue<String>> getTokenFromConferenceFinger(@Query("userId") String userId, @Query("type") String type);

    /**
     * Returns per-category unread counts for one userId as a list of UnreadNumberVo.
     */
    @GET("/api/finger/msg/getUnreadCountOfMsgRecord")
    Observable<DataListValue<UnreadNumberVo>> getUnreadCountOfMsgRecordFromMsgFinger(@Query("userId") String userId);

    /**
     * Its five query keys are the first five form fields of listQuestionnaires, in the same order,
     * so one filter set can drive both the count and the list. The count comes back as a Long.
     */
    @GET("/api/finger/questionnaire/getUnreadCountOfQuestionnaire")
    Observable<DataValue<Long>> getUnreadCountOfQuestionnaireFromQuestionnaireFinger(@Query("projectId") String projectId, @Query("buildingId") String buildingId, @Query("userId") String userId, @Query("type") String type, @Query("questionnaireType") String questionnaireType);

    /**
     * 根据USER ID 获取用户权限列表信息
     * getUserAuth
     */
    @GET("/api/finger/user/getUserAuth")
    Observable<ReturnValue> getUserAuthFromUserFinger(@Query("custGlobalId") String custGlobalId, @Query("projectCode") String projectCode, @Query("busiType") String busiType);

    /**
     * 根据ID获取用户信息
     * getUserById
     */
    @GET("/api/finger/user/getUserById")
    Observable<DataValue<UserVo>> getUserByIdFromUserFinger(@Query("userId") String userId);

    /**
     * 根据电话获取用户信息
     * getUserByPhone
     */
    @GET("/api/finger/user/getUserByPhone")
    Observable<DataValue<UserVo>> getUserByPhoneFromUserFinger(@Query("phone") String phone);

    /**
     * 获取用户表单列表
     * getUserDynamicBusi
     */
    @GET("/api/finger/formController/getUserDynamicBusi")
    Observable<DataListValue<FormVo>> getUserDynamicBusiFromFormControllerFinger(@Query("projectCode") String projectCode, @Query("busiId") String busiId, @Query("custGlobalId") String custGlobalId);

    /**
     * 根据表单动态创建ID获取表单模板数据
     * getUserDynamicFormByDynamicId
     */
    @GET("/api/finger/formController/getUserDynamicFormByDynamicId")
    Observable<DataValue<FormVo>> getUserDynamicFormByDynamicIdFromFormControllerFinger(@Query("dynamicId") long dynamicId);

    /**
     * 查找当前用户所有房屋信息
     * getUserHouses
     */
    @GET("/api/finger/household/getUserHouses")
    Observable<DataListValue<UserHouseVo>> getUserHousesFromHouseholdFinger(@Query("globalId") String globalId);

    /**
     * The second query key is spelled conditon. The annotation string is what goes on the wire, so
     * it must stay exactly as written for the request to carry that value.
     */
    @GET("/api/finger/user/getUserList")
    Observable<DataListValue<AppFriendVo>> getUserListFromUserFinger(@Query("userId") String userId, @Query("conditon") String conditon);

    /**
     * 根据区域分组
     * getUserTotalByArea
     */
    @GET("/api/finger/user/getUserTotalByArea")
    Observable<DataListValue<UserTotalVo>> getUserTotalByAreaFromUserFinger();

    /**
     * Parameterless and untyped, matching getSkill under the same help/user path.
     */
    @GET("/api/finger/help/user/getUserType")
    Observable<ReturnValue> getUserTypeFromUserHelp();

    /**
     * 获取调查详情记录
     * getUserVotesByBusiCode
     */
    @GET("/api/finger/browse/getUserVotesByBusiCode")
    Observable<DataListValue<MsgBrowseVoteVo>> getUserVotesByBusiCodeFromBrowseFinger(@Query("type") String type, @Query("infoId") String infoId, @Query("busiType") String busiType, @Query("msgType") String msgType, @Query("custGlobalIds") String custGlobalIds, @Query("code") String code);

    /**
     * 获取调查详情记录
     * getUserVotesByBusi
     */
    @GET("/api/finger/browse/getUserVotesByBusi")
    Observable<DataListValue<MsgBrowseVoteVo>> getUserVotesByBusiFromBrowseFinger(@Query("type") String type, @Query("infoId") String infoId, @Query("busiType") String busiType, @Query("msgType") String msgType, @Query("custGlobalIds") String custGlobalIds);

    /**
     * 获取调查详情记录
     * getUserVotesByCode
     */
    @GET("/api/finger/browse/getUserVotesByCode")
    Observable<DataListValue<MsgBrowseVoteVo>> getUserVotesByCodeFromBrowseFinger(@Query("type") String type, @Query("code") String code, @Query("msgType") String msgType);

    /**
     * 获取调查详情记录
     * getUserVotes
     */
    @GET("/api/finger/browse/getUserVotes")
    Observable<DataListValue<MsgBrowseVoteVo>> getUserVotesFromBrowseFinger(@Query("type") String type, @Query("infoId") String infoId, @Query("msgType") String msgType, @Query("custGlobalIds") String custGlobalIds);

    /**
     * Looks up users by phone with an optional staffId; each list element is a User4HealthGrantVo.
     */
    @GET("/api/finger/health/getUsersByMobile")
    Observable<DataListValue<User4HealthGrantVo>> getUsersByMobileFromHealthFinger(@Query("phone") String phone, @Query("staffId") String staffId);

    /**
     * A POST form read of one VisitorVo by visitorId, while addVisitor under the same household
     * path returns only a String inside DataValue.
     */
    @FormUrlEncoded
    @POST("/api/finger/household/getVisitor")
    Observable<DataValue<VisitorVo>> getVisitorFromHouseholdFinger(@Field("visitorId") String visitorId);

    /**
     * 获取访客历史
     * getVisitorHistory
     */
    @FormUrlEncoded
    @POST("/api/finger/household/getVisitorHistory")
    Observable<DataListValue<VisitorVo>> getVisitorHistoryFromHouseholdFinger(@Field("phone") String phone);

    /**
     * Lists visitors by userId, whereas getVisitorHistory lists them by phone; both return
     * VisitorVo lists.
     */
    @FormUrlEncoded
    @POST("/api/finger/household/getVisitorList")
    Observable<DataListValue<VisitorVo>> getVisitorListFromHouseholdFinger(@Field("userId") String userId);

    /**
     * Takes no filters at all. Its HelpRecordVo list has the same element type as getMyPublishHelp
     * and getMyReceiveHelp.
     */
    @GET("/api/finger/help/getWaitReceiveHelp")
    Observable<DataListValue<HelpRecordVo>> getWaitReceiveHelpFromHelpFinger();

    /**
     * 获得最大的SinceID
     * getWeiBoMaxID
     */
    @GET("/api/finger/third/sns/getWeiBoMaxID")
    Observable<DataValue<Integer>> getWeiBoMaxIDFromSnsThird();

    /**
     * 获取查询列表
     * getWeiBoSupport
     */
    @GET("/api/finger/third/sns/getWeiBoSupport")
    Observable<DataListValue<WeiboSupportVo>> getWeiBoSupportFromSnsThird(@Query("projectId") String projectId, @Query("content") String content);

    /**
     * Sends useridGrant, useridRecipient and a recipientType String. Revocation goes through
     * cancelHealthGrant, which takes a separate grant id instead of the user pair.
     */
    @FormUrlEncoded
    @POST("/api/finger/health/grantHealth")
    Observable<ReturnValue> grantHealthFromHealthFinger(@Field("useridGrant") String useridGrant, @Field("useridRecipient") String useridRecipient, @Field("recipientType") String recipientType);

    /**
     * 按照日期分组查询
     * groupByDateWishHelp
     */
    @GET("/api/finger/wishHelp/groupByDateWishHelp")
    Observable<DataValue<WishHelpUserPageVo>> groupByDateWishHelpFromWishHelpFinger(@Query("wishType") String wishType, @Query("behalfType") String behalfType, @Query("status") String status, @Query("projectId") String projectId, @Query("type") String type, @Query("context") String context, @Query("custGlobalId") String custGlobalId, @Query("helpCustGlobalId") String helpCustGlobalId, @Query("thankMsg") String thankMsg, @Query("timeType") String timeType, @Query("userId") String userId, @Query("statusList") String statusList);

    /**
     * 根据用户分组
     * groupByUserWishHelp
     */
    @GET("/api/finger/wishHelp/groupByUserWishHelp")
    Observable<DataListValue<WishHelpUserVo>> groupByUserWishHelpFromWishHelpFinger(@Query("wishType") String wishType, @Query("behalfType") String behalfType, @Query("status") String status, @Query("projectId") String projectId, @Query("type") String type, @Query("context") String context, @Query("custGlobalId") String custGlobalId, @Query("helpCustGlobalId") String helpCustGlobalId, @Query("thankMsg") String thankMsg, @Query("timeType") String timeType, @Query("userId") String userId, @Query("statusList") String statusList);

    /**
     * Takes the same twelve query keys, in the same order, as groupByDateWishHelp and
     * groupByUserWishHelp. It shares groupByUserWishHelp's list-of-WishHelpUserVo result, while
     * the date grouping returns one WishHelpUserPageVo.
     */
    @GET("/api/finger/wishHelp/groupByWishHelp")
    Observable<DataListValue<WishHelpUserVo>> groupByWishHelpFromWishHelpFinger(@Query("wishType") String wishType, @Query("behalfType") String behalfType, @Query("status") String status, @Query("projectId") String projectId, @Query("type") String type, @Query("context") String context, @Query("custGlobalId") String custGlobalId, @Query("helpCustGlobalId") String helpCustGlobalId, @Query("thankMsg") String thankMsg, @Query("timeType") String timeType, @Query("userId") String userId, @Query("statusList") String statusList);

    /**
     * 查询用户群
     * groupUser
     */
    @FormUrlEncoded
    @POST("/api/finger/usergroup/groupUser")
    Observable<DataPageValue<UserGroupVo>> groupUserFromUsergroupFinger(@Field("page") int page, @Field("pageSize") int pageSize, @Field("community") String community, @Field("groupName") String groupName, @Field("groupType") String groupType, @Field("userId") String userId, @Field("projectId") String projectId, @Field("projectIdList") String projectIdList);

    /**
     * 根据ID加入到人员表中
     * joinUserActivity
     */
    @FormUrlEncoded
    @POST("/api/finger/msg/joinUserActivity")
    Observable<ReturnValue> joinUserActivityFromMsgFinger(@Field("infoCode") int infoCode, @Field("projectCode") String projectCode, @Field("custGlobalId") String custGlobalId, @Field("personnelType") String personnelType);

    /**
     * 查找报名活动的信息
     * listActivityByUser
     */
    @GET("/api/finger/activity/listActivityByUser")
    Observable<DataPageValue<ActivityVo>> listActivityByUserFromActivityFinger(@Query("projectCode") String projectCode, @Query("custGlobalId") String custGlobalId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取用户所有问题
     * listByUserId
     */
    @GET("/api/finger/questionnaire/listByUserId")
    Observable<DataListValue<QuestionnaireSubjectVo>> listByUserIdFromQuestionnaireFinger(@Query("questionnaireId") String questionnaireId, @Query("userId") String userId);

    /**
     * 查询浏览用户的名称以及头像
     * listMsgBrowseUser
     */
    @GET("/api/finger/browse/listMsgBrowseUser")
    Observable<DataListValue<MsgBrowseUserVo>> listMsgBrowseUserFromBrowseFinger(@Query("type") String type, @Query("infoId") String infoId, @Query("msgType") String msgType, @Query("custGlobalIds") String custGlobalIds);

    /**
     * 显示问卷调查
     * listQuestionnaires
     */
    @FormUrlEncoded
    @POST("/api/finger/questionnaire/listQuestionnaires")
    Observable<DataListValue<Questionnaire4AppVo>> listQuestionnairesFromQuestionnaireFinger(@Field("projectId") String projectId, @Field("buildingId") String buildingId, @Field("userId") String userId, @Field("type") String type, @Field("questionnaireType") String questionnaireType, @Field("page") int page, @Field("size") int size, @Field("recommend") String recommend, @Field("title") String title, @Field("status") String status, @Field("statusList") String statusList);

    /**
     * Keyed by activityId, while loadActivityPure sends the same kind of value under the key id;
     * both return ActivityVo.
     */
    @GET("/api/finger/activity/loadActivity")
    Observable<DataValue<ActivityVo>> loadActivityFromActivityFinger(@Query("activityId") String activityId, @Query("projectCode") String projectCode, @Query("custGlobalId") String custGlobalId);

    /**
     * The first key is id, not activityId. A value passed to the wrong one of the two methods
     * still compiles, because both parameters are Strings.
     */
    @GET("/api/finger/activity/loadActivityPure")
    Observable<DataValue<ActivityVo>> loadActivityPureFromActivityFinger(@Query("id") String id, @Query("projectCode") String projectCode, @Query("custGlobalId") String custGlobalId);

    /**
     * 详情
     * loadAfficheDetail
     */
    @GET("/api/finger/msg/loadAfficheDetail")
    Observable<DataValue<AfficheMsgVo>> loadAfficheDetailFromMsgFinger(@Query("id") String id, @Query("projectId") String projectId, @Query("custGlobalId") String custGlobalId);

    /**
     * 加载预约详情
     * loadAppointmentDetail
     */
    @GET("/api/finger/msg/loadAppointmentDetail")
    Observable<DataValue<ActivityVo>> loadAppointmentDetailFromMsgFinger(@Query("id") String id, @Query("projectCode") String projectCode, @Query("custGlobalId") String custGlobalId);

    /**
     * The id is a long here and in modifyAppointmentOrderAddr, while the paged
     * queryAppontmentOrderAddr filters by mobile instead of id.
     */
    @GET("/api/finger/msg/loadAppointmentOrderAddr")
    Observable<DataValue<AppointmentOrderAddrVo>> loadAppointmentOrderAddrFromMsgFinger(@Query("id") long id, @Query("custGlobalId") String custGlobalId);

    /**
     * 根据用户ID 和项目ID ＣＯＤＥ 查找他人需求详情信息
     * loadCodeByWishHelp
     */
    @GET("/api/finger/wishHelp/loadCodeByWishHelp")
    Observable<DataValue<WishHelpVo>> loadCodeByWishHelpFromWishHelpFinger(@Query("code") int code, @Query("projectId") String projectId, @Query("custGlobalId") String custGlobalId);

    /**
     * 根据用户ID加载回显数据
     * loadCuserInfo
     */
    @GET("/api/finger/cuser/loadCuserInfo")
    Observable<DataValue<CuserVo>> loadCuserInfoFromCuserFinger(@Query("cuserId") long cuserId);

    /**
     * 根据ＩＤ和项目ＩＤ以及用户ＩＤ来查找当前用户信息
     * loadIdByWishHelp
     */
    @GET("/api/finger/wishHelp/loadIdByWishHelp")
    Observable<DataValue<WishHelpVo>> loadIdByWishHelpFromWishHelpFinger(@Query("id") String id, @Query("projectId") String projectId, @Query("custGlobalId") String custGlobalId);

    /**
     * 详情
     * loadQuestionDetail
     */
    @GET("/api/finger/msg/loadQuestionDetail")
    Observable<DataValue<QuestionMsgVo>> loadQuestionDetailFromMsgFinger(@Query("id") String id, @Query("projectCode") String projectCode, @Query("custGlobalId") String custGlobalId);

    /**
     * 根据ＩＤ加载当前认证信息
     * loadUserAuth
     */
    @GET("/api/finger/user/loadUserAuth")
    Observable<DataValue<UserAuthVo>> loadUserAuthFromUserFinger(@Query("id") String id);

    /**
     * A POST form, so mobile, password and verifyCode travel in the request body rather than in
     * the URL. The result is the LoginUserVo that getLoginUser also returns, and clientId and
     * appVersion reappear in updateClientId.
     */
    @FormUrlEncoded
    @POST("/api/finger/auth/login")
    Observable<DataValue<LoginUserVo>> loginFromAuthFinger(@Field("mobile") String mobile, @Field("password") String password, @Field("verifyCode") String verifyCode, @Field("mobileId") String mobileId, @Field("mobileModel") String mobileModel, @Field("appVersion") String appVersion, @Field("clientId") String clientId);

    /**
     * A GET that carries id, completeStatus and custGlobalId as query parameters. completeStatus
     * is also a filter of queryAppontmentOrderAddr.
     */
    @GET("/api/finger/msg/modifyAppointmentOrderAddr")
    Observable<ReturnValue> modifyAppointmentOrderAddrFromMsgFinger(@Query("id") long id, @Query("completeStatus") String completeStatus, @Query("custGlobalId") String custGlobalId);

    /**
     * Takes the same fourteen query keys, in the same order, as queryActivityListFromMsgFinger but
     * returns AppointmentUserVo. isCache is an int and therefore always sent, so 0 goes out as
     * isCache=0.
     */
    @GET("/api/finger/msg/queryActivityAppointmentUser")
    Observable<DataPageValue<AppointmentUserVo>> queryActivityAppointmentUserFromMsgFinger(@Query("types") String types, @Query("recommend") String recommend, @Query("title") String title, @Query("startTime") String startTime, @Query("attestation") String attestation, @Query("projectCode") String projectCode, @Query("custGlobalId") String custGlobalId, @Query("statusList") String statusList, @Query("groupCode") String groupCode, @Query("appointmentStatus") String appointmentStatus, @Query("isCache") int isCache, @Query("timeRange") String timeRange, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 查询预约列表分页
     * queryActivityList
     */
    @GET("/api/finger/activity/queryActivityList")
    Observable<DataPageValue<ActivityVo>> queryActivityListFromActivityFinger(@Query("projectId") String projectId, @Query("status") String status, @Query("type") String type, @Query("types") String types, @Query("recommend") String recommend, @Query("title") String title, @Query("startTime") String startTime, @Query("attestation") String attestation, @Query("projectCode") String projectCode, @Query("custGlobalId") String custGlobalId, @Query("userStatus") String userStatus, @Query("statusList") String statusList, @Query("groupCode") String groupCode, @Query("appointmentStatus") String appointmentStatus, @Query("openId") String openId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 根据公告分页查询活动
     * queryActivityList
     */
    @GET("/api/finger/msg/queryActivityList")
    Observable<DataPageValue<ActivityMsgVo>> queryActivityListFromMsgFinger(@Query("types") String types, @Query("recommend") String recommend, @Query("title") String title, @Query("startTime") String startTime, @Query("attestation") String attestation, @Query("projectCode") String projectCode, @Query("custGlobalId") String custGlobalId, @Query("statusList") String statusList, @Query("groupCode") String groupCode, @Query("appointmentStatus") String appointmentStatus, @Query("isCache") int isCache, @Query("timeRange") String timeRange, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 预约列表
     * queryActivityUser
     */
    @GET("/api/finger/activity/queryActivityUser")
    Observable<DataPageValue<AppointmentUserVo>> queryActivityUserFromActivityFinger(@Query("projectId") String projectId, @Query("status") String status, @Query("type") String type, @Query("types") String types, @Query("recommend") String recommend, @Query("title") String title, @Query("startTime") String startTime, @Query("attestation") String attestation, @Query("projectCode") String projectCode, @Query("custGlobalId") String custGlobalId, @Query("userStatus") String userStatus, @Query("statusList") String statusList, @Query("groupCode") String groupCode, @Query("appointmentStatus") String appointmentStatus, @Query("openId") String openId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Identical keys and order to queryAfficheList, including the ints isCache and carousel, which
     * are always sent; only the path differs.
     */
    @GET("/api/finger/msg/queryAfficheBusinessList")
    Observable<DataPageValue<AfficheMsgVo>> queryAfficheBusinessListFromMsgFinger(@Query("busiType") String busiType, @Query("title") String title, @Query("types") String types, @Query("subtypes") String subtypes, @Query("projectCode") String projectCode, @Query("recommend") String recommend, @Query("custGlobalId") String custGlobalId, @Query("terminal") String terminal, @Query("priority") String priority, @Query("label") String label, @Query("shopType") String shopType, @Query("start") String start, @Query("longitude") String longitude, @Query("latitude") String latitude, @Query("provinceCode") String provinceCode, @Query("projectId") String projectId, @Query("tudeType") String tudeType, @Query("statusList") String statusList, @Query("locationsort") String locationsort, @Query("isCache") int isCache, @Query("carousel") int carousel, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 分页查询
     * queryAfficheList
     */
    @GET("/api/finger/msg/queryAfficheList")
    Observable<DataPageValue<AfficheMsgVo>> queryAfficheListFromMsgFinger(@Query("busiType") String busiType, @Query("title") String title, @Query("types") String types, @Query("subtypes") String subtypes, @Query("projectCode") String projectCode, @Query("recommend") String recommend, @Query("custGlobalId") String custGlobalId, @Query("terminal") String terminal, @Query("priority") String priority, @Query("label") String label, @Query("shopType") String shopType, @Query("start") String start, @Query("longitude") String longitude, @Query("latitude") String latitude, @Query("provinceCode") String provinceCode, @Query("projectId") String projectId, @Query("tudeType") String tudeType, @Query("statusList") String statusList, @Query("locationsort") String locationsort, @Query("isCache") int isCache, @Query("carousel") int carousel, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Note the path spelling queryAppontmentOrderAddr. The filters are mobile, completeStatus and
     * sendStatus, paged by page and pageSize.
     */
    @GET("/api/finger/msg/queryAppontmentOrderAddr")
    Observable<DataPageValue<AppointmentOrderAddrVo>> queryAppontmentOrderAddrFromMsgFinger(@Query("mobile") String mobile, @Query("completeStatus") String completeStatus, @Query("sendStatus") String sendStatus, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * A third member of the same family with the same 23 parameters. Chamber items come back as
     * AfficheMsgVo, and single ones are read through getChamberById.
     */
    @GET("/api/finger/msg/queryChamberList")
    Observable<DataPageValue<AfficheMsgVo>> queryChamberListFromMsgFinger(@Query("busiType") String busiType, @Query("title") String title, @Query("types") String types, @Query("subtypes") String subtypes, @Query("projectCode") String projectCode, @Query("recommend") String recommend, @Query("custGlobalId") String custGlobalId, @Query("terminal") String terminal, @Query("priority") String priority, @Query("label") String label, @Query("shopType") String shopType, @Query("start") String start, @Query("longitude") String longitude, @Query("latitude") String latitude, @Query("provinceCode") String provinceCode, @Query("projectId") String projectId, @Query("tudeType") String tudeType, @Query("statusList") String statusList, @Query("locationsort") String locationsort, @Query("isCache") int isCache, @Query("carousel") int carousel, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取用户列表总数（项目ID算）
     * queryCountUserAuth
     */
    @GET("/api/finger/user/queryCountUserAuth")
    Observable<DataValue<Long>> queryCountUserAuthFromUserFinger(@Query("projectId") String projectId, @Query("name") String name, @Query("status") String status);

    /**
     * 获取用户列表总数（项目ID算）
     * queryCountUserCheck
     */
    @GET("/api/finger/user/queryCountUserCheck")
    Observable<DataValue<Long>> queryCountUserCheckFromUserFinger(@Query("projectId") String projectId, @Query("status") String status);

    /**
     * 查询浏览用户的名称以及头像
     * queryMsgBrowseUser
     */
    @GET("/api/finger/browse/queryMsgBrowseUser")
    Observable<DataPageValue<MsgBrowseUserVo>> queryMsgBrowseUserFromBrowseFinger(@Query("type") String type, @Query("infoId") String infoId, @Query("msgType") String msgType, @Query("custGlobalIds") String custGlobalIds, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 根据家庭ID 找全部业主
     * queryProprietorByFamily
     */
    @GET("/api/finger/user/queryProprietorByFamily")
    Observable<DataListValue<ProprietorVo>> queryProprietorByFamilyFromUserFinger(@Query("familyId") String familyId, @Query("custGlobalId") String custGlobalId);

    /**
     * Unlike the questionnaire-path queryQuestionnaires, this one takes projectCode, a plural
     * questionnaireTypes, columnCode and an int isCache, and has no buildingId or status. Both
     * page with size rather than pageSize.
     */
    @GET("/api/finger/msg/queryQuestionnaires")
    Observable<DataPageValue<Questionnaire4AppVo>> queryQuestionnairesFromMsgFinger(@Query("projectId") String projectId, @Query("projectCode") String projectCode, @Query("userId") String userId, @Query("type") String type, @Query("questionnaireTypes") String questionnaireTypes, @Query("page") int page, @Query("size") int size, @Query("recommend") String recommend, @Query("title") String title, @Query("statusList") String statusList, @Query("isCache") int isCache, @Query("columnCode") String columnCode);

    /**
     * Its eleven parameters match listQuestionnaires in name and order. This one, however, is a
     * GET returning a page wrapper, while listQuestionnaires posts a form and returns a plain
     * list.
     */
    @GET("/api/finger/questionnaire/queryQuestionnaires")
    Observable<DataPageValue<Questionnaire4AppVo>> queryQuestionnairesFromQuestionnaireFinger(@Query("projectId") String projectId, @Query("buildingId") String buildingId, @Query("userId") String userId, @Query("type") String type, @Query("questionnaireType") String questionnaireType, @Query("page") int page, @Query("size") int size, @Query("recommend") String recommend, @Query("title") String title, @Query("status") String status, @Query("statusList") String statusList);

    /**
     * 查询
     * queryUserAuth
     */
    @GET("/api/finger/user/queryUserAuth")
    Observable<DataPageValue<UserAuthVo>> queryUserAuthFromUserFinger(@Query("projectId") String projectId, @Query("name") String name, @Query("status") String status, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 分页查询动态业务
     * queryUserDynamicBusiPage
     */
    @GET("/api/finger/formController/queryUserDynamicBusiPage")
    Observable<DataPageValue<FormVo>> queryUserDynamicBusiPageFromFormControllerFinger(@Query("projectCode") String projectCode, @Query("busiId") String busiId, @Query("custGlobalId") String custGlobalId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 根据求助有多少条相关信息
     * queryUserStatusCount
     */
    @GET("/api/finger/wishHelp/queryUserStatusCount")
    Observable<DataValue<WishHelpStatusVo>> queryUserStatusCountFromWishHelpFinger(@Query("projectId") String projectId, @Query("custGlobalId") String custGlobalId, @Query("type") String type);

    /**
     * Shares the first nine filters of the groupBy wish-help queries. It then takes statusList,
     * sort and userId and pages with page and pageSize instead of grouping by timeType.
     */
    @GET("/api/finger/wishHelp/queryWishHelp")
    Observable<DataPageValue<WishHelpVo>> queryWishHelpFromWishHelpFinger(@Query("wishType") String wishType, @Query("behalfType") String behalfType, @Query("status") String status, @Query("projectId") String projectId, @Query("type") String type, @Query("context") String context, @Query("custGlobalId") String custGlobalId, @Query("helpCustGlobalId") String helpCustGlobalId, @Query("thankMsg") String thankMsg, @Query("statusList") String statusList, @Query("sort") String sort, @Query("userId") String userId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Sends the record id and the receiver's receiveGlobalId; that same key filters
     * getMyReceiveHelp.
     */
    @GET("/api/finger/help/receiveHelp")
    Observable<ReturnValue> receiveHelpFromHelpFinger(@Query("id") String id, @Query("receiveGlobalId") String receiveGlobalId);

    /**
     * Eighteen String form fields, age among them, whereas createUserAuth sends age as an int.
     * Image fields such as idcardFront and businessLicense are passed as String values, not file
     * parts, because the body is form-encoded.
     */
    @FormUrlEncoded
    @POST("/api/finger/user/register")
    Observable<ReturnValue> registerFromUserFinger(@Field("userType") String userType, @Field("mobile") String mobile, @Field("realName") String realName, @Field("sex") String sex, @Field("age") String age, @Field("street") String street, @Field("community") String community, @Field("industry") String industry, @Field("userName") String userName, @Field("nickName") String nickName, @Field("enterpriseName") String enterpriseName, @Field("introduction") String introduction, @Field("idcardFront") String idcardFront, @Field("idcardBack") String idcardBack, @Field("businessLicense") String businessLicense, @Field("email") String email, @Field("enterprisePhone") String enterprisePhone, @Field("userId") String userId);

    /**
     * 注册新业主
     * registerProprietor
     */
    @FormUrlEncoded
    @POST("/api/finger/household/registerProprietor")
    Observable<ReturnValue> registerProprietorFromHouseholdFinger(@Field("proprietorId") String proprietorId, @Field("picUrl") String picUrl, @Field("sex") String sex, @Field("workUnit") String workUnit, @Field("emergencyContact") String emergencyContact, @Field("emergencyPhone") String emergencyPhone);

    /**
     * 填入租户基本信息
     * registerResident
     */
    @FormUrlEncoded
    @POST("/api/finger/household/registerResident")
    Observable<ReturnValue> registerResidentFromHouseholdFinger(@Field("proprietorId") String proprietorId, @Field("houseId") String houseId, @Field("pic") String pic, @Field("name") String name, @Field("sex") String sex, @Field("idNum") String idNum, @Field("mobile") String mobile, @Field("residentRelation") String residentRelation, @Field("workUnit") String workUnit, @Field("nativePlace") String nativePlace, @Field("projectId") String projectId);

    /**
     * 响应好友申请
     * respondAppFriendApply
     */
    @FormUrlEncoded
    @POST("/api/finger/user/respondAppFriendApply")
    Observable<ReturnValue> respondAppFriendApplyFromUserFinger(@Field("id") String id, @Field("status") String status);

    /**
     * 保存消息设置
     * saveAppMsgSetting
     */
    @GET("/api/finger/user/saveAppMsgSetting")
    Observable<ReturnValue> saveAppMsgSettingFromUserFinger(@Query("userId") String userId, @Query("sound") String sound, @Query("popFlag") String popFlag, @Query("floatFlag") String floatFlag, @Query("lockFlag") String lockFlag);

    /**
     * 新增收藏
     * saveCollection
     */
    @FormUrlEncoded
    @POST("/api/finger/notice/saveCollection")
    Observable<ReturnValue> saveCollectionFromNoticeFinger(@Field("afficheId") String afficheId, @Field("type") String type, @Field("custGlobalId") String custGlobalId, @Field("browseCount") int browseCount, @Field("progress") int progress, @Field("createTime") String createTime);

    /**
     * 添加党员活动讨论
     * saveCommunistActivity
     */
    @FormUrlEncoded
    @POST("/api/finger/communist/saveCommunistActivity")
    Observable<ReturnValue> saveCommunistActivityFromCommunistFinger(@Field("createTime") String createTime, @Field("businessType") String businessType, @Field("custGlobalId") String custGlobalId, @Field("businessCode") String businessCode, @Field("content") String content, @Field("images") String images);

    /**
     * number is an int and so always sent, while participateNum, weekDate and timeRange are
     * Strings that drop out when null.
     */
    @FormUrlEncoded
    @POST("/api/finger/conference/saveConference")
    Observable<ReturnValue> saveConferenceFromConferenceFinger(@Field("conferenceTopic") String conferenceTopic, @Field("type") String type, @Field("creatorId") String creatorId, @Field("number") int number, @Field("conferenceDate") String conferenceDate, @Field("participateNum") String participateNum, @Field("weekDate") String weekDate, @Field("timeRange") String timeRange, @Field("transcribe") String transcribe, @Field("status") String status, @Field("conferenceType") String conferenceType);

    /**
     * The season key is spelled confereSeasonId here and is a long; other conference calls send
     * the same kind of value as seasonId or id.
     */
    @FormUrlEncoded
    @POST("/api/finger/conference/saveConferenceMember")
    Observable<DataValue<ConferenceMemberVo>> saveConferenceMemberFromConferenceFinger(@Field("custGlobalId") String custGlobalId, @Field("confereSeasonId") long confereSeasonId, @Field("mediaType") String mediaType, @Field("personnelType") String personnelType, @Field("status") String status);

    /**
     * Returns the ConferenceSeasonVo for the season it creates. timeRange and participateNum are
     * also fields of updateConfernceSeason, and mediaType and personnelType are also keys of
     * updateMediaType.
     */
    @FormUrlEncoded
    @POST("/api/finger/conference/saveConferenceSeason")
    Observable<DataValue<ConferenceSeasonVo>> saveConferenceSeasonFromConferenceFinger(@Field("creatorId") String creatorId, @Field("type") String type, @Field("conferenceType") String conferenceType, @Field("status") String status, @Field("participateNum") String participateNum, @Field("timeRange") String timeRange, @Field("mediaType") String mediaType, @Field("personnelType") String personnelType);

    /**
     * 保存记录列表
     * saveFileGroup
     */
    @FormUrlEncoded
    @POST("/api/finger/fileUpload/saveFileGroup")
    Observable<ReturnValue> saveFileGroupFromFileUploadFinger(@Field("group_type") String groupType, @Field("cust_global_id") String custGlobalId, @Field("group_name") String groupName, @Field("seq") String seq);

    /**
     * 文件记录保存
     * saveFileUpload
     */
    @FormUrlEncoded
    @POST("/api/finger/fileUpload/saveFileUpload")
    Observable<ReturnValue> saveFileUploadFromFileUploadFinger(@Field("custGlobalId") String custGlobalId, @Field("staffId") String staffId, @Field("fileType") String fileType, @Field("groupId") int groupId, @Field("fileName") String fileName, @Field("fileSize") long fileSize, @Field("orgCode") String orgCode, @Field("applicationCode") long applicationCode, @Field("mediaId") String mediaId, @Field("mediaFilePath") String mediaFilePath, @Field("projectCode") String projectCode, @Field("content") String content, @Field("labelIds") String labelIds, @Field("privacy") String privacy, @Field("filePath") String filePath, @Field("storage") String storage, @Field("extension") String extension, @Field("thumbnail") String thumbnail);

    /**
     * 表单数据保存
     * saveFormData
     */
    @FormUrlEncoded
    @POST("/api/finger/formController/saveFormData")
    Observable<ReturnValue> saveFormDataFromFormControllerFinger(@Field("formId") String formId, @Field("busiId") String busiId, @Field("custGlobalId") String custGlobalId, @Field("creator") String creator);

    /**
     * 根据问题ＩＤ　保存
     * saveHandle
     */
    @FormUrlEncoded
    @POST("/api/finger/csc/saveHandle")
    Observable<ReturnValue> saveHandleFromCscFinger(@Field("id") String id, @Field("suggestionsId") String suggestionsId, @Field("recordId") String recordId, @Field("staffName") String staffName, @Field("replyTime") String replyTime, @Field("workload") String workload);

    /**
     * 保存信息
     * saveInfo
     */
    @FormUrlEncoded
    @POST("/api/finger/standingbook/user/saveInfo")
    Observable<ReturnValue> saveInfoFromUserStandingbook(@Field("id") long id, @Field("standingId") long standingId, @Field("month") String month, @Field("content") String content, @Field("nextUserName") String nextUserName, @Field("serviceEffect") String serviceEffect, @Field("serviceTime") long serviceTime);

    /**
     * This msg recorder and the project recorder both send userType, userId and noticeId, while
     * the notice-path saveNoticeBrowse sends custGlobalId, noticeId, role and projectId.
     */
    @FormUrlEncoded
    @POST("/api/finger/msg/saveMsgNoticeBrowse")
    Observable<ReturnValue> saveMsgNoticeBrowseFromMsgFinger(@Field("userType") String userType, @Field("userId") String userId, @Field("noticeId") String noticeId);

    /**
     * Keys the viewer by custGlobalId with a role String, unlike the userType and userId pair of
     * its msg and project counterparts.
     */
    @FormUrlEncoded
    @POST("/api/finger/notice/saveNoticeBrowse")
    Observable<ReturnValue> saveNoticeBrowseFromNoticeFinger(@Field("custGlobalId") String custGlobalId, @Field("noticeId") String noticeId, @Field("role") String role, @Field("projectId") String projectId);

    /**
     * Sends the same three form keys as saveMsgNoticeBrowse; only the path differs.
     */
    @FormUrlEncoded
    @POST("/api/finger/project/saveNoticeBrowse")
    Observable<ReturnValue> saveNoticeBrowseFromProjectFinger(@Field("userType") String userType, @Field("userId") String userId, @Field("noticeId") String noticeId);

    /**
     * Sends only noticeId and custGlobalId, whereas the affiche praise calls use afficheId instead
     * of noticeId.
     */
    @FormUrlEncoded
    @POST("/api/finger/notice/saveNoticePraise")
    Observable<ReturnValue> saveNoticePraiseFromNoticeFinger(@Field("noticeId") String noticeId, @Field("custGlobalId") String custGlobalId);

    /**
     * 浏览页面记录
     * savePageAnalyze
     */
    @FormUrlEncoded
    @POST("/api/finger/browse/savePageAnalyze")
    Observable<ReturnValue> savePageAnalyzeFromBrowseFinger(@Field("busiType") String busiType, @Field("projectCode") String projectCode, @Field("custGlobalId") String custGlobalId, @Field("pageId") String pageId, @Field("pageName") String pageName, @Field("source") String source);

    /**
     * Ties record content to a suggestion through suggestionsId, the key also used by saveHandle
     * and selectHandle in the csc group.
     */
    @FormUrlEncoded
    @POST("/api/finger/csc/saveRecord")
    Observable<ReturnValue> saveRecordFromCscFinger(@Field("content") String content, @Field("csId") String csId, @Field("userType") String userType, @Field("suggestionsId") String suggestionsId, @Field("oemCode") String oemCode);

    /**
     * Sends the same six-field form as saveCollection, deleteCollection, updatePraise, updateRead,
     * updateAffichePraise and updateAfficheRead. browseCount and progress are ints and always
     * sent, so a caller without values sends 0 for each.
     */
    @FormUrlEncoded
    @POST("/api/finger/notice/saveShare")
    Observable<ReturnValue> saveShareFromNoticeFinger(@Field("afficheId") String afficheId, @Field("type") String type, @Field("custGlobalId") String custGlobalId, @Field("browseCount") int browseCount, @Field("progress") int progress, @Field("createTime") String createTime);

    /**
     * 保存用户建议
     * saveSuggestions
     */
    @FormUrlEncoded
    @POST("/api/finger/csc/saveSuggestions")
    Observable<ReturnValue> saveSuggestionsFromCscFinger(@Field("appCode") String appCode, @Field("suggestionsType") String suggestionsType, @Field("creatorId") String creatorId, @Field("priority") String priority, @Field("callTime") String callTime, @Field("describe") String describe, @Field("userType") String userType, @Field("oemCode") String oemCode);

    /**
     * 查询所有党员活动
     * selectActivity
     */
    @GET("/api/finger/communist/selectActivity")
    Observable<DataListValue<ActivityCommunistVo>> selectActivityFromCommunistFinger(@Query("custGlobalId") String custGlobalId, @Query("partyMember") String partyMember);

    /**
     * 根据用户ＩＤ查找
     * selectByCustGlobalId
     */
    @GET("/api/finger/conference/selectByCustGlobalId")
    Observable<DataValue<ConferenceMemRecordVo>> selectByCustGlobalIdFromConferenceFinger(@Query("custGlobalId") String custGlobalId);

    /**
     * Returns an UpdateCommunistActivityVo for the discussId, the same key that deleteById and
     * updateCommunistActivity send.
     */
    @GET("/api/finger/communist/selectById")
    Observable<DataValue<UpdateCommunistActivityVo>> selectByIdFromCommunistFinger(@Query("discussId") String discussId);

    /**
     * 根据ID加载建议
     * selectBySuggestionsId
     */
    @GET("/api/finger/csc/selectBySuggestionsId")
    Observable<DataValue<CscSuggestionDetailsBo>> selectBySuggestionsIdFromCscFinger(@Query("suggestionsId") String suggestionsId);

    /**
     * 查询总活动列表
     * selectCommunistActivityPage
     */
    @GET("/api/finger/communist/selectCommunistActivityPage")
    Observable<DataPageValue<PageCommunistActivityVo>> selectCommunistActivityPageFromCommunistFinger(@Query("custGlobalId") String custGlobalId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 查找开始会议的时间
     * selectConfereStarTime
     */
    @GET("/api/finger/conference/selectConfereStarTime")
    Observable<DataValue<Long>> selectConfereStarTimeFromConferenceFinger(@Query("seasonId") long seasonId);

    /**
     * 查询参会人员
     * selectConferenceMember
     */
    @GET("/api/finger/conference/selectConferenceMember")
    Observable<DataPageValue<ConferenceMemberVo>> selectConferenceMemberFromConferenceFinger(@Query("seasonId") long seasonId, @Query("status") String status, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 根据问题ＩＤ查找处理建议
     * selectHandle
     */
    @FormUrlEncoded
    @POST("/api/finger/csc/selectHandle")
    Observable<DataValue<SaveCscHandleBo>> selectHandleFromCscFinger(@Field("suggestionsId") String suggestionsId);

    /**
     * Lists seasons by globalId and type with paging; the key here is globalId, not custGlobalId
     * as in selectByCustGlobalId.
     */
    @GET("/api/finger/conference/selectPage")
    Observable<DataPageValue<ConferenceSeasonVo>> selectPageFromConferenceFinger(@Query("globalId") String globalId, @Query("type") String type, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Despite the select prefix this is a POST form. seasonId is a String here, and the raw
     * DataValue leaves the payload type open.
     */
    @FormUrlEncoded
    @POST("/api/finger/conference/selectShare")
    Observable<DataValue> selectShareFromConferenceFinger(@Field("seasonId") String seasonId);

    /**
     * 统计机构人员
     * selectStatUserOrg
     */
    @GET("/api/finger/stat/selectStatUserOrg")
    Observable<DataValue<StatUserOrgNumberBo>> selectStatUserOrgFromStatFinger();

    /**
     * 查询建议条件
     * selectSuggestionPage
     */
    @GET("/api/finger/csc/selectSuggestionPage")
    Observable<DataPageValue<CscSuggestionsPageBo>> selectSuggestionPageFromCscFinger(@Query("status") String status, @Query("page") int page, @Query("pageSize") int pageSize, @Query("staffCode") String staffCode, @Query("creator") String creator, @Query("mobile") String mobile, @Query("creatorId") String creatorId, @Query("suggestionsType") String suggestionsType, @Query("priority") String priority, @Query("callTime") String callTime);

    /**
     * The four int quantities are always sent; 5, 10, 20 and 50 produce
     * regionQuantity=5&cityQuantity=10&zoneQuantity=20&streetQuantity=50. The reply maps String
     * keys to raw Lists.
     */
    @GET("/api/finger/stat/selectUserProportion")
    Observable<DataValue<Map<String, List>>> selectUserProportionFromStatFinger(@Query("regionQuantity") int regionQuantity, @Query("cityQuantity") int cityQuantity, @Query("zoneQuantity") int zoneQuantity, @Query("streetQuantity") int streetQuantity);

    /**
     * 点赞新增
     * setAffichePraise
     */
    @GET("/api/finger/notice/setAffichePraise")
    Observable<ReturnValue> setAffichePraiseFromNoticeFinger(@Query("afficheId") String afficheId, @Query("custGlobalId") String custGlobalId);

    /**
     * 阅读数量统计
     * setAfficheProgress
     */
    @GET("/api/finger/notice/setAfficheProgress")
    Observable<ReturnValue> setAfficheProgressFromNoticeFinger(@Query("afficheId") String afficheId, @Query("progress") String progress, @Query("custGlobalId") String custGlobalId);

    /**
     * 签到记录
     * signRecord
     */
    @FormUrlEncoded
    @POST("/api/finger/user/signRecord")
    Observable<ReturnValue> signRecordFromUserFinger(@Field("userId") String userId, @Field("createDate") String createDate);

    /**
     * Form keys here include time_begin, heartrate, lon and lat, and the Java name timeBegin maps
     * to time_begin. All eight values are Strings, so coordinates and heart rate are formatted by
     * the caller.
     */
    @FormUrlEncoded
    @POST("/api/finger/health/sos")
    Observable<ReturnValue> sosFromHealthFinger(@Field("imei") String imei, @Field("time_begin") String timeBegin, @Field("heartrate") String heartrate, @Field("city") String city, @Field("address") String address, @Field("lon") String lon, @Field("lat") String lat, @Field("type") String type);

    /**
     * Another id-keyed help step sent as a GET with no body; the Observable yields only a
     * ReturnValue.
     */
    @GET("/api/finger/help/startHelp")
    Observable<ReturnValue> startHelpFromHelpFinger(@Query("id") String id);

    /**
     * 判断是否是能够预约的时间
     * submitBefore
     */
    @GET("/api/finger/reservecycleControlle/submitBefore")
    Observable<ReturnValue> submitBeforeFromReservecycleControlleFinger(@Query("orgCode") String orgCode, @Query("reserveDate") String reserveDate, @Query("dateId") long dateId, @Query("timeId") long timeId);

    /**
     * 提交事件
     * submitCallHelp
     */
    @FormUrlEncoded
    @POST("/api/finger/health/submitCallHelp")
    Observable<ReturnValue> submitCallHelpFromHealthFinger(@Field("desc") String desc, @Field("photo") String photo, @Field("helpId") String helpId);

    /**
     * 预约保存
     * submitReserveRecord
     */
    @FormUrlEncoded
    @POST("/api/finger/reservecycleControlle/submitReserveRecord")
    Observable<ReturnValue> submitReserveRecordFromReservecycleControlleFinger(@Field("projectCode") String projectCode, @Field("custGlobalId") String custGlobalId, @Field("reserveId") long reserveId, @Field("reserveDateId") long reserveDateId, @Field("reserveTimeId") long reserveTimeId, @Field("status") String status, @Field("reserveDate") String reserveDate);

    /**
     * 点赞修改
     * updateAffichePraise
     */
    @FormUrlEncoded
    @POST("/api/finger/notice/updateAffichePraise")
    Observable<ReturnValue> updateAffichePraiseFromNoticeFinger(@Field("afficheId") String afficheId, @Field("type") String type, @Field("custGlobalId") String custGlobalId, @Field("browseCount") int browseCount, @Field("progress") int progress, @Field("createTime") String createTime);

    /**
     * One of seven methods sharing this exact six-field form. Only the path segment distinguishes
     * it, so picking the wrong method sends well-formed data to the wrong endpoint.
     */
    @FormUrlEncoded
    @POST("/api/finger/notice/updateAfficheRead")
    Observable<ReturnValue> updateAfficheReadFromNoticeFinger(@Field("afficheId") String afficheId, @Field("type") String type, @Field("custGlobalId") String custGlobalId, @Field("browseCount") int browseCount, @Field("progress") int progress, @Field("createTime") String createTime);

    /**
     * 修改ClientId
     * updateClientId
     */
    @FormUrlEncoded
    @POST("/api/finger/auth/updateClientId")
    Observable<ReturnValue> updateClientIdFromAuthFinger(@Field("userId") String userId, @Field("clientId") String clientId, @Field("appVersion") String appVersion);

    /**
     * Attributes the comment by userId rather than by custGlobalId, which most notice writes use.
     */
    @FormUrlEncoded
    @POST("/api/finger/notice/updateComment")
    Observable<ReturnValue> updateCommentFromNoticeFinger(@Field("afficheId") String afficheId, @Field("userId") String userId, @Field("content") String content);

    /**
     * 修改党员活动讨论
     * updateCommunistActivity
     */
    @FormUrlEncoded
    @POST("/api/finger/communist/updateCommunistActivity")
    Observable<ReturnValue> updateCommunistActivityFromCommunistFinger(@Field("discussId") String discussId, @Field("createTime") String createTime, @Field("businessType") String businessType, @Field("businessCode") String businessCode, @Field("content") String content, @Field("images") String images);

    /**
     * 修改信息
     * updateConferenceMember
     */
    @FormUrlEncoded
    @POST("/api/finger/conference/updateConferenceMember")
    Observable<ReturnValue> updateConferenceMemberFromConferenceFinger(@Field("seasonId") long seasonId, @Field("custGlobalId") String custGlobalId);

    /**
     * 员工投票修改
     * updateConferenceMemberList
     */
    @GET("/api/finger/conference/updateConferenceMemberList")
    Observable<ReturnValue> updateConferenceMemberListFromConferenceFinger(@Query("seasonId") long seasonId, @Query("status") String status);

    /**
     * Sends two global ids, globalId and updateGlobalId, plus a long seasonId that is always
     * present.
     */
    @FormUrlEncoded
    @POST("/api/finger/conference/updateConferenceRecordPersonnelType")
    Observable<ReturnValue> updateConferenceRecordPersonnelTypeFromConferenceFinger(@Field("globalId") String globalId, @Field("updateGlobalId") String updateGlobalId, @Field("seasonId") long seasonId);

    /**
     * 修改会议信息
     * updateConfernceSeason
     */
    @FormUrlEncoded
    @POST("/api/finger/conference/updateConfernceSeason")
    Observable<ReturnValue> updateConfernceSeasonFromConferenceFinger(@Field("id") long id, @Field("timeRange") String timeRange, @Field("participateNum") String participateNum);

    /**
     * 更新记录
     * updateGroupId
     */
    @FormUrlEncoded
    @POST("/api/finger/fileUpload/updateGroupId")
    Observable<ReturnValue> updateGroupIdFromFileUploadFinger(@Field("id") long id, @Field("group_type") String groupType, @Field("custGlobalId") String custGlobalId, @Field("group_name") String groupName, @Field("seq") int seq, @Field("gmtCreate") String gmtCreate, @Field("gmtModified") String gmtModified);

    /**
     * 修改
     * updateHelpUser
     */
    @FormUrlEncoded
    @POST("/api/finger/help/user/updateHelpUser")
    Observable<ReturnValue> updateHelpUserFromUserHelp(@Field("id") String id, @Field("custGlobalId") String custGlobalId, @Field("userType") String userType, @Field("skill") String skill);

    /**
     * 更改积分
     * updateIntegral
     */
    @FormUrlEncoded
    @POST("/api/finger/user/updateIntegral")
    Observable<ReturnValue> updateIntegralFromUserFinger(@Field("userId") String userId, @Field("integral") String integral);

    /**
     * A GET whose query values carry mediaType and personnelType, the same two keys that
     * saveConferenceMember and saveConferenceSeason send when those records are created.
     */
    @GET("/api/finger/conference/updateMediaType")
    Observable<ReturnValue> updateMediaTypeFromConferenceFinger(@Query("seasonId") long seasonId, @Query("mediaType") String mediaType, @Query("personnelType") String personnelType, @Query("globalId") String globalId);

    /**
     * 修改消息状态
     * updateMsgRecordOfBusinessId
     */
    @FormUrlEncoded
    @POST("/api/finger/msg/updateMsgRecordOfBusinessId")
    Observable<ReturnValue> updateMsgRecordOfBusinessIdFromMsgFinger(@Field("userId") String userId, @Field("businessId") String businessId);

    /**
     * 修改消息状态
     * updateMsgRecordOfBusinessType
     */
    @FormUrlEncoded
    @POST("/api/finger/msg/updateMsgRecordOfBusinessType")
    Observable<ReturnValue> updateMsgRecordOfBusinessTypeFromMsgFinger(@Field("userId") String userId, @Field("businessType") String businessType);

    /**
     * 更新人数
     * updatePeopleNumber
     */
    @FormUrlEncoded
    @POST("/api/finger/activity/updatePeopleNumber")
    Observable<ReturnValue> updatePeopleNumberFromActivityFinger(@Field("activityId") String activityId, @Field("peopleNumber") String peopleNumber);

    /**
     * Sends the same six-field form as saveShare, with progress as an int, whereas
     * setAfficheProgress sends progress as a String query value.
     */
    @FormUrlEncoded
    @POST("/api/finger/notice/updatePraise")
    Observable<ReturnValue> updatePraiseFromNoticeFinger(@Field("afficheId") String afficheId, @Field("type") String type, @Field("custGlobalId") String custGlobalId, @Field("browseCount") int browseCount, @Field("progress") int progress, @Field("createTime") String createTime);

    /**
     * 更新奖品数量
     * updatePrizeNum
     */
    @FormUrlEncoded
    @POST("/api/finger/activity/updatePrizeNum")
    Observable<ReturnValue> updatePrizeNumFromActivityFinger(@Field("prizeId") String prizeId, @Field("number") String number);

    /**
     * 修改密码
     * updatePwdAfterLogin
     */
    @FormUrlEncoded
    @POST("/api/finger/auth/updatePwdAfterLogin")
    Observable<ReturnValue> updatePwdAfterLoginFromAuthFinger(@Field("userId") String userId, @Field("oldpassword") String oldpassword, @Field("newpassword") String newpassword);

    /**
     * 忘记密码
     * updatePwdByForget
     */
    @FormUrlEncoded
    @POST("/api/finger/auth/updatePwdByForget")
    Observable<ReturnValue> updatePwdByForgetFromAuthFinger(@Field("mobile") String mobile, @Field("password") String password, @Field("code") String code);

    /**
     * The last of the six-field affiche forms. updateRead and updateAfficheRead differ only by
     * path, so the choice between them rests on which server endpoint is meant.
     */
    @FormUrlEncoded
    @POST("/api/finger/notice/updateRead")
    Observable<ReturnValue> updateReadFromNoticeFinger(@Field("afficheId") String afficheId, @Field("type") String type, @Field("custGlobalId") String custGlobalId, @Field("browseCount") int browseCount, @Field("progress") int progress, @Field("createTime") String createTime);

    /**
     * 更新记录
     * updateRecordInfo
     */
    @FormUrlEncoded
    @POST("/api/finger/reservecycleControlle/updateRecordInfo")
    Observable<ReturnValue> updateRecordInfoFromReservecycleControlleFinger(@Field("id") long id, @Field("status") String status);

    /**
     * 更新租户信息
     * updateResident
     */
    @FormUrlEncoded
    @POST("/api/finger/household/updateResident")
    Observable<ReturnValue> updateResidentFromHouseholdFinger(@Field("residentId") String residentId, @Field("custGlobalId") String custGlobalId, @Field("houseId") String houseId, @Field("pic") String pic, @Field("name") String name, @Field("sex") String sex, @Field("idNum") String idNum, @Field("mobile") String mobile, @Field("residentRelation") String residentRelation, @Field("workUnit") String workUnit, @Field("nativePlace") String nativePlace);

    /**
     * 修改信息
     * updateShare
     */
    @FormUrlEncoded
    @POST("/api/finger/conference/updateShare")
    Observable<ReturnValue> updateShareFromConferenceFinger(@Field("seasonId") String seasonId, @Field("status") String status, @Field("custGlobalId") String custGlobalId);

    /**
     * 更新状态
     * updateStatus
     */
    @GET("/api/finger/usergroup/updateStatus")
    Observable<ReturnValue> updateStatusFromUsergroupFinger(@Query("userGroupMemberId") String userGroupMemberId, @Query("status") String status);

    /**
     * 更改活动
     * updateUserActivity
     */
    @FormUrlEncoded
    @POST("/api/finger/activity/updateUserActivity")
    Observable<ReturnValue> updateUserActivityFromActivityFinger(@Field("activityId") String activityId, @Field("userId") String userId, @Field("custGlobalId") String custGlobalId, @Field("joinDate") String joinDate, @Field("activityStatus") String activityStatus, @Field("startLongitude") String startLongitude, @Field("startLatitude") String startLatitude, @Field("endLongitude") String endLongitude, @Field("endLatitude") String endLatitude, @Field("distance") String distance, @Field("projectCode") String projectCode, @Field("status") String status);

    /**
     * 管理员更新活动状态
     * updateUserActivityStatus
     */
    @FormUrlEncoded
    @POST("/api/finger/activity/updateUserActivityStatus")
    Observable<ReturnValue> updateUserActivityStatusFromActivityFinger(@Field("activityUserId") String activityUserId, @Field("userStatus") String userStatus);

    /**
     * Sends only id and status; loadUserAuth reads a single UserAuthVo by the same id key.
     */
    @FormUrlEncoded
    @POST("/api/finger/user/updateUserAuth")
    Observable<ReturnValue> updateUserAuthFromUserFinger(@Field("id") String id, @Field("status") String status);

    /**
     * 更新人数
     * updateUserDynamicnum
     */
    @FormUrlEncoded
    @POST("/api/finger/activity/updateUserDynamicnum")
    Observable<ReturnValue> updateUserDynamicnumFromActivityFinger(@Field("number") String number, @Field("createTime") String createTime);

    /**
     * 更新用户信息
     * updateUser
     */
    @FormUrlEncoded
    @POST("/api/finger/user/updateUser")
    Observable<ReturnValue> updateUserFromUserFinger(@Field("custGlobalId") String custGlobalId, @Field("phone") String phone, @Field("nickName") String nickName, @Field("avatarUrl") String avatarUrl, @Field("email") String email, @Field("sex") String sex, @Field("maritalStatus") String maritalStatus, @Field("height") double height, @Field("step") double step, @Field("weight") double weight, @Field("birthday") String birthday);

    /**
     * 更新用户位置
     * updateUserPosition
     */
    @FormUrlEncoded
    @POST("/api/finger/user/updateUserPosition")
    Observable<ReturnValue> updateUserPositionFromUserFinger(@Field("userId") String userId, @Field("longitude") String longitude, @Field("latitude") String latitude);

    /**
     * 更新用户需求状态
     * updateWiheHelp
     */
    @FormUrlEncoded
    @POST("/api/finger/wishHelp/updateWiheHelp")
    Observable<ReturnValue> updateWiheHelpFromWishHelpFinger(@Field("id") String id, @Field("status") String status);

    /**
     * 用户进门传递表单信息
     * uploadCuserPass
     */
    @FormUrlEncoded
    @POST("/api/finger/cuser/uploadCuserPass")
    Observable<ReturnValue> uploadCuserPassFromCuserFinger(@Field("passType") int passType, @Field("cuserId") long cuserId, @Field("staffMobile") String staffMobile, @Field("passAddr") String passAddr);
}
