package com.selrorel.lib.restapi.vo.gateway;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * @ClassName: OrderCountVo
 * @Description: 各状态订单数量统计。
 *
 */

public class OrderCountVo extends BaseValue {

	/**
	 * Fixed at -1L so serialized instances stay readable. Changing it makes older streams fail to
	 * load.
	 */
	private static final long serialVersionUID = -1L;

	/**
	 * 退货订单数量|必填
	 */
	protected Integer refundNum;

	/**
	 * 待付款订单数量。|必填
	 */
	protected Integer pendingNum;

	/**
	 * 待发货订单数量。|必填
	 */
	protected Integer toBeShippedNum;

	/**
	 * oem渠道号。|必填
	 */
	protected String oemCode;

	/**
	 * 待评价订单数量。|必填
	 */
	protected Integer notEvaluatedNum;

	/**
	 * 待收货订单数量。|必填
	 */
	protected Integer shippedNum;

	/**
	 * Gets the value of the refundNum property.
	 * 
	 * @return
	 *     退货订单数量
	 *     
	 */
	public Integer getRefundNum() {
		// Each count is a separate Integer and may be null. refundNum + pendingNum throws
		// NullPointerException if either is unset, so map null first.
		return refundNum;
	}

	/**
	 * 退货订单数量
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setRefundNum(Integer value) {
		this.refundNum = value;
	}

	/**
	 * Gets the value of the pendingNum property.
	 * 
	 * @return
	 *     待付款订单数量
	 *     
	 */
	public Integer getPendingNum() {
		return pendingNum;
	}

	/**
	 * 待付款订单数量
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setPendingNum(Integer value) {
		this.pendingNum = value;
	}

	/**
	 * 待发货订单数量 
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getToBeShippedNum() {
		return toBeShippedNum;
	}

	/**
	 * 待发货订单数量 
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setToBeShippedNum(Integer value) {
		this.toBeShippedNum = value;
	}

	/**
	 * oem渠道号
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getOemCode() {
		// The counts are not linked to one another. Nothing here checks that they add up to any
		// total.
		return oemCode;
	}

	/**
	 * oem渠道号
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
	 * 待评价订单数量
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getNotEvaluatedNum() {
		return notEvaluatedNum;
	}

	/**
	 * 待评价订单数量
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setNotEvaluatedNum(Integer value) {
		this.notEvaluatedNum = value;
	}

	/**
	 * 待收货订单数量
	 * 
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *     
	 */
	public Integer getShippedNum() {
		// shippedNum is described as 待收货, awaiting receipt. It is distinct from toBeShippedNum,
		// which counts 待发货 orders.
		return shippedNum;
	}

	/**
	 * 待收货订单数量
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *     
	 */
	public void setShippedNum(Integer value) {
		this.shippedNum = value;
	}

}
