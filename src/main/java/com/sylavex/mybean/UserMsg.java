/*
 * Serializable message for a user: an action, a title, content and the id of the sending user,
 * each a string that is stored and returned as given.
 */
package com.sylavex.mybean;

import java.io.Serializable;

/**
 * 推送给用户的消息。
 */
public class UserMsg implements Serializable {

    protected String action;
    protected String title;
    protected String content;
    protected String sendUserId;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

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

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }
}
