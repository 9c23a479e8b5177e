/*
 * Single-method contract that each device strategy implements to act on a raw command string.
 */
package com.selrorel.singleusb.usbhostdemo.strategy;

public interface DeviceCommandDispatchStrategyInterface {
    void parseCommand(String command);
}
