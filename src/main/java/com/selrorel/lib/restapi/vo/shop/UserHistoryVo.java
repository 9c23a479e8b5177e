/*
 * Holds one record of a text entry with its time, a numeric id and two string ids, through plain
 * getters and setters that store and return values unchanged.
 */
package com.selrorel.lib.restapi.vo.shop;

import com.selrorel.lib.restapi.vo.core.BaseValue;

public class UserHistoryVo extends BaseValue {

	/**
	 * Fixed serialization id; changing it stops earlier serialized instances from loading.
	 */
	private static final long serialVersionUID = -1L;

	protected String historyWord;
	protected Integer addTime;
	/**
	 * hisId is an Integer while userId and custGlobalId are Strings, so these ids do not convert
	 * into one another without parsing.
	 */
	protected Integer hisId;
	protected String custGlobalId;
	protected String userId;
	
	public String getHistoryWord() {
		return historyWord;
	}
	public void setHistoryWord(String historyWord) {
		this.historyWord = historyWord;
	}
	public Integer getAddTime() {
		return addTime;
	}
	public void setAddTime(Integer addTime) {
		this.addTime = addTime;
	}
	public Integer getHisId() {
		return hisId;
	}
	public void setHisId(Integer hisId) {
		this.hisId = hisId;
	}
	public String getCustGlobalId() {
		return custGlobalId;
	}
	public void setCustGlobalId(String custGlobalId) {
		this.custGlobalId = custGlobalId;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}	
}
