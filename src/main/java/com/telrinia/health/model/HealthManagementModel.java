package com.telrinia.health.model;

import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * What a health service menu screen shows: its title, footer, background and the tile images in
 * tile order. Read once by the binding; not observed.
 */
public class HealthManagementModel {
    private String title;
    private String footerText;
    private Drawable bgRes;
    private List<Drawable> itemReslist;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFooterText() {
        return footerText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public Drawable getBgRes() {
        return bgRes;
    }

    public void setBgRes(Drawable bgRes) {
        this.bgRes = bgRes;
    }

    public List<Drawable> getItemReslist() {
        return itemReslist;
    }

    public void setItemReslist(List<Drawable> itemReslist) {
        this.itemReslist = itemReslist;
    }
}
