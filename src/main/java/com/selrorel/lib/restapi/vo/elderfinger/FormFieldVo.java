/*
 * Links one field to a form with a display order and required and unique flags, as a mutable bean
 * that holds a nested FieldVo by reference.
 */
package com.selrorel.lib.restapi.vo.elderfinger;

import com.selrorel.lib.restapi.vo.core.BaseValue;

public class FormFieldVo extends BaseValue {

	private static final long serialVersionUID = -1L;
	/*表单ID*/
	protected String formId ;
	/*是否添加唯一验证（0否，1是）*/
	protected String uqCheck ;
	/*表单字段*/
	protected FieldVo field ;
	/*是否必选（0否，1是）*/
	protected String mustIn ;
	/*主键ID*/
	protected String id ;
	/*显示顺序*/
	protected Long seq ;
	/*字段ID*/
	protected String fieldId ;
	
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
		
	/**
	 * Returns the stored FieldVo reference itself, so edits made through it show up here.
	 */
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
	 * The boxed Long may be null: a sort such as Comparator.comparing(FormFieldVo::getSeq) throws
	 * NullPointerException on a null seq unless it is wrapped with nullsFirst or nullsLast.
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
