/*
 * Plays camera streams one after another on a single screen, driven by PollingVideoHelper, which
 * is bound to the layout and started in onCreate. The helper calls prepareNextVideo with a brand
 * and a device. The current stream is stopped first. A JK camera then plays on the Monitor view
 * through JKCameraHelper, a YINGSHI camera plays on the SurfaceView through EZVideoHelper, and an
 * FHSJ camera is skipped. Each playback outcome goes through mIJkVideoRequestListener, which posts
 * to the main-thread Handler and lands in startToPollingVideo; that method sets the helper's
 * interval and the status text. stopVideo ends polling and closes the screen.
 */
package com.selrorel.camera;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velderel.commen.DeviceInfo;
import com.velderel.commen.JKCameraHelper;
import com.velderel.helper.EZVideoHelper;
import com.velderel.intefaces.EzRealPlayCallback;
import com.velderel.intefaces.EzVideoCallback;
import com.velderel.intefaces.TokenCallback;
import com.sylavex.tv.BaseActivity;
import com.sylavex.utils.CommonUtils;
import com.selrorel.camera.databinding.LayoutPollingVideoBinding;
import com.selrorel.camera.fragment.bean.PollingVideoStatus;
import com.selrorel.camera.fragment.helper.JKVideoRequestFartory;
import com.selrorel.camera.fragment.helper.PollingVideoHelper;
import com.selrorel.camera.fragment.interfaces.IJkVideoRequestListener;
import com.selrorel.camera.fragment.interfaces.IPollingVideo;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;
import com.tutk.IOTC.Monitor;

import org.simple.eventbus.Subscriber;

@Deprecated
public class PollingViedoActivity extends BaseActivity implements IPollingVideo {

    private static final String TAG = PollingViedoActivity.class.getSimpleName();

    /**
     * Event tag received by videoCanNoPlay.
     */
    public static final String VIDEO_CANNOT_PLAY = "VIDEO_CANNOT_PLAY";

    private LayoutPollingVideoBinding mPollingBinding;
    private PollingVideoHelper mPollingVideoHelper;
    private FrameLayout mVideoContainer;
    private TextView mVideoText;
    private SurfaceView mSurfaceView;
    private Monitor mMonitor;
    private JKCameraHelper mJkCameraHelper;
    private EZVideoHelper mEzVideoHelper;
    /**
     * Created with the activity on the main thread, so it posts onto the main looper; SDK outcomes
     * reach the views through it.
     */
    private Handler mHandler = new Handler();
    private SurfaceHolder mSurfaceHolder;
    private boolean mIsLoadEzVideo;
    private DeviceInfo mEzDeviceInfo;
    /**
     * Set in onDestroy; startToPollingVideo checks it so that an outcome arriving late does not
     * restart the interval.
     */
    private boolean mIsDestroyed;

    private static final float SCALE_MAINUP = 1.1f;

    @Override
    public void setContentView() {
        // initView reads its views from mPollingBinding, so the binding must exist before initView
        // runs.
        mPollingBinding = DataBindingUtil.setContentView(this, R.layout.layout_polling_video);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        mPollingVideoHelper = new PollingVideoHelper(this);
        // Exposes the helper to the layout as its videoVM variable before polling starts.
        mPollingBinding.setVideoVM(mPollingVideoHelper);
        mPollingVideoHelper.startFirstVideoPolling();
    }


    private void initView() {


        mVideoText = (TextView) mPollingBinding.getRoot().findViewById(R.id.video_text);
        mSurfaceView = (SurfaceView) mPollingBinding.getRoot().findViewById(R.id.surface_view);
        mMonitor = (Monitor) mPollingBinding.getRoot().findViewById(R.id.monitor);
        mVideoContainer = (FrameLayout) mPollingBinding.getRoot().findViewById(R.id.video_container);
        // Registered up front so the holder is captured on the first surfaceCreated; loadEzVideo
        // depends on it.
        mSurfaceView.getHolder().addCallback(mCallback);

    }

    /**
     * 开始开始轮巡
     *
     * @param pollingStatus 轮巡状态
     *                      30：视频轮巡成功
     *                      31：视频轮巡失败
     */
    @Override
    public void startToPollingVideo(int pollingStatus) {
        // Only PollingVideoStatus.SUCCESS and FAILED are handled; the listener always sends one of
        // them, whatever error code it received.
        LogUtils.d(TAG, "status: " + (pollingStatus == PollingVideoStatus.SUCCESS ? "success" : "failed"));
        if (mIsDestroyed) {
            return;
        }
        if (pollingStatus == PollingVideoStatus.SUCCESS) {
            // Success passes 20 * 1000 and failure passes 3 * 1000 below, so a failed device gets
            // the shorter interval.
            mPollingVideoHelper.startInterval(20 * 1000);
            // For JK the Monitor must be shown here; for YINGSHI, loadEzVideo already showed the
            // SurfaceView, so only the text is hidden.
            if ("JK-CAMERA".equals(mVideoBrand)) {
                showJkVideo();
            } else {
                videoTextHide();
            }
        } else if (pollingStatus == PollingVideoStatus.FAILED) {
            // Closes whatever the failed attempt left open before the failure text is shown.
            stopAllVideo();
            mPollingVideoHelper.startInterval(3 * 1000);
            videoTextShow("视频无法播放");
            mIsLoadEzVideo = false;
        } else {
            LogUtils.d(TAG, "startToPollingVideo: 没有找到匹配的");
        }
    }


    private void showSurfaceView() {
        LogUtils.d(TAG, "showSurfaceView: ");
        mMonitor.setVisibility(View.GONE);
    }

    private void showJkVideo() {
        LogUtils.d(TAG, "showJkVideo: ");
        ToastUtil.show("开始播放");
        mMonitor.setVisibility(View.VISIBLE);
        mSurfaceView.setVisibility(View.GONE);
        mVideoText.setVisibility(View.GONE);
    }

    /**
     * Builds a new JKCameraHelper each time; prepareNextVideo has already disconnected the
     * previous one through stopAllVideo.
     */
    private void loadJKVideo(DeviceInfo deviceInfo) {
        LogUtils.d(TAG, "loadJKVideo: ");
        initJKSurface();
        mJkCameraHelper = new JKCameraHelper(deviceInfo);
        mJkCameraHelper.setCameraListener(new JKVideoRequestFartory(mIJkVideoRequestListener));
        mJkCameraHelper.connectCamera();
        mJkCameraHelper.attachCamera(mMonitor);
        mJkCameraHelper.startCamera();
    }

    private void initJKSurface() {
        mMonitor.setMaxZoom(3);
        mMonitor.registerMonitor(null);
    }

    @Override
    public void nextVideo(String brand, DeviceInfo deviceInfo) {
    }

    @Override
    public void prepareNextVideo(String videoBrand, DeviceInfo deviceInfo) {
        LogUtils.d(TAG, "prepareNextVideo: brand:" + videoBrand);
        videoTextShow("");
        // Must run before mVideoBrand is overwritten, because stopAllVideo picks what to close
        // from the previous brand.
        stopAllVideo();
        mVideoBrand = videoBrand;
        ToastUtil.show("开始播放");
        if ("JK-CAMERA".equals(videoBrand)) {
            loadJKVideo(deviceInfo);
        } else if ("FHSJ-CAMERA".equals(videoBrand)) {
            // FHSJ is not played here; instead the same helper.nextVideo(null) call as
            // videoCanNoPlay is made.
            mPollingVideoHelper.nextVideo(null);
        } else if ("YINGSHI_CAMERA".equals(videoBrand)) {
            loadEzVideo(deviceInfo);
        } else {
            // For an unknown or null brand nothing is started and no outcome is posted.
            LogUtils.d(TAG, "其他品牌或者id为空");
        }
    }

    private void videoTextShow(String s) {
        // String concatenation shows a null argument as the text "null".
        mVideoText.setText("" + s);
        mVideoText.setVisibility(View.VISIBLE);
    }

    private void videoTextHide() {
        mVideoText.setVisibility(View.GONE);
    }

    private String mVideoBrand;

    private void stopAllVideo() {
        // Empty before the first prepareNextVideo, when nothing has been started.
        if (TextUtils.isEmpty(mVideoBrand)) {
            return;
        }
        // Any brand other than JK, FHSJ included, goes to stopEzVideo, which does nothing when no
        // EZ helper has been created.
        if ("JK-CAMERA".equals(mVideoBrand)) {
            stopJkVideo();
        } else {
            stopEzVideo();
        }
    }


    private void stopEzVideo() {
        if (CommonUtils.isNull(mEzVideoHelper)) {
            LogUtils.d(TAG, "stopEzVideo: mezvideoHelper is null");
            return;
        }
        mEzVideoHelper.stopVideo();
    }

    private void stopJkVideo() {
        if (CommonUtils.isNull(mJkCameraHelper)) {
            LogUtils.d(TAG, "stopJkVideo: jkcamearaHelper is null");
            return;
        }
        mJkCameraHelper.disConnectCamera();
    }


    /**
     * Only records the device and shows the surface. Playback starts from surfaceCreated once the
     * surface comes up, or at once if the surface is already up.
     */
    private void loadEzVideo(DeviceInfo deviceInfo) {
        mIsLoadEzVideo = true;
        mEzDeviceInfo = deviceInfo;
        mSurfaceView.setVisibility(View.VISIBLE);
        mMonitor.setVisibility(View.GONE);
        // mSurfaceHolder is null until the first surfaceCreated; isValid rejects a holder whose
        // surface has since been destroyed.
        if (mSurfaceHolder != null && mSurfaceHolder.getSurface().isValid()) {
            initEzSurfaceView();
        }
    }


    private SurfaceHolder.Callback mCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            LogUtils.d(TAG, "surfaceCreated: ");
            // Kept for later loads; starts EZ playback with the device that loadEzVideo last
            // recorded in mEzDeviceInfo.
            mSurfaceHolder = holder;
            initEzSurfaceView();
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            LogUtils.d(TAG, "surfaceChanged: ");
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            LogUtils.d(TAG, "surfaceDestroyed: ");

        }
    };

    private void initEzSurfaceView() {
        LogUtils.d(TAG, "initEzSurfaceView: ");
        // A fresh helper for each start; stopAllVideo has already stopped the previous helper's
        // video.
        mEzVideoHelper = new EZVideoHelper();
        // With a timed-out token, one is fetched for the device's serviceId; otherwise the locally
        // stored token is used, and failure is reported when there is none.
        boolean isTimeOut = mEzVideoHelper.checkTokenIsTimeOut();
        if (isTimeOut) {
            mEzVideoHelper.getToken(mEzDeviceInfo.serviceId, new TokenCallback() {
                @Override
                public void onSuccess(String token, String validateCode) {
                    initEzVideo(token, validateCode);
                }

                @Override
                public void onFailed(Throwable e) {
                    mIJkVideoRequestListener.failedConnect(31);
                }
            });
        } else {
            EZVideoHelper.EzToken ezToken = EZVideoHelper.getLocalEzToken();
            if (CommonUtils.isNull(ezToken)) {
                mIJkVideoRequestListener.failedConnect(31);
                return;
            }
            initEzVideo(ezToken.token, ezToken.validateCode);
        }
    }

    private void initEzVideo(String token, String validateCode) {
        mEzVideoHelper.setAccessToken(token);
        // Playback starts only after the probe reports the device connected, drawing on the stored
        // holder with the validate code.
        mEzVideoHelper.probeDeviceInfo(mEzDeviceInfo.UID, new EzVideoCallback() {
            @Override
            public void deviceConnect() {
                mEzVideoHelper.startVideo(mSurfaceHolder, validateCode, new EzRealPlayCallback() {

                    @Override
                    public void onSuccess() {
                        mIJkVideoRequestListener.startVideo();
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        mIJkVideoRequestListener.failedConnect(31);
                    }
                });
            }

            @Override
            public void deviceNoNet(String msg) {
                // No network is reported as a failure, the same as an offline device or a failed
                // play.
                mIJkVideoRequestListener.noNet();
            }

            @Override
            public void deviceUnOnline(String msg) {
                mIJkVideoRequestListener.failedConnect(31);
            }
        });
    }

    @Override
    public void stopVideo() {
        ToastUtil.show("轮巡结束");
        stopAllVideo();
        // Stopped before finish so the helper does not switch devices while the screen closes.
        mPollingVideoHelper.interruptInterval();
        finish();
    }

    /**
     * Moves every outcome onto the main thread via mHandler; every failure maps to FAILED,
     * whatever errCode is.
     */
    private IJkVideoRequestListener mIJkVideoRequestListener = new IJkVideoRequestListener() {

        @Override
        public void startVideo() {
            LogUtils.d(TAG, "startVideo: ");
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    startToPollingVideo(PollingVideoStatus.SUCCESS);
                }
            });
        }

        @Override
        public void noNet() {
            LogUtils.d(TAG, "noNet: ");
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    startToPollingVideo(PollingVideoStatus.FAILED);
                }
            });
        }

        @Override
        public void failedConnect(int errCode) {
            LogUtils.d(TAG, "failedConnect: ");
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    startToPollingVideo(PollingVideoStatus.FAILED);
                }
            });
        }
    };

    @Subscriber(tag = VIDEO_CANNOT_PLAY)
    public void videoCanNoPlay(String reason) {
        LogUtils.d(TAG, "videoCanNoPlay: reason:" + reason);
        mPollingVideoHelper.nextVideo(null);
        ToastUtil.show("播放下一个");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mIsDestroyed = true;
        // Drops pending posted outcomes; together with mIsDestroyed this keeps late SDK results
        // from reaching the views.
        mHandler.removeCallbacksAndMessages(null);
        // A JK connection or an EZ player is closed here. For FHSJ stopPollingVideo does nothing.
        stopPollingVideo();
        mVideoContainer.removeAllViews();
        if (CommonUtils.isNull(mPollingVideoHelper)) return;
        mPollingVideoHelper.interruptInterval();
    }

    private void stopPollingVideo() {
        // Dispatches on the current brand; for a null or unknown brand nothing is closed.
        if ("JK-CAMERA".equals(mVideoBrand)) {
            if (CommonUtils.isNull(mJkCameraHelper)) return;
            mJkCameraHelper.disConnectCamera();
        } else if ("FHSJ-CAMERA".equals(mVideoBrand)) {

        } else if ("YINGSHI_CAMERA".equals(mVideoBrand)) {
            stopEzVideo();
        }
    }


}
