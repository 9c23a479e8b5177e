/*
 * Plain holder for one family: its id and name, project ids and codes, house number, community,
 * city, OEM code, channel and app code. Every field is a protected string that is only stored and
 * returned by its getter and setter. No field is checked, defaulted or derived from another, so an
 * unset value stays null.
 */
package com.sylavex.model;

/**
 * 家庭信息，由 TvboxApi 的家庭 VO 转换而来（字段名与 VO 相同）。
 */
public class FamilyModel extends BaseModel {

    protected String id;
    protected String name;
    protected String projectId;
    protected String projectCode;
    /**
     * Stored separately from projectCode; neither code is derived from the other here.
     */
    protected String orgProjectCode;
    protected String houseNum;
    protected String community;
    protected String city;
    protected String oemCode;
    protected String channel;
    /**
     * Like the other fields, this is null until set.
     */
    protected String appCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public String getOrgProjectCode() {
        return orgProjectCode;
    }

    public void setOrgProjectCode(String orgProjectCode) {
        this.orgProjectCode = orgProjectCode;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getOemCode() {
        return oemCode;
    }

    public void setOemCode(String oemCode) {
        this.oemCode = oemCode;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }
}
