package com.midelia.government.provider.ro;

/**
 * 收款码（证书）
 */
public class CredentialVo {
  protected Object credential;
  // 微信公众号二维码
  protected String wx_pub_qr;
  // 支付宝二维码
  protected String alipay_qr;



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
    return "CredentialVo{" +
        "alipay_qr='" + alipay_qr + '\'' +
        ", wx_pub_qr='" + wx_pub_qr + '\'' +
        '}';
  }
}
