/*
 * Leaves only loginStatus abstract, giving empty bodies to the six other XlinkStatusCallback
 * methods. A failure arrives with LOGIN_UNKNOW or LOGIN_PAS_ERROR as errorMsg, and a success with
 * an empty string.
 */
package com.velderel.youzaiyun;

import com.velderel.bean.XlinkDeviceinfo;

public abstract class XlinkLoginCallback implements XlinkStatusCallback {
    @Override
    public void subscribeDeviceStatus(boolean isSuccess, XlinkDeviceinfo deviceinfo) {

    }

    @Override
    public void deviceOnlineStatus(boolean onlineStatus, String id) {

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
