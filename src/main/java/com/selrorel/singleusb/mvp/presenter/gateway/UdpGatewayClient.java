/*
 * Declares a public class in the gateway package with no fields or methods.
 */
package com.selrorel.singleusb.mvp.presenter.gateway;

public class UdpGatewayClient {
}
