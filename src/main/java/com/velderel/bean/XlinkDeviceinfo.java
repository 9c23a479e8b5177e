/*
 * Holds six product values, five of them primitive, behind getters and setters that store and
 * return them unchanged.
 */
package com.velderel.bean;

public class XlinkDeviceinfo {
    private int product_capability;
    private int product_id;
    /**
     * Boolean field, so its getter uses the is-prefix form isProduct_status rather than get.
     */
    private boolean product_status;
    private int product_type;
    /**
     * The only reference-typed field here; it stays null until set, while the int fields read 0
     * and the boolean reads false.
     */
    private String product_uid;
    private int reset_times;

    public int getProduct_capability() {
        return product_capability;
    }

    public void setProduct_capability(int product_capability) {
        this.product_capability = product_capability;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public boolean isProduct_status() {
        return product_status;
    }

    public void setProduct_status(boolean product_status) {
        this.product_status = product_status;
    }

    public int getProduct_type() {
        return product_type;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public String getProduct_uid() {
        return product_uid;
    }

    public void setProduct_uid(String product_uid) {
        this.product_uid = product_uid;
    }

    public int getReset_times() {
        return reset_times;
    }

    public void setReset_times(int reset_times) {
        this.reset_times = reset_times;
    }
}
