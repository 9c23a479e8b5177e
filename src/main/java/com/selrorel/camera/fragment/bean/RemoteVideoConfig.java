/*
 * Describes one remote video call: its type, call type, sender id, record id, play URL and whether
 * it may be shown. It also tracks whether this side started the call. That flag is derived from
 * the call type when one is set, and can also be set directly.
 */
package com.selrorel.camera.fragment.bean;

import android.text.TextUtils;

public class RemoteVideoConfig {
    private static final String MOBILE = "mobile";
    /**
     * String fields start as empty strings, so getters return "" rather than null unless a setter
     * is given null.
     */
    private String mType = "";
    private String mCallType ="";
    private String sendGlobalId = "";
    private String videoRecordId = "";
    private String playUrl = "";
    private boolean isSender = true;
    private boolean canShow = true;

    public boolean isCanShow() {
        return canShow;
    }

    public void setCanShow(boolean canShow) {
        this.canShow = canShow;
    }


    /**
     * True only when the type is exactly "mobile"; calling equals on the constant means a null
     * type gives false instead of throwing.
     */
    public boolean isMobileCall()
    {
        return MOBILE.equals(mType);
    }

    /**
     * 是否为发起方
     */
    public boolean isVideoSender() {
       return isSender;
    }


    public String getCallType() {
        return mCallType;
    }

    /**
     * Setting the call type also resets the sender flag: null or empty means this side is the
     * sender, any text means it is the receiver. A later setSender overrides this, and a later
     * setCallType overrides setSender, so the order of the two calls decides the result.
     */
    public void setCallType(String callType) {
        this.mCallType = callType;
        isSender = TextUtils.isEmpty(callType);
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public String getSendGlobalId() {
        return sendGlobalId;
    }

    public void setSendGlobalId(String sendGlobalId) {
        this.sendGlobalId = sendGlobalId;
    }

    public String getVideoRecordId() {
        return videoRecordId;
    }

    public void setVideoRecordId(String videoRecordId) {
        this.videoRecordId = videoRecordId;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public boolean isSender() {
        return isSender;
    }

    public void setSender(boolean sender) {
        isSender = sender;
    }

    @Override
    public String toString() {
        return "RemoteVideoConfig{" +
                "mType='" + mType + '\'' +
                ", mCallType='" + mCallType + '\'' +
                ", sendGlobalId='" + sendGlobalId + '\'' +
                ", videoRecordId='" + videoRecordId + '\'' +
                ", playUrl='" + playUrl + '\'' +
                ", isSender=" + isSender +
                ", canShow=" + canShow +
                '}';
    }
}
