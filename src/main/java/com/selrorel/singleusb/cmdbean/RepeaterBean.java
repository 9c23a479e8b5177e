/*
 * Holds four text values through plain accessors: the frame code in cmd, the customer and device
 * global ids, and opType. Nothing is parsed or checked, so any of them may be null.
 */
package com.selrorel.singleusb.cmdbean;

/**
 * Content of the DEVICE_REPEATER push: the device frame code that becomes (opType "1") or stops
 * being a repeater.
 */
public class RepeaterBean {
    private String cmd;
    private String custGlobalId;
    private String deviceGlobalId;
    /**
     * Kept as a String, so a test for "1" must use equals and not ==.
     */
    private String opType;

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getCustGlobalId() {
        return custGlobalId;
    }

    public void setCustGlobalId(String custGlobalId) {
        this.custGlobalId = custGlobalId;
    }

    public String getDeviceGlobalId() {
        return deviceGlobalId;
    }

    public void setDeviceGlobalId(String deviceGlobalId) {
        this.deviceGlobalId = deviceGlobalId;
    }

    public String getOpType() {
        return opType;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }
}
