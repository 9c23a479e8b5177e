/*
 * Plain holder for one owner's house: the project id and code, the house number and a name. Each
 * is a protected string that is only stored and returned by its getter and setter, with no checks
 * or defaults.
 */
package com.sylavex.model;

/**
 * 业主房屋，由物业房屋 VO 转换而来（字段名与 VO 相同）。
 */
public class ProprietorSingleHouseModel extends BaseModel {

    protected String projectId;
    protected String projectCode;
    protected String houseNum;
    protected String name;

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

    public String getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
