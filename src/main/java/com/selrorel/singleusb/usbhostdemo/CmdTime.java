/*
 * Holds one command string with its long time value, associated ids, name, source and a report
 * flag; the constructor copies each argument into its public field, with data stored as cmd.
 */
package com.selrorel.singleusb.usbhostdemo;

class CmdTime {
    public String cmd;
    public long time;
    public String busiId;
    public String name;
    public String from;
    public String deviceGlobalId;
    public boolean shouldReport;

    public CmdTime(String data, long time, String busiId, String name, String from, String deviceGlobalId, boolean shouldReport) {
        this.cmd = data;
        this.time = time;
        this.busiId = busiId;
        this.name = name;
        this.from = from;
        this.deviceGlobalId = deviceGlobalId;
        this.shouldReport = shouldReport;
    }
}
