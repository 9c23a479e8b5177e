/*
 * Describes one conference session as a mutable bean that can carry a single nested
 * ConferenceMemberVo. Setters store values as given and getters hand them back unchanged, so no
 * format, range or status rule from the field notes is enforced here.
 */
package com.selrorel.lib.restapi.vo.elderfinger;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * @desc 会议季表
 */
public class ConferenceSeasonVo extends BaseValue {

	private static final long serialVersionUID = -1L;
	/*最大接入人数*/
	protected Long onLineNum ;
	/*志愿者信息*/
	protected ConferenceMemberVo conferenceMemberVo ;
	/*已参与人数*/
	protected String participateNum ;
	/*主题*/
	protected String conferenceTopic ;
	/*是否删除标志*/
	protected String delFlag ;
	/*内容简介（作为日志数据保存）*/
	protected String transcribe ;
	/*最终一次修改时间*/
	protected String modifyTime ;
	/*会议日期*/
	protected String conferenceDate ;
	/*创建时间*/
	protected String createTime ;
	/*标志*/
	protected Long id ;
	/*会议季编号*/
	protected String conferenceNo ;
	/*会议状态（0-创建，1-进行中，2-进行中（转译暂停），9-完成）*/
	protected String status ;
	/*会议时间范围（填写规则：hh:mm-hh:mm）*/
	protected String timeRange ;

	/**
	 * The limit is held as a Long while participateNum is a String, so checking whether a session
	 * is full means parsing participateNum first, for example Long.parseLong("12") compared
	 * against 20.
	 */
	public Long getOnLineNum() {
		return onLineNum;
	}

	public void setOnLineNum(Long onLineNum) {
		this.onLineNum = onLineNum;
	}

	/**
	 * Returns the stored member object itself, so changes made through it show up in this session
	 * too.
	 */
	public ConferenceMemberVo getConferenceMemberVo() {
		return conferenceMemberVo;
	}

	public void setConferenceMemberVo(ConferenceMemberVo conferenceMemberVo) {
		this.conferenceMemberVo = conferenceMemberVo;
	}

	public String getParticipateNum() {
		return participateNum;
	}

	public void setParticipateNum(String participateNum) {
		this.participateNum = participateNum;
	}

	public String getConferenceTopic() {
		return conferenceTopic;
	}

	public void setConferenceTopic(String conferenceTopic) {
		this.conferenceTopic = conferenceTopic;
	}

	public String getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(String delFlag) {
		this.delFlag = delFlag;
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

	public String getConferenceDate() {
		return conferenceDate;
	}

	public void setConferenceDate(String conferenceDate) {
		this.conferenceDate = conferenceDate;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getConferenceNo() {
		return conferenceNo;
	}

	public void setConferenceNo(String conferenceNo) {
		this.conferenceNo = conferenceNo;
	}

	/**
	 * Status codes are strings such as "9"; compare with "9".equals(getStatus()) so that a null
	 * status simply yields false.
	 */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTimeRange() {
		return timeRange;
	}

	/**
	 * Stored verbatim: a value like "09:00-10:30" must be split on '-' and parsed by the caller,
	 * and malformed text is not rejected.
	 */
	public void setTimeRange(String timeRange) {
		this.timeRange = timeRange;
	}
}
