/*
 * Serializable data holder for a menu's name and its list of screens, with no checks; an unset
 * list stays null.
 */
package org.dorvarex.tvlightui.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One menu: its name and its screens (pages).
 */
public class MenuEntity implements Serializable {

    private String menuName;
    private List<ScreenEntity> screenList;

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public List<ScreenEntity> getScreenList() {
        return screenList;
    }

    public void setScreenList(List<ScreenEntity> screenList) {
        this.screenList = screenList;
    }
}
