/*
 * Describes one command entry tied to a device (deviceGlobalId) and a brand. It holds an action
 * with its description, the action command, an operation value, a mark and two complete command
 * strings. Fields are plain strings except the boxed Long id, which stays null until set. No
 * accessor builds or checks one field from another, so completeCmd and completeCmd2 must be filled
 * by whoever supplies the data.
 */
package com.selrorel.lib.restapi.vo.commonb;

import com.selrorel.lib.restapi.vo.core.BaseValue;

public class CmdSetVo extends BaseValue {

    private static final long serialVersionUID = -1L;
    protected String actionDesc;
    protected String opValue;
    protected String mark;
    protected String action;
    protected String actionCmd;
    protected String deviceGlobalId;
    /**
     * Boxed Long, so a record with no assigned id keeps null; unboxing it without a check would
     * throw.
     */
    protected Long id;
    protected String brandId;
    protected String completeCmd;
    public String getCompleteCmd2() {
        return completeCmd2;
    }
    public void setCompleteCmd2(String completeCmd2) {
        this.completeCmd2 = completeCmd2;
    }

    /**
     * Independent of completeCmd; neither setter updates the other.
     */
    protected String completeCmd2;

    public Long getId() {
        return id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getOpValue() {
        return opValue;
    }
    public void setOpValue(String opValue) {
        this.opValue = opValue;
    }
    public String getCompleteCmd() {
        return completeCmd;
    }
    public void setCompleteCmd(String completeCmd) {
        this.completeCmd = completeCmd;
    }
    public String getActionDesc() {
        return actionDesc;
    }

    public String getActionCmd() {
        return actionCmd;
    }

    public void setActionCmd(String actionCmd) {
        this.actionCmd = actionCmd;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActionDesc(String actionDesc) {
        this.actionDesc = actionDesc;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getDeviceGlobalId() {
        return deviceGlobalId;
    }

    public void setDeviceGlobalId(String deviceGlobalId) {
        this.deviceGlobalId = deviceGlobalId;
    }

}
