/*
 * Declares the HTTP endpoints of a backend service as a Retrofit interface whose methods return
 * RxJava 1 Observables, so each server reply reaches the caller as a stream instead of a blocking
 * result. Each method pairs an HTTP verb and path with its arguments. GET methods put them in the
 * query string, @FormUrlEncoded POST methods put them in a form body, and the JSON POST methods
 * send one serialized body object. Most replies come wrapped in ReturnValue, DataValue,
 * DataListValue or DataPageValue, matched to whether the endpoint gives no data, one value, a list
 * or a page. The interface keeps no state, so the caller passes every identifier, such as
 * custGlobalId, projectCode, infoId or code, on each call.
 */
package com.selrorel.lib.restapi;

import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.oldpeople.ActivityMsgVo;
import com.selrorel.lib.restapi.vo.oldpeople.ActivitySubject4AppVo;
import com.selrorel.lib.restapi.vo.oldpeople.ActivityUserVo;
import com.selrorel.lib.restapi.vo.oldpeople.ActivityVo;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheIntroductionVo;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheLivelihoodVo;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheMsgVo;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheNotBrowseCountVo;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheSimpleVo;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheTypeVo;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.selrorel.lib.restapi.vo.oldpeople.AnalyzeDynamicVo;
import com.selrorel.lib.restapi.vo.oldpeople.AnswerSaveRuleVo;
import com.selrorel.lib.restapi.vo.oldpeople.AnswerUserInformationVo;
import com.selrorel.lib.restapi.vo.oldpeople.AnswerUserVo;
import com.selrorel.lib.restapi.vo.oldpeople.AppHomeImageVo;
import com.selrorel.lib.restapi.vo.oldpeople.AppointmentUserVo;
import com.selrorel.lib.restapi.vo.oldpeople.ComponentVoteVo;
import com.selrorel.lib.restapi.vo.oldpeople.CreateWxAppletQrBodyVo;
import com.selrorel.lib.restapi.vo.oldpeople.DetailAppointmentRecordVo;
import com.selrorel.lib.restapi.vo.oldpeople.DetailAppointmentUserRecordVo;
import com.selrorel.lib.restapi.vo.oldpeople.DetailInformationAppointmentVo;
import com.selrorel.lib.restapi.vo.oldpeople.DetailMyAppointmentVo;
import com.selrorel.lib.restapi.vo.oldpeople.DetailQuestionDynamicRecordVo;
import com.selrorel.lib.restapi.vo.oldpeople.DetailQuestionRecordVo;
import com.selrorel.lib.restapi.vo.oldpeople.DetailQuestionUserRecordVo;
import com.selrorel.lib.restapi.vo.oldpeople.DetailUserSignVo;
import com.selrorel.lib.restapi.vo.oldpeople.DoctorSuggestVo;
import com.selrorel.lib.restapi.vo.oldpeople.DoctorUserVo;
import com.selrorel.lib.restapi.vo.oldpeople.DynamicBusiVo;
import com.selrorel.lib.restapi.vo.oldpeople.EventConsultVo;
import com.selrorel.lib.restapi.vo.oldpeople.EventIssuePageAppVo;
import com.selrorel.lib.restapi.vo.oldpeople.EventReportVo;
import com.selrorel.lib.restapi.vo.oldpeople.FamilyCareVo;
import com.selrorel.lib.restapi.vo.oldpeople.FieldMatchVo;
import com.selrorel.lib.restapi.vo.oldpeople.FormVo;
import com.selrorel.lib.restapi.vo.oldpeople.HouseVo;
import com.selrorel.lib.restapi.vo.oldpeople.InformationAppointmentUserVo;
import com.selrorel.lib.restapi.vo.oldpeople.InformationManageVo;
import com.selrorel.lib.restapi.vo.oldpeople.InformationUserParticularsVo;
import com.selrorel.lib.restapi.vo.oldpeople.KnowledgeArticleVo;
import com.selrorel.lib.restapi.vo.oldpeople.KnowledgeVo;
import com.selrorel.lib.restapi.vo.oldpeople.MsgBrowseUserVo;
import com.selrorel.lib.restapi.vo.oldpeople.MsgBrowseVoteVo;
import com.selrorel.lib.restapi.vo.oldpeople.MsgDataConfigVo;
import com.selrorel.lib.restapi.vo.oldpeople.MsgVoteVo;
import com.selrorel.lib.restapi.vo.oldpeople.NoticeVo;
import com.selrorel.lib.restapi.vo.oldpeople.OrgGovernmentVo;
import com.selrorel.lib.restapi.vo.oldpeople.PrizeVo;
import com.selrorel.lib.restapi.vo.oldpeople.ProjectNoticeVo;
import com.selrorel.lib.restapi.vo.oldpeople.ProjectVo;
import com.selrorel.lib.restapi.vo.oldpeople.PropertyStaffVo;
import com.selrorel.lib.restapi.vo.oldpeople.ProprietorSingleHouseVo;
import com.selrorel.lib.restapi.vo.oldpeople.QuestionInfoVo;
import com.selrorel.lib.restapi.vo.oldpeople.QuestionMsgVo;
import com.selrorel.lib.restapi.vo.oldpeople.Questionnaire4AppVo;
import com.selrorel.lib.restapi.vo.oldpeople.QuestionnaireSubject4AppVo;
import com.selrorel.lib.restapi.vo.oldpeople.QuestionnaireSubjectVo;
import com.selrorel.lib.restapi.vo.oldpeople.QuestionnaireUserAppVo;
import com.selrorel.lib.restapi.vo.oldpeople.ReserveCyclePeriodVo;
import com.selrorel.lib.restapi.vo.oldpeople.ResidentVo;
import com.selrorel.lib.restapi.vo.oldpeople.SimpleAppointmentUserVo;
import com.selrorel.lib.restapi.vo.oldpeople.UserRankingInfoVo;
import com.selrorel.lib.restapi.vo.oldpeople.UserSignVo;
import com.selrorel.lib.restapi.vo.oldpeople.UserVo;
import com.selrorel.lib.restapi.vo.oldpeople.VoteItemDetailsVo;
import com.selrorel.lib.restapi.vo.oldpeople.WishHelpStatusVo;
import com.selrorel.lib.restapi.vo.oldpeople.WishHelpUserPageVo;
import com.selrorel.lib.restapi.vo.oldpeople.WishHelpUserVo;
import com.selrorel.lib.restapi.vo.oldpeople.WishHelpVo;
import com.selrorel.lib.restapi.vo.oldpeople.WxAppletQrVo;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface OldpeopleApi {

    /**
     * 创建信息公告
     * @param afficheId 信息公告id
     * @param title 标题
     * @param releaseTime 发布时间
     * @param source 信息来源
     * @param type 类型
     * @param content 内容富文本编辑器里面的内容
     */
    @FormUrlEncoded
    @POST("/api/tvbox/notice/createAffiche")
    Observable<ReturnValue> createAfficheFromNoticeTvbox(@Field("afficheId") String afficheId, @Field("title") String title, @Field("releaseTime") String releaseTime,
                                                         @Field("source") String source, @Field("type") String type,
                                                         @Field("content") String content);
    /**
     * 关爱老人-家庭关爱列表
     * @param custGlobalId 用户custGlobalId
     * @param page 页码
     * @param pageSize 每页条数
     */
    @FormUrlEncoded
    @POST("/api/tvbox/health/listFamilyCareByCustGlobalId")
    Observable<DataPageValue<FamilyCareVo>> listFamilyCareByCustGlobalIdFromHealthTvbox(@Field("custGlobalId") String custGlobalId,
                                                                                                @Field("page") int page,
                                                                                                @Field("pageSize") int pageSize);
    /**
     * 关爱老人-更新查看时间
     * @param familyCareId 家庭关爱id
     */
    @FormUrlEncoded
    @POST("/api/tvbox/health/updateViewTime")
    Observable<ReturnValue> updateViewTimeFromHealthTvbox(@Field("familyCareId") String familyCareId);

    /**
     * 关爱老人-获取用户医生
     * @param custGlobalId 用户custGlobalId
     */
    @GET("/api/tvbox/health/getDoctorByCustGlobalId")
    Observable<DataListValue<DoctorUserVo>> getDoctorByCustGlobalIdFromHealthTvbox(@Query("custGlobalId")String custGlobalId);

    /**
     * 关爱老人-查询建议
     * @param custGlobalId 用户custGlobalId
     * @param page  页码
     * @param pageSize  每页条数
     */
    @FormUrlEncoded
    @POST("/api/tvbox/health/listSuggests")
    Observable<DataPageValue<DoctorSuggestVo>> listSuggestsFromHealthTvbox(@Field("custGlobalId") String custGlobalId,
                                                                                                @Field("page") int page,
                                                                                                @Field("pageSize") int pageSize);
/**
 * 关爱老人--知识记录及分页
 * @param healthKnowledge 分类Id
 * @param healthKnowledgeClass 类型
 * @param page  页码
 * @param pageSize  每页条数
 */
@FormUrlEncoded
    @POST("/api/tvbox/health/queryKnowledgeBypage")
    Observable<DataPageValue<KnowledgeVo>> queryKnowledgeBypageFromHealthTvbox(@Field("healthKnowledge") String healthKnowledge,
                                                                                                @Field("healthKnowledgeClass") String healthKnowledgeClass,
                                                                                                @Field("page") int page,
                                                                                                @Field("pageSize") int pageSize);
/**
 * 关爱老人--一键呼救
 * @param familyId 家庭关爱Id
 */@FormUrlEncoded
    @POST("/api/tvbox/health/oneKeyHelp")
    Observable<ReturnValue> oneKeyHelpFromHealthTvbox(@Field("familyId") String familyId);
    /**
     * 关爱老人--呼叫帮助
     * @param familyId 家庭关爱Id
     * @param helpType 呼叫类型
     */
    @FormUrlEncoded
    @POST("/api/tvbox/health/callHelp")
    Observable<ReturnValue> callHelpFromHealthTvbox(@Field("familyId") String familyId,@Field("helpType") String helpType);
    /**
     * 关爱老人--根据主键id查找知识
     * @param knowledgeId 知识主键
     */
    @FormUrlEncoded
    @POST("/api/tvbox/health/getKnowledgeDetails")
    Observable<DataListValue<KnowledgeArticleVo>> getKnowledgeDetailsFromHealthTvbox(@Field("knowledgeId") String knowledgeId);

    /**
     * 关爱老人--测试推送消息
     * @param custGlobalId 用户custGlobalId
     * @param action 动作
     */
    @FormUrlEncoded
    @POST("/api/tvbox/health/testOldpeopleWorkPush")
    Observable<ReturnValue> testOldpeopleWorkPushFromHealthTvbox(@Field("custGlobalId") String custGlobalId,
                                                               @Field("action") String action);

    /**
     * 关爱老人-获取家庭关爱未读条数
     */
    @GET("/api/tvbox/health/getFamilyCareUnReadCount")
    Observable<DataValue<Long>> getFamilyCareUnReadCountFromHealthTvbox(@Query("custGlobalId") String custGlobalId);

    /**
     * 关爱老人-获取家庭关爱已读条数
     */
    @GET("/api/tvbox/health/getFamilyCareReadCount")
    Observable<DataValue<Long>> getFamilyCareReadCountFromHealthTvbox(@Query("custGlobalId")String custGlobalId);
    /**
     * 配置-生成微信小程序二维码
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("/api/tvbox/wxqr/createWxAppletQr")
    Observable<DataValue<WxAppletQrVo>> createWxAppletQrFromWxqrTvbox(@Body CreateWxAppletQrBodyVo wxAppletQrVo);


    /**
     *查询信息
     */
    @GET("/api/tvbox/information/queryDataPageApi")
    Observable<DataPageValue<DetailInformationAppointmentVo>> queryDataPageApiFromInformationTvbox(@Query("statusList")String statusList,@Query("columnCodeList")String columnCodeList,
            @Query("subTypeList")String subTypeList,@Query("title")String title,@Query("type")String type,
            @Query("status")String status,@Query("dateType")String dateType,@Query("orgCode")String orgCode,
            @Query("oemCode")String oemCode,@Query("operatorCustGlobalId")String operatorCustGlobalId,
            @Query("businessType")String businessType,@Query("functionType")String functionType,
            @Query("userType")String userType,@Query("columnCode")String columnCode,@Query("terminal")String terminal,
            @Query("terminalList")String terminalList,@Query("dataScopeList")String dataScopeList,
            @Query("creatorName")String creatorName,@Query("code")String code,
            @Query("page")int page,@Query("pageSize")int pageSize);
    /**
     *查询预约详情
     */
    @GET("/api/tvbox/information/queryByCode")
    Observable<DataValue<DetailInformationAppointmentVo>> queryByCodeFromInformationTvbox(@Query("businessType")String businessType,@Query("functionType")String functionType,
            @Query("dataScopeList")String dataScopeList,@Query("creatorName")String creatorName,
            @Query("operatorCustGlobalId")String operatorCustGlobalId,@Query("orgCode")String orgCode,
            @Query("oemCode")String oemCode,@Query("terminal")String terminal,@Query("code")String code);


    /**
     * 创建表格
     */
    @FormUrlEncoded
    @POST("/api/tvbox/formController/saveFormData")
    Observable<ReturnValue> saveFormDataFromFormControllerTvbox(@Field("formId")String formId,@Field("busiId")String busiId,
                                                                @Field("custGlobalId")String custGlobalId,@Field("creator")String creator,
                                                                @FieldMap Map<String, String> map);
    /**
     *预约用户
     */
    @Headers({"Content-Type: application/json", "Accept:application/json"})
    @POST("/api/tvbox/information/appointment/userAppointment")
    Observable<ReturnValue> userAppointmentFromAppointmentInformation(@Body RequestBody submitVo);

    /**
     *查询表单
     */
    @GET("/api/tvbox/formController/findFormByType")
    Observable<DataListValue<FormVo>> findFormByTypeFromFormControllerTvbox(@Query("projectCode")String projectCode,
                                                                            @Query("formType")String formType);
    /**
     *查询预约周期列表
     */
    @GET("/api/tvbox/information/appointment/selectAppointmentPeriodList")
    Observable<DataListValue<ReserveCyclePeriodVo>> selectAppointmentPeriodListFromAppointmentInformation(
                                                                                  @Query("businessType")String businessType,
                                                                                  @Query("functionType")String functionType,
                                                                                  @Query("dataScopeList")String dataScopeList,
                                                                                  @Query("creatorName")String creatorName,
                                                                                  @Query("operatorCustGlobalId")String operatorCustGlobalId,
                                                                                  @Query("orgCode")String orgCode,
                                                                                  @Query("oemCode")String oemCode,
                                                                                  @Query("terminal")String terminal,
                                                                                  @Query("informationId")String informationId,
                                                                                  @Query("method")String method,
                                                                                  @Query("cycleStatus")String cycleStatus);

    /**
     *提交问题预约
     */
    @FormUrlEncoded
    @POST("/api/tvbox/information/question/userQuestion")
    Observable<ReturnValue> userQuestionFromQuestionInformation(@Field("submitVo")String submitVo);

    /**
     *信息预约--提交问题
     */
    @FormUrlEncoded
    @POST("/api/tvbox/information/appointment/userQuestion")
    Observable<ReturnValue> userQuestionFromAppointmentInformation(@Field("submitVo")String submitVo);

    /**
     * 获取预约需要填写的内容
     */
    @GET("/api/tvbox/information/selectDynamicFormHeader")
    Observable<DataListValue<FieldMatchVo>> selectDynamicFormHeaderFromInformationTvbox(@Query("businessType")String businessType,
                                                                      @Query("functionType")String functionType,
                                                                      @Query("dataScopeList")String dataScopeList,
                                                                      @Query("creatorName")String creatorName,
                                                                      @Query("operatorCustGlobalId")String operatorCustGlobalId,
                                                                      @Query("orgCode")String orgCode,
                                                                      @Query("oemCode")String oemCode,
                                                                      @Query("terminal")String terminal,
                                                                      @Query("informationId")String informationId);


    /**
     *通过id查询信息管理
     */
    @GET("/api/tvbox/information/queryById")
    Observable<DataValue<DetailInformationAppointmentVo>> queryByIdFromInformationTvbox(@Query("businessType")String businessType,
                                                                              @Query("functionType")String functionType,
                                                                              @Query("dataScopeList")String dataScopeList,
                                                                              @Query("creatorName")String creatorName,
                                                                              @Query("operatorCustGlobalId")String operatorCustGlobalId,
                                                                              @Query("orgCode")String orgCode,
                                                                              @Query("oemCode")String oemCode,
                                                                              @Query("terminal")String terminal,
                                                                              @Query("infoId")String infoId);

    /**
     *查询用户预约周期列表
     */

    @GET("/api/tvbox/information/appointment/selectUserProcessPeriodList")
    Observable<DataListValue<DetailUserSignVo>> selectUserProcessPeriodListFromAppointmentInformation(
            @Query("businessType")String businessType,
            @Query("functionType")String functionType,
            @Query("dataScopeList")String dataScopeList,
            @Query("creatorName")String creatorName,
            @Query("operatorCustGlobalId")String operatorCustGlobalId,
            @Query("orgCode")String orgCode,
            @Query("oemCode")String oemCode,
            @Query("terminal")String terminal,
            @Query("informationId")String informationId,
            @Query("opType")String opType);

    /**
     *预约用户状态修改
     */
    @FormUrlEncoded
    @POST("/api/tvbox/information/appointment/userRecordSign")
    Observable<DataListValue<InformationUserParticularsVo>> userRecordSignFromAppointmentInformation(
            @Field("userRecordId")String userRecordId,@Field("opType")String opType,
            @Field("periodId")long periodId,@Field("informationId")String informationId,
            @Field("businessType")String businessType,@Field("functionType")String functionType,
            @Field("dataScopeList")String dataScopeList,@Field("creatorName")String creatorName,
            @Field("operatorCustGlobalId")String operatorCustGlobalId,
            @Field("orgCode")String orgCode,@Field("oemCode")String oemCode,
            @Field("terminal")String terminal);

    /**
     *预约用户编辑
     */
    @FormUrlEncoded
    @POST("/api/tvbox/information/appointment/userAppointmentModify")
    Observable<ReturnValue> userAppointmentModifyFromAppointmentInformation(@Field("submitVo")String submitVo);

    /**
     *查询我的预约
     */
    @GET("/api/tvbox/information/appointment/selectMyAppointmentNum")
    Observable<DataValue<DetailMyAppointmentVo>> selectMyAppointmentNumFromAppointmentInformation(
            @Query("status")String status,@Query("businessType")String businessType,
            @Query("functionType")String functionType,
            @Query("dataScopeList")String dataScopeList,
            @Query("creatorName")String creatorName,
            @Query("operatorCustGlobalId")String operatorCustGlobalId,
            @Query("orgCode")String orgCode,
            @Query("oemCode")String oemCode,@Query("terminal")String terminal);

    /**
     *查询我的预约成功
     */
    @GET("/api/tvbox/information/appointment/selectMyAppointmentUser")
    Observable<DataListValue<InformationAppointmentUserVo>> selectMyAppointmentUserFromAppointmentInformation(
            @Query("businessType")String businessType,
            @Query("functionType")String functionType,
            @Query("dataScopeList")String dataScopeList,
            @Query("creatorName")String creatorName,
            @Query("operatorCustGlobalId")String operatorCustGlobalId,
            @Query("orgCode")String orgCode,
            @Query("oemCode")String oemCode,
            @Query("terminal")String terminal,
            @Query("informationId")String informationId);

    /**
     *修改我的预约状态
     */
    @FormUrlEncoded
    @POST("/api/tvbox/information/appointment/changeAppointmentUserRecord")
    Observable<ReturnValue> changeAppointmentUserRecordFromAppointmentInformation(
            @Field("businessType")String businessType,
            @Field("functionType")String functionType,
            @Field("dataScopeList")String dataScopeList,
            @Field("creatorName")String creatorName,
            @Field("operatorCustGlobalId")String operatorCustGlobalId,
            @Field("orgCode")String orgCode,
            @Field("oemCode")String oemCode,
            @Field("terminal")String terminal,
            @Field("recordUserId")String recordUserId,
                                                                                    @Field("recordStatus")String recordStatus);

    /**
     *信息预约--通过code查询预约
     */
    @GET("/api/tvbox/information/appointment/queryByCode")
    Observable<DataValue> queryByCodeFromAppointmentInformation(
                                                                @Query("businessType") String businessType,
                                                                @Query("functionType") String functionType,
                                                                @Query("dataScopeList") String dataScopeList,
                                                                @Query("creatorName") String creatorName,
                                                                @Query("operatorCustGlobalId") String operatorCustGlobalId,
                                                                @Query("orgCode") String orgCode,
                                                                @Query("oemCode") String oemCode,
                                                                @Query("terminal") String terminal,
                                                                @Query("code") String code);
    /**
     *编辑预约
     */
    @FormUrlEncoded
    @POST("/api/tvbox/information/question/userQuestionModify")
    Observable<ReturnValue> userQuestionModifyFromQuestionInformation(@Field("submitVo")String submitVo);

    /**
     *我的预约
     * -查询信息管理中的预约，问题预约的预约数量
     */
    @GET("/api/tvbox/information/question/selectMyAppointmentUser")
    Observable<DataListValue<InformationAppointmentUserVo>> selectMyAppointmentUserFromQuestionInformation(
            @Query("businessType")String businessType,
            @Query("functionType")String functionType,
            @Query("dataScopeList")String dataScopeList,
            @Query("creatorName")String creatorName,
            @Query("operatorCustGlobalId")String operatorCustGlobalId,
            @Query("orgCode")String orgCode,
            @Query("oemCode")String oemCode,
            @Query("terminal")String terminal,
            @Query("informationId")String informationId);
    /**
     *我的预约--查询问题记录
     */
    @FormUrlEncoded
    @POST("/api/tvbox/information/question/selectInformationRecordV2")
    Observable<DataPageValue<DetailQuestionRecordVo>> selectInformationRecordV2FromQuestionInformation(
            @Field("informationRecordPageRo") String informationRecordPageRo);

    /**
     *我的预约--根据记录查询问题记录信息
     */
    @GET("/api/tvbox/information/question/selectQuestionDynamicRecordByRecordId")
    Observable<DataValue<DetailQuestionDynamicRecordVo>> selectQuestionDynamicRecordByRecordIdFromQuestionInformation(
            @Query("businessType")String businessType,
            @Query("functionType")String functionType,
            @Query("dataScopeList")String dataScopeList,
            @Query("creatorName")String creatorName,
            @Query("operatorCustGlobalId")String operatorCustGlobalId,
            @Query("orgCode")String orgCode,
            @Query("oemCode")String oemCode,
            @Query("terminal")String terminal,
            @Query("recordId")String recordId);

    /**
     *我的预约--根据记录查询问题记录信息
     */
    @FormUrlEncoded
    @POST("/api/tvbox/information/question/selectQuestionDynamicRecordByRecordIdV2")
    Observable<DataValue<DetailQuestionDynamicRecordVo>> selectQuestionDynamicRecordByRecordIdV2FromQuestionInformation(
            @Field("questionRecordRo") String questionRecordRo);

    /**
     *我的预约--根据记录查询问题记录回复信息
     */
    @GET("/api/tvbox/information/question/selectQuestionUserRecordByRecordId")
    Observable<DataValue<DetailQuestionUserRecordVo>> selectQuestionUserRecordByRecordIdFromQuestionInformation(
            @Query("businessType")String businessType,
            @Query("functionType")String functionType,
            @Query("dataScopeList")String dataScopeList,
            @Query("creatorName")String creatorName,
            @Query("operatorCustGlobalId")String operatorCustGlobalId,
            @Query("orgCode")String orgCode,
            @Query("oemCode")String oemCode,
            @Query("terminal")String terminal,
            @Query("recordId")String recordId);

    /**
     *我的预约--根据记录查询问题记录回复信息
     */
    @FormUrlEncoded
    @POST("/api/tvbox/information/question/selectQuestionUserRecordByRecordIdV2")
    Observable<DataValue<DetailQuestionUserRecordVo>> selectQuestionUserRecordByRecordIdV2FromQuestionInformation(
            @Field("questionRecordRo") String questionRecordRo);

    /**
     *查询问题记录
     */
    @GET("/api/tvbox/information/question/selectInformationRecord")
    Observable<DataPageValue<DetailQuestionRecordVo>> selectInformationRecordFromQuestionInformation(
            @Query("informationId")String informationId,
            @Query("custGlobalId")String custGlobalId,
            @Query("businessType")String businessType,
            @Query("functionType")String functionType,
            @Query("dataScopeList")String dataScopeList,
            @Query("creatorName")String creatorName,
            @Query("operatorCustGlobalId")String operatorCustGlobalId,
            @Query("orgCode")String orgCode,
            @Query("oemCode")String oemCode,
            @Query("terminal")String terminal,
            @Query("page")int page,
            @Query("pageSize")int pageSize);

    /**
     *预约类或者问题预约 是否提交过问题
     */
    @GET("/api/tvbox/information/question/selectUserRecordPage")
    Observable<DataPageValue<DetailQuestionUserRecordVo>> selectUserRecordPageFromQuestionInformation(
            @Query("custGlobalId")String custGlobalId,
            @Query("informationId")String informationId,
            @Query("page")int page,
            @Query("pageSize")int pageSize);


    /**
     *信息预约查询内容
     */
    @GET("/api/tvbox/information/selectAcquisitionAnalysis")
    Observable<DataListValue<AnalyzeDynamicVo>> selectAcquisitionAnalysisFromInformationTvbox(@Query("businessType")String businessType,
                                                                              @Query("functionType")String functionType,
                                                                              @Query("dataScopeList")String dataScopeList,
                                                                              @Query("creatorName")String creatorName,
                                                                              @Query("operatorCustGlobalId")String operatorCustGlobalId,
                                                                              @Query("orgCode")String orgCode,
                                                                              @Query("oemCode")String oemCode,
                                                                              @Query("terminal")String terminal,
                                                                              @Query("informationId")String  informationId);

    /**
     *信息预约--按表单查询内容
     */
    @GET("/api/tvbox/information/appointment/selectAcquisitionAnalysis")
    Observable<DataListValue<AnalyzeDynamicVo>> selectAcquisitionAnalysisFromAppointmentInformation(@Query("businessType")String businessType,
                                                                              @Query("functionType")String functionType,
                                                                              @Query("dataScopeList")String dataScopeList,
                                                                              @Query("creatorName")String creatorName,
                                                                              @Query("operatorCustGlobalId")String operatorCustGlobalId,
                                                                              @Query("orgCode")String orgCode,
                                                                              @Query("oemCode")String oemCode,
                                                                              @Query("terminal")String terminal,
                                                                              @Query("formId")String formId);
    /**
     *预约用户详情--根据记录id查看预约记录详情
     */
    @GET("/api/tvbox/information/appointment/selectAppointmentUserRecordByRecordId")
    Observable<DataValue<DetailAppointmentUserRecordVo>> selectAppointmentUserRecordByRecordIdFromAppointmentInformation(
            @Query("businessType") String businessType,
            @Query("functionType") String functionType,
            @Query("dataScopeList") String dataScopeList,
            @Query("creatorName") String creatorName,
            @Query("operatorCustGlobalId") String operatorCustGlobalId,
            @Query("orgCode") String orgCode,
            @Query("oemCode") String oemCode,
            @Query("terminal") String terminal,
            @Query("recordId")String recordId);

    /**
     *预约用户列表--查询预约用户列表
     */
    @GET("/api/tvbox/information/appointment/selectAppointmentUserSimplePage")
    Observable<DataPageValue<SimpleAppointmentUserVo>> selectAppointmentUserSimplePageFromAppointmentInformation(
            @Query("status") String status,
            @Query("userName") String userName,
            @Query("mobile") String mobile,
            @Query("operDate") String operDate,
            @Query("dateType") String dateType,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate,
            @Query("informationId")String informationId,
            @Query("custGlobalId") String custGlobalId,
            @Query("orgCode") String orgCode,
            @Query("functionType") String functionType,
            @Query("page")int page,
            @Query("pageSize")int pageSize,
            @Query("searchList")String searchList);

    /**
     *预约用户列表--分页查询预约记录
     */
    @GET("/api/tvbox/information/appointment/selectAppointmentUserPage")
    Observable<DataPageValue<DetailAppointmentRecordVo>> selectAppointmentUserPageFromAppointmentInformation(
            @Query("status") String status,
            @Query("userName") String userName,
            @Query("mobile") String mobile,
            @Query("operDate") String operDate,
            @Query("dateType") String dateType,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate,
            @Query("informationId") String informationId,
            @Query("custGlobalId") String custGlobalId,
            @Query("orgCode") String orgCode,
            @Query("functionType") String functionType,
            @Query("page")int page,
            @Query("pageSize")int pageSize,
            @Query("searchList")String searchList);

    /**
     *分页查询动态表单数据
     */
    @GET("/api/tvbox/information/appointment/selectDynamicFormDataPage")
    Observable<DataPageValue<DynamicBusiVo>> selectDynamicFormDataPageFromAppointmentInformation(@Query("businessType")String businessType,
                                                                               @Query("functionType")String functionType,
                                                                               @Query("dataScopeList")String dataScopeList,
                                                                               @Query("creatorName")String creatorName,
                                                                               @Query("operatorCustGlobalId")String operatorCustGlobalId,
                                                                               @Query("orgCode")String orgCode,
                                                                               @Query("oemCode")String oemCode,
                                                                               @Query("terminal")String terminal,
                                                                               @Query("globalFile")String globalFile,
                                                                               @Query("formId")String formId,
                                                                               @Query("informationId")String informationId,
                                                                               @Query("fieldType")String fieldType,
                                                                               @Query("tbField")String tbField,
                                                                               @Query("classField")String classField,
                                                                               @Query("tbValue")String tbValue,
                                                                               @Query("startDate")String startDate,
                                                                               @Query("endDate")String endDate,
                                                                               @Query("page")int page,
                                                                               @Query("pageSize")int pageSize);


    /**
     *查询列表的参数
     */
    @GET("/api/tvbox/information/appointment/selectDynamicFormHeader")
    Observable<DataListValue<FieldMatchVo>> selectDynamicFormHeaderFromAppointmentInformation(@Query("businessType")String businessType,
                                                                                        @Query("functionType")String functionType,
                                                                                        @Query("dataScopeList")String dataScopeList,
                                                                                        @Query("creatorName")String creatorName,
                                                                                        @Query("operatorCustGlobalId")String operatorCustGlobalId,
                                                                                        @Query("orgCode")String orgCode,
                                                                                        @Query("oemCode")String oemCode,
                                                                                        @Query("terminal")String terminal,
                                                                                        @Query("informationId")String informationId);

    /**
     *分享预约生成二维码
     */
    @GET("/api/tvbox/information/getShareCode")
    Observable<DataValue<WxAppletQrVo>> getShareCodeFromInformationTvbox(@Query("businessType")String businessType,
                                                                         @Query("functionType")String functionType,
                                                                         @Query("dataScopeList")String dataScopeList,
                                                                         @Query("creatorName")String creatorName,
                                                                         @Query("operatorCustGlobalId")String operatorCustGlobalId,
                                                                         @Query("orgCode")String orgCode,
                                                                         @Query("oemCode")String oemCode,
                                                                         @Query("terminal")String terminal,
                                                                         @Query("generateType")String generateType,
                                                                         @Query("infoId")String infoId);

    /**
     *分页查询信息列表
     */
    @GET("/api/tvbox/affiche/getDataList")
    Observable<DataPageValue> getDataListFromAfficheTvbox(@Query("title")String title,@Query("type")String type,@Query("status")String status,@Query("dateType")String dateType,
                                                          @Query("orgCode")String orgCode,@Query("oemCode")String oemCode,
                                                          @Query("operatorCustGlobalId")String operatorCustGlobalId,
                                                          @Query("businessType")String businessType,@Query("functionType")String functionType,
                                                          @Query("userType")String userType,@Query("columnCode")String columnCode,
                                                          @Query("terminal")String terminal,@Query("terminalList")String terminalList,
                                                          @Query("dataScopeList")String dataScopeList,@Query("creatorName")String creatorName,@Query("code")String code,
                                                          @Query("page")int page,@Query("pageSize")int pageSize);
    /**
     *信息预约
     */
    @GET("/api/tvbox/affiche/queryInfoManagerAndProject")
    Observable<DataListValue<InformationManageVo>> queryInfoManagerAndProjectFromAfficheTvbox(@Query("businessType")String businessType,@Query("functionType")String functionType,
                                                                      @Query("dataScopeList")String dataScopeList,
                                                                      @Query("creatorName")String creatorName,
                                                                      @Query("operatorCustGlobalId")String operatorCustGlobalId,
                                                                      @Query("orgCode")String orgCode,
                                                                      @Query("oemCode")String oemCode,
                                                                      @Query("terminal")String terminal,
                                                                      @Query("infoId")String infoId);
    /**
     *查询信息管理
     */
    @GET("/api/tvbox/affiche/InformationManageVo")
    Observable<DataListValue<InformationManageVo>> InformationManageVoFromAfficheTvbox(@Query("businessType")String businessType,@Query("functionType")String functionType,
                                                                      @Query("dataScopeList")String dataScopeList,
                                                                      @Query("creatorName")String creatorName,
                                                                      @Query("operatorCustGlobalId")String operatorCustGlobalId,
                                                                      @Query("orgCode")String orgCode,
                                                                      @Query("oemCode")String oemCode,
                                                                      @Query("terminal")String terminal,
                                                                      @Query("infoId")String infoId);
    /**
     *删除信息
     */
    @GET("/api/tvbox/affiche/deleteAfficheInfo")
    Observable<ReturnValue> deleteAfficheInfoFromAfficheTvbox(@Query("businessType")String businessType,@Query("functionType")String functionType,
                                                                      @Query("dataScopeList")String dataScopeList,
                                                                      @Query("creatorName")String creatorName,
                                                                      @Query("operatorCustGlobalId")String operatorCustGlobalId,
                                                                      @Query("orgCode")String orgCode,
                                                                      @Query("oemCode")String oemCode,
                                                                      @Query("terminal")String terminal,
                                                                      @Query("infoId")String infoId);
    /**
     *查询预约以及详情
     */
    @GET("/api/tvbox/information/queryInfoManager")
    Observable<DataListValue<OrgGovernmentVo>> queryInfoManagerFromInformationTvbox(@Query("businessType")String businessType, @Query("functionType")String functionType,
                                                                                    @Query("dataScopeList")String dataScopeList,
                                                                                    @Query("creatorName")String creatorName,
                                                                                    @Query("operatorCustGlobalId")String operatorCustGlobalId,
                                                                                    @Query("orgCode")String orgCode,
                                                                                    @Query("oemCode")String oemCode,
                                                                                    @Query("terminal")String terminal,
                                                                                    @Query("infoId")String infoId);
    /**
     *查询社区信息管理
     */
    @GET("/api/tvbox/information/queryInfoManagerCommunity")
    Observable<DataListValue<InformationManageVo>> queryInfoManagerCommunityFromInformationTvbox(@Query("businessType")String businessType, @Query("functionType")String functionType,
                                                                                                 @Query("dataScopeList")String dataScopeList,
                                                                                                 @Query("creatorName")String creatorName,
                                                                                                 @Query("operatorCustGlobalId")String operatorCustGlobalId,
                                                                                                 @Query("orgCode")String orgCode,
                                                                                                 @Query("oemCode")String oemCode,
                                                                                                 @Query("terminal")String terminal,
                                                                                                 @Query("infoId")String infoId);

    /**
     *信息预约查询预约类别
     */
    @GET("/api/tvbox/information/queryInfoManagerCode")
    Observable<DataListValue<OrgGovernmentVo>> queryInfoManagerCodeFromInformationTvbox(@Query("businessType")String businessType, @Query("functionType")String functionType,
                                                                  @Query("dataScopeList")String dataScopeList,
                                                                  @Query("creatorName")String creatorName,
                                                                  @Query("operatorCustGlobalId")String operatorCustGlobalId,
                                                                  @Query("orgCode")String orgCode,
                                                                  @Query("oemCode")String oemCode,
                                                                  @Query("terminal")String terminal,
                                                                  @Query("infoId")String infoId);

    /**
     * 设备扫码接口
     */
    @GET("/api/tvbox/wxqr/findByCode")
    Observable<DataValue<WxAppletQrVo>> findByCodeFromWxqrTvbox(@Query("code")String code);

    /**
     * 通过id查询信息
     */
    @GET("/api/tvbox/affiche/queryById")
    Observable<DataValue<AfficheVo>> queryByIdFromAfficheTvbox(@Query("businessType")String businessType,
                                                 @Query("functionType")String functionType,
                                                 @Query("dataScopeList")String dataScopeList,
                                                 @Query("creatorName")String creatorName,
                                                 @Query("operatorCustGlobalId")String operatorCustGlobalId,
                                                 @Query("orgCode")String orgCode,
                                                 @Query("oemCode")String oemCode,
                                                 @Query("terminal")String terminal,
                                                 @Query("infoId")String infoId);
    /**
     * 信息预约--通过code查询
     */
    @GET("/api/tvbox/affiche/queryByCode")
    Observable<DataValue> queryByCodeFromAfficheTvbox(@Query("businessType")String businessType,
                                                      @Query("functionType")String functionType,
                                                      @Query("dataScopeList")String dataScopeList,
                                                      @Query("creatorName")String creatorName,
                                                      @Query("operatorCustGlobalId")String operatorCustGlobalId,
                                                      @Query("orgCode")String orgCode,
                                                      @Query("oemCode")String oemCode,
                                                      @Query("terminal")String terminal,
                                                      @Query("code")String code);
    /**
     * 查询信息节点分享二维码
     */
    @GET("/api/tvbox/affiche/getShareCode")
    Observable<DataValue<WxAppletQrVo>> getShareCodeFromAfficheTvbox(@Query("businessType") String businessType,
                                                                     @Query("functionType")String functionType,
                                                                     @Query("dataScopeList")String dataScopeList,
                                                                     @Query("creatorName")String creatorName,
                                                                     @Query("operatorCustGlobalId")String operatorCustGlobalId,
                                                                     @Query("orgCode")String orgCode,
                                                                     @Query("oemCode")String oemCode,
                                                                     @Query("terminal")String terminal,
                                                                     @Query("generateType")String generateType,
                                                                     @Query("infoId")String infoId);
    /**
     * 修改信息字段的值
     */@FormUrlEncoded
    @POST("/api/tvbox/affiche/changeAfficheField")
    Observable<ReturnValue> changeAfficheFieldFromAfficheTvbox(@Field("businessType")String businessType,
                                                 @Field("functionType")String functionType,
                                                 @Field("dataScopeList")String dataScopeList,
                                                 @Field("creatorName")String creatorName,
                                                 @Field("operatorCustGlobalId")String operatorCustGlobalId,
                                                 @Field("orgCode")String orgCode,
                                                 @Field("oemCode")String oemCode,
                                                 @Field("terminal")String terminal,
                                                 @Field("infoId")String infoId,
                                                 @Field("sort")String sort,
                                                 @Field("recommend")String recommend);
    /**
     * 修改信息状态
     */@FormUrlEncoded
    @POST("/api/tvbox/affiche/changeAffiche")
    Observable<ReturnValue> changeAfficheFromAfficheTvbox(@Field("businessType")String businessType,
                                             @Field("functionType")String functionType,
                                             @Field("dataScopeList")String dataScopeList,
                                             @Field("creatorName")String creatorName,
                                             @Field("operatorCustGlobalId")String operatorCustGlobalId,
                                             @Field("orgCode")String orgCode,
                                             @Field("oemCode")String oemCode,
                                             @Field("terminal")String terminal,
                                             @Field("infoId")String infoId,
                                             @Field("status")String status,
                                             @Field("reason")String reason);
    /**
     * 小程序端获取公众号的openId
     */
    @GET("/api/tvbox/user/getOpenId")
    Observable<DataValue<String>> getOpenIdFromUserTvbox(@Query("custGlobalId")String custGlobalId,
                                                         @Query("projectId")String projectId,
                                                         @Query("projectCode")String projectCode);
    /**
     * 小程序端获取oemcode
     */
    @GET("/api/tvbox/user/getOemCode")
    Observable<DataValue<String>> getOemCodeFromUserTvbox(@Query("custGlobalId")String custGlobalId,
                                                         @Query("projectId")String projectId);
    /**
     * 根据custGlobalId获取用户信息
     */
    @GET("/api/tvbox/user/getUserByCustGlobalId")
    Observable<DataValue<UserVo>> getUserByCustGlobalIdFromUserTvbox(@Query("custGlobalId")String custGlobalId);
    /**
     * 查询所有信息公告
     */
    @GET("/api/tvbox/notice/findAllAffiche")
    Observable<DataListValue<AfficheVo>> findAllAfficheFromNoticeTvbox(@Query("projectId")String projectId,@Query("type")String type,@Query("subtype")String subtype);

    /*
     * 获取表单的数据
     */
    @GET("/api/tvbox/symsgdatconfig/findByproject")
    Observable<ReturnValue> findByprojectFromSymsgdatconfigTvbox(@Query("projectCode") String projectCode,
                                                             @Query("busiType") String busiType);

    /*
    查询消息投票
     */
    @GET("/api/tvbox/msg/getMsgVotes")
    Observable<DataValue<MsgVoteVo>> getMsgVotesFromMsgTvbox(@Query("code") long code,
                                                             @Query("busiType") String  busiType);

    /*
     *分页查询所有消息列表，分为公告通知，活动信息等
     */
    @GET("/api/tvbox/msg/queryAfficheList")
    Observable<DataPageValue<AfficheMsgVo>> queryAfficheListFromMsgTvbox(@Query("busiType") String busiType,
                                                                         @Query("title") String title,
                                                                         @Query("types") String types,
                                                                         @Query("subtypes") String subtypes,
                                                                         @Query("projectCode") String projectCode,
                                                                         @Query("recommend") String recommend,
                                                                         @Query("custGlobalId") String custGlobalId,
                                                                         @Query("terminal") String terminal,
                                                                         @Query("priority") String priority,
                                                                         @Query("label") String label,
                                                                         @Query("shopType") String shopType,
                                                                         @Query("start") String start,
                                                                         @Query("longitude") String longitude,
                             @Query("latitude") String latitude,
                             @Query("provinceCode") String provinceCode,
                             @Query("projectId") String projectId,
                             @Query("tudeType") String tudeType,
                             @Query("statusList") String statusList,
                             @Query("locationsort") String locationsort,
                             @Query("page") int page,
                             @Query("pageSize") int pageSize);
    /**
     * 分页查询超链接活动报名类
     */
    @GET("/api/tvbox/msg/queryActivityList")
    Observable<DataPageValue<ActivityMsgVo>> queryActivityListFromMsgTvbox(@Query("types") String types,
                                                                 @Query("recommend") String recommend,
                                                                 @Query("title") String title,
                                                                 @Query("startTime") String startTime,
                                                                 @Query("attestation") String attestation,
                                                                 @Query("projectCode") String projectCode,
                                                                 @Query("custGlobalId") String custGlobalId,
                                                                 @Query("statusList") String statusList,
                                                                 @Query("groupCode") String groupCode,
                                                                 @Query("appointmentStatus") String appointmentStatus,
                                                                 @Query("isCache") int isCache,
                                                                 @Query("page") int page,
                                                                 @Query("pageSize") int pageSize);
    /**
     * 分页查询超链接预约类电子表单
     */
    @GET("/api/tvbox/msg/queryActivityAppointmentUser")
    Observable<DataPageValue<AppointmentUserVo>> queryActivityAppointmentUserFromMsgTvbox(@Query("types") String types,
                                                        @Query("recommend") String recommend,
                                                        @Query("title") String title,
                                                        @Query("startTime") String startTime,
                                                        @Query("attestation") String attestation,
                                                        @Query("projectCode") String projectCode,
                                                        @Query("custGlobalId") String custGlobalId,
                                                        @Query("statusList") String statusList,
                                                        @Query("groupCode") String groupCode,
                                                        @Query("appointmentStatus") String appointmentStatus,
                                                        @Query("isCache") int isCache,
                                                        @Query("timeRange") String timeRange,
                                                        @Query("page") int page,
                                                        @Query("pageSize") int pageSize);
    /**
     * 根据code，跳转到超链接通知公告详情页面，查看通知公告详情
     */
    @GET("/api/tvbox/msg/getAfficheByCode")
    Observable<DataValue<AfficheMsgVo>> getAfficheByCodeFromMsgTvbox(@Query("code") String code,
                                                                     @Query("projectId") String projectId,
                                                                     @Query("custGlobalId") String custGlobalId);
    /**
     * 根据code查看预约详情
     */
    @GET("/api/tvbox/msg/getAppointmentDetail")
    Observable<DataValue<ActivityVo>> getAppointmentDetailFromMsgTvbox(@Query("code") String code,
                                                                       @Query("projectCode") String projectCode,
                                                                       @Query("custGlobalId") String custGlobalId);
    /**
     * 预览报名电子票
     */
    @GET("/api/tvbox/msg/loadAppointmentDetail")
    Observable<DataValue<ActivityVo>> loadAppointmentDetailFromMsgTvbox(@Query("id") String id,
                                                                        @Query("projectCode") String projectCode,
                                                                        @Query("custGlobalId") String custGlobalId);
    /**
     * 预览信息
     */
    @GET("/api/tvbox/msg/loadAfficheDetail")
    Observable<DataValue<AfficheMsgVo>> loadAfficheDetailFromMsgTvbox(@Query("id") String id,
                                                                      @Query("projectId") String projectId,
                                                                      @Query("custGlobalId") String custGlobalId);


    /**
     * 根据code标识，跳转到超链接问题，生成一个电子表单给用户填写
     */
    @GET("/api/tvbox/msg/getQuestionByCode")
    Observable<DataValue<QuestionMsgVo>> getQuestionByCodeFromMsgTvbox(@Query("code") String code,
                                                                       @Query("projectId") String projectId,
                                                                       @Query("custGlobalId") String custGlobalId);
    /**
     * 预览问题
     */
    @GET("/api/tvbox/msg/loadQuestionDetail")
    Observable<DataValue<QuestionMsgVo>> loadQuestionDetailFromMsgTvbox(@Query("id") String id,
					                                                        @Query("projectId") String projectId,
					                                                        @Query("custGlobalId") String custGlobalId);
    /**
     * 查询电子表单消息列表
     */
    @GET("/api/tvbox/msg/queryQuestionnaires")
    Observable<DataPageValue<Questionnaire4AppVo>> queryQuestionnairesFromMsgTvbox(@Query("projectId") String projectId,
                                                                          @Query("projectCode") String projectCode,
                                                                          @Query("userId") String userId,
                                                                          @Query("type") String type,
                                                                          @Query("questionnaireTypes") String questionnaireTypes,
                                                                          @Query("page") int page,
                                                                          @Query("size") int size,
                                                                          @Query("recommend") String recommend,
                                                                          @Query("title") String title,
                                                                          @Query("statusList") String statusList,
                                                                          @Query("isCache") int isCache);
    /**
     * 答题设备保存提交用户
     */
    @FormUrlEncoded
    @POST("/api/tvbox/componentQuestion/saveAnswerUser")
    Observable<ReturnValue> saveAnswerUserFromComponentQuestionTvbox(@Field("activityId") String activityId,
                     @Field("orgCode") String orgCode,
                     @Field("custGlobalId") String custGlobalId,
                     @Field("userName") String userName,
                     @Field("startTime") String startTime,
                     @Field("endTime") String endTime,
                     @Field("timeTotal") long timeTotal,
                     @Field("successTotal") int successTotal,
                     @Field("sucessAnswer") String sucessAnswer,
                     @Field("validStatus") String validStatus);

    /**
     * 信息公告 -- 查询单个信息公告
     */
    @GET("/api/tvbox/notice/getAfficheById")
    Observable<DataValue<AfficheVo>> getAfficheByIdFromNoticeTvbox(@Query("id") String id,
                                             @Query("custGlobalId") String custGlobalId,
                                               @Query("projectCode") String  projectCode);
    /**
     * 信息公告--查询信息的类型
     */
    @GET("/api/tvbox/notice/getAfficheTypes")
    Observable<DataValue<AfficheTypeVo>> getAfficheTypesFromNoticeTvbox(@Query("id") String id,
                                                                        @Query("custGlobalId") String custGlobalId,
                                                                        @Query("projectCode") String projectCode);

    /**
     * 问卷调查 -- 通过数据库主键查询问卷
     */
    @FormUrlEncoded
    @POST("/api/tvbox/questionnaire/getQuestionnaireInfo")
    Observable<DataValue<Questionnaire4AppVo>> getQuestionnaireInfoFromQuestionnaireTvbox(@Field("questionnaireId") String questionnaireId,
                                                 @Field("custGlobalId") String custGlobalId,
                                                 @Field("projectCode") String projectCode);

    /**
     * 问卷调查 -- 分页查询所有问卷+历史问卷
     */
    @GET("/api/tvbox/questionnaire/queryQuestionnaires")
    Observable<DataPageValue<Questionnaire4AppVo>> queryQuestionnairesFromQuestionnaireTvbox(@Query("projectId") String projectId,
                                                                          @Query("projectCode") String projectCode,
                                                                          @Query("buildingId") String buildingId,
                                                                          @Query("userId") String userId,
                                                                          @Query("type") String type,
                                                                          @Query("questionnaireType") String questionnaireType,
                                                                          @Query("page") int page,
                                                                          @Query("size") int size,
                                                                          @Query("recommend") String recommend,
                                                                          @Query("title") String title,
                                                                          @Query("status") String status,
                                                                          @Query("statusList") String statusList);
    /**
     * 问卷调查 -- 未读问卷
     */
    @GET("/api/tvbox/questionnaire/getUnreadCountOfQuestionnaire")
    Observable<DataValue<Long>> getUnreadCountOfQuestionnaireFromQuestionnaireTvbox(@Query("projectId") String projectId,
                                               @Query("buildingId") String buildingId,
                                               @Query("custGlobalId") String custGlobalId,
                                               @Query("type") String type,
                                               @Query("questionnaireType") String questionnaireType);

    /**
     * 问卷调查 -- 分页查询当前用户所有问卷
     */
    @FormUrlEncoded
    @POST("/api/tvbox/questionnaire/listQuestionnairesLimit")
    Observable<DataPageValue<Questionnaire4AppVo>> listQuestionnairesLimitFromQuestionnaireTvbox(@Field("projectId") String projectId,
                                                                                              @Field("projectCode") String projectCode,
                                                                                              @Field("buildingId") String buildingId,
                                                                                              @Field("userId") String userId,
                                                                                              @Field("type") String type,
                                                                                              @Field("questionnaireType") String questionnaireType,
                                                                                              @Field("page") int page,
                                                                                              @Field("size") int size,
                                                                                              @Field("recommend") String recommend,
                                                                                              @Field("title") String title,
                                                                                              @Field("status") String status,
                                                                                              @Field("statusList") String statusList);
    /**
     * 问卷调查 -- 分页查询用户电子表单
     */
    @GET("/api/tvbox/questionnaire/listQuestionnairesLimitByUser")
    Observable<DataPageValue<QuestionnaireUserAppVo>> listQuestionnairesLimitByUserFromQuestionnaireTvbox(@Query("custGlobalId") String custGlobalId,
                                                                      @Query("projectCode") String projectCode,
                                                                      @Query("page") int page,
                                                                      @Query("pageSize") int pageSize);
    /**
     * 问卷调查-- 查询问卷我的问卷、历史问卷
     */
    @FormUrlEncoded
    @POST("/api/tvbox/questionnaire/listQuestionnaires")
    Observable<DataListValue<Questionnaire4AppVo>> listQuestionnairesFromQuestionnaireTvbox(@Field("projectId") String projectId,
                                                  @Field("buildingId") String buildingId,
                                                  @Field("custGlobalId") String custGlobalId,
                                                  @Field("type") String type,
                                                  @Field("questionnaireType") String questionnaireType,
                                                  @Field("status") String status,
                                                  @Field("statusList") String statusList);

    /**
     * 问卷调查-- 通过问卷获取题目
     */
    @FormUrlEncoded
    @POST("/api/tvbox/questionnaire/getSubjectsAndItems")
    Observable<DataListValue<QuestionnaireSubject4AppVo>> getSubjectsAndItemsFromQuestionnaireTvbox(@Field("questionnaireId") String questionnaireId,
                                                    @Field("custGlobalId") String custGlobalId,
                                                    @Field("projectCode") String projectCode);

    /**
     * 问卷调查-- 查询用户单个问题答案
     */
    @GET("/api/tvbox/questionnaire/listByUserId")
    Observable<DataListValue<QuestionnaireSubjectVo>> listByUserIdFromQuestionnaireTvbox(@Query("projectId") String projectId,
                                           @Query("questionnaireId") String questionnaireId,
                                           @Query("custGlobalId") String custGlobalId);
    /**
     * 根据编码获取问卷 -- 小程序端未登录用户填写问卷
     */
    @FormUrlEncoded
    @POST("/api/tvbox/questionnaire/getQuestionnaireInfoByCode")
    Observable<DataValue<Questionnaire4AppVo>> getQuestionnaireInfoByCodeFromQuestionnaireTvbox(@Field("code") int code,
			     @Field("custGlobalId") String custGlobalId,
			     @Field("projectCode") String projectCode);
    /**
     * 问卷调查--- 保存未登录设备提交问卷
     */
    @FormUrlEncoded
    @POST("/api/tvbox/questionnaire/commitQuestionnaire")
    Observable<ReturnValue> commitQuestionnaireFromQuestionnaireTvbox(@Field("projectId") String projectId,
                                       @Field("questionnaireId") String questionnaireId,
                                       @Field("custGlobalId") String custGlobalId);
    /**
     * 问卷调查-- 问卷调查多选题、单选题、判断题、评分题
     */
    @FormUrlEncoded
    @POST("/api/tvbox/questionnaire/createVotes")
    Observable<ReturnValue> createVotesFromQuestionnaireTvbox(@Field("projectId") String projectId,
                              @Field("custGlobalId") String custGlobalId,
                              @Field("subjectId") String subjectId,
                              @Field("subjectItemid") String subjectItemid,
                              @Field("result") String result);

    /**
     * 问卷调查-- 问卷调查保存问卷用户，提交问卷
     */
    @FormUrlEncoded
    @POST("/api/tvbox/questionnaire/commitQuestionnaires")
    Observable<ReturnValue> commitQuestionnairesFromQuestionnaireTvbox(@Field("projectId") String projectId,
                                            @Field("questionnaireId") String questionnaireId,
                                            @Field("custGlobalId") String custGlobalId);
    /**
     * open-api -- 根据问卷编码生成用户提交问卷结果
     */
    @FormUrlEncoded
    @POST("/api/tvbox/questionnaire/commitQuestionnaireByProjectCode")
    Observable<ReturnValue> commitQuestionnaireByProjectCodeFromQuestionnaireTvbox(@Field("projectCode") String projectCode,
                                              @Field("questionnaireId") String questionnaireId,
                                              @Field("custGlobalId") String custGlobalId);
    /**
     * open-api -- 根据问卷编码生成多选题、单选题、判断题、评分题
     */
    @FormUrlEncoded
    @POST("/api/tvbox/questionnaire/createVotesByProjectCode")
    Observable<ReturnValue> createVotesByProjectCodeFromQuestionnaireTvbox(@Field("projectCode") String projectCode,
                                        @Field("custGlobalId") String custGlobalId,
                                        @Field("subjectId") String subjectId,
                                        @Field("subjectItemid") String subjectItemid,
                                        @Field("result") String result);

    /**
     * 活动 -- 根据项目编码提交投票
     */
    @FormUrlEncoded
    @POST("/api/tvbox/activityTvBox/createVotesByProjectCode")
    Observable<ReturnValue> createVotesByProjectCodeFromActivityTvBoxTvbox(@Field("projectCode") String projectCode,
                                        @Field("custGlobalId") String custGlobalId,
                                        @Field("subjectId") String subjectId,
                                        @Field("subjectItemid") String subjectItemid,
                                        @Field("result") String result);

    /**
     * 活动 -- 提交自定义投票
     */
    @FormUrlEncoded
    @POST("/api/tvbox/activityTvBox/createVotesCustom")
    Observable<ReturnValue> createVotesCustomFromActivityTvBoxTvbox(@Field("projectCode") String projectCode,
                                        @Field("custGlobalId") String custGlobalId,
                                        @Field("subjectId") String subjectId,
                                        @Field("subjectItemid") String subjectItemid,
                                        @Field("result") String result,
                                        @Field("itype") int itype,
                                        @Field("activityId") String activityId,
                                        @Field("projectId") String projectId,
                                        @Field("userName") String userName,
                                        @Field("sex") String sex,
                                        @Field("age") int age,
                                        @Field("mobile") String mobile,
                                        @Field("idNum") String idNum,
                                        @Field("userName2") String userName2,
                                        @Field("mobile2") String mobile2,
                                        @Field("idNum2") String idNum2,
                                        @Field("userName3") String userName3,
                                        @Field("mobile3") String mobile3,
                                        @Field("idNum3") String idNum3);

    /**
     * 活动 -- 获取活动题目
     */
    @FormUrlEncoded
    @POST("/api/tvbox/activityTvBox/getSubjectsAndItems")
    Observable<DataListValue<ActivitySubject4AppVo>> getSubjectsAndItemsFromActivityTvBoxTvbox(@Field("activityId") String activityId);

    /**
     * 活动签到 -- 保存活动
     */
    @FormUrlEncoded
    @POST("/api/tvbox/activityTvBox/updateUserActivity")
    Observable<ReturnValue> updateUserActivityFromActivityTvBoxTvbox(@Field("activityId") String activityId,
                                        @Field("userId") String userId,
                                        @Field("custGlobalId") String custGlobalId,
                                        @Field("joinDate") String joinDate,
                                        @Field("activityStatus") String activityStatus,
                                        @Field("startLongitude") String startLongitude,
                                        @Field("startLatitude") String startLatitude,
                                        @Field("endLongitude") String endLongitude,
                                        @Field("endLatitude") String endLatitude,
                                        @Field("distance") String distance,
                                        @Field("projectCode") String projectCode,
                                        @Field("status") String status);

    /**
     * 活动签到 -- 查询用户活动列表
     */
    @GET("/api/tvbox/activityTvBox/listActivityByUser")
    Observable<DataPageValue<ActivityVo>> listActivityByUserFromActivityTvBoxTvbox(@Query("projectCode") String projectCode,
                                                                      @Query("custGlobalId") String custGlobalId,
                                                                      @Query("page") int page,
                                                                      @Query("pageSize") int pageSize);

    /**
     * 活动签到 -- 查询活动详情（基本信息+参与人+提交问卷+兑换礼品数量)
     */
    @GET("/api/tvbox/activityTvBox/loadActivity")
    Observable<DataValue<ActivityVo>> loadActivityFromActivityTvBoxTvbox(@Query("activityId") String activityId,
                                                            @Query("projectCode") String projectCode,
                                                            @Query("custGlobalId") String custGlobalId);
    /**
     * 活动签到 -- 查询活动详情（基本信息+参与人+提交问卷+兑换礼品数量)_根据活动编码
     */
    @GET("/api/tvbox/activityTvBox/getActivityByCode")
    Observable<DataValue<ActivityVo>> getActivityByCodeFromActivityTvBoxTvbox(@Query("code") String code,
                                                         @Query("projectCode") String projectCode,
                                                         @Query("custGlobalId") String custGlobalId);
    /**
     * 活动签到 -- 用户活动签到
     */
    @GET("/api/tvbox/activityTvBox/activityUserSign")
    Observable<ReturnValue> activityUserSignFromActivityTvBoxTvbox(@Query("custGlobalId") String custGlobalId,
                                                         @Query("type") String type,
                                                         @Query("infoId") String infoId,
                                                         @Query("projectCode") String projectCode);
    /**
     * 活动签到 -- 查询用户信息+签到记录
     */
    @FormUrlEncoded
    @POST("/api/tvbox/activityTvBox/getUserSign")
    Observable<DataValue<UserSignVo>> getUserSignFromActivityTvBoxTvbox(@Field("userGlobalId") String userGlobalId,
                                                   @Field("date") String date);
    /**
     * 活动签到 -- 活动签到
     */
    @FormUrlEncoded
    @POST("/api/tvbox/activityTvBox/userSign")
    Observable<ReturnValue> userSignFromActivityTvBoxTvbox(@Field("userGlobalId") String userGlobalId,
                                        @Field("date") String date);

    /**
     * 活动签到 -- 签到记录推送
     */
    @FormUrlEncoded
    @POST("/api/tvbox/activityTvBox/signRecord")
    Observable<ReturnValue> signRecordFromActivityTvBoxTvbox(@Field("custGlobalId") String custGlobalId,
                              @Field("createDate") String createDate);

    /**
     * 活动签到 -- 获取获奖名单
     */
    @FormUrlEncoded
    @POST("/api/tvbox/activityTvBox/getPrize")
    Observable<DataPageValue<PrizeVo>> getPrizeFromActivityTvBoxTvbox(@Field("type") String type,
                                                @Field("page") int page,
                                                @Field("pageSize") int pageSize);

    /**
     * 活动签到 -- 获取获奖名单详情
     */
    @FormUrlEncoded
    @POST("/api/tvbox/activityTvBox/getPrizeByPrizeId")
    Observable<PrizeVo> getPrizeByPrizeIdFromActivityTvBoxTvbox(@Field("prizeId") String prizeId);

    /**
     * 活动 -- 添加组队用户
     */
    @FormUrlEncoded
    @POST("/api/tvbox/msg/addUserTeam")
    Observable<ReturnValue> addUserTeamFromMsgTvbox(@Field("activityId") String activityId,
                               @Field("custGlobalId") String custGlobalId,
                               @Field("joinDate") String joinDate,
                               @Field("activityStatus") String activityStatus,
                               @Field("projectCode") String projectCode,
                               @Field("status") String status);
    /**
     * 活动 -- 添加预约用户
     */
    @FormUrlEncoded
    @POST("/api/tvbox/msg/addUserAppointment")
    Observable<DataValue<ActivityUserVo>> addUserAppointmentFromMsgTvbox(@Field("activityId") String activityId,
                                               @Field("custGlobalId") String custGlobalId,
                                               @Field("joinDate") String joinDate,
                                               @Field("activityStatus") String activityStatus,
                                               @Field("projectCode") String projectCode,
                                               @Field("status") String status);
    /**
     * 查看我的活动报名信息
     */
    @GET("/api/tvbox/activityTvBox/queryActivityUser")
    Observable<DataPageValue<AppointmentUserVo>> queryActivityUserFromActivityTvBoxTvbox(@Query("projectId") String projectId,
                                    @Query("status") String status,
                                    @Query("type") String type,
                                    @Query("types") String types,
                                    @Query("recommend") String recommend,
                                    @Query("title") String title,
                                    @Query("startTime") String startTime,
                                    @Query("attestation") String attestation,
                                    @Query("projectCode") String projectCode,
                                    @Query("custGlobalId") String custGlobalId,
                                    @Query("userStatus") String userStatus,
                                    @Query("statusList") String statusList,
                                    @Query("groupCode") String groupCode,
                                    @Query("appointmentStatus") String appointmentStatus,
                                    @Query("openId") String openId,
                                    @Query("page") int page,
                                    @Query("pageSize") int pageSize);
    /**
     * 分页查询活动报名类列表
     */
    @GET("/api/tvbox/activityTvBox/getActivityListTV")
    Observable<DataPageValue<ActivityVo>> getActivityListTVFromActivityTvBoxTvbox(@Query("projectId") String projectId,
                                      @Query("status") String status,
                                      @Query("type") String type,
                                      @Query("custGlobalId") String custGlobalId,
                                      @Query("page") int page,
                                      @Query("pageSize") int pageSize);
    /**
     * 分页查询活动报名类列表/未报名活动+我参与的活动
     */
    @GET("/api/tvbox/activityTvBox/queryActivityListTv")
    Observable<DataPageValue<ActivityVo>> queryActivityListTvFromActivityTvBoxTvbox(@Query("projectId") String projectId,
                                        @Query("status") String status,
                                        @Query("type") String type,
                                        @Query("types") String types,
                                        @Query("recommend") String recommend,
                                        @Query("title") String title,
                                        @Query("startTime") String startTime,
                                        @Query("attestation") String attestation,
                                        @Query("projectCode") String projectCode,
                                        @Query("custGlobalId") String custGlobalId,
                                        @Query("userStatus") String userStatus,
                                        @Query("statusList") String statusList,
                                        @Query("groupCode") String groupCode,
                                        @Query("appointmentStatus") String appointmentStatus,
                                        @Query("openId") String openId,
                                        @Query("page") int page,
                                        @Query("pageSize") int pageSize);
    /**
     * 查询轮播图
     */
    @GET("/api/tvbox/project/getHomeImages")
    Observable<DataListValue<AppHomeImageVo>> getHomeImagesFromProjectTvbox(@Query("projectId") String projectId);
    /**
     * 分页查询活动报名类列表/分页查询推荐的活动
     */
    @GET("/api/tvbox/activityTvBox/getActivityRecommend")
    Observable<DataPageValue<ActivityVo>> getActivityRecommendFromActivityTvBoxTvbox(@Query("projectCode") String projectCode,
				      @Query("recommend") String recommend,
				      @Query("page") int page,
				      @Query("pageSize") int pageSize);
    /**
     * 答题设备查询用户答题排名信息
     */
    @GET("/api/tvbox/componentQuestion/selectAnswerUserRanking")
    Observable<DataValue<UserRankingInfoVo>> selectAnswerUserRankingFromComponentQuestionTvbox(@Query("businessCode") String businessCode,
                     @Query("businessType") String businessType,
                     @Query("custGlobalId") String custGlobalId,
                     @Query("orgCode") String orgCode,
                     @Query("page") int page,
                     @Query("pageSize") int pageSize);
    /**
     * 我的排名及排名
     */
    @GET("/api/tvbox/componentQuestion/selectAnswerUserInfoPage")
    Observable<DataPageValue<AnswerUserInformationVo>> selectAnswerUserInfoPageFromComponentQuestionTvbox(
            @Query("custGlobalId") String custGlobalId,
            @Query("orgCode") String orgCode,
            @Query("page") int page,
            @Query("pageSize") int pageSize);
    /**
     * 排名列表-所有排行榜
     */
    @GET("/api/tvbox/componentQuestion/selectAnswerUserPage")
    Observable<DataPageValue<AnswerUserVo>> selectAnswerUserPageFromComponentQuestionTvbox(@Query("userName") String userName,
                    @Query("custGlobalId") String custGlobalId,
                    @Query("businessType") String businessType,
                    @Query("businessCode") String businessCode,
                    @Query("orgCode") String orgCode,
                    @Query("validStatus") String validStatus,
                    @Query("page") int page,
                    @Query("pageSize") int pageSize);
    /**
     * 排名列表-获取答题设备的保存规则
     */
    @GET("/api/tvbox/componentQuestion/selectByBusinessAndRule")
    Observable<DataValue<AnswerSaveRuleVo>> selectByBusinessAndRuleFromComponentQuestionTvbox(@Query("businessType") String businessType,
            @Query("businessCode") String businessCode);
    /**
     * 获取组件答题调查抽取问题
     */
    @GET("/api/tvbox/componentQuestion/extractQuestions")
    Observable<DataListValue<QuestionInfoVo>> extractQuestionsFromComponentQuestionTvbox(@Query("questionBankId") String questionBankId,
                                                                                         @Query("businessCode") String businessCode,
                                                                                         @Query("businessType") String businessType);

    /*
     * 流程表单、动态表单查询
     */
    @GET("/api/tvbox/symsgdatconfig/findbuildtypelist")
    Observable<DataListValue<MsgDataConfigVo>> findbuildtypelistFromSymsgdatconfigTvbox(@Query("busiType") String busiType,
                                                                                         @Query("code")String code);

    /**
     * 获取投票数据
     */
    @GET("/api/tvbox/browse/getUserVotes")
    Observable<DataListValue<MsgBrowseVoteVo>> getUserVotesFromBrowseTvbox(@Query("type") String type,
                                                                           @Query("infoId") String infoId,
                                                                           @Query("msgType") String msgType,
                                                                           @Query("custGlobalIds") String custGlobalIds);
    /**
     * 获取投票数据
     */
    @GET("/api/tvbox/browse/getUserVotesByBusiCode")
    Observable<DataListValue<MsgBrowseVoteVo>> getUserVotesByBusiCodeFromBrowseTvbox(@Query("type") String type,
                                                                                     @Query("infoId") String infoId,
                                                                                     @Query("busiType") String busiType,
                                                                                     @Query("msgType") String msgType,
                                                                                     @Query("custGlobalIds") String custGlobalIds,
                                                                                     @Query("code") String code);
    /**
     * 获取投票数据
     */
    @GET("/api/tvbox/browse/getUserVotesByCode")
    Observable<DataListValue<MsgBrowseVoteVo>> getUserVotesByCodeFromBrowseTvbox(@Query("type") String type,
                                                                                 @Query("code") String code,
                                                                                 @Query("msgType") String msgType);
    /**
     * 获取阅读量
     */
    @GET("/api/tvbox/browse/listMsgBrowseUser")
    Observable<DataListValue<MsgBrowseUserVo>> listMsgBrowseUserFromBrowseTvbox(@Query("type") String type,
                                                                                @Query("infoId") String infoId,
                                                                                @Query("msgType") String msgType,
                                                                                @Query("custGlobalIds") String custGlobalIds);
    /**
     * 获取阅读量
     */
    @GET("/api/tvbox/browse/queryMsgBrowseUser")
    Observable<DataPageValue<MsgBrowseUserVo>> queryMsgBrowseUserFromBrowseTvbox(@Query("type") String type,
                                                                                  @Query("infoId") String infoId,
                                                                                  @Query("msgType") String msgType,
                                                                                  @Query("custGlobalIds") String custGlobalIds,
                                                                                  @Query("page") int page,
                                                                                  @Query("pageSize") int pageSize);
    /**
     * 创建浏览记录
     */
    @FormUrlEncoded
    @POST("/api/tvbox/browse/createBrowse")
    Observable<ReturnValue> createBrowseFromBrowseTvbox(@Field("custGlobalId") String custGlobalId,
                                                        @Field("infoId") String infoId,
                                                        @Field("type") String type,
                                                        @Field("msgType") String msgType,
                                                        @Field("count") String count,
                                                        @Field("projectCode") String projectCode,
                                                        @Field("result") String result,
                                                        @Field("parentUserId") String parentUserId);
    /**
     * 删除浏览记录
     */
    @FormUrlEncoded
    @POST("/api/tvbox/browse/deleteBrowse")
    Observable<ReturnValue> deleteBrowseFromBrowseTvbox(@Field("id") String id);
    /**
     * 创建投票数据
     */
    @FormUrlEncoded
    @POST("/api/tvbox/affiche/createAfficheVote")
    Observable<ReturnValue> createAfficheVoteFromAfficheTvbox(@Field("voteAfficheCreateRo") String voteAfficheCreateRo);


    /**
     * 更新投票数据
     */
    @FormUrlEncoded
    @POST("/api/tvbox/affiche/updateAfficheVote")
    Observable<ReturnValue> updateAfficheVoteFromAfficheTvbox(@Field("voteAfficheUpdateRo") String voteAfficheUpdateRo);

    /**
     * 获取组件投票列表
     */
    @GET("/api/tvbox/componentVote/getVoteList")
    Observable<DataValue<ComponentVoteVo>> getVoteListFromComponentVoteTvbox(@Query("businessType") String businessType,
                                                                             @Query("businessCode") String businessCode,
                                                                             @Query("custGlobalId") String custGlobalId);
    /**
     * 获取组件投票投票项
     */
    @GET("/api/tvbox/componentVote/getVoteItem")
    Observable<DataValue<VoteItemDetailsVo>> getVoteItemFromComponentVoteTvbox(@Query("voteItemId") String voteItemId,
                                                                               @Query("voteId") String voteId,
                                                                               @Query("custGlobalId") String custGlobalId);
    /**
     * 组件投票投票-非/匿名投票
     */
    @FormUrlEncoded
    @POST("/api/tvbox/componentVote/userVote")
    Observable<ReturnValue> userVoteFromComponentVoteTvbox(@Field("voteId") String voteId,
                                                           @Field("itemIds") String itemIds,
                                                           @Field("custGlobalId") String custGlobalId,
                                                           @Field("orgCode") String orgCode,
                                                           @Field("userName") String userName,
                                                           @Field("userIp") String userIp);

    /**
     * 监护 -- 创建监护设备
     */
    @FormUrlEncoded
    @POST("/api/tvbox/custody/createCustodyDevice")
    Observable<ReturnValue> createCustodyDeviceFromCustodyTvbox(@Field("custGlobalId") String custGlobalId,
                                                                @Field("deviceId") String deviceId,
                                                                @Field("deviceName") String deviceName,
                                                                @Field("deviceStatus") String deviceStatus);

    /**
     * 事件 -- 评价事件受理人
     */
    @FormUrlEncoded
    @POST("/api/tvbox/event/createEventAccepterEval")
    Observable<ReturnValue> createEventAccepterEvalFromEventTvbox(@Field("eventId") String eventId,
                                                                  @Field("accepterLikes") String accepterLikes,
                                                                  @Field("timeliness") String timeliness,
                                                                  @Field("level") String level,
                                                                  @Field("attitude") String attitude,
                                                                  @Field("result") String result);

    /**
     * 事件 -- 创建事件咨询
     */
    @FormUrlEncoded
    @POST("/api/tvbox/event/createEventConsult")
    Observable<ReturnValue> createEventConsultFromEventTvbox(@Field("eventId") String eventId,
                                                             @Field("content") String content,
                                                             @Field("creatorName") String creatorName);

    /**
     * 事件 -- 上报事件
     */
    @FormUrlEncoded
    @POST("/api/tvbox/event/createEventReport")
    Observable<ReturnValue> createEventReportFromEventTvbox(@Field("projectId") String projectId,
                                                            @Field("location") String location,
                                                            @Field("houseNum") String houseNum,
                                                            @Field("content") String content,
                                                            @Field("phone") String phone,
                                                            @Field("picUrl") String picUrl,
                                                            @Field("reporterName") String reporterName,
                                                            @Field("proprietorName") String proprietorName,
                                                            @Field("infoType") String infoType,
                                                            @Field("eventType") String eventType,
                                                            @Field("longitude") String longitude,
                                                            @Field("latitude") String latitude,
                                                            @Field("userPic") String userPic,
                                                            @Field("title") String title);

    /**
     * 事件 -- 根据编码查询事件
     */
    @GET("/api/tvbox/event/getEventByCode")
    Observable<DataValue<EventReportVo>> getEventByCodeFromEventTvbox(@Query("code") String code);

    /**
     * 事件 -- 按日期分页查询事件
     */
    @GET("/api/tvbox/event/getEventByDateList")
    Observable<DataPageValue<EventReportVo>> getEventByDateListFromEventTvbox(@Query("projectId") String projectId,
                                                                              @Query("phone") String phone,
                                                                              @Query("privacy") String privacy,
                                                                              @Query("oemCode") String oemCode,
                                                                              @Query("startTime") String startTime,
                                                                              @Query("endTime") String endTime,
                                                                              @Query("infoType") String infoType,
                                                                              @Query("page") int page,
                                                                              @Query("size") int size);

    /**
     * 事件 -- 根据id查询事件
     */
    @GET("/api/tvbox/event/getEventById")
    Observable<DataValue<EventReportVo>> getEventByIdFromEventTvbox(@Query("id") String id);

    /**
     * 事件 -- 查询事件咨询列表
     */
    @FormUrlEncoded
    @POST("/api/tvbox/event/getEventConsultList")
    Observable<DataListValue<EventConsultVo>> getEventConsultListFromEventTvbox(@Field("eventId") String eventId);

    /**
     * 事件 -- 分页查询上报事件
     */
    @GET("/api/tvbox/event/getEventReportList")
    Observable<DataPageValue<EventReportVo>> getEventReportListFromEventTvbox(@Query("projectId") String projectId,
                                                                              @Query("houseNum") String houseNum,
                                                                              @Query("phone") String phone,
                                                                              @Query("page") int page,
                                                                              @Query("pageSize") int pageSize);

    /**
     * 事件 -- 分页查询上报事件（电视端）
     */
    @GET("/api/tvbox/event/getEventReportListTV")
    Observable<DataPageValue<EventReportVo>> getEventReportListTVFromEventTvbox(@Query("projectId") String projectId,
                                                                                @Query("houseNum") String houseNum,
                                                                                @Query("phone") String phone,
                                                                                @Query("page") int page,
                                                                                @Query("pageSize") int pageSize);

    /**
     * 事件 -- 查询事件处理人员
     */
    @FormUrlEncoded
    @POST("/api/tvbox/event/getEventStaffList")
    Observable<DataListValue<PropertyStaffVo>> getEventStaffListFromEventTvbox(@Field("eventId") String eventId);

    /**
     * 事件 -- 创建事件
     */
    @FormUrlEncoded
    @POST("/api/tvbox/eventIssue/createEventIssue")
    Observable<ReturnValue> createEventIssueFromEventIssueTvbox(@Field("ro") String ro);

    /**
     * 事件 -- 分页查询事件
     */
    @GET("/api/tvbox/eventIssue/queryEventPage")
    Observable<DataPageValue<EventIssuePageAppVo>> queryEventPageFromEventIssueTvbox(@Query("oemCode") String oemCode,
                                                                                     @Query("custGlobalId") String custGlobalId,
                                                                                     @Query("communityCode") String communityCode,
                                                                                     @Query("personal") String personal,
                                                                                     @Query("page") int page,
                                                                                     @Query("pageSize") int pageSize);

    /**
     * 心愿 -- 帮助心愿
     */
    @FormUrlEncoded
    @POST("/api/tvbox/wishHelp/addWishHelpUser")
    Observable<ReturnValue> addWishHelpUserFromWishHelpTvbox(@Field("id") String id,
                                                             @Field("projectId") String projectId,
                                                             @Field("projectCode") String projectCode,
                                                             @Field("custGlobalId") String custGlobalId,
                                                             @Field("anonymous") String anonymous);

    /**
     * 心愿 -- 创建感谢留言
     */
    @FormUrlEncoded
    @POST("/api/tvbox/wishHelp/createThankMsg")
    Observable<ReturnValue> createThankMsgFromWishHelpTvbox(@Field("id") String id,
                                                            @Field("projectId") String projectId,
                                                            @Field("custGlobalId") String custGlobalId,
                                                            @Field("thankMsg") String thankMsg);

    /**
     * 心愿 -- 创建心愿
     */
    @FormUrlEncoded
    @POST("/api/tvbox/wishHelp/createWiheHelp")
    Observable<ReturnValue> createWiheHelpFromWishHelpTvbox(@Field("type") String type,
                                                            @Field("projectId") String projectId,
                                                            @Field("custGlobalId") String custGlobalId,
                                                            @Field("context") String context,
                                                            @Field("picUrl") String picUrl,
                                                            @Field("projectCode") String projectCode);

    /**
     * 心愿 -- 更新心愿状态
     */
    @FormUrlEncoded
    @POST("/api/tvbox/wishHelp/updateWiheHelp")
    Observable<ReturnValue> updateWiheHelpFromWishHelpTvbox(@Field("id") String id,
                                                            @Field("status") String status);

    /**
     * 心愿 -- 删除心愿
     */
    @GET("/api/tvbox/wishHelp/deleteWishHelp")
    Observable<ReturnValue> deleteWishHelpFromWishHelpTvbox(@Query("id") String id,
                                                            @Query("projectId") String projectId,
                                                            @Query("projectCode") String projectCode,
                                                            @Query("custGlobalId") String custGlobalId);

    /**
     * 心愿 -- 按日期分组查询
     */
    @GET("/api/tvbox/wishHelp/groupByDateWishHelp")
    Observable<DataValue<WishHelpUserPageVo>> groupByDateWishHelpFromWishHelpTvbox(@Query("wishType") String wishType,
                                                                                   @Query("behalfType") String behalfType,
                                                                                   @Query("status") String status,
                                                                                   @Query("projectId") String projectId,
                                                                                   @Query("projectCode") String projectCode,
                                                                                   @Query("type") String type,
                                                                                   @Query("context") String context,
                                                                                   @Query("custGlobalId") String custGlobalId,
                                                                                   @Query("helpCustGlobalId") String helpCustGlobalId,
                                                                                   @Query("thankMsg") String thankMsg,
                                                                                   @Query("timeType") String timeType,
                                                                                   @Query("userId") String userId,
                                                                                   @Query("statusList") String statusList);

    /**
     * 心愿 -- 按用户分组查询
     */
    @GET("/api/tvbox/wishHelp/groupByUserWishHelp")
    Observable<DataListValue<WishHelpUserVo>> groupByUserWishHelpFromWishHelpTvbox(@Query("wishType") String wishType,
                                                                                   @Query("behalfType") String behalfType,
                                                                                   @Query("status") String status,
                                                                                   @Query("projectId") String projectId,
                                                                                   @Query("projectCode") String projectCode,
                                                                                   @Query("type") String type,
                                                                                   @Query("context") String context,
                                                                                   @Query("custGlobalId") String custGlobalId,
                                                                                   @Query("helpCustGlobalId") String helpCustGlobalId,
                                                                                   @Query("thankMsg") String thankMsg,
                                                                                   @Query("timeType") String timeType,
                                                                                   @Query("userId") String userId,
                                                                                   @Query("statusList") String statusList);

    /**
     * 心愿 -- 分组查询
     */
    @GET("/api/tvbox/wishHelp/groupByWishHelp")
    Observable<DataListValue<WishHelpUserVo>> groupByWishHelpFromWishHelpTvbox(@Query("wishType") String wishType,
                                                                               @Query("behalfType") String behalfType,
                                                                               @Query("status") String status,
                                                                               @Query("projectId") String projectId,
                                                                               @Query("projectCode") String projectCode,
                                                                               @Query("type") String type,
                                                                               @Query("context") String context,
                                                                               @Query("custGlobalId") String custGlobalId,
                                                                               @Query("helpCustGlobalId") String helpCustGlobalId,
                                                                               @Query("thankMsg") String thankMsg,
                                                                               @Query("timeType") String timeType,
                                                                               @Query("userId") String userId,
                                                                               @Query("statusList") String statusList);

    /**
     * 心愿 -- 根据编码查询心愿
     */
    @GET("/api/tvbox/wishHelp/loadCodeByWishHelp")
    Observable<DataValue<WishHelpVo>> loadCodeByWishHelpFromWishHelpTvbox(@Query("code") int code,
                                                                          @Query("projectId") String projectId,
                                                                          @Query("custGlobalId") String custGlobalId);

    /**
     * 心愿 -- 根据id查询心愿
     */
    @GET("/api/tvbox/wishHelp/loadIdByWishHelp")
    Observable<DataValue<WishHelpVo>> loadIdByWishHelpFromWishHelpTvbox(@Query("id") String id,
                                                                        @Query("projectId") String projectId,
                                                                        @Query("projectCode") String projectCode,
                                                                        @Query("custGlobalId") String custGlobalId);

    /**
     * 心愿 -- 查询用户心愿状态数量
     */
    @GET("/api/tvbox/wishHelp/queryUserStatusCount")
    Observable<DataValue<WishHelpStatusVo>> queryUserStatusCountFromWishHelpTvbox(@Query("projectId") String projectId,
                                                                                  @Query("projectCode") String projectCode,
                                                                                  @Query("custGlobalId") String custGlobalId,
                                                                                  @Query("type") String type);

    /**
     * 心愿 -- 分页查询心愿
     */
    @GET("/api/tvbox/wishHelp/queryWishHelp")
    Observable<DataPageValue<WishHelpVo>> queryWishHelpFromWishHelpTvbox(@Query("wishType") String wishType,
                                                                         @Query("behalfType") String behalfType,
                                                                         @Query("status") String status,
                                                                         @Query("projectId") String projectId,
                                                                         @Query("projectCode") String projectCode,
                                                                         @Query("type") String type,
                                                                         @Query("context") String context,
                                                                         @Query("custGlobalId") String custGlobalId,
                                                                         @Query("helpCustGlobalId") String helpCustGlobalId,
                                                                         @Query("thankMsg") String thankMsg,
                                                                         @Query("statusList") String statusList,
                                                                         @Query("sort") String sort,
                                                                         @Query("userId") String userId,
                                                                         @Query("page") int page,
                                                                         @Query("pageSize") int pageSize);

    /**
     * 更新信息公告已读
     */
    @FormUrlEncoded
    @POST("/api/tvbox/notice/updateAfficheRead")
    Observable<ReturnValue> updateAfficheReadFromNoticeTvbox(@Field("afficheId")String afficheId,
                                             @Field("type")String type,
                                             @Field("custGlobalId")String custGlobalId,
                                             @Field("browseCount")int browseCount,
                                             @Field("progress")int progress,
                                             @Field("createTime")String createTime
                                      );



    /**
     * 获取收藏的信息
     */
    @GET("/api/tvbox/notice/getCollectionList")
    Observable<DataPageValue<AfficheSimpleVo>> getCollectionListFromNoticeTvbox(@Query("custGlobalId") String custGlobalId,
                                          @Query("page") int page,
                                          @Query("rows") int rows);

    /**
     * 更新已读
     */
    @FormUrlEncoded
    @POST("/api/tvbox/notice/updateRead")
    Observable<ReturnValue> updateReadFromNoticeTvbox(@Field("afficheId")String afficheId,
                                          @Field("type")String type,
                                          @Field("custGlobalId")String custGlobalId,
                                          @Field("browseCount")int browseCount,
                                          @Field("progress")int progress,
                                          @Field("createTime")String createTime
                                          );
    /**
     * Posts a browse record for a notice under notice/saveNoticeBrowse as four form fields:
     * custGlobalId, noticeId, role and projectId. It is separate from project/saveNoticeBrowse at
     * the end of the interface, which takes userType, userId and noticeId instead, so the two
     * cannot be swapped. Retrofit leaves a null String out of the form body rather than sending an
     * empty value, so a null role reaches the server as a missing field.
     */
    @FormUrlEncoded
    @POST("/api/tvbox/notice/saveNoticeBrowse")
    Observable<ReturnValue> saveNoticeBrowseFromNoticeTvbox(@Field("custGlobalId")String custGlobalId,
                           @Field("noticeId")String noticeId,
                           @Field("role")String role,
                           @Field("projectId")String projectId);

    /**
     * 更新评论
     */
    @FormUrlEncoded
    @POST("/api/tvbox/notice/updateComment")
    Observable<ReturnValue> updateCommentFromNoticeTvbox(@Field("afficheId")String afficheId,
                                                       @Field("userId")String userId,
                                                       @Field("content")String content);
    /**
     * 更新点赞
     */
    @FormUrlEncoded
    @POST("/api/tvbox/notice/updatePraise")
    Observable<ReturnValue> updatePraiseFromNoticeTvbox(@Field("afficheId")String afficheId,
                                                         @Field("type")String type,
                                                         @Field("custGlobalId")String custGlobalId,
                                                         @Field("browseCount")int browseCount,
                                                         @Field("progress")int progress,
                                                         @Field("createTime")String createTime);

    /**
     * 保存通知点赞
     */
    @FormUrlEncoded
    @POST("/api/tvbox/notice/saveNoticePraise")
    Observable<ReturnValue> saveNoticePraiseFromNoticeTvbox(@Field("noticeId")String noticeId,
                           @Field("custGlobalId")String custGlobalId);
    /**
     * 获取通知
     */
    @GET("/api/tvbox/notice/getNotice")
    Observable<DataValue<NoticeVo>> getNoticeFromNoticeTvbox(@Query("noticeId") String noticeId,
                                                              @Query("projectId") String projectId,
                                                              @Query("houseNum") String houseNum);

    /**
     * 获取单条通知
     */
    @GET("/api/tvbox/notice/getSingleNotice")
    Observable<NoticeVo> getSingleNoticeFromNoticeTvbox();

    /**
     * 更新信息公告点赞
     */
    @FormUrlEncoded
    @POST("/api/tvbox/notice/updateAffichePraise")
    Observable<ReturnValue> updateAffichePraiseFromNoticeTvbox(@Field("afficheId")String afficheId,
                                    @Field("type")String type,
                                    @Field("custGlobalId")String custGlobalId,
                                    @Field("browseCount")int browseCount,
                                    @Field("progress")int progress,
                                    @Field("createTime")String createTime);


    /**
     * 分页查询通知列表
     *
     * @param noticeType 通知类型
     * @param noticeSubType 通知子类型
     * @param houseNum 房号
     * @param projectCode 项目编码
     * @param userType 用户类型
     * @param custGlobalId 用户custGlobalId
     * @param page 页码
     * @param pageSize 每页条数
     */
    @GET("/api/tvbox/notice/getNoticeList")
    Observable<DataPageValue<NoticeVo>> getNoticeListFromNoticeTvbox(@Query("noticeType") String noticeType,
                                                                 @Query("noticeSubType") String noticeSubType,
                                                                 @Query("houseNum") String houseNum,
                                                                 @Query("projectCode") String projectCode,
                                                                 @Query("userType") String userType,
                                                                 @Query("custGlobalId") String custGlobalId,
                                                                 @Query("page") int page,
                                                                 @Query("pageSize") int pageSize);

    /**
     * 查询未读通知数量
     */
    @GET("/api/tvbox/notice/getNoticeUnreadCount")
    Observable<DataValue<Integer>> getNoticeUnreadCountFromNoticeTvbox(@Query("noticeType") String noticeType,
                       @Query("noticeSubType") String noticeSubType,
                       @Query("houseNum") String houseNum,
                       @Query("projectCode") String projectCode,
                       @Query("custGlobalId") String custGlobalId,
                       @Query("userType") String userType);
    /**
     * 根据登录号获取custGlobalId
     */
    @GET("/api/tvbox/customer/getCustGlobalIdByLoginNumber")
    Observable<DataValue<String>> getCustGlobalIdByLoginNumberFromCustomerTvbox(@Query("loginNumber")String loginNumber);

    /**
     * 根据项目编号以及房号获得房屋信息
     * @param projectCode 项目编码
     * @param houseNum 房号
     */
    @GET("/api/tvbox/customer/getHouseByHouseNumAndProjectCode")
    Observable<DataValue<HouseVo>> getHouseByHouseNumAndProjectCodeFromCustomerTvbox(@Query("projectCode") String projectCode,
                                                                         @Query("houseNum") String houseNum);

    @FormUrlEncoded
    @POST("/api/tvbox/customer/listProprietorByCustGlobalId")
    Observable<DataListValue<ProprietorSingleHouseVo>> listProprietorByCustGlobalIdFromCustomerTvbox(@Field("custGlobalId") String custGlobalId);

    /**
     * 根据custGlobalId查询住户列表
     * @param custGlobalId 用户custGlobalId
     */
    @FormUrlEncoded
    @POST("/api/tvbox/customer/listResidentByCustGlobalId")
    Observable<DataListValue<ResidentVo>> listResidentByCustGlobalIdFromCustomerTvbox(@Field("custGlobalId") String custGlobalId);

    /**
     * 分页查询小区介绍列表
     */
    @GET("/api/tvbox/notice/getIntroductionList")
    Observable<DataPageValue<AfficheIntroductionVo>> getIntroductionListFromNoticeTvbox(@Query("projectCode") String projectCode, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 通过小区code查询小区介绍
     *
     * @param projectCode 小区code
     * @param type        类型
     */
    @GET("/api/tvbox/notice/getIntroduction")
    Observable<DataValue<AfficheIntroductionVo>> getIntroductionFromNoticeTvbox(@Query("projectCode") String projectCode, @Query("type") String type);

    /**
     * 分页查询民生设施列表
     */
    @GET("/api/tvbox/notice/getLivelihoodList")
    Observable<DataPageValue<AfficheLivelihoodVo>> getLivelihoodListFromNoticeTvbox(@Query("projectCode") String projectCode,
                                         @Query("type") String type,
                                         @Query("page") int page,
                                         @Query("pageSize") int pageSize);
    /**
     * 根据主键id查询民生设施
     *
     * @param id id
     */
    @GET("/api/tvbox/notice/getLivelihood")
    Observable<DataValue<AfficheLivelihoodVo>> getLivelihoodFromNoticeTvbox(@Query("id") String id);
    /**
     * 分页查询热点推荐列表
     *
     * @param projectId 小区
     */
    @GET("/api/tvbox/notice/getAfficheListRecommend")
    Observable<DataPageValue<AfficheVo>> getAfficheListRecommendFromNoticeTvbox(@Query("custGlobalId") String custGlobalId,
                                                                                 @Query("recommend") String recommend,
                                                                                 @Query("projectId") String projectId,
                                                                                 @Query("terminal") String terminal,
                                                                                 @Query("priority") String priority,
                                                                                 @Query("type") String type,
                                                                                 @Query("subtype") String subtype,
                                                                                 @Query("page") int page,
                                                                                 @Query("pageSize") int pageSize);
    /**
     * 生活信息的列表
     */
    @GET("/api/tvbox/notice/getAfficheLocationList")
    Observable<DataListValue<AfficheVo>> getAfficheLocationListFromNoticeTvbox(@Query("title") String title,
                                               @Query("type") String type,
                                               @Query("subtype") String subtype,
                                               @Query("types") String types,
                                               @Query("subtypes") String subtypes,
                                               @Query("projectCode") String projectCode,
                                               @Query("recommend") String recommend,
                                               @Query("custGlobalId") String custGlobalId,
                                               @Query("terminal") String terminal,
                                               @Query("priority") String priority,
                                               @Query("label") String label,
                                               @Query("shopType") String shopType,
                                               @Query("start") String start,
                                               @Query("longitude") String longitude,
                                               @Query("latitude") String latitude,
                                               @Query("provinceCode") String provinceCode,
                                               @Query("status") String status,
                                               @Query("projectId") String projectId,
                                               @Query("tudeType") String tudeType,
                                               @Query("statusList") String statusList,
                                               @Query("locationsort") String locationsort      );
    /**
     * 生活信息的分页列表
     */
    @GET("/api/tvbox/notice/getAffichePageList")
    Observable<DataPageValue<AfficheVo>> getAffichePageListFromNoticeTvbox(@Query("title") String title,
                                                                           @Query("type") String type,
                                                                           @Query("subtype") String subtype,
                                                                           @Query("types") String types,
                                                                           @Query("subtypes") String subtypes,
                                                                           @Query("projectCode") String projectCode,
                                                                           @Query("recommend") String recommend,
                                                                           @Query("custGlobalId") String custGlobalId,
                                                                           @Query("terminal") String terminal,
                                                                           @Query("priority") String priority,
                                                                           @Query("label") String label,
                                                                           @Query("shopType") String shopType,
                                                                           @Query("start") String start,
                                                                           @Query("longitude") String longitude,
                                                                           @Query("latitude") String latitude,
                                                                           @Query("provinceCode") String provinceCode,
                                                                           @Query("status") String status,
                                                                           @Query("projectId") String projectId,
                                                                           @Query("tudeType") String tudeType,
                                                                           @Query("statusList") String statusList,
                                                                           @Query("locationsort") String locationsort,
                                                                     @Query("page") int page,
                                                                     @Query("pageSize") int pageSize);
    /**
     * 分页查询信息公告列表
     *
     * @param projectId 小区
     * @param custGlobalId 用户
     * @param type 信息小类型
     */
    @GET("/api/tvbox/notice/getAfficheList")
    Observable<DataPageValue<AfficheVo>> getAfficheListFromNoticeTvbox(@Query("custGlobalId") String custGlobalId,
                                                          @Query("projectId") String projectId,
                                                          @Query("terminal") String terminal,
                                                          @Query("priority") String priority,
                                                          @Query("type") String type,
                                                          @Query("subtype") String subtype,
                                                          @Query("page") int page,
                                                          @Query("pageSize") int pageSize);

    /**
     * 分页查询信息公告列表
     *
     * @param projectId 小区
     * @param custGlobalId 用户
     * @param type 信息小类型
     */
    @GET("/api/tvbox/notice/getAfficheListByNew")
    Observable<DataPageValue<AfficheVo>> getAfficheListByNewFromNoticeTvbox(@Query("custGlobalId") String custGlobalId,
                                                               @Query("projectId") String projectId,
                                                               @Query("priority") String priority,
                                                               @Query("type") String type,
                                                               @Query("subtype") String subtype,
                                                               @Query("terminal") String terminal,
                                                               @Query("page") int page,
                                                               @Query("pageSize") int pageSize);

    /**
     * 信息公告 -- 查询单个信息公告
     *
     * @param id 信息公告id
     */
    @GET("/api/tvbox/notice/getAffiche")
    Observable<DataValue<AfficheVo>> getAfficheFromNoticeTvbox(@Query("id") String id, @Query("custGlobalId") String custGlobalId);
    /**
     * 信息公告 -- 根据位置分页查询信息公告
     */
    @GET("/api/tvbox/notice/getAfficheByLocation")
    Observable<DataPageValue<AfficheVo>> getAfficheByLocationFromNoticeTvbox(@Query("longitude") String longitude,
                                      @Query("latitude") String latitude,
                                      @Query("title") String title,
                                      @Query("recommend") String recommend,
                                      @Query("label") String label,
                                      @Query("shopType") String shopType,
                                      @Query("custGlobalId") String custGlobalId,
                                      @Query("projectId") String projectId,
                                      @Query("type") String type,
                                      @Query("subtype") String subtype,
                                      @Query("start") String start,
                                      @Query("page") int page,
                                      @Query("pageSize") int pageSize);

    /**
     * 信息公告 -- 查询单个信息公告 根据编码
     */
    @GET("/api/tvbox/notice/getAfficheByCode")
    Observable<DataValue<AfficheVo>> getAfficheByCodeFromNoticeTvbox(@Query("code") String code);
    /**
     * 信息公告 -- 查询未浏览信息公告数量
     */
    @GET("/api/tvbox/notice/getAfficheNotBrownCount")
    Observable<DataValue<AfficheNotBrowseCountVo>> getAfficheNotBrownCountFromNoticeTvbox(@Query("projectId") String projectId,
                                      @Query("custGlobalId") String custGlobalId,
                                      @Query("type") String type);
    /**
     * 信息公告 -- 根据编码加载信息公告
     */
    @GET("/api/tvbox/notice/loadAfficheByCode")
    Observable<DataValue<AfficheVo>> loadAfficheByCodeFromNoticeTvbox(@Query("code") String code,
                                                      @Query("custGlobalId") String custGlobalId,
                                                      @Query("projectCode") String projectCode);
    /**
     * 设置信息公告阅读进度
     */
    @GET("/api/tvbox/notice/setAfficheProgress")
    Observable<ReturnValue> setAfficheProgressFromNoticeTvbox(@Query("afficheId") String afficheId,
                                         @Query("progress") String progress,
                                         @Query("custGlobalId") String custGlobalId
                                      );

    /**
     * 信息公告点赞
     */
    @GET("/api/tvbox/notice/setAffichePraise")
    Observable<ReturnValue> setAffichePraiseFromNoticeTvbox(@Query("afficheId") String afficheId,
                                                          @Query("custGlobalId") String custGlobalId
    );
    /**
     * 收藏信息公告
     */
    @FormUrlEncoded
    @POST("/api/tvbox/notice/saveCollection")
    Observable<ReturnValue> saveCollectionFromNoticeTvbox(@Field("afficheId") String afficheId,
                                          @Field("type") String type,
                                          @Field("custGlobalId") String custGlobalId,
                                          @Field("browseCount")int browseCount,
                                          @Field("progress")int progress,
                                          @Field("createTime")String createTime
    );
    /**
     * 取消收藏信息公告
     */
    @FormUrlEncoded
    @POST("/api/tvbox/notice/deleteCollection")
    Observable<ReturnValue> deleteCollectionFromNoticeTvbox(@Field("afficheId") String afficheId,
                                            @Field("type") String type,
                                            @Field("custGlobalId") String custGlobalId,
                                            @Field("browseCount")int browseCount,
                                            @Field("progress")int progress,
                                            @Field("createTime")String createTime
    );
    /**
     * 分享信息公告
     */
    @FormUrlEncoded
    @POST("/api/tvbox/notice/saveShare")
    Observable<ReturnValue> saveShareFromNoticeTvbox(@Field("afficheId") String afficheId,
                                    @Field("type") String type,
                                    @Field("custGlobalId") String custGlobalId,
                                    @Field("browseCount")int browseCount,
                                    @Field("progress")int progress,
                                    @Field("createTime")String createTime
    );

    /**
     * 分页查询项目通知列表
     *
     * @param projectId 项目id
     * @param page 页数
     * @param pageSize 页数大小
     */
    @GET("/api/tvbox/project/getNoticesList")
    Observable<DataPageValue<NoticeVo>> getNoticesListFromProjectTvbox(@Query("noticeType") String noticeType, @Query("projectId") String projectId, @Query("groupId") String groupId, @Query("userId") String userId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取未读的消息数量
     *
     * @param noticeType 通知类型
     * @param projectId  项目
     * @param groupId    群组id
     * @param userId     用户id
     */
    @GET("/api/tvbox/project/getNoticeUnreadCount")
    Observable<DataValue<Integer>> getNoticeUnreadCountFromProjectTvbox(@Query("noticeType") String noticeType,
                                                                       @Query("projectId") String projectId,
                                                                       @Query("groupId") String groupId,
                                                                       @Query("userId") String userId);

    /**
     * 获取项目信息
     *
     * @param projectId 项目id
     */
    @GET("/api/tvbox/project/getProject")
    Observable<DataValue<ProjectVo>> getProjectFromProjectTvbox(@Query("projectId") String projectId);

    /**
     * 获得projectNotice.
     *
     * @param id projectNoticeId
     * @return  projectNotice
     */
    @GET("/api/tvbox/project/getProjectNotice")
    Observable<DataValue<ProjectNoticeVo>> getProjectNoticeFromProjectTvbox(@Query("id") String id);

    /**
     * 分页获得集合ProjectNoticeList.
     *
     * @param projectId 项目id
     * @param page 页数
     * @param size 页数大小
     * @return 集合ProjectNoticeList
     */
    @GET("/api/tvbox/project/getProjectNoticeList")
    Observable<DataPageValue<ProjectNoticeVo>> getProjectNoticeListFromProjectTvbox(@Query("projectId") String projectId, @Query("page") int page, @Query("size") int size);

    /**
     * 获得notice 通知.
     *
     * @param noticeId id
     * @return notice
     */
    @GET("/api/tvbox/project/getNotice")
    Observable<DataValue<NoticeVo>> getNoticeFromProjectTvbox(@Query("noticeId") String noticeId);

    /**
     * 保存已读通知.
     *
     * @param userType 用户类型
     * @param userId   用户id
     * @param noticeId 通知id
     * @return 返回
     */
    @FormUrlEncoded
    @POST("/api/tvbox/project/saveNoticeBrowse")
    Observable<ReturnValue> saveNoticeBrowseFromProjectTvbox(@Field("userType") String userType, @Field("userId") String userId, @Field("noticeId") String noticeId);
}
