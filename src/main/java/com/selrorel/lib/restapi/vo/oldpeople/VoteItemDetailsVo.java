/*
 * Holds the details of one vote item as a plain value object: callers fill each field through its
 * setter and read it back through the matching getter, and no method validates, converts or
 * derives anything. Counts are boxed Integers, while times, ids and flags are Strings. An unset
 * field therefore always reads back as null, and any time format or flag value is whatever the
 * filling code chose.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

public class VoteItemDetailsVo extends BaseValue {
    /**
     * A fixed serialVersionUID stops Java serialization from deriving one from the class shape, so
     * adding or removing fields here does not by itself change that identifier.
     */
    private static final long serialVersionUID = -1L;

    protected String voteType;

    protected String coverImg;

    protected String groupId;

    protected String voteStartTime;

    protected String voteId;

    protected String title;

    /**
     * selectMinItem and selectMaxItem are set independently and nothing here keeps the minimum at
     * or below the maximum; a pair such as 3 and 2 is stored exactly as given.
     */
    protected Integer selectMinItem;

    /**
     * Integer rather than int, so a count never set reads as null, not 0; writing int left =
     * getUserVoteRemaining() unboxes it and throws NullPointerException in that case.
     */
    protected Integer userVoteRemaining;

    /**
     * itemNum is a String, unlike the Integer counts beside it, so arithmetic on it needs a parse
     * first.
     */
    protected String itemNum;

    protected Integer selectMaxItem;

    protected Integer voteMaxAccount;

    protected Integer voteMaxItem;

    protected Integer userVoteCount;

    /**
     * voteItemSeq is a String, so sorting by it is lexical: "10" sorts before "9" because '1' is
     * less than '9', unlike a numeric order.
     */
    protected String voteItemSeq;
    /**
     * 点赞总数
     */
    protected Integer vateTotal;
    /**
     * 距离时间差
     */
    protected Integer gap;
    /**
     * 副标题
     */
    protected String subtitle;
    /**
     * 投票排名
     */
    protected Integer rank;

    /**
     * 投票结束时间
     */
    protected String voteEndTime;
    protected String converVideo;

    /**
     * voteRemaining and userVoteRemaining are separate fields; setting one never updates the
     * other.
     */
    protected Integer voteRemaining;

    /**
     * realNameAuth and voteCycle are Strings, not Booleans or enums, so callers must compare them
     * against the exact text the filling code uses.
     */
    protected String realNameAuth;

    protected String voteCycle;

    protected String voteItemId;

    /**
     * Each getter returns the field as last set, or null if never set; each setter accepts null
     * and stores the argument unchecked.
     */
    public String getVoteType() {
        return voteType;
    }

    public void setVoteType(String voteType) {
        this.voteType = voteType;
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

    public String getVoteStartTime() {
        return voteStartTime;
    }

    public void setVoteStartTime(String voteStartTime) {
        this.voteStartTime = voteStartTime;
    }

    public String getVoteId() {
        return voteId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getSelectMinItem() {
        return selectMinItem;
    }

    public void setSelectMinItem(Integer selectMinItem) {
        this.selectMinItem = selectMinItem;
    }

    public Integer getUserVoteRemaining() {
        return userVoteRemaining;
    }

    public void setUserVoteRemaining(Integer userVoteRemaining) {
        this.userVoteRemaining = userVoteRemaining;
    }

    public String getItemNum() {
        return itemNum;
    }

    public void setItemNum(String itemNum) {
        this.itemNum = itemNum;
    }

    public Integer getSelectMaxItem() {
        return selectMaxItem;
    }

    public void setSelectMaxItem(Integer selectMaxItem) {
        this.selectMaxItem = selectMaxItem;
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

    public Integer getVateTotal() {
        return vateTotal;
    }

    public void setVateTotal(Integer vateTotal) {
        this.vateTotal = vateTotal;
    }

    public Integer getGap() {
        return gap;
    }

    public void setGap(Integer gap) {
        this.gap = gap;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public String getVoteEndTime() {
        return voteEndTime;
    }

    public void setVoteEndTime(String voteEndTime) {
        this.voteEndTime = voteEndTime;
    }

    public String getConverVideo() {
        return converVideo;
    }

    public void setConverVideo(String converVideo) {
        this.converVideo = converVideo;
    }

    public Integer getVoteRemaining() {
        return voteRemaining;
    }

    public void setVoteRemaining(Integer voteRemaining) {
        this.voteRemaining = voteRemaining;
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

    public String getVoteItemId() {
        return voteItemId;
    }

    public void setVoteItemId(String voteItemId) {
        this.voteItemId = voteItemId;
    }
}
