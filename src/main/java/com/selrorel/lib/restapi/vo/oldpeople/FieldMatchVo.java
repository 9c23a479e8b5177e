/*
 * Describes how one dynamic-form field is matched: its id and code, page label, type and value,
 * the table and column it maps to, the entity property, and several string flags. It also holds
 * the owning formId and an attached DynamicExcel. Every member is a plain field with a getter and
 * setter, and nothing here looks up or checks any part of the mapping.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

public class FieldMatchVo extends BaseValue {


    private static final long serialVersionUID = -1L;

    // 主键
    protected String id;

    // 字段id
    protected String fieldId;

    // 字段中文
    protected String pageFieldName;

    // 字段类型
    protected String fieldType;

    // 字段code
    protected String fieldCode;

    // 字段value
    protected String fieldValue;

    // 表名称
    protected String tbName;

    // 表字段
    protected String tbField;

    // 实体类字段
    protected String classField;

    // 是否列表显示
    protected String listDisplay;

    /**
     * Like listDisplay and mustIn, this flag is a String rather than a boolean, so callers must
     * compare text and treat null as unset.
     */
    protected String uqCheck;

    // 是否必选项
    protected String mustIn;

    /**
     * formId is plain text, and no link to any form is checked here.
     */
    protected String formId;

    /**
     * DynamicExcel declares no fields beyond serialVersionUID, so this object adds only whatever
     * BaseValue itself holds.
     */
    protected DynamicExcel annotation;

    public DynamicExcel getAnnotation() {
        return annotation;
    }

    public void setAnnotation(DynamicExcel annotation) {
        this.annotation = annotation;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getUqCheck() {
        return uqCheck;
    }

    public void setUqCheck(String uqCheck) {
        this.uqCheck = uqCheck;
    }

    public String getTbName() {
        return tbName;
    }

    public void setTbName(String tbName) {
        this.tbName = tbName;
    }

    public String getFieldCode() {
        return fieldCode;
    }

    public void setFieldCode(String fieldCode) {
        this.fieldCode = fieldCode;
    }

    public String getMustIn() {
        return mustIn;
    }

    public void setMustIn(String mustIn) {
        this.mustIn = mustIn;
    }

    /**
     * fieldValue is stored as text next to fieldType, and this class does no conversion by type.
     */
    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public String getPageFieldName() {
        return pageFieldName;
    }

    public void setPageFieldName(String pageFieldName) {
        this.pageFieldName = pageFieldName;
    }

    public String getClassField() {
        return classField;
    }

    public void setClassField(String classField) {
        this.classField = classField;
    }

    public String getTbField() {
        return tbField;
    }

    public void setTbField(String tbField) {
        this.tbField = tbField;
    }

    public String getListDisplay() {
        return listDisplay;
    }

    public void setListDisplay(String listDisplay) {
        this.listDisplay = listDisplay;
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

    /**
     * fieldId is separate from the record's own id, and no link between them is checked here.
     */
    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }
}
