/*
 * Supplier lookup request whose supplierId and oemCode are passed unchanged by getSupplierByID in
 * the supplier provider; both start as null.
 */
package com.selrorel.shop.provider.ro;

public class GetSupplierByIdRo {
    private String oemCode;
    private Integer supplierId;

    public String getOemCode() {
        return oemCode;
    }

    public void setOemCode(String oemCode) {
        this.oemCode = oemCode;
    }

    public Integer getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Integer supplierId) {
        this.supplierId = supplierId;
    }
}
