package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * Mutable holder for one entry of a voteItemRos list. All fields may be null, and the setters
 * store values unchanged.
 */
public class 投票选项新增输入对象 extends BaseValue{

	/**
	 * Pinned at -1L like the other value objects, so adding or removing fields keeps earlier
	 * serialized instances readable.
	 */
	private static final long serialVersionUID = -1L;
	
	/**
	 * itemNum is a String, so comparing two values gives text order, not numeric order.
	 */
	protected String itemNum;
	protected String businessCode;
	protected String coverImg;
	protected String groupId;
	protected String subtitle;
	protected String voteId;
	protected String businessType;
	protected String converVideo;
	protected String title;
	/**
	 * Integer, so an unset position stays null. Sorting by seq must handle null, and unboxing null
	 * throws NullPointerException.
	 */
	protected Integer seq;
	protected String voteItemId;
	
	
	public String getItemNum() {
		return itemNum;
	}
	public void setItemNum(String itemNum) {
		this.itemNum = itemNum;
	}
	public String getBusinessCode() {
		return businessCode;
	}
	public void setBusinessCode(String businessCode) {
		this.businessCode = businessCode;
	}
	public String getCoverImg() {
		return coverImg;
	}
	public void setCoverImg(String coverImg) {
		this.coverImg = coverImg;
	}
	public String getGroupId() {
		return groupId;
	}
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	public String getSubtitle() {
		return subtitle;
	}
	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}
	public String getVoteId() {
		return voteId;
	}
	public void setVoteId(String voteId) {
		this.voteId = voteId;
	}
	public String getBusinessType() {
		return businessType;
	}
	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}
	public String getConverVideo() {
		return converVideo;
	}
	public void setConverVideo(String converVideo) {
		this.converVideo = converVideo;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public Integer getSeq() {
		return seq;
	}
	public void setSeq(Integer seq) {
		this.seq = seq;
	}
	public String getVoteItemId() {
		return voteItemId;
	}
	public void setVoteItemId(String voteItemId) {
		this.voteItemId = voteItemId;
	}
	
	
	
}
