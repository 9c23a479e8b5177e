/*
 * Carries one device's polling and playback state as plain mutable fields. These are a polling
 * status code, the DeviceInfo, a play status and a video index. The class holds the constants for
 * the polling stages but stores whatever int it is given, with no checks and no transitions of its
 * own.
 */
package com.selrorel.camera.fragment.bean;

import com.velderel.commen.DeviceInfo;

public class PollingVideoStatus {
    //轮询开始
    public static final int PREPAER =20;
    public static final int START =21;
    //轮询结束
    public static final int SUCCESS =30;
    public static final int FAILED =31;

    /**
     * Starts at 0, which matches none of PREPAER, START, SUCCESS or FAILED, so a fresh object
     * reads as not yet polled by those codes.
     */
    private int mPollingStatus =0;
    private DeviceInfo mDeviceInfo;
    private int playStatus =0;//0，未播放，1轮询等待播放，2.正在播放

    public int getVideoIndex() {
        return videoIndex;
    }

    public void setVideoIndex(int videoIndex) {
        this.videoIndex = videoIndex;
    }

    private int videoIndex =0;//视频播放时序

    public int getPollingStatus() {
        return mPollingStatus;
    }

    public void setPollingStatus(int pollingStatus) {
        this.mPollingStatus = pollingStatus;
    }


    public DeviceInfo getDeviceInfo() {
        return mDeviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.mDeviceInfo = deviceInfo;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }
}
