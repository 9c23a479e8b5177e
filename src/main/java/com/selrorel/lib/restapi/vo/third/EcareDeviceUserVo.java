/*
 * Holds a device-inclusion option, a user global id and a name, each stored and returned unchanged
 * by its getter and setter.
 */
package com.selrorel.lib.restapi.vo.third;

import com.selrorel.lib.restapi.vo.core.BaseValue;

public class EcareDeviceUserVo extends BaseValue {

	private static final long serialVersionUID = -1L;

	protected String isContainsDevice;
	protected String custGlobalId;
	protected String name;

	/**
	 * 是否包含设备(0:否;1:是;2:全部)
	 * 
	 * @return
	 */
	public String getIsContainsDevice() {
		return isContainsDevice;
	}

	/**
	 * 是否包含设备(0:否;1:是;2:全部)
	 * 
	 * @param isContainsDevice
	 *            optional
	 */
	public void setIsContainsDevice(String isContainsDevice) {
		// The option is a String, so values outside 0, 1 and 2 are stored without error.
		this.isContainsDevice = isContainsDevice;
	}

	/**
	 * 用户全局ID
	 * 
	 * @return
	 */
	public String getCustGlobalId() {
		return custGlobalId;
	}

	/**
	 * 用户全局ID
	 * 
	 * @param custGlobalId
	 *            required
	 */
	public void setCustGlobalId(String custGlobalId) {
		// Marked required, yet null is stored here like any other value.
		this.custGlobalId = custGlobalId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
