/*
 * Carries the settings of one vote component: business code and type, vote type and cycle, start
 * and end times, display options such as color, images, music and button text, limits on options
 * and selections, and a list of option objects typed
 * u6295u7968u9009u9879u65b0u589eu8f93u5165u5bf9u8c61. Every value passes through its setter
 * unchecked and the getter returns it unchanged. Any rule between fields is therefore up to the
 * code that fills or reads this object.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;

public class u6295u7968u7ec4u4ef6u65b0u589eu8f93u5165u5bf9u8c61 extends BaseValue {
    /**
     * A fixed serialVersionUID keeps Java serialization from deriving one from the field list.
     */
    private static final long serialVersionUID = -1L;

    /**业务Code**/
    protected String businessCode;

    /**顺序**/
    protected String voteItemSeq;

    /**投票标题**/
    protected String voteItemName;

    /**投票结束时间**/
    protected String voteEndTime;

    /**浮动具体数值**/
    protected String flotage;

    /**修饰语**/
    protected String modifier;

    /**业务类别**/
    protected String businessType;

    /**投票类别**/
    protected String voteType;

    /**展示单位**/
    protected String buttonUnit;

    /**显示统计**/
    protected String showStat;

    /**是否开放讨论**/
    protected String openDiscuss;

    /**是否实名认证**/
    protected String realNameAuth;

    /**选项数**/
    protected Integer voteMaxItem;

    /**选中的最多数**/
    protected Integer selectMaxItem;

    /**选中的最小数**/
    protected Integer selectMinItem;

    /**投票账户**/
    protected Integer voteMaxAccount;

    /**背景图片**/
    protected String backgroundImg;

    /**背景音乐**/
    protected String backgroundMusic;

    /**选项**/
    protected List<u6295u7968u9009u9879u65b0u589eu8f93u5165u5bf9u8c61> voteItemRos;

    /**色彩**/
    protected String color;

    /**单选按钮名称**/
    protected String buttonName;

    /**组件类型**/
    protected String componentType;

    /**投票周期**/
    protected String voteCycle;


    /**投票开始时间**/
    protected String voteStartTime;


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

    /**
     * flotage is a String, so numeric use needs a parse such as Integer.parseInt, which throws
     * NumberFormatException on non-numeric text or null.
     */
    public String getFlotage() {
        return flotage;
    }

    public void setFlotage(String flotage) {
        this.flotage = flotage;
    }

    /**
     * selectMinItem, selectMaxItem and voteMaxItem are stored independently: a minimum of 3, a
     * maximum of 2 and 5 options are kept exactly as given, since no setter compares them.
     */
    public Integer getSelectMinItem() {
        return selectMinItem;
    }

    public void setSelectMinItem(Integer selectMinItem) {
        this.selectMinItem = selectMinItem;
    }

    /**
     * Returns the stored option list itself, or null if never set; its size is not tied to
     * voteMaxItem.
     */
    public List<u6295u7968u9009u9879u65b0u589eu8f93u5165u5bf9u8c61> getVoteItemRos() {
        return voteItemRos;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list change this object's options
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

    /**
     * voteMaxAccount is an Integer, so an unset value reads as null and unboxing it throws
     * NullPointerException.
     */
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

    /**
     * voteItemSeq is a String, so comparing two sequences orders them lexically: "10" comes before
     * "2".
     */
    public String getVoteItemSeq() {
        return voteItemSeq;
    }

    public void setVoteItemSeq(String voteItemSeq) {
        this.voteItemSeq = voteItemSeq;
    }

    /**
     * openDiscuss, showStat and realNameAuth are Strings rather than Booleans, so their values are
     * whatever text the filling code uses.
     */
    public String getOpenDiscuss() {
        return openDiscuss;
    }

    public void setOpenDiscuss(String openDiscuss) {
        this.openDiscuss = openDiscuss;
    }

    /**
     * voteStartTime and voteEndTime are Strings that nothing here parses, so no check keeps the
     * end after the start.
     */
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

    public String getRealNameAuth() {
        return realNameAuth;
    }

    public void setRealNameAuth(String realNameAuth) {
        this.realNameAuth = realNameAuth;
    }

    /**
     * voteCycle is free text; no accessor restricts it to a set of values.
     */
    public String getVoteCycle() {
        return voteCycle;
    }

    public void setVoteCycle(String voteCycle) {
        this.voteCycle = voteCycle;
    }
}
