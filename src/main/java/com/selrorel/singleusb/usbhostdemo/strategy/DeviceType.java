/*
 * Holds the device codes that DeviceCommandContext searches for in a command; the annotation also
 * marks that constructor's parameter.
 */
package com.selrorel.singleusb.usbhostdemo.strategy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DeviceType {
    String DEVICE_EMERGENCY_BUTTOM = "=219";
    String DEVICE_GAS_DETECTOR = "=221";
    String DEVICE_SMOKE_DETECTOR = "=222";
    String DEVICE_LEAKING_DETECTOR = "=224";
}
