/*
 * Operations a remote-video view exposes: view and listener setup, video start and stop, camera
 * view choice and health data.
 */
package com.selrorel.camera.fragment.contract;

public interface RemoteVideoContract {

    void startVideo();

    void stopVideo();

    void initView();

    void initListener();

    void initCameraView(final int cameraType, final boolean newType);

    void setHealthData();
}
