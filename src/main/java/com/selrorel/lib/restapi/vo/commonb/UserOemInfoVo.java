/*
 * Holds user counts for one oemCode and its oemName: new users per day, new users per week and the
 * total, as a plain bean.
 */
package com.selrorel.lib.restapi.vo.commonb;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * 
    * @ClassName: UserOemInfoVo 
    * @Description:按OEM查询用户信息
    * 
 */
public class UserOemInfoVo extends BaseValue {

	private static final long serialVersionUID = -1L;
	protected Integer numDay;//一天新增用户数
	protected Integer numWeek;//一周新增用户数
	/**
	 * Named numTotal here but numAll in UserInfoAllOemCodeVo, so copying between the two needs an
	 * explicit rename; like the other counts it is null until set.
	 */
	protected Integer numTotal;//用户总数
	protected String oemCode;//工程代码
	protected String oemName;//工程名称
	public Integer getNumTotal() {
		return numTotal;
	}
	public void setNumTotal(Integer numTotal) {
		this.numTotal = numTotal;
	}
	public String getOemName() {
		return oemName;
	}
	public void setOemName(String oemName) {
		this.oemName = oemName;
	}
	public Integer getNumWeek() {
		return numWeek;
	}
	public void setNumWeek(Integer numWeek) {
		this.numWeek = numWeek;
	}
	public String getOemCode() {
		return oemCode;
	}
	public void setOemCode(String oemCode) {
		this.oemCode = oemCode;
	}
	public Integer getNumDay() {
		return numDay;
	}
	public void setNumDay(Integer numDay) {
		this.numDay = numDay;
	}

}
