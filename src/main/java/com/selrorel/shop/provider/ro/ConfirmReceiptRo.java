/*
 * Request naming an order by its Long id, together with an oem code; both stay null until set.
 */
package com.selrorel.shop.provider.ro;

public class ConfirmReceiptRo {
    private Long orderId;
    private String oemCode;

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getOemCode() {
        return oemCode;
    }

    public void setOemCode(String oemCode) {
        this.oemCode = oemCode;
    }
}
