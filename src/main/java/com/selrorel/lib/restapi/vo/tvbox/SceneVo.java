/*
 * Holds one scene as a plain data object: identity and ownership, its on/off state and type, a
 * comma-separated command string, its sub-items, and display, lock and timeline settings. Each
 * field is protected and is reached through a matching getter and setter that store and return the
 * value as is, with no checks, conversion or defaults, so every field starts as null. Boxed types
 * such as Integer and Long let a field stay null, which callers can tell apart from 0. The
 * sub-item list and its count are held in separate fields that nothing here keeps in step.
 */
package com.selrorel.lib.restapi.vo.tvbox;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;

/**
 * Adds only state to BaseValue and overrides nothing from it, so any shared behaviour comes from
 * the parent.
 */
public class SceneVo extends BaseValue {
    /**
     * Java serialization uses this as the version identifier; holding it fixed at -1 means adding
     * or removing fields does not change the identifier by itself.
     */
    private static final long serialVersionUID = -1L;

    /**
     * ID
     */
    protected Long id;
    /**
     * 用户全局ID
     */
    protected String createUid;

    /**
     * 1：启用，0：禁用
     */
    protected Integer status;
    /**
     * 场景类型:普通—common、半智能-app、智能-manual
     */
    protected String sceneType;
    /**
     * 下发指令，多条指令逗号隔开(用于发送命令到家居设备)
     */
    protected String cmdList;
    /**
     * 场景子项数量
     */
    protected Integer sceneItemNum;
    /**
     * 场景名称
     */
    protected String name;
    /**
     * 场景子项列表集合
     */
    protected List<SceneItemVo> sceneItems;
    /**
     * 楼栋号
     */
    protected String community;
    /**
     * 房间号
     */
    protected String houseNum;
    /**
     * 业务类型
     */
    protected String busiType;
    /**
     * 创建场景的用户的名称
     */
    protected String creatorName;
    /**
     * 场景类别标签，如 灯光、安防、空调、窗帘、睡眠、电器等
     */
    protected String category;
    /**
     * 场景封面URL
     */
    protected String picUrl;
    /**
     * 是否系统默认:(0不是，1是)
     */
    protected Integer isDefault;
    /**
     * 创建时间
     */
    protected String createTime;
    /**
     * zigbee设备id
     */
    protected String deviceGlobalId;
    /**
     * 时间线开关
     */
    protected Integer timeLineEnable;
    /**
     * 小区
     */
    protected String familyId;
    /**
     * 是否锁定
     */
    protected String isLock;
    /**
     * 锁定人的id
     */
    protected String lockUid;
    /**
     * 场景下待办的动作
     */
    protected BoxTodoActionVo todoActionInfo;
    /**
     * 该场景在时间线的延时时间
     */
    protected Integer delayedSecond;

    /**
     * Returns the same object that was set, not a copy, so changes made through it show up in this
     * scene.
     */
    public BoxTodoActionVo getTodoActionInfo() {
        return todoActionInfo;
    }

    public void setTodoActionInfo(BoxTodoActionVo todoActionInfo) {
        this.todoActionInfo = todoActionInfo;
    }

    /**
     * Null when never set; unboxing it straight into an int would throw a NullPointerException.
     */
    public Integer getDelayedSecond() {
        return delayedSecond;
    }

    public void setDelayedSecond(Integer delayedSecond) {
        this.delayedSecond = delayedSecond;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getLockUid() {
        return lockUid;
    }

    public void setLockUid(String lockUid) {
        this.lockUid = lockUid;
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public Integer getTimeLineEnable() {
        return timeLineEnable;
    }

    public void setTimeLineEnable(Integer timeLineEnable) {
        this.timeLineEnable = timeLineEnable;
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

    /**
     * Unlike status and isDefault, this flag is a String, so callers must compare it as text
     * rather than as a number.
     */
    public String getIsLock() {
        return isLock;
    }

    public void setIsLock(String isLock) {
        this.isLock = isLock;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * Stored as an Integer, so a caller checking for the default flag compares with 1 and must
     * allow for null.
     */
    public Integer getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * The time is kept as an unparsed string, so its format is whatever the setter was given.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returned as stored; nothing here limits it to the three listed types, so any string or null
     * can come back.
     */
    public String getSceneType() {
        return sceneType;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    /**
     * All commands come back as one string; splitting it on commas, for example "a,b" into two
     * commands, is left to the caller.
     */
    public String getCmdList() {
        return cmdList;
    }

    public void setCmdList(String cmdList) {
        this.cmdList = cmdList;
    }

    /**
     * Holds only the value last set; it is not derived from the size of sceneItems.
     */
    public Integer getSceneItemNum() {
        return sceneItemNum;
    }

    public void setSceneItemNum(Integer sceneItemNum) {
        this.sceneItemNum = sceneItemNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes items changes this scene's
     * list; null until setSceneItems is called.
     */
    public List<SceneItemVo> getSceneItems() {
        return sceneItems;
    }

    /**
     * Keeps the caller's list by reference and leaves sceneItemNum alone, so a three-item list
     * beside a count of 0 is possible unless the caller sets both.
     */
    public void setSceneItems(List<SceneItemVo> sceneItems) {
        this.sceneItems = sceneItems;
    }

    public String getBusiType() {
        return busiType;
    }

    public void setBusiType(String busiType) {
        this.busiType = busiType;
    }

    public Long getId() {
        return id;
    }

    /**
     * Being a Long, the id can be null, which marks a scene that has no id yet.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCreateUid() {
        return createUid;
    }

    public void setCreateUid(String createUid) {
        this.createUid = createUid;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    /**
     * May be null when never set; compare with Integer values or check for null before unboxing.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
