/*
 * Carries one questionnaire submission. It holds the record and form ids, the agent who filled it
 * in as an AgentUserVo, the creator, the organisation code, the respondent's global id, the guide
 * id, and the submitted answers as a map from parameter name to an array of values. Setters store
 * references as given and getters return them unchanged.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.Map;

public class QuestionFormSubmitVo extends BaseValue {

    private static final long serialVersionUID = -1L;

    /**
     * 记录id
     */
    protected String dataInfoId;

    /**
     * 问卷id
     */
    protected String formId;

    /**
     * 代填人
     */
    protected AgentUserVo agentUserVo;

    /**
     * 创建者标识
     */
    protected String creator;

    /**
     * 机构代码
     */
    protected String orgCode;

    /**
     * 认证id
     */
    protected String custGlobalId;

    /**
     * 指南id
     */
    protected String informationId;

    /**
     * 参数
     */
    protected Map<String, String[]> parameterMap;


    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    /**
     * agentUserVo stays null unless a setter call supplies one, so readers must handle its
     * absence.
     */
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

    /**
     * Returns the held map itself; each key maps to a String array, so one parameter can carry
     * several values such as multiple ticked options, and a missing key yields null from Map.get.
     */
    public Map<String, String[]> getParameterMap() {
        return parameterMap;
    }

    public void setParameterMap(Map<String, String[]> parameterMap) {
        this.parameterMap = parameterMap;
    }
}
