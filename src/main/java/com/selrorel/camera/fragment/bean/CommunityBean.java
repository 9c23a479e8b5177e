package com.selrorel.camera.fragment.bean;

/**
 * One text message pushed during a video call ("CHAT_TEXT").
 */
public class CommunityBean {
    private String name;
    private String content;
    private String time;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
