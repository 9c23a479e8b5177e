/*
 * Describes one form field: its ids and codes, form type, display text, required flag, order,
 * answer, and two nested lists, one of FieldParamVo and one of u9898u76ee. Each value is stored
 * and returned by plain accessors that neither validate nor copy, so lists are shared by reference
 * with whoever set them.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;

public class u524du7aefu5185u5bb9u4fddu5b58 extends BaseValue {
	/**
	 * A fixed serialVersionUID keeps Java serialization from deriving one from this class's
	 * fields.
	 */
	private static final long serialVersionUID = -1L;

	/**
	 * 字段Id
	 */
	protected String fieldId;
	/**
	 * 字段code
	 */
	protected String fieldCode;

	/**
	 * 字段JSON信息
	 */
	protected List<FieldParamVo> fieldParamVos;

	/**
	 * 表单类型
	 */
	protected String formType;

	/**
	 * 字段Label
	 */
    protected String fieldLabelCode;

    /**
	 * 选择答案组
	 */
	protected List<u9898u76ee> list ;

	/**
	 * 内容
	 */
	protected String content ;

	/**
	 * 关键字
	 */
    protected String relevance ;

	/**
	 * 是否必填
	 */
	protected String required ;

	/**
	 * 类型
	 */
     protected String classField ;

	/**
	 * 序号
	 */
    protected Long sequence;

	/**
	 * 答案
	 */
	protected String answer ;

	/**
	 * 字段
	 */
	protected String tbField ;

	/**
	 * 主题
	 */
	protected String topic ;

    /**
     * 认证
     */
	protected String authentication;

    public String getFormType() {
        return formType;
    }

    public void setFormType(String formType) {
        this.formType = formType;
    }

    public String getFieldCode() {
        return fieldCode;
    }

    public void setFieldCode(String fieldCode) {
        this.fieldCode = fieldCode;
    }

    public List<FieldParamVo> getFieldParamVos() {
        return fieldParamVos;
    }

    /**
     * Stores the given list reference, so later changes to it show through getFieldParamVos().
     */
    public void setFieldParamVos(List<FieldParamVo> fieldParamVos) {
        this.fieldParamVos = fieldParamVos;
    }

    public String getFieldLabelCode() {
        return fieldLabelCode;
    }

    public void setFieldLabelCode(String fieldLabelCode) {
        this.fieldLabelCode = fieldLabelCode;
    }

    /**
     * Returns the stored list of u9898u76ee itself, or null if never set, so callers should tell
     * null apart from an empty list.
     */
    public List<u9898u76ee> getList() {
        return list;
    }

    public void setList(List<u9898u76ee> list) {
        this.list = list;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRelevance() {
        return relevance;
    }

    public void setRelevance(String relevance) {
        this.relevance = relevance;
    }

    /**
     * required is text, not a Boolean, so a caller compares it to whatever values the filling code
     * uses; unset reads as null.
     */
    public String getRequired() {
        return required;
    }

    public void setRequired(String required) {
        this.required = required;
    }

    public String getClassField() {
        return classField;
    }

    public void setClassField(String classField) {
        this.classField = classField;
    }

    /**
     * sequence is a Long, so ordering by it is numeric: 2, 10, 1 sort to 1, 2, 10; a Comparator
     * built from getSequence throws NullPointerException on an entry left null.
     */
    public Long getSequence() {
        return sequence;
    }

    public void setSequence(Long sequence) {
        this.sequence = sequence;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getTbField() {
        return tbField;
    }

    public void setTbField(String tbField) {
        this.tbField = tbField;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getAuthentication() {
        return authentication;
    }

    public void setAuthentication(String authentication) {
        this.authentication = authentication;
    }

    public String getFieldId() {
		return fieldId;
	}

	public void setFieldId(String fieldId) {
		this.fieldId = fieldId;
	}

}
