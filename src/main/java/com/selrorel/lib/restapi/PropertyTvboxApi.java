/*
 * Declares the HTTP endpoints of the TV box service as a Retrofit interface. A Retrofit instance
 * generates the implementation, and each method call only builds a description of the request.
 * Every method returns an RxJava 1 Observable, which needs an RxJava call adapter on that
 * instance; the request is sent when the Observable is subscribed, and each new subscription sends
 * it again. Responses are decoded into one of four wrappers: DataValue for a single object,
 * DataListValue for a list, DataPageValue for a page, and ReturnValue for calls that only report
 * an outcome. No state is kept between calls, so callers pass the project, house and customer
 * identifiers on every request.
 */
package com.selrorel.lib.restapi;

import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.propertytvbox.AppHomeImageVo;
import com.selrorel.lib.restapi.vo.propertytvbox.Charge;
import com.selrorel.lib.restapi.vo.propertytvbox.CurrNumVo;
import com.selrorel.lib.restapi.vo.propertytvbox.FeeNotPayVo;
import com.selrorel.lib.restapi.vo.propertytvbox.GuardOpenLogVo;
import com.selrorel.lib.restapi.vo.propertytvbox.HouseVo;
import com.selrorel.lib.restapi.vo.propertytvbox.MothFeeItemVo;
import com.selrorel.lib.restapi.vo.propertytvbox.MothFeeVo;
import com.selrorel.lib.restapi.vo.propertytvbox.NoticeVo;
import com.selrorel.lib.restapi.vo.propertytvbox.ProjectNoticeVo;
import com.selrorel.lib.restapi.vo.propertytvbox.ProjectVo;
import com.selrorel.lib.restapi.vo.propertytvbox.PublicCameraGrantApplyVo;
import com.selrorel.lib.restapi.vo.propertytvbox.PublicCameraVo;
import com.selrorel.lib.restapi.vo.propertytvbox.Questionnaire4AppVo;
import com.selrorel.lib.restapi.vo.propertytvbox.QuestionnaireSubject4AppVo;
import com.selrorel.lib.restapi.vo.propertytvbox.QuestionnaireSubjectVo;
import com.selrorel.lib.restapi.vo.propertytvbox.QuestionnaireUserAppVo;
import com.selrorel.lib.restapi.vo.propertytvbox.RealSceneVo;
import com.selrorel.lib.restapi.vo.propertytvbox.ScrollMessageVo;
import com.selrorel.lib.restapi.vo.propertytvbox.UserVo;
import com.selrorel.lib.restapi.vo.propertytvbox.WeiboSupportVo;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * GET methods send their arguments as URL query parameters, and POST methods, all marked
 * FormUrlEncoded, send them as form fields in the body. Retrofit leaves out any query parameter or
 * field whose argument is null, so calling getHomeImagesOrProjectCode with a null projectId sends
 * only projectCode. Every path starts with a slash, so it replaces any path in the base URL and
 * resolves from the host root. Paging names differ by endpoint: currentPage with pageSize, page
 * with pageSize, or page with size. A caller switching endpoints must pass its page numbers
 * through the matching method's parameters.
 */
public interface PropertyTvboxApi {

    /**
     * 获取门禁开门记录
     */
    @GET("/api/tvbox/guard/doorAccessRecord")
    Observable<DataPageValue<GuardOpenLogVo>> doorAccessRecord(
            @Query("houseNum") String houseNum,
            @Query("projectCode") String projectCode,
            @Query("currentPage") Integer page,
            @Query("pageSize") Integer size
    );

    /**
     * 统计以欠费金额
     */
    @FormUrlEncoded
    @POST("/api/tvbox/fee/getBalanceAndNotPay")
    Observable<DataValue<FeeNotPayVo>> getBalanceAndNotPay(
            @Field("projectId") String projectId,
            @Field("houseNum") String houseNum,
            @Field("meterType") String meterType
    );

    /**
     * 获取当前仪表读表数
     */
    @FormUrlEncoded
    @POST("/api/tvbox/fee/getCurrNumList")
    Observable<DataListValue<CurrNumVo>> getCurrNumList(
            @Field("projectId") String projectId,
            @Field("houseNum") String houseNum,
            @Field("meterType") String meterType
    );

    /**
     * 获取首页图片轮播广告以及点赞数
     */
    @GET("/api/tvbox/ad/getHomeImages")
    Observable<DataListValue<AppHomeImageVo>> getHomeImages(
            @Query("projectId") String projectId
    );

    /**
     * 获取首页图片轮播广告以及点赞数
     */
    @GET("/api/tvbox/ad/getHomeImagesOrProjectCode")
    Observable<DataListValue<AppHomeImageVo>> getHomeImagesOrProjectCode(
            @Query("projectCode") String projectCode,
            @Query("projectId") String projectId
    );

    /**
     * 获取住户信息
     */
    @GET("/api/tvbox/property/house/getHouseByHouseNumAndProjectCode")
    Observable<DataValue<HouseVo>> getHouseByHouseNumAndProjectCode(
            @Query("projectCode") String projectCode,
            @Query("houseNum") String houseNum
    );

    /**
     * 获取月度费用明细
     */
    @FormUrlEncoded
    @POST("/api/tvbox/fee/getMonthFeeItemList")
    Observable<DataListValue<MothFeeItemVo>> getMonthFeeItemList(
            @Field("projectId") String projectId,
            @Field("houseNum") String houseNum,
            @Field("yearofmonth") String yearofmonth
    );

    /**
     * 分月统计费用
     */
    @FormUrlEncoded
    @POST("/api/tvbox/fee/getMonthFeeSumList")
    Observable<DataListValue<MothFeeVo>> getMonthFeeSumList(
            @Field("projectId") String projectId,
            @Field("houseNum") String houseNum,
            @Field("meterType") String meterType
    );

    /**
     * 分月统计费用
     */
    @FormUrlEncoded
    @POST("/api/tvbox/fee/getMonthFeeSumListByProjectCode")
    Observable<DataListValue<MothFeeVo>> getMonthFeeSumListByProjectCode(
            @Field("projectCode") String projectCode,
            @Field("houseNum") String houseNum,
            @Field("meterType") String meterType
    );

    /**
     * 获取某一个通知对象
     */
    @GET("/api/tvbox/notice/getNotice")
    Observable<DataValue<NoticeVo>> getNotice(
            @Query("noticeId") String noticeId,
            @Query("projectId") String projectId,
            @Query("houseNum") String houseNum
    );

    /**
     * 获取待缴费通知列表
     */
    @GET("/api/tvbox/notice/getNoticeList")
    Observable<DataPageValue<NoticeVo>> getNoticeList(
            @Query("noticeType") String noticeType,
            @Query("projectCode") String projectCode,
            @Query("houseNum") String houseNum,
            @Query("custGlobalId") String custGlobalId,
            @Query("page") Integer page,
            @Query("pageSize") Integer pageSize
    );

    /**
     * 获取未读应用消息数量
     */
    @GET("/api/tvbox/notice/getNoticeUnreadCount")
    Observable<DataValue<Integer>> getNoticeUnreadCount(
            @Query("noticeType") String noticeType,
            @Query("projectCode") String projectCode,
            @Query("houseNum") String houseNum,
            @Query("custGlobalId") String custGlobalId
    );

    /**
     * 获取二维码中的OemCode信息
     */
    @GET("/api/tvbox/user/getOemCode")
    Observable<DataValue<String>> getOemCode(
            @Query("custGlobalId") String custGlobalId,
            @Query("projectId") String projectId
    );

    /**
     * 查询某用户的openId
     */
    @GET("/api/tvbox/user/getOpenId")
    Observable<DataValue<String>> getOpenId(
            @Query("custGlobalId") String custGlobalId,
            @Query("projectId") String projectId,
            @Query("projectCode") String projectCode
    );

    /**
     * 根据projectCode查询项目信息
     */
    @GET("/api/tvbox/project/getProjectByCode")
    Observable<DataValue<ProjectVo>> getProjectByCode(
            @Query("projectCode") String projectCode,
            @Query("projectId") String projectId
    );

    /**
     * 获取公告信息
     */
    @GET("/api/tvbox/project/getProjectNotice")
    Observable<DataValue<ProjectNoticeVo>> getProjectNotice(
            @Query("id") String id
    );

    /**
     * 获取某一项目的公告信息列表
     */
    @GET("/api/tvbox/project/getProjectNoticeList")
    Observable<DataPageValue<ProjectNoticeVo>> getProjectNoticeList(
            @Query("projectId") String projectId,
            @Query("page") Integer page,
            @Query("size") Integer size
    );

    /**
     * 获取某一项目的公告信息列表
     */
    @GET("/api/tvbox/project/getProjectNoticeListByProjectCode")
    Observable<DataPageValue<ProjectNoticeVo>> getProjectNoticeListByProjectCode(
            @Query("projectCode") String projectCode,
            @Query("page") Integer page,
            @Query("size") Integer size
    );

    /**
     * 获取某一项目的公告信息列表（带是否已读）
     */
    @GET("/api/tvbox/project/getProjectNoticeListByProjectCodeAndCustGlobalId")
    Observable<DataPageValue<ProjectNoticeVo>> getProjectNoticeListByProjectCodeAndCustGlobalId(
            @Query("projectCode") String projectCode,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("custGlobalId") String custGlobalId
    );

    /**
     * 获取问卷调查信息
     */
    @FormUrlEncoded
    @POST("/api/tvbox/questionnaire/getQuestionnaireInfo")
    Observable<DataValue<Questionnaire4AppVo>> getQuestionnaireInfo(
            @Field("questionnaireId") String questionnaireId,
            @Field("custGlobalId") String custGlobalId,
            @Field("projectCode") String projectCode
    );

    /**
     * 根据项目户号获取滚动信息列表
     */
    @GET("/api/tvbox/ad/getScrollMessageList")
    Observable<DataListValue<ScrollMessageVo>> getScrollMessageList(
            @Query("projectId") String projectId,
            @Query("houseNum") String houseNum
    );

    /**
     * 根据projectCode获取滚动信息列表
     */
    @GET("/api/tvbox/ad/getScrollMessageListByProjectCode")
    Observable<DataListValue<ScrollMessageVo>> getScrollMessageListByProjectCode(
            @Query("projectCode") String projectCode,
            @Query("houseNum") String houseNum
    );

    /**
     * 获取问卷调查的问题集合
     */
    @FormUrlEncoded
    @POST("/api/tvbox/questionnaire/getSubjectsAndItems")
    Observable<DataListValue<QuestionnaireSubject4AppVo>> getSubjectsAndItems(
            @Field("questionnaireId") String questionnaireId,
            @Field("custGlobalId") String custGlobalId,
            @Field("projectCode") String projectCode
    );

    /**
     * 获取问卷调查数目
     */
    @GET("/api/tvbox/questionnaire/getUnreadCountOfQuestionnaire")
    Observable<DataValue<Long>> getUnreadCountOfQuestionnaire(
            @Query("projectId") String projectId,
            @Query("buildingId") String buildingId,
            @Query("custGlobalId") String custGlobalId,
            @Query("type") String type,
            @Query("questionnaireType") String questionnaireType
    );

    /**
     * 根据custGlobalId查询用户信息
     */
    @GET("/api/tvbox/user/getUserByCustGlobalId")
    Observable<DataValue<UserVo>> getUserByCustGlobalId(@Query("custGlobalId") String custGlobalId);

    /**
     * Sends a GET with no query parameters, so unlike the other endpoints the request carries no
     * project, house or customer scope. Subscribers receive one DataValue whose payload type is
     * Integer.
     */
    @GET("/api/tvbox/third/sns/getWeiBoMaxID")
    Observable<DataValue<Integer>> getWeiBoMaxID();

    /**
     * The content argument goes into the URL as a query parameter, not into a form body. Retrofit
     * percent-encodes it, so spaces and non-ASCII text reach the server encoded. A null content or
     * projectId drops that parameter from the request. The result is a DataListValue of
     * WeiboSupportVo entries.
     */
    @GET("/api/tvbox/third/sns/getWeiBoSupport")
    Observable<DataListValue<WeiboSupportVo>> getWeiBoSupport(
            @Query("projectId") String projectId,
            @Query("content") String content);

    /**
     * 获取用户的问卷调查题目列表
     */
    @GET("/api/tvbox/questionnaire/listByUserId")
    Observable<DataListValue<QuestionnaireSubjectVo>> listByUserId(
            @Query("projectId") String projectId,
            @Query("questionnaireId") String questionnaireId,
            @Query("custGlobalId") String custGlobalId
    );

    /**
     * 获取授权的公共摄像头列表
     */
    @GET("/api/tvbox/publicCamera/listGrantedPublicCamera")
    Observable<DataPageValue<PublicCameraVo>> listGrantedPublicCamera(
            @Query("projectId") String projectId,
            @Query("custGlobalId") String custGlobalId,
            @Query("currentPage") Integer currentPage,
            @Query("pageSize") Integer pageSize
    );

    /**
     * 获取授权申请
     */
    @GET("/api/tvbox/publicCamera/listPublicCameraGrantApply4User")
    Observable<DataPageValue<PublicCameraGrantApplyVo>> listPublicCameraGrantApply4User(
            @Query("projectId") String projectId,
            @Query("custGlobalId") String custGlobalId,
            @Query("currentPage") Integer currentPage,
            @Query("pageSize") Integer pageSize
    );

    /**
     * 获取问卷调查列表
     */
    @FormUrlEncoded
    @POST("/api/tvbox/questionnaire/listQuestionnaires")
    Observable<DataListValue<Questionnaire4AppVo>> listQuestionnaires(
            @Field("projectId") String projectId,
            @Field("buildingId") String buildingId,
            @Field("custGlobalId") String custGlobalId,
            @Field("type") String type,
            @Field("questionnaireType") String questionnaireType
    );

    /**
     * 获取问卷调查列表
     */
    @FormUrlEncoded
    @POST("/api/tvbox/questionnaire/listQuestionnairesLimit")
    Observable<DataPageValue<Questionnaire4AppVo>> listQuestionnairesLimit(
            @Field("projectId") String projectId,
            @Field("buildingId") String buildingId,
            @Field("userId") String userId,
            @Field("type") String type,
            @Field("questionnaireType") String questionnaireType,
            @Field("page") Integer page,
            @Field("size") Integer size
    );

    /**
     * 获取问卷调查列表
     */
    @GET("/api/tvbox/questionnaire/listQuestionnairesLimitByUser")
    Observable<DataPageValue<QuestionnaireUserAppVo>> listQuestionnairesLimitByUser(
            @Query("custGlobalId") String custGlobalId,
            @Query("projectCode") String projectCode,
            @Query("page") Integer page,
            @Query("pageSize") Integer pageSize
    );

    /**
     * 根据projectCode获取项目实景图列表
     */
    @GET("/api/tvbox/project/listRealSceneByProjectCode")
    Observable<DataListValue<RealSceneVo>> listRealSceneByProjectCode(@Query("projectCode") String projectCode);

    /**
     * 获取未授权的公共摄像头列表
     */
    @GET("/api/tvbox/publicCamera/listUnGrantPublicCamera")
    Observable<DataPageValue<PublicCameraVo>> listUnGrantPublicCamera(
            @Query("projectId") String projectId,
            @Query("custGlobalId") String custGlobalId,
            @Query("currentPage") Integer currentPage,
            @Query("pageSize") Integer pageSize
    );

    /**
     * 获取凭证ID
     */
    @FormUrlEncoded
    @POST("/api/tvbox/pay/obtainPaymentCredentials")
    Observable<DataValue<Charge>> obtainPaymentCredentials(
            @Field("channel") String channel,
            @Field("orderNo") String orderNo,
            @Field("amount") Double amount,
            @Field("goodsTitle") String goodsTitle,
            @Field("goodsDescribe") String goodsDescribe,
            @Field("clientIp") String clientIp,
            @Field("productId") String productId,
            @Field("projectId") String projectId,
            @Field("houseNum") String houseNum,
            @Field("yearofmonth") String yearofmonth,
            @Field("custGlobalId") String custGlobalId,
            @Field("boxGlobalId") String boxGlobalId
    );

    /**
     * 开门操作
     */
    @FormUrlEncoded
    @POST("/api/tvbox/guard/openDoor")
    Observable<ReturnValue> openDoor(
            @Field("guardDeviceId") String guardDeviceId,
            @Field("familyId") String familyId,
            @Field("openType") String openType,
            @Field("custGlobalId") String custGlobalId,
            @Field("role") String role
    );

    /**
     * 保存应用消息查看记录
     */
    @FormUrlEncoded
    @POST("/api/tvbox/notice/saveNoticeBrowse")
    Observable<ReturnValue> saveNoticeBrowse(
            @Field("custGlobalId") String custGlobalId,
            @Field("noticeId") String noticeId,
            @Field("role") String role,
            @Field("projectId") String projectId
    );

    /**
     * 保存应用消息点赞记录
     */
    @FormUrlEncoded
    @POST("/api/tvbox/notice/saveNoticePraise")
    Observable<ReturnValue> saveNoticePraise(
            @Field("noticeId") String noticeId,
            @Field("custGlobalId") String custGlobalId
    );

    /**
     * 统计项目公告的阅读人次
     */
    @FormUrlEncoded
    @POST("/api/tvbox/project/savePorjectNoticeBrowse")
    Observable<ReturnValue> savePorjectNoticeBrowse(
            @Field("projectNoticeId") String projectNoticeId,
            @Field("type") String type,
            @Field("custGlobalId") String custGlobalId
    );

    /**
     * 修改应用消息阅读状态
     */
    @FormUrlEncoded
    @POST("/api/tvbox/fee/updateBrowseNumAndBowseTime")
    Observable<ReturnValue> updateBrowseNumAndBowseTime(
            @Field("feeNoticeDetailId") String feeNoticeDetailId);

    /**
     * 提交问卷调查
     */
    @FormUrlEncoded
    @POST("/api/tvbox/questionnaire/commitQuestionnaire")
    Observable<ReturnValue> commitQuestionnaire(
            @Field("projectId") String projectId,
            @Field("questionnaireId") String questionnaireId,
            @Field("custGlobalId") String custGlobalId
    );

    /**
     * 提交问卷调查
     */
    @FormUrlEncoded
    @POST("/api/tvbox/questionnaire/commitQuestionnaireByProjectCode")
    Observable<ReturnValue> commitQuestionnaireByProjectCode(
            @Field("projectCode") String projectCode,
            @Field("questionnaireId") String questionnaireId,
            @Field("custGlobalId") String custGlobalId
    );

    /**
     * 提交问卷调查
     */
    @FormUrlEncoded
    @POST("/api/tvbox/questionnaire/commitQuestionnaires")
    Observable<ReturnValue> commitQuestionnaires(
            @Field("projectId") String projectId,
            @Field("questionnaireId") String questionnaireId,
            @Field("custGlobalId") String custGlobalId
    );

    /**
     * 创建公共摄像头授权申请
     */
    @FormUrlEncoded
    @POST("/api/tvbox/publicCamera/createPublicCameraGrantApply")
    Observable<ReturnValue> createPublicCameraGrantApply(
            @Field("cameraId") String cameraId,
            @Field("custGlobalId") String custGlobalId,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate
    );

    /**
     * 创建滚动信息播放记录
     */
    @GET("/api/tvbox/ad/createScrollMessagePlay")
    Observable<ReturnValue> createScrollMessagePlay(@Query("scrollMessageIds") String scrollMessageIds,
                                                    @Query("projectId") String projectId,
                                                    @Query("houseNum") String houseNum,
                                                    @Query("custGlobalId") String custGlobalId);

    /**
     * 创建投票记录
     */
    @FormUrlEncoded
    @POST("/api/tvbox/questionnaire/createVotes")
    Observable<ReturnValue> createVotes(
            @Field("projectId") String projectId,
            @Field("custGlobalId") String custGlobalId,
            @Field("subjectId") String subjectId,
            @Field("subjectItemid") String subjectItemid,
            @Field("result") String result
    );

    /**
     * 创建投票记录
     */
    @FormUrlEncoded
    @POST("/api/tvbox/questionnaire/createVotesByProjectCode")
    Observable<ReturnValue> createVotesByProjectCode(
            @Field("projectCode") String projectCode,
            @Field("custGlobalId") String custGlobalId,
            @Field("subjectId") String subjectId,
            @Field("subjectItemid") String subjectItemid,
            @Field("result") String result
    );

}
