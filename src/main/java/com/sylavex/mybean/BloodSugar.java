/*
 * Serializable blood-sugar record linked to a detection record by detecid, with the sugar value, a
 * detectype code and an attached Detec object.
 */
package com.sylavex.mybean;

import java.io.Serializable;

/**
 * 血糖
 */
public class BloodSugar implements Serializable {

    /**
     * Fixed stream identifier for serialization; changing it makes earlier serialized forms
     * unreadable.
     */
    private static final long serialVersionUID = 2335408801330464374L;

    private String id; //血糖主键id
    private Integer detectype;
    private Detec detec;


    public Integer getDetectype() {
        return detectype;
    }

    public void setDetectype(Integer detectype) {
        this.detectype = detectype;
    }

    public Detec getDetec() {
        return detec;
    }

    public void setDetec(Detec detec) {
        this.detec = detec;
    }

    private String detecid;   //检测记录id
    private Double bloodsugar; //血糖值

    public BloodSugar() {
        super();
    }

    /**
     * Fills only the record link and the sugar value; id, detectype and detec stay null.
     */
    public BloodSugar(String detecid, Double bloodsugar) {
        super();
        this.detecid = detecid;
        this.bloodsugar = bloodsugar;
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

    public Double getBloodsugar() {
        return bloodsugar;
    }

    public void setBloodsugar(Double bloodsugar) {
        this.bloodsugar = bloodsugar;
    }
}
