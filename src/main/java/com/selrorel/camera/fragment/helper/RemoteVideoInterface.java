/*
 * Callbacks the UI implements for RemoteVideoHelper to start or close playback, show health
 * readings and dismiss the window.
 */
package com.selrorel.camera.fragment.helper;

import com.selrorel.camera.fragment.bean.VideoHealthDataVo;

public interface RemoteVideoInterface {
    /**
     * 开始视频
     */
    void startVideo(String cameraType, String uid);

    /**
     * 关闭视频
     */
    void closeVideo(boolean isSender);

    /**
     * 更新健康数据
     */
    void updateHealthData(VideoHealthDataVo vo);

    /**
     * 取消窗口
     */
    void dimissVideo();
}
