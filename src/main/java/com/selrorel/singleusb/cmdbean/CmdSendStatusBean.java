/*
 * Records one outgoing command with its source, business id, target device id and device type,
 * plus a flag that says whether its status should be reported. The two constructors fill the same
 * five fields and differ only in taking the command as text or as bytes. findCmdBuf is set only
 * through its setter.
 */
package com.selrorel.singleusb.cmdbean;

public class CmdSendStatusBean {
    private String from;
    private String busiId;
    private String deviceGlobalId;
    private String deviceType;
    /**
     * Starts true for every instance; only setShouldReport changes it.
     */
    private boolean shouldReport = true;
    private String sendCmd;
    private byte[] findCmdBuf;
    
    public CmdSendStatusBean(String from, String busiId, String globalId, String deviceType,
                             String sendCmd) {
        this.from = from;
        this.busiId = busiId;
        this.deviceGlobalId = globalId;
        this.deviceType = deviceType;
        this.sendCmd = sendCmd;
    }
    public CmdSendStatusBean(String from, String busiId, String globalId, String deviceType,
                             byte[] sendCmd) {
        this.from = from;
        this.busiId = busiId;
        this.deviceGlobalId = globalId;
        this.deviceType = deviceType;
        // Decodes the bytes with the platform default charset, so byte sequences that are invalid
        // in that charset are replaced and the exact bytes cannot be recovered from sendCmd. A
        // null array throws NullPointerException here.
        this.sendCmd = new String(sendCmd);
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getBusiId() {
        return busiId;
    }

    public void setBusiId(String busiId) {
        this.busiId = busiId;
    }

    public String getDeviceGlobalId() {
        return deviceGlobalId;
    }

    public void setDeviceGlobalId(String deviceGlobalId) {
        this.deviceGlobalId = deviceGlobalId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getSendCmd() {
        return sendCmd;
    }

    public void setSendCmd(String sendCmd) {
        this.sendCmd = sendCmd;
    }

    public byte[] getFindCmdBuf() {
        return findCmdBuf;
    }

    public void setFindCmdBuf(byte[] findCmdBuf) {
        // Keeps the caller's array reference itself, so later writes to that array show through
        // getFindCmdBuf.
        this.findCmdBuf = findCmdBuf;
    }

    public boolean isShouldReport() {
        return shouldReport;
    }

    public void setShouldReport(boolean shouldReport) {
        this.shouldReport = shouldReport;
    }
}
