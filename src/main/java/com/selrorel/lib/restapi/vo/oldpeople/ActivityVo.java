/*
 * A mutable, wide record of one activity. It holds the activity's definition (times, place, range
 * and project links), its review and archive trail, aggregate counts, and the current user's or
 * team's sign-up, read and sign-in state. It has no logic: every accessor reads or assigns its
 * field directly. Keeping related fields consistent, such as startDate and startTime or the
 * various project codes, is left to whoever fills the object. Several ideas appear in more than
 * one field with different types, so pick the exact accessor rather than one with a similar name.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;
import java.util.Map;

/**
 * Some fields (columnCode, groupPersonNum, reviewTime, privilegeString and createTime) are
 * declared after their accessors further down. In Java, declaration order does not affect access,
 * so their placement carries no meaning.
 */
public class ActivityVo extends BaseValue {

    /**
     * The constant keeps the serialization identity from changing when fields are added. If
     * BaseValue is serializable, altering it breaks the reading of earlier serialized copies.
     */
    private static final long serialVersionUID = -1L;

    /** 活动id */
    protected String activityId;

    /** '组织者Id' */
    protected String publisherId;

    /** 签到状态 */
    protected String signStatus;

    /** 人员与活动的关联状态 */
    protected String userStatus;

    /** 开始时间 */
    protected String startDate;

    /** 主题 */
    protected String title;

    /** 编码 */
    protected Integer code;

    /** 组织者 */
    protected String publisherName;

    /** 当前时间 */
    protected String nowTime;

    /** 人数 */
    protected String peopleNumber;

    /** '创建者名称' */
    protected String creatorName;

    /** '活动类型 */
    protected String type;

    /** '活动积分' */
    protected Integer integral;

    /** 关联子项目code */
    protected String proejctCode;

    /** 报名人数 */
    protected Integer activityUserNum;

    /** '创建者' */
    protected String creatorId;

    /** 项目code */
    protected String projectCode;

    /** 范围选择；1、社会公众可见；2、党员可见 */
    protected String range;

    /** 党建分组 */
    protected String groupCode;

    /** 报名信息 */
    protected List<InformationParamVo> informationParamVos;

    /** '不允许重复参与项目' */
    protected Boolean voteFlag;

    /** '参与人数（报名）' */
    protected String limitPersonNum;

    /** 发布时间 */
    protected String publishTime;

    /** 结束时间 */
    protected String endDate;

    /** 团队报名党员数 */
    protected Integer teamPersonSubmitNum;

    /** 活动状态（0：已过期，1：未过期,2:已失效） */
    protected String activityStatus;

    /** 党建分组数量 */
    protected Integer groupNum;

    /** 项目权限(判断是否填写) */
    protected Boolean projectAuth;

    /** 图片 */
    protected String img;

    /** '人员与活动的关联状态' */
    protected Boolean personStaus;

    /** 个人推荐等级 */
    protected String recommend;

    /** 时间段 */
    protected String timeQuantum;

    /** 内容 */
    protected String content;

    /** 0是个人活动，1是组织活动 */
    protected String status;

    /** '详细地址' */
    protected String detailedAddress;

    /** 个人报名状态 */
    protected Integer isPersonSub;

    /** '报名党员数 */
    protected Integer partyMember;

    /** 审核状态 */
    protected String reviewStatus;

    /** 审核人id */
    protected String reviewerId;

    /** 审核人 */
    protected String reviewerName;

    /** 浏览总数 */
    protected Integer readTatol;

    /** 个人阅读情况 */
    protected String personRead;

    /** '组织活动最大参与人数' */
    protected Integer payMaxNum;

    /** '文章链接' */
    protected String linkUrl;

    /** 设置范围；1、社会公众可见；2、党员可见 */
    protected String activityRange;

    /** 团队报名状态 */
    protected Integer isTeamSub;

    /** 团队提交 */
    protected String teamSubmitStatus;

    /** 排序 */
    protected Integer sort;

    /** "0"表示可以不需要问卷，"1"表示需要填写问卷 */
    protected String source;

    /** 活动章程表单章节code */
    protected String formId;

    /** 活动用户表报名状态：0表示报名待处理 1表示已预约 */
    protected Integer isAppointment;

    /** 活动风采图 */
    protected List<ActivityUserVo> activityUserVos;

    /** 乡镇代码 */
    protected String orgCode;

    /** 预约电话 */
    protected String appointmentPhone;

    /** 团队人数提交 */
    protected Integer teamSubmitNum;

    /** 推荐值 */
    protected String reason;

    /** 采集点 */
    protected String gatherAddress;

    /** 采集日期 */
    protected String gatherDate;

    /** 消费方式 */
    protected String consumption;

    /** 社会公益类组织证明 */
    protected String attestation;

    /** 报名状态：0表示报名待处理 1表示已预约 */
    protected Integer isAppointmentSub;

    /** 预约总数 */
    protected Integer appointmentNum;

    /** 预约人数 */
    protected Integer appointmentUserNum;

    /** 个人状态-页面使用 */
    protected Integer personStatus;

    /** 省份 */
    protected String provinceCode;

    /** 归档负责人 */
    protected String archiverName;

    /** 归档人id */
    protected String archiverId;

    /** 归档时间 */
    protected String archiveTime;

    /** 团队报名活动成员状态时用到 */
    protected String id;

    /** 配置信息 */
    protected Map<String, InformationParamVo> paramMap;

    /** 关联项目id */
    protected String projectId;

    /** 活动开始时间 */
    protected String startTime;

    /** 活动结束时间 */
    protected String endTime;

    /** 分享人次 */
    protected Integer shareTotal;

    /** 关联子项目code（多个） */
    protected List<String> projectCodes;

    /**
     * personStatus is an Integer and is a separate field from personStaus, which is a Boolean.
     * Setting one does not change the other, so a reader of one must be filled through the
     * matching setter.
     */
    public Integer getPersonStatus() {
        return personStatus;
    }

    public void setPersonStatus(Integer personStatus) {
        this.personStatus = personStatus;
    }

    public String getArchiverName() {
        return archiverName;
    }

    public void setArchiverName(String archiverName) {
        this.archiverName = archiverName;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getGatherDate() {
        return gatherDate;
    }

    public void setGatherDate(String gatherDate) {
        this.gatherDate = gatherDate;
    }

    public String getReviewerId() {
        return reviewerId;
    }

    public void setReviewerId(String reviewerId) {
        this.reviewerId = reviewerId;
    }

    /**
     * endDate and endTime are two independent Strings, as are startDate and startTime, and nothing
     * here keeps them in step or enforces a format. Comparing them as text gives lexical order,
     * which matches time order only when both use the same zero-padded layout.
     */
    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * source holds its codes as a String. Test it with "1".equals(source): == compares String
     * references, and this form also copes with null.
     */
    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getAppointmentUserNum() {
        return appointmentUserNum;
    }

    public void setAppointmentUserNum(Integer appointmentUserNum) {
        this.appointmentUserNum = appointmentUserNum;
    }

    /**
     * Returns the Boolean personStaus, not the Integer personStatus. A null here, unboxed in an if
     * condition, throws NullPointerException.
     */
    public Boolean getPersonStaus() {
        return personStaus;
    }

    public void setPersonStaus(Boolean personStaus) {
        this.personStaus = personStaus;
    }

    /**
     * activityId and id are separate Strings. Code that needs the activity's key should not assume
     * that id holds the same value.
     */
    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that add to it change this object's
     * state.
     */
    public List<ActivityUserVo> getActivityUserVos() {
        return activityUserVos;
    }

    public void setActivityUserVos(List<ActivityUserVo> activityUserVos) {
        this.activityUserVos = activityUserVos;
    }

    /**
     * activityRange and range are separate String fields. Setting one leaves the other untouched,
     * so read the one the producer filled.
     */
    public String getActivityRange() {
        return activityRange;
    }

    public void setActivityRange(String activityRange) {
        this.activityRange = activityRange;
    }

    /**
     * A boxed Boolean with three states. Boolean.TRUE.equals(getProjectAuth()) treats null as
     * false, whereas unboxing null throws.
     */
    public Boolean getProjectAuth() {
        return projectAuth;
    }

    public void setProjectAuth(Boolean projectAuth) {
        this.projectAuth = projectAuth;
    }

    public Integer getAppointmentNum() {
        return appointmentNum;
    }

    public void setAppointmentNum(Integer appointmentNum) {
        this.appointmentNum = appointmentNum;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getColumnCode() {
        return columnCode;
    }

    public void setColumnCode(String columnCode) {
        this.columnCode = columnCode;
    }

    /** 栏目code */
    protected String columnCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTeamSubmitStatus() {
        return teamSubmitStatus;
    }

    public void setTeamSubmitStatus(String teamSubmitStatus) {
        this.teamSubmitStatus = teamSubmitStatus;
    }

    /**
     * isAppointment and isAppointmentSub are distinct Integer fields and are never synced here.
     */
    public Integer getIsAppointment() {
        return isAppointment;
    }

    public void setIsAppointment(Integer isAppointment) {
        this.isAppointment = isAppointment;
    }

    /**
     * proejctCode, projectCode and the list projectCodes are three independent fields. A single
     * code set here does not appear in projectCodes, and the reverse is also true.
     */
    public String getProejctCode() {
        return proejctCode;
    }

    public void setProejctCode(String proejctCode) {
        this.proejctCode = proejctCode;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    /**
     * limitPersonNum is a String while payMaxNum and the other counts are Integer, so comparing
     * them needs parsing. With limitPersonNum "30" and activityUserNum 30,
     * Integer.parseInt(limitPersonNum) <= activityUserNum is true. parseInt throws
     * NumberFormatException on a null or non-numeric value.
     */
    public String getLimitPersonNum() {
        return limitPersonNum;
    }

    public void setLimitPersonNum(String limitPersonNum) {
        this.limitPersonNum = limitPersonNum;
    }

    /**
     * groupNum is an Integer count and groupCode is a single String. The count is not derived from
     * groupCode.
     */
    public Integer getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(Integer groupNum) {
        this.groupNum = groupNum;
    }

    /**
     * sort may be null, and Comparator.comparing(ActivityVo::getSort) throws NullPointerException
     * on such entries, so wrap it with Comparator.nullsFirst or nullsLast.
     */
    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getReadTatol() {
        return readTatol;
    }

    public void setReadTatol(Integer readTatol) {
        this.readTatol = readTatol;
    }

    public Integer getIsPersonSub() {
        return isPersonSub;
    }

    public void setIsPersonSub(Integer isPersonSub) {
        this.isPersonSub = isPersonSub;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public Boolean getVoteFlag() {
        return voteFlag;
    }

    public void setVoteFlag(Boolean voteFlag) {
        this.voteFlag = voteFlag;
    }

    public Integer getTeamPersonSubmitNum() {
        return teamPersonSubmitNum;
    }

    public void setTeamPersonSubmitNum(Integer teamPersonSubmitNum) {
        this.teamPersonSubmitNum = teamPersonSubmitNum;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(String reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    /**
     * activityUserNum is a stored count, not the size of activityUserVos, so the two can disagree.
     */
    public Integer getActivityUserNum() {
        return activityUserNum;
    }

    public void setActivityUserNum(Integer activityUserNum) {
        this.activityUserNum = activityUserNum;
    }

    /**
     * groupPersonNum is declared after this pair. It is a separate Integer from
     * teamPersonSubmitNum and teamSubmitNum, and none of these counts is computed from the
     * activityUserVos list.
     */
    public Integer getGroupPersonNum() {
        return groupPersonNum;
    }

    public void setGroupPersonNum(Integer groupPersonNum) {
        this.groupPersonNum = groupPersonNum;
    }

    /** 团队报名活动成员数 */
    protected Integer groupPersonNum;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public Integer getIsTeamSub() {
        return isTeamSub;
    }

    public void setIsTeamSub(Integer isTeamSub) {
        this.isTeamSub = isTeamSub;
    }

    /**
     * reviewTime is a String kept alongside reviewStatus, reviewerId and reviewerName. Nothing
     * here requires them to be set together, so a status may arrive without a time.
     */
    public String getReviewTime() {
        return reviewTime;
    }

    public void setReviewTime(String reviewTime) {
        this.reviewTime = reviewTime;
    }

    /** 审核时间 */
    protected String reviewTime;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * status is a String, distinct from activityStatus, reviewStatus, userStatus and signStatus.
     * Each is set independently, and none is derived from another.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public Integer getPayMaxNum() {
        return payMaxNum;
    }

    public void setPayMaxNum(Integer payMaxNum) {
        this.payMaxNum = payMaxNum;
    }

    /**
     * code is an Integer while many other codes here are String. Compare it with equals, because
     * boxed values above 127 are not guaranteed to be the same object; two Integer.valueOf(200)
     * may differ under ==.
     */
    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     * userStatus and signStatus are Strings to be compared with equals. A null reads the same
     * whether the field was never set or was explicitly cleared.
     */
    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public String getTimeQuantum() {
        return timeQuantum;
    }

    public void setTimeQuantum(String timeQuantum) {
        this.timeQuantum = timeQuantum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * nowTime is just another String set by the producer. Nothing here reads the clock, so it
     * keeps whatever value was assigned until replaced.
     */
    public String getNowTime() {
        return nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public String getPublisherId() {
        return publisherId;
    }

    public void setPublisherId(String publisherId) {
        this.publisherId = publisherId;
    }

    public String getReviewerName() {
        return reviewerName;
    }

    public void setReviewerName(String reviewerName) {
        this.reviewerName = reviewerName;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public Integer getIntegral() {
        return integral;
    }

    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    /**
     * Returns the stored list reference, so changes made through it show up in this object.
     */
    public List<InformationParamVo> getInformationParamVos() {
        return informationParamVos;
    }

    public void setInformationParamVos(List<InformationParamVo> informationParamVos) {
        this.informationParamVos = informationParamVos;
    }

    /**
     * startTime is independent of startDate, so set both if consumers read both.
     */
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * paramMap and informationParamVos both hold InformationParamVo objects but are independent.
     * Filling the list does not build the map, so getParamMap() stays null until setParamMap is
     * called.
     */
    public Map<String, InformationParamVo> getParamMap() {
        return paramMap;
    }

    public void setParamMap(Map<String, InformationParamVo> paramMap) {
        this.paramMap = paramMap;
    }

    public String getArchiveTime() {
        return archiveTime;
    }

    public void setArchiveTime(String archiveTime) {
        this.archiveTime = archiveTime;
    }

    public String getAttestation() {
        return attestation;
    }

    public void setAttestation(String attestation) {
        this.attestation = attestation;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getConsumption() {
        return consumption;
    }

    public void setConsumption(String consumption) {
        this.consumption = consumption;
    }

    public String getGatherAddress() {
        return gatherAddress;
    }

    public void setGatherAddress(String gatherAddress) {
        this.gatherAddress = gatherAddress;
    }

    /**
     * teamSubmitNum is an Integer while teamSubmitStatus is a String, and neither is derived from
     * the other.
     */
    public Integer getTeamSubmitNum() {
        return teamSubmitNum;
    }

    public void setTeamSubmitNum(Integer teamSubmitNum) {
        this.teamSubmitNum = teamSubmitNum;
    }

    public String getArchiverId() {
        return archiverId;
    }

    public void setArchiverId(String archiverId) {
        this.archiverId = archiverId;
    }

    /**
     * privilegeString is declared just below this pair. It is a plain String with no parsing or
     * checks here.
     */
    public String getPrivilegeString() {
        return privilegeString;
    }

    public void setPrivilegeString(String privilegeString) {
        this.privilegeString = privilegeString;
    }

    /** 权限字符 */
    protected String privilegeString;

    /**
     * createTime is a String and, like the other timestamps here, is never parsed, so any format
     * checks belong to the code that sets it.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /** 创建时间 */
    protected String createTime;

    public String getPeopleNumber() {
        return peopleNumber;
    }

    public void setPeopleNumber(String peopleNumber) {
        this.peopleNumber = peopleNumber;
    }

    /**
     * shareTotal, like the other counters, is a plain Integer with no increment helper. Adding to
     * it means get, null-check, add and set; for example, null treated as 0, then 0 + 1 = 1.
     */
    public Integer getShareTotal() {
        return shareTotal;
    }

    public void setShareTotal(Integer shareTotal) {
        this.shareTotal = shareTotal;
    }

    public Integer getIsAppointmentSub() {
        return isAppointmentSub;
    }

    public void setIsAppointmentSub(Integer isAppointmentSub) {
        this.isAppointmentSub = isAppointmentSub;
    }

    public String getAppointmentPhone() {
        return appointmentPhone;
    }

    public void setAppointmentPhone(String appointmentPhone) {
        this.appointmentPhone = appointmentPhone;
    }

    public String getPersonRead() {
        return personRead;
    }

    public void setPersonRead(String personRead) {
        this.personRead = personRead;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getPartyMember() {
        return partyMember;
    }

    public void setPartyMember(Integer partyMember) {
        this.partyMember = partyMember;
    }

    /**
     * Stores and returns the list reference directly. A null list stays null, so iterate only
     * after checking.
     */
    public List<String> getProjectCodes() {
        return projectCodes;
    }

    public void setProjectCodes(List<String> projectCodes) {
        this.projectCodes = projectCodes;
    }
}
