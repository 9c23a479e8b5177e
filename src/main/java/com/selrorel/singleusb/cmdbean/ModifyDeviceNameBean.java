/*
 * Holder of two Strings, the device's global id and its name. They are set and read only through
 * plain accessors, with no check for null or empty values.
 */
package com.selrorel.singleusb.cmdbean;

/**
 * Content of the MODIFY_DEVICE_NAME push.
 */
public class ModifyDeviceNameBean {
    private String deviceGlobalId;
    private String name;

    public String getDeviceGlobalId() {
        return deviceGlobalId;
    }

    public void setDeviceGlobalId(String deviceGlobalId) {
        this.deviceGlobalId = deviceGlobalId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
