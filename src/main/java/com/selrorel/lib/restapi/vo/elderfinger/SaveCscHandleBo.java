/*
 * Holds the data for saving one handling record as six independent String fields, each with a
 * plain getter and setter. Nothing here validates, converts or relates the values.
 */
package com.selrorel.lib.restapi.vo.elderfinger;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * <p>Description:保存客户处理情况回执信息</p>
 *
 */
public class SaveCscHandleBo extends BaseValue {

    private static final long serialVersionUID = -1L;

    protected String id;

    protected String recordId;

    /**
     * Plain text, not parsed, so any format passes through unchanged.
     */
    protected String replyTime;

    protected String staffName;

    protected String suggestionsId;

    /**
     * A String, not a number. Arithmetic needs parsing first, and Integer.parseInt("2.5") would
     * throw NumberFormatException.
     */
    protected String workload;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getSuggestionsId() {
        return suggestionsId;
    }

    public void setSuggestionsId(String suggestionsId) {
        this.suggestionsId = suggestionsId;
    }

    public String getWorkload() {
        return workload;
    }

    public void setWorkload(String workload) {
        this.workload = workload;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
