/*
 * Plain mutable holder for one item's layout box, display text, images, colors and several
 * identifiers and type strings. It has no logic beyond getters, setters and a toString that prints
 * every field. There is no validation: any value, including null, is stored as given and returned
 * unchanged.
 */
package com.lorrevik.auto.model;

/**
 * Fields are declared in several places in the class body, not in one block. toString still lists
 * each of them, and a new field must be added there by hand to appear in its output.
 */
public class AutoBean {

    /**
     * This is a boxed Integer, so it stays null until set and getSortIndex returns null. Unboxing
     * that into an int throws NullPointerException, while the float fields below default to 0.0
     * instead.
     */
    private Integer sortIndex;

    /**
     * left, top, width and height are raw floats with no unit or range check, so an unset box
     * reads as 0.0 on every side.
     */
    private float left;

    private float top;

    private float width;

    private float height;

    private String txt;

    private String type;

    private String imageUrl;

    private String funcType;

    private String background;

    private String backgroundImg;

    /**
     * An unset font size reads as 0.0, not any platform default, so a caller that applies it
     * directly gets zero.
     */
    private float fontSize;

    private String positionWord;

    private String positionIcon;

    private String guideImg;

    private String emptyImg;

    private String shopId;

    private String appCode;

    private String questionnaireType;

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public float getFontSize() {
        return fontSize;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    public String getQuestionnaireType() {
        return questionnaireType;
    }

    public void setQuestionnaireType(String questionnaireType) {
        this.questionnaireType = questionnaireType;
    }
    /**
     * Although it is declared between accessors, this is an ordinary instance field like the rest,
     * and toString prints it near the end.
     */
    private String downloadUrl;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getPositionWord() {
        return positionWord;
    }

    public void setPositionWord(String positionWord) {
        this.positionWord = positionWord;
    }

    public String getPositionIcon() {
        return positionIcon;
    }

    public void setPositionIcon(String positionIcon) {
        this.positionIcon = positionIcon;
    }

    public Integer getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(Integer sortIndex) {
        this.sortIndex = sortIndex;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getFuncType() {
        return funcType;
    }

    public void setFuncType(String funcType) {
        this.funcType = funcType;
    }


    /**
     * catId follows the same pattern: it is null until set and returned unchanged by its getter.
     */
    private String catId;

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public float getLeft() {
        return left;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public float getTop() {
        return top;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getGuideImg() {
        return guideImg;
    }

    public void setGuideImg(String guideImg) {
        this.guideImg = guideImg;
    }

    public String getEmptyImg() {
        return emptyImg;
    }

    public void setEmptyImg(String emptyImg) {
        this.emptyImg = emptyImg;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * These two setters appear before the fields they write, which Java allows because instance
     * fields are visible throughout the class body.
     */
    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setMessageSubType(String messageSubType) {
        this.messageSubType = messageSubType;
    }

    private String messageType;

    private String messageSubType;

    public String getMessageType() {
        return messageType;
    }

    public String getMessageSubType() {
        return messageSubType;
    }


    /**
     * packageName and className are stored as independent strings, and nothing here checks that
     * both are set together.
     */
    private String packageName;

    private String className;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Builds a debug string from every field. Strings are wrapped in single quotes, so a null txt
     * prints as txt='null', and floats print in Java form, for example left=0.0 when unset.
     */
    @Override
    public String toString() {
        return "AutoBean{" +
                "sortIndex=" + sortIndex +
                ", left=" + left +
                ", top=" + top +
                ", width=" + width +
                ", height=" + height +
                ", txt='" + txt + '\'' +
                ", type='" + type + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", funcType='" + funcType + '\'' +
                ", background='" + background + '\'' +
                ", backgroundImg='" + backgroundImg + '\'' +
                ", fontSize=" + fontSize +
                ", positionWord='" + positionWord + '\'' +
                ", positionIcon='" + positionIcon + '\'' +
                ", guideImg='" + guideImg + '\'' +
                ", emptyImg='" + emptyImg + '\'' +
                ", shopId='" + shopId + '\'' +
                ", appCode='" + appCode + '\'' +
                ", questionnaireType='" + questionnaireType + '\'' +
                ", messageType='" + messageType + '\'' +
                ", messageSubType='" + messageSubType + '\'' +
                ", packageName='" + packageName + '\'' +
                ", className='" + className + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", catId='" + catId + '\'' +
                '}';
    }
}
