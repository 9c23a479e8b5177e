/*
 * Describes one shop entry, with a category id, an oem code, a shop name and a supplier id, plus a
 * selected flag kept on the object itself. The boxed ids stay null until set.
 */
package com.selrorel.shop.model;

public class PensionPopBean {
    private Integer catId;
    private String oemCode;
    private String shopName;
    private Integer supplierId;
    /**
     * Starts false; only setSelected changes it.
     */
    private boolean selected;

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

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public Integer getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Integer supplierId) {
        this.supplierId = supplierId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
