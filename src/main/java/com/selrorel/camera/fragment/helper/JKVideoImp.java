/*
 * Implements IVideoBase for a device id by constructing a JKCameraHelper for that id; every
 * interface method has an empty body, so calling any of them does nothing.
 */
package com.selrorel.camera.fragment.helper;

import com.velderel.commen.JKCameraHelper;
import com.selrorel.camera.fragment.interfaces.IVideoBase;
import com.selrorel.camera.fragment.interfaces.VideoResponseListener;

public class JKVideoImp implements IVideoBase {

    public JKVideoImp(String deviceId){
        new JKCameraHelper(deviceId);
    }
    @Override
    public void videoPrepare() {
    }

    @Override
    public void videoStart() {

    }

    @Override
    public void videoStop() {
    }

    @Override
    public void setOnVideoResponseListener(VideoResponseListener listener) {
    }
}
