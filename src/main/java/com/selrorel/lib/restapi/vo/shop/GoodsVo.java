/*
 * Holds one flat record of product, price, stock, supplier and status values, each in its own
 * field with a matching getter and setter and no logic between them. A setter stores its argument
 * as given and the getter hands back that same value, so a read returns the last value written, or
 * null if nothing was written. No field is checked against another: prices, dates, counts and
 * flags may disagree freely, and the calls can happen in any order. It adds only state to
 * BaseValue.
 */
package com.selrorel.lib.restapi.vo.shop;

import com.selrorel.lib.restapi.vo.core.BaseValue;

public class GoodsVo extends BaseValue {

	/**
	 * Java serialization compares this fixed value when reading a stored instance, so it must stay
	 * the same for earlier serialized data to load; adding or removing fields does not change it.
	 */
	private static final long serialVersionUID = -1L;

	/**
	 * Fields are protected, so subclasses and any class in this package can read or write them
	 * directly, skipping the setters; every one is a wrapper or String type with no initializer,
	 * so each starts as null.
	 */
	protected String goodsImg;
	/**
	 * Times such as addTime, promoteStartDate, promoteEndDate and lastUpdate are held as Integer,
	 * not as a date type, so this class does no conversion or range check on them.
	 */
	protected Integer addTime;
	protected String keywords;
	protected String goodsSn;
	protected String originalImg;
	/**
	 * discount is text, not a number, so it is never combined here with shopPrice, marketPrice or
	 * promotePrice.
	 */
	protected String discount;
	protected String goodsNameStyle;
	/**
	 * The is* fields are Integer rather than Boolean, so any integer is accepted, not just 0 and
	 * 1, and null means the flag was never set.
	 */
	protected Integer isShipping;
	protected Integer isBest;
	protected Integer promoteEndDate;
	protected String catName;
	protected Integer goodsNumber;
	protected String goodsBrief;
	protected String goodsName;
	protected String providerName;
	protected String goodsDesc;
	/**
	 * Prices are boxed Doubles; unboxing a null one into a double, as arithmetic does, throws
	 * NullPointerException, so test for null before using any price.
	 */
	protected Double promotePrice;
	protected Integer bonusTypeId;
	protected Integer giveIntegral;
	protected Integer goodsType;
	protected Integer catId;
	protected Double shopPrice;
	protected Integer isPromote;
	protected Integer brandId;
	protected Integer lastUpdate;
	protected Integer sortOrder;
	protected Integer rankIntegral;
	protected Integer supplierStatus;
	protected Integer isHot;
	protected Integer recId;
	protected Integer isReal;
	protected Double marketPrice;
	protected Integer buyNum;
	protected Integer clickCount;
	/**
	 * supplierId and suppliersId are separate fields; setting one leaves the other unchanged.
	 */
	protected Integer supplierId;
	protected Integer goodsId;
	protected String shopName;
	protected Integer promoteStartDate;
	protected Double goodsWeight;
	protected Integer isAloneSale;
	protected Integer integral;
	protected Integer virtualSales;
	protected Integer isOnSale;
	protected String supplierName;
	protected Integer isDelete;
	protected String extensionCode;
	protected Integer isNew;
	protected Integer warnNumber;
	protected Integer suppliersId;
	protected Integer isCheck;
	protected String sellerNote;

	/**
	 * goodsThumb, goodsImg and originalImg are three independent strings; none is derived from
	 * another.
	 */
	protected String goodsThumb;

	// 总销售金额
	protected String totalOrder;
	
	
	/**
	 * Returns the stored reference itself; a null result means the value was never set or was set
	 * to null.
	 */
	public String getGoodsImg() {
		return goodsImg;
	}

	/**
	 * Stores the argument without any validation; passing null clears the value.
	 */
	public void setGoodsImg(String goodsImg) {
		this.goodsImg = goodsImg;
	}

	public Integer getAddTime() {
		return addTime;
	}

	public void setAddTime(Integer addTime) {
		this.addTime = addTime;
	}

	public String getKeywords() {
		return keywords;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public String getGoodsSn() {
		return goodsSn;
	}

	public void setGoodsSn(String goodsSn) {
		this.goodsSn = goodsSn;
	}

	public String getOriginalImg() {
		return originalImg;
	}

	public void setOriginalImg(String originalImg) {
		this.originalImg = originalImg;
	}

	public String getDiscount() {
		return discount;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public String getGoodsNameStyle() {
		return goodsNameStyle;
	}

	public void setGoodsNameStyle(String goodsNameStyle) {
		this.goodsNameStyle = goodsNameStyle;
	}

	public Integer getIsShipping() {
		return isShipping;
	}

	public void setIsShipping(Integer isShipping) {
		this.isShipping = isShipping;
	}

	public Integer getIsBest() {
		return isBest;
	}

	public void setIsBest(Integer isBest) {
		this.isBest = isBest;
	}

	public Integer getPromoteEndDate() {
		return promoteEndDate;
	}

	public void setPromoteEndDate(Integer promoteEndDate) {
		this.promoteEndDate = promoteEndDate;
	}

	public String getCatName() {
		return catName;
	}

	public void setCatName(String catName) {
		this.catName = catName;
	}

	/**
	 * No bound is enforced: a negative or null stock count is stored as given, and it is not
	 * compared with warnNumber.
	 */
	public Integer getGoodsNumber() {
		return goodsNumber;
	}

	public void setGoodsNumber(Integer goodsNumber) {
		this.goodsNumber = goodsNumber;
	}

	public String getGoodsBrief() {
		return goodsBrief;
	}

	public void setGoodsBrief(String goodsBrief) {
		this.goodsBrief = goodsBrief;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getProviderName() {
		return providerName;
	}

	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}

	public String getGoodsDesc() {
		return goodsDesc;
	}

	public void setGoodsDesc(String goodsDesc) {
		this.goodsDesc = goodsDesc;
	}

	public Double getPromotePrice() {
		return promotePrice;
	}

	public void setPromotePrice(Double promotePrice) {
		this.promotePrice = promotePrice;
	}

	public Integer getBonusTypeId() {
		return bonusTypeId;
	}

	public void setBonusTypeId(Integer bonusTypeId) {
		this.bonusTypeId = bonusTypeId;
	}

	public Integer getGiveIntegral() {
		return giveIntegral;
	}

	public void setGiveIntegral(Integer giveIntegral) {
		this.giveIntegral = giveIntegral;
	}

	public Integer getGoodsType() {
		return goodsType;
	}

	public void setGoodsType(Integer goodsType) {
		this.goodsType = goodsType;
	}

	public Integer getCatId() {
		return catId;
	}

	public void setCatId(Integer catId) {
		this.catId = catId;
	}

	/**
	 * Returned as the boxed Double, so it may be null even when marketPrice or promotePrice holds
	 * a value.
	 */
	public Double getShopPrice() {
		return shopPrice;
	}

	public void setShopPrice(Double shopPrice) {
		this.shopPrice = shopPrice;
	}

	public Integer getIsPromote() {
		return isPromote;
	}

	public void setIsPromote(Integer isPromote) {
		this.isPromote = isPromote;
	}

	public Integer getBrandId() {
		return brandId;
	}

	public void setBrandId(Integer brandId) {
		this.brandId = brandId;
	}

	public Integer getLastUpdate() {
		return lastUpdate;
	}

	public void setLastUpdate(Integer lastUpdate) {
		this.lastUpdate = lastUpdate;
	}

	public Integer getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(Integer sortOrder) {
		this.sortOrder = sortOrder;
	}

	public Integer getRankIntegral() {
		return rankIntegral;
	}

	public void setRankIntegral(Integer rankIntegral) {
		this.rankIntegral = rankIntegral;
	}

	public Integer getSupplierStatus() {
		return supplierStatus;
	}

	public void setSupplierStatus(Integer supplierStatus) {
		this.supplierStatus = supplierStatus;
	}

	public Integer getIsHot() {
		return isHot;
	}

	public void setIsHot(Integer isHot) {
		this.isHot = isHot;
	}

	public Integer getRecId() {
		return recId;
	}

	public void setRecId(Integer recId) {
		this.recId = recId;
	}

	public Integer getIsReal() {
		return isReal;
	}

	public void setIsReal(Integer isReal) {
		this.isReal = isReal;
	}

	public Double getMarketPrice() {
		return marketPrice;
	}

	public void setMarketPrice(Double marketPrice) {
		this.marketPrice = marketPrice;
	}

	public Integer getBuyNum() {
		return buyNum;
	}

	public void setBuyNum(Integer buyNum) {
		this.buyNum = buyNum;
	}

	public Integer getClickCount() {
		return clickCount;
	}

	public void setClickCount(Integer clickCount) {
		this.clickCount = clickCount;
	}

	public Integer getSupplierId() {
		return supplierId;
	}

	public void setSupplierId(Integer supplierId) {
		this.supplierId = supplierId;
	}

	/**
	 * This class declares no equals or hashCode, so goodsId plays no part in comparing two
	 * instances here.
	 */
	public Integer getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(Integer goodsId) {
		this.goodsId = goodsId;
	}

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public Integer getPromoteStartDate() {
		return promoteStartDate;
	}

	public void setPromoteStartDate(Integer promoteStartDate) {
		this.promoteStartDate = promoteStartDate;
	}

	public Double getGoodsWeight() {
		return goodsWeight;
	}

	public void setGoodsWeight(Double goodsWeight) {
		this.goodsWeight = goodsWeight;
	}

	public Integer getIsAloneSale() {
		return isAloneSale;
	}

	public void setIsAloneSale(Integer isAloneSale) {
		this.isAloneSale = isAloneSale;
	}

	public Integer getIntegral() {
		return integral;
	}

	public void setIntegral(Integer integral) {
		this.integral = integral;
	}

	/**
	 * virtualSales and buyNum are kept apart; neither is added to the other in this class.
	 */
	public Integer getVirtualSales() {
		return virtualSales;
	}

	public void setVirtualSales(Integer virtualSales) {
		this.virtualSales = virtualSales;
	}

	public Integer getIsOnSale() {
		return isOnSale;
	}

	public void setIsOnSale(Integer isOnSale) {
		this.isOnSale = isOnSale;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	public Integer getIsDelete() {
		return isDelete;
	}

	public void setIsDelete(Integer isDelete) {
		this.isDelete = isDelete;
	}

	public String getExtensionCode() {
		return extensionCode;
	}

	public void setExtensionCode(String extensionCode) {
		this.extensionCode = extensionCode;
	}

	public Integer getIsNew() {
		return isNew;
	}

	public void setIsNew(Integer isNew) {
		this.isNew = isNew;
	}

	/**
	 * The warning level is stored as given; nothing here compares it with goodsNumber or acts when
	 * stock falls below it.
	 */
	public Integer getWarnNumber() {
		return warnNumber;
	}

	public void setWarnNumber(Integer warnNumber) {
		this.warnNumber = warnNumber;
	}

	public Integer getSuppliersId() {
		return suppliersId;
	}

	public void setSuppliersId(Integer suppliersId) {
		this.suppliersId = suppliersId;
	}

	public Integer getIsCheck() {
		return isCheck;
	}

	public void setIsCheck(Integer isCheck) {
		this.isCheck = isCheck;
	}

	public String getSellerNote() {
		return sellerNote;
	}

	public void setSellerNote(String sellerNote) {
		this.sellerNote = sellerNote;
	}

	public String getGoodsThumb() {
		return goodsThumb;
	}

	public void setGoodsThumb(String goodsThumb) {
		this.goodsThumb = goodsThumb;
	}

	/**
	 * The total is kept as a String, so it carries whatever formatting the setter received and
	 * must be parsed before any sum.
	 */
	public String getTotalOrder() {
		return totalOrder;
	}

	public void setTotalOrder(String totalOrder) {
		this.totalOrder = totalOrder;
	}
	
	
}
