/*
 * Plain holder for a message text and a long action time, with a getter and a setter for each.
 */
package com.zennevo.talkpopwindow.bean;

public class CarInfoBean {
    private long actionTime;
    private String msg;

    public long getActionTime() {
        return actionTime;
    }

    public void setActionTime(long actionTime) {
        this.actionTime = actionTime;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
