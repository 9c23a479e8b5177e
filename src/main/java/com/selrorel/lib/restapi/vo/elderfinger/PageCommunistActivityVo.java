/*
 * Holds one activity entry as a mutable bean of seven String fields. Each field has a getter and a
 * setter that store and return the value unchanged, with no validation.
 */
package com.selrorel.lib.restapi.vo.elderfinger;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * <p>Description: 支部 活动VO</p>
 */
public class PageCommunistActivityVo extends BaseValue {


    private static final long serialVersionUID = -1L;
    protected String businessCode;
    protected String discussId;
    /**
     * A plain string, not a date type. No parsing or format check happens here, so whatever text
     * is set, for example "2020-1-5" or an empty string, is returned exactly as given.
     */
    protected String joinDate;
    protected String activityName;
    
    
    /**
     * The fields are protected rather than private. Subclasses, and classes in the same package,
     * can read or write them directly without going through the setters.
     */
    protected String custGlobalId;
    
    
    protected String userName;
    protected String content;


    public String getBusinessCode() {
		return businessCode;
	}
	public void setBusinessCode(String businessCode) {
		this.businessCode = businessCode;
	}
	public String getDiscussId() {
		return discussId;
	}
	public void setDiscussId(String discussId) {
		this.discussId = discussId;
	}
	public String getJoinDate() {
		return joinDate;
	}
	public void setJoinDate(String joinDate) {
		this.joinDate = joinDate;
	}
	public String getActivityName() {
		return activityName;
	}
	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}
	public String getCustGlobalId() {
		return custGlobalId;
	}
	public void setCustGlobalId(String custGlobalId) {
		this.custGlobalId = custGlobalId;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}

}
