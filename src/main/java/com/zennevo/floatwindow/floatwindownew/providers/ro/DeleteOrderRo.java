/*
 * Wraps the single order id of a delete request, which defaults to 0 when unset.
 */
package com.zennevo.floatwindow.floatwindownew.providers.ro;

public class DeleteOrderRo {
    //订单ID
    Long orderId=0L;


    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }
}
