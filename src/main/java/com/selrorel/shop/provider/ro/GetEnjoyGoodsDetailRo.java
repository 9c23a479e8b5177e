/*
 * Carries a customer id with a page number and page size for a paged goods query.
 */
package com.selrorel.shop.provider.ro;

public class GetEnjoyGoodsDetailRo {
    /**
     * None of the three fields has a default, so each getter returns null until its setter runs;
     * code that unboxes currPage or size must set them first.
     */
    String custGlobalId;
    Integer currPage;
    Integer size;

    public String getCustGlobalId() {
        return custGlobalId;
    }

    public void setCustGlobalId(String custGlobalId) {
        this.custGlobalId = custGlobalId;
    }

    public void setCurrPage(Integer currPage) {
        this.currPage = currPage;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public Integer getCurrPage() {
        return currPage;
    }

    public Integer getSize() {
        return size;
    }
}
