/*
 * Holds one repeater operation as seven independent strings: a command and its target device id,
 * an operation type and time, the repeater's own device id and command, and a customer global id.
 * opTime is kept as text, so its format is whatever the caller supplies. Only the default
 * constructor exists, so every field is null until its setter runs.
 */
package com.selrorel.singleusb.cmdbean;

public class RepeaterManagerBean {

   
    private String cmd;
    private String deviceGlobalId;
    private String opType;
    private String opTime;
    private String repeaterDeviceGlobalId;
    private String repeaterCmd;
    private String custGlobalId;

    public String getRepeaterDeviceGlobalId() {
        return repeaterDeviceGlobalId;
    }

    public void setRepeaterDeviceGlobalId(String repeaterDeviceGlobalId) {
        this.repeaterDeviceGlobalId = repeaterDeviceGlobalId;
    }

    public String getRepeaterCmd() {
        return repeaterCmd;
    }

    public void setRepeaterCmd(String repeaterCmd) {
        this.repeaterCmd = repeaterCmd;
    }

    public String getDeviceGlobalId() {
        return deviceGlobalId;
    }

    public void setDeviceGlobalId(String deviceGlobalId) {
        this.deviceGlobalId = deviceGlobalId;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getOpType() {
        return opType;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public String getOpTime() {
        return opTime;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }

    public String getCustGlobalId() {
        return custGlobalId;
    }

    public void setCustGlobalId(String custGlobalId) {
        this.custGlobalId = custGlobalId;
    }
}
