package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;

/**
 * Mutable holder with no checks: every field starts null, and each setter stores its argument
 * unchanged. Range or ordering checks belong to whoever reads it.
 */
public class 投票组件更新输入对象 extends BaseValue {

	/**
	 * Pinned at -1L, so Java serialization still reads instances written before fields were added
	 * or removed. Changing the value makes those streams unreadable.
	 */
	private static final long serialVersionUID = -1L;

	/**
	 * Fields are protected, so a subclass can read and write them directly without going through
	 * the setters.
	 */
	protected String buttonName;
	protected String componentType;
	protected String voteType;
	protected String color;
	protected String modifier;
	/**
	 * Start and end times are raw strings. Nothing here parses them or checks that voteStartTime
	 * comes before voteEndTime.
	 */
	protected String voteStartTime;
	protected String buttonUnit;
	protected String voteId;
	protected String flotage;
	/**
	 * Integer rather than int keeps "not sent" (null) apart from 0. Unboxing an unset value throws
	 * NullPointerException.
	 */
	protected Integer selectMinItem;
	/**
	 * Each entry carries its own voteId, and nothing here keeps it equal to this object's voteId.
	 */
	protected List<投票选项新增输入对象> voteItemRos;
	protected String backgroundMusic;
	/**
	 * Nothing checks that selectMinItem <= selectMaxItem, or compares either with the size of
	 * voteItemRos.
	 */
	protected Integer selectMaxItem;
	protected String voteItemName;
	protected Integer voteMaxAccount;
	protected Integer voteMaxItem;
	protected String backgroundImg;
	/**
	 * This sequence is a String, while each entry in voteItemRos has an Integer seq.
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
	public List<投票选项新增输入对象> getVoteItemRos() {
		return voteItemRos;
	}
	/**
	 * The caller's list reference is stored as is, and null is accepted. Later changes to that
	 * list show through getVoteItemRos.
	 */
	public void setVoteItemRos(List<投票选项新增输入对象> voteItemRos) {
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
