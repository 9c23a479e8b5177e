package com.selrorel.singleusb.usbhostdemo;

import android.content.Context;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;

import org.robolectric.Shadows;

import standin.devices.Cp2110DongleStandIn;

/**
 * Plugs the CP2110 dongle stand-in into the box: a HID device with one interface and an
 * interrupt IN and OUT endpoint, with the app's permission granted. Tests that use it run with
 * {@link ShadowDongleConnection}.
 */
public final class DongleUsb {
    private DongleUsb() {
    }

    public static UsbDevice plugIn(Context context) {
        Cp2110DongleStandIn.get().reset();
        UsbInterface intf = new UsbInterface(0, 0, "CP2110", UsbConstants.USB_CLASS_HID, 0, 0);
        intf.setEndpoints(new Parcelable[]{
                new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_INT, 64, 1),
                new UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_INT, 64, 1)});
        UsbConfiguration configuration = new UsbConfiguration(1, "CP2110", 0x80, 50);
        configuration.setInterfaces(new Parcelable[]{intf});
        UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/002", Cp2110DongleStandIn.VENDOR_ID,
                Cp2110DongleStandIn.PRODUCT_ID, 0, 0, 0, "Silicon Labs", "CP2110 HID USB-to-UART Bridge", "1.0",
                new UsbConfiguration[]{configuration}, "0001", false, false, false, false, false).build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "0001";
                    }
                });
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        Shadows.shadowOf(usbManager).addOrUpdateUsbDevice(device, true);
        return device;
    }

    /** Closes the app's connection to the dongle (for tests outside this package). */
    public static void unplug(android.app.Application context) {
        CP2110Manager.getInstant(context).closeDevice();
    }
}
