/*
 * Request fields for cart operations: a cart id, a record id, a goods id, a supplier id, the
 * customer's global id, an oem code, and currPage and size for paging. Each is a plain get/set
 * pair, and all are boxed or String, so any field a call leaves unset stays null.
 */
package com.selrorel.shop.provider.ro;

public class GoodCartRO {
    /**
     * A Long, unlike the Integer ids below, so it takes values beyond the int range.
     */
    private Long cartId;
    private Integer recId;
    private Integer goodsId;
    private Integer supplierId;
    private String custGlobalId;
    private String oemCode;
    /**
     * Paging fields: currPage picks the page and size its length; both stay null unless set.
     */
    private Integer currPage;
    private Integer size;

    public Long getCartId() {
        return cartId;
    }

    public void setCartId(Long cartId) {
        this.cartId = cartId;
    }

    public Integer getRecId() {
        return recId;
    }

    public void setRecId(Integer recId) {
        this.recId = recId;
    }

    public Integer getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public Integer getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Integer supplierId) {
        this.supplierId = supplierId;
    }

    public String getCustGlobalId() {
        return custGlobalId;
    }

    public void setCustGlobalId(String custGlobalId) {
        this.custGlobalId = custGlobalId;
    }

    public String getOemCode() {
        return oemCode;
    }

    public void setOemCode(String oemCode) {
        this.oemCode = oemCode;
    }

    public Integer getCurrPage() {
        return currPage;
    }

    public void setCurrPage(Integer currPage) {
        this.currPage = currPage;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }
}
