/*
 * Holds one weight reading tied to a detecting device, as a serializable bean. The two-argument
 * constructor fills only detecid and weight, leaving id and detec null. detecid and the detec
 * object are set separately and are not kept in agreement.
 */
package com.sylavex.mybean;

import java.io.Serializable;

/**
 * 储存体重数据的实体bean
 */
public class Weight implements Serializable {
    private static final long serialVersionUID = 8806603866563693941L;
    private String id;
    private String detecid;// 设备uuid
    /**
     * Boxed Double: null means no value, and auto-unboxing a null throws.
     */
    private Double weight;// 体重
    private Detec detec;

    public Detec getDetec() {
        return detec;
    }

    public void setDetec(Detec detec) {
        this.detec = detec;
    }

    public Weight() {
    }

    public Weight(String detecid, Double weight) {
        this.detecid = detecid;
        this.weight = weight;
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

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }
}
