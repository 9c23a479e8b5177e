/*
 * Event carrying a video index and an alarm type. Both are set only by the constructor and have no
 * setters, so the event cannot be changed once built.
 */
package com.sylavex.mybean;

/**
 * 打开首页视频的事件（OPEN_INDEX_VIDEO）：视频序号与报警类型。
 */
public class VideoPostBean {

    private int index;
    //报警类型
    private String type;

    public VideoPostBean(int index, String type) {
        this.index = index;
        this.type = type;
    }

    public int getIndex() {
        return index;
    }

    public String getType() {
        return type;
    }
}
