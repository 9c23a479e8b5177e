package com.midelia.government.temperaturealarm.vm;

/**
 * Holds one reading as strings: temperature, smoke value and time. TemperaVm parses temperature
 * and smoke with Float.valueOf for chart points, so they must be numeric, while smoke may stay
 * null.
 */
public class TemperaAndYangBean {
    /***
     * 温度
     */
    String temperature;

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getYanggan() {
        return yanggan;
    }

    public void setYanggan(String yanggan) {
        this.yanggan = yanggan;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    //烟感
    String yanggan;
    //时间
    String time;
}
