package com.selrorel.singleusb.cmdbean;

/**
 * Content of the APARTMENT_OPEN_LOCK_INFO push: the card to add to a hotel lock and its valid period.
 */
public class ApartmentOpenLockInfoBean {
    private String deviceGlobalId;
    private String card;
    private String stime;
    private String etime;

    public String getDeviceGlobalId() {
        return deviceGlobalId;
    }

    public void setDeviceGlobalId(String deviceGlobalId) {
        this.deviceGlobalId = deviceGlobalId;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }
}
