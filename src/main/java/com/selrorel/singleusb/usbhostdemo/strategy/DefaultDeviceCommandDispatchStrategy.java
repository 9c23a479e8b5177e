/*
 * Fallback strategy for commands that match no known device code; it only logs them.
 */
package com.selrorel.singleusb.usbhostdemo.strategy;

import com.midelia.lib.base.utils.LogUtils;

public class DefaultDeviceCommandDispatchStrategy implements DeviceCommandDispatchStrategyInterface{
    @Override
    public void parseCommand(String command) {
        LogUtils.e("指令暂无解析："+command);
    }
}
