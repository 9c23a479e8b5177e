/*
 * Holds one cart id through a plain getter and setter, defaulting to 0 when never set.
 */
package com.zennevo.floatwindow.floatwindownew.providers.ro;

public class DescCartGoodsNumRo {
    /**
     * 购物车列表中商品id
     */
    Long cartId=0L;

    public Long getCartId() {
        return cartId;
    }

    public void setCartId(Long cartId) {
        this.cartId = cartId;
    }
}
