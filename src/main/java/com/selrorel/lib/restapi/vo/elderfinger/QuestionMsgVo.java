/*
 * Holds a questionnaire's summary as a mutable bean of independent String and Integer fields with
 * plain accessors. Several fields are declared between accessor groups, and code is declared after
 * its own getter. Declaration order has no effect, because Java instance fields are visible
 * throughout the class. Nothing computes or validates any value, so each field holds only what a
 * setter last stored, or null.
 */
package com.selrorel.lib.restapi.vo.elderfinger;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * <p>Description: 问卷调查详情VO</p>
 *
 */
public class QuestionMsgVo extends BaseValue {
    private static final long serialVersionUID = -1L;
    protected String id;
    /**
     * Independent of the state field declared further down. The two have separate accessors, and
     * nothing here keeps them in step, so a caller may set one and leave the other null.
     */
    protected String status;
    protected String startDate;
    /**
     * A boxed Integer, so an unset count is null, not 0. Code such as int n =
     * vo.getQuestionnaireUserNum() throws NullPointerException until the setter has been called.
     */
    protected Integer questionnaireUserNum;
    protected String title;
    protected String publishTime;
    
    public String getPublishTime() {
		return publishTime;
	}
	public void setPublishTime(String publishTime) {
		this.publishTime = publishTime;
	}
	public Integer getQuestionnaireUserNum() {
		return questionnaireUserNum;
	}
	public void setQuestionnaireUserNum(Integer questionnaireUserNum) {
		this.questionnaireUserNum = questionnaireUserNum;
	}
	public String getStartDate() {
		return startDate;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
	
    protected String state;
	
    /**
     * Stored as given rather than computed from personRead or any other field, so the two can
     * disagree.
     */
    protected Integer readNumTotal;
	
    protected String personRead;
	
	public String getPersonRead() {
		return personRead;
	}
	public void setPersonRead(String personRead) {
		this.personRead = personRead;
	}
	public Integer getReadNumTotal() {
		return readNumTotal;
	}
	public void setReadNumTotal(Integer readNumTotal) {
		this.readNumTotal = readNumTotal;
	}
    protected Integer questionnaireType;

	public Integer getQuestionnaireType() {
		return questionnaireType;
	}
	public void setQuestionnaireType(Integer questionnaireType) {
		this.questionnaireType = questionnaireType;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	
    protected String questionnaireId;
	
	
    protected String photo;
	public String getPhoto() {
		return photo;
	}
	public void setPhoto(String photo) {
		this.photo = photo;
	}
    public String getQuestionnaireId() {
		return questionnaireId;
	}
	public void setQuestionnaireId(String questionnaireId) {
		this.questionnaireId = questionnaireId;
	}
    protected String preface;
	public String getPreface() {
		return preface;
	}
	public void setPreface(String preface) {
		this.preface = preface;
	}
	protected String peroration;
    public String getPeroration() {
		return peroration;
	}
	public void setPeroration(String peroration) {
		this.peroration = peroration;
	}
	/**
	 * Reads the code field declared a few lines below. Java allows this because field declaration
	 * order does not matter for instance methods.
	 */
	public Integer getCode() {
		return code;
	}
	public void setCode(Integer code) {
		this.code = code;
	}
	/**
	 * A boxed Integer, like the other counts here. It defaults to null rather than 0.
	 */
	protected Integer code;
    protected String serviceDesc;

	public String getServiceDesc() {
		return serviceDesc;
	}
	public void setServiceDesc(String serviceDesc) {
		this.serviceDesc = serviceDesc;
	}

}
