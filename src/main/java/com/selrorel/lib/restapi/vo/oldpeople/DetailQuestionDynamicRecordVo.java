/*
 * Holds one question record together with its form detail and its user and agent details for a
 * response. All timestamps, identifiers and codes are plain strings that the class neither parses
 * nor validates. The nested FormDetailVo and DetailUserAndAgentVo are kept by reference, so
 * changes a caller makes to them after setting show through the getters. It matches
 * DetailQuestionUserRecordVo field for field, except that it holds a FormDetailVo where that class
 * holds a FormVo.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

public class DetailQuestionDynamicRecordVo extends BaseValue {

    private static final long serialVersionUID = -1L;
    /**
     * 更新时间
     */
    protected String gmtModified;
    protected FormDetailVo formDetailVo;

    protected String oemCode;

    // 化为动态表的主键
    protected String informationId;

    // 化为动态表的主键
    protected String componentFormId;

    // 创建时间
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

    /**
     * rank is a boxed Integer, so an unset rank is null and any sort by it must handle that case.
     */
    protected Integer rank;

    /**
     * 老人信息对象
     */
    protected DetailUserAndAgentVo detailUserAndAgentVo;

    /**
     * id is kept apart from informationId and componentFormId, and the class never relates the
     * three.
     */
    protected String id;

    /**
     * state and status are two separate strings; nothing here links them or limits their values.
     */
    protected String state;

    protected String status;


    /**
     * The modification time is text, so ordering records by it follows the producer's string
     * format rather than date arithmetic.
     */
    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public FormDetailVo getFormDetailVo() {
        return formDetailVo;
    }

    public void setFormDetailVo(FormDetailVo formDetailVo) {
        this.formDetailVo = formDetailVo;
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
