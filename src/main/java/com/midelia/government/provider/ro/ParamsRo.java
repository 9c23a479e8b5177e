/*
 * Holds four string query parameters, project ID, project code, house number and meter type, each
 * behind a getter and setter with no checks; unset fields stay null, and the protected fields are
 * open to subclasses and this package.
 */
package com.midelia.government.provider.ro;

/**
 * 缴费查询参数
 */
public class ParamsRo {
  // 项目id
  protected String projectId;
  // 项目编码
  protected String projectCode;
  // 房号
  protected String houseNum;
  // 仪表类型
  protected String meteType;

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

  public String getMeteType() {
    return meteType;
  }

  public void setMeteType(String meteType) {
    this.meteType = meteType;
  }
}
