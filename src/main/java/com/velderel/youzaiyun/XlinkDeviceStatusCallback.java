/*
 * Leaves only subscribeDeviceStatus and deviceOnlineStatus abstract; the other five
 * XlinkStatusCallback methods do nothing unless overridden.
 */
package com.velderel.youzaiyun;

public abstract class XlinkDeviceStatusCallback implements XlinkStatusCallback {
    @Override
    public void loginStatus(boolean isLogin, String errorMsg) {

    }

    @Override
    public void deviceRecordStatus(boolean isRecord) {

    }

    @Override
    public void xlinkMsgTransferCallback(String msg) {

    }

    @Override
    public void xlinkAlarm(String alarm) {

    }

    @Override
    public void searchAllDeviceResult(String result) {

    }
}
