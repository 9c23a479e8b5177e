package com.selrorel.singleusb.cmdbean;

import java.util.List;

/**
 * Content of the DEVICE_LINKAGE push. status 4 clears the linkage with the frames of cmdList;
 * linkageType 1 and 2 link a panel key to devices or scenes, 3 sets each key of a panel.
 */
public class LinkageBean {
    private Long id;
    private String deviceGlobalId;
    private int status;
    private int linkageType;
    private String linkageOper;
    private List<LinkageItemBean> linkageItem;
    private List<String> cmdList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDeviceGlobalId() {
        return deviceGlobalId;
    }

    public void setDeviceGlobalId(String deviceGlobalId) {
        this.deviceGlobalId = deviceGlobalId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLinkageType() {
        return linkageType;
    }

    public void setLinkageType(int linkageType) {
        this.linkageType = linkageType;
    }

    public String getLinkageOper() {
        return linkageOper;
    }

    public void setLinkageOper(String linkageOper) {
        this.linkageOper = linkageOper;
    }

    public List<LinkageItemBean> getLinkageItem() {
        return linkageItem;
    }

    public void setLinkageItem(List<LinkageItemBean> linkageItem) {
        this.linkageItem = linkageItem;
    }

    public List<String> getCmdList() {
        return cmdList;
    }

    public void setCmdList(List<String> cmdList) {
        this.cmdList = cmdList;
    }
}
