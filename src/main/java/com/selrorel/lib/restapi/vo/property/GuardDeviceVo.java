/*
 * Holds the data of one guard device as a flat set of protected fields, read and written through
 * plain getter and setter pairs with no checks, conversion or derived values. Almost every value
 * is kept as a String, including times, dates, statuses, numeric readings and the port. Any
 * parsing or format rule therefore belongs to the code that fills or reads the object. Nested data
 * sits in three collections: child devices, action commands and an open map of extra attributes.
 * Each is stored and returned by reference. Beyond what BaseValue provides, the class adds no
 * behaviour of its own.
 */
package com.selrorel.lib.restapi.vo.property;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;
import java.util.Map;

/**
 * 防御设备
 *
 */
public class GuardDeviceVo extends BaseValue {

    /**
     * Java serialization compares this fixed value when an instance is read back, if the type is
     * serializable through BaseValue. Keeping it unchanged lets stored data still load after
     * fields are added; changing it makes previously written data fail to read.
     */
    private static final long serialVersionUID = -1L;

    // 模型id
    protected String id;
    // 设备id
    protected String globalId;
    /**
     * Kept apart from globalId. The two are set and read independently, and nothing here copies
     * one into the other, so a caller that fills only one leaves the other null.
     */
    protected String deviceGlobalId;
    //设备名
    protected String name;
    //防区号
    protected String guardNum;
    //防区名
    protected String guardName;
    //设备类型
    protected String deviceType;
    //设备类型名称
    protected String deviceTypeName;
    //所属人
    protected String regUser;
    //设备描述
    protected String remark;
    //项目Id
    protected String projectId;
    //设备状态
    protected String status;
    //FAMILY id
    protected String familyId;
    /**
     * A plain string with its own accessors, separate from deviceType and subType; no rule here
     * ties the three together.
     */
    protected String type;
    //震动数值
    protected String loopValue;
    //温度数值
    protected String tempValue;
    //二维码
    protected String qrCodeUrl;
    //子设备数量
    protected Integer subDeviceNum;
    //子设备
    protected List<DeviceVo> childDevices;
    /**
     * Held as text rather than a date type, so its format is whatever the setter received, and no
     * ordering or comparison is done here.
     */
    protected String createTime;
    //模块线绑定的镜头id
    protected String cameraId;
    //自定义房间
    protected String customRoomName;

    //其他扩展字段
    protected Map<String, String> attrMap;

    //模块线信息
    protected String manufacturer;
    /**
     * subType, cmd and runStatus belong to the group noted above and, like the rest, accept any
     * string, including null.
     */
    protected String subType;
    protected String cmd;
    protected String runStatus;
    //子设备的运行状态
    protected String usbRunStatus;
    /**
     * ipAddr and port are both strings, so a port such as 8080 arrives as "8080" and no range or
     * address check is made. Callers must parse it before use.
     */
    protected String ipAddr;
    protected String port;
    protected String parentGlobalId;
    protected String version;
    protected String verifCode;
    protected String oemCode;
    protected String sn;
    protected String progressbar;

    //镜头需要的字段
    protected String cameraPosition;
    //镜头sn
    protected String cameraSn;
    //设备激活状态
    protected String activateStatus;
    //注册状态
    protected String registerStatus;
    //远端心跳时间
    protected String heartTime;
    //镜头类型
    protected String cameraType;
    //场景代码
    protected String category;

    /**
     * Paired with roomLabelName further down. The label and its display name are stored
     * separately, and the class never fills one from the other.
     */
    protected String roomLabel;

    //模块
    protected String exoticDeviceId;
    /**
     * exotic and localCode are free strings; no link to exoticDeviceId is enforced.
     */
    protected String exotic;
    protected String localCode;
    //大楼id
    protected String buildingId;

    //报警通道
    protected String alarmValue;

    /**
     * Stored as given; no lookup from deviceType to an icon happens in this class.
     */
    protected String deviceTypeIcon;
    //场景Id
    protected String positionId;
    //防撬
    protected String guardType;
    //场景
    protected String positionName;

    //购买时间
    protected String buyTime;
    /**
     * Kept by reference like childDevices, so a list passed to setActionCmds and later changed by
     * the caller shows that change through getActionCmds.
     */
    protected List<CmdSetVo> actionCmds;

    protected String installPosition;
    protected String brandId;
    protected String brandName;
    protected String producerTel;
    protected String warrantyDate;
    protected String produceDate;
    protected String updateStatus;
    protected String buyDate;
    protected String serialNumber;
    //父设备名
    protected String parentName;
    //设备激活密码
    protected String activePassword;
    //中继器
    protected String repeater;
    //人脸照片识别状态
    protected String faceStatus;
    /**
     * Stored independently of activateStatus; setting a status does not stamp this time.
     */
    protected String activateTime;
    //项目Name
    protected String projectName;

    /**
     * These accessors come before the field they use. Java lets a method refer to a field declared
     * later in the class body, so the order has no effect.
     */
    public String getRoomLabelName()
    {
        return roomLabelName;
    }

    public void setRoomLabelName(String roomLabelName)
    {
        this.roomLabelName = roomLabelName;
    }

    /**
     * An ordinary instance field despite its position, null until setRoomLabelName is called.
     */
    protected String roomLabelName;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGuardName() {
        return guardName;
    }

    public void setGuardName(String guardName) {
        this.guardName = guardName;
    }

    public String getProduceDate() {
        return produceDate;
    }

    public void setProduceDate(String produceDate) {
        this.produceDate = produceDate;
    }

    /**
     * Returns an Integer that is null until set. Unboxing it into an int in that case, as in int n
     * = vo.getSubDeviceNum(), throws NullPointerException.
     */
    public Integer getSubDeviceNum() {
        return subDeviceNum;
    }

    /**
     * Stored as given. Nothing here keeps it equal to the size of childDevices, so a caller that
     * sets three child devices must also set 3 here if both values are read.
     */
    public void setSubDeviceNum(Integer subDeviceNum) {
        this.subDeviceNum = subDeviceNum;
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
     * Returns the stored list itself, not a copy, and returns null when no list was ever set.
     */
    public List<CmdSetVo> getActionCmds() {
        return actionCmds;
    }

    public void setActionCmds(List<CmdSetVo> actionCmds) {
        this.actionCmds = actionCmds;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActivateStatus() {
        return activateStatus;
    }

    public void setActivateStatus(String activateStatus) {
        this.activateStatus = activateStatus;
    }

    public String getGuardType() {
        return guardType;
    }

    public void setGuardType(String guardType) {
        this.guardType = guardType;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getDeviceTypeIcon() {
        return deviceTypeIcon;
    }

    public void setDeviceTypeIcon(String deviceTypeIcon) {
        this.deviceTypeIcon = deviceTypeIcon;
    }

    /**
     * globalId and deviceGlobalId have separate accessor pairs, and reading one never falls back
     * to the other.
     */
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

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getWarrantyDate() {
        return warrantyDate;
    }

    public void setWarrantyDate(String warrantyDate) {
        this.warrantyDate = warrantyDate;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getCameraId() {
        return cameraId;
    }

    public void setCameraId(String cameraId) {
        this.cameraId = cameraId;
    }

    /**
     * Returned as the raw string. An empty or non-numeric value passes through unchanged, so
     * conversion and its failure handling sit with the caller.
     */
    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getProgressbar() {
        return progressbar;
    }

    public void setProgressbar(String progressbar) {
        this.progressbar = progressbar;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCameraPosition() {
        return cameraPosition;
    }

    public void setCameraPosition(String cameraPosition) {
        this.cameraPosition = cameraPosition;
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

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * projectId and projectName are set separately; changing the id does not update the name.
     */
    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    /**
     * status is one of several independent status strings, alongside runStatus, usbRunStatus,
     * activateStatus, registerStatus and updateStatus. Setting one never changes another.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getHeartTime() {
        return heartTime;
    }

    public void setHeartTime(String heartTime) {
        this.heartTime = heartTime;
    }

    public String getUsbRunStatus() {
        return usbRunStatus;
    }

    public void setUsbRunStatus(String usbRunStatus) {
        this.usbRunStatus = usbRunStatus;
    }

    public String getBuyDate() {
        return buyDate;
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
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

    public String getParentGlobalId() {
        return parentGlobalId;
    }

    public void setParentGlobalId(String parentGlobalId) {
        this.parentGlobalId = parentGlobalId;
    }

    public String getIpAddr() {
        return ipAddr;
    }

    public void setIpAddr(String ipAddr) {
        this.ipAddr = ipAddr;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getAlarmValue() {
        return alarmValue;
    }

    public void setAlarmValue(String alarmValue) {
        this.alarmValue = alarmValue;
    }

    public String getExotic() {
        return exotic;
    }

    public void setExotic(String exotic) {
        this.exotic = exotic;
    }

    public String getLocalCode() {
        return localCode;
    }

    public void setLocalCode(String localCode) {
        this.localCode = localCode;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getRunStatus() {
        return runStatus;
    }

    public void setRunStatus(String runStatus) {
        this.runStatus = runStatus;
    }

    public String getVerifCode() {
        return verifCode;
    }

    public void setVerifCode(String verifCode) {
        this.verifCode = verifCode;
    }

    /**
     * Returns the same list object that was set, so adding to it changes this device's children
     * directly. A null result means no list was assigned, not an empty one.
     */
    public List<DeviceVo> getChildDevices() {
        return childDevices;
    }

    /**
     * The reference is kept, so later changes the caller makes to the list are seen through this
     * object.
     */
    public void setChildDevices(List<DeviceVo> childDevices) {
        this.childDevices = childDevices;
    }

    public String getFaceStatus() {
        return faceStatus;
    }

    public void setFaceStatus(String faceStatus) {
        this.faceStatus = faceStatus;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public String getGuardNum() {
        return guardNum;
    }

    public void setGuardNum(String guardNum) {
        this.guardNum = guardNum;
    }

    /**
     * Returns the live map, so entries put into it become part of this object. Callers must handle
     * both a missing key and a map that was never set.
     */
    public Map<String, String> getAttrMap() {
        return attrMap;
    }

    /**
     * Stores the given map reference without copying; passing null removes all extra attributes at
     * once.
     */
    public void setAttrMap(Map<String, String> attrMap) {
        this.attrMap = attrMap;
    }

    public String getCameraType() {
        return cameraType;
    }

    public void setCameraType(String cameraType) {
        this.cameraType = cameraType;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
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

    public String getInstallPosition() {
        return installPosition;
    }

    public void setInstallPosition(String installPosition) {
        this.installPosition = installPosition;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getCameraSn() {
        return cameraSn;
    }

    public void setCameraSn(String cameraSn) {
        this.cameraSn = cameraSn;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateStatus() {
        return updateStatus;
    }

    public void setUpdateStatus(String updateStatus) {
        this.updateStatus = updateStatus;
    }

    public String getProducerTel() {
        return producerTel;
    }

    public void setProducerTel(String producerTel) {
        this.producerTel = producerTel;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Returned exactly as stored, like every other field; no masking or encoding happens here.
     */
    public String getActivePassword() {
        return activePassword;
    }

    public void setActivePassword(String activePassword) {
        this.activePassword = activePassword;
    }

    public String getRepeater() {
        return repeater;
    }

    /**
     * Last pair in the class. Every field declared above has a matching getter and setter, so a
     * new field needs both added for code that uses these accessors to see it.
     */
    public void setRepeater(String repeater) {
        this.repeater = repeater;
    }

}
