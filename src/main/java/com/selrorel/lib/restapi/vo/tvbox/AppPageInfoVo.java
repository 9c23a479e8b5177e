/*
 * Bundles the parts that make up one app page: the app, the page, a menu style, a module style and
 * the element list. Only the menu style is created on demand. Every other getter returns whatever
 * was set, which may be null.
 */
package com.selrorel.lib.restapi.vo.tvbox;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;

public class AppPageInfoVo extends BaseValue {


    private static final long serialVersionUID = -1;

    protected AppInfoVo appInfo;

    protected AppPageLayoutVo menuStyle;

    protected AppPageLayoutVo moduleStyle;

    protected AppPageVo appPage;

    protected List<AppPageElementVo> appLayoutList;


    /**
     * Lazily creates and stores an empty style on first read, so it never returns null and
     * repeated calls hand back the same object. Setting null only clears it, and the next read
     * builds a fresh empty one.
     */
    public AppPageLayoutVo getMenuStyle() {
        if(menuStyle == null){
            menuStyle = new AppPageLayoutVo();
        }
        return menuStyle;
    }

    public void setMenuStyle(AppPageLayoutVo menuStyle) {
        this.menuStyle = menuStyle;
    }

    public AppInfoVo getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(AppInfoVo appInfo) {
        this.appInfo = appInfo;
    }

    public AppPageLayoutVo getModuleStyle() {
        return moduleStyle;
    }

    public void setModuleStyle(AppPageLayoutVo moduleStyle) {
        this.moduleStyle = moduleStyle;
    }

    public AppPageVo getAppPage() {
        return appPage;
    }

    public void setAppPage(AppPageVo appPage) {
        this.appPage = appPage;
    }

    public List<AppPageElementVo> getAppLayoutList() {
        return appLayoutList;
    }

    public void setAppLayoutList(List<AppPageElementVo> appLayoutList) {
        this.appLayoutList = appLayoutList;
    }
}
