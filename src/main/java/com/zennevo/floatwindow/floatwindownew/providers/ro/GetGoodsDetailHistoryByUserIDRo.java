/*
 * Carries the customer's global id, with the page number and page size, for one purchase history
 * request.
 */
package com.zennevo.floatwindow.floatwindownew.providers.ro;

/**
 * Request of the user's purchase history (one page).
 */
public class GetGoodsDetailHistoryByUserIDRo {
    private String custGlobalId;
    /**
     * Boxed, so page and size stay null until set instead of defaulting to 0.
     */
    private Integer currPage;
    private Integer size;

    public String getCustGlobalId() {
        return custGlobalId;
    }

    public void setCustGlobalId(String custGlobalId) {
        this.custGlobalId = custGlobalId;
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
