/*
 * Holds one alert record with its name, type, time, file reference, enable flag, order number and
 * owning device id, each getter returning exactly what its setter last stored. Every value except
 * seq is a String, including times and flags, so this class does no parsing, format or range
 * check.
 */
package com.selrorel.lib.restapi.vo.third;

import com.selrorel.lib.restapi.vo.core.BaseValue;

public class DeviceAlertVo extends BaseValue {

	/**
	 * Fixed serialization id; changing it stops earlier serialized instances from loading.
	 */
	private static final long serialVersionUID = -1L;

	/**
	 * alertIsPreset and enable are String flags, so any text is accepted and comparisons must be
	 * made on the text itself.
	 */
	protected String alertIsPreset;
	protected String alertType;
	protected String alertFilePath;
	protected String alertName;
	protected String createTime;
	protected String enable;
	protected String alertFileId;
	protected String alertFileName;
	protected String id;
	protected String alertTime;
	/**
	 * seq is an Integer here but a String in DeviceSosVo, so copying between the two needs a
	 * conversion.
	 */
	protected Integer seq;
	protected String deviceGlobalId;

	public String getAlertIsPreset() {
		return alertIsPreset;
	}

	public void setAlertIsPreset(String alertIsPreset) {
		this.alertIsPreset = alertIsPreset;
	}

	public String getAlertType() {
		return alertType;
	}

	public void setAlertType(String alertType) {
		this.alertType = alertType;
	}

	public String getAlertFilePath() {
		return alertFilePath;
	}

	public void setAlertFilePath(String alertFilePath) {
		this.alertFilePath = alertFilePath;
	}

	public String getAlertName() {
		return alertName;
	}

	public void setAlertName(String alertName) {
		this.alertName = alertName;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getEnable() {
		return enable;
	}

	public void setEnable(String enable) {
		this.enable = enable;
	}

	public String getAlertFileId() {
		return alertFileId;
	}

	public void setAlertFileId(String alertFileId) {
		this.alertFileId = alertFileId;
	}

	public String getAlertFileName() {
		return alertFileName;
	}

	public void setAlertFileName(String alertFileName) {
		this.alertFileName = alertFileName;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAlertTime() {
		return alertTime;
	}

	public void setAlertTime(String alertTime) {
		this.alertTime = alertTime;
	}

	public Integer getSeq() {
		return seq;
	}

	public void setSeq(Integer seq) {
		this.seq = seq;
	}

	public String getDeviceGlobalId() {
		return deviceGlobalId;
	}

	public void setDeviceGlobalId(String deviceGlobalId) {
		this.deviceGlobalId = deviceGlobalId;
	}

}
