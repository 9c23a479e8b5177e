/*
 * Carries the fields of an answer-rule update: period, participant and winner numbers, question
 * limits, award method, validity window and expiry. Every value, counts and times alike, is a
 * String. The class only stores and returns them through getter and setter pairs, with no parsing
 * or validation.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * 答题规则修改
 */
public class AnserRuleUpdateVo extends BaseValue {

	private static final long serialVersionUID = -1L;

	protected String period;

	/**
	 * Counts are kept as String, so the reader has to parse them, and non-numeric or empty text
	 * passes through unchanged.
	 */
	protected String participantsNumber;
	
	/**
	 * Nothing ties valiEndTime to valiStartTime, so an end before the start is stored as given.
	 */
	protected String valiEndTime;    

	protected String effectiveTime; 
	
	protected String awardMethod;
	
	protected String userVerified;
	
	protected String whetherComment;
	
	/**
	 * questionLimit and roundQuestionNumber are independent strings, and no relation between them
	 * is enforced here.
	 */
	protected String questionLimit;
	
	protected String roundQuestionNumber;
	
	protected String valiStartTime;
	
	/**
	 * Nothing compares winnersNumber with participantsNumber, so a winner count larger than the
	 * participant count is accepted.
	 */
	protected String winnersNumber; 
	    
	protected String expirationTime;
	
	protected String answerNumber;
	
	
	
	public String getPeriod() {
		return period;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public String getParticipantsNumber() {
		return participantsNumber;
	}

	public void setParticipantsNumber(String participantsNumber) {
		this.participantsNumber = participantsNumber;
	}

	public String getValiEndTime() {
		return valiEndTime;
	}

	public void setValiEndTime(String valiEndTime) {
		this.valiEndTime = valiEndTime;
	}

	public String getEffectiveTime() {
		return effectiveTime;
	}

	public void setEffectiveTime(String effectiveTime) {
		this.effectiveTime = effectiveTime;
	}

	public String getAwardMethod() {
		return awardMethod;
	}

	public void setAwardMethod(String awardMethod) {
		this.awardMethod = awardMethod;
	}

	public String getUserVerified() {
		return userVerified;
	}

	public void setUserVerified(String userVerified) {
		this.userVerified = userVerified;
	}

	public String getWhetherComment() {
		return whetherComment;
	}

	public void setWhetherComment(String whetherComment) {
		this.whetherComment = whetherComment;
	}

	public String getQuestionLimit() {
		return questionLimit;
	}

	public void setQuestionLimit(String questionLimit) {
		this.questionLimit = questionLimit;
	}

	public String getRoundQuestionNumber() {
		return roundQuestionNumber;
	}

	public void setRoundQuestionNumber(String roundQuestionNumber) {
		this.roundQuestionNumber = roundQuestionNumber;
	}

	public String getValiStartTime() {
		return valiStartTime;
	}

	public void setValiStartTime(String valiStartTime) {
		this.valiStartTime = valiStartTime;
	}

	public String getWinnersNumber() {
		return winnersNumber;
	}

	public void setWinnersNumber(String winnersNumber) {
		this.winnersNumber = winnersNumber;
	}

	public String getExpirationTime() {
		return expirationTime;
	}

	public void setExpirationTime(String expirationTime) {
		this.expirationTime = expirationTime;
	}

	public String getAnswerNumber() {
		return answerNumber;
	}

	public void setAnswerNumber(String answerNumber) {
		this.answerNumber = answerNumber;
	}

}
