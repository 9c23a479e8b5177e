/*
 * Carries data between callers as plain mutable fields, with one getter and one setter per field
 * and no other logic: nothing is computed, checked or converted, and every field stays null until
 * its setter runs. The outer class reaches the second class only through voteItemRos, a list whose
 * elements are of that second class. Each class keeps its own voteId and its own ordering field,
 * and no code here copies values between a parent and its items, so callers must fill both sides
 * themselves.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;

/**
 * Declared without public, so only code in this package can name the class or call its accessors
 * directly.
 */
class u6295u7968u7ec4u4ef6u66f4u65b0u8f93u5165u5bf9u8c61 extends BaseValue {

	/**
	 * The serialization id is declared rather than computed by Java, so adding or removing fields
	 * later does not change it, and Java serialization does not reject older serialized forms for
	 * a version mismatch.
	 */
	private static final long serialVersionUID = -1L;

	protected String buttonName;
	protected String componentType;
	protected String voteType;
	protected String color;
	protected String modifier;
	/**
	 * Start and end times are kept as raw strings; no parsing happens here and nothing checks that
	 * voteEndTime follows voteStartTime, so the format is whatever the caller supplies.
	 */
	protected String voteStartTime;
	protected String buttonUnit;
	protected String voteId;
	protected String flotage;
	/**
	 * Integer rather than int, so the value may be null; a caller that unboxes it into an int gets
	 * a NullPointerException when it was never set. Nothing compares it with selectMaxItem.
	 */
	protected Integer selectMinItem;
	/**
	 * Elements are instances of the package-private class below; the list may be null, empty or
	 * hold duplicates, since the setter stores whatever reference it is given.
	 */
	protected List<u6295u7968u9009u9879u65b0u589eu8f93u5165u5bf9u8c61> voteItemRos;
	protected String backgroundMusic;
	protected Integer selectMaxItem;
	protected String voteItemName;
	protected Integer voteMaxAccount;
	protected Integer voteMaxItem;
	protected String backgroundImg;
	/**
	 * A string, while each item's seq below is an Integer; no code here converts between the two.
	 */
	protected String voteItemSeq;
	protected String openDiscuss;
	protected String voteEndTime;
	protected String showStat;
	protected String realNameAuth;
	protected String voteCycle;
	
	
	public String getButtonName() {
		return buttonName;
	}
	public void setButtonName(String buttonName) {
		this.buttonName = buttonName;
	}
	public String getComponentType() {
		return componentType;
	}
	public void setComponentType(String componentType) {
		this.componentType = componentType;
	}
	public String getVoteType() {
		return voteType;
	}
	public void setVoteType(String voteType) {
		this.voteType = voteType;
	}
	public String getColor() {
		return color;
	}
	public void setColor(String color) {
		this.color = color;
	}
	public String getModifier() {
		return modifier;
	}
	public void setModifier(String modifier) {
		this.modifier = modifier;
	}
	public String getVoteStartTime() {
		return voteStartTime;
	}
	public void setVoteStartTime(String voteStartTime) {
		this.voteStartTime = voteStartTime;
	}
	public String getButtonUnit() {
		return buttonUnit;
	}
	public void setButtonUnit(String buttonUnit) {
		this.buttonUnit = buttonUnit;
	}
	public String getVoteId() {
		return voteId;
	}
	public void setVoteId(String voteId) {
		this.voteId = voteId;
	}
	public String getFlotage() {
		return flotage;
	}
	public void setFlotage(String flotage) {
		this.flotage = flotage;
	}
	public Integer getSelectMinItem() {
		return selectMinItem;
	}
	public void setSelectMinItem(Integer selectMinItem) {
		this.selectMinItem = selectMinItem;
	}
	/**
	 * Returns the stored list itself, not a copy, so adding or removing elements through the
	 * result changes this object.
	 */
	public List<u6295u7968u9009u9879u65b0u589eu8f93u5165u5bf9u8c61> getVoteItemRos() {
		return voteItemRos;
	}
	/**
	 * Keeps the caller's reference, so later changes the caller makes to that list show up here
	 * too.
	 */
	public void setVoteItemRos(List<u6295u7968u9009u9879u65b0u589eu8f93u5165u5bf9u8c61> voteItemRos) {
		this.voteItemRos = voteItemRos;
	}
	public String getBackgroundMusic() {
		return backgroundMusic;
	}
	public void setBackgroundMusic(String backgroundMusic) {
		this.backgroundMusic = backgroundMusic;
	}
	public Integer getSelectMaxItem() {
		return selectMaxItem;
	}
	public void setSelectMaxItem(Integer selectMaxItem) {
		this.selectMaxItem = selectMaxItem;
	}
	public String getVoteItemName() {
		return voteItemName;
	}
	public void setVoteItemName(String voteItemName) {
		this.voteItemName = voteItemName;
	}
	public Integer getVoteMaxAccount() {
		return voteMaxAccount;
	}
	public void setVoteMaxAccount(Integer voteMaxAccount) {
		this.voteMaxAccount = voteMaxAccount;
	}
	public Integer getVoteMaxItem() {
		return voteMaxItem;
	}
	public void setVoteMaxItem(Integer voteMaxItem) {
		this.voteMaxItem = voteMaxItem;
	}
	public String getBackgroundImg() {
		return backgroundImg;
	}
	public void setBackgroundImg(String backgroundImg) {
		this.backgroundImg = backgroundImg;
	}
	public String getVoteItemSeq() {
		return voteItemSeq;
	}
	public void setVoteItemSeq(String voteItemSeq) {
		this.voteItemSeq = voteItemSeq;
	}
	public String getOpenDiscuss() {
		return openDiscuss;
	}
	public void setOpenDiscuss(String openDiscuss) {
		this.openDiscuss = openDiscuss;
	}
	public String getVoteEndTime() {
		return voteEndTime;
	}
	public void setVoteEndTime(String voteEndTime) {
		this.voteEndTime = voteEndTime;
	}
	public String getShowStat() {
		return showStat;
	}
	public void setShowStat(String showStat) {
		this.showStat = showStat;
	}
	public String getRealNameAuth() {
		return realNameAuth;
	}
	public void setRealNameAuth(String realNameAuth) {
		this.realNameAuth = realNameAuth;
	}
	public String getVoteCycle() {
		return voteCycle;
	}
	public void setVoteCycle(String voteCycle) {
		this.voteCycle = voteCycle;
	}
	

	
	
}

/**
 * Also package-private and declared in the same file; it is the element type of voteItemRos above.
 */
class u6295u7968u9009u9879u65b0u589eu8f93u5165u5bf9u8c61 extends BaseValue{

	private static final long serialVersionUID = -1L;
	
	protected String itemNum;
	protected String businessCode;
	protected String coverImg;
	protected String groupId;
	protected String subtitle;
	/**
	 * Independent of the outer class's voteId; setting one never updates the other.
	 */
	protected String voteId;
	protected String businessType;
	protected String converVideo;
	protected String title;
	/**
	 * Integer, so an unset seq is null, and sorting items by it must handle null before unboxing.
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
