/*
 * Wraps one MyCamera built from a DeviceInfo and forwards connect, live view, audio, snapshot and
 * recording calls to it on the device's ChannelIndex. The camera exists only when the DeviceInfo
 * has a non-empty UID. Without it, every forwarding method does nothing and the value-returning
 * ones give null or false. disConnectCamera undoes connectCamera and startCamera.
 */
package com.velderel.commen;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.IRegisterIOTCListener;
import com.tutk.IOTC.Monitor;

public class JKCameraHelper {
    private MyCamera mCamera;
    private DeviceInfo mDeviceInfo;

    public JKCameraHelper(DeviceInfo deviceInfo) {
        mDeviceInfo = deviceInfo;
        initCamera();
    }

    /**
     * Builds a DeviceInfo from the UID alone, filling every other field with fixed values,
     * including a preset view account and password that connectCamera later passes to start.
     */
    public JKCameraHelper(String uid) {
        mDeviceInfo = new DeviceInfo(0L, "", "x", uid, "admin",
                "123456", "", 3, 0,
                null, true, "", "");
        initCamera();
    }

    private void initCamera() {
        // With no DeviceInfo or an empty UID, mCamera stays null, which turns every later call
        // into a no-op.
        if (mDeviceInfo == null || TextUtils.isEmpty(mDeviceInfo.UID)) {
            return;
        }
        mCamera = new MyCamera(mDeviceInfo.NickName, mDeviceInfo.UID, mDeviceInfo.View_Account, mDeviceInfo.View_Password);
    }

    public DeviceInfo getDeviceInfo() {
        return mDeviceInfo == null ? null : mDeviceInfo;
    }

    public MyCamera getCamera() {
        return mCamera == null ? null : mCamera;
    }

    public void connectCamera() {
        if (mCamera != null) {
            mCamera.connect(mDeviceInfo.UID);
            mCamera.start(mDeviceInfo.ChannelIndex, mDeviceInfo.View_Account, mDeviceInfo.View_Password);
        }
    }

    public void setCameraListener(IRegisterIOTCListener listener) {
        if (mCamera != null) {
            mCamera.registerIOTCListener(listener);
        }
    }

    public void removeCameraListener(IRegisterIOTCListener listener) {
        if (mCamera != null) {
            mCamera.unregisterIOTCListener(listener);
        }
    }

    /**
     * 请求支持的码流、设备信息和音频输出格式
     */
    public void setSendIOCtrl() {
        if (mCamera != null) {
            // These three requests go out on channel 0, not on mDeviceInfo.ChannelIndex like the
            // other calls here.
            mCamera.sendIOCtrl(0,
                    808, AVIOCTRLDEFs.SMsgAVIoctrlGetSupportStreamReq.parseContent());
            mCamera.sendIOCtrl(0,
                    816, AVIOCTRLDEFs.SMsgAVIoctrlDeviceInfoReq.parseContent());
            mCamera.sendIOCtrl(0,
                    810, AVIOCTRLDEFs.SMsgAVIoctrlGetAudioOutFormatReq.parseContent());
        }
    }

    public void attachCamera(Monitor monitor) {
        if (mCamera != null && monitor != null) {
            monitor.attachCamera(mCamera, mDeviceInfo.ChannelIndex);
        }
    }

    public void startCamera() {
        if (mCamera != null) {
            mCamera.startShow(mDeviceInfo.ChannelIndex);
        }
    }

    public void setLastAudioMode(int lastAudioMode) {
        if (mCamera != null) {
            mCamera.LastAudioMode = lastAudioMode;
        }
    }

    public void startCameraListening() {
        if (mCamera != null) {
            mCamera.startListening(mDeviceInfo.ChannelIndex);
        }
    }

    public void startCameraSpeaking() {
        if (mCamera != null) {
            mCamera.startSpeaking(mDeviceInfo.ChannelIndex);
        }
    }

    public Bitmap getCameraSnapshot() {
        if (mCamera != null) {
            return mCamera.Snapshot(mDeviceInfo.ChannelIndex);
        }
        return null;
    }

    public void stopCameraListening() {
        if (mCamera != null) {
            mCamera.stopListening(mDeviceInfo.ChannelIndex);
        }
    }

    public void stopCameraSpeaking() {
        if (mCamera != null) {
            mCamera.stopSpeaking(mDeviceInfo.ChannelIndex);
        }
    }

    public boolean isChannelConnected() {
        if (mCamera != null) {
            return mCamera.isChannelConnected(mDeviceInfo.ChannelIndex);
        }
        return false;
    }

    public void startRecordvideo(String filePath) {
        if (mCamera != null) {
            mCamera.StartRecordvideo(filePath);
        }
    }

    public void stopRecordvideo() {
        if (mCamera != null) {
            mCamera.StopRecordvideo();
        }
    }

    public void disConnectCamera() {
        if (mCamera != null) {
            mCamera.stopShow(mDeviceInfo.ChannelIndex);
            // Steps run in reverse of startCamera and connectCamera: the view is stopped first,
            // then the channel, then the connection is closed.
            mCamera.stop(mDeviceInfo.ChannelIndex);
            mCamera.disconnect();
        }
    }

    /**
     * Drops the camera reference without stopping or disconnecting it, so disConnectCamera has to
     * run first. Afterwards every method is a no-op, because initCamera is private and nothing
     * here rebuilds the camera.
     */
    public void resetCamera() {
        if (mCamera != null) {
            mCamera = null;
        }
    }
}
