/*
 * Holds one participant's quiz record: the user, their location, the activity, the time window,
 * the valid and winning states, and results as correct-answer count, total answer time and
 * ranking. Fields are read and written only through plain getter and setter pairs with no checks,
 * so every field is null until set.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

public class AnswerUserVo extends BaseValue{
	private static final long serialVersionUID = -1L;

	//活动id
	protected String activityId;   
	
	//街道名称
	protected String streetName;
	
	//结束时间
	protected String endTime;

	//id
	protected Long id;

	//开始时间
	protected String startTime;

	//用户手机号
	protected String mobile;

	//商户号
	protected String oemCode;

	//组织code  (街道)
	protected String orgCode;

	protected String custGlobalId;

	protected String communityName;

	//中奖状态
	protected String winningStatus;

	//用户名
	protected String userName;

	//条数
	protected Integer successTotal;

	//答题时间总数
	protected Long timeTotal;
	
	//答题排名
	protected Long userRanking; 

	//成功答案参与题目id
	protected String sucessAnswer;

	public String getActivityId() {
		return activityId;
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	public String getStreetName() {
		return streetName;
	}

	public void setStreetName(String streetName) {
		this.streetName = streetName;
	}

	//有效 无效
	protected String validStatus;
	
	
	/**
	 * validStatus is declared after the first accessors instead of with the other fields, which
	 * makes no difference to behaviour.
	 */
	public String getValidStatus() {
		return validStatus;
	}

	public void setValidStatus(String validStatus) {
		this.validStatus = validStatus;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public String getCustGlobalId() {
		return custGlobalId;
	}

	public void setCustGlobalId(String custGlobalId) {
		this.custGlobalId = custGlobalId;
	}

	public String getCommunityName() {
		return communityName;
	}

	public void setCommunityName(String communityName) {
		this.communityName = communityName;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	
	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	/**
	 * id is a Long while activityId is a String, so the two identifiers are not interchangeable in
	 * comparisons.
	 */
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	//中奖状态
	public String getWinningStatus() {
		return winningStatus;
	}

	public void setWinningStatus(String winningStatus) {
		this.winningStatus = winningStatus;
	}
	public String getUserName() {
		return this.userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * The number is stored as text, so leading zeros or a plus sign are kept exactly as given.
	 */
	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getOemCode() {
		return oemCode;
	}

	public void setOemCode(String oemCode) {
		this.oemCode = oemCode;
	}
	/**
	 * successTotal is an Integer and timeTotal a Long. Both are boxed, so unset values are null,
	 * and unboxing them throws NullPointerException.
	 */
	public Integer getSuccessTotal() {
		return successTotal;
	}
	
	public void setSuccessTotal(Integer successTotal) {
		this.successTotal = successTotal;
	}
	
	public Long getTimeTotal() {
		return timeTotal;
	}
	
	public void setTimeTotal(Long timeTotal) {
		this.timeTotal = timeTotal;
	}
	
	/**
	 * The ranking is held as given and never derived here, so two users can be given the same rank
	 * and nothing rejects it.
	 */
	public Long getUserRanking() {
		return userRanking;
	}

	public void setUserRanking(Long userRanking) {
		this.userRanking = userRanking;
	}
	
	public String getSucessAnswer() {
		return sucessAnswer;
	}
	
	public void setSucessAnswer(String sucessAnswer) {
		this.sucessAnswer = sucessAnswer;
	}

}
