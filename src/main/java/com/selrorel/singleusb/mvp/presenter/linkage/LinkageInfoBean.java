package com.selrorel.singleusb.mvp.presenter.linkage;

/**
 * What the linkage query has learnt of one device so far: its id, its version and how many
 * linkage tables it holds.
 */
public class LinkageInfoBean {
    private String deviceId;
    private String version;
    private int tableCount;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getTableCount() {
        return tableCount;
    }

    public void setTableCount(int tableCount) {
        this.tableCount = tableCount;
    }
}
