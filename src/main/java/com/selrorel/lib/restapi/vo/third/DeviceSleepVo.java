/*
 * Holds one sleep record for a device: begin, end and sleep times as text, hours per sleep stage,
 * a deep-sleep rate, a state, an order number and the device id. Each value is stored and returned
 * unchanged, and none is computed from another.
 */
package com.selrorel.lib.restapi.vo.third;

import com.selrorel.lib.restapi.vo.core.BaseValue;

public class DeviceSleepVo extends BaseValue {

	private static final long serialVersionUID = -1L;

	/**
	 * The underscore names carry into the accessors, so bean tooling derives property names such
	 * as create_time and time_begin from them; renaming an accessor changes that property name.
	 */
	protected String create_time;
	/**
	 * deepSleepRate is not derived here from deepHours and totalHours, and the stage hours are not
	 * checked to add up to totalHours.
	 */
	protected Double deepSleepRate;
	protected Double totalHours;
	protected String time_begin;
	protected Double shallowHours;
	protected String sleep_time;
	protected Double middleHours;
	protected Double deepHours;
	protected String id;
	protected String state;
	protected String time_end;
	/**
	 * seq is an Integer here, as in DeviceAlertVo, and may be null when unset.
	 */
	protected Integer seq;
	protected String deviceGlobalId;

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public Double getDeepSleepRate() {
		return deepSleepRate;
	}

	public void setDeepSleepRate(Double deepSleepRate) {
		this.deepSleepRate = deepSleepRate;
	}

	public Double getTotalHours() {
		return totalHours;
	}

	public void setTotalHours(Double totalHours) {
		this.totalHours = totalHours;
	}

	public String getTime_begin() {
		return time_begin;
	}

	public void setTime_begin(String time_begin) {
		this.time_begin = time_begin;
	}

	public Double getShallowHours() {
		return shallowHours;
	}

	public void setShallowHours(Double shallowHours) {
		this.shallowHours = shallowHours;
	}

	public String getSleep_time() {
		return sleep_time;
	}

	public void setSleep_time(String sleep_time) {
		this.sleep_time = sleep_time;
	}

	public String getDeviceGlobalId() {
		return deviceGlobalId;
	}

	public void setDeviceGlobalId(String deviceGlobalId) {
		this.deviceGlobalId = deviceGlobalId;
	}

	public Double getMiddleHours() {
		return middleHours;
	}

	public void setMiddleHours(Double middleHours) {
		this.middleHours = middleHours;
	}

	public Double getDeepHours() {
		return deepHours;
	}

	public void setDeepHours(Double deepHours) {
		this.deepHours = deepHours;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getTime_end() {
		return time_end;
	}

	public void setTime_end(String time_end) {
		this.time_end = time_end;
	}

	public Integer getSeq() {
		return seq;
	}

	public void setSeq(Integer seq) {
		this.seq = seq;
	}
}
