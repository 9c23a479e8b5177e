/*
 * Carries three string query parameters, a customer ID, project code and project ID, through plain
 * getters and setters; the fields are protected, so subclasses and this package can set them
 * directly.
 */
package com.midelia.government.provider.ro;

/**
 * 车辆出门记录查询参数
 */
public class CarListRo {
  // 老人id
  protected String custGlobalId;
  // 项目编码
  protected String projectCode;
  // 项目id
  protected String projectId;

  public String getCustGlobalId() {
    return custGlobalId;
  }

  public void setCustGlobalId(String custGlobalId) {
    this.custGlobalId = custGlobalId;
  }

  public String getProjectCode() {
    return projectCode;
  }

  public void setProjectCode(String projectCode) {
    this.projectCode = projectCode;
  }

  public String getProjectId() {
    return projectId;
  }

  public void setProjectId(String projectId) {
    this.projectId = projectId;
  }
}
