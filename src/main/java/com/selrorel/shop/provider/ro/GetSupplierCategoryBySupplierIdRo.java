/*
 * Request fields for a paged category lookup by supplier id and category id, plus an oem code.
 * currPage and size pick the page, and all fields are boxed, so unset ones stay null.
 */
package com.selrorel.shop.provider.ro;

public class GetSupplierCategoryBySupplierIdRo {
    private Integer supplierId;
    private Integer catId;
    private String oemCode;
    /**
     * Like catId and supplierId, nothing here validates it.
     */
    private Integer currPage;
    private Integer size;

    public Integer getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Integer supplierId) {
        this.supplierId = supplierId;
    }

    public Integer getCatId() {
        return catId;
    }

    public void setCatId(Integer catId) {
        this.catId = catId;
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
