/* Stand-in for the EZVIZ Open SDK (com.videogo): the answer of a device probe. */
package com.videogo.openapi.bean;

public class EZProbeDeviceInfoResult {
    private final String deviceSerial;

    public EZProbeDeviceInfoResult(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }
}
