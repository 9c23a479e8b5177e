/*
 * Plain holder of seven Strings, all set and read through accessors, with no parsing. status and
 * busiType stay as text, so callers compare them as strings. liveAddr is passed on exactly as it
 * was given.
 */
package com.selrorel.singleusb.cmdbean;

/**
 * Content of the TV_REMOTE_TV_VIDEO push: a video call's state, its live address and the two parties.
 */
public class TvVideoBean {
    private String status;
    private String videoRecordId;
    private String name;
    private String busiType;
    private String liveAddr;
    /**
     * The two party ids are text and are not checked here.
     */
    private String recipientsId;
    private String senderId;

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

    public String getLiveAddr() {
        return liveAddr;
    }

    public void setLiveAddr(String liveAddr) {
        this.liveAddr = liveAddr;
    }

    public String getRecipientsId() {
        return recipientsId;
    }

    public void setRecipientsId(String recipientsId) {
        this.recipientsId = recipientsId;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }
}
