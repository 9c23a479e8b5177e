/*
 * Collects the parameters of a payment request, from channel, order number and amounts to house,
 * month, customer and box IDs, behind plain getters and setters. clone gives a field-by-field
 * copy, so a filled request can be copied and changed without touching the original, and toString
 * prints every field for logging.
 */
package com.midelia.government.provider.ro;

/**
 * 获取支付凭证的参数
 */
public class PaymentRo implements Cloneable {
  // 支付渠道
  protected String channel;
  // 订单号
  protected String orderNo;
  // 金额
  protected double amount;
  // 违约金
  protected double arrears;
  // 商品标题
  protected String goodsTitle;
  // 商品描述
  protected String goodsDescribe;
  // 客户端ip
  protected String clientIp;
  // 商品id
  protected String productId;
  // 项目id
  protected String projectId;
  // 房号
  protected String houseNum;
  // 缴费年月
  protected String yearofmonth;
  // 老人id
  protected String custGlobalId;
  // 电视盒子id
  protected String boxGlobalId;

  public String getChannel() {
    return channel;
  }

  public void setChannel(String channel) {
    this.channel = channel;
  }

  public String getOrderNo() {
    return orderNo;
  }

  public void setOrderNo(String orderNo) {
    this.orderNo = orderNo;
  }

  /**
   * amount and arrears are primitives, so an unset value reads as 0.0, not null.
   */
  public double getAmount() {
    return amount;
  }

  public void setAmount(double amount) {
    this.amount = amount;
  }

  public double getArrears() {
    return arrears;
  }

  public void setArrears(double arrears) {
    this.arrears = arrears;
  }

  public String getGoodsTitle() {
    return goodsTitle;
  }

  public void setGoodsTitle(String goodsTitle) {
    this.goodsTitle = goodsTitle;
  }

  public String getGoodsDescribe() {
    return goodsDescribe;
  }

  public void setGoodsDescribe(String goodsDescribe) {
    this.goodsDescribe = goodsDescribe;
  }

  public String getClientIp() {
    return clientIp;
  }

  public void setClientIp(String clientIp) {
    this.clientIp = clientIp;
  }

  public String getProductId() {
    return productId;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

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

  public String getCustGlobalId() {
    return custGlobalId;
  }

  public void setCustGlobalId(String custGlobalId) {
    this.custGlobalId = custGlobalId;
  }

  public String getBoxGlobalId() {
    return boxGlobalId;
  }

  public void setBoxGlobalId(String boxGlobalId) {
    this.boxGlobalId = boxGlobalId;
  }

  /**
   * A shallow copy suffices: every field is a String or a double, so changing a field on the copy
   * never changes the original.
   */
  @Override
  public Object clone() {
    try {
      // Object.clone copies all fields and needs the Cloneable marker this class declares.
      return super.clone();
    } catch (CloneNotSupportedException e) {
      // Cannot happen while the class implements Cloneable; AssertionError makes it unchecked, so
      // clone need not declare the exception.
      throw new AssertionError(e);
    }
  }

  @Override
  public String toString() {
    // Lists all thirteen fields, Strings quoted and the two doubles bare; a null String prints as
    // 'null' inside the quotes.
    return "PaymentRo{" +
        "channel='" + channel + '\'' +
        ", orderNo='" + orderNo + '\'' +
        ", amount=" + amount +
        ", arrears=" + arrears +
        ", goodsTitle='" + goodsTitle + '\'' +
        ", goodsDescribe='" + goodsDescribe + '\'' +
        ", clientIp='" + clientIp + '\'' +
        ", productId='" + productId + '\'' +
        ", projectId='" + projectId + '\'' +
        ", houseNum='" + houseNum + '\'' +
        ", yearofmonth='" + yearofmonth + '\'' +
        ", custGlobalId='" + custGlobalId + '\'' +
        ", boxGlobalId='" + boxGlobalId + '\'' +
        '}';
  }
}
