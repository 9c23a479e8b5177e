package com.lorrevik.model;

/**
 * One diagnosis of the medical file list: doctor, time and description, each as shown.
 */
public class MedicalBean {
    private String doctor;
    private String time;
    private String desc;

    public String getDoctor() {
        return doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
