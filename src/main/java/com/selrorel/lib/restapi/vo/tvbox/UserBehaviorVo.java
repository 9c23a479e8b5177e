/*
 * Holds one usage record for a device: the app and its third-party code, the hardware and system
 * details, and the start and end of an online period. Every field is a String that its getter and
 * setter store and return unchanged, so times, sizes and versions keep whatever format the sender
 * used. Fields stay null until set.
 */
package com.selrorel.lib.restapi.vo.tvbox;

import com.selrorel.lib.restapi.vo.core.BaseValue;

public class UserBehaviorVo extends BaseValue {
	/**
	 * Java serialization uses this as the version identifier; fixing it at -1 keeps the identifier
	 * unchanged when fields are added or removed.
	 */
	private static final long serialVersionUID = -1L;

    /**
     * 应用编码
     */
    protected String appCode;
    /**
     * 第三方编码
     */
    protected String appSourceCode;
    /**
     * CPU
     */
    protected String cpu;
    /**
     * 创建时间
     */
    protected String createTime;
    /**
     * 客户全局ID
     */
    protected String custGlobalId;
    /**
     * 设备全局ID
     */
    protected String deviceGlobalId;
    /**
     * 结束在线时间
     */
    protected String endOnlineTime;
    /**
     * GPU
     */
    protected String gpu;
    /**
     * 行为id
     */
    protected String id;
    /**
     * 屏幕大小
     */
    protected String screenSize;
    /**
     * 硬件编码
     */
    protected String source;
    /**
     * 开始在线时间
     */
    protected String startOnlineTime;
    /**
     * 系统版本号
     */
    protected String systemVersion;
    /**
     * 更新时间
     */
    protected String updateTime;

	/**
	 * CPU, GPU and screen size are free text, so numeric comparison needs parsing by the caller.
	 */
	public String getCpu()
	{
		return cpu;
	}

	public void setCpu(String cpu)
	{
		this.cpu = cpu;
	}

	public String getUpdateTime()
	{
		return updateTime;
	}

	public void setUpdateTime(String updateTime)
	{
		this.updateTime = updateTime;
	}

	public String getAppCode()
	{
		return appCode;
	}

	public void setAppCode(String appCode)
	{
		this.appCode = appCode;
	}

	public String getSource()
	{
		return source;
	}

	public void setSource(String source)
	{
		this.source = source;
	}

	public String getGpu()
	{
		return gpu;
	}

	public void setGpu(String gpu)
	{
		this.gpu = gpu;
	}

	/**
	 * As a String, a version compares as text, so "10" sorts before "9" unless the caller parses
	 * it.
	 */
	public String getSystemVersion()
	{
		return systemVersion;
	}

	public void setSystemVersion(String systemVersion)
	{
		this.systemVersion = systemVersion;
	}

	public String getDeviceGlobalId()
	{
		return deviceGlobalId;
	}

	public void setDeviceGlobalId(String deviceGlobalId)
	{
		this.deviceGlobalId = deviceGlobalId;
	}

	public String getScreenSize()
	{
		return screenSize;
	}

	public void setScreenSize(String screenSize)
	{
		this.screenSize = screenSize;
	}

	public String getCreateTime()
	{
		return createTime;
	}

	public void setCreateTime(String createTime)
	{
		this.createTime = createTime;
	}

	public String getCustGlobalId()
	{
		return custGlobalId;
	}

	public void setCustGlobalId(String custGlobalId)
	{
		this.custGlobalId = custGlobalId;
	}

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	/**
	 * Nothing checks this against startOnlineTime; an end earlier than the start is stored as
	 * given.
	 */
	public String getEndOnlineTime() {
		return endOnlineTime;
	}

	public void setEndOnlineTime(String endOnlineTime) {
		this.endOnlineTime = endOnlineTime;
	}

	public String getAppSourceCode() {
		return appSourceCode;
	}

	public void setAppSourceCode(String appSourceCode) {
		this.appSourceCode = appSourceCode;
	}

	/**
	 * Any duration has to be worked out by the caller from this and endOnlineTime after parsing
	 * both strings.
	 */
	public String getStartOnlineTime() {
		return startOnlineTime;
	}

	public void setStartOnlineTime(String startOnlineTime) {
		this.startOnlineTime = startOnlineTime;
	}
}
