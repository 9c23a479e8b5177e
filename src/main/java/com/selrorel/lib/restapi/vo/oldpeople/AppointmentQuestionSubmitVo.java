/*
 * Holds the same submission values as AppointmentFormSubmitVo except that there is no periodId:
 * string fields such as formId, dataInfoId, creator and custGlobalId, an agent user object, and a
 * map of submitted parameters. Accessors only read and replace fields, with no validation or
 * defaults, so unset fields stay null.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.Map;

public class AppointmentQuestionSubmitVo extends BaseValue {
    /**
     * Same fixed value as the other value objects here, so where Java serialization applies, field
     * changes are not caught by a serial-version check.
     */
    private static final long serialVersionUID = -1L;
    protected String formId;
    protected AgentUserVo agentUserVo;
    protected String dataInfoId;
    protected String creator;
    protected String projectCode;
    protected String orgCode;
    protected String custGlobalId;
    protected String informationId;
    /**
     * Multi-valued parameters: one key can hold several strings in its array, and both the map and
     * its arrays may be null or empty.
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
     * Keeps a reference to the map that is passed in. Mutating that map afterwards also changes
     * what this object returns.
     */
    public void setParameterMap(Map<String, String[]> parameterMap) {
        this.parameterMap = parameterMap;
    }
}
