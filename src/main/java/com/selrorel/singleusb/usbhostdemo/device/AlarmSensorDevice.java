/*
 * Routes actions by the first check that matches, in order: "b" goes to QUERY_DOOR_LOCK_VOLTAGE
 * and "q" goes to QUERY_SIGNAL. Each post carries the frame as text.
 */
package com.selrorel.singleusb.usbhostdemo.device;

import com.midelia.lib.base.utils.LogUtils;

import org.simple.eventbus.EventBus;

public class AlarmSensorDevice extends AbstractDevice433SimpleFeature {
    private static final String TAG = AlarmSensorDevice.class.getSimpleName();
    @Override
    protected void analysisAction(String actionCmd, byte[] command) {
        if (actionCmd.contains("b")) {
            EventBus.getDefault().post(new String(command), "QUERY_DOOR_LOCK_VOLTAGE");
            LogUtils.i(TAG, "QUERY_DOOR_LOCK_VOLTAGE");
        } else if (actionCmd.contains("q")) {
            EventBus.getDefault().post(new String(command), "QUERY_SIGNAL");
            LogUtils.i(TAG, "QUERY_SIGNAL");
        } else if (command.length > 2 && command[2] == '4' && actionCmd.contains("m")) {
            EventBus.getDefault().post(new String(command), "MENCHI ");
            LogUtils.i(TAG, "EVENTTAG_SMARTHOME.MENCHI");
        } else if (command.length > 2 && command[2] == '1' && actionCmd.contains("p")) {
            EventBus.getDefault().post(new String(command), "HONGWAI ");
            LogUtils.i(TAG, "EVENTTAG_SMARTHOME.HONGWAI");
        }

    }
}
