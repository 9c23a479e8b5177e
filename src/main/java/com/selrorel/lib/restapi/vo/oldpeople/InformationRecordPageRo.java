/*
 * Carries the query parameters for a paged list of records about a guide item. These are the guide
 * and operator ids, oem and organisation codes, a creator name, a data scope string, function and
 * business types, terminal, and the page number and size. The bean only stores values and applies
 * no defaults, so an unset page or pageSize stays null.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

public class InformationRecordPageRo extends BaseValue {

    private static final long serialVersionUID = -1L;

    /**
     * 指南id
     */
    protected String informationId;

    /**
     * 操作者编号
     */
    protected String operatorCustGlobalId;

    /**
     * oemCode
     */
    protected String oemCode;

    /**
     * 机构id
     */
    protected String orgCode;

    /**
     * 用戶名稱
     */
    protected String creatorName;

    /**
     * 数据修改范围
     */
    protected String dataScopeList;

    /**
     * 功能类型
     */
    protected String functionType;

    /**
     * 业务类型
     */
    protected String businessType;

    /**
     * 终端
     */
    protected String terminal;

    /**
     * 当前页
     */
    protected Integer page;
    /**
     * 每页数量
     */
    protected Integer pageSize;

    /**
     * dataScopeList is held as a single String; how several scopes are encoded in it is up to the
     * caller.
     */
    public String getDataScopeList() {
        return dataScopeList;
    }

    public void setDataScopeList(String dataScopeList) {
        this.dataScopeList = dataScopeList;
    }

    public String getOperatorCustGlobalId() {
        return operatorCustGlobalId;
    }

    public void setOperatorCustGlobalId(String operatorCustGlobalId) {
        this.operatorCustGlobalId = operatorCustGlobalId;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getOemCode() {
        return oemCode;
    }

    public void setOemCode(String oemCode) {
        this.oemCode = oemCode;
    }

    /**
     * pageSize is a boxed Integer and may be null, so code that computes an offset from it must
     * check first; with pages counted from 1, page 3 and pageSize 20 give (3 - 1) * 20 = 40.
     */
    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public String getInformationId() {
        return informationId;
    }

    public void setInformationId(String informationId) {
        this.informationId = informationId;
    }

    public String getFunctionType() {
        return functionType;
    }

    public void setFunctionType(String functionType) {
        this.functionType = functionType;
    }

    /**
     * page is not range-checked, so zero or negative values pass through unchanged.
     */
    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }
}
