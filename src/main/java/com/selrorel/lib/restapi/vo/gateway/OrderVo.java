/*
 * Holds one order as a mutable bean: identifiers, money amounts, status codes, timestamps, split
 * address parts and a list of line items, each exposed through a plain getter and setter. Every
 * accessor reads or writes its own field directly, with no validation, conversion or derived
 * values, so no field is ever recomputed from another. A fresh instance has every field null,
 * since all fields are boxed or reference types, and callers may set them in any order. Instances
 * share no state, except that the goods list is held by reference.
 */
package com.selrorel.lib.restapi.vo.gateway;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;

/**
 * Fields are protected rather than private, so subclasses and other classes in this package can
 * read and write them without going through the setters.
 */
public class OrderVo extends BaseValue {

    /**
     * The value -1 is fixed and is the same in each value class here, so Java serialization does
     * not compute one from the class shape; fields absent from an older stream come back as null.
     */
    private static final long serialVersionUID = -1L;

    /**
     * addTime, confirmTime, payTime, shippingTime, receivingTime and lastmodify are Long values,
     * while remaingTime is an Integer; nothing in the class gives them a unit or a time zone.
     */
    protected Long addTime;

    protected String address;

    /**
     * backOrderId, orderId and parentOrderId are separate Long fields; nothing here ties one to
     * another or checks that they differ.
     */
    protected Long backOrderId;

    protected Long confirmTime;

    protected Integer country;

    /**
     * supplierId is an Integer while the order ids are Long, so it cannot hold values above
     * 2147483647.
     */
    protected Integer supplierId;

    /**
     * discount, goodsAmount, payFee, refundMoney, shippingFee, orderAmount, tradeMoney and
     * moneyPaid are stored exactly as given, and none is derived from the others, so a caller that
     * changes one must update the related amounts itself.
     */
    protected Double discount;

    protected String consignee;

    /**
     * orderStatus, shippingStatus, payStatus, statusBack, statusRefund and country are raw Integer
     * codes that the setters accept unchecked, including null. Compare them with equals rather
     * than ==, because Integer caching makes == reliable only from -128 to 127, and unboxing a
     * null into an int throws NullPointerException.
     */
    protected Integer orderStatus;

    protected Double goodsAmount;

    protected String invoiceNo;

    protected String mobile;

    protected String oemCode;

    protected String orderSn;

    protected Long orderId;

    protected Long parentOrderId;

    protected Double payFee;

    protected Integer payId;

    protected Long payTime;

    protected Double refundMoney;

    protected String zipcode;

    protected Integer shippingStatus;

    protected Double shippingFee;

    protected Long shippingTime;

    protected Integer statusBack;

    protected Integer statusRefund;

    protected String supplierName;

    /**
     * userId is a String here but an Integer in SuppliersCollectVo, so moving it between the two
     * needs a conversion, and Integer.parseInt throws on non-numeric text.
     */
    protected String userId;

    protected String payName;

    protected Double orderAmount;

    protected Integer payStatus;

    /**
     * Each address level is kept twice, as province/provinceName, city/cityName,
     * district/districtName and street/streetName; the two halves of each pair are set
     * independently, and nothing keeps them in step.
     */
    protected String province;

    protected String provinceName;

    protected String city;

    protected String cityName;

    protected String district;

    protected String districtName;

    protected String street;

    protected String streetName;

    protected Long receivingTime;

    /**
     * Holds the very list passed to setGoodsList, and getGoodsList returns that same list, so a
     * change made through either reference is seen by the order. null and an empty list are both
     * stored as given.
     */
    protected List<OrderGoodsVo> goodsList;

    protected String shopName;

    protected String orderThumb;

    /**
     * An Integer, unlike the Long timestamps; the class gives it no unit and no meaning for zero
     * or negative values.
     */
    protected Integer remaingTime;

    protected String projectName;

    protected String projectCode;

    protected Double tradeMoney;

    protected Double moneyPaid;

    /**
     * 最后更新操作时间
     */
    protected Long lastmodify;

    public Integer getCountry() {
        return country;
    }

    public void setCountry(Integer country) {
        this.country = country;
    }

    public Long getAddTime() {
        return addTime;
    }

    public void setAddTime(Long addTime) {
        this.addTime = addTime;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getPayTime() {
        return payTime;
    }

    public void setPayTime(Long payTime) {
        this.payTime = payTime;
    }

    /**
     * Returns the stored list itself, not a copy, or null if setGoodsList was never called.
     */
    public List<OrderGoodsVo> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<OrderGoodsVo> goodsList) {
        this.goodsList = goodsList;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public Double getPayFee() {
        return payFee;
    }

    public void setPayFee(Double payFee) {
        this.payFee = payFee;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public Long getBackOrderId() {
        return backOrderId;
    }

    public void setBackOrderId(Long backOrderId) {
        this.backOrderId = backOrderId;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getOemCode() {
        return oemCode;
    }

    public void setOemCode(String oemCode) {
        this.oemCode = oemCode;
    }

    public Long getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(Long confirmTime) {
        this.confirmTime = confirmTime;
    }

    public Double getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(Double refundMoney) {
        this.refundMoney = refundMoney;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public Double getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(Double shippingFee) {
        this.shippingFee = shippingFee;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public Integer getPayId() {
        return payId;
    }

    public void setPayId(Integer payId) {
        this.payId = payId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public Integer getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Integer supplierId) {
        this.supplierId = supplierId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public Integer getStatusBack() {
        return statusBack;
    }

    public void setStatusBack(Integer statusBack) {
        this.statusBack = statusBack;
    }

    public Double getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(Double goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public Integer getStatusRefund() {
        return statusRefund;
    }

    public void setStatusRefund(Integer statusRefund) {
        this.statusRefund = statusRefund;
    }

    public Integer getShippingStatus() {
        return shippingStatus;
    }

    public void setShippingStatus(Integer shippingStatus) {
        this.shippingStatus = shippingStatus;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    /**
     * Returns only the stored value. With goodsAmount 100.0, shippingFee 10.0 and discount 5.0
     * set, it still returns whatever setOrderAmount last stored, or null if nothing was stored.
     */
    public Double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(Double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public Integer getRemaingTime() {
        return remaingTime;
    }

    public void setRemaingTime(Integer remaingTime) {
        this.remaingTime = remaingTime;
    }

    public Long getParentOrderId() {
        return parentOrderId;
    }

    public void setParentOrderId(Long parentOrderId) {
        this.parentOrderId = parentOrderId;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public Long getShippingTime() {
        return shippingTime;
    }

    public void setShippingTime(Long shippingTime) {
        this.shippingTime = shippingTime;
    }

    public String getOrderThumb() {
        return orderThumb;
    }

    public void setOrderThumb(String orderThumb) {
        this.orderThumb = orderThumb;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public Long getReceivingTime() {
        return receivingTime;
    }

    public void setReceivingTime(Long receivingTime) {
        this.receivingTime = receivingTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Double getTradeMoney() {
        return tradeMoney;
    }

    public void setTradeMoney(Double tradeMoney) {
        this.tradeMoney = tradeMoney;
    }

    public Double getMoneyPaid() {
        return moneyPaid;
    }

    public void setMoneyPaid(Double moneyPaid) {
        this.moneyPaid = moneyPaid;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    /**
     * Like every getter here, returns null until the matching setter runs; passing null to
     * setLastmodify clears the value again.
     */
    public Long getLastmodify() {
        return lastmodify;
    }

    public void setLastmodify(Long lastmodify) {
        this.lastmodify = lastmodify;
    }
}
