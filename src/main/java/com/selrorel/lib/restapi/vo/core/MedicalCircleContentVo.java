/*
 * Holds one reading of bed and vital-sign state, namely presence, online flag, heart and
 * respiratory rates and their exception flags, exposed through getters and toString only.
 */
package com.selrorel.lib.restapi.vo.core;

public class MedicalCircleContentVo {

    //是否有人
    private int inbed;
    //是否在线
    private int online;
    //心率值
    private int heartRate;
    //呼吸值
    private int respiratoryRate;
    //心率异常
    private int heartRateException;
    //呼吸异常
    private int respRateException;

    /**
     * Fields are primitive ints with no setters or constructor, so an instance made with new
     * reports 0 everywhere, which cannot be told from a real 0.
     */
    public int getRespRateException() {
        return respRateException;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public int getRespiratoryRate() {
        return respiratoryRate;
    }

    public int getInbed() {
        return inbed;
    }

    public int getOnline() {
        return online;
    }

    public int getHeartRateException() {
        return heartRateException;
    }

    @Override
    public String toString() {
        // Lists fields in its own order, starting with respRateException, e.g.
        // MedicalCircleContentVo{respRateException=0, heartRate=72, ...}.
        return "MedicalCircleContentVo{" +
                "respRateException=" + respRateException +
                ", heartRate=" + heartRate +
                ", respiratoryRate=" + respiratoryRate +
                ", inbed=" + inbed +
                ", online=" + online +
                ", heartRateException=" + heartRateException +
                '}';
    }
}
