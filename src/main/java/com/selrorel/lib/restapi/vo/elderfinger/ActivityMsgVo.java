/*
 * Carries one activity message for display. It holds the activity's id, title, type, image, link,
 * address, dates and publish time, its state codes, and counters for readers, bookings and points.
 * It is a plain bean whose accessors store and return values unchanged, with no checks linking one
 * field to another.
 */
package com.selrorel.lib.restapi.vo.elderfinger;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
* @Description: 活动消息对象
 * 
 */
public class ActivityMsgVo extends BaseValue {


	/**
	 * Fixed serialization version; changing it makes earlier serialized instances unreadable.
	 */
	private static final long serialVersionUID = -1L;
	/**
	 * Status is a String, so the codes must be compared as text, e.g. "2".equals(status), not as
	 * numbers.
	 */
	protected String status; //活动状态	0：暂存  /1：待上架	/ 2：已上架	/ 3：已下架	/ 4：已删除	/ 5：过期（报名截止后，状态变为过期）	/
	protected String groupCode;//所属门户
	/**
	 * Dates and times are plain Strings; no format is parsed or checked here.
	 */
	protected String startDate;
	/**
	 * Boxed Integer fields are null until set, so unboxing them into int throws
	 * NullPointerException.
	 */
	protected Integer activityUserNum; //活动按钮状态
	protected Integer partyMember; //政策权限
	protected Integer isTeamSub; //团体课程预约
	protected String id; //活动ID
	protected String personRead; //消息领取人
	/**
	 * Kept separately from status; nothing here keeps the two in step.
	 */
	protected String activityStatus; //活动状态
	protected String detailedAddress; //活动详细地址
	/**
	 * This is a String while appointmentNum is an Integer, so comparing booked against allowed
	 * people needs parsing, e.g. Integer.parseInt("30") versus 12.
	 */
	protected String peopleNumber; //活动人数
 	protected Integer integral; //积分
	protected Integer isAppointmentSub;//是否是预约
 	protected Integer isPersonSub;//是否是个人活动
 	protected String title;
	protected String type;
	protected String img;
	protected String publishTime;
 	/**
 	 * The bean property name readTatol follows the getter spelling, so any mapping keyed on it
 	 * must keep that spelling.
 	 */
 	protected Integer readTatol; //已阅读人数
	protected String endDate;
	protected Integer appointmentNum; //已预约人数
	/**
	 * Nothing here relates code to status or activityStatus.
	 */
	protected Integer code;
	/**
	 * Stored as given; no URL form is checked.
	 */
	protected String linkUrl;//活动链接
	/**
	 * Spelled personStaus, so the bean property is personStaus too; renaming the field or
	 * accessors changes that name.
	 */
	protected Integer personStaus;//个人参与状态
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
