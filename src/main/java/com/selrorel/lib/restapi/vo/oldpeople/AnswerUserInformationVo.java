/*
 * Holds one user's record in a quiz activity. It covers who the user is and where they belong
 * (street, community, organization code), the activity and business it relates to, the time
 * window, and the valid, winning and prize states. It also holds their results: correct-answer
 * count, total seconds and ranking. It has the same fields as AnswerUserVo plus businessCode,
 * businessType, prizeStatus, prizeTime and title. Values are only stored and returned, and the
 * status and time fields are Strings that are never parsed.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

public class AnswerUserInformationVo extends BaseValue{
	private static final long serialVersionUID = -1L;
	
	protected String activityId;  
	
	protected String communityName;
	
	protected String businessCode;
	
	protected String streetName;

	protected String prizeStatus;

	//领奖时间
	protected String prizeTime;

	protected String validStatus;

	protected String custGlobalId;

	protected String endTime;

	protected Long id;

	protected String businessType;

	//年月日时分秒
	protected String startTime;

	//用户手机号
	protected String mobile;

	protected String oemCode;

	//组织code  (街道)
	protected String orgCode;

	//中奖状态
	protected String winningStatus;

	protected String title;

	protected String userName;

	//成功答题总数
	protected Integer successTotal;

	//答题时间总数 单位秒
	protected Long timeTotal;
	
	//答题排名
	protected Long userRanking;

	//成功答案参与题目id
	protected String sucessAnswer;

	//领奖状态
	public String getPrizeStatus() {
		return prizeStatus;
	}

	public void setPrizeStatus(String prizeStatus) {
		this.prizeStatus = prizeStatus;
	}

	//活动id
	public String getActivityId() {
		return activityId;
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}
	//商户id
	public String getBusinessCode() {
		return businessCode;
	}

	public void setBusinessCode(String businessCode) {
		this.businessCode = businessCode;
	}
	//街道名称
	public String getStreetName() {
		return streetName;
	}


	public void setStreetName(String streetName) {
		this.streetName = streetName;
	}

	//领奖时间
	public String getPrizeTime() {
		return prizeTime;
	}

	public void setPrizeTime(String prizeTime) {
		this.prizeTime = prizeTime;
	}

	/**
	 * No enum or constant fixes which values validStatus may hold, so any String is accepted.
	 */
	public String getValidStatus() {
		return validStatus;
	}

	public void setValidStatus(String validStatus) {
		this.validStatus = validStatus;
	}

	//组织code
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

	//年月日时分秒
	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	
	//年月日时分秒
	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
	
	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}
	
	//中奖状态
	public String getWinningStatus() {
		return winningStatus;
	}

	public void setWinningStatus(String winningStatus) {
		this.winningStatus = winningStatus;
	}

	//标题
	public String getTitle() {
		return this.title;
	}
	public void setTitle(String title) {
		this.title = title;
	}

	//用户姓名
	public String getUserName() {
		return this.userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}

	//用户手机号
	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	//商户号
	public String getOemCode() {
		return oemCode;
	}

	public void setOemCode(String oemCode) {
		this.oemCode = oemCode;
	}

	//条数
	public Integer getSuccessTotal() {
		return successTotal;
	}
	
	public void setSuccessTotal(Integer successTotal) {
		this.successTotal = successTotal;
	}
	
	//答题总时间
	public Long getTimeTotal() {
		return timeTotal;
	}
	
	public void setTimeTotal(Long timeTotal) {
		this.timeTotal = timeTotal;
	}

	//答题排名
	public Long getUserRanking() {
		return userRanking;
	}

	public void setUserRanking(Long userRanking) {
		this.userRanking = userRanking;
	}

	//成功答案参与题目id
	public String getSucessAnswer() {
		return sucessAnswer;
	}

	public void setSucessAnswer(String sucessAnswer) {
		this.sucessAnswer = sucessAnswer;
	}

}
