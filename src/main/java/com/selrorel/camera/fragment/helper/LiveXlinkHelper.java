/*
 * Wraps the XLinkHelper singleton for one live camera view. It subscribes with the camera's
 * View_Account and View_Password, and once isSubscribeSuccess reports an online device it opens
 * one video and one audio media session. It keeps the ints that openMediaSession returns, so
 * setVideoLevel, setVoiceStatus and closeVideo can close and reopen those sessions.
 * setCameraDeviceInfo must run before init and before any session call, because each of them
 * dereferences mCameraDeviceInfo. Incoming media reaches the private mMediaCallBack only after
 * setMediaListener receives a non-null listener, and destroy tears down initialisation, login and
 * the status callback once.
 */
package com.selrorel.camera.fragment.helper;

import android.content.Context;

import com.velderel.bean.XlinkDeviceinfo;
import com.velderel.commen.DeviceInfo;
import com.velderel.youzaiyun.Constant;
import com.velderel.youzaiyun.XLinkHelper;
import com.velderel.youzaiyun.XlinkMediaCallBack;
import com.sylavex.utils.CommonUtils;
import com.selrorel.camera.fragment.LiveXlinkFragment;
import com.selrorel.camera.fragment.contract.LiveXlinkContract;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

public class LiveXlinkHelper {
    private final LiveXlinkContract mXlinkContract;
    private Context mContext;
    private boolean mIsInitXlink;
    private boolean isLogin;
    /**
     * Set by the first destroy call and never cleared, so later destroy calls do nothing.
     */
    private boolean mIsDestroy;
    private String TAG = LiveXlinkHelper.class.getSimpleName();
    /**
     * Guards startToOpenVideo so streams open once; closeVideo leaves it set, so reopening needs
     * setStartToOpen(false) first.
     */
    private boolean mIsStartToOpen;
    /**
     * Value returned by openMediaSession for the current video session; closeVideo and
     * setVideoLevel pass it back to closedMediaSession together with mCurrentVideoLevel.
     */
    private int mVideoResult;
    private int mAudioResult;
    /**
     * Only ever assigned Constant.HIDEOVIDEO or Constant.MIDDLEVIDEO, and stays 0 until a stream
     * has been opened.
     */
    private int mCurrentVideoLevel;
    private int mProductId;
    private DeviceInfo mCameraDeviceInfo;
    private XlinkDeviceinfo mDeviceInfo;

    public LiveXlinkHelper(LiveXlinkFragment liveXlinkFragment,Context context) {
        mXlinkContract = liveXlinkFragment;
        mContext=context;
    }

    public LiveXlinkHelper(LiveXlinkContract xlinkContract) {
        mXlinkContract = xlinkContract;
    }

    public void setCameraDeviceInfo(DeviceInfo deviceInfo) {
        mCameraDeviceInfo = deviceInfo;
    }

    public void init() {
        // Requires setCameraDeviceInfo first, otherwise mCameraDeviceInfo is null here.
        XLinkHelper.getIntance().subscribeXLink(mCameraDeviceInfo.View_Account, mCameraDeviceInfo.View_Password);
    }

    public void destroy() {
        if (!mIsDestroy) {
            mIsDestroy = true;
            // unInitLink acts only if initXLink ran, which in this class happens only in reLogin;
            // logout is called either way.
            unInitLink();
            xlinkLogout();
            // Clearing the status callback last keeps the singleton from calling back into this
            // helper after teardown.
            XLinkHelper.getIntance().setXlinkStatusCallback(null);
        }
    }

    public static int VIDEO_TRANSFER=261;
    public static int VIDEO_ONLY=128;
    public void closeVideo() {
        LogUtils.d(TAG, "closeVideo: 视频结束");
        // Closes both sessions with their stored results, video under the current level and audio
        // under Constant.AUDIO, between destoryWork and stopRecord.
        XLinkHelper.getIntance().destoryWork();
        XLinkHelper.getIntance().closedMediaSession(mVideoResult, mCurrentVideoLevel);
        XLinkHelper.getIntance().closedMediaSession(mAudioResult,Constant.AUDIO);
        XLinkHelper.getIntance().stopRecord();
    }

    private void initXLink() {
        mIsInitXlink = true;
        XLinkHelper.getIntance().initXLink(Constant.array, Constant.port, Constant.poto);
    }

    private void unInitLink() {
        if (mIsInitXlink) {
            XLinkHelper.getIntance().unInitXLink();
            mIsInitXlink = false;
        }
    }

    private void xlinkLogin() {
        XLinkHelper.getIntance().loginXLink("YOUR_XLINK_USER", "YOUR_XLINK_PASSWORD");
    }

    private void xlinkLogout() {
        XLinkHelper.getIntance().xCloudLogout();
    }

    public void reLogin() {
        LogUtils.d(TAG, "reLogin: 重新登陆");
        // Logs out and uninitialises unconditionally, then initXLink sets mIsInitXlink so that a
        // later destroy uninitialises again.
        XLinkHelper.getIntance().xCloudLogout();
        XLinkHelper.getIntance().unInitXLink();
        initXLink();
        xlinkLogin();
    }

    /**
     * xlink 回调
     */
    public void setMediaListener(XLinkHelper.MediaCallBack mediaCallBack) {
        // A null listener clears both callbacks; a non-null one also installs mMediaCallBack,
        // which is what hands audio and video data to the player.
        XLinkHelper.getIntance().setMediaCallBack(mediaCallBack);
        XLinkHelper.getIntance().setCdkMediaCallBack(mediaCallBack == null ? null : mMediaCallBack);
    }

    public void setMediaSize(int width, int height) {
        XLinkHelper.getIntance().initMediaPlayer(width, height);
    }

    public void isSubscribeSuccess(boolean isSuccess, final XlinkDeviceinfo xlinkDeviceinfo) {
        if (isSuccess) {
            // Stored before the null check, so after a successful callback carrying null,
            // getDeviceInfo returns null.
            mDeviceInfo = xlinkDeviceinfo;
            if (CommonUtils.isNull(xlinkDeviceinfo)) {
                return;
            }
            boolean product_status = xlinkDeviceinfo.isProduct_status();
            // Only an online device records its product id and opens streams; offline and failed
            // subscriptions just log and show a toast.
            if (product_status) {
                mProductId = xlinkDeviceinfo.getProduct_id();
                startToOpenVideo(xlinkDeviceinfo);
            } else {
                LogUtils.d(TAG, "isSubscribeSuccess: 设备离线，请检查设备网络或重新连接！");
                ToastUtil.show("设备离线，请检查设备网络或重新连接！");
            }
        } else {
            LogUtils.d(TAG, "isSubscribeSuccess: 设备连接超时，请重新连接！");
            ToastUtil.show("设备连接超时，请重新连接！");
        }
    }
    public void setVideoLevel(int level){
        // The old session is closed under the old level before mCurrentVideoLevel changes. For
        // example, switching from HIDEOVIDEO to MIDDLEVIDEO closes the HIDEOVIDEO session and then
        // opens MIDDLEVIDEO. Any other level value reopens at the previous level.
        XLinkHelper.getIntance().closedMediaSession(mVideoResult, mCurrentVideoLevel);
        if (level==Constant.HIDEOVIDEO){
            mCurrentVideoLevel=Constant.HIDEOVIDEO;
        }else if (level==Constant.MIDDLEVIDEO){
            mCurrentVideoLevel=Constant.MIDDLEVIDEO;
        }
        mVideoResult = XLinkHelper.getIntance().openMediaSession(mCameraDeviceInfo.View_Account, mCurrentVideoLevel,
                Constant._XLOUDRES_OPT_READ);
    }
    public void setVoiceStatus(boolean status){
        if (status){
            // Each open overwrites mAudioResult, and closing uses whichever value was stored last.
            mAudioResult = XLinkHelper.getIntance().openMediaSession(mCameraDeviceInfo.View_Account, Constant.AUDIO, Constant._XLOUDRES_OPT_READ);
        }else {
            XLinkHelper.getIntance().closedMediaSession(mAudioResult,Constant.AUDIO);
        }
    }
    private void startToOpenVideo(XlinkDeviceinfo xlinkDeviceinfo) {
        if (!mIsStartToOpen) {
            mIsStartToOpen = true;
              // Always starts at HIDEOVIDEO and opens audio alongside it, keeping both results for
              // later close calls.
              mCurrentVideoLevel = Constant.HIDEOVIDEO;
            mVideoResult = XLinkHelper.getIntance().openMediaSession(mCameraDeviceInfo.View_Account, Constant.HIDEOVIDEO,
                    Constant._XLOUDRES_OPT_READ);
            mAudioResult=XLinkHelper.getIntance().openMediaSession(mCameraDeviceInfo.View_Account,Constant.AUDIO,Constant._XLOUDRES_OPT_READ);
        } else {
            LogUtils.e(TAG, "startToOpenVideo: 视频已开始");
        }
    }

    public int getVideoResult() {
        return mVideoResult;
    }

    public int getAudioResult() {
        return mAudioResult;
    }

    public boolean isStartToOpen() {
        return mIsStartToOpen;
    }

    public void setStartToOpen(boolean startToOpen) {
        mIsStartToOpen = startToOpen;
    }

    public int getProductId() {
        return mProductId;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }
    public XlinkDeviceinfo getDeviceInfo(){
        return mDeviceInfo;
    }

    /**
     * Routes raw media by MediaType: audio buffers go straight to playVideo, and high or middle
     * video frames go to addToMediaQueue with hParam and lParam. Any other type is dropped.
     */
    private XlinkMediaCallBack mMediaCallBack = new XlinkMediaCallBack() {
        @Override
        public void xcloudMediaCallBack(int nSID, int MediaType, int hParam, int lParam,
                                        byte[] pBuf, int nBuflen) {
            if (MediaType == Constant.AUDIO) {
                XLinkHelper.getIntance().playVideo(pBuf, nBuflen);
                LogUtils.d(TAG, "xcloudMediaCallBack: 音频:" + MediaType + " hparam:" + hParam + " lparam:" + lParam + " pbuf" +
                        ".length:" + pBuf.length);
            }
            if (MediaType == Constant.HIDEOVIDEO || MediaType == Constant.MIDDLEVIDEO) {
                LogUtils.d(TAG, "xcloudMediaCallBack: 视频:" + hParam + " lparam:" + lParam + " pbuf:" + pBuf + " nbuflen:" +
                        nBuflen);
                XLinkHelper.getIntance().addToMediaQueue(hParam, lParam, pBuf, nBuflen);
            }
        }
    };
}
