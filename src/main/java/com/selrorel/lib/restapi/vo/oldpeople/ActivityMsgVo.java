/*
 * A mutable holder for one activity's sign-up details as listed for a user: titles, times,
 * counters and status codes. It has no behaviour of its own. Each of its fields has one getter and
 * one setter that return or assign it directly, with no validation, defaults or derived values, so
 * what the producer sets is exactly what consumers read. Every field is a String, Integer or other
 * reference type and starts as null, so readers must tolerate absent values.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * APP我的-报名信息
 */
public class ActivityMsgVo extends BaseValue {

    /**
     * The constant pins the serialization identity so it does not come from a compiler-computed
     * hash. If this type is serialized through BaseValue, changing the constant makes earlier
     * serialized copies unreadable.
     */
    private static final long serialVersionUID = -1L;

    /** 标题 */
    protected String title;

    /** 类型 */
    protected String type;

    /** 活动状态（0：已过期，1：未过期,2:已失效） */
    protected String activityStatus;


    /** 报名状态：0表示报名待处理 1表示已预约 2表示驳回(不可报预约) */
    protected Integer personStaus;

    /** 发布时间 */
    protected String publishTime;

    /** 浏览总数 */
    protected Integer readTatol;

    /** 人数 */
    protected String peopleNumber;

    /** 预约总数 */
    protected Integer appointmentNum;

    /** 报名人数 */
    protected Integer activityUserNum;

    /** 是否报名 */
    protected Integer isAppointmentSub;

    /** 'code' 活动积分 */
    protected Integer code;

    /** '结束时间' */
    protected String endDate;

    /** 具体地址 */
    protected String detailedAddress;

    /** 图片 */
    protected String img;

    /** 组织者状态 */
    protected Integer isPersonSub;

    /** 积分 */
    protected Integer integral;

    /** 活动ID */
    protected String id;

    /** 文章链接 */
    protected String linkUrl;

    /** 活动个人阅读情况 */
    protected String personRead;
	
    /**
     * This field carries no description. As an Integer it may be null, and unboxing a null into
     * arithmetic such as partyMember + 1 throws NullPointerException.
     */
    protected Integer partyMember;

    /** 报名状态：0表示报名待处理 1表示已预约 */
    protected Integer isTeamSub;

    /** 开始时间 */
    protected String startDate;

    /** 党建分组 */
    protected String groupCode;

    /** '活动状态 */
    protected String status;
    
    public String getPublishTime() {
		return publishTime;
	}

	public void setPublishTime(String publishTime) {
		this.publishTime = publishTime;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public Integer getCode() {
		return code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	/**
	 * Dates and times are plain Strings and are never parsed here, so their format is whatever the
	 * setter received.
	 */
	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Returns the boxed Integer as stored. Compare codes with equals, because == on Integer
	 * compares references and is reliably true only for small cached values; for example, two
	 * boxed 1000s can compare unequal.
	 */
	public Integer getPersonStaus() {
		return personStaus;
	}

	public void setPersonStaus(Integer personStaus) {
		this.personStaus = personStaus;
	}

	public Integer getReadTatol() {
		return readTatol;
	}

	public void setReadTatol(Integer readTatol) {
		this.readTatol = readTatol;
	}

	public Integer getAppointmentNum() {
		return appointmentNum;
	}

	public void setAppointmentNum(Integer appointmentNum) {
		this.appointmentNum = appointmentNum;
	}

	/**
	 * peopleNumber is kept as a String while the other counts here are Integer, so it must be
	 * parsed before arithmetic. "12" + 1 yields "121", whereas Integer.parseInt("12") + 1 yields
	 * 13.
	 */
	public String getPeopleNumber() {
		return peopleNumber;
	}

	public void setPeopleNumber(String peopleNumber) {
		this.peopleNumber = peopleNumber;
	}

	public Integer getIntegral() {
		return integral;
	}

	public void setIntegral(Integer integral) {
		this.integral = integral;
	}

	public Integer getIsAppointmentSub() {
		return isAppointmentSub;
	}

	public void setIsAppointmentSub(Integer isAppointmentSub) {
		this.isAppointmentSub = isAppointmentSub;
	}

	public Integer getIsPersonSub() {
		return isPersonSub;
	}

	public void setIsPersonSub(Integer isPersonSub) {
		this.isPersonSub = isPersonSub;
	}

	public String getDetailedAddress() {
		return detailedAddress;
	}

	public void setDetailedAddress(String detailedAddress) {
		this.detailedAddress = detailedAddress;
	}

	/**
	 * The status codes are held as a String, so test them with equals, for example
	 * "1".equals(activityStatus). That form also returns false rather than throwing when the field
	 * is null.
	 */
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

	public String getPersonRead() {
		return personRead;
	}

	public void setPersonRead(String personRead) {
		this.personRead = personRead;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Integer getActivityUserNum() {
		return activityUserNum;
	}

	public void setActivityUserNum(Integer activityUserNum) {
		this.activityUserNum = activityUserNum;
	}

	public Integer getPartyMember() {
		return partyMember;
	}

	public void setPartyMember(Integer partyMember) {
		this.partyMember = partyMember;
	}

	public Integer getIsTeamSub() {
		return isTeamSub;
	}

	public void setIsTeamSub(Integer isTeamSub) {
		this.isTeamSub = isTeamSub;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getGroupCode() {
		return groupCode;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
