/*
 * Listens to IOTC camera events and turns them into at most one notification on an
 * IJkVideoRequestListener. The first video frame triggers startVideo. Session result codes 8, 6
 * and 4 trigger failedConnect with 50, 52 and 51 respectively. After either kind of notification
 * the listener reference is dropped, so no later event reaches it. All other callbacks only log.
 */
package com.selrorel.camera.fragment.helper;

import android.graphics.Bitmap;

import com.sylavex.utils.CommonUtils;
import com.selrorel.camera.fragment.interfaces.IJkVideoRequestListener;
import com.midelia.lib.base.utils.LogUtils;
import com.tutk.IOTC.Camera;
import com.tutk.IOTC.IRegisterIOTCListener;

public class JKVideoRequestFartory implements IRegisterIOTCListener {

    private static final String TAG = JKVideoRequestFartory.class.getSimpleName();
    private IJkVideoRequestListener mListener;
    /**
     * Set on the first frame and never reset, so a fresh instance is needed for each new session.
     */
    private boolean isFirstFrame = false;

    public JKVideoRequestFartory(IJkVideoRequestListener listener) {
        mListener = listener;
    }

    /**收到视频帧时的回调**/
    @Override
    public void receiveFrameData(Camera camera, int avChannel, Bitmap bitmap) {
        LogUtils.d(TAG, "receiveFrameData: i" + avChannel);
        // Only the first frame notifies; if a failure has already cleared mListener, the frame is
        // logged and nothing is called.
        if (!isFirstFrame) {
            isFirstFrame = true;
            if (!CommonUtils.isNull(mListener)) {
                mListener.startVideo();
                mListener = null;
            }
        }

    }

    /** 收到视频的码率以及帧率 **/
    @Override
    public void receiveFrameInfo(Camera camera, int avChannel, long bitRate, int frameRate, int onlineNm, int frameCount, int incompleteFrameCount) {
        LogUtils.d(TAG, "receiveFrameInfo: bitrate:" + bitRate + " framerate:" + frameRate);
    }

    /** 连接成功等回调 **/
    @Override
    public void receiveSessionInfo(Camera camera, int resultCode) {
        LogUtils.d(TAG, "receiveSessionInfo: resultcode:" + resultCode);
        // Only codes 8, 6 and 4 act, each with its own failedConnect value; 3, 7, 2, 1, 0 and any
        // other code do nothing.
        switch (resultCode) {
            case 3://未连接
                break;
            case 8://连接失败
                LogUtils.d(TAG, "receiveSessionInfo: 连接失败");
                if (!CommonUtils.isNull(mListener)) {
                    mListener.failedConnect(50);
                    // Clearing the listener means that a second failure code, or a frame after a
                    // failure, cannot notify again.
                    mListener = null;
                }
                break;
            case 6://连接超时
                LogUtils.d(TAG, "receiveSessionInfo: 连接超时");
                if (!CommonUtils.isNull(mListener)) {
                    mListener.failedConnect(52);
                    mListener = null;
                }
                break;
            case 4://未知设备
                LogUtils.d(TAG, "receiveSessionInfo: 未知设备");
                if (!CommonUtils.isNull(mListener)) {
                    mListener.failedConnect(51);
                    mListener = null;
                }  break;
            case 7:
            case 2:
            case 1:
            case 0:
            default:

                break;
        }



    }

    /** 收到通道信息 **/
    @Override
    public void receiveChannelInfo(Camera camera, int avChannel, int resultCode) {
        LogUtils.d(TAG, "receiveChannelInfo: resultCode:" + resultCode);
        // Channel result codes are only logged and change no state.
        switch (resultCode) {
            case 0:
                LogUtils.d(TAG, "receiveChannelInfo: none");
                break;
            case 1:
                LogUtils.d(TAG, "receiveChannelInfo: 连接中");
                break;
            case 2:
                LogUtils.d(TAG, "receiveChannelInfo: 连接过了");
                break;
            case 3:
                LogUtils.d(TAG, "receiveChannelInfo: 未连接");
                break;
            case 8:
                LogUtils.d(TAG, "receiveChannelInfo: 连接失败");
                break;
            case 6:
                LogUtils.d(TAG, "receiveChannelInfo: 连接超时");
                break;
            case 4:
                LogUtils.d(TAG, "receiveChannelInfo: 未知设备");
                break;
            case 7:
                LogUtils.d(TAG, "receiveChannelInfo: 不支持");
                break;
            case 5:
                LogUtils.d(TAG, "receiveChannelInfo: 密码错误");
                break;
        }

    }

    @Override
    public void receiveExtraInfo(Camera camera, int avChannel, int eventType, int recvData0, int recvData1) {
        // Extra event data is only logged.
        LogUtils.d(TAG, "receiveExtraInfo:i：" + avChannel + " i1:" + eventType + " i2:" + recvData0 + " i3:" + recvData1);
    }

    @Override
    public void receiveIOCtrlData(Camera camera, int avChannel, int avIOCtrlMsgType, byte[] data) {
        // IO control data is ignored apart from a log line.
        LogUtils.d(TAG, "receiveIOCtrlData: avioctrlMsgtype");

    }
}
