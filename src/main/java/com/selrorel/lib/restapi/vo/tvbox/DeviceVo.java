/*
 * Describes a device as a mutable bean on BaseValue, mostly as text fields, with three nested
 * structures: a list of CmdSetVo commands, a string-to-string attribute map and a list of child
 * DeviceVo objects. The child list makes the type recursive, so one instance can carry a tree of
 * devices, and this class sets no limit on its depth. Accessors store and return references as
 * given, with no copying or checks. A list or map taken from a getter is therefore the same object
 * this instance holds, and edits to it show up here. Every field starts as null.
 */
package com.selrorel.lib.restapi.vo.tvbox;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;
import java.util.Map;

public class DeviceVo extends BaseValue {

    /**
     * Same fixed serialization identifier that DeviceBusiMarkVo uses. Keeping it unchanged lets
     * previously serialized forms of this class read back.
     */
    private static final long serialVersionUID = -1L;

    protected String roomLabel;
    protected String usbRunStatus;
    protected String customRoomName;
    protected String roomLabelName;
    protected String alarmValue;
    protected String tempValue;
    protected String loopValue;
    protected String exotic;
    /**
     * status, runStatus, activateStatus, registerStatus and usbRunStatus are independent text
     * fields. No rule in this class links their values.
     */
    protected String status;
    /**
     * subDeviceNum is stored apart from childDevices, and nothing here keeps the count equal to
     * the list size. The two can disagree unless the caller sets both.
     */
    protected Integer subDeviceNum;
    protected String runStatus;
    protected String activateStatus;
    /**
     * id is a String here, unlike the Long id in DeviceBusiMarkVo. globalId and parentGlobalId are
     * separate text fields with no link between them in this class.
     */
    protected String id;
    protected String sn;
    protected String oemCode;
    protected String activateTime;
    protected String globalId;
    protected String category;
    protected String deviceTypeIcon;
    protected String deviceTypeName;
    protected String familyId;
    /**
     * actionCmds keeps null and an empty list as distinct values, so code that iterates it needs a
     * null check first.
     */
    protected List<CmdSetVo> actionCmds;
    protected String cmd;

    /**
     * attrMap keeps whatever map the setter received, including that map's ordering and its
     * handling of null values. Looking up a key that is absent returns null.
     */
    protected Map<String, String> attrMap;
    /**
     * childDevices links to nested DeviceVo instances, and any child can hold children of its own.
     * A child's parentGlobalId is a separate value that nothing here ties to the parent's
     * globalId.
     */
    protected List<DeviceVo> childDevices;
    protected String registerStatus;
    protected String subType;
    protected String name;
    protected String repeater;
    protected String parentGlobalId;
    protected String type;
    /**
     * createTime, buyTime, activateTime and produceDate are held as text with no parsing, so their
     * format is whatever the producer supplied.
     */
    protected String createTime;
    protected String buyTime;
    protected String brandId;
    protected String installPosition;
    protected String brandName;
    protected String parentName;
    protected String manufacturer;
    protected String produceDate;
    protected String exoticDeviceId;
    protected String regUser;
    protected String remark;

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
     * Returns a boxed Integer that is null until set. Unboxing it to an int without a check throws
     * NullPointerException.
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

    public List<CmdSetVo> getActionCmds() {
        return actionCmds;
    }

    /**
     * Stores the reference, not a copy, so later changes the caller makes to the list are visible
     * through this object.
     */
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
     * Returns the held list directly, so adding to it changes this device's children. Returns null
     * if the list was never set.
     */
    public List<DeviceVo> getChildDevices() {
        return childDevices;
    }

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
