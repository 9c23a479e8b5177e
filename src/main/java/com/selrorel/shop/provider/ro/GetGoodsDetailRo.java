/*
 * Carries a goods id and OEM code; getGoodsDetail in the supplier provider adds the customer id
 * from the cached user itself.
 */
package com.selrorel.shop.provider.ro;

public class GetGoodsDetailRo {
    private String oemCode;
    private Integer goodsId;

    public String getOemCode() {
        return oemCode;
    }

    public void setOemCode(String oemCode) {
        this.oemCode = oemCode;
    }

    public Integer getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }
}
