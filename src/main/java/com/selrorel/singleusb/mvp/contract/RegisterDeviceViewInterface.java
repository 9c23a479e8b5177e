/*
 * Declares two view callbacks: one shows a status with an open flag, and one shows a message.
 */
package com.selrorel.singleusb.mvp.contract;

public interface RegisterDeviceViewInterface {
    void showStatus(Object header, Object detailId, boolean isOpen);

    void showToast(String message);
}
