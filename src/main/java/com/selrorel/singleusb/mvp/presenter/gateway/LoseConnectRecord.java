/*
 * Records connection failures by count and by the time of the last one, and rates the present
 * moment. It gives CLEAR_FAIL when there have been more than two failures and the last was under 5
 * s ago, MAYBE_FAIL when the last was 5 to 10 s ago, and SHOULD_CHECK otherwise. cleanStatus
 * resets the record.
 */
package com.selrorel.singleusb.mvp.presenter.gateway;

public class LoseConnectRecord {

    public static int CLEAR_FAIL = -1;
    public static int MAYBE_FAIL = 1;
    public static int SHOULD_CHECK = 2;

    private long failedInterval = 0;
    private int connectTime = 0;
    private long lastConnectionTime = 0;

    public LoseConnectRecord() {

    }

    public void connectFail() {
        long now = System.currentTimeMillis();
        failedInterval = now - lastConnectionTime;
        connectTime++;
        lastConnectionTime = now;
    }

    public void cleanStatus() {
        failedInterval = 0;
        connectTime = 0;
        lastConnectionTime = 0;
    }

    /**
     * Example: three connectFail calls with the last 2 s ago give CLEAR_FAIL, while two such calls
     * give SHOULD_CHECK. After cleanStatus the last time is 0, so the result is SHOULD_CHECK.
     */
    public int isClearDisConnect() {
        long now = System.currentTimeMillis();
        if (lastConnectionTime > now - 5000) {
            if (connectTime > 2) {
                return CLEAR_FAIL;
            }
            return SHOULD_CHECK;
        }
        if (lastConnectionTime > now - 10 * 1000) {
            return MAYBE_FAIL;
        }
        return SHOULD_CHECK;
    }

}
