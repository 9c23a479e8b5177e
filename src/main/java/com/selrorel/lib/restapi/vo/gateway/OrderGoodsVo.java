package com.selrorel.lib.restapi.vo.gateway;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * 订单商品
 */
public class OrderGoodsVo extends BaseValue {

	/**
	 * Fixed at -1L so serialized instances stay readable. Changing it makes older streams fail to
	 * load.
	 */
	private static final long serialVersionUID = -1L;

	/**
	 * 父订单id。|必填
	 */
	protected Long parentOrderId;

	/**
	 * 父id。|必填
	 */
	protected Integer parentId;

	/**
	 * 商品评论主键id。|必填
	 */
	protected Long commentId;

	/**
	 * 商品名称。|必填
	 */
	protected String goodsName;

	/**
	 * 商品sku编号。|必填
	 */
	protected String goodsSn;

	/**
	 * oem渠道号。|必填
	 */
	protected String oemCode;

	/**
	 * 商品id。|必填
	 */
	protected Integer goodsId;

	/**
	 * 订单id。|必填
	 */
	protected Long orderId;

	/**
	 * 订单分类。|必填
	 */
	protected String extensionCode;

	/**
	 * 商品属性id。|必填
	 */
	protected String goodsAttrId;

	/**
	 * 商品的图片。|必填
	 */
	protected String goodsThumb;

	/**
	 * 商品数量。|必填
	 */
	protected Integer goodsNumber;

	/**
	 * 是否是赠品。|必填
	 */
	protected Integer isGift;

	/**
	 * id。|必填
	 */
	protected Long id;

	/**
	 * 是否是实物。|必填
	 */
	protected Integer isReal;

	/**
	 * 商品的市场价格。|必填
	 */
	protected Double marketPrice;

	/**
	 * 商品的价格。|必填
	 */
	protected Double goodsPrice;

	/**
	 * 商品属性。|必填
	 */
	protected String goodsAttr;

	/**
	 * 是否退货。|必填
	 */
	protected Integer isBack;

	/**
	 * 商品的促销价格。|必填
	 */
	protected Double promotePrice;

	/**
	 * 订单在某个时间段的销售额。|必填
	 */
	protected Double saleAmountInTime;

	/**
	 * 订单在某个时间段的销售量。|必填
	 */
	protected Integer saleCountInTime;

	/**
	 * 父订单id。
	 * 
	 * @return
	 *     possible object is
	 *     {@link Long }
	 *     
	 */
	public Long getParentOrderId() {
		// parentOrderId is a Long order key, while parentId is an Integer. They are separate
		// fields, and neither is derived from the other.
		return parentOrderId;
	}

	/**
	 * 父订单id。 
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Long }
	 *     
	 */
	public void setParentOrderId(Long value) {
		this.parentOrderId = value;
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
	 * 商品评论主键id。
	 * 
	 * @return
	 *     possible object is
	 *     {@link Long }
	 *     
	 */
	public Long getCommentId() {
		// commentId stays null until set. The 必填 mark does not make the setter reject null.
		return commentId;
	}

	/**
	 * 商品评论主键id。 
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Long }
	 *     
	 */
	public void setCommentId(Long value) {
		this.commentId = value;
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
	 * 商品sku编号。 
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getGoodsSn() {
		return goodsSn;
	}

	/**
	 * 商品sku编号。 
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setGoodsSn(String value) {
		this.goodsSn = value;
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
	 * 商品id。 
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getGoodsId() {
		return goodsId;
	}

	/**
	 * 商品id。 
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setGoodsId(Integer value) {
		this.goodsId = value;
	}

	/**
	 * 订单id。 
	 * 
	 * @return
	 *     possible object is
	 *     {@link Long }
	 *     
	 */
	public Long getOrderId() {
		return orderId;
	}

	/**
	 * 订单id。 
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Long }
	 *     
	 */
	public void setOrderId(Long value) {
		this.orderId = value;
	}

	/**
	 * 订单分类。 
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getExtensionCode() {
		// Described here as 订单分类, while CartVo and GoodsVo describe extensionCode as 扩展分类代码.
		return extensionCode;
	}

	/**
	 * 订单分类。 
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
		this.goodsAttrId = value;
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
	 * 是否退货。 
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getIsBack() {
		// isBack is an Integer flag with no value set defined here. null only means it was never
		// set.
		return isBack;
	}

	/**
	 * 是否退货。 
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setIsBack(Integer value) {
		this.isBack = value;
	}

	/**
	 * 销售额。 
	 * 
	 * @return
	 *     possible object is
	 *     {@link Double }
	 *     
	 */
	public Double getSaleAmountInTime() {
		// The time range these totals cover is not held in this object. Whoever fills
		// saleAmountInTime and saleCountInTime defines it.
		return saleAmountInTime;
	}

	/**
	 * 销售额。 
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Double }
	 *     
	 */
	public void setSaleAmountInTime(Double value) {
		this.saleAmountInTime = value;
	}

	/**
	 * 销售量。 
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getSaleCountInTime() {
		return saleCountInTime;
	}

	/**
	 * 销售量。 
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setSaleCountInTime(Integer value) {
		this.saleCountInTime = value;
	}

	/**
	 * 商品订单的数量。 
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getGoodsNumber() {
		return goodsNumber;
	}

	/**
	 * 商品订单的数量。 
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
	 * 商品订单的价格。 
	 * 
	 * @return
	 *     possible object is
	 *     {@link Double }
	 *     
	 */
	public Double getGoodsPrice() {
		// A line total is goodsPrice times goodsNumber in double arithmetic: 19.9 * 3 gives
		// 59.699999999999996, so round to two decimals before display.
		return goodsPrice;
	}

	/**
	 * 商品订单的价格。 
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Double }
	 *     
	 */
	public void setGoodsPrice(Double value) {
		this.goodsPrice = value;
	}

	/**
	 * 商品订单的图片。 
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
	 * 商品订单的图片。 
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setGoodsThumb(String value) {
		this.goodsThumb = value;
	}

	/**
	 * 是否赠品。 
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
	 * 是否赠品。 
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
		this.id = value;
	}

	/**
	 * 商品的促销价格。 
	 * 
	 * @return
	 *     possible object is
	 *     {@link Double }
	 *     
	 */
	public Double getPromotePrice() {
		// promotePrice, goodsPrice and marketPrice are independent. Nothing here chooses which one
		// is charged.
		return promotePrice;
	}

	/**
	 * 商品的促销价格。 
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Double }
	 *     
	 */
	public void setPromotePrice(Double value) {
		this.promotePrice = value;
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

}
