/*
 * Mirrors one command record as plain fields with getters and setters: an int id, string ids for
 * device and brand, the action with its command and description, and a complete command.
 * suitDevice, completeCmd2, opValue and mark are typed as Object, so they hold whatever value the
 * caller supplies. No setter validates or converts its input.
 */
package com.selrorel.singleusb.cmdbean;

public class CmdJson{


		private int id;
		private String deviceGlobalId;
		private String brandId;
		private String action;
		private String actionCmd;
		private String actionDesc;
		private Object suitDevice;
		private String completeCmd;
		private Object completeCmd2;
		private Object opValue;
		private Object mark;

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public String getDeviceGlobalId() {
			return deviceGlobalId;
		}

		public void setDeviceGlobalId(String deviceGlobalId) {
			this.deviceGlobalId = deviceGlobalId;
		}

		public String getBrandId() {
			return brandId;
		}

		public void setBrandId(String brandId) {
			this.brandId = brandId;
		}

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

		public String getActionDesc() {
			return actionDesc;
		}

		public void setActionDesc(String actionDesc) {
			this.actionDesc = actionDesc;
		}

		public Object getSuitDevice() {
			return suitDevice;
		}

		public void setSuitDevice(Object suitDevice) {
			this.suitDevice = suitDevice;
		}

		public String getCompleteCmd() {
			return completeCmd;
		}

		public void setCompleteCmd(String completeCmd) {
			this.completeCmd = completeCmd;
		}

		public Object getCompleteCmd2() {
			return completeCmd2;
		}

		public void setCompleteCmd2(Object completeCmd2) {
			this.completeCmd2 = completeCmd2;
		}

		public Object getOpValue() {
			return opValue;
		}

		public void setOpValue(Object opValue) {
			this.opValue = opValue;
		}

		public Object getMark() {
			return mark;
		}

		public void setMark(Object mark) {
			this.mark = mark;
		}

		@Override
		public String toString() {
			// Builds a debug string in which string fields are wrapped in single quotes, while the
			// int id and the Object fields are printed bare. A null string therefore shows as
			// 'null', and a null Object as null. For example, id 3 and action "on" give
			// CmdJson{id=3, ..., action='on', ...}.
			return "CmdJson{" +
					"id=" + id +
					", deviceGlobalId='" + deviceGlobalId + '\'' +
					", brandId='" + brandId + '\'' +
					", action='" + action + '\'' +
					", actionCmd='" + actionCmd + '\'' +
					", actionDesc='" + actionDesc + '\'' +
					", suitDevice=" + suitDevice +
					", completeCmd='" + completeCmd + '\'' +
					", completeCmd2=" + completeCmd2 +
					", opValue=" + opValue +
					", mark=" + mark +
					'}';
		}
}
