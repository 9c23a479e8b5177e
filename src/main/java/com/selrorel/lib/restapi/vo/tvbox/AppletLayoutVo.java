/*
 * Groups a list of pages with an app code and one more text value, all stored as given without
 * checks.
 */
package com.selrorel.lib.restapi.vo.tvbox;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;

public class AppletLayoutVo extends BaseValue {

    private static final long serialVersionUID = -1;

    protected List<AppPageVo> appPageVos;

    protected String eccryptValue;

    protected String appCode;

    public List<AppPageVo> getAppPageVos() {
        return appPageVos;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so changes made to that list
     * afterwards are visible here.
     */
    public void setAppPageVos(List<AppPageVo> appPageVos) {
        this.appPageVos = appPageVos;
    }

    public String getEccryptValue() {
        return eccryptValue;
    }

    public void setEccryptValue(String eccryptValue) {
        this.eccryptValue = eccryptValue;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }
}
