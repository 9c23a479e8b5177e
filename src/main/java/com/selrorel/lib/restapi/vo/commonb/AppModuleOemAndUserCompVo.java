/*
 * Bundles a list of user module entries and a list of OEM module entries in one value; the setters
 * store the given list references, and the getters return them, null until set.
 */
package com.selrorel.lib.restapi.vo.commonb;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;

public class AppModuleOemAndUserCompVo extends BaseValue {

	private static final long serialVersionUID = -1L;

	protected List<AppModuleUserVo> userModuleList ;
	protected List<AppModuleOemVo> oemModuleList;
	
	
	public List<AppModuleUserVo> getUserModuleList() {
		return userModuleList;
	}
	public void setUserModuleList(List<AppModuleUserVo> userModuleList) {
		this.userModuleList = userModuleList;
	}
	public List<AppModuleOemVo> getOemModuleList() {
		return oemModuleList;
	}
	public void setOemModuleList(List<AppModuleOemVo> oemModuleList) {
		this.oemModuleList = oemModuleList;
	}
	
	
}
