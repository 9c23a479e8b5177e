/*
 * Describes one appointment entry with its status and order data: string ids, dates and status
 * codes, title, image and link strings, two order objects typed as Object, and three Integer
 * status fields. Dates and times are kept as raw strings and are never parsed or compared here.
 * Statuses come in two forms: String for payStatus, status and orderStatus, and Integer for
 * statusRefund, statusBack and shippingStatus. Every accessor plainly reads or overwrites a field,
 * so every value starts null.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

public class AppointmentUserVo extends BaseValue {
    private static final long serialVersionUID = -1L;
    protected String id;
    protected String activityId;
    protected String projectCode;
    protected String custGlobalId;
    protected String payStatus;
    /**
     * Kept as text. Comparing two dates as strings orders them correctly only if every value uses
     * the same fixed-width format.
     */
    protected String startDate;
    protected String createDate;
    protected String status;
    protected String linkUrl;
    protected String title;
    protected String img;
    /**
     * Typed as Object, so any structure can be stored here. Callers must know the concrete type
     * and cast it, and a wrong guess fails with ClassCastException at the cast, not when the value
     * is set.
     */
    protected Object orderVo;
    protected Object backOrderVo;
    protected String timeQuantum;
    protected String endDate;
    protected String orderStatus;
    /**
     * Integer rather than int, so this and the other two Integer status fields can be null.
     * Unboxing an unset value into an int throws NullPointerException.
     */
    protected Integer statusRefund;
    protected Integer statusBack;
    protected Integer shippingStatus;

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

    public Integer getStatusBack() {
        return statusBack;
    }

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

    public Object getOrderVo() {
        return orderVo;
    }

    /**
     * No type check on store: anything, including null, is accepted and returned unchanged by
     * getOrderVo.
     */
    public void setOrderVo(Object orderVo) {
        this.orderVo = orderVo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getStatusRefund() {
        return statusRefund;
    }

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
