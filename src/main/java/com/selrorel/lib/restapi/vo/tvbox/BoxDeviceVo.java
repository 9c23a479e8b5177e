/*
 * Describes one device as a large mutable bean covering identity, brand and type labels, status
 * strings, placement in a family and room, parent links and some readings. Every status, time and
 * reading is kept as plain text with no parsing or validation, and every setter stores exactly
 * what it is given. The object also carries nested data: an attribute map, a list of command sets
 * and a list of child devices, all held by reference, not copied.
 */
package com.selrorel.lib.restapi.vo.tvbox;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;
import java.util.Map;

public class BoxDeviceVo extends BaseValue {


    /**
     * Constant serialization id, so adding or removing fields leaves it unchanged.
     */
    private static final long serialVersionUID = -1;

    //活跃时间
    protected String activateTime;
    //类型名称
    protected String deviceTypeName;
    //类型图标
    protected String deviceTypeIcon;
    //品牌名称
    protected String brandName;
    //购买时间
    protected String buyTime;
    //id
    protected String id;
    //序列号
    protected String sn;
    //注册状态
    protected String registerStatus;
    //运行状态
    protected String runStatus;
    //离线状态
    protected String status;
    //厂商代码
    protected String oemCode;
    //创建时间
    protected String createTime;
    //全局id
    protected String globalId;

    protected String remark;

    protected String category;
    //子业务类型
    protected String subType;

    /**
     * Alarm and reading values, like loopValue and tempValue, are text. Any threshold check or
     * numeric comparison needs the caller to parse them first.
     */
    protected String alarmValue;

    //激活状态
    protected String activateStatus;
    //品牌id
    protected String brandId;

    //家庭id
    protected String familyId;

    //具体坐标
    protected String installPosition;
    //是否入网器件
    protected String repeater;
    //父设备名称
    protected String parentName;

    /**
     * A single command string, separate from the actionCmds list; nothing here links the two.
     */
    protected String cmd;

    /**
     * roomLabel and roomLabelName are set independently. Code that changes one must also set the
     * other if the two are meant to agree.
     */
    protected String roomLabel;
    protected String roomLabelName;
    //类型
    protected String type;
    //usb状态
    protected String usbRunStatus;

    /**
     * The display name is separate from deviceTypeName and customRoomName, and each is filled on
     * its own.
     */
    protected String name;
    //转发标识
    protected String exotic;
    //本次转发操作后的设备id
    protected String exoticDeviceId;
    //自定义房间
    protected String customRoomName;

    //openId
    protected String openId;

    /**
     * Map of extra attributes, held by reference and null until set, so readers must check it
     * before looking up keys.
     */
    protected Map<String, String> attrMap;

    protected List<CmdSetVo> actionCmds;

    //度循环值
    protected String loopValue;
    //传感器数据
    protected String tempValue;

    /**
     * List of child entries, typed as DeviceVo rather than this class. Its length is not tied to
     * subDeviceNum, which is set separately.
     */
    protected List<DeviceVo> childDevices;

    /**
     * manufacturer is held apart from oemCode and brandName, and nothing here keeps them in step.
     */
    protected String manufacturer;

    protected String produceDate;

    protected String regUser;

    /**
     * Parent links come as both parentGlobalId and parentName. Each is set on its own, and neither
     * is derived from the other.
     */
    protected String parentGlobalId;

    /**
     * Boxed so that an unknown count stays null rather than 0. It is not computed from
     * childDevices, so the two can differ; for example, three children can be present while
     * subDeviceNum is still null.
     */
    protected Integer subDeviceNum;

    protected String projectCode;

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

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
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

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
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
     * Returns the live list, so adding to or removing from the result changes this device's
     * commands directly.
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

    public List<DeviceVo>  getChildDevices() {
        return childDevices;
    }

    /**
     * Stores the list as passed, so the same list object is shared with the caller.
     */
    public void setChildDevices(List<DeviceVo> childDevices) {
        this.childDevices= childDevices;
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
