/*
 * Wraps a replay list response: an error code and message, a total and the list of
 * WxLiveBroadcastReplayVo entries.
 */
package com.selrorel.lib.restapi.vo.commonb;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;

public class WxLiveBroadcastReplayResult extends BaseValue {

	private static final long serialVersionUID = -1L;
	protected Long errcode;
	/**
	 * The snake-case getter keeps the bean property name as live_replay; the getter returns the
	 * stored list itself, so changes made through it alter this object.
	 */
	protected List<WxLiveBroadcastReplayVo> live_replay;
	protected Long total;
	protected String errmsg;
	public Long getErrcode() {
		return errcode;
	}
	public void setErrcode(Long errcode) {
		this.errcode = errcode;
	}
	public List<WxLiveBroadcastReplayVo> getLive_replay() {
		return live_replay;
	}
	public void setLive_replay(List<WxLiveBroadcastReplayVo> live_replay) {
		this.live_replay = live_replay;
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

}
