/*
 * Holds four string fields, set and read through plain accessors with no checks, so intoTime and
 * outTime keep whatever text callers supply and either may be null.
 */
package com.selrorel.lib.restapi.vo.parkinglot;

import com.selrorel.lib.restapi.vo.core.BaseValue;

public class CarAccessRecordVo extends BaseValue {

	private static final long serialVersionUID = -1L;
	
	protected String license;
	protected String intoTime;
	protected String userName;
	/**
	 * Nothing here ties outTime to intoTime; an unset outTime simply stays null.
	 */
	protected String outTime;
	
	public String getLicense() {
		return license;
	}
	public void setLicense(String license) {
		this.license = license;
	}
	public String getIntoTime() {
		return intoTime;
	}
	public void setIntoTime(String intoTime) {
		this.intoTime = intoTime;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getOutTime() {
		return outTime;
	}
	public void setOutTime(String outTime) {
		this.outTime = outTime;
	}

	
	
}
