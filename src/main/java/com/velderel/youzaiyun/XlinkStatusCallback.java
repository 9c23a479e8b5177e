/*
 * Events that XLinkHelper reports after reading signalling messages: login result, subscription
 * with parsed device info, device online state, recording start or stop, transferred text, alarms
 * and the device list.
 */
package com.velderel.youzaiyun;

import com.velderel.bean.XlinkDeviceinfo;

public interface XlinkStatusCallback {
    /**
     * errorMsg is empty on success.
     */
    void loginStatus(boolean isLogin, String errorMsg);

    void subscribeDeviceStatus(boolean isSuccess, XlinkDeviceinfo deviceinfo);

    void deviceOnlineStatus(boolean onlineStatus, String id);
    /**
     * 设备录制回调  开始或者停止
     */
    void deviceRecordStatus(boolean isRecord);

    void xlinkMsgTransferCallback(String msg);

    void xlinkAlarm(String alarm);

    void searchAllDeviceResult(String result);
}
