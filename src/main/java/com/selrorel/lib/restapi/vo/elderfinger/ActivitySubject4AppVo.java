/*
 * Describes one activity question for the app: its id, description, activity type and type note,
 * and the list of ActivitySubjectItemVo options.
 */
package com.selrorel.lib.restapi.vo.elderfinger;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;

/**
 * @Description: 活动题目对象
 * 
 */
public class ActivitySubject4AppVo extends BaseValue {


	private static final long serialVersionUID = -1L;
	protected String catoryDesc; //活动类型说明
	protected String type; //活动类型
	/**
	 * The list is stored and returned as given, not copied, and stays null until set; each item
	 * carries its own subjectId, which nothing here matches to this one.
	 */
	protected List<ActivitySubjectItemVo> items; //题目集合
	protected String subjectDesc; //题目说明
	protected String subjectId; //题目ID
	
	public String getCatoryDesc() {
		return catoryDesc;
	}
	public void setCatoryDesc(String catoryDesc) {
		this.catoryDesc = catoryDesc;
	}
	public String getSubjectDesc() {
		return subjectDesc;
	}
	public void setSubjectDesc(String subjectDesc) {
		this.subjectDesc = subjectDesc;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public List<ActivitySubjectItemVo> getItems() {
		return items;
	}
	public void setItems(List<ActivitySubjectItemVo> items) {
		this.items = items;
	}
	public String getSubjectId() {
		return subjectId;
	}
	public void setSubjectId(String subjectId) {
		this.subjectId = subjectId;
	}

}
