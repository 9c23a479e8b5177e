/*
 * Links one field into a form, holding the form and field ids, an optional embedded FieldVo, a
 * uniqueness flag, a required flag and a position number.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * fieldId and field.id are separate properties, and setting one does not update the other.
 */
public class FormFieldVo extends BaseValue {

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
     * 字段id
     */
    protected String fieldId;
    /**
     * 字段
     */
    protected FieldVo field;
    /**
     * 是否验证唯一
     */
    protected String uqCheck;
    /**
     * 是否必填
     */
    protected String mustIn;
    /**
     * 序号
     */
    protected Long seq;

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    /**
     * uqCheck and mustIn are String flags; their allowed values are not checked here.
     */
    public String getUqCheck() {
        return uqCheck;
    }

    public void setUqCheck(String uqCheck) {
        this.uqCheck = uqCheck;
    }

    public FieldVo getField() {
        return field;
    }

    public void setField(FieldVo field) {
        this.field = field;
    }

    public String getMustIn() {
        return mustIn;
    }

    public void setMustIn(String mustIn) {
        this.mustIn = mustIn;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * seq is a boxed Long and may be null, so sorting by it or unboxing it without a null check
     * throws NullPointerException.
     */
    public Long getSeq() {
        return seq;
    }

    public void setSeq(Long seq) {
        this.seq = seq;
    }

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }
}
