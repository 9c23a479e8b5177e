/*
 * Holds whether a reboot is allowed and a reboot count; RebootUtil sets the flag when its time
 * check passes.
 */
package com.midelia.zhidiantv.bean;

public class RebootInfo {
    private boolean canReboot;
    private int rebootCount;

    public boolean isCanReboot() {
        return canReboot;
    }

    public void setCanReboot(boolean canReboot) {
        this.canReboot = canReboot;
    }

    public int getRebootCount() {
        return rebootCount;
    }

    public void setRebootCount(int rebootCount) {
        this.rebootCount = rebootCount;
    }
}
