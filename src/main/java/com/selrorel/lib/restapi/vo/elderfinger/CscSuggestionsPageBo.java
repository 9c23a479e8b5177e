/*
 * Bundles one call record and its list of CscRecordVo entries as a mutable bean. The list is kept
 * as a reference, not a copy. Every other field is a string, including the type, priority, status
 * and time values, so callers parse or compare the text themselves.
 */
package com.selrorel.lib.restapi.vo.elderfinger;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;

public class CscSuggestionsPageBo extends BaseValue {
	/**
	 * Fixed serial version, so Java serialization does not derive one from the fields and adding a
	 * field does not by itself change it.
	 */
	private static final long serialVersionUID = -1L;
	/*主叫人*/
	protected String creator ;
	/*联系方式*/
	protected String staffCode ;
	/*电话类型:1-咨询；2-建议；3-投诉*/
	protected String suggestionsType ;
	/*记录详情*/
	protected List<CscRecordVo> cscHandleVoList ;
	/*主叫人id*/
	protected String creatorId ;
	/*手机号码*/
	protected String mobile ;
	/*电话编号*/
	protected String suggestionsId ;
	/*创建时间*/
	protected String gmtCreate ;
	/*优先级*/
	protected String priority ;
	/*致电时间*/
	protected String callTime ;
	/*状态:Param.dict_public_status*/
	protected String status ;

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public String getStaffCode() {
		return staffCode;
	}

	public void setStaffCode(String staffCode) {
		this.staffCode = staffCode;
	}

	/**
	 * The type is a text code; test it with "3".equals(getSuggestionsType()) rather than ==, which
	 * compares references.
	 */
	public String getSuggestionsType() {
		return suggestionsType;
	}

	public void setSuggestionsType(String suggestionsType) {
		this.suggestionsType = suggestionsType;
	}

	/**
	 * Returns the caller-supplied list itself, which is null until set; adding or removing items
	 * through it changes this object's contents.
	 */
	public List<CscRecordVo> getCscHandleVoList() {
		return cscHandleVoList;
	}

	public void setCscHandleVoList(List<CscRecordVo> cscHandleVoList) {
		this.cscHandleVoList = cscHandleVoList;
	}

	public String getCreatorId() {
		return creatorId;
	}

	public void setCreatorId(String creatorId) {
		this.creatorId = creatorId;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getSuggestionsId() {
		return suggestionsId;
	}

	public void setSuggestionsId(String suggestionsId) {
		this.suggestionsId = suggestionsId;
	}

	public String getGmtCreate() {
		return gmtCreate;
	}

	public void setGmtCreate(String gmtCreate) {
		this.gmtCreate = gmtCreate;
	}

	public String getPriority() {
		return priority;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}

	public String getCallTime() {
		return callTime;
	}

	public void setCallTime(String callTime) {
		this.callTime = callTime;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
