/*
 * Carries the OEM code and the id of the order to cancel.
 */
package com.selrorel.shop.provider.ro;

public class CancelOrderRo {
    private String oemCode;
    /**
     * Starts at 0, so the getter returns a number until a setter passes null.
     */
    private Long cancelId = 0l;

    public String getOemCode() {
        return oemCode;
    }

    public void setOemCode(String oemCode) {
        this.oemCode = oemCode;
    }

    public Long getCancelId() {
        return cancelId;
    }

    public void setCancelId(Long cancelId) {
        this.cancelId = cancelId;
    }
}
