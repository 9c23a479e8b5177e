/*
 * Carries one health-check setup entry for a user. It holds a setup code with its value, optional
 * upper and lower bounds, the record id and the modification time. It is a plain bean with paired
 * accessors and no logic, so values are stored and returned exactly as given.
 */
package com.selrorel.lib.restapi.vo.commonb;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * 健康检测项目配置
 *
 */
public class UserHealthSetupVo extends BaseValue {

	/**
	 * Fixed serialization version; Java serialization rejects stored data whose version differs,
	 * so keep it unchanged across compatible edits.
	 */
	private static final long serialVersionUID = -1L;
	protected String setupCode; // 配置代码
	protected String setupValue; // 配置值
	/**
	 * The value and both bounds are strings and nothing here compares them, so checks such as min
	 * not above max need parsing by the caller.
	 */
	protected String setupValueMax; // 配置值 最大值
	protected String setupValueMin; // 配置值 最小值
	protected String custGlobalId; // 用户编号
	protected String id; // Id
	protected String gmtModified ; //修改时间

	public String getSetupValueMax() {
		return setupValueMax;
	}

	public void setSetupValueMax(String setupValueMax) {
		this.setupValueMax = setupValueMax;
	}

	public String getGmtModified() {
		return gmtModified;
	}

	public void setGmtModified(String gmtModified) {
		this.gmtModified = gmtModified;
	}

	/**
	 * 配置代码
	 *
	 */
	public String getSetupCode() {
	    return setupCode;
	}

	/**
	 * 配置代码
	 *
	 */
	public void setSetupCode(String setupCode) {
	    this.setupCode = setupCode;
	}

	/**
	 * 配置值
	 *
	 */
	public String getSetupValue() {
	    return setupValue;
	}

	/**
	 * 配置值
	 *
	 */
	public void setSetupValue(String setupValue) {
	    this.setupValue = setupValue;
	}

	/**
	 * 用户编号
	 *
	 */
	public String getCustGlobalId() {
	    return custGlobalId;
	}

	/**
	 * 用户编号
	 *
	 */
	public void setCustGlobalId(String custGlobalId) {
	    this.custGlobalId = custGlobalId;
	}

	/**
	 * Id
	 *
	 */
	public String getId() {
	    return id;
	}

	/**
	 * Id
	 *
	 */
	public void setId(String id) {
	    this.id = id;
	}

	/**
	 * 配置值 最小值
	 *
	 */
	public String getSetupValueMin() {
		return setupValueMin;
	}

	/**
	 * 配置值 最小值
	 *
	 */
	public void setSetupValueMin(String setupValueMin) {
		this.setupValueMin = setupValueMin;
	}

}
