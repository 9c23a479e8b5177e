/*
 * Represents a form as returned to a client. It holds the creator name, creation time, project, a
 * numeric dynamic instance id, names, content, type and code, a user phone, text flags, the form's
 * field links and a list of FieldMatchVo entries. Values pass through the setters and getters
 * unchanged, with no validation or derivation, and each property is null until set. Both lists are
 * stored and returned by reference, so the code that builds the object and the code that reads it
 * share the same list instances.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;

/**
 * 表单
 */
public class FormVo extends BaseValue {

    /**
     * Fixed at -1 so the serialization id stays stable across property changes, assuming BaseValue
     * is serializable.
     */
    private static final long serialVersionUID = -1L;

    /**
     * id
     */
    protected String id;
    /**
     * 用户Id 创建者
     */
    protected String createName;

    /**
     * 创建时间
     */
    protected String gmtCreate;

    /**
     * 项目编号
     */
    protected String projectCode;

    /**
     * 动态表单实例ID
     */
    protected Long dynamicBusiId;

    /**
     * 问卷名称
     */
    protected String formName;

    /**
     * 调查问卷分类
     */
    protected String formTypeName;

    /**
     * 表单内容
     */
    protected String formContent;

    /**
     * 表单类型
     */
    protected String formType;

    /**
     * 表单code
     */
    protected String formCode;

    /**
     * 用户手机号
     */
    protected String userPhone;

    /**
     * 是否需要合并数据
     */
    protected String mergeData;

    /**
     * 表单自定义标题
     */
    protected String formTitle;

    /**
     * 表单是否类型
     */
    protected String endFlag;

    /**
     * 表单字段列表
     */
    protected List<FormFieldVo> formFieldList;

    /**
     * oem code
     */
    protected String oemCode;

    /**
     * fieldMatchVos
     **/
    protected List<FieldMatchVo> fieldMatchVos;

    /**
     * Returns the same list object that was set, so a caller that adds entries changes this form's
     * state.
     */
    public List<FieldMatchVo> getFieldMatchVos() {
        return fieldMatchVos;
    }

    public void setFieldMatchVos(List<FieldMatchVo> fieldMatchVos) {
        this.fieldMatchVos = fieldMatchVos;
    }

    public String getFormType() {
        return formType;
    }

    public void setFormType(String formType) {
        this.formType = formType;
    }

    public String getFormCode() {
        return formCode;
    }

    public void setFormCode(String formCode) {
        this.formCode = formCode;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getOemCode() {
        return oemCode;
    }

    public void setOemCode(String oemCode) {
        this.oemCode = oemCode;
    }

    /**
     * endFlag is held as plain text, and this class attaches no behaviour to it.
     */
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

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    /**
     * dynamicBusiId is the only id held as a Long; it may be null, so callers must check before
     * unboxing it.
     */
    public Long getDynamicBusiId() {
        return dynamicBusiId;
    }

    public void setDynamicBusiId(Long dynamicBusiId) {
        this.dynamicBusiId = dynamicBusiId;
    }

    public String getMergeData() {
        return mergeData;
    }

    public void setMergeData(String mergeData) {
        this.mergeData = mergeData;
    }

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

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public String getFormTypeName() {
        return formTypeName;
    }

    public void setFormTypeName(String formTypeName) {
        this.formTypeName = formTypeName;
    }

    /**
     * Each FormFieldVo in this list may carry its own formId, and nothing here checks that it
     * matches this form's id.
     */
    public List<FormFieldVo> getFormFieldList() {
        return formFieldList;
    }

    /**
     * Stores the reference as given; the list order is not tied to each entry's seq.
     */
    public void setFormFieldList(List<FormFieldVo> formFieldList) {
        this.formFieldList = formFieldList;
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
