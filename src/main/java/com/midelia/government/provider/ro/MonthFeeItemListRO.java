/*
 * Holds the project ID, house number and year-month for a month-item query; MonthFeeSumVM fills
 * all three from the cached family info and the month's own yearofmonth before the request.
 */
package com.midelia.government.provider.ro;

/**
 * 月缴费明细查询参数
 */
public class MonthFeeItemListRO {
  // 项目id
  protected String projectId;
  // 房号
  protected String houseNum;
  // 年月
  protected String yearofmonth;

  public String getProjectId() {
    return projectId;
  }

  public void setProjectId(String projectId) {
    this.projectId = projectId;
  }

  public String getHouseNum() {
    return houseNum;
  }

  public void setHouseNum(String houseNum) {
    this.houseNum = houseNum;
  }

  public String getYearofmonth() {
    return yearofmonth;
  }

  public void setYearofmonth(String yearofmonth) {
    this.yearofmonth = yearofmonth;
  }
}
