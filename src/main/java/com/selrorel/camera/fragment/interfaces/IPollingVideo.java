/*
 * Contract for cycling videos by position and for switching to or preloading the next device's
 * video, keyed by the source-type strings it declares.
 */
package com.selrorel.camera.fragment.interfaces;

import com.velderel.commen.DeviceInfo;

public interface IPollingVideo {
    String YING_SHI = "YINGSHI_CAMERA";
    String JK = "JK-CAMERA";
    String FHSJ = "FHSJ-CAMERA";
    String ALI = "ALI_PLAY";

    void startToPollingVideo(int pos);

    void nextVideo(String videoType, DeviceInfo deviceInfo);

    void stopVideo();

    void prepareNextVideo(String videoType, DeviceInfo deviceInfo);
}
