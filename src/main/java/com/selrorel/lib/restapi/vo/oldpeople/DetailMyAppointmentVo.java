/*
 * Holds eight appointment counters for one response, each a boxed Long with a plain getter and
 * setter. No method computes, checks or relates them, so whichever code fills the object decides
 * whether, for example, allCycleNum agrees with the other cycle counts. A counter that was never
 * set reads back as null, not zero.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

public class DetailMyAppointmentVo extends BaseValue {

    /**
     * Java serialization compares this value when it reads a stored instance. Changing it would
     * make earlier serialized forms unreadable, while keeping it fixed at -1 lets fields be added
     * without a version mismatch.
     */
    private static final long serialVersionUID = -1L;

    // noteAppointmentNum（计划数量）
    protected Long noteAppointmentNum;
    // 2.waitNoteCycleNum（待预约）
    protected Long waitNoteCycleNum;
    // 3.cryptoAppointmentNum(预约量)，
    protected Long cryptoAppointmentNum;
    // 4.allCycleNum（预约总量）
    protected Long allCycleNum;
    // 5.actualAppointmentNum(实际数量)
    protected Long actualAppointmentNum;
    // 6.waitSignInCycleNum（待签到）
    protected Long waitSignInCycleNum;
    // 7.waitSignOutCycleNum（待签退）
    protected Long waitSignOutCycleNum;
    // 8.allAppointmentNum（需求总量）
    protected Long allAppointmentNum;


    /**
     * Getters return the stored Long as it is, so a caller doing arithmetic must check for null
     * before unboxing, or a NullPointerException follows.
     */
    public Long getNoteAppointmentNum() {
        return noteAppointmentNum;
    }

    public void setNoteAppointmentNum(Long noteAppointmentNum) {
        this.noteAppointmentNum = noteAppointmentNum;
    }

    public Long getAllCycleNum() {
        return allCycleNum;
    }

    public void setAllCycleNum(Long allCycleNum) {
        this.allCycleNum = allCycleNum;
    }

    public Long getWaitSignOutCycleNum() {
        return waitSignOutCycleNum;
    }

    public void setWaitSignOutCycleNum(Long waitSignOutCycleNum) {
        this.waitSignOutCycleNum = waitSignOutCycleNum;
    }

    public Long getActualAppointmentNum() {
        return actualAppointmentNum;
    }

    public void setActualAppointmentNum(Long actualAppointmentNum) {
        this.actualAppointmentNum = actualAppointmentNum;
    }

    public Long getCryptoAppointmentNum() {
        return cryptoAppointmentNum;
    }

    public void setCryptoAppointmentNum(Long cryptoAppointmentNum) {
        this.cryptoAppointmentNum = cryptoAppointmentNum;
    }

    public Long getAllAppointmentNum() {
        return allAppointmentNum;
    }

    public void setAllAppointmentNum(Long allAppointmentNum) {
        this.allAppointmentNum = allAppointmentNum;
    }

    public Long getWaitSignInCycleNum() {
        return waitSignInCycleNum;
    }

    public void setWaitSignInCycleNum(Long waitSignInCycleNum) {
        this.waitSignInCycleNum = waitSignInCycleNum;
    }

    public Long getWaitNoteCycleNum() {
        return waitNoteCycleNum;
    }

    public void setWaitNoteCycleNum(Long waitNoteCycleNum) {
        this.waitNoteCycleNum = waitNoteCycleNum;
    }
}
