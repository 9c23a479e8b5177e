/*
 * Carries a vote component, an action string that tells listeners what to do, and an optional list
 * position through the observer channel. The Action annotation only marks which string constants
 * the action parameters expect. With SOURCE retention it is dropped at compile time and checks
 * nothing at run time.
 */
package com.midelia.government.common.observer.event;

import com.selrorel.lib.restapi.vo.oldpeople.ComponentVoteVo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ActivitesVoteEvent implements Event {
    @Retention(RetentionPolicy.SOURCE)
    public @interface Action {
        String EVENT_FRAGMENT_DETAILS_CHANGE_PAGE = "event_fragment_details_change_page";
        String EVENT_SWITCH_FRAGMENT = "event_switch_fragment";
        String EVENT_CANCEL_MULTIPLE_CHOICE = "event_cancel_multiple_choice";
        String EVENT_UPDATE_DATA_MULTIPLE_CHOICE = "event_update_data_multiple_choice";
        String EVENT_UPDATE_DATA = "event_update_data";
    }

    private ComponentVoteVo mData;
    private String mAction;
    /**
     * Stays 0 unless setPosition is called; setPosition returns this so it can be chained onto the
     * constructor.
     */
    private int mPosition;


    public ActivitesVoteEvent(ComponentVoteVo data, @Action String action) {
        mData = data;
        mAction = action;
    }

    public int getPosition() {
        return mPosition;
    }

    public ActivitesVoteEvent setPosition(int position) {
        mPosition = position;
        return this;
    }

    public void setAction(@Action String action) {
        mAction = action;
    }

    public ComponentVoteVo getData() {
        return mData;
    }

    public String getAction() {
        return mAction;
    }



}
