/*
 * Carries the fields of an order-creation request through plain getters and setters, with non-null
 * defaults so an untouched instance gives empty strings, an address id of "0" and a pay id of 0.
 */
package com.zennevo.floatwindow.floatwindownew.providers.ro;

public class CreateOrderRo {
    private String custGlobalId = "";
    private String mobile = "";
    private String addressId = "0"; //地址id
    private String goodsIdAndNum = "";//订单商品参数
    private String isCart = "";//是否购物车商品
    /**
     * Boxed Integer: the default is 0, but setPayId(null) stores null, so callers that unbox it
     * must guard against that.
     */
    private Integer payId = 0; //支付类型

    public Integer getPayId() {
        return payId;
    }

    public void setPayId(Integer payId) {
        this.payId = payId;
    }

    public String getCustGlobalId() {
        return custGlobalId;
    }

    public void setCustGlobalId(String custGlobalId) {
        this.custGlobalId = custGlobalId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getGoodsIdAndNum() {
        return goodsIdAndNum;
    }

    public void setGoodsIdAndNum(String goodsIdAndNum) {
        this.goodsIdAndNum = goodsIdAndNum;
    }

    public String getIsCart() {
        return isCart;
    }

    public void setIsCart(String isCart) {
        this.isCart = isCart;
    }
}
