package com.selrorel.singleusb.usbhostdemo;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import standin.devices.Cp2110DongleStandIn;

/**
 * Host side of the USB dongle stand-in: the transfers the app makes on the connection that
 * UsbManager.openDevice gives go to {@link Cp2110DongleStandIn}, OUT reports as writes and IN
 * reports as reads.
 */
@Implements(UsbDeviceConnection.class)
public class ShadowDongleConnection {

    @Implementation
    protected boolean claimInterface(UsbInterface intf, boolean force) {
        return true;
    }

    @Implementation
    protected boolean releaseInterface(UsbInterface intf) {
        return true;
    }

    @Implementation
    protected int controlTransfer(int requestType, int request, int value, int index, byte[] buffer, int length, int timeout) {
        return Cp2110DongleStandIn.get().control(requestType, request, value, buffer, length);
    }

    @Implementation
    protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
        if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) {
            return Cp2110DongleStandIn.get().read(buffer, length, timeout);
        }
        return Cp2110DongleStandIn.get().write(buffer, length);
    }

    @Implementation
    protected void close() {
    }
}
