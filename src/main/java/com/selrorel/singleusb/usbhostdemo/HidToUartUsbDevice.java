/*
 * Picks the interface and interrupt endpoints of a UsbDevice for exchanging HID reports. setDevice
 * stores the device and at once inspects interface 0 only, keeping it in myInterface and sorting
 * its interrupt endpoints into epIn and epOut by direction. isConn only reports whether
 * myDeviceConnection has been set; this class never opens a connection.
 */
package com.selrorel.singleusb.usbhostdemo;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import com.midelia.lib.base.utils.LogUtils;

public class HidToUartUsbDevice {

	private static final String TAG="HidToUartUsbDevice";
	public UsbEndpoint epIn;
	public UsbEndpoint epOut;
	private UsbDevice device;
	public UsbDeviceConnection myDeviceConnection;
	public UsbInterface myInterface;
	
	public boolean isConn(){
		return myDeviceConnection != null;
	}
	
	public void setDevice(UsbDevice usb){
		this.device = usb;
		findInterface();
	}

	public UsbDevice getDevice(){
		return device;
	}
		
	/**
	 * setDevice ignores the result; with no interfaces, myInterface and both endpoints keep their
	 * earlier values.
	 */
	private boolean findInterface() {
        if (device == null){
            LogUtils.e(TAG,"device not found");
            return false;
        }
        LogUtils.d(TAG,"interfaceCounts : " + device.getInterfaceCount());
        if(device.getInterfaceCount() > 0){
        	UsbInterface intf = device.getInterface(0);
            LogUtils.d(TAG,"intf.getInterfaceClass() " + intf.getInterfaceClass());
        	myInterface = intf;

        	assignEndpoint(intf);
            LogUtils.d(TAG,"找到我的设备接口");
        	return true;
        }
        return false;

    }

    private void assignEndpoint(UsbInterface mIntf) {
    	
    	if(mIntf==null)
    	{
            LogUtils.e(TAG,"no interface");
    		return;
    	}

		LogUtils.d(TAG," myInterface.getEndpointCount() " + mIntf.getEndpointCount());
    	for(int i=0;i<mIntf.getEndpointCount();i++)
    	{
    		UsbEndpoint ep = mIntf.getEndpoint(i);
			LogUtils.d(TAG,"ep.getType() " + ep.getType());
    		//使用中断传输
    		if(ep.getType()==UsbConstants.USB_ENDPOINT_XFER_INT)
    		{
    			if(ep.getDirection()==UsbConstants.USB_DIR_OUT)
    		        epOut = ep;
    		    if(ep.getDirection()==UsbConstants.USB_DIR_IN)
    	            epIn = ep;
    		}
    	}
    }
}
