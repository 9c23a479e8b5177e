/*
 * Holds one device as mostly string fields, a list of child entries of the same class, a list of
 * CmdSetVo and a string-to-string map, each reached through one getter and one setter with no
 * checks. Every field starts null and stays so until set. childDevices lets an instance head a
 * tree of any depth that nothing here walks or bounds. Paired values such as signalIntensity and
 * signalIntensityLevel, or deviceId and deviceGlobalId, are separate fields, so a caller that
 * changes one must update the other itself.
 */
package com.selrorel.lib.restapi.vo.property;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;
import java.util.Map;

/**
 * Not a subclass of DeviceVo, though many field names match; no code here converts between the
 * two, and the attribute map is named deviceAttr here instead of attrMap.
 */
public class FamilyDeviceVo extends BaseValue {

	/**
	 * Declared serialization id, so field changes do not alter it under Java serialization.
	 */
	private static final long serialVersionUID = -1L;

	protected String roomLabel;
	protected String usbStatus;
	protected String type;
	/**
	 * deviceId, deviceGlobalId and parentGlobalId are three separate strings; nothing checks that
	 * parentGlobalId matches any parent's deviceGlobalId.
	 */
	protected String deviceId;
	protected String deviceName;
	protected String parentGlobalId;
	protected String mac;
	protected String manufacturer;
	protected String produceDate;
	/**
	 * Not computed from childDevices, so it may disagree with the list's size, and may be null.
	 */
	protected Integer subDeviceNum;
	protected List<FamilyDeviceVo> childDevices;
	protected List<CmdSetVo> actionCmds;
	protected String sn;
	protected String activateStatus;
	protected String runStatus;
	protected String brandName;
	protected String icon;
	protected String activateTime;
	protected String deviceGlobalId;
	/**
	 * Holds whatever map the setter received; a null map and an empty one are both possible and
	 * distinct.
	 */
	protected Map<String, String> deviceAttr;
	protected String familyId;
	protected String loopValue;
	protected String brandId;
	protected String registerStatus;
	protected String subType;
	protected String cmd;
	protected String status;
	/**
	 * Stored as given with no formatting; householderMobile is a separate field set through its
	 * own setter.
	 */
	protected String householderName;
	protected String electricity;
	protected String version;
	protected String boxStatus;
	protected String deviceOnOrOffStatus;
	protected String authTime;
	protected String householderMobile;
	protected String linkageDevice;
	protected String ctrlPriv;
	/**
	 * A string, while signalIntensityLevel below is an Integer; neither is derived from the other.
	 */
	protected String signalIntensity;
	protected String lastUseTime;
	/**
	 * Integer, so it may be null; unboxing it to int without a check throws NullPointerException.
	 */
	protected Integer signalIntensityLevel;
	// 用户自定义房间名称
	protected String customRoomName;
	/**
	 * Kept apart from roomLabel and customRoomName; none falls back to another.
	 */
	protected String roomLabelName;
	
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

	public String getLastUseTime() {
		return lastUseTime;
	}

	public void setLastUseTime(String lastUseTime) {
		this.lastUseTime = lastUseTime;
	}

	public String getSignalIntensity() {
		return signalIntensity;
	}

	public void setSignalIntensity(String signalIntensity) {
		this.signalIntensity = signalIntensity;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getAuthTime() {
		return authTime;
	}

	public void setAuthTime(String authTime) {
		this.authTime = authTime;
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

	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public String getManufacturer() {
		return manufacturer;
	}

	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	public String getProduceDate() {
		return produceDate;
	}

	public void setProduceDate(String produceDate) {
		this.produceDate = produceDate;
	}

	public Integer getSubDeviceNum() {
		return subDeviceNum;
	}

	public void setSubDeviceNum(Integer subDeviceNum) {
		this.subDeviceNum = subDeviceNum;
	}

	public String getRoomLabel() {
		return roomLabel;
	}

	public void setRoomLabel(String roomLabel) {
		this.roomLabel = roomLabel;
	}

	public String getUsbStatus() {
		return usbStatus;
	}

	public void setUsbStatus(String usbStatus) {
		this.usbStatus = usbStatus;
	}

	/**
	 * Returns the stored list reference, not a copy.
	 */
	public List<CmdSetVo> getActionCmds() {
		return actionCmds;
	}

	public void setActionCmds(List<CmdSetVo> actionCmds) {
		this.actionCmds = actionCmds;
	}

	public String getHouseholderName() {
		return householderName;
	}

	public void setHouseholderName(String householderName) {
		this.householderName = householderName;
	}

	public String getSn() {
		return sn;
	}

	public void setSn(String sn) {
		this.sn = sn;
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

	public void setRunStatus(String runStatus) {
		this.runStatus = runStatus;
	}

	/**
	 * Writes through the returned map change this object, since no copy is made.
	 */
	public Map<String, String> getDeviceAttr() {
		return deviceAttr;
	}

	public void setDeviceAttr(Map<String, String> deviceAttr) {
		this.deviceAttr = deviceAttr;
	}

	/**
	 * Returns the child list as stored; a null result means no list was set, which is different
	 * from an empty list.
	 */
	public List<FamilyDeviceVo> getChildDevices() {
		return childDevices;
	}

	/**
	 * Takes the caller's list by reference and does not update subDeviceNum or the children's
	 * parentGlobalId.
	 */
	public void setChildDevices(List<FamilyDeviceVo> childDevices) {
		this.childDevices = childDevices;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getActivateTime() {
		return activateTime;
	}

	public void setActivateTime(String activateTime) {
		this.activateTime = activateTime;
	}

	public String getElectricity() {
		return electricity;
	}

	public void setElectricity(String electricity) {
		this.electricity = electricity;
	}

	/**
	 * Returns null when no level was ever set.
	 */
	public Integer getSignalIntensityLevel() {
		return signalIntensityLevel;
	}

	public void setSignalIntensityLevel(Integer signalIntensityLevel) {
		this.signalIntensityLevel = signalIntensityLevel;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getBoxStatus() {
		return boxStatus;
	}

	public void setBoxStatus(String boxStatus) {
		this.boxStatus = boxStatus;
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

	public String getLoopValue() {
		return loopValue;
	}

	public void setLoopValue(String loopValue) {
		this.loopValue = loopValue;
	}

	public String getBrandId() {
		return brandId;
	}

	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}

	public String getRegisterStatus() {
		return registerStatus;
	}

	public void setRegisterStatus(String registerStatus) {
		this.registerStatus = registerStatus;
	}

	public String getHouseholderMobile() {
		return householderMobile;
	}

	public void setHouseholderMobile(String householderMobile) {
		this.householderMobile = householderMobile;
	}

	public String getSubType() {
		return subType;
	}

	public void setSubType(String subType) {
		this.subType = subType;
	}

	public String getCmd() {
		return cmd;
	}

	public void setCmd(String cmd) {
		this.cmd = cmd;
	}

	public String getLinkageDevice() {
		return linkageDevice;
	}

	public void setLinkageDevice(String linkageDevice) {
		this.linkageDevice = linkageDevice;
	}

	public String getCtrlPriv() {
		return ctrlPriv;
	}

	public void setCtrlPriv(String ctrlPriv) {
		this.ctrlPriv = ctrlPriv;
	}

	/**
	 * Reads status only; deviceOnOrOffStatus, runStatus, boxStatus and the other status fields are
	 * separate and unaffected.
	 */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
