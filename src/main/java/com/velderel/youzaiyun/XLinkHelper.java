/*
 * Wraps one CDK object behind a single shared helper for device login, subscription, messaging,
 * broadcast, media sessions, MP4 recording and AAC encoding, and runs a video playback loop.
 * Signalling messages reach the inner XlinkCallBack, which initXLink registers and which turns
 * each message code into a call on the XlinkStatusCallback given to setXlinkStatusCallback. Video
 * frames enter a static queue through addToMediaQueue. initMediaPlayer allocates the frame buffer,
 * creates the decoder, audio player and recorder, and starts a HandlerThread whose handler
 * repeatedly takes a frame, decodes it into mideaOutByte and hands the wrapping ByteBuffer to
 * MediaCallBack.playMedia. destoryWork sets a flag that makes the next loop step release the
 * player, queue and decoder and stop. Session closes are posted to the same handler, so they run
 * between decode steps, and recording needs initMediaPlayer first because startRecord and
 * stopRecord use the recorder and player it creates.
 */
package com.velderel.youzaiyun;

import Studio.Core.XLinkService.CDK;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.velderel.bean.XlinkDeviceinfo;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.ConcurrentLinkedQueue;

public class XLinkHelper {

    /**
     * Created on the first getIntance call and never reset here, so every caller shares its CDK,
     * frame queue and playback thread.
     */
    private static XLinkHelper xlinkHelper;
    /**
     * 麦克风和扬声器
     */
    private AudioTrackPlay player;
    private AudioRecordPlay recorder;

    private boolean canRecord = false;
    /**
     * ******是否登录成功******
     */
    private boolean isLogin;
    /**
     * Decoder handle from CreateVideoDecoder in initMediaPlayer, used by mediaPlay, the size
     * getters and releaseResources; it is 0 until the first initMediaPlayer.
     */
    private int decodeHandler = 0;
    /**
     * Id of the audio write session opened by startRecord; sendMediaDataXLink sends on it, so it
     * holds 0 until startRecord has run.
     */
    private int recordResult = 0;
    /**
     * Output buffer for G.711 decoding in playVideo, reused for every packet.
     */
    private byte[] musicOutByte = new byte[1000];
    /**
     * Static, so the decoded-frame array outlives each player; mideaBuffer wraps this same array,
     * so playMedia sees each frame as it is decoded into it.
     */
    private static byte[] mideaOutByte;
    private static ByteBuffer mideaBuffer;
    /**
     * Receives decoded frames and resolution changes on the playback thread; while it is null,
     * frames are still decoded but go nowhere.
     */
    private MediaCallBack mediaCallBack;

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public enum ResolutionType {
        high, qualize, fluent;
    }

    /**
     * Starts at high and is changed only by changeResolution.
     */
    private ResolutionType type = ResolutionType.high;
    private String TAG = XLinkHelper.class.getSimpleName();
    /**
     * Maps each signalling message code to one status callback method; codes not listed, and login
     * failures with other hParam values, are only logged.
     */
    private XlinkCallBack mXlinkCallBack = new XlinkCallBack() {

        @Override
        public void xcloudMsgCallBack(int nMsg, int hParam, int lParam, String pString, int nStringLen) {

            LogUtils.e(TAG, nMsg + ">>>>>>>>>>>>");
            LogUtils.e(TAG, "nMsg " + nMsg + "---" + "hParam " + hParam + "---" + "lParam " + lParam + "---"
                    + "pString " + pString + "---" + "nStringLen " + nStringLen);

            // Without a status listener every message is dropped after logging.
            if (mXlinkStatusCallback == null) {
                return;
            }

            if (nMsg == Constant.XCLOUDMSG_SESSION_WRITE_START) {//语音输入  录音
                mXlinkStatusCallback.deviceRecordStatus(true);
            } else if (nMsg == Constant.XCLOUDMSG_SESSION_WRITE_STOP) {//语音输入  录音停止
                mXlinkStatusCallback.deviceRecordStatus(false);
            } else if (nMsg == Constant.XCLOUDMSG_LOGINFAIL) {//登录失败
                LogUtils.e(TAG, "登录失败--" + hParam);
                if (hParam == Constant.LOGINSTATUS_CONERR //网络连接错误
                        || hParam == Constant.LOGINSTATUS_DBERR //用户无法访问数据库服务
                        || hParam == Constant.LOGINSTATUS_UNKNOWERR) {//未知错误
                    mXlinkStatusCallback.loginStatus(false, LOGIN_UNKNOW);
                } else if (hParam == Constant.LOGINSTATUS_PSSWDERR) {//用户名密码错误
                    LogUtils.e(TAG, "P2P登录密码错误");
                    mXlinkStatusCallback.loginStatus(false, LOGIN_PAS_ERROR);
                }
            } else if (nMsg == Constant.XCLOUDMSG_LOGINSUCCESS) {//登录成功
                LogUtils.e(TAG, "登录成功开始订阅所有设备");
                mXlinkStatusCallback.loginStatus(true, "");

            } else if (nMsg == Constant.XCLOUDMSG_SUBSCRIBEFAIL) {//订阅指定设备失败
                LogUtils.e(TAG, "订阅失败--" + hParam + "--" + lParam + "--" + pString);
                mXlinkStatusCallback.subscribeDeviceStatus(false, null);

            } else if (nMsg == Constant.XCLOUDMSG_SUBSCRIBESUCCESS) {//订阅指定设备成功
                LogUtils.e(TAG, "订阅成功--" + hParam + "--" + lParam + "--" + pString);
                // With no string in the message the info stays null, so the listener gets a
                // success with null device info.
                XlinkDeviceinfo xlinkDeviceinfo = null;
                if (!TextUtils.isEmpty(pString)) {
                    xlinkDeviceinfo = JsonUtils.fromJson(pString, XlinkDeviceinfo.class);
                }

                mXlinkStatusCallback.subscribeDeviceStatus(true, xlinkDeviceinfo);
            } else if (nMsg == Constant.XCLOUDMSG_SESSIONFAIL) {
                LogUtils.e(TAG, "打开会话失败--" + hParam + "--" + lParam + "--" + pString);
            } else if (nMsg == Constant.XCLOUDMSG_SESSIONSUCCESS) {
                LogUtils.e(TAG, "打开会话成功--" + hParam + "--" + lParam + "--" + pString);
            } else if (nMsg == Constant.XCLOUDMSG_TRANSALT) {
                // Empty transfer text is dropped without a callback.
                if (TextUtils.isEmpty(pString)) {
                    return;
                }
                mXlinkStatusCallback.xlinkMsgTransferCallback(pString);
                LogUtils.e(TAG, "pString===" + pString);
            } else if (nMsg == Constant.XCLOUDMSG_TRANSALT_BIN
                    || nMsg == Constant.XCLOUDMSG_TRANSALT_COMB) {//设备回复二进制报文
                LogUtils.e(TAG, "串口透传二进制数据--" + hParam + "--" + lParam + "--" + pString);
            } else if (nMsg == Constant.XCLOUDMSG_ALARM) {
                mXlinkStatusCallback.xlinkAlarm(pString);
            } else if (nMsg == Constant.XCLOUDMSG_ALLDEVICE) {//订阅后会把用户名下的所有设备信息返回来
                LogUtils.e(TAG, "xcloudMsgCallBack: 搜索设备列表成功");
                if (TextUtils.isEmpty(pString)) {
                    return;
                }
                mXlinkStatusCallback.searchAllDeviceResult(pString);
            } else if (nMsg == Constant.XCLOUDMSG_MANOFFLINE) {
                LogUtils.e(TAG, pString + "设备下线");
                mXlinkStatusCallback.deviceOnlineStatus(false, pString);
            } else if (nMsg == Constant.XCLOUDMSG_MANONLINE) {
                LogUtils.e(TAG, pString + "设备上线");
                mXlinkStatusCallback.deviceOnlineStatus(true, pString);
            }
        }

    };

    /**
     * Passed as errorMsg to loginStatus on failure; a successful login passes an empty string.
     */
    public static String LOGIN_UNKNOW = "LOGIN_UNKNOW";
    public static String LOGIN_PAS_ERROR = "LOGIN_PAS_ERROR";

    public boolean isEmpty() {
        return queue.isEmpty();
    }

    /**
     * Queues one frame for the playback loop: hParam becomes the type tested in mediaPlay and
     * lParam the pacing time in milliseconds used by dealMediaDelay. The queue is a
     * ConcurrentLinkedQueue, so adding and polling may happen on different threads.
     */
    public void addToMediaQueue(int hParam, int lParam, byte[] pBuf, int nBuflen) {
        bean = new MediaFrameBean();
        bean.setpBuf(pBuf);
        bean.setType(hParam);
        bean.setnBuflen(nBuflen);
        bean.setTime(lParam);
        queue.add(bean);
    }

    private HandlerThread mHandlerThread;
    private MyHandler mMyHandler;
    /**
     * Set by destoryWork and checked at each loop step; true makes the loop release resources and
     * stop scheduling itself.
     */
    private boolean isQuitVideo;

    private MediaFrameBean bean;
    /**
     * Static and unbounded; mediaPlay begins skipping frames once more than 100 are waiting.
     */
    private static ConcurrentLinkedQueue<MediaFrameBean> queue = new ConcurrentLinkedQueue<MediaFrameBean>();
    private XlinkStatusCallback mXlinkStatusCallback;

    private CDK cdk = new CDK();

    private XLinkHelper() {

    }


    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static XLinkHelper getIntance() {
        if (xlinkHelper == null) {
            xlinkHelper = new XLinkHelper();
        }
        return xlinkHelper;
    }

    /**
     * 打开广播1
     *
     * @param nRecePort 接收端口
     * @param nSndPort  发送端口
     */
    public int broadcastOpenXLink(int nRecePort, int nSndPort) {
        return cdk.XBroadcastOpen(nRecePort, nSndPort);
    }

    /**
     * 发送广播2
     *
     * @param jsBcastAddr 广播地址
     * @param jsContent   内容
     */
    public int broadcastXLink(String jsBcastAddr, String jsContent) {
        // Passes the content's char count as the length; a null content throws
        // NullPointerException here.
        return cdk.XBroadcast(jsBcastAddr, jsContent, jsContent.length());
    }

    /**
     * 关闭广播3
     */
    public int broadcastCloseXLink() {
        return cdk.XBroadcastClose();
    }

    /**
     * 设置媒体回调4
     */
    public void setCdkMediaCallBack(XlinkMediaCallBack callback) {
        cdk.setCallback(callback);
    }

    /**
     * 设置信令回调5
     */
    public void setCdkOrderCallBack(XlinkCallBack orderBack) {
        cdk.setOrderBack(orderBack);
    }

    /**
     * 初始化6
     */
    public void initXLink(String[] adress, int[] port, int[] poto) {
        // Hosts and the signalling callback are registered only when initialization returns 1; any
        // other result leaves the link with neither.
        int code = cdk.InitXCloudLink(0);
        if (code == 1) {
            // Registers every address, port and poto combination: 2 addresses, 1 port and 2 poto
            // values give 4 AddXCloudHost calls.
            for (int i = 0; i < adress.length; i++) {
                for (int j = 0; j < port.length; j++) {
                    for (int k = 0; k < poto.length; k++) {
                        cdk.AddXCloudHost(adress[i], port[j], poto[k]);
                    }
                }
            }
            setCdkOrderCallBack(mXlinkCallBack);
        }
    }

    /**
     * XLink登录7
     */
    public int loginXLink(final String username, final String password) {
        int errorCode = cdk.LogIn(username, password);
        return errorCode;
    }

    /**
     * 订阅设备8
     */
    public int subscribeXLink(String deviceId, String password) {
        return cdk.Subscribe(deviceId, password, 1);
    }

    /**
     * 根据DeviceId获取设备在线信息9
     */
    public int helloXLink(String deviceId) {
        return cdk.HelloXMan(deviceId);
    }

    /**
     * 发送设备消息10
     */
    public int postXLinkMessage(String deviceId, String jsContent) {
        return cdk.PostXMessage(deviceId, 0, jsContent);
    }

    /**
     * 发送设备二进制消息11
     */
    public int postXLinkBMessage(String jsDstID, int nMessage, byte[] jBuffer, int nBufferSize) {
        return cdk.PostBMessage(jsDstID, nMessage, jBuffer, jBuffer.length);
    }

    /**
     * 向录音会话发送数据12
     */
    public int sendMediaDataXLink(int nResType, int iFreamType, int lparam, byte[] jMediaBuffer, int nMediaBufferSize) {
        // Sends on the session opened by startRecord, so startRecord must run first.
        return cdk.SendMediaData(recordResult, nResType, iFreamType, lparam, jMediaBuffer, nMediaBufferSize);
    }

    /**
     * 播放会话13
     *
     * @param type     _XLOUDRES_TYPE_VIDEO 视频  _XLOUDRES_TYPE_CREATE_VIDEO 产生视频  _XLOUDRES_TYPE_AUDIO 音频  _XLOUDRES_TYPE_CREATE_AUDIO 产生音频
     * @param action   打开时选择读取或者写入  _XLOUDRES_OPT_READ  _XLOUDRES_OPT_WRITE
     */
    public int openMediaSession(String deviceId, int type, int action) {
        return cdk.OpenSession(deviceId, type, action);
    }

    /**
     * 关闭播放会话媒体
     */
    public void closedMediaSession(int result, int type) {
        // Posted as message 1 so the close runs on the playback thread after any decode step in
        // progress; before initMediaPlayer has made the handler, the request is dropped.
        Message msg = new Message();
        msg.arg1 = result;
        msg.arg2 = type;
        msg.what = 1;
        if (mMyHandler != null) {
            mMyHandler.sendMessage(msg);
        }
    }


    /**
     * 打开playBack
     */
    public int openMediaSessionByFile(String deviceId, String Filename, int type, int action) {
        return cdk.OpenXCloudFile(deviceId, Filename, type, action);
    }

    /**
     * 关闭playBack
     */
    public void closedMediaSessionByFile(int result, int type) {
        // Works like closedMediaSession but posts message 2, which closes a file session instead.
        Message msg = new Message();
        msg.arg1 = result;
        msg.arg2 = type;
        msg.what = 2;
        if (mMyHandler != null) {
            mMyHandler.sendMessage(msg);
        }
    }

    /**
     * 退出XLink
     */
    public int unInitXLink() {
        return cdk.UNInitXCloudLink();
    }

    public void initMediaPlayer(int nWidth, int nHeight) {
        // Cleared before initThread, because the message initThread posts starts the loop, which
        // would release and stop at once if an earlier destoryWork had left the flag set.
        isQuitVideo = false;
        initThread();
        // The frame buffer is allocated at width × height × 3, e.g. 1280×720 gives 2,764,800
        // bytes. Later calls clear it, and allocate a larger one when the new size needs more.
        if (mideaOutByte == null || mideaBuffer == null || mideaOutByte.length < nWidth * nHeight * 3) {
            mideaOutByte = new byte[nWidth * nHeight * 3];
            mideaBuffer = ByteBuffer.wrap(mideaOutByte);
        } else {
            ((Buffer) mideaBuffer).clear();
        }
        // Frames left from a previous session are discarded before the new decoder starts.
        queue.clear();
        decodeHandler = cdk.CreateVideoDecoder(1, nWidth, nHeight);
        // A new player and recorder each time; startRecord, stopRecord and isRecord depend on
        // these.
        player = new AudioTrackPlay();
        player.starPlay();
        recorder = new AudioRecordPlay();

    }

    /**
     * Decodes a G.711 packet with Constant.alaw into musicOutByte and plays the result; does
     * nothing until initMediaPlayer has made the player or when the packet is null or empty.
     */
    public void playVideo(byte[] pBuf, int nBuflen) {
        if (player == null || pBuf == null || pBuf.length == 0) {
            return;
        }
        int length = cdk.G711XDecode(pBuf, nBuflen, musicOutByte, Constant.alaw);
        player.dealPcmData(musicOutByte, length);

    }

    public int encodeVideo(byte[] firstByte, int flength, byte[] secondByte, int videpType) {
        return cdk.G711XEncode(firstByte, firstByte.length, secondByte, videpType);
    }


    public int videoDecode(int nHandle, byte[] inData, int inLen, byte[] outData) {
        return cdk.VideoDecode(nHandle, inData, inLen, outData);
    }

    /**
     * Only sets the flag; the playback thread sees it at its next step and then releases the
     * player, queue and decoder.
     */
    public void destoryWork() {
        isQuitVideo = true;
    }


    public int xCloudLogout() {
        return cdk.LogOut();
    }


    /**
     * Needs initMediaPlayer to have created the recorder.
     */
    public boolean isRecord() {
        return recorder.isRecord();
    }

    private boolean mIsStartRecord;

    /**
     * Opens an audio write session, keeps its id for sendMediaDataXLink, starts the recorder on it
     * and pauses playback.
     */
    public synchronized void startRecord(String deviceId) {
        mIsStartRecord = true;
        recordResult = cdk.OpenSession(deviceId, Constant.AUDIO, Constant._XLOUDRES_OPT_WRITE);
        recorder.setRecord(true);
        recorder.startRecord(recordResult);
        player.setPause(true);
    }

    /**
     * Stops the recorder only if startRecord ran since the last stop, but resumes playback either
     * way.
     */
    public void stopRecord() {
        if (mIsStartRecord) {
            recorder.setRecord(false);
            recorder.stopRecord();
            mIsStartRecord = false;
        }
        player.setPause(false);
    }

    public void clossSession(int nSessionID, int nResType) {
        cdk.CloseSession(nSessionID, nResType);
    }

    private void initThread() {
        // The previous playback thread is ended with quitSafely, which lets messages already due
        // run before it stops.
        if (mHandlerThread != null) {
            mHandlerThread.quitSafely();
        }
        mHandlerThread = new HandlerThread("handler_thread");
        mHandlerThread.start();

        mMyHandler = new MyHandler(mHandlerThread.getLooper());
        //初始化的时候就发，不然解一直不能开始解码
        mMyHandler.sendEmptyMessage(0);
    }

    /**
     * Cycles high, qualize, fluent and back to high, returning the name of the new setting; from
     * high it returns qualize.
     */
    public String changeResolution() {
        if (type == ResolutionType.high) {
            type = ResolutionType.qualize;
            return "qualize";
        } else if (type == ResolutionType.qualize) {
            type = ResolutionType.fluent;
            return "fluent";
        } else {
            type = ResolutionType.high;
            return "high";
        }
    }

    /**
     * Queries the decoder created by initMediaPlayer through its handle.
     */
    public int getVideoWidth() {
        return cdk.GetVideoWidth(decodeHandler);
    }

    public int GetVideoHeight() {
        return cdk.GetVideoHeight(decodeHandler);
    }

    /**********************************************
     * 播放线程
     **********************************************/
    private class MyHandler extends Handler {


        public MyHandler(Looper looper) {
            super(looper);
        }

        /**
         * Message 0 runs one playback step, which schedules the next; 1 closes a live session and
         * 2 a file session, with arg1 as the id and arg2 as the type.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                mediaPlay();
            } else if (msg.what == 1) {
                cdk.CloseSession(msg.arg1, msg.arg2);
            } else if (msg.what == 2) {
                cdk.CloseXCloudFile(msg.arg1, msg.arg2);
            }
        }
    }

    /**
     * 播放
     */
    private synchronized void mediaPlay() {
        // One loop step: pick a frame, decode it, deliver it, then schedule the next step. The
        // loop continues by posting message 0 again and ends when a step sees isQuitVideo and
        // returns without posting.
        try {
            if (isQuitVideo) {
                releaseResources();
                return;
            }
            // An empty queue is checked again after 300 ms.
            if (queue.isEmpty()) {
                mMyHandler.sendEmptyMessageDelayed(0, 300);
                return;
            }
            long startime = System.currentTimeMillis();
            MediaFrameBean bean = queue.peek();
            if (bean == null) {
                mMyHandler.sendEmptyMessageDelayed(0, 300);
                return;
            }
            // Type 1 frames are taken as they come.
            if (bean.getType() == 1) {
                queue.poll();
            } else {
                // With more than 100 frames waiting, leading type 2 frames are dropped and the
                // next frame is taken: for a queue starting 2, 2, 1 the two type 2 frames are
                // discarded and the type 1 frame is decoded. If only type 2 frames remain, all are
                // dropped and bean ends null.
                if (queue.size() > 100) {
                    while (bean != null && bean.getType() == 2) {
                        queue.poll();
                        bean = queue.peek();
                    }
                    bean = queue.poll();
                } else {
                    bean = queue.poll();
                }

            }
            if (bean == null) {
                mMyHandler.sendEmptyMessageDelayed(0, 300);
                return;
            }
            //解码
            int code = cdk.VideoDecode(decodeHandler, bean.getpBuf(), bean.getnBuflen(), mideaOutByte);
            // The buffer grows only when width × height × 3 exceeds it, for example 1920×1080
            // needs 6,220,800 bytes against 2,764,800 for 1280×720; the frame is still delivered
            // below.
            if (code == 2) {//分辨率变化
                int newSize = cdk.GetVideoWidth(decodeHandler) * cdk.GetVideoHeight(decodeHandler) * 3;
                if (newSize > mideaOutByte.length) {
                    // Arrays.copyOf makes a new array, so mideaBuffer is wrapped again to point at
                    // it.
                    mideaOutByte = Arrays.copyOf(mideaOutByte, newSize);
                    mideaBuffer = ByteBuffer.wrap(mideaOutByte);
                }

                if (mediaCallBack != null) {
                    mediaCallBack.changeReso(cdk.GetVideoWidth(decodeHandler), cdk.GetVideoHeight(decodeHandler));
                }
            } else if (code <= 0) {
                // A frame that does not decode is not delivered, and the next step runs without
                // waiting.
                if (isQuitVideo) {
                    releaseResources();
                    return;
                }
                mMyHandler.sendEmptyMessage(0);
                return;
            }

            if (mediaCallBack != null) {
                mediaCallBack.playMedia(mideaBuffer);
            }
            if (isQuitVideo) {
                releaseResources();
                return;
            }
            dealMediaDelay(bean, startime);
        } catch (Exception e) {
            // The frame that failed is dropped and the next step runs at once, as after a frame
            // that does not decode. A failure while quitting ends the loop, so a failing release
            // is not repeated.
            if (!isQuitVideo) {
                mMyHandler.sendEmptyMessage(0);
            }
        }
    }

    /*******释放资源*******/
    private void releaseResources() {
        // Stops playback, drops queued frames and frees the decoder; nothing posts message 0
        // again, so the loop ends here.
        player.stopPlay();
        queue.clear();
        System.gc();
        cdk.DestoryVideoDecoder(decodeHandler);
    }

    /**
     * Waits a fraction of what remains of the frame's time after decoding, shorter as the backlog
     * grows: with time 40 and 10 ms spent, 30 remain, giving 15 ms under 5 queued, 12 under 10, 9
     * under 25, 6 under 50 and no wait at 50 or more. A frame that used its full time or longer is
     * followed at once.
     */
    public void dealMediaDelay(MediaFrameBean bean, long startime) {
        //解帧率
        int sp = (int) (System.currentTimeMillis() - startime);
        if (sp < bean.getTime()) {
            int offSize = bean.getTime() - sp;
            int size = queue.size();
            if (size < 5) {
                mMyHandler.sendEmptyMessageDelayed(0, (long) (offSize * 0.5));
            } else if (size < 10) {
                mMyHandler.sendEmptyMessageDelayed(0, (long) (offSize * 0.4));
            } else if (size < 25) {
                mMyHandler.sendEmptyMessageDelayed(0, (long) (offSize * 0.3));
            } else if (size < 50) {
                mMyHandler.sendEmptyMessageDelayed(0, (long) (offSize * 0.2));
            } else {
                mMyHandler.sendEmptyMessage(0);
            }
        } else {
            mMyHandler.sendEmptyMessage(0);
        }
    }

    /**
     * Both methods are called on the playback thread: playMedia with the buffer over the decoded
     * frame, changeReso with the decoder's new width and height.
     */
    public interface MediaCallBack {
        void playMedia(ByteBuffer b);

        void changeReso(int with, int heigh);
    }


    public boolean isCanRecord() {
        return canRecord;
    }

    public void setCanRecord(boolean canRecord) {
        this.canRecord = canRecord;
    }

    public void setMediaCallBack(MediaCallBack mediaCallBack) {
        this.mediaCallBack = mediaCallBack;
    }

    /**
     * 打开录像文件
     */
    public void XMP4Open(String filename, int mode) {
        cdk.XMP4Open(filename, mode);
    }

    /**
     * 在关闭mp4文件的时候设备录像结束
     */
    public void XMP4RECClose() {
        cdk.XMP4RECClose();
    }

    /**
     * 只配置视频参数
     *
     * @param width     图片格式：宽度
     * @param height    图片格式：高度
     * @param frameRate 视频帧率
     */
    public void XMP4RECSetVideoParam(int width, int height, int frameRate) {
        cdk.XMP4RECSetVideoParam(width, height, frameRate);
    }

    /**
     * 录像数据部分
     *
     * @param type       需要录像写入的帧类型
     * @param pBuffer    需要录像写入的媒体数据
     * @param bufferSize 需要录像写入的媒体数据长度
     */
    public void XMP4RECWriteData(int type, byte[] pBuffer, int bufferSize) {
        cdk.XMP4RECWriteData(type, pBuffer, bufferSize);
    }


    /**
     * 初始化AAC编码器，一次
     *
     * @param nAudioCodec      AAC规范
     * @param nAudioChannel    音频的声道数
     * @param nAudioSamplerate 音频的采样率
     * @param nAudioBit        采样的bit深度，8位/16位
     */
    public void AACEncoderInit(int nAudioCodec, int nAudioChannel, int nAudioSamplerate, int nAudioBit) {
        cdk.AACEncoderInit(nAudioCodec, nAudioChannel, nAudioSamplerate, nAudioBit);
    }

    /**
     * 销毁AAC编码器，一次
     */
    public void AACEncoderDestroy() {
        cdk.AACEncoderDestroy();
    }

    /**
     * 进行AAC编码
     *
     * @param pInBuffer   [in]PCM数据内存指针
     * @param pOutBuffer  [out]AAC数据内存指针
     */
    public int AACEncoderEncode(byte[] pInBuffer, int InbufferSize, byte[] pOutBuffer) {
        return cdk.AACEncoderEncode(pInBuffer, InbufferSize, pOutBuffer);
    }

    /**
     * The listener mXlinkCallBack reports to; it can be replaced at any time, and null silences
     * all reports.
     */
    public void setXlinkStatusCallback(XlinkStatusCallback statusCallback) {
        mXlinkStatusCallback = statusCallback;
    }

}
