/*
 * Operations a video screen calls: load call info from a Bundle, fetch health data, end the call.
 */
package com.selrorel.camera.fragment.helper;

import android.os.Bundle;

public interface RemoteVideoPresenter {

    void initVideoInfo(Bundle bundle, boolean isDecide);

    /**
     * 关闭视频
     */
    void closeVideoForNet();

    /**
     * 查询健康数据
     */
    void queryHealthData();
}
