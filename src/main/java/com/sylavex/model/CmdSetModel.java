/*
 * Plain holder for one device command: its id, an action, an action command and a complete
 * command, plus a device global id and a brand id. Every field is a protected string that its
 * getter and setter only store and return. Nothing here checks the values or keeps the two command
 * strings consistent with each other.
 */
package com.sylavex.model;

/**
 * 设备指令，由指令 VO 转换而来（字段名与 VO 相同）。
 */
public class CmdSetModel extends BaseModel {

    protected String id;
    protected String action;
    protected String actionCmd;
    protected String completeCmd;
    protected String deviceGlobalId;
    protected String brandId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getActionCmd() {
        return actionCmd;
    }

    public void setActionCmd(String actionCmd) {
        this.actionCmd = actionCmd;
    }

    public String getCompleteCmd() {
        return completeCmd;
    }

    public void setCompleteCmd(String completeCmd) {
        this.completeCmd = completeCmd;
    }

    public String getDeviceGlobalId() {
        return deviceGlobalId;
    }

    public void setDeviceGlobalId(String deviceGlobalId) {
        this.deviceGlobalId = deviceGlobalId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }
}
