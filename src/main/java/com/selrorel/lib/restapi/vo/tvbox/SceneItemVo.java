/*
 * Describes one step in a scene: the target device, the command to send, the command value on
 * completion, the step's order, the resulting state, and any timed actions. It has only plain
 * getters and setters, with no checks and no sorting.
 */
package com.selrorel.lib.restapi.vo.tvbox;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;

/**
 * 情景模式实体
 * 
 * 
 */
public class SceneItemVo extends BaseValue {
	private static final long serialVersionUID = -1L;
	protected String deviceType;  //设备类型
	protected String icon;//设备图标
	/**
	 * A single string kept apart from the timelineActions list; the two are set independently, and
	 * nothing here keeps them in step.
	 */
	protected String timelineAction;//用来使用定时任务执行命令时保存定时任务的操作
	protected List<TimelineActionVo> timelineActions;  //定时任务- 
	protected String deviceName;  //设备名称
	protected String deviceGlobalId;  //设备globalId
	protected String picUrl;  // 设置二维码地址使用
	protected String extCmd;  // 二维码url
	/**
	 * Boxed Long, null until set, linking the step to its scene; id is the step's own key.
	 */
	protected Long sceneId;  // 场景id
	protected String subType;  //设备类型
	protected String cmd;  // 命令
	protected Long id;
	protected String completeCmd;  // 完成命令值
	/**
	 * Nothing in this class orders steps by seq; Comparator.comparing(SceneItemVo::getSeq) throws
	 * NullPointerException on a step whose seq is null, so null values need their own handling.
	 */
	protected Integer seq;  //排序顺序
	/**
	 * An Integer here, while FamilyDeviceVo.status is a String, so copying between them needs a
	 * conversion, for example Integer.valueOf("1") gives 1.
	 */
	protected Integer status;  //设备执行后状态，0关闭，1开启
	
	public String getDeviceType() {
		return deviceType;
	}
	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}
	public String getTimelineAction() {
		return timelineAction;
	}
	public void setTimelineAction(String timelineAction) {
		this.timelineAction = timelineAction;
	}
	public String getIcon() {
		return icon;
	}
	public void setIcon(String icon) {
		this.icon = icon;
	}
	public List<TimelineActionVo> getTimelineActions() {
		return timelineActions;
	}
	/**
	 * The given list is stored by reference without a copy.
	 */
	public void setTimelineActions(List<TimelineActionVo> timelineActions) {
		this.timelineActions = timelineActions;
	}
	public String getDeviceName() {
		return deviceName;
	}
	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}
	public String getDeviceGlobalId() {
		return deviceGlobalId;
	}
	public void setDeviceGlobalId(String deviceGlobalId) {
		this.deviceGlobalId = deviceGlobalId;
	}
	public String getPicUrl() {
		return picUrl;
	}
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
	public String getExtCmd() {
		return extCmd;
	}
	public void setExtCmd(String extCmd) {
		this.extCmd = extCmd;
	}
	public Long getSceneId() {
		return sceneId;
	}
	public void setSceneId(Long sceneId) {
		this.sceneId = sceneId;
	}
	public String getSubType() {
		return subType;
	}
	public void setSubType(String subType) {
		this.subType = subType;
	}
	public String getCmd() {
		return cmd;
	}
	public void setCmd(String cmd) {
		this.cmd = cmd;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getCompleteCmd() {
		return completeCmd;
	}
	public void setCompleteCmd(String completeCmd) {
		this.completeCmd = completeCmd;
	}
	public Integer getSeq() {
		return seq;
	}
	public void setSeq(Integer seq) {
		this.seq = seq;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	
}
