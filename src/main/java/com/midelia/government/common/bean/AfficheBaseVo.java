/*
 * Wraps an announcement record together with a background color and a status-list string, so list
 * items can pass all three to detail screens. Item click components unpack it when they open a
 * detail activity.
 */
package com.midelia.government.common.bean;

import android.support.annotation.ColorInt;

import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;

import java.io.Serializable;

public class AfficheBaseVo implements Serializable {

    private AfficheVo mAfficheVo;
    private int mBgColor;
    /**
     * Passed on unchanged as the status filter when the all-messages detail screen is opened.
     */
    private String mStatusList;

    public AfficheBaseVo(AfficheVo afficheVo,int bgColor,String statusList) {
        mAfficheVo = afficheVo;
        mBgColor = bgColor;
        mStatusList = statusList;
    }

    public AfficheVo getAfficheVo() {
        return mAfficheVo;
    }

    public void setAfficheVo(AfficheVo afficheVo) {
        mAfficheVo = afficheVo;
    }

    public int getBgColor() {
        return mBgColor;
    }

    public void setBgColor(@ColorInt int bgColor) {
        mBgColor = bgColor;
    }

    public String getStatusList() {
        return mStatusList;
    }

    public void setStatusList(String statusList) {
        mStatusList = statusList;
    }
}
