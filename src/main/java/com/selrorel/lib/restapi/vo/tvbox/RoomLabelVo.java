/*
 * Groups the devices under one room label, with both the default name and the custom name, and a
 * device count.
 */
package com.selrorel.lib.restapi.vo.tvbox;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;

public class RoomLabelVo extends BaseValue {

	private static final long serialVersionUID = -1L;
	protected String roomLabelName;//系统默认的名称
	protected String roomLaber;//位置id
	protected String customRoomName;//自定义的名称
	/**
	 * Stored on its own and not computed from devices, so it matches devices.size() only if the
	 * caller sets it that way; it is null until set.
	 */
	protected Integer deviceCount;//设备数
	/**
	 * The list is held by reference; each element may itself carry childDevices.
	 */
	protected List<FamilyDeviceVo> devices; //设备列表
	public String getRoomLabelName() {
		return roomLabelName;
	}
	public void setRoomLabelName(String roomLabelName) {
		this.roomLabelName = roomLabelName;
	}
	public String getRoomLaber() {
		return roomLaber;
	}
	public void setRoomLaber(String roomLaber) {
		this.roomLaber = roomLaber;
	}
	public String getCustomRoomName() {
		return customRoomName;
	}
	public void setCustomRoomName(String customRoomName) {
		this.customRoomName = customRoomName;
	}
	public Integer getDeviceCount() {
		return deviceCount;
	}
	public void setDeviceCount(Integer deviceCount) {
		this.deviceCount = deviceCount;
	}
	public List<FamilyDeviceVo> getDevices() {
		return devices;
	}
	public void setDevices(List<FamilyDeviceVo> devices) {
		this.devices = devices;
	}
	
	
}
