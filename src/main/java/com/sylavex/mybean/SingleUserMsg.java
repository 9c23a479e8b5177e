/*
 * Adds addressing, scene and type fields to UserMsg for one user message, as a serializable bean
 * with plain getters and setters. The string constants are the expected values for msgType and the
 * int constants for type, but neither setter checks its argument against them.
 */
package com.sylavex.mybean;

public class SingleUserMsg extends UserMsg {
	/**
	 * setMsgType accepts any string, so compare msgType against these constants with equals rather
	 * than relying on the setter to restrict it.
	 */
	public final static String MSG_TYPE_AFFICHE = "AFFICHE";
	public final static String MSG_TYPE_REPORT = "REPORT";

	/**
	 * Values for the int type field, which stays 0 until setType is called; none of these
	 * constants uses 0.
	 */
	public final static int TYPE_TEXT = 1;
	public final static int TYPE_IMG_TEXT = 2;
	public final static int TYPE_VIDEO = 3;

	/**
	 * Kept fixed so serialized messages stay readable as long as the class changes only in
	 * compatible ways.
	 */
	private static final long serialVersionUID = -1353574046829667753L;

	private String globalId;
	private int type;
	private String custGlobalId;
	private String busiId;
	/**
	 * Boxed Long, so it stays null until set, and unboxing it then throws NullPointerException.
	 */
	private Long sceneId;
	private String messageSendTime;
	private String nickName;
	// 接收者global_id
	private String receiveUserId;
	private String receiveClientId;
	// 消息类型: REPORT故障申报,AFFICHE 小区公告
	private String msgType;

	/**
	 * This class has no setter for globalId.
	 */
	public String getGlobalId() {
		return globalId;
	}

	public Long getSceneId() {
		return sceneId;
	}

	public void setSceneId(Long sceneId) {
		this.sceneId = sceneId;
	}

	public String getCustGlobalId() {
		return custGlobalId;
	}

	public void setCustGlobalId(String custGlobalId) {
		this.custGlobalId = custGlobalId;
	}

	public String getBusiId() {
		return busiId;
	}

	public void setBusiId(String busiId) {
		this.busiId = busiId;
	}

	public String getMessageSendTime() {
		return messageSendTime;
	}

	public void setMessageSendTime(String messageSendTime) {
		this.messageSendTime = messageSendTime;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getReceiveUserId() {
		return receiveUserId;
	}

	public void setReceiveUserId(String receiveUserId) {
		this.receiveUserId = receiveUserId;
	}

	public String getReceiveClientId() {
		return receiveClientId;
	}

	public void setReceiveClientId(String receiveClientId) {
		this.receiveClientId = receiveClientId;
	}

	public String getMsgType() {
		return msgType;
	}

	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}
}
