/*
 * Describes one linkage scene: its family, id, name, picture link, and the commands it runs, held
 * as a single string. It has only plain getters and setters and no checks.
 */
package com.selrorel.lib.restapi.vo.tvbox;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * 联动场景和实体
 * 
 * 
 */
public class LinkageSceneAndCmdVo extends BaseValue {
	private static final long serialVersionUID = -1L;
	protected String familyId;//家ID
	protected String picUrl;//场景图片连接 
	protected String linkageSceneId;//联动场景Id
	protected String name;//联动场景名称 
	/**
	 * All commands sit in one string instead of a list; any splitting or parsing is left to the
	 * caller, since this class checks no format.
	 */
	protected String sceneItemCmdStr;//联动执行命令集
	public String getFamilyId() {
		return familyId;
	}
	public void setFamilyId(String familyId) {
		this.familyId = familyId;
	}
	public String getPicUrl() {
		return picUrl;
	}
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
	public String getLinkageSceneId() {
		return linkageSceneId;
	}
	public void setLinkageSceneId(String linkageSceneId) {
		this.linkageSceneId = linkageSceneId;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getSceneItemCmdStr() {
		return sceneItemCmdStr;
	}
	public void setSceneItemCmdStr(String sceneItemCmdStr) {
		this.sceneItemCmdStr = sceneItemCmdStr;
	}
}
