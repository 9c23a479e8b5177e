/*
 * Blood-oxygen record linked to a detection record by detecid, holding spo2, pr and an attached
 * Detec object, with plain getters and setters.
 */
package com.sylavex.mybean;

public class Bloodo2 {

    private static final long serialVersionUID = 2335408801330464374L;
    private Detec detec;
    private String id;
    private String detecid;
    private Double spo2;
    private Integer pr;

    public Detec getDetec() {
        return detec;
    }
    public void setDetec(Detec detec) {
        this.detec = detec;
    }
    public Bloodo2() {
        super();
    }

    /**
     * Sets the record link and both readings; id and detec remain null until set.
     */
    public Bloodo2(String detecid, Double spo2, Integer pr) {
        super();
        this.detecid = detecid;
        this.spo2 = spo2;
        this.pr = pr;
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

    public Double getSpo2() {
        return spo2;
    }

    public void setSpo2(Double spo2) {
        this.spo2 = spo2;
    }

    public Integer getPr() {
        return pr;
    }

    public void setPr(Integer pr) {
        this.pr = pr;
    }


}
