/*
 * Describes one user's record for an appointment. It combines flat strings for ids, organization
 * and operator details, status, state, and creation and modification times with an Integer rank
 * and two nested objects: user-and-agent details and a form. The nested objects are held by
 * reference and may be null. Nothing here creates them, so callers must check for null before
 * reading through them. Accessors only read and overwrite fields.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

public class DetailAppointmentUserRecordVo extends BaseValue {
    private static final long serialVersionUID = -1L;

    protected String id;
    protected String oemCode;
    protected String userId;
    protected String informationId;
    //表单ID
    protected String componentFormId;
    /**
     * Creation and modification times are strings. Nothing here parses or updates them, so
     * gmtModified changes only when setGmtModified is called.
     */
    protected String gmtCreate;
    protected String gmtModified;
    protected String operCustGlobalId;
    protected String orgCode;
    protected String operUserName;
    /**
     * Kept apart from state; each has its own accessor, and setting one does not touch the other.
     */
    protected String status;
    protected String state;
    /**
     * Nullable Integer, so unboxing an unset rank into an int throws NullPointerException.
     */
    protected Integer rank;
    /**
     * Held by reference. getDetailUserAndAgentVo returns null until a value is set, unlike the
     * lazy getter in DetailInformationAppointmentVo.
     */
    protected DetailUserAndAgentVo detailUserAndAgentVo;
    //表单
    protected FormVo formVo;
    /**
     * No lazy creation: returns null when no form was set, so guard before calling methods on the
     * result.
     */
    public FormVo getFormVo() {
        return formVo;
    }

    public void setFormVo(FormVo formVo) {
        this.formVo = formVo;
    }

    public String getGmtModified() {
        return gmtModified;
    }
    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }
    public String getOemCode() {
        return oemCode;
    }

    public void setOemCode(String oemCode) {
        this.oemCode = oemCode;
    }

    public String getInformationId() {
        return informationId;
    }

    public void setInformationId(String informationId) {
        this.informationId = informationId;
    }

    public String getComponentFormId() {
        return componentFormId;
    }

    public void setComponentFormId(String componentFormId) {
        this.componentFormId = componentFormId;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOperCustGlobalId() {
        return operCustGlobalId;
    }

    public void setOperCustGlobalId(String operCustGlobalId) {
        this.operCustGlobalId = operCustGlobalId;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOperUserName() {
        return operUserName;
    }

    public void setOperUserName(String operUserName) {
        this.operUserName = operUserName;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public DetailUserAndAgentVo getDetailUserAndAgentVo() {
        return detailUserAndAgentVo;
    }

    public void setDetailUserAndAgentVo(DetailUserAndAgentVo detailUserAndAgentVo) {
        this.detailUserAndAgentVo = detailUserAndAgentVo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
