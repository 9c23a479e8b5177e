/*
 * Cached temperature and humidity strings plus the time they were saved. Callers set saveTime;
 * nothing here checks it.
 */
package com.sylavex.model;

/**
 * 温湿度缓存：温度、湿度与保存时间。
 */
public class WenShiduModel extends BaseModel {

    protected String wendu;
    protected String shidu;
    protected long saveTime;

    public String getWendu() {
        return wendu;
    }

    public void setWendu(String wendu) {
        this.wendu = wendu;
    }

    public String getShidu() {
        return shidu;
    }

    public void setShidu(String shidu) {
        this.shidu = shidu;
    }

    public long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }
}
