/* Stand-in for the EZVIZ Open SDK (com.videogo): one channel of a device. */
package com.videogo.openapi.bean;

import com.videogo.openapi.EZConstants;

public class EZCameraInfo {
    private int cameraNo;
    private EZConstants.EZVideoLevel videoLevel = EZConstants.EZVideoLevel.VIDEO_LEVEL_HD;

    public int getCameraNo() {
        return cameraNo;
    }

    public void setCameraNo(int cameraNo) {
        this.cameraNo = cameraNo;
    }

    public EZConstants.EZVideoLevel getVideoLevel() {
        return videoLevel;
    }

    public void setVideoLevel(int level) {
        for (EZConstants.EZVideoLevel l : EZConstants.EZVideoLevel.values()) {
            if (l.getVideoLevel() == level) {
                videoLevel = l;
            }
        }
    }
}
