/*
 * Plain data holder for one article of the peaceful-home pages, with a getter and setter per field
 * and no logic of its own.
 */
package com.selrorel.camera.peacefulhome;

/**
 * One article of the peaceful-home pages. readStatus is "0" unread, "1" read.
 */
public class PeaceBean {
    private String title;
    private String introduction;
    private String content;
    private String picUrl;
    /**
     * View count. As an int it stays 0 when never set.
     */
    private int browseNum;
    /**
     * Kept as text; nothing here parses it as a date.
     */
    private String publishTime;
    /**
     * A string, not a number: "0" unread, "1" read. Compare it with equals, and expect null when
     * it was never set.
     */
    private String readStatus;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(int browseNum) {
        this.browseNum = browseNum;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }
}
