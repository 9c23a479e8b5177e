/*
 * Cached weather: description, temperature and wind strings, plus the time they were saved. The
 * class only stores the values; callers set saveTime and judge its age.
 */
package com.sylavex.model;

/**
 * 天气缓存：天气描述、温度、风力与保存时间。
 */
public class WeatherModel extends BaseModel {

    protected String txt;
    protected String tmp;
    protected String sc;
    protected long saveTime;

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getTmp() {
        return tmp;
    }

    public void setTmp(String tmp) {
        this.tmp = tmp;
    }

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }
}
