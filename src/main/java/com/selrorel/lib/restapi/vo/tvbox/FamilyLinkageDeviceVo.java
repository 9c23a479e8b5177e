/*
 * Carries a shorter set of device fields used when choosing devices for linkage: location, ids,
 * on/off state, accepted commands, extra attributes and a flag for whether the device can take
 * part in linkage. Like FamilyDeviceVo, it has only fields with plain getters and setters, and it
 * does no checks. It has no child-device list, so each instance describes a single device with no
 * nesting.
 */
package com.selrorel.lib.restapi.vo.tvbox;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;
import java.util.Map;

/**
 * tvbox设备管理值对象
 * 
 * 
 */
public class FamilyLinkageDeviceVo extends BaseValue{
	private static final long serialVersionUID = -1L;
	protected String roomLabelName;//标签名称
	protected String customRoomName;//位置名称
	protected String icon;//设备图标
	/**
	 * The code is kept as a string, so compare it as text ("1", "2"), and allow for null when it
	 * was never set.
	 */
	protected String type;//设备类型'1'专属设备,'2'通用设备
	protected String deviceId;//设备id
	protected String deviceName;//设备名称
	protected String parentGlobalId;//tvbox的ID
	protected String deviceOnOrOffStatus;//设备开关状态
	protected String deviceGlobalId; // 设备的globalId
	protected String familyId;//用户familyId
	protected String roomLabel;//位置id
	/**
	 * The setter keeps the caller's list object and the getter hands back that same object, so
	 * edits made through either are shared.
	 */
	protected List<CmdSetVo> actionCmds;//tvbox可操作命令集
	protected String brandId;
	/**
	 * Its own note reads 0 as yes, while linkageDevice in FamilyDeviceVo reads 1 as linked, so the
	 * raw strings of the two flags cannot be copied across as they are.
	 */
	protected String isLinkageDevice;//是否可联动设备0是1不可以
	protected String activateStatus; // 激活状态
	protected String runStatus; // 运行状态
	/**
	 * Extra key/value pairs, stored by reference and null until set.
	 */
	protected Map<String, String> deviceAttr;
	/**
	 * This getter returns the same map instance that was passed to setDeviceAttr.
	 */
	public Map<String, String> getDeviceAttr() {
		return deviceAttr;
	}

	public void setDeviceAttr(Map<String, String> deviceAttr) {
		this.deviceAttr = deviceAttr;
	}

	public String getRoomLabelName() {
		return roomLabelName;
	}

	public void setRoomLabelName(String roomLabelName) {
		this.roomLabelName = roomLabelName;
	}

	public String getCustomRoomName() {
		return customRoomName;
	}

	public void setCustomRoomName(String customRoomName) {
		this.customRoomName = customRoomName;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public String getParentGlobalId() {
		return parentGlobalId;
	}

	public void setParentGlobalId(String parentGlobalId) {
		this.parentGlobalId = parentGlobalId;
	}

	public String getDeviceOnOrOffStatus() {
		return deviceOnOrOffStatus;
	}

	public void setDeviceOnOrOffStatus(String deviceOnOrOffStatus) {
		this.deviceOnOrOffStatus = deviceOnOrOffStatus;
	}

	public String getDeviceGlobalId() {
		return deviceGlobalId;
	}

	public void setDeviceGlobalId(String deviceGlobalId) {
		this.deviceGlobalId = deviceGlobalId;
	}

	public String getFamilyId() {
		return familyId;
	}

	public void setFamilyId(String familyId) {
		this.familyId = familyId;
	}

	public String getRoomLabel() {
		return roomLabel;
	}

	public void setRoomLabel(String roomLabel) {
		this.roomLabel = roomLabel;
	}

	public List<CmdSetVo> getActionCmds() {
		return actionCmds;
	}

	public void setActionCmds(List<CmdSetVo> actionCmds) {
		this.actionCmds = actionCmds;
	}

	public String getBrandId() {
		return brandId;
	}

	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}

	public String getIsLinkageDevice() {
		return isLinkageDevice;
	}

	public void setIsLinkageDevice(String isLinkageDevice) {
		this.isLinkageDevice = isLinkageDevice;
	}

	public String getActivateStatus() {
		return activateStatus;
	}

	public void setActivateStatus(String activateStatus) {
		this.activateStatus = activateStatus;
	}

	public String getRunStatus() {
		return runStatus;
	}

	/**
	 * The value is stored without checking; any string, including null, is accepted.
	 */
	public void setRunStatus(String runStatus) {
		this.runStatus = runStatus;
	}
	
}
