/*
 * Carries survey and vote statistics for one questionnaire field: its name, the number of people
 * who took part, several identifier strings for the tables involved, and a list of per-option
 * AnalyzeFieldVo rows. Each row holds one option's name, person count and share, so this object is
 * the parent that groups them.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;

/**
 * Description: 问卷调查及调解投票统计
 */
public class AnalyzeDynamicVo extends BaseValue {
    private static final long serialVersionUID = -1L;

    // 问卷名称
    protected String filedName;

    // 参与调查总人数
    protected Long personTotalNum;

    //参与流程表
    protected String tbField;

    //问卷filed表
    protected String fieldId;

    //参与流程class表
    protected String classField;

    // 问卷Field表类型
    protected String fieldType;

    // 参与流程表集合
    protected List<AnalyzeFieldVo> analyzeFieldVos;

    public String getFiledName() {
        return filedName;
    }

    public void setFiledName(String filedName) {
        this.filedName = filedName;
    }

    /**
     * The participant total is stored apart from the option list, and nothing here checks it
     * against the sum of the options' person counts.
     */
    public Long getPersonTotalNum() {
        return personTotalNum;
    }

    public void setPersonTotalNum(Long personTotalNum) {
        this.personTotalNum = personTotalNum;
    }

    public String getTbField() {
        return tbField;
    }

    public void setTbField(String tbField) {
        this.tbField = tbField;
    }

    /**
     * Returns the stored list object itself, so changes made through the returned list are seen by
     * this object.
     */
    public List<AnalyzeFieldVo> getAnalyzeFieldVos() {
        return analyzeFieldVos;
    }

    public void setAnalyzeFieldVos(List<AnalyzeFieldVo> analyzeFieldVos) {
        this.analyzeFieldVos = analyzeFieldVos;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

	public String getClassField() {
		return classField;
	}

	public void setClassField(String classField) {
		this.classField = classField;
	}

	public String getFieldId() {
		return fieldId;
	}

	public void setFieldId(String fieldId) {
		this.fieldId = fieldId;
	}
    
    
}
