/*
 * Holds the schedule and rules of one appointment attached to a guide item. These are start and
 * end dates, repetition, sign-in, registration and encryption flags, a per-capita amount, range,
 * address, venue and activity time. Every property is a private String reached only through its
 * getter and setter, and no method parses, validates or relates any two values.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * Its fields are private, so a subclass must go through the accessors rather than reading them
 * directly.
 */
public class InformationAppointmentVo extends BaseValue {

    /**
     * id of this appointment record, separate from informationId, which names the guide it belongs
     * to.
     */
    private String id;
    /**
     * 指南id
     */
    private String informationId;

    /**
     * 开始时间
     */
    private String startDate;

    /**
     * 结束时间
     */
    private String endDate;

    /**
     * 重复
     */
    private String repetition;

    /**
     * 是否签到
     */
    private String whetherSign;

    /**
     * 是否需要报名
     */
    private String whetherRegistration;

    /**
     * 报名
     */
    private String registrationType;

    /**
     * 是否加密
     */
    private String whetherCrypto;

    /**
     * 人均
     */
    private String perCapita;
    /**
     * 范围
     */
    private String range;
    /**
     * 地址
     */
    private String addr;
    /**
     * 地点
     */
    private String venue;

    /**
     * 活动时间
     */
    private String venueTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInformationId() {
        return informationId;
    }

    public void setInformationId(String informationId) {
        this.informationId = informationId;
    }

    /**
     * startDate and endDate are raw Strings; nothing checks that the start comes before the end,
     * so callers comparing them must parse both first.
     */
    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getRepetition() {
        return repetition;
    }

    public void setRepetition(String repetition) {
        this.repetition = repetition;
    }

    /**
     * The whether* properties are String flags whose values are not restricted here.
     */
    public String getWhetherSign() {
        return whetherSign;
    }

    public void setWhetherSign(String whetherSign) {
        this.whetherSign = whetherSign;
    }

    public String getWhetherRegistration() {
        return whetherRegistration;
    }

    public void setWhetherRegistration(String whetherRegistration) {
        this.whetherRegistration = whetherRegistration;
    }

    public String getRegistrationType() {
        return registrationType;
    }

    public void setRegistrationType(String registrationType) {
        this.registrationType = registrationType;
    }

    public String getWhetherCrypto() {
        return whetherCrypto;
    }

    public void setWhetherCrypto(String whetherCrypto) {
        this.whetherCrypto = whetherCrypto;
    }

    /**
     * perCapita is stored as text, so arithmetic on it needs the caller to parse it and to handle
     * a null or non-numeric value.
     */
    public String getPerCapita() {
        return perCapita;
    }

    public void setPerCapita(String perCapita) {
        this.perCapita = perCapita;
    }

    /**
     * getRange and setRange pass the String through unchanged.
     */
    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public String getVenueTime() {
        return venueTime;
    }

    public void setVenueTime(String venueTime) {
        this.venueTime = venueTime;
    }
}
