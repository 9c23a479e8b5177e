/*
 * Wraps a room list response: an error code and message, a total and a list of WxLiveBroadcastVo
 * rooms.
 */
package com.selrorel.lib.restapi.vo.commonb;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;

public class WxLiveBroadcastResult extends BaseValue {

	private static final long serialVersionUID = -1L;
	protected Long errcode;
	protected Long total;
	protected String errmsg;
	/**
	 * The bean property is named room_info after its getter; the list is returned as stored, not
	 * copied, and is null until set.
	 */
	protected List<WxLiveBroadcastVo> room_info;
	public Long getErrcode() {
		return errcode;
	}
	public void setErrcode(Long errcode) {
		this.errcode = errcode;
	}
	public Long getTotal() {
		return total;
	}
	public void setTotal(Long total) {
		this.total = total;
	}
	public String getErrmsg() {
		return errmsg;
	}
	public void setErrmsg(String errmsg) {
		this.errmsg = errmsg;
	}
	public List<WxLiveBroadcastVo> getRoom_info() {
		return room_info;
	}
	public void setRoom_info(List<WxLiveBroadcastVo> room_info) {
		this.room_info = room_info;
	}

}
