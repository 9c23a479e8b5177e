/*
 * Holds one control record: when it happened, the mode code listed on opMode, and the controlling
 * user's global id, printable via toString().
 */
package com.selrorel.singleusb.usbhostdemo;

class OpInfo {
    //操控时间
    Long opTime;
    //操控模式：0.默认 1.物理 2.IOT 3.wifi 4.场景 5.报警
    int opMode;
    //操控者ID
    String custGlobalId;

    /**
     * Mode comes before time here, unlike the field order.
     */
    OpInfo(int opMode, long opTime, String custGlobalId) {
        this.opTime = opTime;
        this.opMode = opMode;
        this.custGlobalId = custGlobalId;
    }

    @Override
    public String toString() {
        return "OpInfo{" +
                "opTime=" + opTime +
                ", opMode=" + opMode +
                ", custGlobalId='" + custGlobalId + '\'' +
                '}';
    }
}
