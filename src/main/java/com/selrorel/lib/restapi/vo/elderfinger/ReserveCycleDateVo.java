/*
 * Holds one date entry of a recurring reservation setup, with a list of ReserveCycleTimeVo
 * entries. Each of those carries its own list of ReserveCycleTimeLimitVo, which makes a date to
 * times to limits tree. The tree exists only through list references that callers set. Nothing
 * here builds, sorts or validates it.
 */
package com.selrorel.lib.restapi.vo.elderfinger;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;

/**
 * 周期性 - 日期配置表
 */
public class ReserveCycleDateVo extends BaseValue {
    private static final long serialVersionUID = -1L;

    /**
     * Both dateValue and dateType are plain strings. No parsing takes place, so invalid dates are
     * stored and returned without error.
     */
    protected String dateValue;
    protected String dateType;
    protected Long cycleId;
    /**
     * Stored independently, and never summed from the reserveUserNum values of the nested time
     * entries, so the totals may disagree.
     */
    protected Integer reserveUserNum;
    protected Long id;

    /**
     * Text like dateValue. Nothing here derives it from dateValue or dateType.
     */
    protected String calculationDate;

    protected Integer reserveStatus;

    public String getDateValue() {
        return dateValue;
    }

    public void setDateValue(String dateValue) {
        this.dateValue = dateValue;
    }

    public String getDateType() {
        return dateType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    /**
     * Returns a field declared further down. This is legal Java, and the getter returns the list
     * reference itself, not a copy.
     */
    public List<ReserveCycleTimeVo> getReserveCycleTimeVos() {
        return reserveCycleTimeVos;
    }

    public void setReserveCycleTimeVos(List<ReserveCycleTimeVo> reserveCycleTimeVos) {
        this.reserveCycleTimeVos = reserveCycleTimeVos;
    }

    public Long getCycleId() {
        return cycleId;
    }

    public void setCycleId(Long cycleId) {
        this.cycleId = cycleId;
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

    protected List<ReserveCycleTimeVo> reserveCycleTimeVos;

    public String getCalculationDate() {
        return calculationDate;
    }

    public void setCalculationDate(String calculationDate) {
        this.calculationDate = calculationDate;
    }

    public Integer getReserveStatus() {
        return reserveStatus;
    }

    public void setReserveStatus(Integer reserveStatus) {
        this.reserveStatus = reserveStatus;
    }
}
