/*
 * Carries one reservation's details: ids for the record, customer, time slot, date and
 * reservation, plus booking number, contact data, status, and sign start and end times, with
 * nested time-slot and date objects. Times, dates and status are all plain strings, so any parsing
 * or format checking happens wherever these values are produced or read.
 */
package com.selrorel.lib.restapi.vo.elderfinger;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import lombok.Getter;
import lombok.Setter;

/**
 * Lombok generates a public getter and setter for each protected field, and the two nested objects
 * stay null until a setter fills them.
 */
@Getter
@Setter
public class ReserveDetailVo extends BaseValue {
    private static final long serialVersionUID = -1L;

    /**
     * 主键id
     */
    protected Long id;
    /**
     * custGlobalId
     */
    protected String custGlobalId;

    /**
     * 预约时段id
     */
    protected Long reserveTimeId;
    /**
     * 预约日期id
     */
    protected Long reserveDateId;
    /**
     * 预约编号
     */
    protected String reserveNo;
    /**
     * 签到开始时间
     */
    protected String signStartTime;

    /**
     * 签到结束时间
     */
    protected String signEndTime;
    /**
     * projectCode
     */
    protected String projectCode;
    /**
     * projectName
     */
    protected String projectName;
    /**
     * 预留姓名
     */
    protected String userName;
    /**
     * 联系方式
     */
    protected String phone;
    /**
     * 预约状态
     */
    protected String status;
    /**
     * 预约时间
     */
    protected String reserveTime;
    /**
     * 业务标题
     */
    protected String busiTitle;

    /**
     * 预约时段详情
     */
    protected ReserveCycleTimeVo reserveCycleTimeVo;

    /**
     * 预约日期详情
     */
    protected ReserveCycleDateVo reserveCycleDateVo;

    /**
     * 预约日期
     */
    protected String reserveDate;

    /**
     * 预约id
     */
    protected Long reserveId;

}
