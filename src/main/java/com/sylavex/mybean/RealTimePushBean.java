/*
 * Holds one pushed value and its time, both as strings stored without parsing.
 */
package com.sylavex.mybean;

/**
 * 实时推送的设备数值。
 */
public class RealTimePushBean {

    protected String value;
    protected String time;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
