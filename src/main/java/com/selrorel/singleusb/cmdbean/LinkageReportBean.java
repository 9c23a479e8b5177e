/*
 * Pairs two command strings, kept in mLinkageCmd and mBeLinkageCmd, behind accessors whose names
 * drop the m prefix.
 */
package com.selrorel.singleusb.cmdbean;

public class LinkageReportBean {
    private String mLinkageCmd;
    private String mBeLinkageCmd;

    public String getLinkageCmd() {
        return mLinkageCmd;
    }

    public void setLinkageCmd(String linkageCmd) {
        mLinkageCmd = linkageCmd;
    }

    public String getBeLinkageCmd() {
        return mBeLinkageCmd;
    }

    public void setBeLinkageCmd(String beLinkageCmd) {
        mBeLinkageCmd = beLinkageCmd;
    }
}
