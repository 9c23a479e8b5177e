/*
 * Holds one data-dictionary field definition as a plain bean. It carries ids tying the field to a
 * form, project and customer, plus its name, type, code, label, description and current value, and
 * two nested lists of option and rule objects. Each property is reached through a getter and
 * setter pair that neither checks nor converts input, so a property is null until set and keeps
 * whatever was last stored. The fields are protected, so subclasses can also reach them directly.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;

/**
 * 数据字典参数配置对象
 */
public class FieldVo extends BaseValue {

    /**
     * Fixed at -1 so the serialization stream id stays the same when properties are added or
     * removed, provided BaseValue makes the class serializable.
     */
    private static final long serialVersionUID = -1L;
    /**
     * id
     */
    protected String id;
    /**
     * 表单id
     */
    protected String formId;
    /**
     * 字段名称
     */
    protected String fieldName;
    /**
     * 字段类型
     */
    protected String fieldType;
    /**
     * 是否验证唯一
     */
    protected String validateType;
    /**
     * 数据ID
     */
    protected String busiId;
    /**
     * 数据字典表Key
     */
    protected String fieldCode;
    /**
     * 表单选项
     */
    protected List<FieldOptionVo> fieldOptionList;
    /**
     * 表单规则
     */
    protected List<FieldParamVo> fieldParamVos;
    /**
     * 字段描述
     */
    protected String fieldDesc;
    /**
     * 显示字段名
     */
    protected String fieldLabelCode;
    /**
     * 创建时间
     */
    protected String gmtCreate;


    /**
     * The field's current value is always kept as text, whatever fieldType says, so any conversion
     * is up to the reader.
     */
    protected String fieldValue;
    /**
     * 项目编号
     */
    protected String projectCode;

    /**
     * 项目id
     */
    protected String projectId;

    /**
     * 认证id
     */
    protected String custGlobalId;

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    /**
     * validateType is a String flag; which strings mean yes or no is not enforced here.
     */
    public String getValidateType() {
        return validateType;
    }

    public void setValidateType(String validateType) {
        this.validateType = validateType;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getBusiId() {
        return busiId;
    }

    public void setBusiId(String busiId) {
        this.busiId = busiId;
    }

    public String getFieldCode() {
        return fieldCode;
    }

    public void setFieldCode(String fieldCode) {
        this.fieldCode = fieldCode;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing options through the result
     * changes this object; null when never set.
     */
    public List<FieldOptionVo> getFieldOptionList() {
        return fieldOptionList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setFieldOptionList(List<FieldOptionVo> fieldOptionList) {
        this.fieldOptionList = fieldOptionList;
    }

    /**
     * Same sharing rule as the option list: the returned list is the one held by this object.
     */
    public List<FieldParamVo> getFieldParamVos() {
        return fieldParamVos;
    }

    public void setFieldParamVos(List<FieldParamVo> fieldParamVos) {
        this.fieldParamVos = fieldParamVos;
    }

    public String getFieldDesc() {
        return fieldDesc;
    }

    public void setFieldDesc(String fieldDesc) {
        this.fieldDesc = fieldDesc;
    }

    public String getFieldLabelCode() {
        return fieldLabelCode;
    }

    public void setFieldLabelCode(String fieldLabelCode) {
        this.fieldLabelCode = fieldLabelCode;
    }

    /**
     * gmtCreate is held as a String, so its date format is whatever the producer wrote.
     */
    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public String getCustGlobalId() {
        return custGlobalId;
    }

    public void setCustGlobalId(String custGlobalId) {
        this.custGlobalId = custGlobalId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}
