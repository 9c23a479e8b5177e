/*
 * Carries a cart entry's id and oem code as one object, so a row can post both in a single
 * DELETE_CART_ITEM event to the cart view model.
 */
package com.selrorel.shop.goodcart.vm;

public class CartBean {
    private Long cartId;
    private String oemCode;

    public CartBean(Long iDid,String oCode) {
        this.cartId = iDid;
        this.oemCode = oCode;
    }

    public Long getCartId() {
        return cartId;
    }

    public void setCartId(Long cartId) {
        this.cartId = cartId;
    }

    public String getOemCode() {
        return oemCode;
    }

    public void setOemCode(String oemCode) {
        this.oemCode = oemCode;
    }
}
