package com.selrorel.lib.restapi.vo.gateway;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * 购物车
 */
public class CartVo extends BaseValue {

	/**
	 * Fixed at -1L so serialized instances stay readable. Changing it makes older streams fail to
	 * load.
	 */
	private static final long serialVersionUID = -1L;

	/**
	 * 
	 * 商家店铺名称。|必填
	 */
	protected String shopName;

	/**
	 * id。|必填
	 */
	protected Long id;

	/**
	 * oem渠道号。|必填
	 */
	protected String oemCode;

	/**
	 * 是否需要配送。|必填
	 */
	protected Integer isShipping;

	/**
	 * 是否实物。|必填
	 */
	protected Integer isReal;

	/**
	 * 是否赠品。|必填
	 */
	protected Integer isGift;

	/**
	 * 供应商id。|必填
	 */
	protected Integer supplierId;

	/**
	 * 扩展分类代码。|必填
	 */
	protected String extensionCode;

	/**
	 * 商品属性。|选填
	 */
	protected String goodsAttr;

	/**
	 * 加入促销活动时间。|选填
	 */
	protected Integer promoteStartDate;

	/**
	 * 促销商品类型。|选填
	 */
	protected Integer recType;

	/**
	 * 结束促销时间。|选填
	 */
	protected Integer promoteEndDate;

	/**
	 * 商品属性id。|必填
	 */
	protected String goodsAttrId;

	/**
	 * 商品加入购物车的数量。|必填
	 */
	protected Integer goodsNumber;

	/**
	 * 用户id。|必填
	 */
	protected String userId;

	/**
	 * 商品的sku码。|必填
	 */
	protected String goodsSn;

	/**
	 * 商品名称。|必填
	 */
	protected String goodsName;

	/**
	 * 商品的父id。|必填
	 */
	protected Integer parentId;

	/**
	 * 商品id。|必填
	 */
	protected Integer goodsId;

	/**
	 * 商品的会员价格。|必填
	 */
	protected Double goodsPrice;

	/**
	 * 商品缩略图。|必填
	 */
	protected String goodsThumb;

	/**
	 * 商品是否已经删除。|必填
	 */
	protected Integer isDelete;

	/**
	 * 商品促销价格。|必填
	 */
	protected Double promotePrice;

	/**
	 * 商品的市场价格。|必填
	 */
	protected Double marketPrice;

	/**
	 * 商品是否上架。|必填
	 */
	protected Integer isOnSale;

	/**
	 * Kept apart from supplierId, and neither setter touches the other field.
	 */
	protected String supplierName;

	/**
	 * 商品是否促销。|必填
	 */
	protected Integer isPromote;

	/**
	 * 商家店铺名称。
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getShopName() {
		return shopName;
	}

	/**
	 * 商家店铺名称。 
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setShopName(String value) {
		this.shopName = value;
	}

	/**
	 * id。
	 * 
	 * @return
	 *     possible object is
	 *     {@link Long }
	 *     
	 */
	public Long getId() {
		return id;
	}

	/**
	 * id。 
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Long }
	 *     
	 */
	public void setId(Long value) {
		// id is a Long while goodsId, parentId and supplierId are Integer. They are separate keys
		// and none is derived from another.
		this.id = value;
	}

	/**
	 * oem渠道号。 
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getOemCode() {
		return oemCode;
	}

	/**
	 * oem渠道号。 
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setOemCode(String value) {
		this.oemCode = value;
	}

	/**
	 * 是否需要配送。 
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getIsShipping() {
		return isShipping;
	}

	/**
	 * 是否需要配送。 
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setIsShipping(Integer value) {
		// Flags in this class are Integer, not Boolean, and setters accept any value including
		// null. No range is checked.
		this.isShipping = value;
	}

	/**
	 * 商品属性id。
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getGoodsAttrId() {
		return goodsAttrId;
	}

	/**
	 * 商品属性id。 
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setGoodsAttrId(String value) {
		// goodsAttrId is marked 必填 while goodsAttr is 选填, so the id may be set while goodsAttr
		// stays null.
		this.goodsAttrId = value;
	}

	/**
	 * 加入促销活动时间。
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getPromoteStartDate() {
		// Held as an Integer here, while GoodsVo keeps promotion dates as String. Copying between
		// the two needs an explicit conversion.
		return promoteStartDate;
	}

	/**
	 * 加入促销活动时间。 
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setPromoteStartDate(Integer value) {
		this.promoteStartDate = value;
	}

	/**
	 * 促销商品类型。 
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getRecType() {
		return recType;
	}

	/**
	 * 促销商品类型。 
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setRecType(Integer value) {
		// No set of recType values is defined in this class, so any Integer, or null, is stored.
		this.recType = value;
	}

	/**
	 * 结束促销时间。 
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getPromoteEndDate() {
		return promoteEndDate;
	}

	/**
	 * 结束促销时间。 
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setPromoteEndDate(Integer value) {
		this.promoteEndDate = value;
	}

	/**
	 * 商品加入购物车的数量。 
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getGoodsNumber() {
		// This is the quantity placed in the cart, not stock. GoodsVo uses the same name,
		// goodsNumber, for its stock level.
		return goodsNumber;
	}

	/**
	 * 商品加入购物车的数量。 
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setGoodsNumber(Integer value) {
		this.goodsNumber = value;
	}

	/**
	 * 是否是赠品。 
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getIsGift() {
		return isGift;
	}

	/**
	 * 是否是赠品。 
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setIsGift(Integer value) {
		this.isGift = value;
	}

	/**
	 * 是否已经上架。 
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getIsOnSale() {
		return isOnSale;
	}

	/**
	 * 是否已经上架。 
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setIsOnSale(Integer value) {
		this.isOnSale = value;
	}

    public Integer getIsReal() {
		return isReal;
	}

	public void setIsReal(Integer isReal) {
		this.isReal = isReal;
	}

	/**
	 * 商品名称。 
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getGoodsName() {
		return goodsName;
	}

	/**
	 * 商品名称。 
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setGoodsName(String value) {
		this.goodsName = value;
	}

	/**
	 * 促销价格。 
	 * 
	 * @return
	 *     possible object is
	 *     {@link Double }
	 *     
	 */
	public Double getPromotePrice() {
		return promotePrice;
	}

	/**
	 * 促销价格。 
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Double }
	 *     
	 */
	public void setPromotePrice(Double value) {
		this.promotePrice = value;
	}

	/**
	 * 供应商名称。 
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getSupplierName() {
		return supplierName;
	}

	/**
	 * 供应商名称。 
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setSupplierName(String value) {
		this.supplierName = value;
	}

	/**
	 * 是否删除。 
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getIsDelete() {
		return isDelete;
	}

	/**
	 * 是否删除。 
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setIsDelete(Integer value) {
		this.isDelete = value;
	}

	/**
	 * 扩展分类代码。 
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getExtensionCode() {
		return extensionCode;
	}

	/**
	 * 扩展分类代码。 
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setExtensionCode(String value) {
		this.extensionCode = value;
	}

	/**
	 * 用户id。 
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * 用户id。 
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setUserId(String value) {
		// userId is a String, unlike the numeric ids of this class, so compare it with equals
		// rather than as a number.
		this.userId = value;
	}

	/**
	 * 父id。 
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getParentId() {
		return parentId;
	}

	/**
	 * 父id。 
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setParentId(Integer value) {
		this.parentId = value;
	}

	/**
	 * 商品属性。 
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getGoodsAttr() {
		return goodsAttr;
	}

	/**
	 * 商品属性。 
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setGoodsAttr(String value) {
		this.goodsAttr = value;
	}

	/**
	 * 商品是否促销。 
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getIsPromote() {
		return isPromote;
	}

	/**
	 * 商品是否促销。 
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setIsPromote(Integer value) {
		this.isPromote = value;
	}

	/**
	 * 商品的价格。 
	 * 
	 * @return
	 *     possible object is
	 *     {@link Double }
	 *     
	 */
	public Double getGoodsPrice() {
		// This is the member price. promotePrice and marketPrice are separate fields, and nothing
		// here picks which one applies.
		return goodsPrice;
	}

	/**
	 * 商品的价格。 
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Double }
	 *     
	 */
	public void setGoodsPrice(Double value) {
		// Prices are Double, so arithmetic on them is binary floating point: 0.1 + 0.2 gives
		// 0.30000000000000004. Round before comparing or showing totals.
		this.goodsPrice = value;
	}

	/**
	 * 商品缩略图。 
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getGoodsThumb() {
		return goodsThumb;
	}

	/**
	 * 商品缩略图。 
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setGoodsThumb(String value) {
		this.goodsThumb = value;
	}

	public String getGoodsSn() {
		return goodsSn;
	}

	public void setGoodsSn(String goodsSn) {
		this.goodsSn = goodsSn;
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

	public Double getMarketPrice() {
		return marketPrice;
	}

	public void setMarketPrice(Double marketPrice) {
		this.marketPrice = marketPrice;
	}

}
