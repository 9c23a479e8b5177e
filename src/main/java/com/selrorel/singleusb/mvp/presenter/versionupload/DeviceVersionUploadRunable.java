/*
 * Runs one version query for a device through the shared DeviceVersionUploadHandler and blocks
 * until the handler ends it. A failed write is retried at once through reSend. After a successful
 * write it waits in one-second steps and asks again if no success has been seen. The handler holds
 * one query at a time, so runs must not overlap.
 */
package com.selrorel.singleusb.mvp.presenter.versionupload;

import com.selrorel.singleusb.mvp.bean.VersionUploadBean;
import com.midelia.lib.base.utils.LogUtils;

public class DeviceVersionUploadRunable implements Runnable {

    private final String TAG = "DeviceVersionUploadHandler";

    private final int MAX_FOREACH_TIME = 5;

    private int foreachCount;
    private final VersionUploadBean uploadBean;

    public DeviceVersionUploadRunable(VersionUploadBean uploadBean) {
        this.uploadBean = uploadBean;
    }

    @Override
    public void run() {
        LogUtils.d(TAG, Thread.currentThread().getName() + "线程开始执行");

        boolean isSendSuccess = DeviceVersionUploadHandler.getInstance().sendQueryCommand(uploadBean);
        while (!DeviceVersionUploadHandler.getInstance().isLifeCycleEnd()) {
            // Failed writes are retried without a pause; reSend's limit ends the loop after three
            // resends.
            if (!(isSendSuccess)) {
                isSendSuccess = DeviceVersionUploadHandler.getInstance().reSend();
            } else {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    LogUtils.e(e);
                    // Restores the interrupt flag and ends the query, so the handler is free for
                    // the next one.
                    Thread.currentThread().interrupt();
                    DeviceVersionUploadHandler.getInstance().closeLifeCycle();
                    break;
                }
                // Trace: foreachCount reaches 5 after five sleeps, so the sixth sleep, about 6 s
                // after the write, triggers the resend.
                if (foreachCount >= MAX_FOREACH_TIME
                        && DeviceVersionUploadHandler.getInstance().getSendStatus() != DeviceVersionUploadHandler.SEND_SUCCESS) {
                    LogUtils.e(TAG, "发送超过上限。" + foreachCount);
                    if (DeviceVersionUploadHandler.getInstance().isLifeCycleEnd()) {
                        break;
                    } else {
                        isSendSuccess = DeviceVersionUploadHandler.getInstance().reSend();
                        foreachCount = 0;
                    }
                    continue;
                }
                foreachCount++;

            }
        }
        LogUtils.d(TAG, Thread.currentThread().getName() + "线程执行完" + uploadBean.getDeviceID());
    }
}
