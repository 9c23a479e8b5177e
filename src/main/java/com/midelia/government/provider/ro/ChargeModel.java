/*
 * Wraps a single CredentialVo, read and replaced through its getter and setter.
 */
package com.midelia.government.provider.ro;

/**
 * 支付凭证，credential 里是收款码
 */
public class ChargeModel {
  protected CredentialVo credential;

  public CredentialVo getCredential() {
    return credential;
  }

  public void setCredential(CredentialVo credential) {
    this.credential = credential;
  }
}
