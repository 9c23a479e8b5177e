/*
 * Describes one device step in a scene as a serializable bean with a getter and setter per field.
 * It stores both a single timelineAction string and a timelineActions list. Nothing here keeps the
 * two in step, so code that sets one must set the other itself.
 */
package com.sylavex.model;

import java.util.List;

/**
 * <p>
 * 场景配置
 * </p>
 */
public class SceneItemModel extends BaseModel {

    /**
     * All fields are boxed or references, so each stays null until set; unbox the numbers only
     * after a null check.
     */
    protected Long id;
    protected Long sceneId;
    protected String deviceGlobalId;
    protected Integer status;
    /**
     * Only stored here; nothing in this class sorts by it.
     */
    protected Integer seq;
    protected String deviceName;
    protected String timelineAction;
    protected String picUrl;
    protected String deviceType;

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getTimelineAction() {
        return timelineAction;
    }

    public void setTimelineAction(String timelineAction) {
        this.timelineAction = timelineAction;
    }

    public Long getSceneId() {
        return sceneId;
    }

    public void setSceneId(Long sceneId) {
        this.sceneId = sceneId;
    }

    /**
     * Returns the stored list itself, or null if never set; changes through it affect this item.
     */
    public List<TimelineActionModel> getTimelineActions() {
        return timelineActions;
    }

    public void setTimelineActions(List<TimelineActionModel> timelineActions) {
        this.timelineActions = timelineActions;
    }

    /**
     * Declared below its accessors, but it is an ordinary field like the others at the top.
     */
    protected List<TimelineActionModel> timelineActions;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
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

    public Integer getStatus() {
        return status;
    }

    /**
     * Stores the value unchecked; nothing here defines the allowed codes.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }


}
