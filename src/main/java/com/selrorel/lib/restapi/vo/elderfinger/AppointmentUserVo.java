/*
 * Carries one appointment record between REST layers as a mutable bean: each setter stores its
 * value unchanged and the matching getter returns it, with no validation, defaults or derived
 * values. Dates and most statuses are kept as strings, while the refund, cancel and shipping
 * states are boxed integers, so callers must parse or null-check before comparing. The two order
 * fields are typed as Object, so whatever structure a caller stores there comes back as the same
 * reference.
 */
package com.selrorel.lib.restapi.vo.elderfinger;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * 活动中心
 */
public class AppointmentUserVo extends BaseValue{

	/**
	 * Fixed serial version: Java serialization reads this value instead of computing one from the
	 * class shape, so adding a field does not by itself break reading older streams.
	 */
	private static final long serialVersionUID = -1L;
	/*主题图片地址*/
	protected String img ;
	/*主题结束日期*/
	protected String endDate ;
	/*取消申请状态*/
	protected Integer statusBack ;
	/*订单状态*/
	protected String orderStatus ;
	/*时间段*/
	protected String timeQuantum ;
	/*商品订单信息*/
	protected Object orderVo ;
	/**标题*/
	protected String title ;
	/** 在申请状态，1是申请中，-1是申请驳回,支付状态可通多里面判断*/
	protected Integer statusRefund ;
	/*=0为不发货，1为待发货*/
	protected Integer shippingStatus ;
	/**主题编号*/
	protected String activityId ;
	/**场次id*/
	protected String projectCode ;
	/**客户标志*/
	protected String custGlobalId ;
	/*链接地址*/
	protected String linkUrl ;
	/*订单详细*/
	protected Object backOrderVo ;
	/**主题标志*/
	protected String id ;
	/*主题支付状态*/
	protected String payStatus ;
	/**主题开始日期*/
	protected String startDate ;
	/*申请时间*/
	protected String createDate ;
	/*订单状态*/
	protected String status ;

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	/**
	 * Returns null until set; a comparison such as getStatusBack() == 1 unboxes the value and
	 * throws NullPointerException when it is null.
	 */
	public Integer getStatusBack() {return statusBack;	}

	public void setStatusBack(Integer statusBack) {
		this.statusBack = statusBack;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getTimeQuantum() {
		return timeQuantum;
	}

	public void setTimeQuantum(String timeQuantum) {
		this.timeQuantum = timeQuantum;
	}

	/**
	 * Returns the stored reference itself, untyped, so callers cast it to whatever type the writer
	 * put in; a wrong cast fails only at runtime with ClassCastException.
	 */
	public Object getOrderVo() {
		return orderVo;
	}

	public void setOrderVo(Object orderVo) {
		this.orderVo = orderVo;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * The setter accepts any Integer, including null or values other than 1 and -1, and stores it
	 * as given, so callers must check the value themselves.
	 */
	public Integer getStatusRefund() {return statusRefund;	}

	public void setStatusRefund(Integer statusRefund) {
		this.statusRefund = statusRefund;
	}

	public Integer getShippingStatus() {
		return shippingStatus;
	}

	public void setShippingStatus(Integer shippingStatus) {
		this.shippingStatus = shippingStatus;
	}

	public String getActivityId() {
		return activityId;
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	public String getProjectCode() {
		return projectCode;
	}

	public void setProjectCode(String projectCode) {
		this.projectCode = projectCode;
	}

	public String getCustGlobalId() {
		return custGlobalId;
	}

	public void setCustGlobalId(String custGlobalId) {
		this.custGlobalId = custGlobalId;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public Object getBackOrderVo() {
		return backOrderVo;
	}

	public void setBackOrderVo(Object backOrderVo) {
		this.backOrderVo = backOrderVo;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPayStatus() {
		return payStatus;
	}

	public void setPayStatus(String payStatus) {
		this.payStatus = payStatus;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
