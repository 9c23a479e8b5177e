/*
 * Describes one appointment record as flat strings and integers: operation date, information,
 * period and user-record ids, status and state, a code, a cycle time, flags for encryption and
 * form filling, an agent id, a title, a photo, a weekday number and a rank. Values are stored
 * exactly as set. No field is parsed, validated or derived from another, and all of them start
 * null.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

public class DetailAppointmentRecordVo extends BaseValue {
    private static final long serialVersionUID = -1L;

    protected String operDate;
    protected String informationId;
    protected String periodId;
    protected String userRecordId;
    /**
     * status and state are separate fields with separate accessors, so setting one leaves the
     * other unchanged.
     */
    protected String status;
    protected String code ;
    protected String cycleTime; //时间
    /**
     * Kept as a String, so readers must match the exact text stored. No boolean conversion happens
     * here.
     */
    protected String whetherCrypto;  // 是否加密
    protected String agentCustGlobalId; //代理人的Id
    protected String title; //标题
    protected String photo; //photo
    protected String whetherForm; //是否填写表单
    /**
     * Integer with no range check, so any number or null is kept. Unboxing null into an int throws
     * NullPointerException.
     */
    protected Integer weekDay; //星期几
    /**
     * Nullable Integer. Sorting records by rank needs a rule for nulls, because Integer.compareTo
     * throws on a null argument.
     */
    protected Integer rank;
    protected String state;
    /**
     * Returns the stored text as is; the date format depends entirely on whoever set it.
     */
    public String getOperDate() {
        return operDate;
    }

    public void setOperDate(String operDate) {
        this.operDate = operDate;
    }

    public String getPeriodId() {
        return periodId;
    }

    public void setPeriodId(String periodId) {
        this.periodId = periodId;
    }

    public String getUserRecordId() {
        return userRecordId;
    }

    public void setUserRecordId(String userRecordId) {
        this.userRecordId = userRecordId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCycleTime() {
        return cycleTime;
    }

    public void setCycleTime(String cycleTime) {
        this.cycleTime = cycleTime;
    }

    public String getWhetherCrypto() {
        return whetherCrypto;
    }

    public void setWhetherCrypto(String whetherCrypto) {
        this.whetherCrypto = whetherCrypto;
    }

    public String getAgentCustGlobalId() {
        return agentCustGlobalId;
    }

    public void setAgentCustGlobalId(String agentCustGlobalId) {
        this.agentCustGlobalId = agentCustGlobalId;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getInformationId() {
        return informationId;
    }

    public void setInformationId(String informationId) {
        this.informationId = informationId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWhetherForm() {
        return whetherForm;
    }

    public void setWhetherForm(String whetherForm) {
        this.whetherForm = whetherForm;
    }

    public Integer getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(Integer weekDay) {
        this.weekDay = weekDay;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
