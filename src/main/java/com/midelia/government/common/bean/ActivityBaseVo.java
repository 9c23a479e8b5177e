/*
 * Generic holder that pairs an activity-like payload of any type with the text for a dynamic
 * button, so both can travel together as one serializable item.
 */
package com.midelia.government.common.bean;

import java.io.Serializable;

public class ActivityBaseVo<T> implements Serializable {

    /**
     * Stays null when no payload was given; click handlers check for null before reading it.
     */
    private T mActivityVo;
    private String mBtnDynamicText;

    public ActivityBaseVo(T activityVo, String btnDynamicText) {
        mActivityVo = activityVo;
        mBtnDynamicText = btnDynamicText;
    }

    public T getActivityVo() {

        return mActivityVo;
    }

    public void setActivityVo(T activityVo) {
        mActivityVo = activityVo;
    }

    public String getBtnDynamicText() {
        return mBtnDynamicText;
    }

    public void setBtnDynamicText(String btnDynamicText) {
        mBtnDynamicText = btnDynamicText;
    }
}
