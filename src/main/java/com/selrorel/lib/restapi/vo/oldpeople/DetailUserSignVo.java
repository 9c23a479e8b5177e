/*
 * Describes one sign operation for a user within a period: the operation date and type, the period
 * and record ids, the cycle time and weekday, and the user's name and id. These are plain values
 * with getters and setters and no logic.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

public class DetailUserSignVo extends BaseValue {

    private static final long serialVersionUID = -1L;

    // 操作日期
    protected String operDate;

    // 周期ID
    protected String periodId;

    // 用户记录ID
    protected String userRecordId;

    // 周期时间
    protected String cycleTime;

    // 周期星期
    protected Integer datOfWeek;

    // 操作类型
    protected String opType;

    // 老人名
    protected String userName;

    // 老人ID
    protected String userId;

    /**
     * operDate and cycleTime are both text, and neither is parsed or compared here.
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

    public String getCycleTime() {
        return cycleTime;
    }

    public void setCycleTime(String cycleTime) {
        this.cycleTime = cycleTime;
    }

    /**
     * A boxed Integer that is null when unset; no range is enforced on it here.
     */
    public Integer getDatOfWeek() {
        return datOfWeek;
    }

    public void setDatOfWeek(Integer datOfWeek) {
        this.datOfWeek = datOfWeek;
    }

    /**
     * The operation type is a free string, and the class does not restrict which values it may
     * hold.
     */
    public String getOpType() {
        return opType;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
