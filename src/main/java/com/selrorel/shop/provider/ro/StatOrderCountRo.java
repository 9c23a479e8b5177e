/*
 * Carries only a customer id, which starts as an empty string rather than null.
 */
package com.selrorel.shop.provider.ro;

public class StatOrderCountRo {
    String custGlobalId="";

    public void setCustGlobalId(String custGlobalId) {
        this.custGlobalId = custGlobalId;
    }

    public String getCustGlobalId() {
        return custGlobalId;
    }
}
