/*
 * Describes one option of an activity question: its id, name, display and result texts, sort
 * position, input and checkbox flags, and the id of its question.
 */
package com.selrorel.lib.restapi.vo.elderfinger;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * @Description: 活动题目选项对象
 * 
 */
public class ActivitySubjectItemVo extends BaseValue {


	private static final long serialVersionUID = -1L;
	protected String resultDesc; //选项描述
	protected String itemDesc; //显示说明
	protected String itemName; //选项名
	protected String id; //选项ID	
	/**
	 * This is boxed and may be null, so sorting options by the natural order of sortIndex throws
	 * NullPointerException when any value is missing.
	 */
	protected Integer sortIndex; //答案顺序
	protected String inputStatus;// 输入标记
 	/**
 	 * Boolean rather than boolean, so null is a third state, and unboxing it in an if condition
 	 * throws NullPointerException.
 	 */
 	protected Boolean checkBoxStatus;
 	/**
 	 * Links the option to its question by id only; nothing here checks it against a question's
 	 * subjectId.
 	 */
 	protected String subjectId;
	
	public String getItemName() {
		return itemName;
	}
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
	public Integer getSortIndex() {
		return sortIndex;
	}
	public void setSortIndex(Integer sortIndex) {
		this.sortIndex = sortIndex;
	}
	public String getInputStatus() {
		return inputStatus;
	}
	public void setInputStatus(String inputStatus) {
		this.inputStatus = inputStatus;
	}
	public Boolean getCheckBoxStatus() {
		return checkBoxStatus;
	}
	public void setCheckBoxStatus(Boolean checkBoxStatus) {
		this.checkBoxStatus = checkBoxStatus;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getItemDesc() {
		return itemDesc;
	}
	public void setItemDesc(String itemDesc) {
		this.itemDesc = itemDesc;
	}
	public String getResultDesc() {
		return resultDesc;
	}
	public void setResultDesc(String resultDesc) {
		this.resultDesc = resultDesc;
	}
	public String getSubjectId() {
		return subjectId;
	}
	public void setSubjectId(String subjectId) {
		this.subjectId = subjectId;
	}

}
