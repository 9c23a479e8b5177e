/*
 * Pairs a device ID with a global device ID. The constructor sets both together and setters can
 * replace them later; with no no-argument constructor, both values are needed up front.
 */
package com.selrorel.singleusb.mvp.bean;

public class VersionUploadBean {

    private String deviceID;
    private String deviceGlobalID;

    public VersionUploadBean(String deviceID, String deviceGlobalID) {
        this.deviceID = deviceID;
        this.deviceGlobalID = deviceGlobalID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getDeviceGlobalID() {
        return deviceGlobalID;
    }

    public void setDeviceGlobalID(String deviceGlobalID) {
        this.deviceGlobalID = deviceGlobalID;
    }
}
