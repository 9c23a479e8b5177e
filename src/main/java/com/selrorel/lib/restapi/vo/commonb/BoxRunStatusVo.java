/*
 * Carries the running status of one box, identified by boxGlobalId, as three separate status
 * strings for its wifi socket, its USB side and the box itself. Each getter and setter only reads
 * or replaces its field, and the status values are not interpreted here.
 */
package com.selrorel.lib.restapi.vo.commonb;

import com.selrorel.lib.restapi.vo.core.BaseValue;

public class BoxRunStatusVo extends BaseValue {

    private static final long serialVersionUID = -1L;

    public String getBoxGlobalId() {
        return boxGlobalId;
    }

    public void setBoxGlobalId(String boxGlobalId) {
        this.boxGlobalId = boxGlobalId;
    }

    protected String boxGlobalId;

    public String getWifiSocketStatus() {
        return wifiSocketStatus;
    }

    public void setWifiSocketStatus(String wifiSocketStatus) {
        this.wifiSocketStatus = wifiSocketStatus;
    }

    public String getUsbStatus() {
        return usbStatus;
    }

    public void setUsbStatus(String usbStatus) {
        this.usbStatus = usbStatus;
    }

    public String getBoxStatus() {
        return boxStatus;
    }

    public void setBoxStatus(String boxStatus) {
        this.boxStatus = boxStatus;
    }

    protected String wifiSocketStatus;
    protected String usbStatus;
    protected String boxStatus;

}
