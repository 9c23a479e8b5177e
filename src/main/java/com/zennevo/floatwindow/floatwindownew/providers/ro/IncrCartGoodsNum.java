/*
 * Holds one cart id, default 0, through a plain getter and setter.
 */
package com.zennevo.floatwindow.floatwindownew.providers.ro;

public class IncrCartGoodsNum {
    Long cartId=0l;

    public void setCartId(Long cartId) {
        this.cartId = cartId;
    }

    public Long getCartId() {
        return cartId;
    }
}
