package com.selrorel.lib.restapi.vo.gateway;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * @ClassName: CheckGoodsVo
 * @Description: 检查商品可用性信息。
 *
 */

public class CheckGoodsVo extends BaseValue {

	/**
	 * Fixed at -1L so serialized instances stay readable. Changing it makes older streams fail to
	 * load.
	 */
	private static final long serialVersionUID = -1L;

	/**
	 * 商品数量。|必填
	 */
	protected Integer goodNum;

	/**
	 * 商品id。|必填
	 */
	protected Integer goodsId;

	/**
	 * 商品数量对比结果。|必填
	 */
	protected Integer numState;

	/**
	 * oem渠道号。|必填
	 */
	protected String oemCode;

	/**
	 * 是否上架。|必填
	 */
	protected Integer open;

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
	 * 商品数量对比结果。 
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getNumState() {
		// No meaning is assigned to numState values here. The setter stores whatever comparison
		// result the caller computes, null included.
		return numState;
	}

	/**
	 * 商品数量对比结果。 
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setNumState(Integer value) {
		this.numState = value;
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
	 * 是否上架。 
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getOpen() {
		// open is an Integer flag, so null, 0 and any other value can be stored, and the caller
		// must tell them apart.
		return open;
	}

	/**
	 * 是否上架。 
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setOpen(Integer value) {
		this.open = value;
	}

	/**
	 * Gets the value of the goodNum property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getGoodNum() {
		// The property is goodNum, not goodsNum. Bean-based mapping derives that name from this
		// getter.
		return goodNum;
	}

	/**
	 * Sets the value of the goodNum property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setGoodNum(Integer value) {
		this.goodNum = value;
	}

}
