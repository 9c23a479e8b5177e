/*
 * Wraps the EZOpenSDK singleton to check a camera's state, play its live stream on a surface,
 * switch sound, change picture quality, move the camera and cache an access token fetched from a
 * backend. getToken stores the token and validate code and reports them, and setAccessToken hands
 * a token to the SDK. probeDeviceInfo runs the SDK lookup on an io thread, stores the result in
 * mDeviceInfo and reports the outcome on the main thread. startVideo, setVideoLevel,
 * getCurrentVideoLevel and transferVideo return early until mDeviceInfo is set, so a successful
 * probe has to come first. startVideo creates mPlayer, whose results arrive as messages on
 * mHandler, and stopVideo releases it.
 */
package com.velderel.helper;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.velderel.intefaces.EzRealPlayCallback;
import com.velderel.intefaces.EzVideoCallback;
import com.velderel.intefaces.TokenCallback;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.tvbox.YingShiParmVo;
import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.trello.rxlifecycle.android.RxLifecycleAndroid;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZProbeDeviceInfoResult;
import com.videogo.util.LocalInfo;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

/**
 * 萤石的帮助类
 */
public class EZVideoHelper {

    private static final String TAG = EZVideoHelper.class.getSimpleName();
    private static final long hour = 3600 * 1000;// 1小时的毫秒数
    private static final long minute = 60 * 1000;// 1分钟的毫秒数
    private static final long day = 24 * 3600 * 1000;// 1天的毫秒数
    /**
     * A month is counted as 31 days and a year as 12 × 31 = 372 days.
     */
    private static final long month = 31 * day;// 月的毫秒数
    private static final long year = 372 * day;// 年的毫秒数
    private EZOpenSDK mEzOpenSDK;
    private EZDeviceInfo mDeviceInfo;
    private EZPlayer mPlayer;
    private SurfaceHolder mSurfaceHolder;
    /**
     * These four codes are internal to probeDeviceInfo: the worker emits one of them and the
     * main-thread observer maps it to a callback method.
     */
    private static final int RESTART_VIDEO = 1020;
    private static final int CONNECT_SUCCESS = 1021;
    private static final int DEVICE_NO_NET = 1022;
    private static final int DEVICE_NO_ONLINE = 1023;
    /**
     * Filled lazily by getSoundStatus; setMute reads it with no null check, so getSoundStatus must
     * run before the first setMute.
     */
    private LocalInfo mLocalInfo = null;
    private EzRealPlayCallback mRealPlayCallback;
    /**
     * Message code for pan/tilt error text that transferVideo's error handler posts to mHandler.
     */
    private static final int MOVEINFORMATION_BACKINFO = 444;
    /**
     * Cache filled on the first getEzCameraInfo call and reused on every later call.
     */
    private EZCameraInfo ezCameraInfo;
    private IGetMoveInformation iGetMoveInformation;
    private IGetIsSupportPTZ iGetIsSupportPTZ;
    /**
     * Holds the subscription from the latest transferVideo call so that stopVideo can cancel it.
     */
    private Subscription mTransferSubscription;

    /**
     * 处理播放结果和摇头信息的消息
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // The player gets this handler in startVideo, and the play-success and
                // play-failure messages arrive as codes 102 and 103.
                case 102:
                    // 播放成功
                    LogUtils.d(TAG, "handleMessage: " + msg);
                    if (isNull(mRealPlayCallback)) {
                        return;
                    }
                    mRealPlayCallback.onSuccess();
                    break;
                case 103:
                    // 播放失败
                    if (isNull(mRealPlayCallback)) {
                        return;
                    }
                    // For a failure, msg.obj carries an ErrorInfo, and only its errorCode is
                    // passed on.
                    ErrorInfo errorInfo = (ErrorInfo) msg.obj;
                    int errorCode = errorInfo.errorCode;
                    LogUtils.d(TAG, "handlePlayFail:" + errorInfo.errorCode);
                    mRealPlayCallback.onFailed(errorCode);
                    break;
                case MOVEINFORMATION_BACKINFO:
                    if (isNull(iGetMoveInformation)) {
                        return;
                    }
                    // msg.obj is the detail string cut from the pan/tilt error in transferVideo.
                    String info = msg.obj.toString();
                    if (iGetMoveInformation != null) {
                        iGetMoveInformation.backMessage(info);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public EZVideoHelper() {
        // Gets the shared SDK instance, so every helper drives the same SDK state, including the
        // access token.
        mEzOpenSDK = EZOpenSDK.getInstance();
    }

    /**
     * 访问云端,获取设备信息
     *
     * @param deviceSerial 设备序列号
     * @param callback     获取到设备信息的回调
     */
    public void probeDeviceInfo(String deviceSerial, EzVideoCallback callback) {
        // With no callback there is nobody to report to, so no lookup is started at all.
        if (isNull(callback)) {
            return;
        }
        // An error code not listed below, or a second device-info lookup that throws, is
        // reported to the callback as a request to restart the video.
        Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                // Each path below emits exactly one code and never calls onCompleted or onError.
                if (isNull(mEzOpenSDK)) {
                    subscriber.onNext(RESTART_VIDEO);
                    return;
                }
                try {
                    EZProbeDeviceInfoResult ezProbeDeviceInfoResult = mEzOpenSDK.probeDeviceInfo(deviceSerial, "");
                    if (isNull(ezProbeDeviceInfoResult)) {
                        subscriber.onNext(RESTART_VIDEO);
                        return;
                    }
                    // The probe only confirms that the device can be reached; the stored
                    // EZDeviceInfo is what the player, video-level and pan/tilt methods read
                    // later.
                    mDeviceInfo = mEzOpenSDK.getDeviceInfo(deviceSerial);
                    if (isNull(mDeviceInfo)) {
                        subscriber.onNext(RESTART_VIDEO);
                        return;
                    }
                    subscriber.onNext(CONNECT_SUCCESS);
                } catch (BaseException e) {
                    // The SDK reports device state through exception codes. For example, 120024
                    // emits DEVICE_NO_ONLINE, which reaches callback.deviceUnOnline("设备不在线").
                    int errorCode = e.getErrorCode();
                    switch (errorCode) {
                        case 120002:
                            LogUtils.e(TAG, "onCreate: 设备不在线，未被用户添加 ");
                            subscriber.onNext(DEVICE_NO_ONLINE);
                            break;
                        // There is no break here, so 120020 falls through into the 120022 branch
                        // and also refetches device info.
                        case 120020:
                            /**
                             * 设备在线，已经被自己添加
                             */
                            LogUtils.e(TAG, "onCreate: 设备在线，已经被自己添加 ");

                        case 120022:
                            /**
                             * 设备在线，已经被别的用户添加
                             */
                            LogUtils.e(TAG, "onCreate: 设备在线，已经被别的用户添加 ");
                            // Even though the probe threw, the device is online in these two
                            // cases, so its info is fetched directly and success is reported.
                            try {
                                mDeviceInfo = mEzOpenSDK.getDeviceInfo(deviceSerial);
                                subscriber.onNext(CONNECT_SUCCESS);
                            } catch (BaseException e1) {
                                LogUtils.e(TAG, "probeDeviceInfo: error Code " + e1.getErrorCode());
                                LogUtils.e(e1);
                                subscriber.onNext(RESTART_VIDEO);
                            }
                            break;
                        case 120023:
                            /**
                             * 设备不在线，未被用户添加 （这里需要调用wifi一键配置）
                             */
                            LogUtils.e(TAG, "onCreate: 设备不在线，未被用户添加 （这里需要调用wifi一键配置） ");
                            subscriber.onNext(DEVICE_NO_NET);
                            break;
                        case 120024:
                            /**
                             * 设备不在线，已经被别的用户添加
                             */
                            LogUtils.e(TAG, "onCreate: 设备不在线，已经被别的用户添加 (给出提示) ");
                            subscriber.onNext(DEVICE_NO_ONLINE);
                            break;
                        case 120029:
                            /**
                             * 设备不在线，已经被自己添加 (给出提示)
                             */
                            LogUtils.e(TAG, "onCreate: 设备不在线，已经被自己添加 (给出提示) ");
                            subscriber.onNext(DEVICE_NO_ONLINE);
                            break;
                        default:
                            subscriber.onNext(RESTART_VIDEO);
                            break;
                    }
                    LogUtils.e(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleAndroid.bindActivity(BehaviorSubject.create()))
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.d("LiveViewEzFragment", "206-onCompleted: ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(TAG, "probeDeviceInfo: " + e.getMessage());
                    }

                    @Override
                    public void onNext(Integer integer) {
                        // RESTART_VIDEO and DEVICE_NO_ONLINE both reach deviceUnOnline and differ
                        // only in the message text.
                        switch (integer) {
                            case RESTART_VIDEO:
                                callback.deviceUnOnline("请重新开启视频");
                                break;
                            case CONNECT_SUCCESS:
                                callback.deviceConnect();
                                break;
                            case DEVICE_NO_NET:
                                callback.deviceNoNet("设备还未配置网络");
                                break;
                            case DEVICE_NO_ONLINE:
                                callback.deviceUnOnline("设备不在线");
                                break;
                        }
                        // PTZ support is reported after every outcome, failures included. A failed
                        // probe that stops before mDeviceInfo is assigned leaves any earlier
                        // device info in place, and that earlier info is what gets reported.
                        if (iGetIsSupportPTZ != null) {
                            if (isNull(mDeviceInfo)) {
                                iGetIsSupportPTZ.isSupportPTZ(false);
                            } else if (!mDeviceInfo.isSupportPTZ()) {
                                LogUtils.d("LiveViewEzFragment", "getIsSupportPTZ: 不支持摇头");
                                iGetIsSupportPTZ.isSupportPTZ(false);
                                return;
                            } else {
                                iGetIsSupportPTZ.isSupportPTZ(true);
                            }
                        }

                    }
                });
    }

    /**
     * 判断过个对象是否空
     *
     * @param o 任意的对象
     * @return true-null, false-notNull
     */
    public boolean isNull(Object o) {
        return o == null;
    }

    
    /**
     * 开启视频
     *
     * @param surfaceHolder 用于视频的承载
     * @param verifyCode    验证码
     * @param callback      视频开启回调
     */
    public void startVideo(SurfaceHolder surfaceHolder, String verifyCode, EzRealPlayCallback callback) {
        LogUtils.e("mSurfaceHolder==" + surfaceHolder);
        // This returns when either is null, so nothing starts before a successful
        // probeDeviceInfo has stored device info.
        if (isNull(mEzOpenSDK) || isNull(mDeviceInfo)) {
            return;
        }
        // The player is bound to the serial and camera number from the last probe.
        mPlayer = mEzOpenSDK.createPlayer(mDeviceInfo.getDeviceSerial(), mDeviceInfo.getCameraNum());
        if (isNull(mPlayer)) {
            // A null player is reported at once with code 101. mRealPlayCallback keeps its earlier
            // value, so this callback does not get later handler messages.
            callback.onFailed(101);
            return;
        }
        // The callback is stored before the handler is attached, so a 102 or 103 message finds it.
        mRealPlayCallback = callback;
        mPlayer.setHandler(mHandler);
        mPlayer.setSurfaceHold(surfaceHolder);
        mPlayer.setPlayVerifyCode(verifyCode);
        // The result of starting does not come back here; it arrives later as message 102 or 103
        // on mHandler.
        mPlayer.startRealPlay();

    }

    /**
     * 设置认证信息
     *
     * @param token 用户认证
     */
    public void setAccessToken(String token) {
        if (isNull(mEzOpenSDK)) {
            return;
        }
        // Used for SDK calls made after this point, such as the probe and the player.
        mEzOpenSDK.setAccessToken(token);
    }

    /**
     * 停止播放视频
     */
    public void stopVideo() {
        if (!isNull(mHandler)) {
            // Drops queued play results and pan/tilt messages so that no callback fires after the
            // stop.
            mHandler.removeCallbacksAndMessages(null);
        }
        // With no player, the method returns here, and mTransferSubscription is left as it is.
        if (isNull(mPlayer)) {
            return;
        }

        // Unsubscribing cancels a pan/tilt call that is still running, including the 1.5 s timer.
        if (!isNull(mTransferSubscription) && !mTransferSubscription.isUnsubscribed()) {
            mTransferSubscription.unsubscribe();
        }
        // The player is detached from the surface, stopped, released and then set to null, so
        // restartVideo and setMute see that no player is present.
        mPlayer.setSurfaceHold(null);
        mPlayer.stopRealPlay();
        mPlayer.release();
        mPlayer = null;
    }


    /**
     * 释放surfaceHolder
     * @param holder
     */
    public void releaseSurfaceHolder(SurfaceHolder holder) {
        // Detaches the surface from the current player and clears the stored holder; the holder
        // argument is only logged.
        if (mPlayer != null) {
            mPlayer.setSurfaceHold(null);
        }
        LogUtils.e("mSurfaceHolder==" + holder);
        if (mSurfaceHolder != null) {
            mSurfaceHolder = null;
        }
        LogUtils.e("holder==" + holder);
        LogUtils.e("SurfaceHolder==" + mSurfaceHolder);
    }

    /**
     * 设置surfaceHolder
     * @param surfaceHolder holder
     */
    public void setSurfaceHolder(SurfaceHolder surfaceHolder){
        LogUtils.e("mSurfaceHolder==" + surfaceHolder);
        // The holder is stored and applied to an existing player. A player created later by
        // startVideo uses the holder passed to startVideo instead.
        this.mSurfaceHolder = surfaceHolder;
        if (mPlayer != null) {
            mPlayer.setSurfaceHold(surfaceHolder);
        }
    }

    /**
     * 访问云端,获取要访问的视频源
     * @param deviceGlobalId 设备id
     * @param tokenCallback  token回调
     */
    public void getToken(String deviceGlobalId,TokenCallback tokenCallback){
        // A null callback or an empty id returns without a request, so the callback is never
        // called.
        if (isNull(tokenCallback) || TextUtils.isEmpty(deviceGlobalId)) {
            return;
        }
        SelrorelFactory.getTvBoxSinleton()
                .getYingShiParm(deviceGlobalId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleAndroid.bindActivity(BehaviorSubject.create()))
                .subscribe(new Observer<DataValue<YingShiParmVo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d(TAG, "onError: " + e.getMessage());
                        tokenCallback.onFailed(e);
                    }

                    @Override
                    public void onNext(DataValue<YingShiParmVo> yingShiParmVoDataValue) {
                        // On success, the token is cached with the current time and then reported.
                        // A non-success response becomes a Throwable that carries the server's
                        // description, and transport errors reach onError.
                        if (yingShiParmVoDataValue.isSuccess()) {
                            YingShiParmVo yingShiParmVo = yingShiParmVoDataValue.getData();
                            setEzToken(new EzToken(yingShiParmVo.getAccessToken(), yingShiParmVo.getValidateCode()));
                            tokenCallback.onSuccess(yingShiParmVo.getAccessToken(), yingShiParmVo.getValidateCode());

                        } else {
                            tokenCallback.onFailed(new Throwable(yingShiParmVoDataValue.getDesc()));
                        }
                    }
                });
    }


    /**
     * 缓存本地的EzToken
     *
     * @param ezToken 已经缓存了AccessToken的Object
     */
    public static void setEzToken(EzToken ezToken){
        // Stored under the key "ez_token", which getLocalEzToken reads back.
        SharedPreferencesUtils.save("ez_token",ezToken);
    }

    /**
     * 内部类
     */
    public class EzToken implements Serializable {
        /**
         * 令牌
         */
        public String token;

        /**
         * 验证码
         */
        public String validateCode;

        /**
         * 接受的时间
         */
        public long time;

        /**
         * The time is stamped when the object is built, which in getToken is the moment the
         * response arrives; checkTokenIsTimeOut measures the token's age from this time.
         */
        EzToken(String token, String validateCode) {
            this.token = token;
            this.time = System.currentTimeMillis();
            this.validateCode = validateCode;
        }
    }

    /**
     * 检查本地的 AccessToken是否过期
     *
     * @return true - 已经过期，false-未过期
     */
    public boolean checkTokenIsTimeOut() {
        // A missing cached token counts as expired.
        EzToken localEzToken = getLocalEzToken();
        if (localEzToken == null) {
            LogUtils.d(TAG, "checkTokenIsTimeOut: 本地Eztoken为空");
            return true;
        }
        long currentMis = System.currentTimeMillis();
        long l = currentMis - localEzToken.time;
        // Expired means older than 5 × 86,400,000 = 432,000,000 ms. A token saved 6 days ago gives
        // 518,400,000 and returns true, while exactly 5 days returns false because the test is
        // strict.
        return l > 5 * day;
    }

    /**
     * 获取本地的Eztoken
     *
     * @return eztoken的对象
     */
    public static EzToken getLocalEzToken() {
        // Reads the object that setEzToken saved under "ez_token".
        return SharedPreferencesUtils.getObject("ez_token",EzToken.class);
    }


    /**
     * 获取当前的声音状态
     *
     * @return true-打开声音，false-关闭声音
     */
    public boolean getSoundStatus() { //获取当前的状态
        if (mLocalInfo == null) {
            // LocalInfo is the SDK's shared settings object; this is also the first place
            // mLocalInfo gets a value.
            mLocalInfo = LocalInfo.getInstance();
        }
        if (mLocalInfo.isSoundOpen()) {
            return true;
        }
        return false;
    }

    /**
     * 设置静音或者开启声音
     */
    public void setMute() {
        //如果是开着声音的就是
        if (mLocalInfo.isSoundOpen()) {
            // The stored sound flag is flipped: open becomes closed and closed becomes open.
            mLocalInfo.setSoundOpen(false);
        } else {
            mLocalInfo.setSoundOpen(true);
        }
        // The flag changes even when nothing is playing, so the new setting is already in place
        // before playback starts.
        if (isNull(mPlayer)) {
            return;
        }
        // The player is brought in line with the flag just set.
        if (mLocalInfo.isSoundOpen()) {
            boolean i = mPlayer.openSound(); //打开声音
            LogUtils.d("LiveViewEzFragment", "打开声音:" + i);
        } else {
            boolean i = mPlayer.closeSound(); //关闭声音
            LogUtils.d("LiveViewEzFragment", "关闭声音:" + i);
        }
    }


    /**
     * 设置画面质量
     *
     * @param videoLevel 画面质量的等级
     */
    public boolean setVideoLevel(EZConstants.EZVideoLevel videoLevel) throws BaseException {
        // Returns false when there is no SDK or device info; a BaseException from the SDK goes up
        // to the caller.
        if (isNull(mEzOpenSDK) || isNull(mDeviceInfo)) {
            return false;
        }
        LogUtils.d("LiveViewEzFragment",
                "deviceSerial = " + mDeviceInfo.getDeviceSerial() + " cameraNum = " + mDeviceInfo.getCameraNum()
                        + " vedioLevel =" + videoLevel.getVideoLevel());
        boolean result = mEzOpenSDK.setVideoLevel(mDeviceInfo.getDeviceSerial(), mDeviceInfo.getCameraNum(), videoLevel.getVideoLevel());
        if (result) {
            // The cached camera info is updated only when the SDK accepts the change, so
            // getCurrentVideoLevel shows the new level without a new lookup.
            getEzCameraInfo().setVideoLevel(videoLevel.getVideoLevel());
        }
        return result;
    }

    /**
     * Needs mDeviceInfo to be non-null. On the first call it takes the first camera entry whose
     * number equals the device's camera number (camera number 1 with entries 1 and 2 picks entry
     * 1) and caches it. If nothing matches, it caches an empty EZCameraInfo.
     */
    private EZCameraInfo getEzCameraInfo() {
        if (ezCameraInfo == null) {
            if (mDeviceInfo.getCameraInfoList() != null) {
                LogUtils.d("LiveViewEzFragment",
                        "mDeviceInfo.getCameraInfoList()为" + mDeviceInfo.getCameraInfoList());
                for (EZCameraInfo cameraInfo : mDeviceInfo.getCameraInfoList()) {
                    if (cameraInfo.getCameraNo() == mDeviceInfo.getCameraNum()) {
                        LogUtils.d("LiveViewEzFragment", "cameraInfo.getCameraNo = " + cameraInfo.getCameraNo());
                        ezCameraInfo = cameraInfo;
                        return ezCameraInfo;
                    }
                }
            }
            // 没有找到对应的通道时使用空的摄像头信息
            ezCameraInfo = new EZCameraInfo();
        }
        return ezCameraInfo;
    }

    /**
     * 获取清晰度
     *
     * @return 视频的质量等级
     */
    public EZConstants.EZVideoLevel getCurrentVideoLevel() {
        // Returns null until a probe has stored device info.
        if (mDeviceInfo == null) {
            LogUtils.d("LiveViewEzFragment", "mDeviceInfo为null");
            return null;
        }

        getEzCameraInfo().getVideoLevel();
        return getEzCameraInfo().getVideoLevel();
    }

    /**
     * 重新开始视频播放
     */
    public void restartVideo() {
        // Does nothing when no player exists.
        if (isNull(mPlayer)) {
            return;
        }
        mPlayer.stopRealPlay();
        // Blocks the calling thread for 500 ms between the stop and the restart.
        SystemClock.sleep(500);
        mPlayer.startRealPlay();
    }

    /**
     * 回调摇头时info
     *
     * @param iGetMoveInformation
     */
    public void setiGetMoveInformation(IGetMoveInformation iGetMoveInformation) {
        this.iGetMoveInformation = iGetMoveInformation;
    }

    /**
     * 回调是否支持云台的接口
     * @param iGetIsSupportPTZ
     */
    public void setIGetIsSupportPTZ(IGetIsSupportPTZ iGetIsSupportPTZ) {
        this.iGetIsSupportPTZ = iGetIsSupportPTZ;
    }

    /**
     * Gets told whether the probed device supports pan/tilt; it is called from probeDeviceInfo's
     * main-thread observer.
     */
    public interface IGetIsSupportPTZ {
        void isSupportPTZ(boolean b);
    }

    /**
     * Gets the error detail text from a failed pan/tilt move, delivered through mHandler.
     */
    public interface IGetMoveInformation {
        void backMessage(String info);
    }

    /**
     * 通过给定的EtPTZCommand，EZPTZAction，speed进行摄像头偏移，1.5秒后发送停止指令
     *
     * @param ezopen    方向
     * @param operation 执行动作
     * @param speed     速度
     */
    public void transferVideo(EZConstants.EZPTZCommand ezopen,
                              EZConstants.EZPTZAction operation, int speed) {
        // Device info is needed for the serial and camera number; without it nothing is sent.
        if (isNull(mDeviceInfo)) {
            return;
        }
        // Each call replaces the stored subscription, and an earlier one is not unsubscribed here.
        mTransferSubscription = Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    // The move command is sent before the support check below. When the device
                    // lacks pan/tilt, nothing is emitted, so no stop command follows.
                    boolean b = mEzOpenSDK.controlPTZ(
                            mDeviceInfo.getDeviceSerial(),
                            mDeviceInfo.getCameraNum(),
                            ezopen,
                            operation, speed);

                    //不支持摇头默认退出
                    if (!mDeviceInfo.isSupportPTZ()) {
                        LogUtils.d(TAG, "call: 不支持摇头");
                        return;
                    }

                    // A false return becomes an error with the message "操作返回false", which the
                    // error handler below receives.
                    if (b) {
                        subscriber.onNext(true);
                    } else {
                        subscriber.onError(new Throwable("操作返回false"));
                    }
                } catch (BaseException e) {
                    subscriber.onError(e);
                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(new Func1<Boolean, Observable<?>>() {
                    @Override
                    public Observable<?> call(Boolean aBoolean) {
                        if (aBoolean) {
                            return Observable.timer(1500, TimeUnit.MILLISECONDS);
                        }
                        return Observable.empty();
                    }
                }).compose(RxLifecycleAndroid.bindActivity(BehaviorSubject.create()))
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object aBoolean) {
                        try {
                            // The stop reuses the same direction and speed but with the STOP
                            // action, and its result is only logged.
                            boolean b = mEzOpenSDK.controlPTZ(
                                    mDeviceInfo.getDeviceSerial(),
                                    mDeviceInfo.getCameraNum(),
                                    ezopen,
                                    EZConstants.EZPTZAction.EZPTZActionSTOP, speed);
                            LogUtils.d(TAG, "call: 停止状态：" + b);
                        } catch (BaseException e) {
                            LogUtils.e(e);
                        }
                    }
                }, throwable -> {
                    LogUtils.e("LiveViewEzFragment", "transferVideo: " + throwable);
                    // Keeps only the text between the first and second colon of the throwable's
                    // string. For "java.lang.Throwable: 操作返回false" that is " 操作返回false", which
                    // matches neither keyword, so nothing is posted.
                    String info = throwable + "";
                    String[] strings = info.split(":");
                    final String detalsInFo = strings.length > 1 ? strings[1] : "";
                    // && binds tighter than ||, so this reads as (not empty and contains "限位") or
                    // contains "控制".
                    if (!detalsInFo.isEmpty() && detalsInFo.indexOf("限位") != -1 || detalsInFo.indexOf("控制") != -1) {
                        Message message = new Message();
                        message.what = MOVEINFORMATION_BACKINFO;
                        message.obj = detalsInFo;
                        // Posting to mHandler delivers the text to iGetMoveInformation on the
                        // handler's thread rather than on the Rx thread.
                        mHandler.sendMessage(message);
                    }
                });
    }
}
