/*
 * Holds one form's details as a mutable bean: text fields for codes, title, creation time, merged
 * data and content, a Long business id, and two nested lists of FormFieldVo and FieldMatchVo.
 * Every getter returns its field as stored and every setter overwrites it, with no checks,
 * defaults or conversion. Any field may therefore be null until a caller sets it. No field depends
 * on another, so they may be set in any order.
 */
package com.selrorel.lib.restapi.vo.elderfinger;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;

/**
 * <p>Description:详情表单信息</p>
 *
 */
public class FormVo extends BaseValue {

    /**
     * Set to -1 instead of being computed from the class shape. If instances are serialized,
     * adding or removing fields below does not change the value that Java serialization compares.
     */
    private static final long serialVersionUID = -1L;
    /**
     * Kept as text, while dynamicBusiId below is a Long. Nothing here checks the format or
     * uniqueness of either one.
     */
    protected String id;

    protected String formType;

    protected String formCode;

    protected String userPhone;

    protected String oemCode;

    protected String endFlag;

    protected String formTitle;

    protected String gmtCreate;

    /**
     * A boxed Long, so it is null rather than 0 until set. Unboxing an unset value, as in long v =
     * form.getDynamicBusiId(), throws NullPointerException.
     */
    protected Long dynamicBusiId;
    
    protected String mergeData;

    protected String formContent;

    protected String projectCode;

    protected String formName;

    protected String formTypeName;

    /**
     * The setter stores the caller's list reference itself, and the getter returns that same
     * reference. Adding to the returned list therefore changes this object's contents. A list set
     * to null stays null and is not replaced by an empty one.
     */
    protected List<FormFieldVo> formFieldList;

    /**
     * Handled the same way as formFieldList: stored and returned by reference. Nothing in this
     * class keeps the two lists consistent with each other or with formContent.
     */
    protected List<FieldMatchVo> fieldMatchVos;
    
    protected String createName;

    /**
     * 动态业务需回显展示字段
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

    public List<FormFieldVo> getFormFieldList() {
        return formFieldList;
    }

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
