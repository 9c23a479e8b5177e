/*
 * Carries one form submission as plain mutable properties: string fields such as formId,
 * dataInfoId, periodId, creator, projectCode, orgCode, custGlobalId and informationId, an agent
 * user object, and a map of submitted parameters. Each getter returns its field as stored and each
 * setter overwrites it. There are no checks, defaults or copies, so every field is null until it
 * is set, and the calls can come in any order.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.Map;

public class AppointmentFormSubmitVo extends BaseValue {
    /**
     * Fixed at -1L. Where Java serialization applies, adding or removing fields here therefore
     * never causes a serial-version mismatch on read.
     */
    private static final long serialVersionUID = -1L;
    protected String formId;
    protected AgentUserVo agentUserVo;
    protected String dataInfoId;
    protected String periodId;
    protected String creator;
    protected String projectCode;
    protected String orgCode;
    protected String custGlobalId;
    protected String informationId;
    /**
     * Each key maps to an array, so one key can carry several values. A missing key gives null
     * from get, which is not the same as a key with an empty array.
     */
    protected Map<String, String[]> parameterMap;

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public AgentUserVo getAgentUserVo() {
        return agentUserVo;
    }

    public void setAgentUserVo(AgentUserVo agentUserVo) {
        this.agentUserVo = agentUserVo;
    }

    public String getDataInfoId() {
        return dataInfoId;
    }

    public void setDataInfoId(String dataInfoId) {
        this.dataInfoId = dataInfoId;
    }

    public String getPeriodId() {
        return periodId;
    }

    public void setPeriodId(String periodId) {
        this.periodId = periodId;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getCustGlobalId() {
        return custGlobalId;
    }

    public void setCustGlobalId(String custGlobalId) {
        this.custGlobalId = custGlobalId;
    }

    public String getInformationId() {
        return informationId;
    }

    public void setInformationId(String informationId) {
        this.informationId = informationId;
    }

    public Map<String, String[]> getParameterMap() {
        return parameterMap;
    }

    /**
     * Stores the caller's map itself, not a copy. Later changes to that map or to its arrays show
     * through getParameterMap.
     */
    public void setParameterMap(Map<String, String[]> parameterMap) {
        this.parameterMap = parameterMap;
    }
}
