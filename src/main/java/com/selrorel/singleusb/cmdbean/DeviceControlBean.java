/*
 * Holds one command text string, read and written with no checks.
 */
package com.selrorel.singleusb.cmdbean;

public class DeviceControlBean {
    private String cmdText;

    public String getCmdText() {
        return cmdText;
    }

    public void setCmdText(String cmdText) {
        this.cmdText = cmdText;
    }
}
