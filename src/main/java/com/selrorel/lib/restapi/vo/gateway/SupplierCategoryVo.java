/*
 * Holds one supplier's category record as a mutable bean: ids, name and description, picture
 * strings, display flags, ordering, template and style strings, a limit and a count. Each accessor
 * reads or writes one field directly, with no checks and no derived values, so goodsCount is
 * whatever the caller last set, not a count taken from anything. The class declares no toString of
 * its own.
 */
package com.selrorel.lib.restapi.vo.gateway;

import com.selrorel.lib.restapi.vo.core.BaseValue;

public class SupplierCategoryVo extends BaseValue {

    private static final long serialVersionUID = -1L;

    protected String catDesc;

    /**
     * catGoodsLimit and goodsCount are independent, so a goodsCount above catGoodsLimit is
     * accepted as is.
     */
    protected Integer catGoodsLimit;

    protected Integer catId;

    protected String catName;

    /**
     * catPic and catPicUrl are separate Strings set independently, and neither is built from the
     * other.
     */
    protected String catPic;

    protected String catPicUrl;

    protected String filterAttr;

    protected Integer goodsCount;

    /**
     * grade is a plain Integer with no range enforced here.
     */
    protected Integer grade;

    /**
     * isShow, isShowCatPic and showInNav are Integer flags that may be null; unboxing a null one
     * into an int throws NullPointerException, so test it with equals first.
     */
    protected Integer isShow;

    protected Integer isShowCatPic;

    protected String keywords;

    protected String measureUnit;

    protected String oemCode;

    /**
     * supplierId is an Integer here, as it is in OrderVo and SuppliersCollectVo.
     */
    protected Integer supplierId;

    /**
     * parentId is a plain Integer; nothing here checks it against any catId or stops it from
     * equalling this record's own catId.
     */
    protected Integer parentId;

    protected String shopName;

    protected Integer showInNav;

    /**
     * The class does not sort or compare by sortOrder, and a null value unboxed to int throws
     * NullPointerException.
     */
    protected Integer sortOrder;

    protected String style;

    protected String templateFile;

    public Integer getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Integer supplierId) {
        this.supplierId = supplierId;
    }

    public Integer getIsShowCatPic() {
        return isShowCatPic;
    }

    public void setIsShowCatPic(Integer isShowCatPic) {
        this.isShowCatPic = isShowCatPic;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getCatPic() {
        return catPic;
    }

    public void setCatPic(String catPic) {
        this.catPic = catPic;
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

    public String getMeasureUnit() {
        return measureUnit;
    }

    public void setMeasureUnit(String measureUnit) {
        this.measureUnit = measureUnit;
    }

    public String getFilterAttr() {
        return filterAttr;
    }

    public void setFilterAttr(String filterAttr) {
        this.filterAttr = filterAttr;
    }

    public Integer getCatGoodsLimit() {
        return catGoodsLimit;
    }

    public void setCatGoodsLimit(Integer catGoodsLimit) {
        this.catGoodsLimit = catGoodsLimit;
    }

    public String getCatPicUrl() {
        return catPicUrl;
    }

    public void setCatPicUrl(String catPicUrl) {
        this.catPicUrl = catPicUrl;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public Integer getIsShow() {
        return isShow;
    }

    public void setIsShow(Integer isShow) {
        this.isShow = isShow;
    }

    public Integer getCatId() {
        return catId;
    }

    public void setCatId(Integer catId) {
        this.catId = catId;
    }

    public Integer getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(Integer goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getCatDesc() {
        return catDesc;
    }

    public void setCatDesc(String catDesc) {
        this.catDesc = catDesc;
    }

    public Integer getShowInNav() {
        return showInNav;
    }

    public void setShowInNav(Integer showInNav) {
        this.showInNav = showInNav;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public Integer getGrade() {
        return grade;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getTemplateFile() {
        return templateFile;
    }

    public void setTemplateFile(String templateFile) {
        this.templateFile = templateFile;
    }
}
