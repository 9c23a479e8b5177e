/*
 * Plain data holder for a device registration. It has six private string fields, each exposed
 * through a getter and setter with no checks, so any value, null included, is stored as given. The
 * accessors for mTest keep the field name as written, which gives getmTest and setmTest.
 */
package com.selrorel.singleusb.mvp.bean;

public class RegisterDeviceBean {
    private String deviceId;
    private String globalId;
    private String deviceType;
    private String fromType;
    private String sendUserId;
    private String mTest;

    public String getGlobalId() {
        return globalId;
    }

    public void setGlobalId(String globalId) {
        this.globalId = globalId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getmTest() {
        return mTest;
    }

    public void setmTest(String mTest) {
        this.mTest = mTest;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
