/*
 * Holds one member row as a mutable bean whose getters return exactly what the setters stored,
 * with no checks, conversions or defaults. Times are kept as strings and numeric fields as boxed
 * types, so every field reads null until set.
 */
package com.selrorel.lib.restapi.vo.elderfinger;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/***
 * @Desc 志愿者会员表
 */
public class ConferenceMemberVo extends BaseValue{

	private static final long serialVersionUID = -1L;
	/*会议时长（单位：s）*/
	protected Long duration ;
	/*语音转译文字信息（作为日志数据保存）*/
	protected String transcribe ;
	/*最终一次修改时间*/
	protected String modifyTime ;
	/*会议实际付费（单位：分钱）*/
	protected Double payFee ;
	/*创建时间*/
	protected String createTime ;
	/*会议季id*/
	protected Long seasonId ;
	/*用户标志*/
	protected String custGlobalId ;
	/*标志*/
	protected Long id ;
	/*是否删除标志*/
	protected String delFlag ;
	/*用户名称*/
	protected String userName ;
	/*平台使用费（单位：分钱）*/
	protected Double platformFee ;

	/**
	 * Whole seconds held in a Long, so 5400 means 90 minutes; the value is null until set.
	 */
	public Long getDuration() {
		return duration;
	}

	public void setDuration(Long duration) {
		this.duration = duration;
	}

	public String getTranscribe() {
		return transcribe;
	}

	public void setTranscribe(String transcribe) {
		this.transcribe = transcribe;
	}

	public String getModifyTime() {
		return modifyTime;
	}

	public void setModifyTime(String modifyTime) {
		this.modifyTime = modifyTime;
	}

	/**
	 * A Double can carry fractions and rounding error, so summing many fees may not land on an
	 * exact whole amount.
	 */
	public Double getPayFee() {
		return payFee;
	}

	public void setPayFee(Double payFee) {
		this.payFee = payFee;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public Long getSeasonId() {
		return seasonId;
	}

	public void setSeasonId(Long seasonId) {
		this.seasonId = seasonId;
	}

	public String getCustGlobalId() {
		return custGlobalId;
	}

	public void setCustGlobalId(String custGlobalId) {
		this.custGlobalId = custGlobalId;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * delFlag is a String, so compare its content with equals rather than with ==, which compares
	 * references.
	 */
	public String getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(String delFlag) {
		this.delFlag = delFlag;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Double getPlatformFee() {
		return platformFee;
	}

	public void setPlatformFee(Double platformFee) {
		this.platformFee = platformFee;
	}
}
