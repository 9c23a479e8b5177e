/*
 * Request fields for adding one goods item to a cart: the customer's global id, the goods id and
 * the oem code. All three are null until set, and nothing here checks them.
 */
package com.selrorel.shop.provider.ro;

public class AddGoods2CartRo {
    private String custGlobalId;
    private Integer goodsId;
    private String oemCode;

    public String getCustGlobalId() {
        return custGlobalId;
    }

    public void setCustGlobalId(String custGlobalId) {
        this.custGlobalId = custGlobalId;
    }

    public Integer getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public String getOemCode() {
        return oemCode;
    }

    public void setOemCode(String oemCode) {
        this.oemCode = oemCode;
    }
}
