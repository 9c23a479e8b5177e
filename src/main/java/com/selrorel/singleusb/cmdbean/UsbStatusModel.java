package com.selrorel.singleusb.cmdbean;

/**
 * One change of the USB dongle state waiting to be reported: status "0" attached, "1"
 * detached, and its time.
 */
public class UsbStatusModel {
    private String status;
    private String time;

    public UsbStatusModel(String status, String time) {
        this.status = status;
        this.time = time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
