/*
 * Forwards the frame as text under QUERY_SIGNAL for actions containing "q" and ignores any other
 * action reaching this parser.
 */
package com.selrorel.singleusb.usbhostdemo.device;

import com.midelia.lib.base.utils.LogUtils;

import org.simple.eventbus.EventBus;

public class SocketDevice extends AbstractDevice433SimpleFeature {
    private static final String TAG = SocketDevice.class.getSimpleName();

    @Override
    protected void analysisAction(String actionCmd, byte[] command) {
        if (actionCmd.contains("q")) {
            EventBus.getDefault().post(new String(command), "QUERY_SIGNAL");
            LogUtils.i(TAG, "QUERY_SIGNAL");
        }
    }
}
