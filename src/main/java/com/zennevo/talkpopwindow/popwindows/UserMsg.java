/*
 * Plain holder of a pushed message's action, title, content and an optional nested attribute; the
 * fields have only getters, so they are filled by a reflective JSON mapper such as Gson and stay
 * null when absent.
 */
package com.zennevo.talkpopwindow.popwindows;

/**
 * A pushed message as PopWindowServer parses it from "DATA_SERVER_PUSH " JSON.
 */
public class UserMsg {
    private String action;
    private String title;
    private String content;
    private MsgAttribute msgAttribute;

    public String getAction() {
        return action;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public MsgAttribute getMsgAttribute() {
        return msgAttribute;
    }

    /**
     * Nested object carrying only its own title.
     */
    public static class MsgAttribute {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
