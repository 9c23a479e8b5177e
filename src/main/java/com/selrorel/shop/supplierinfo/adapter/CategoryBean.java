/*
 * Holds one category's data plus a selection flag that CategoryAdapter reads when it binds the
 * row.
 */
package com.selrorel.shop.supplierinfo.adapter;

public class CategoryBean {


    /**
     * Defaults to false until setSelected is called; CategoryAdapter maps it onto the text view's
     * selected state.
     */
    private boolean isSelected;
    /**
     * Boxed, so it stays null unless setCatId is called; the constructor sets only the name.
     */
    private Integer catId;
    private String oemCode;
    private String catName;

    public CategoryBean(String catName) {
        this.catName = catName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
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

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }
}
