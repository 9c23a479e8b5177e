package com.selrorel.camera.pollvideo.interfaces;

import com.velderel.commen.DeviceInfo;

/**
 * 轮询视频现实回调接口
 */

public interface IPollingVideoAction {
    //播放下一个视频
    public void doNextVideo(int playingIndex, DeviceInfo playingDevive);
}
