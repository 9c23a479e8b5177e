/*
 * Holds the two polling slots, the entry being shown and the one queued after it, as plain
 * references with no checks. Both start null, and PollingVideoHelper replaces them as it moves
 * through the device list.
 */
package com.selrorel.camera.fragment.helper;

import com.selrorel.camera.fragment.bean.PollingVideoStatus;

public class PollingVideoManager {
    private PollingVideoStatus mCurrentPollingInfo;
    private PollingVideoStatus mNextPollingInfo;

    public PollingVideoStatus getCurrentPollingInfo() {
        return mCurrentPollingInfo;
    }

    public void setCurrentPollingInfo(PollingVideoStatus currentPollingInfo) {
        mCurrentPollingInfo = currentPollingInfo;
    }

    public PollingVideoStatus getNextPollingInfo() {
        return mNextPollingInfo;
    }

    public void setNextPollingInfo(PollingVideoStatus nextPollingInfo) {
        mNextPollingInfo = nextPollingInfo;
    }
}
