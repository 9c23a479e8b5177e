/*
 * Callback contract for one Cling UPnP action: success with the invocation, failure with the
 * response and a default message, or disconnection.
 */
package com.selrorel.singleusb.dlna;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;

public interface ControlCallback {

    void success(ActionInvocation invocation);

    void failure(ActionInvocation invocation, UpnpResponse operation,  String defaultMsg);

    void disConnect();

}
