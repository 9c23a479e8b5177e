/*
 * Picks a dispatch strategy once from the command text, then later runs that strategy on the same
 * text.
 */
package com.selrorel.singleusb.usbhostdemo.strategy;

public class DeviceCommandContext {
    private DeviceCommandDispatchStrategyInterface mDeviceCommandDispatchStrategy;
    private String mCommand = "";
    /**
     * Codes are tested with contains in a fixed order, so a command holding several codes goes to
     * the first match: gas, leaking, emergency, then smoke. Unmatched text falls to the default
     * strategy. The command must be non-null.
     */
    public DeviceCommandContext(@DeviceType String command) {
        mCommand = command;
        if (command.contains(DeviceType.DEVICE_GAS_DETECTOR)) {
            mDeviceCommandDispatchStrategy = new GasDetectorDeviceCommandDispatch();
        } else if (command.contains(DeviceType.DEVICE_LEAKING_DETECTOR)) {
            mDeviceCommandDispatchStrategy = new LeakingDetectorDeviceCommandDispatch();
        } else if (command.contains(DeviceType.DEVICE_EMERGENCY_BUTTOM)) {
            mDeviceCommandDispatchStrategy = new EmergencyButtonDeviceCommandDispatch();
        } else if (command.contains(DeviceType.DEVICE_SMOKE_DETECTOR)) {
            mDeviceCommandDispatchStrategy = new SmokeDetectorDeviceCommandDispatch();
        } else {
            mDeviceCommandDispatchStrategy = new DefaultDeviceCommandDispatchStrategy();
        }
    }
    /**
     * Every constructor branch assigns a strategy, so the null check does not skip in practice.
     */
    public void parseCommand() {
        if (mDeviceCommandDispatchStrategy != null) {
            mDeviceCommandDispatchStrategy.parseCommand(mCommand);
        }
    }
}
