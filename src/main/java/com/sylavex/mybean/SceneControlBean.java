/*
 * Holds a command string and a device global id as a plain bean with getters and setters; neither
 * field is checked or defaulted, so both start null.
 */
package com.sylavex.mybean;

public class SceneControlBean {

	private String cmd;
	private String deviceGlobalId;
	
	
	public String getCmd() {
		return cmd;
	}
	public void setCmd(String cmd) {
		this.cmd = cmd;
	}
	public String getDeviceGlobalId() {
		return deviceGlobalId;
	}
	public void setDeviceGlobalId(String deviceGlobalId) {
		this.deviceGlobalId = deviceGlobalId;
	}
	
}
