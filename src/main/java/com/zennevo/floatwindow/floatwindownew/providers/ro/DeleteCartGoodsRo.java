/*
 * Wraps the single cart entry id of a delete request, which defaults to 0 when unset.
 */
package com.zennevo.floatwindow.floatwindownew.providers.ro;

public class DeleteCartGoodsRo {

    Long cartId=0L;

    /**
     * 购物车数据id
     * @param cartId
     */
    public void setCartId(Long cartId) {
        this.cartId = cartId;
    }

    public Long getCartId() {
        return cartId;
    }
}
