/*
 * Holds three user counts, the overall total, new users in a week and new users in a day, each set
 * and read through plain accessors.
 */
package com.selrorel.lib.restapi.vo.commonb;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 *
    * @ClassName: UserInfoAllOemCodeVo
    * @Description:查询用户总数
    *
 */
public class UserInfoAllOemCodeVo extends BaseValue {

	private static final long serialVersionUID = -1L;
	/**
	 * Boxed Integers, so an unset count is null rather than 0.
	 */
	protected Integer numAll;//总用户数
	protected Integer numWeek;//一周新增用户数
	protected Integer numDay;//一天新增用户数

	public Integer getNumAll() {
		return numAll;
	}
	public void setNumAll(Integer numAll) {
		this.numAll = numAll;
	}
	public Integer getNumWeek() {
		return numWeek;
	}
	public void setNumWeek(Integer numWeek) {
		this.numWeek = numWeek;
	}
	public Integer getNumDay() {
		return numDay;
	}
	public void setNumDay(Integer numDay) {
		this.numDay = numDay;
	}

}
