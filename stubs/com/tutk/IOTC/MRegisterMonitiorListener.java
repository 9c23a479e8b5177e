/* Stand-in for the TUTK IOTC/AV library (com.tutk.IOTC): gestures and events of a Monitor view. */
package com.tutk.IOTC;

public interface MRegisterMonitiorListener {
    void receiveMonitorInfo(int eventType, int arg1, int arg2);
}
