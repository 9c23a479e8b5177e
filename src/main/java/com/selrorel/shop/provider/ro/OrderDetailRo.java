/*
 * Carries the OEM code and order id for an order detail request; the id starts at 0 and the code
 * at null.
 */
package com.selrorel.shop.provider.ro;

public class OrderDetailRo {
    private String oemCode;
    private Long orderId = 0l;

    public String getOemCode() {
        return oemCode;
    }

    public void setOemCode(String oemCode) {
        this.oemCode = oemCode;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }
}
