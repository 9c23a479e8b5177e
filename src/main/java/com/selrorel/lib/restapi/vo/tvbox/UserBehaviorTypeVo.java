/*
 * Holds one online or offline event for a device: who, which device, which hardware source, when,
 * and whether it went online or offline. Each field is a String that its getter and setter pass
 * through unchanged, with no checks or conversion.
 */
package com.selrorel.lib.restapi.vo.tvbox;

import com.selrorel.lib.restapi.vo.core.BaseValue;

public class UserBehaviorTypeVo extends  BaseValue
{
	private static final long serialVersionUID = -1L;

	/**
	 * 创建时间
	 */
	protected String createTime;
	/**
	 * 客户全局ID
	 */
	protected String custGlobalId;
	/**
	 * 设备ID
	 */
	protected String deviceGlobalId;
	/**
	 * 自增编号
	 */
	protected String id;
	/**
	 * 在线类型（01在线 02下线）
	 */
	protected String onlineType;
	/**
	 * 硬件编码
	 */
	protected String source;

	/**
	 * The type is a two-character code, so compare with "01", not the number 1.
	 */
	public String getOnlineType() {
		return onlineType;
	}

	public void setOnlineType(String onlineType) {
		this.onlineType = onlineType;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getCustGlobalId() {
		return custGlobalId;
	}

	public void setCustGlobalId(String custGlobalId) {
		this.custGlobalId = custGlobalId;
	}

	/**
	 * Kept as a String, so comparing ids as text orders "10" before "9".
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}


	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getDeviceGlobalId() {
		return deviceGlobalId;
	}

	public void setDeviceGlobalId(String deviceGlobalId) {
		this.deviceGlobalId = deviceGlobalId;
	}
}
