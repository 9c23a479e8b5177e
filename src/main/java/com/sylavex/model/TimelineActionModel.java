/*
 * Plain holder for one timed action: its name, type, action and value, when it runs, an optional
 * scene, a command set, parameters and a callback URL. Every field is protected and only stored
 * and returned by its getter and setter. The nested command set and parameters are held as model
 * objects, not strings.
 */
package com.sylavex.model;

/**
 * 定时动作，由 TimelineActionVo 转换而来（字段名与 VO 相同）。
 */
public class TimelineActionModel extends BaseModel {

    protected String name;
    protected String type;
    protected String action;
    protected String value;
    /**
     * A primitive, so it reads 0 when never set, unlike sceneId below.
     */
    protected long time;
    /**
     * Kept beside time as a separate string; nothing here relates the two.
     */
    protected String timePattern;
    /**
     * Boxed, so it stays null when the action has no scene.
     */
    protected Long sceneId;
    protected CmdSetModel cmdSet;
    protected ParamsModel params;
    protected String callbackUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTimePattern() {
        return timePattern;
    }

    public void setTimePattern(String timePattern) {
        this.timePattern = timePattern;
    }

    public Long getSceneId() {
        return sceneId;
    }

    public void setSceneId(Long sceneId) {
        this.sceneId = sceneId;
    }

    public CmdSetModel getCmdSet() {
        return cmdSet;
    }

    public void setCmdSet(CmdSetModel cmdSet) {
        this.cmdSet = cmdSet;
    }

    public ParamsModel getParams() {
        return params;
    }

    public void setParams(ParamsModel params) {
        this.params = params;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }
}
