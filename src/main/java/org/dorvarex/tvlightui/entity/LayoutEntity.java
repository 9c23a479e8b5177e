package org.dorvarex.tvlightui.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The whole grid layout: its menus (read from a JSON file).
 */
public class LayoutEntity implements Serializable {

    private List<MenuEntity> menuList;

    public List<MenuEntity> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<MenuEntity> menuList) {
        this.menuList = menuList;
    }
}
