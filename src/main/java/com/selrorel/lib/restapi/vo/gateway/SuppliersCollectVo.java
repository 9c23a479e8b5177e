/*
 * Holds one record that pairs a userId with a supplierId, together with a record id, an attention
 * flag, a code, a global customer id and an add time. It is a plain mutable bean with direct
 * getters and setters.
 */
package com.selrorel.lib.restapi.vo.gateway;

import com.selrorel.lib.restapi.vo.core.BaseValue;

public class SuppliersCollectVo extends  BaseValue {

    private static final long serialVersionUID = -1L;

    /**
     * addTime is an Integer here but a Long in OrderVo, so copying an OrderVo time into it needs a
     * narrowing cast, which keeps only the low 32 bits.
     */
    protected Integer addTime;

    protected String custGlobalId;

    protected String oemCode;

    /**
     * The Integer userId sits beside the String custGlobalId, and nothing here ties one to the
     * other.
     */
    protected Integer userId;

    protected Integer recId;

    /**
     * isAttention is an Integer flag that the setter accepts unchecked, including null.
     */
    protected Integer isAttention;

    protected Integer supplierId;

    public Integer getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(Integer isAttention) {
        this.isAttention = isAttention;
    }

    public Integer getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Integer supplierId) {
        this.supplierId = supplierId;
    }

    public Integer getAddTime() {
        return addTime;
    }

    public void setAddTime(Integer addTime) {
        this.addTime = addTime;
    }

    public String getCustGlobalId() {
        return custGlobalId;
    }

    public void setCustGlobalId(String custGlobalId) {
        this.custGlobalId = custGlobalId;
    }

    public String getOemCode() {
        return oemCode;
    }

    public void setOemCode(String oemCode) {
        this.oemCode = oemCode;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getRecId() {
        return recId;
    }

    public void setRecId(Integer recId) {
        this.recId = recId;
    }
}
