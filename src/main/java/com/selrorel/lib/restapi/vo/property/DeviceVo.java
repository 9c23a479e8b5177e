/*
 * Describes a device as a flat set of mostly string fields plus three nested structures: a list of
 * child entries of this same class, a list of CmdSetVo and a string-to-string map. Every accessor
 * just reads or replaces one field, with no validation or derived values, so all fields start
 * null. Because childDevices holds DeviceVo objects, one instance can root a tree of any depth
 * that nothing here walks or bounds. Related-looking fields, such as subDeviceNum and the child
 * list, or the various id and room fields, are stored separately and never kept in step.
 */
package com.selrorel.lib.restapi.vo.property;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;
import java.util.Map;

/**
 * Fields are protected, so subclasses can read and write them without going through the accessors.
 */
public class DeviceVo extends BaseValue {

	/**
	 * Declared serialization id, so field changes do not alter it under Java serialization.
	 */
	private static final long serialVersionUID = -1L;

	protected String usbRunStatus;
	protected String remark;
	protected String regUser;
	protected String type;
	/**
	 * Links to a parent only by id string; nothing checks that the parent lists this device in its
	 * childDevices.
	 */
	protected String parentGlobalId;
	protected String manufacturer;
	protected String produceDate;
	/**
	 * Stored on its own and not derived from childDevices, so it can differ from
	 * childDevices.size(); it is an Integer and may be null.
	 */
	protected Integer subDeviceNum;
	protected String alarmValue;
	protected String roomLabel;
	protected String tempValue;
	/**
	 * Self-referencing list that forms a device tree; a recursive walk over it must handle null
	 * lists and cannot rely on this class to stop cycles.
	 */
	protected List<DeviceVo> childDevices;
	protected List<CmdSetVo> actionCmds;
	protected String sn;
	protected String activateStatus;
	protected String runStatus;
	protected String brandName;
	protected String deviceTypeIcon;
	protected String globalId;
	protected String activateTime;
	protected String buyTime;
	protected String deviceTypeName;
	protected String oemCode;
	/**
	 * Free-form key/value pairs; as with any java.util.Map, putting an existing key replaces its
	 * value, and the map itself may be null until set.
	 */
	protected Map<String, String> attrMap;
	protected String familyId;
	protected String loopValue;
	protected String installPosition;
	protected String parentName;
	protected String createTime;
	protected String brandId;
	protected String name;
	protected String registerStatus;
	protected String subType;
	protected String cmd;
	protected String category;
	protected String repeater;
	protected String status;

	// 第三方设备信息
	protected String exotic;
	/**
	 * Stored separately from id, globalId and sn; no code here maps one to another.
	 */
	protected String exoticDeviceId;
	
	// 用户自定义房间名称
	protected String customRoomName;
	
	protected String id;
	/**
	 * Separate from roomLabel and customRoomName; each has its own accessor and none falls back to
	 * another when null.
	 */
	protected String roomLabelName;
	
	public String getRoomLabelName() {
		return roomLabelName;
	}

	public void setRoomLabelName(String roomLabelName) {
		this.roomLabelName = roomLabelName;
	}

	public String getExoticDeviceId() {
		return exoticDeviceId;
	}

	public void setExoticDeviceId(String exoticDeviceId) {
		this.exoticDeviceId = exoticDeviceId;
	}

	public String getCustomRoomName() {
		return customRoomName;
	}

	public void setCustomRoomName(String customRoomName) {
		this.customRoomName = customRoomName;
	}

	public String getUsbRunStatus() {
		return usbRunStatus;
	}

	public void setUsbRunStatus(String usbRunStatus) {
		this.usbRunStatus = usbRunStatus;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRegUser() {
		return regUser;
	}

	public void setRegUser(String regUser) {
		this.regUser = regUser;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getParentGlobalId() {
		return parentGlobalId;
	}

	public void setParentGlobalId(String parentGlobalId) {
		this.parentGlobalId = parentGlobalId;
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

	/**
	 * May return null, since the field is an Integer that starts unset.
	 */
	public Integer getSubDeviceNum() {
		return subDeviceNum;
	}

	public void setSubDeviceNum(Integer subDeviceNum) {
		this.subDeviceNum = subDeviceNum;
	}

	public String getAlarmValue() {
		return alarmValue;
	}

	public void setAlarmValue(String alarmValue) {
		this.alarmValue = alarmValue;
	}

	public String getRoomLabel() {
		return roomLabel;
	}

	public void setRoomLabel(String roomLabel) {
		this.roomLabel = roomLabel;
	}

	public String getTempValue() {
		return tempValue;
	}

	public void setTempValue(String tempValue) {
		this.tempValue = tempValue;
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public List<CmdSetVo> getActionCmds() {
		return actionCmds;
	}

	public void setActionCmds(List<CmdSetVo> actionCmds) {
		this.actionCmds = actionCmds;
	}

	public String getExotic() {
		return exotic;
	}

	public void setExotic(String exotic) {
		this.exotic = exotic;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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
	 * Returns the stored child list as is; changes to it alter this device's tree.
	 */
	public List<DeviceVo> getChildDevices() {
		return childDevices;
	}

	/**
	 * Replaces the whole child list by reference; it does not set subDeviceNum or any child's
	 * parentGlobalId.
	 */
	public void setChildDevices(List<DeviceVo> childDevices) {
		this.childDevices = childDevices;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getDeviceTypeIcon() {
		return deviceTypeIcon;
	}

	public void setDeviceTypeIcon(String deviceTypeIcon) {
		this.deviceTypeIcon = deviceTypeIcon;
	}

	public String getGlobalId() {
		return globalId;
	}

	public void setGlobalId(String globalId) {
		this.globalId = globalId;
	}

	public String getActivateTime() {
		return activateTime;
	}

	public void setActivateTime(String activateTime) {
		this.activateTime = activateTime;
	}

	public String getBuyTime() {
		return buyTime;
	}

	public void setBuyTime(String buyTime) {
		this.buyTime = buyTime;
	}

	public String getDeviceTypeName() {
		return deviceTypeName;
	}

	public void setDeviceTypeName(String deviceTypeName) {
		this.deviceTypeName = deviceTypeName;
	}

	public String getOemCode() {
		return oemCode;
	}

	public void setOemCode(String oemCode) {
		this.oemCode = oemCode;
	}

	/**
	 * Returns the stored map itself, so callers writing to it change this object.
	 */
	public Map<String, String> getAttrMap() {
		return attrMap;
	}

	public void setAttrMap(Map<String, String> attrMap) {
		this.attrMap = attrMap;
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

	public String getInstallPosition() {
		return installPosition;
	}

	public void setInstallPosition(String installPosition) {
		this.installPosition = installPosition;
	}

	public String getParentName() {
		return parentName;
	}

	public void setParentName(String parentName) {
		this.parentName = parentName;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getBrandId() {
		return brandId;
	}

	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getRegisterStatus() {
		return registerStatus;
	}

	public void setRegisterStatus(String registerStatus) {
		this.registerStatus = registerStatus;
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

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getRepeater() {
		return repeater;
	}

	public void setRepeater(String repeater) {
		this.repeater = repeater;
	}

	/**
	 * status, runStatus, activateStatus and registerStatus are four independent strings; reading
	 * one tells nothing about the others.
	 */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
