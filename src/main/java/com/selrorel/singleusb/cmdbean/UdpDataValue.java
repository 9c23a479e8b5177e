package com.selrorel.singleusb.cmdbean;

/**
 * Envelope of a LAN (UDP) message: its type tag (see UdpCommandBean), its data and the
 * USB dongle state of the sending box ("0" open).
 */
public class UdpDataValue<T> {
    private String type;
    private T data;
    private String usbStatus;

    public UdpDataValue() {
    }

    public UdpDataValue(String type, T data, String usbStatus) {
        this.type = type;
        this.data = data;
        this.usbStatus = usbStatus;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getUsbStatus() {
        return usbStatus;
    }

    public void setUsbStatus(String usbStatus) {
        this.usbStatus = usbStatus;
    }
}
