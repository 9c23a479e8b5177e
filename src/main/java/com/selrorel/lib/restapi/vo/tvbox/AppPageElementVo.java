/*
 * Describes one element of an app page layout as a mutable bean that can form a tree, since each
 * element may hold a list of child elements of the same type. Most attributes are text passed
 * through unchanged. Position and size are primitive ints, and the sort index is a nullable
 * Integer. toString walks the whole tree, printing each child in full through the list's own
 * toString.
 */
package com.selrorel.lib.restapi.vo.tvbox;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;

public class AppPageElementVo extends BaseValue {


    /**
     * Constant serialization id, so field changes do not alter it.
     */
    private static final long serialVersionUID = -1;

    //子元素列表
    protected List<AppPageElementVo> childAppPageElements;

    protected String positionIcon;

    protected String gmtModified;

    protected String msgType;

    /**
     * A string rather than a boolean, so callers must compare against whatever values the data
     * actually uses.
     */
    protected String isImg;

    /**
     * Boxed so that an unset index stays null, unlike the int fields, which read as 0 when never
     * set. Code that sorts by it must handle null, because natural ordering throws when it
     * compares a null.
     */
    protected Integer sortIndex;

    protected String guideImg;

    protected String icon;

    protected String description;

    protected String className;

    protected String pageName;

    protected String shopsId;

    protected String blankImg;

    /**
     * action and href are separate strings with no link between them; nothing here chooses one
     * over the other.
     */
    protected String action;

    protected String columnCode;

    protected String positionWord;

    protected String href;

    protected String id;

    protected String pageLayoutId;

    /**
     * Size and position are ints, so an element that was never given them reports 0, which cannot
     * be told apart from a real zero.
     */
    protected int height;

    protected int xCoordinates;

    protected String moduleType;

    /**
     * backgroudImg and backgroud are independent values; neither falls back to the other when
     * empty.
     */
    protected String backgroudImg;

    protected String backgroud;

    protected String gmtCreate;

    protected String msgSubType;

    protected String pageId;

    protected String pageCode;

    protected String pakegeName;

    /**
     * parentId is kept apart from childAppPageElements, and nothing here keeps these two views of
     * the tree consistent. A child listed under one parent may carry any parentId.
     */
    protected String parentId;

    /**
     * Free-form text passed through untouched; any structure inside it is not parsed here.
     */
    protected String customizeData;

    protected int yCoordinates;

    protected String name;

    protected int width;

    /**
     * Font size is text rather than a number, so any unit or format travels with the value.
     */
    protected String fontSize;

    protected String questionType;

    protected String fontColor;


    public List<AppPageElementVo> getChildAppPageElements() {
        return childAppPageElements;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes the caller makes to that
     * list show up here. A null is kept as is and is printed as null by toString.
     */
    public void setChildAppPageElements(List<AppPageElementVo> childAppPageElements) {
        this.childAppPageElements = childAppPageElements;
    }

    public String getPositionIcon() {
        return positionIcon;
    }

    public void setPositionIcon(String positionIcon) {
        this.positionIcon = positionIcon;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getIsImg() {
        return isImg;
    }

    public void setIsImg(String isImg) {
        this.isImg = isImg;
    }

    public Integer getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(Integer sortIndex) {
        this.sortIndex = sortIndex;
    }

    public String getGuideImg() {
        return guideImg;
    }

    public void setGuideImg(String guideImg) {
        this.guideImg = guideImg;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getShopsId() {
        return shopsId;
    }

    public void setShopsId(String shopsId) {
        this.shopsId = shopsId;
    }

    public String getBlankImg() {
        return blankImg;
    }

    public void setBlankImg(String blankImg) {
        this.blankImg = blankImg;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getColumnCode() {
        return columnCode;
    }

    public void setColumnCode(String columnCode) {
        this.columnCode = columnCode;
    }

    public String getPositionWord() {
        return positionWord;
    }

    public void setPositionWord(String positionWord) {
        this.positionWord = positionWord;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPageLayoutId() {
        return pageLayoutId;
    }

    public void setPageLayoutId(String pageLayoutId) {
        this.pageLayoutId = pageLayoutId;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Under java.beans naming, getXCoordinates gives the property name XCoordinates, because a
     * name starting with two capitals keeps its case. This differs from the field name
     * xCoordinates, and the same holds for getYCoordinates.
     */
    public int getXCoordinates() {
        return xCoordinates;
    }

    public void setXCoordinates(int xCoordinates) {
        this.xCoordinates = xCoordinates;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getBackgroudImg() {
        return backgroudImg;
    }

    public void setBackgroudImg(String backgroudImg) {
        this.backgroudImg = backgroudImg;
    }

    public String getBackgroud() {
        return backgroud;
    }

    public void setBackgroud(String backgroud) {
        this.backgroud = backgroud;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getMsgSubType() {
        return msgSubType;
    }

    public void setMsgSubType(String msgSubType) {
        this.msgSubType = msgSubType;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public String getPakegeName() {
        return pakegeName;
    }

    public void setPakegeName(String pakegeName) {
        this.pakegeName = pakegeName;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getCustomizeData() {
        return customizeData;
    }

    public void setCustomizeData(String customizeData) {
        this.customizeData = customizeData;
    }

    public int getYCoordinates() {
        return yCoordinates;
    }

    public void setYCoordinates(int yCoordinates) {
        this.yCoordinates = yCoordinates;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getFontSize() {
        return fontSize;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }


    @Override
    public String toString() {
        // Builds a one-line dump of every field. Text fields are wrapped in single quotes, numbers
        // are not, and nulls appear as null. For children, the list's toString calls this method
        // on each child, so the output nests. For example, a parent with one leaf child prints
        // childAppPageElements=[AppPageElementVo{childAppPageElements=null, ...}]. The tree must
        // contain no cycles, or printing recurses without end. A field added to the class does not
        // appear here until it is listed.
        return "AppPageElementVo{" +
                "childAppPageElements=" + childAppPageElements +
                ", positionIcon='" + positionIcon + '\'' +
                ", gmtModified='" + gmtModified + '\'' +
                ", msgType='" + msgType + '\'' +
                ", isImg='" + isImg + '\'' +
                ", sortIndex=" + sortIndex +
                ", guideImg='" + guideImg + '\'' +
                ", icon='" + icon + '\'' +
                ", description='" + description + '\'' +
                ", className='" + className + '\'' +
                ", pageName='" + pageName + '\'' +
                ", shopsId='" + shopsId + '\'' +
                ", blankImg='" + blankImg + '\'' +
                ", action='" + action + '\'' +
                ", columnCode='" + columnCode + '\'' +
                ", positionWord='" + positionWord + '\'' +
                ", href='" + href + '\'' +
                ", id='" + id + '\'' +
                ", pageLayoutId='" + pageLayoutId + '\'' +
                ", height=" + height +
                ", xCoordinates=" + xCoordinates +
                ", moduleType='" + moduleType + '\'' +
                ", backgroudImg='" + backgroudImg + '\'' +
                ", backgroud='" + backgroud + '\'' +
                ", gmtCreate='" + gmtCreate + '\'' +
                ", msgSubType='" + msgSubType + '\'' +
                ", pageId='" + pageId + '\'' +
                ", pageCode='" + pageCode + '\'' +
                ", pakegeName='" + pakegeName + '\'' +
                ", parentId='" + parentId + '\'' +
                ", customizeData='" + customizeData + '\'' +
                ", yCoordinates=" + yCoordinates +
                ", name='" + name + '\'' +
                ", width=" + width +
                ", fontSize='" + fontSize + '\'' +
                ", questionType='" + questionType + '\'' +
                ", fontColor='" + fontColor + '\'' +
                '}';
    }
}
