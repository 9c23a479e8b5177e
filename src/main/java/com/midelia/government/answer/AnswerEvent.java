/*
 * Event that carries an action string and an optional data string to observers of the app's event
 * channel.
 */
package com.midelia.government.answer;

import com.midelia.government.common.observer.event.Event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AnswerEvent implements Event {
    /**
     * Source retention makes Action only a compile-time marker for which constants the action
     * should take; nothing checks it at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Action {
        String SUBJECT_WIN = "event_switch_fragment_subject_win";
        String EVENT_SWITCH_FRAGMENT_LEADERBOARD = "EVENT_SWITCH_FRAGMENT_LEADERBOARD";
    }

    private String mAction;
    private String mData;

    public AnswerEvent(@Action String action, String data) {
        mAction = action;
        mData = data;
    }

    public String getAction() {
        return mAction;
    }

    public String getData() {
        return mData;
    }
}
