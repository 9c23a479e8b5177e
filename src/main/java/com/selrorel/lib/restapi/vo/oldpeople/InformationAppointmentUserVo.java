/*
 * Records one person's registration for a guide item. It holds the guide id, the registered user's
 * global id and identity details, an optional agent who registered on their behalf, the acting
 * operator, the organisation code, timestamps and a first-submission flag. Each setter stores its
 * argument and each getter returns it with no checks, so absent values are null.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * agentCustGlobalId, custGlobalId and operatorId are three separate identities; nothing here
 * requires them to differ or to be set together.
 */
public class InformationAppointmentUserVo extends BaseValue {

    private static final long serialVersionUID = -1L;

    /**
     * 主键id
     */
    protected String id;
    /**
     * 代报名人全局id
     */
    protected String agentCustGlobalId;
    /**
     * 指南id
     */
    protected String informationId;
    /**
     * 用户全局id
     */
    protected String custGlobalId;
    /**
     * 创建时间
     */
    protected String gmtCreate;
    /**
     * 更新时间
     */
    protected String gmtModified;
    /**
     * 用户名称
     */
    protected String userName;
    /**
     * 用户证件类型
     */
    protected String idNumType;
    /**
     * 用户证件号
     */
    protected String idNum;

    /**
     * 用户手机号
     */
    protected String mobile;

    /**
     * 首次提交
     */
    protected Boolean firstCommit;

    /**
     * 机构编号
     */
    protected String orgCode;

    /**
     * 操作者id
     */
    protected String operatorId;

    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAgentCustGlobalId() {
        return agentCustGlobalId;
    }

    public void setAgentCustGlobalId(String agentCustGlobalId) {
        this.agentCustGlobalId = agentCustGlobalId;
    }

    public String getInformationId() {
        return informationId;
    }

    public void setInformationId(String informationId) {
        this.informationId = informationId;
    }

    /**
     * Both timestamps are Strings in whatever format the producer used, and nothing compares
     * gmtCreate with gmtModified.
     */
    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * firstCommit is a boxed Boolean with three states: true, false, and null when never set, so
     * Boolean.TRUE.equals is a safer test than unboxing.
     */
    public Boolean getFirstCommit() {
        return firstCommit;
    }

    public void setFirstCommit(Boolean firstCommit) {
        this.firstCommit = firstCommit;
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

    public String getIdNumType() {
        return idNumType;
    }

    public void setIdNumType(String idNumType) {
        this.idNumType = idNumType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * idNum and idNumType are stored independently, and no format check ties the number to its
     * type.
     */
    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }
}
