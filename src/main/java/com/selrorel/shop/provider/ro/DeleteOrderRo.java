/*
 * Carries the id of the order to delete, 0 until a setter assigns one.
 */
package com.selrorel.shop.provider.ro;

public class DeleteOrderRo {
    Long orderId = 0l;

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }
}
