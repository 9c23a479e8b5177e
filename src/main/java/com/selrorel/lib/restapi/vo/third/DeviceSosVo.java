/*
 * Holds one SOS entry for a device: number, name, type, creation time, ids and order, all as
 * Strings, with getters and setters that store and return values unchanged.
 */
package com.selrorel.lib.restapi.vo.third;

import com.selrorel.lib.restapi.vo.core.BaseValue;

public class DeviceSosVo extends BaseValue {

	private static final long serialVersionUID = -1L;

	protected String sosNum;
	protected String sosName;
	protected String sosType;
	protected String createTime;
	protected String id;
	/**
	 * deviceSn and deviceGlobalId are separate fields; neither is filled from the other.
	 */
	protected String deviceSn;
	/**
	 * seq is a String here, unlike the Integer seq of DeviceAlertVo and DeviceSleepVo, so a
	 * numeric order must be parsed out of it.
	 */
	protected String seq;
	protected String deviceGlobalId;

	public String getSosNum() {
		return sosNum;
	}

	public void setSosNum(String sosNum) {
		this.sosNum = sosNum;
	}

	public String getSosName() {
		return sosName;
	}

	public void setSosName(String sosName) {
		this.sosName = sosName;
	}

	public String getSosType() {
		return sosType;
	}

	public void setSosType(String sosType) {
		this.sosType = sosType;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDeviceSn() {
		return deviceSn;
	}

	public void setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
	}

	public String getSeq() {
		return seq;
	}

	public void setSeq(String seq) {
		this.seq = seq;
	}

	public String getDeviceGlobalId() {
		return deviceGlobalId;
	}

	public void setDeviceGlobalId(String deviceGlobalId) {
		this.deviceGlobalId = deviceGlobalId;
	}

}
