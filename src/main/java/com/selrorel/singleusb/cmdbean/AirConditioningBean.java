/*
 * Carries one air-conditioner command record: the target device and brand, the action name, the
 * action's command text and the full command, plus a record id and a temperature. Each getter and
 * setter passes its value straight through with no checks, so null strings and any int temperature
 * are accepted. Temperature defaults to 0 and the strings to null.
 */
package com.selrorel.singleusb.cmdbean;

public class AirConditioningBean {

	private int id;
	private String deviceGlobalId;
	private String brandId;
	private String action;
	private String actionCmd;
	private String completeCmd;
	private int temperature;

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getActionCmd() {
		return actionCmd;
	}

	public void setActionCmd(String actionCmd) {
		this.actionCmd = actionCmd;
	}

	public String getBrandId() {
		return brandId;
	}

	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}

	public String getCompleteCmd() {
		return completeCmd;
	}

	public void setCompleteCmd(String completeCmd) {
		this.completeCmd = completeCmd;
	}

	public String getDeviceGlobalId() {
		return deviceGlobalId;
	}

	public void setDeviceGlobalId(String deviceGlobalId) {
		this.deviceGlobalId = deviceGlobalId;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getTemperature() {
		return temperature;
	}

	public void setTemperature(int temperature) {
		this.temperature = temperature;
	}
}
