/*
 * Describes one live room: its id, name, anchor, start and end times, status, images and goods
 * entry, all held in snake-case fields with matching accessors.
 */
package com.selrorel.lib.restapi.vo.commonb;

import com.selrorel.lib.restapi.vo.core.BaseValue;

public class WxLiveBroadcastVo extends BaseValue {

	private static final long serialVersionUID = -1L;
	protected Long room_id;
	/**
	 * Times are Long values with no unit or conversion in this class, so compare start_time and
	 * end_time only as raw numbers.
	 */
	protected Long start_time;
	protected String anchor_name;
	protected Long end_time;
	protected String name;
	/**
	 * A single WxLiveBroadcastGoodVo, not a list like the result wrappers hold, so only one goods
	 * object fits here.
	 */
	protected WxLiveBroadcastGoodVo goods;
	protected String share_img;
	protected String anchor_img;
	protected String cover_img;
	/**
	 * Status is a raw Long code; no constants or checks here restrict its values.
	 */
	protected Long live_status;
	public Long getRoom_id() {
		return room_id;
	}
	public void setRoom_id(Long room_id) {
		this.room_id = room_id;
	}
	public Long getStart_time() {
		return start_time;
	}
	public void setStart_time(Long start_time) {
		this.start_time = start_time;
	}
	public String getAnchor_name() {
		return anchor_name;
	}
	public void setAnchor_name(String anchor_name) {
		this.anchor_name = anchor_name;
	}
	public Long getEnd_time() {
		return end_time;
	}
	public void setEnd_time(Long end_time) {
		this.end_time = end_time;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public WxLiveBroadcastGoodVo getGoods() {
		return goods;
	}
	public void setGoods(WxLiveBroadcastGoodVo goods) {
		this.goods = goods;
	}
	public String getShare_img() {
		return share_img;
	}
	public void setShare_img(String share_img) {
		this.share_img = share_img;
	}
	public String getAnchor_img() {
		return anchor_img;
	}
	public void setAnchor_img(String anchor_img) {
		this.anchor_img = anchor_img;
	}
	public String getCover_img() {
		return cover_img;
	}
	public void setCover_img(String cover_img) {
		this.cover_img = cover_img;
	}
	public Long getLive_status() {
		return live_status;
	}
	public void setLive_status(Long live_status) {
		this.live_status = live_status;
	}

}
