/* Stand-in for the EZVIZ Open SDK (com.videogo): a device as the cloud describes it. */
package com.videogo.openapi.bean;

import java.util.ArrayList;
import java.util.List;

public class EZDeviceInfo {
    private final String deviceSerial;
    private final int cameraNum;
    private final List<EZCameraInfo> cameraInfoList = new ArrayList<>();

    public EZDeviceInfo(String deviceSerial, int cameraNum) {
        this.deviceSerial = deviceSerial;
        this.cameraNum = cameraNum;
        EZCameraInfo info = new EZCameraInfo();
        info.setCameraNo(cameraNum);
        cameraInfoList.add(info);
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public int getCameraNum() {
        return cameraNum;
    }

    public List<EZCameraInfo> getCameraInfoList() {
        return cameraInfoList;
    }

    /**
     * Fixed false here; the EZVIZ SDK reports whether the device supports pan/tilt.
     */
    public boolean isSupportPTZ() {
        return false;
    }
}
