/*
 * Plain holder filled through its setters. opType and opValue are kept as text and never parsed
 * here, so callers compare or convert them themselves. Any of the three fields may be null when
 * the push leaves it out.
 */
package com.selrorel.singleusb.cmdbean;

/**
 * Content of the DEVICE_CONTROL_RESULT push: the device and the operation done on it.
 */
public class DeviceControlResultBean {
    private String deviceGlobalId;
    private String opType;
    private String opValue;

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

    public String getOpValue() {
        return opValue;
    }

    public void setOpValue(String opValue) {
        this.opValue = opValue;
    }
}
