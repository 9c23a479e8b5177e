/*
 * Holds one device's settings and status: monitoring switches and frequencies, sleep window, SOS
 * dialing and mail settings, profile text, phone number, battery level and its time, online state,
 * last address and fall model. Each getter returns the last value its setter stored, with no
 * validation, defaults or cross-field rules, so a null means unset. Every value except
 * remainingPower is a String, switches and frequencies included. The Javadoc marks most setters
 * required, yet nothing here enforces it.
 */
package com.selrorel.lib.restapi.vo.third;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * 设备数据
 * 
 */
public class EcareDeviceDataVo extends BaseValue {

	/**
	 * Fixed serialization id; changing it stops earlier serialized instances from loading.
	 */
	private static final long serialVersionUID = -1L;

	/**
	 * remainingPower is the only Integer field; being boxed, it may be null and must be tested
	 * before unboxing.
	 */
	protected Integer remainingPower;
	/**
	 * Switches such as sleepEnable and trackEnable are Strings, so any text is stored; the class
	 * does not restrict them to particular values.
	 */
	protected String sleepEnable;
	protected String stepObjective;
	protected String trackEnable;
	protected String frequencyHeartrate;
	/**
	 * sleepPeriodBegin and sleepPeriodEnd are independent strings; nothing checks that the begin
	 * comes before the end or that either has a time format.
	 */
	protected String sleepPeriodBegin;
	protected String sosSendmail;
	protected String profile;
	protected String frequencyStep;
	protected String sosDialCycleTimes;
	protected String fallEnable;
	protected String sosReadmail;
	protected String heartrateEnable;
	protected String powerDownEnable;
	protected String pedometerEnable;
	protected String incomingRestriction;
	protected String frequencyLocation;
	protected String sleepPeriodEnd;
	protected String online;
	protected String simPhone;
	protected String sosDialCycleMode;
	protected String remainingPowerUpdatedAt;
	protected String lastAddress;
	protected String fallModel;
	

	/**
	 * 跟踪消息是否开启
	 * 
	 * @return
	 */
	public String getTrackEnable() {
		return trackEnable;
	}

	/**
	 * 跟踪消息是否开启
	 * 
	 * @param trackEnable
	 *            required
	 */
	public void setTrackEnable(String trackEnable) {
		// Marked required in its Javadoc, but this setter stores null like any other value.
		this.trackEnable = trackEnable;
	}

	/**
	 * 心率监测频率
	 * 
	 * @return
	 */
	public String getFrequencyHeartrate() {
		return frequencyHeartrate;
	}

	/**
	 * 心率监测频率
	 * 
	 * @param frequencyHeartrate
	 *            required
	 */
	public void setFrequencyHeartrate(String frequencyHeartrate) {
		// The frequency is text, so its unit and format are whatever the caller supplied; no
		// number is parsed here.
		this.frequencyHeartrate = frequencyHeartrate;
	}

	/**
	 * 睡眠监测起始时间
	 * 
	 * @return
	 */
	public String getSleepPeriodBegin() {
		return sleepPeriodBegin;
	}

	/**
	 * 睡眠监测起始时间
	 * 
	 * @param sleepPeriodBegin
	 *            required
	 */
	public void setSleepPeriodBegin(String sleepPeriodBegin) {
		this.sleepPeriodBegin = sleepPeriodBegin;
	}

	/**
	 * 是否发送邮件
	 * 
	 * @return
	 */
	public String getSosSendmail() {
		return sosSendmail;
	}

	/**
	 * 是否发送邮件
	 * 
	 * @param sosSendmail
	 *            required
	 */
	public void setSosSendmail(String sosSendmail) {
		this.sosSendmail = sosSendmail;
	}

	/**
	 * SOS拨号次数
	 * 
	 * @return
	 */
	public String getSosDialCycleTimes() {
		return sosDialCycleTimes;
	}

	/**
	 * SOS拨号次数
	 * 
	 * @param sosDialCycleTimes
	 *            required
	 */
	public void setSosDialCycleTimes(String sosDialCycleTimes) {
		// The dial count is a String, so it is neither parsed nor bounded here.
		this.sosDialCycleTimes = sosDialCycleTimes;
	}

	/**
	 * 是否已读邮件
	 * 
	 * @return
	 */
	public String getSosReadmail() {
		return sosReadmail;
	}

	/**
	 * 是否已读邮件
	 * 
	 * @param sosReadmail
	 *            required
	 */
	public void setSosReadmail(String sosReadmail) {
		this.sosReadmail = sosReadmail;
	}

	/**
	 * 配置文件内容
	 * 
	 * @return
	 */
	public String getProfile() {
		return profile;
	}

	/**
	 * 配置文件内容
	 * 
	 * @param profile
	 *            required
	 */
	public void setProfile(String profile) {
		// The profile is stored as one string; it is not parsed or split into the other fields of
		// this class.
		this.profile = profile;
	}

	/**
	 * 计步监测频率
	 * 
	 * @return
	 */
	public String getFrequencyStep() {
		return frequencyStep;
	}

	/**
	 * 计步监测频率
	 * 
	 * @param frequencyStep
	 *            required
	 */
	public void setFrequencyStep(String frequencyStep) {
		this.frequencyStep = frequencyStep;
	}

	/**
	 * 心率监测开关
	 * 
	 * @return
	 */
	public String getHeartrateEnable() {
		return heartrateEnable;
	}

	/**
	 * 心率监测开关
	 * 
	 * @param heartrateEnable
	 *            required
	 */
	public void setHeartrateEnable(String heartrateEnable) {
		this.heartrateEnable = heartrateEnable;
	}

	/**
	 * 关机通知开关
	 * 
	 * @return
	 */
	public String getPowerDownEnable() {
		return powerDownEnable;
	}

	/**
	 * 关机通知开关
	 * 
	 * @param powerDownEnable
	 *            required
	 */
	public void setPowerDownEnable(String powerDownEnable) {
		this.powerDownEnable = powerDownEnable;
	}

	/**
	 * 计步监测开关
	 * 
	 * @return
	 */
	public String getPedometerEnable() {
		return pedometerEnable;
	}

	/**
	 * 计步监测开关
	 * 
	 * @param pedometerEnable
	 *            required
	 */
	public void setPedometerEnable(String pedometerEnable) {
		this.pedometerEnable = pedometerEnable;
	}

	/**
	 * 来电治理开关
	 * 
	 * @return
	 */
	public String getIncomingRestriction() {
		return incomingRestriction;
	}

	/**
	 * 来电治理开关
	 * 
	 * @param incomingRestriction
	 *            required
	 */
	public void setIncomingRestriction(String incomingRestriction) {
		this.incomingRestriction = incomingRestriction;
	}

	/**
	 * 定位数据获取频率
	 * 
	 * @return
	 */
	public String getFrequencyLocation() {
		return frequencyLocation;
	}

	/**
	 * 定位数据获取频率
	 * 
	 * @param frequencyLocation
	 *            required
	 */
	public void setFrequencyLocation(String frequencyLocation) {
		this.frequencyLocation = frequencyLocation;
	}

	/**
	 * 睡眠监测结束时间
	 * 
	 * @return
	 */
	public String getSleepPeriodEnd() {
		return sleepPeriodEnd;
	}

	/**
	 * 睡眠监测结束时间
	 * 
	 * @param sleepPeriodEnd
	 *            required
	 */
	public void setSleepPeriodEnd(String sleepPeriodEnd) {
		this.sleepPeriodEnd = sleepPeriodEnd;
	}

	/**
	 * 步数目标
	 * 
	 * @return
	 */
	public String getStepObjective() {
		return stepObjective;
	}

	/**
	 * 步数目标
	 * 
	 * @param stepObjective
	 *            required
	 */
	public void setStepObjective(String stepObjective) {
		this.stepObjective = stepObjective;
	}

	/**
	 * 跌倒检测开关
	 * 
	 * @return
	 */
	public String getFallEnable() {
		return fallEnable;
	}

	/**
	 * 跌倒检测开关
	 * 
	 * @param fallEnable
	 *            required
	 */
	public void setFallEnable(String fallEnable) {
		this.fallEnable = fallEnable;
	}

	/**
	 * 睡眠监测开关
	 * 
	 * @return
	 */
	public String getSleepEnable() {
		return sleepEnable;
	}

	/**
	 * 睡眠监测开关
	 * 
	 * @param sleepEnable
	 *            required
	 */
	public void setSleepEnable(String sleepEnable) {
		this.sleepEnable = sleepEnable;
	}

	/**
	 * 设备是否在线 ( string,optional ): 1 在线 0 不在线
	 * 
	 * @return
	 */
	public String getOnline() {
		return online;
	}

	/**
	 * 设备是否在线 ( string,optional ): 1 在线 0 不在线
	 * 
	 * @param online
	 *            optional
	 */
	public void setOnline(String online) {
		// Documented as 1 or 0, but any string, including null, is stored unchanged.
		this.online = online;
	}

	/**
	 * 电话号码
	 * 
	 * @return
	 */
	public String getSimPhone() {
		return simPhone;
	}

	/**
	 * 电话号码
	 * 
	 * @param simPhone
	 *            required
	 */
	public void setSimPhone(String simPhone) {
		// The number is kept exactly as passed; no format check is made.
		this.simPhone = simPhone;
	}

	/**
	 * SOS拨号方式
	 * 
	 * @return
	 */
	public String getSosDialCycleMode() {
		return sosDialCycleMode;
	}

	/**
	 * SOS拨号方式
	 * 
	 * @param sosDialCycleMode
	 *            required
	 */
	public void setSosDialCycleMode(String sosDialCycleMode) {
		this.sosDialCycleMode = sosDialCycleMode;
	}

	/**
	 * Returns the boxed level; a null result means it was never set.
	 */
	public Integer getRemainingPower() {
		return remainingPower;
	}

	public void setRemainingPower(Integer remainingPower) {
		this.remainingPower = remainingPower;
	}

	public String getRemainingPowerUpdatedAt() {
		return remainingPowerUpdatedAt;
	}

	/**
	 * Kept apart from remainingPower: setting the level does not update this time, so the two
	 * match only if both are set.
	 */
	public void setRemainingPowerUpdatedAt(String remainingPowerUpdatedAt) {
		this.remainingPowerUpdatedAt = remainingPowerUpdatedAt;
	}

	public String getLastAddress() {
		return lastAddress;
	}

	/**
	 * lastAddress is free text; it is not tied to frequencyLocation or to any other field.
	 */
	public void setLastAddress(String lastAddress) {
		this.lastAddress = lastAddress;
	}

	public String getFallModel() {
		return fallModel;
	}

	/**
	 * fallModel is independent of fallEnable; setting one does not change the other.
	 */
	public void setFallModel(String fallModel) {
		this.fallModel = fallModel;
	}
	
	

}
