/*
 * Carries the data of one video call record: its id, a URL, the sender's global, family and box
 * global ids, the answering user's id and an agree value. Every field is public and also has a
 * getter and setter, so code may read or write either way with the same effect.
 */
package com.selrorel.camera.fragment.bean;

public class VideoInfoVo {
    public String videoRecordId;
    public String url;
    public String sendGlobalId;
    public String sendFamilyId;
    public String sendBoxGlobalId;
    public String uid;//接听方 userId

    /**
     * Kept as a raw string; this class neither checks nor interprets its value.
     */
    public String agree;


    public String getAgree() {
        return agree;
    }

    public void setAgree(String agree) {
        this.agree = agree;
    }

    public String getVideoRecordId() {
        return videoRecordId;
    }

    public void setVideoRecordId(String videoRecordId) {
        this.videoRecordId = videoRecordId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSendGlobalId() {
        return sendGlobalId;
    }

    public void setSendGlobalId(String sendGlobalId) {
        this.sendGlobalId = sendGlobalId;
    }

    public String getSendFamilyId() {
        return sendFamilyId;
    }

    public void setSendFamilyId(String sendFamilyId) {
        this.sendFamilyId = sendFamilyId;
    }

    public String getSendBoxGlobalId() {
        return sendBoxGlobalId;
    }

    public void setSendBoxGlobalId(String sendBoxGlobalId) {
        this.sendBoxGlobalId = sendBoxGlobalId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
