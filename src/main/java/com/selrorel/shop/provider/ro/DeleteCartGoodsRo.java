/*
 * Carries a single cart id, 0 until a setter assigns one.
 */
package com.selrorel.shop.provider.ro;

public class DeleteCartGoodsRo {
    Long cartId = 0l;

    public void setCartId(Long cartId) {
        this.cartId = cartId;
    }

    public Long getCartId() {
        return cartId;
    }
}
