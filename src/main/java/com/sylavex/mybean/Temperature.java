/*
 * Holds one temperature reading tied to a detecting device, as a serializable bean. The
 * two-argument constructor fills only detecid and temperature, leaving id and detec null until
 * set. The detecid string and the detec object are set independently, so nothing keeps them in
 * agreement.
 */
package com.sylavex.mybean;

import java.io.Serializable;

/**
 * 储存温度数据的实体bean
 */
public class Temperature implements Serializable {
    private static final long serialVersionUID = 511729835107921083L;
    private String id;
    private String detecid;// 设备uuid
    /**
     * Boxed Double, so a missing reading is null rather than 0.0, and auto-unboxing it then
     * throws.
     */
    private Double temperature;// 温度
    private Detec detec;

    public Detec getDetec() {
        return detec;
    }

    public void setDetec(Detec detec) {
        this.detec = detec;
    }

    public Temperature() {
    }

    public Temperature(String detecid, Double temperature) {
        this.detecid = detecid;
        this.temperature = temperature;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDetecid() {
        return detecid;
    }

    public void setDetecid(String detecid) {
        this.detecid = detecid;
    }

    public Double getTemperature() {
        return temperature;
    }

    public void setTemperature(Double temperature) {
        this.temperature = temperature;
    }
}
