/*
 * Carries a scene id, a device id and a device status as ints, plus a scene status string. Unlike
 * the other values in this package, it does not extend BaseValue.
 */
package com.selrorel.lib.restapi.vo.tvbox;

public class ParamsVo {
	/**
	 * Primitive ints default to 0 when never set, so an unset id cannot be told apart from an id
	 * of 0.
	 */
	private int sceneId; // 情景模式id
    private int actionId; // 设备id
    private int actionStatus; // 设备状态
    private String sceneStatus; // 情景模式状态
	public int getSceneId() {
		return sceneId;
	}
	public void setSceneId(int sceneId) {
		this.sceneId = sceneId;
	}
	public int getActionId() {
		return actionId;
	}
	public void setActionId(int actionId) {
		this.actionId = actionId;
	}
	public int getActionStatus() {
		return actionStatus;
	}
	public void setActionStatus(int actionStatus) {
		this.actionStatus = actionStatus;
	}
	public String getSceneStatus() {
		return sceneStatus;
	}
	public void setSceneStatus(String sceneStatus) {
		this.sceneStatus = sceneStatus;
	}
    
}
