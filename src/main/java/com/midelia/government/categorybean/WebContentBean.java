/*
 * Plain holder of two strings with getters and setters; both are null until set.
 */
package com.midelia.government.categorybean;

/**
 * 网页弹窗显示的标题和内容
 */
public class WebContentBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
