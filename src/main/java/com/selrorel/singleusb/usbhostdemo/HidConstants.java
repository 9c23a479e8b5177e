/*
 * Settings for the HID-to-UART USB bridge: vendor and product IDs for matching, HID class request
 * codes and report types for control transfers, and UART parameters at 9600 baud. TIMEOUT is not
 * final, so a change to it affects every reader.
 */
package com.selrorel.singleusb.usbhostdemo;

public class HidConstants {

    public static final int ProductID = 0xea80;
    public static final int VendorID = 0x10c4;

    public static final byte UART_ENABLE = 0x41;
    public static final byte UART_CONFIG = 0x50;
    public static final int DEVICE_TO_HOST = 0xA1;
    public static final int HOST_TO_DEVICE = 0x21;
    public static final int SET_REPORT = 0x09;
    public static final int GET_REPORT = 0x01;
    public static final int REPORT_INPUT = 0x01;
    public static final int REPORT_OUTPUT = 0x02;
    public static final int REPORT_FAETURE = 0x03;
    public static final int REPORT_SIZE = 0x3f;
    public static  int TIMEOUT = 1000;
    public static final int BAUD_RATE = 9600;
    public static final int DATA_BITS = 3;
    public static final int STOP_BITS = 0;
    public static final int PARITY = 0;
    public static final int FLOW_CONTROL = 0;
}
