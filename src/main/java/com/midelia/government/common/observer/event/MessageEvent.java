/*
 * Observer event that pairs an action string with one int payload, both fixed at construction. The
 * only declared action is the background update, and SOURCE retention makes its annotation
 * compile-time only.
 */
package com.midelia.government.common.observer.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MessageEvent implements Event {
    @Retention(RetentionPolicy.SOURCE)
    public @interface Action {
        String EVENT_UPDATE_BG = "event_update_bg";
    }

    private int mData;
    private String mAction;

    public MessageEvent(@Action String action, int data) {
        mAction = action;
        mData = data;
    }

    public String getAction() {
        return mAction;
    }

    public int getData() {
        return mData;
    }
}
