/*
 * Holds two text settings for an app's display, passed through unchanged by plain accessors.
 */
package com.selrorel.lib.restapi.vo.tvbox;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.io.Serializable;

/**
 * App参数多版本配置
 */
public class AppInfoConfigVo extends BaseValue implements Serializable {

    private String footerDesc;

    /**
     * Kept as one string; if it holds several images, splitting them is up to the caller.
     */
    private String bgImages;

    public String getFooterDesc() {
        return footerDesc;
    }

    public void setFooterDesc(String footerDesc) {
        this.footerDesc = footerDesc;
    }

    public String getBgImages() {
        return bgImages;
    }

    public void setBgImages(String bgImages) {
        this.bgImages = bgImages;
    }
}
