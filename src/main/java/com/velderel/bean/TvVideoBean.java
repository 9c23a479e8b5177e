/*
 * Holds six string values for one video record, each read and written only through plain getters
 * and setters with no checks or conversion.
 */
package com.velderel.bean;

public class TvVideoBean {
    /**
     * Every field starts as null until its setter runs; nothing here fills in defaults.
     */
    private String status;
    private String videoRecordId;
    private String name;
    private String busiType;
    private String address;
    /**
     * Kept as a String like the other fields, so any time format or parsing is left to whoever
     * reads it.
     */
    private String pushTime;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVideoRecordId() {
        return videoRecordId;
    }

    public void setVideoRecordId(String videoRecordId) {
        this.videoRecordId = videoRecordId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBusiType() {
        return busiType;
    }

    public void setBusiType(String busiType) {
        this.busiType = busiType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPushTime() {
        return pushTime;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }
}
