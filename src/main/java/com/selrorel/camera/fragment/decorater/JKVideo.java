/*
 * Drives a camera through JKCameraHelper for the given serial: start connects and then starts the
 * camera, and stop disconnects. Prepare does nothing and no listener is kept, so callers get no
 * success or failure callback.
 */
package com.selrorel.camera.fragment.decorater;

import com.velderel.commen.JKCameraHelper;
import com.selrorel.camera.fragment.interfaces.IVideoBase;
import com.selrorel.camera.fragment.interfaces.VideoResponseListener;

public class JKVideo implements IVideoBase {
    private final JKCameraHelper mJkCameraHelper;

    public JKVideo(String sn) {
        mJkCameraHelper = new JKCameraHelper(sn);
    }

    @Override
    public void videoPrepare() {

    }

    @Override
    public void videoStart() {
        mJkCameraHelper.connectCamera();
        mJkCameraHelper.startCamera();
    }

    @Override
    public void videoStop() {
        mJkCameraHelper.disConnectCamera();
    }

    @Override
    public void setOnVideoResponseListener(VideoResponseListener videoResponseListener) {

    }


}
