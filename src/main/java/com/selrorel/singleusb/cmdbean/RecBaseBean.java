/*
 * Holds common fields for a received message: a UDP type string, a long time value and a USB
 * status string.
 */
package com.selrorel.singleusb.cmdbean;


public class RecBaseBean {
    private String udpType;
    private long time;
    private String usbStatus;

    public String getUdpType() {
        return udpType;
    }

    public void setUdpType(String udpType) {
        this.udpType = udpType;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }


    public RecBaseBean() {
        // Stamps the current time in epoch milliseconds; udpType and usbStatus stay null.
        this.time = System.currentTimeMillis();
    }

    /**
     * Stores the time as given, with no unit or range check, and leaves usbStatus null.
     */
    public RecBaseBean(String type, long time) {
        this.udpType = type;
        this.time = time;
    }

    public String getUsbStatus() {
        return usbStatus;
    }

    public void setUsbStatus(String usbStatus) {
        this.usbStatus = usbStatus;
    }
}
