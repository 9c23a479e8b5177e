/*
 * Holds the fields for creating an order, each preset to a non-null default, so getters return
 * null only if a setter was given null.
 */
package com.selrorel.shop.provider.ro;

public class CreateOrderRo {
    /**
     * Package-private unlike the other fields, so classes in this package can read or write it
     * without the accessors.
     */
    String custGlobalId="";
    private String mobile="";
    /**
     * Defaults to the string "0", not an empty string like the other text fields.
     */
    private String addressId="0";
    private String goodsIdAndNum="";
    private String isCart="";
    /**
     * Starts at 0 until setPayId assigns a value.
     */
    private Integer payId = 0;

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
