/*
 * Describes a whole form or questionnaire as a bean. It holds the creator's id and name, the
 * organisation, project and oem codes, its display name and title, opaque content, several text
 * flags, and a list of per-field entries. Getters and setters only store and return values, with
 * nothing validated, defaulted or derived, so unset properties are null. The field list is kept as
 * given and handed back as the same reference.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;

/**
 * 表单
 */
public class FormDetailVo extends BaseValue {

    /**
     * Pinned to -1 so the serialization version does not shift when properties change, assuming
     * BaseValue is serializable.
     */
    private static final long serialVersionUID = -1L;

    /**
     * id
     */
    protected String id;
    /**
     * 用户Id 创建者
     */
    protected String custGlobalId;

    /**
     * 机构编号
     */
    protected String orgCode;

    /**
     * 项目编号
     */
    protected String projectCode;

    /**
     * 调查问卷分类
     */
    protected String templateType;

    /**
     * 问卷名称
     */
    protected String formName;

    /**
     * createName is kept apart from custGlobalId, which holds the creator's id; nothing here keeps
     * the two consistent.
     */
    protected String createName;

    /**
     * 公开类型
     */
    protected String publicType;

    /**
     * 表单内容
     */
    protected String formContent;

    /**
     * 表单类型, 场景 选填字段
     */
    protected String formType;

    /**
     * 是否需要合并数据
     */
    protected String mergeData;

    /**
     * 表单自定义标题
     */
    protected String formTitle;

    /**
     * 表单是否要附带请求结束后的逻辑
     */
    protected String endFlag;

    /**
     * oem code
     */
    protected String oemCode;

    /**
     * 表单的字段列表
     */
    protected List<u524du7aefu5185u5bb9u4fddu5b58> interactionFormVos;

    public String getTemplateType() {
        return templateType;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }

    public String getFormType() {
        return formType;
    }

    public void setFormType(String formType) {
        this.formType = formType;
    }

    public String getPublicType() {
        return publicType;
    }

    public void setPublicType(String publicType) {
        this.publicType = publicType;
    }

    public String getOemCode() {
        return oemCode;
    }

    public void setOemCode(String oemCode) {
        this.oemCode = oemCode;
    }

    public String getEndFlag() {
        return endFlag;
    }

    public void setEndFlag(String endFlag) {
        this.endFlag = endFlag;
    }

    public String getFormTitle() {
        return formTitle;
    }

    public void setFormTitle(String formTitle) {
        this.formTitle = formTitle;
    }

    /**
     * mergeData and endFlag are flags stored as Strings; their accepted values are not checked
     * here.
     */
    public String getMergeData() {
        return mergeData;
    }

    public void setMergeData(String mergeData) {
        this.mergeData = mergeData;
    }

    /**
     * formContent is an opaque String that this class never parses, so it can disagree with
     * interactionFormVos when the two are set independently.
     */
    public String getFormContent() {
        return formContent;
    }

    public void setFormContent(String formContent) {
        this.formContent = formContent;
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

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public String getCustGlobalId() {
        return custGlobalId;
    }

    public void setCustGlobalId(String custGlobalId) {
        this.custGlobalId = custGlobalId;
    }

    /**
     * Returns the held list itself, so edits through it affect this object; null until
     * setInteractionFormVos is called.
     */
    public List<u524du7aefu5185u5bb9u4fddu5b58> getInteractionFormVos() {
        return interactionFormVos;
    }

    /**
     * Stores the caller's list without copying it.
     */
    public void setInteractionFormVos(List<u524du7aefu5185u5bb9u4fddu5b58> interactionFormVos) {
        this.interactionFormVos = interactionFormVos;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }
}
