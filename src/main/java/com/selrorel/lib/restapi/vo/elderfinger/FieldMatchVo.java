/*
 * Describes how one form field maps to a table column, as a mutable bean of string settings plus a
 * nested DynamicExcel. Getters return exactly what the setters stored, so the flag rules in the
 * field notes are conventions for callers, not checks made here.
 */
package com.selrorel.lib.restapi.vo.elderfinger;

import com.selrorel.lib.restapi.vo.core.BaseValue;

public class FieldMatchVo extends BaseValue {

	private static final long serialVersionUID = -1L;
	/*注解属性*/
	protected DynamicExcel annotation ;
	/*字段类型（variable：非业务字段，column：业务字段）*/
	protected String fieldType ;
	/*外键*/
	protected String fieldId ;
	/*表单ID*/
	protected String formId ;
	/*是否添加唯一验证（0是无唯一验证，1是验证某个字段，2是验证多个字段）*/
	protected String uqCheck ;
	/*字段所在表*/
	protected String tbName ;
	/*字段编码*/
	protected String fieldCode ;
	/*是否必选*/
	protected String mustIn ;
	/*默认值*/
	protected String fieldValue ;
	/*页面显示字段名*/
	protected String pageFieldName ;
	/*字段所属类*/
	protected String classField ;
	/*表字段名*/
	protected String tbField ;
	/*列表显示*/
	protected String listDisplay ;
	/*主键ID*/
	protected String id ;
	
	/**
	 * Returns the stored DynamicExcel reference itself; DynamicExcel declares no fields of its own
	 * beyond its serial version.
	 */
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
		
	/**
	 * This flag has three values, unlike the two-value uqCheck in FormFieldVo: "2" is valid here,
	 * so code shared by both classes must not read every value other than "1" as meaning no check.
	 */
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
		
	/**
	 * The text flag is stored as given, and a null or empty value is kept as is, so the caller
	 * decides what a missing value means.
	 */
	public String getMustIn() {
		return mustIn;
	}
	
	public void setMustIn(String mustIn) {
		this.mustIn = mustIn;
	}
		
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
		
	/**
	 * The expected values are the texts variable or column; compare by content, for example
	 * "column".equals(getFieldType()).
	 */
	public String getFieldType() {
		return fieldType;
	}
	
	public void setFieldType(String fieldType) {
		this.fieldType = fieldType;
	}
		
	public String getFieldId() {
		return fieldId;
	}
	
	public void setFieldId(String fieldId) {
		this.fieldId = fieldId;
	}
	
}
