/*
 * Holds four protected fields describing an operation: an int mode, a device type, a business id
 * and an action. Subclasses in the same package or beyond can read and write these fields
 * directly, without the accessors.
 */
package com.selrorel.singleusb.cmdbean;

import com.sylavex.mybean.MyCmdSetVo;

public class StackTraceInfo {
	protected int opMode;
	protected String deviceType;
	protected String busiId;
	protected String action;

	public StackTraceInfo() {
		super();
	}

	public StackTraceInfo(MyCmdSetVo myCmdSetVo) {

	}

	public int getOpMode() {
		return opMode;
	}

	public void setOpMode(int opMode) {
		this.opMode = opMode;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getBusiId() {
		return busiId;
	}

	public void setBusiId(String busiId) {
		this.busiId = busiId;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

    @Override
    public String toString() {
        // Quotes the three strings and prints opMode bare, so a fresh instance gives
        // StackTraceInfo{opMode=0, deviceType='null', busiId='null', action='null'}.
        return "StackTraceInfo{" +
                "opMode=" + opMode +
                ", deviceType='" + deviceType + '\'' +
                ", busiId='" + busiId + '\'' +
                ", action='" + action + '\'' +
                '}';
    }
}
