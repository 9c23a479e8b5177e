/*
 * Serializable blood-pressure record tied to a detection record by detecid, holding diastolic and
 * systolic readings, pulse and an attached Detec object.
 */
package com.sylavex.mybean;

import java.io.Serializable;

/**
 * 血压
 */
public class BloodPressure implements Serializable {

    /**
     * Kept fixed so that serialized instances stay readable while the class changes compatibly.
     */
    private static final long serialVersionUID = 7054694839391127607L;

    private String id;			//血压主键id

    private Detec detec;

    public Detec getDetec() {
        return detec;
    }

    public void setDetec(Detec detec) {
        this.detec = detec;
    }

    private String detecid;		//检测记录id
    private Integer distolic;		//舒张压
    private Integer systolic;		//收缩压
    private Integer pulse;		//脉率

    public BloodPressure() {
        super();
    }

    /**
     * Sets only the detection record id; the readings, id and detec stay null.
     */
    public BloodPressure(String detecid) {
        super();
        this.detecid = detecid;
    }

    /**
     * Sets the record id and all three readings; id and detec remain null until their setters run.
     */
    public BloodPressure(String detecid, Integer distolic, Integer systolic,
                         Integer pulse) {
        super();
        this.detecid = detecid;
        this.distolic = distolic;
        this.systolic = systolic;
        this.pulse = pulse;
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

    public Integer getDistolic() {
        return distolic;
    }

    public void setDistolic(Integer distolic) {
        this.distolic = distolic;
    }

    public Integer getSystolic() {
        return systolic;
    }

    public void setSystolic(Integer systolic) {
        this.systolic = systolic;
    }

    public Integer getPulse() {
        return pulse;
    }

    public void setPulse(Integer pulse) {
        this.pulse = pulse;
    }
}
