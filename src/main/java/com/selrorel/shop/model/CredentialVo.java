/*
 * Holds payment data: a QR string for each of the two wallet types plus an untyped credential
 * object, exposed through plain getters and setters.
 */
package com.selrorel.shop.model;

/**
 * 微信或者支付宝key
 */
public class CredentialVo {

    // 二维码
    protected String alipay_qr;
    protected String wx_pub_qr;

    protected Object credential;

    public String getWx_pub_qr() {
        return wx_pub_qr;
    }

    public void setWx_pub_qr(String wx_pub_qr) {
        this.wx_pub_qr = wx_pub_qr;
    }

    public Object getCredential() {
        return credential;
    }

    public void setCredential(Object credential) {
        this.credential = credential;
    }

    public String getAlipay_qr() {
        return alipay_qr;
    }

    public void setAlipay_qr(String alipay_qr) {
        this.alipay_qr = alipay_qr;
    }

    @Override
    public String toString() {
        // Prints only the two QR strings; credential is left out of the text.
        return "CredentialVo{" +
                "alipay_qr='" + alipay_qr + '\'' +
                ", wx_pub_qr='" + wx_pub_qr + '\'' +
                '}';
    }
}
