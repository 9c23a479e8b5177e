/*
 * Holds one goods id and its quantity, both boxed Integers that stay null until set.
 */
package com.selrorel.shop.goodcart.vm;

public class CheckGoodsBean {
    private Integer goodsId;
    private Integer num;

    public Integer getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }
}
