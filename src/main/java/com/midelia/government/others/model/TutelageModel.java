/*
 * A plain holder for a three-item page: title and footer strings, a background drawable and a list
 * of item drawables, each read and written through its own getter and setter with no checks.
 */
package com.midelia.government.others.model;

import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * 三宫格页面的数据：标题、底部文字、背景和三张入口图
 */
public class TutelageModel {
    private String title;
    private String footerText;
    private Drawable bgRes;
    /**
     * Stored as given; nothing here enforces three entries.
     */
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
