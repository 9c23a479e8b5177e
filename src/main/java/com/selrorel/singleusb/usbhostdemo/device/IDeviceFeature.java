/*
 * Contract for frame parsers, with ten digit-character device class codes.
 */
package com.selrorel.singleusb.usbhostdemo.device;

public interface IDeviceFeature {
    void analysisCommand(byte[] command);
    boolean checkCommand(byte[] command);
    /**
     * Each code is a digit character, so it equals the byte a frame carries for that digit; for
     * example, '3' is 51.
     */
    interface DeviceClass {
        char CUSTOMIZE = '0';
        char COORDINATOR_CONVERTER_RELAY = '1';
        char ALARM_SENSOR = '2';
        char CONTROL_SCENE_PANEL = '3';
        char LOW_POWER_SENSOR_DOOR_OTHER = '4';
        char CURTAIN = '5';
        char ADJUST_SWITCH = '6';
        char SWITCH = '7';
        char SOCKET = '8';
        char WEARABLE_DEVICE = '9';
    }

}
