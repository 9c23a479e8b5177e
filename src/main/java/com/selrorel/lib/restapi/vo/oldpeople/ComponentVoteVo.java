/*
 * Carries the settings and current tallies of a vote component. These include display settings
 * such as color, background image and music, and button text; limits such as selectMaxItem,
 * selectMinItem, voteMaxItem and voteMaxAccount; the vote time window and cycle; the list of vote
 * items; and per-user counters. No field is derived from or checked against another. The limits
 * are not compared with the item list, and the counters are not recomputed when another field
 * changes, so whatever fills the object must keep them consistent. Every accessor just reads or
 * replaces a field, and unset fields are null.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;

/**
 * 投票组件返回的VO
 */
public class ComponentVoteVo extends BaseValue {
    /**
     * Fixed at -1L. Where Java serialization applies, adding or removing fields does not produce a
     * serial-version mismatch on read.
     */
    private static final long serialVersionUID = -1L;

    protected String gmtCreate;

    protected String gmtModified;

    protected String modifier;

    protected String voteItemName;

    /**
     * Stored as a string, so sorting by this field is textual: "10" comes before "9" unless the
     * values are padded to equal width.
     */
    protected String voteItemSeq;

    protected String backgroundImg;

    protected String backgroundMusic;

    protected String color;

    protected String voteId;

    protected String buttonName;

    protected String buttonUnit;

    protected String businessCode;

    protected String businessType;

    /**
     * This flag, like realNameAuth, flotage and showStat, is a String rather than a boolean. Any
     * text can be set, and readers must compare against the exact value they expect.
     */
    protected String openDiscuss;

    protected String realNameAuth;

    protected String flotage;


    /**
     * Upper bound on items picked. It is an Integer, so it may be null, and nothing here keeps it
     * at or above selectMinItem: a minimum of 3 with a maximum of 2 is stored as is.
     */
    protected Integer selectMaxItem;

    protected Integer selectMinItem;

    protected Integer voteMaxItem;

    /**
     * Set independently of voteItemVos, so it can disagree with the list's size. For example, an
     * itemTotal of 5 with a three-element list is accepted.
     */
    protected Integer itemTotal;

    protected Integer voteMaxAccount;

    /**
     * Stored as text without parsing. Only the code that sets or reads it gives the value its
     * meaning.
     */
    protected String voteCycle;

    /**
     * Start and end times are strings and are never compared here, so an end earlier than the
     * start is accepted.
     */
    protected String voteStartTime;

    protected String voteEndTime;

    protected String voteType;

    protected String showStat;

    /**
     * Null when unset. The getter hands out the stored list itself, so a caller that adds or
     * removes items changes this object.
     */
    protected List<VoteItemVo> voteItemVos;

    protected Integer userVoteCount;

    protected Integer voteTotal;

    /**
     * Not derived from userVoteCount or voteMaxAccount. For example, a count of 2 and a remaining
     * value of 5 can coexist if both are set that way.
     */
    protected Integer userVoteRemaining;

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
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

    public List<VoteItemVo> getVoteItemVos() {
        return voteItemVos;
    }

    /**
     * Stores the list reference as given. Changes the caller makes to that list later are visible
     * through getVoteItemVos.
     */
    public void setVoteItemVos(List<VoteItemVo> voteItemVos) {
        this.voteItemVos = voteItemVos;
    }

    public Integer getUserVoteRemaining() {
        return userVoteRemaining;
    }

    public void setUserVoteRemaining(Integer userVoteRemaining) {
        this.userVoteRemaining = userVoteRemaining;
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

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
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

    public String getOpenDiscuss() {
        return openDiscuss;
    }

    public void setOpenDiscuss(String openDiscuss) {
        this.openDiscuss = openDiscuss;
    }

    public Integer getVoteTotal() {
        return voteTotal;
    }

    public void setVoteTotal(Integer voteTotal) {
        this.voteTotal = voteTotal;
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

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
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

    public Integer getItemTotal() {
        return itemTotal;
    }

    public void setItemTotal(Integer itemTotal) {
        this.itemTotal = itemTotal;
    }

    public Integer getUserVoteCount() {
        return userVoteCount;
    }

    public void setUserVoteCount(Integer userVoteCount) {
        this.userVoteCount = userVoteCount;
    }

    public String getVoteItemSeq() {
        return voteItemSeq;
    }

    public void setVoteItemSeq(String voteItemSeq) {
        this.voteItemSeq = voteItemSeq;
    }

    public String getVoteEndTime() {
        return voteEndTime;
    }

    public void setVoteEndTime(String voteEndTime) {
        this.voteEndTime = voteEndTime;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getShowStat() {
        return showStat;
    }

    public void setShowStat(String showStat) {
        this.showStat = showStat;
    }
}
