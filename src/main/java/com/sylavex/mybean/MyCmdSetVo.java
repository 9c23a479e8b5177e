/*
 * Extends CmdSetModel with control fields, routing ids, a device type and an opMode. The learn
 * methods in DeviceInfraredBean fill it: the local path sets senderId and posts the bean, and the
 * remote path sets busiId and custGlobalId and returns it.
 */
package com.sylavex.mybean;

import com.sylavex.model.CmdSetModel;

public class MyCmdSetVo extends CmdSetModel {

    private String opValue;
    private String controlType;
    private String controlValue;
    /**
     * Public field that DeviceInfraredBean writes directly, since it has no setter.
     */
    public String deviceType;
    private String busiId;
    private String custGlobalId;
    private String senderId;
    /**
     * Holds an OpMode2 constant and stays LOCAL unless setOpMode changes it.
     */
    private int opMode = OpMode2.LOCAL;

    public String getOpValue() {
        return opValue;
    }

    public void setOpValue(String opValue) {
        this.opValue = opValue;
    }

    public String getControlType() {
        return controlType;
    }

    public void setControlType(String controlType) {
        this.controlType = controlType;
    }

    public String getControlValue() {
        return controlValue;
    }

    public void setControlValue(String controlValue) {
        this.controlValue = controlValue;
    }

    public String getBusiId() {
        return busiId;
    }

    public void setBusiId(String busiId) {
        this.busiId = busiId;
    }

    public String getCustGlobalId() {
        return custGlobalId;
    }

    public void setCustGlobalId(String custGlobalId) {
        this.custGlobalId = custGlobalId;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public int getOpMode() {
        return opMode;
    }

    public void setOpMode(int opMode) {
        this.opMode = opMode;
    }
}
