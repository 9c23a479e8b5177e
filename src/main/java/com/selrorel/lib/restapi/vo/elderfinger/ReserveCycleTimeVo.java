/*
 * Holds one time slot: a Long dateId, a slot id, a count, a time string and a status, plus a list
 * of ReserveCycleTimeLimitVo entries. Accessors store and return values unchanged, and the list is
 * shared by reference with whoever set it.
 */
package com.selrorel.lib.restapi.vo.elderfinger;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;

/**
 * Description:周期性预约 - 时间配置表
 */

public class ReserveCycleTimeVo extends BaseValue {
    private static final long serialVersionUID = -1L;

    /**
     * A plain Long. Nothing here checks it against any ReserveCycleDateVo id or the list that
     * contains this slot.
     */
    protected Long dateId;
    protected Integer reserveUserNum;
    protected Long id;

    protected String timeValue;

    /**
     * A nullable Integer. Unboxing it before it has been set throws NullPointerException.
     */
    protected Integer reserveStatus;

    public Long getDateId() {
        return dateId;
    }

    public void setDateId(Long dateId) {
        this.dateId = dateId;
    }

    public Integer getReserveUserNum() {
        return reserveUserNum;
    }

    public void setReserveUserNum(Integer reserveUserNum) {
        this.reserveUserNum = reserveUserNum;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<ReserveCycleTimeLimitVo> getReserveCycleTimeLimitVos() {
        return reserveCycleTimeLimitVos;
    }

    public void setReserveCycleTimeLimitVos(List<ReserveCycleTimeLimitVo> reserveCycleTimeLimitVos) {
        this.reserveCycleTimeLimitVos = reserveCycleTimeLimitVos;
    }

    /**
     * Declared after its accessors, which makes no difference in Java. Null until set.
     */
    protected List<ReserveCycleTimeLimitVo> reserveCycleTimeLimitVos;

    public String getTimeValue() {
        return timeValue;
    }

    public void setTimeValue(String timeValue) {
        this.timeValue = timeValue;
    }


    public Integer getReserveStatus() {
        return reserveStatus;
    }

    public void setReserveStatus(Integer reserveStatus) {
        this.reserveStatus = reserveStatus;
    }
}
