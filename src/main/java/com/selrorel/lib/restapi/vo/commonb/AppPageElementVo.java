/*
 * Describes one element of an app page: its layout box (width, height, x and y coordinates, sort
 * index), its look (background, icons, images, font size and colour), navigation data (action,
 * href, class name, package name) and message type fields. Elements form a tree:
 * childAppPageElements holds nested elements of the same type and parentId names the parent, so
 * one object can carry a whole hierarchy. Every member is a plain field with a getter and setter.
 * Nothing is computed or validated, and fields stay null until a setter or deserializer fills
 * them.
 */
package com.selrorel.lib.restapi.vo.commonb;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;

public class AppPageElementVo extends BaseValue {

    /**
     * Fixed at -1. If a superclass makes this type Serializable, a fixed value keeps earlier
     * serialized forms readable after fields are added or removed.
     */
    private static final long serialVersionUID = -1L;
    protected String backgroud;
    protected String backgroudImg;
    protected String gmtCreate;
    protected String moduleType;
    /**
     * Size and position fields are boxed Integers, so a missing value stays null rather than zero.
     * Callers that unbox them must check for null first.
     */
    protected Integer height;
    protected String pageId;
    protected String pageCode;
    protected String pakegeName;
    protected Integer yCoordinates;
    protected Integer width;
    protected String shopsId;
    protected String id;
    protected String pageName;
    protected String pageLayoutId;
    protected String msgSubType;
    protected String msgType;
    /**
     * Also boxed, so a null sort index cannot be compared directly. Any sort over elements must
     * handle null.
     */
    protected Integer sortIndex;
    protected String positionIcon;
    /**
     * This flag is a String, not a boolean, so its values are whatever the source sends; nothing
     * here interprets them.
     */
    protected String isImg;
    protected String icon;
    protected String action;
    protected String positionWord;
    protected String blankImg;
    protected String guideImg;
    protected String description;
    protected String gmtModified;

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
    /**
     * className, href, parentId, xCoordinates, name, fontSize, questionType and fontColor are
     * declared next to their accessors rather than in the block above, but they belong to the same
     * element.
     */
    protected String className;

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

    protected String href;
    /**
     * Id of the enclosing element. Together with childAppPageElements it lets the tree be walked
     * in either direction, though nothing here keeps the two consistent.
     */
    protected String parentId;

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

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer getXCoordinates() {
        return xCoordinates;
    }

    public void setXCoordinates(Integer xCoordinates) {
        this.xCoordinates = xCoordinates;
    }

    protected Integer xCoordinates;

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

    public Integer getYCoordinates() {
        return yCoordinates;
    }

    public void setYCoordinates(Integer yCoordinates) {
        this.yCoordinates = yCoordinates;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    protected String name;

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public String getFontSize() {
        return fontSize;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    protected String fontSize;

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    protected String questionType;

    protected String fontColor;
    public String getFontColor() {
        return fontColor;
    }
    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }
    /**
     * Child elements of the same type make the structure recursive; a null or empty list means a
     * leaf. Code that walks the tree should guard against null lists.
     */
    protected List<AppPageElementVo> childAppPageElements;

    public List<AppPageElementVo> getChildAppPageElements() {
        // Returns the stored list itself, so callers that modify it change this element's
        // children.
        return childAppPageElements;
    }

    /**
     * Stores the given list reference without copying, so later changes to the caller's list show
     * through this element.
     */
    public void setChildAppPageElements(List<AppPageElementVo> childAppPageElements) {
        this.childAppPageElements = childAppPageElements;
    }
}
