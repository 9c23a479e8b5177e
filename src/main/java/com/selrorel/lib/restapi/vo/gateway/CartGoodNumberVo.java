package com.selrorel.lib.restapi.vo.gateway;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * 购物车商品数量信息。
 *
 */
public class CartGoodNumberVo extends BaseValue {

	/**
	 * Fixed at -1L, so serialized instances stay readable after compatible field changes. Altering
	 * it makes older streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -1L;

	/**
	 * 购物车商品数量。|必填
	 */
	protected Integer goodsNumber;

	/**
	 * oem渠道号。|必填
	 */
	protected String oemCode;

	/**
	 * id。|必填
	 */
	protected Long id;

	/**
	 * 购物车商品数量。
	 *
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *
	 */
	public Integer getGoodsNumber() {
		// The 必填 mark is not enforced, so this returns null until a value is set. Unboxing that
		// null to int throws NullPointerException.
		return goodsNumber;
	}

	/**
	 * 购物车商品数量。 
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

}
