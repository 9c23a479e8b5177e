/*
 * Carries one user question record with its form and its user and agent information for a
 * response. Every value is stored and returned as given: strings are not parsed, the boxed rank
 * may be null, and the nested FormVo and DetailUserAndAgentVo are kept by reference, so later
 * edits to those objects show through the getters. Apart from holding a FormVo instead of a
 * FormDetailVo, its fields match DetailQuestionDynamicRecordVo one for one, so code copying
 * between the two can map the remaining fields by name.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

public class DetailQuestionUserRecordVo extends BaseValue {

    private static final long serialVersionUID = -1L;

    /**
     * formVo is the only field whose type differs from the matching record class, so code
     * converting between the two must handle it separately.
     */
    protected FormVo formVo;

    /**
     * gmtModified and gmtCreate are both text, and nothing here checks that creation comes before
     * modification.
     */
    protected String gmtModified;

    protected String oemCode;

    // 化为动态表的主键
    protected String informationId;

    // 化为动态表的主键
    protected String componentFormId;

    // 记录的创建时间
    protected String gmtCreate;

    // 老人ID
    protected String userId;

    // 操作用户经纪人编号
    protected String operCustGlobalId;

    /**
     * 组织机构代码
     */
    protected String orgCode;

    /**
     * 操作用户经纪名
     */
    protected String operUserName;

    protected Integer rank;

    /**
     * 老人信息对象
     */
    protected DetailUserAndAgentVo detailUserAndAgentVo;

    /**
     * id, informationId and componentFormId are independent strings that the class never
     * cross-checks.
     */
    protected String id;

    /**
     * state and status hold free strings, and this class fixes no values for either.
     */
    protected String state;

    protected String status;

    /**
     * Setters store the argument directly, so passing null clears the field.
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
