/* Stand-in for the EZVIZ Open SDK (com.videogo): one recording on a device's card. */
package com.videogo.openapi.bean;

import java.util.Calendar;

public class EZDeviceRecordFile {
    private Calendar startTime;
    private Calendar stopTime;
    private int cameraType;
    private int type;

    public Calendar getStartTime() {
        return startTime;
    }

    public Calendar getStopTime() {
        return stopTime;
    }

    public int getCameraType() {
        return cameraType;
    }

    public int getType() {
        return type;
    }
}
