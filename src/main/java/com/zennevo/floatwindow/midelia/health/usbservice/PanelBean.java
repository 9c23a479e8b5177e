/*
 * Stores three Android resource ids (title, key and unit) describing one displayed indicator. The
 * bean only holds them, and each can be replaced through its setter.
 */
package com.zennevo.floatwindow.midelia.health.usbservice;

/**
 * 显示指标和结果的集合
 */
public class PanelBean {

    private int titleResId;
    private int keyResId;
    private int unitResId;

    public PanelBean(int titleResId,int keyResId,int unitResId){
        this.titleResId = titleResId;
        this.keyResId = keyResId;
        this.unitResId = unitResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public void setTitleResId(int titleResId) {
        this.titleResId = titleResId;
    }

    public int getKeyResId() {
        return keyResId;
    }

    public void setKeyResId(int keyResId) {
        this.keyResId = keyResId;
    }

    public int getUnitResId() {
        return unitResId;
    }

    public void setUnitResId(int unitResId) {
        this.unitResId = unitResId;
    }
}
