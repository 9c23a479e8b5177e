/*
 * Posts the frame as text under QUERY_DOOR_LOCK_VOLTAGE for actions containing "b", or otherwise
 * under QUERY_SIGNAL for actions containing "q". Other actions are ignored.
 */
package com.selrorel.singleusb.usbhostdemo.device;

import com.midelia.lib.base.utils.LogUtils;

import org.simple.eventbus.EventBus;

public class CurtainDevice extends AbstractDevice433SimpleFeature {
    private static final String TAG = CurtainDevice.class.getSimpleName();

    @Override
    protected void analysisAction(String actionCmd, byte[] command) {
        // An action holding both letters goes to the voltage branch, because it is checked first.
        if (actionCmd.contains("b")) {
            EventBus.getDefault().post(new String(command), "QUERY_DOOR_LOCK_VOLTAGE");
            LogUtils.i(TAG, "QUERY_DOOR_LOCK_VOLTAGE");
        } else if (actionCmd.contains("q")) {
            EventBus.getDefault().post(new String(command), "QUERY_SIGNAL");
            LogUtils.i(TAG, "QUERY_SIGNAL");
        }
    }
}
