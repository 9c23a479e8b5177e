/*
 * Plain data holder for one TV box: its id, global id, family id, name and open id. Each value is
 * a string kept in a protected field and only stored and returned by its getter and setter, with
 * no checks, defaults or links between the fields.
 */
package com.sylavex.model;

/**
 * 电视盒子信息，由 getBoxinfoByMacAddr 的结果转换而来（字段名与 VO 相同）。
 */
public class BoxDevicesModel extends BaseModel {

    protected String id;
    protected String globalId;
    protected String familyId;
    protected String name;
    protected String openId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGlobalId() {
        return globalId;
    }

    public void setGlobalId(String globalId) {
        this.globalId = globalId;
    }

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
