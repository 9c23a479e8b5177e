/*
 * Runs one linkage-table query for a device on a worker thread and blocks until
 * LinkageUploadHelper leaves its lifecycle. It resets the helper, then starts with the version
 * step for switches or the count step for sockets, and waits while responses advance the helper's
 * steps. Once the table step is reached, it times out each table query after five one-second
 * sleeps and asks again up to three times. It then saves the table and closes the query.
 */
package com.selrorel.singleusb.mvp.presenter.linkage;

import com.midelia.lib.base.utils.LogUtils;

public class LinkageUploadRunnable implements Runnable {
    private final String TAG = LinkageUploadRunnable.class.getSimpleName();
    private final int MAX_TIME_OUT = 5;
    private final int MAX_RESEND_LINKAGE_COUNT = 3;

    private final String deviceID;

    private int timeOut;

    public LinkageUploadRunnable(String deviceID) {
        this.deviceID = deviceID;
    }

    @Override
    public void run() {
        LinkageUploadHelper.getInstance().wrapperUploadLinkageList(deviceID);
        // Any other type sends nothing, so sendStatus stays -1 and the loop below ends at once.
        int type = LinkageUploadHelper.getInstance().checkIsSwitchOrSwitch();
        if (type == LinkageUploadHelper.SOCKET) {
            LinkageUploadHelper.getInstance().sendToCheckLinkageCount();
        } else if (type == LinkageUploadHelper.SWITCH) {
            LinkageUploadHelper.getInstance().sendToCheckVersion();
        }

        int foreachCount = 0;
        while (LinkageUploadHelper.getInstance().isInLifecycle()) {
            // Only the table step is timed here; during earlier steps the loop checks again
            // without pausing.
            if (LinkageUploadHelper.getInstance().getSendStatus() == LinkageUploadHelper.CHECK_LINKAGE) {
                try {
                    Thread.sleep(1000);
                    foreachCount++;

                    // Trace: resends at about 5, 10 and 15 s raise timeOut to 3, so at 20 s the
                    // loop gives up.
                    if (foreachCount == MAX_TIME_OUT) {
                        if (timeOut < MAX_RESEND_LINKAGE_COUNT) {
                            boolean isDone = LinkageUploadHelper.getInstance().resendLinkageTable();
                            if (!isDone) {
                                foreachCount = 0;
                                timeOut++;
                            }
                        } else {
                            LogUtils.d(TAG,"重发3次还没有查询到，直接结束");
                            break;
                        }
                    }
                } catch (InterruptedException e) {
                    // An interrupt is only logged, and the loop goes on.
                    LogUtils.e(e);
                }
            }

        }

        // closeLifecycle keeps responseStatus, so saving works whatever the order; closing here
        // also ends the query when the loop left through break.
        LinkageUploadHelper.getInstance().saveLinkageCache();
        LinkageUploadHelper.getInstance().closeLifecycle();
        LogUtils.d(TAG, "线程结束：" + deviceID);
    }
}
