/*
 * Holds one device's data for the device-management REST values: its location (room label id and
 * names), its identity (global ids, mac, sn), its state codes, and the commands it accepts. Each
 * field is a protected field with a plain getter and setter and no logic, so values go in and come
 * out unchanged, with no check, default or conversion. Status and type codes are kept as strings,
 * so callers compare them as text, for example "1" and not 1. Devices can nest, since childDevices
 * holds more instances of this same type.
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
public class FamilyDeviceVo extends BaseValue {
	/**
	 * Java serialization reads this as the class version when the type is serializable; because it
	 * is a fixed value, adding or removing fields does not change it.
	 */
	private static final long serialVersionUID = -1L;
	protected String roomLabelName;//标签名称
	protected String customRoomName;//位置名称
	protected String lastUseTime;//最后一次使用时间
	protected String signalIntensity;//信号强度
	protected String icon;//icon
	protected String authTime;//启用时间
	/**
	 * Stored as text and null until set, so a check written as "1".equals(getType()) also works
	 * when the type was never filled in.
	 */
	protected String type;//设备类型'1'专属设备,'2'通用设备
	protected String deviceId;//设备id
	protected String deviceName;//设备名称
	protected String parentGlobalId;//tvbox的ID
	protected String mac;//mac地址
	protected String manufacturer;//制造批次
	protected String produceDate;//生产日期
	/**
	 * Boxed Integer, so it stays null until set instead of 0; unboxing it into an int while it is
	 * null throws NullPointerException. It is stored on its own and is not worked out from
	 * childDevices, so the two can differ.
	 */
	protected Integer subDeviceNum;//连接子设备数量
	protected String roomLabel;//位置id
	protected String usbStatus;//usb状态
	/**
	 * The setter stores the caller's list object itself and the getter returns that same object,
	 * so changes a caller makes to the list after setActionCmds show up here.
	 */
	protected List<CmdSetVo> actionCmds;//tvbox可操作命令集
	protected String householderName;//租户名称
	protected String sn; //仿真ID
	protected String activateStatus; //激活状态0未激活,1已激活
	protected String runStatus; //运行状态0离线,1在线
	/**
	 * Free-form extra key/value pairs, null until set; the map is held by reference, like the
	 * lists.
	 */
	protected Map<String,String> deviceAttr; //附加信息
	/**
	 * Same type as the enclosing class, so a device can carry its sub-devices and each of those
	 * can carry more. Code that walks this tree has to stop on a null or empty list.
	 */
	protected List<FamilyDeviceVo> childDevices; //子设备信息
	protected String brandName; //设备类型名称
	protected String activateTime; //激活时间
	protected String electricity; //电量
	/**
	 * A number kept apart from the string signalIntensity; the two are set separately, and nothing
	 * in this class keeps them consistent.
	 */
	protected Integer signalIntensityLevel; //网络信号强度等级
	protected String version; //固件版本
	/**
	 * The codes include the negative value "-1", which is still a string here, so compare it as
	 * text.
	 */
	protected String boxStatus;//绑定状态（0:未绑定；1:绑定；-1:绑定未成功）
	protected String deviceOnOrOffStatus;//设备开关状态
	protected String deviceGlobalId; //tvbox设备唯一标识
	protected String familyId;
	protected String loopValue;//灯串开关状态
	protected String brandId;
	protected String registerStatus;//注册状态 0： 未注册  1：已注册
	protected String householderMobile; //租户电话
	protected String subType;//设备子类型
	protected String cmd;//模板指令
	protected String linkageDevice;//是否关联了联动0未关联1已关联
	protected String ctrlPriv;//开关锁权限（0：不可用|1：可用）
	/**
	 * Both this field and runStatus carry an online or offline code; each has its own setter, and
	 * nothing here keeps them in step.
	 */
	protected String status;// 设备状态0离线，1在线
	/**
	 * Getters return the field as stored, so null means the value was never set or was set to
	 * null.
	 */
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

	public List<CmdSetVo> getActionCmds() {
		return actionCmds;
	}

	/**
	 * The list is stored by reference, with no copy and no null check; passing null clears the
	 * commands.
	 */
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

	public Map<String, String> getDeviceAttr() {
		return deviceAttr;
	}

	public void setDeviceAttr(Map<String, String> deviceAttr) {
		this.deviceAttr = deviceAttr;
	}

	public List<FamilyDeviceVo> getChildDevices() {
		return childDevices;
	}

	/**
	 * Stores the given list as is; a list that contains this same object would make any recursive
	 * walk of childDevices loop.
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

	public Integer getSignalIntensityLevel() {
		return signalIntensityLevel;
	}

	/**
	 * Accepts null; callers that do arithmetic on the level must check for it first.
	 */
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

	public String getStatus() {
		return status;
	}

	/**
	 * The value is stored as given; a value outside the documented 0/1 codes is not rejected.
	 */
	public void setStatus(String status) {
		this.status = status;
	}

}
