/*
 * Runs a remote video call screen. It reads call parameters from the host activity's intent, plays
 * the remote stream with an AliVcMediaPlayer on a SurfaceView placed in cameraView, and shows the
 * caller's health readings fetched from the TV box service. It also has set-up paths for three
 * other camera feeds, and the static cameraType string records which path is active so that
 * dismiss() tears down the matching resources. lazyLoad starts the flow. EventBus tags deliver
 * call events only while the fragment is resumed. Ending a call goes through closevideoForNet,
 * which reports the end to the server and then dismisses the video and leaves the screen.
 */
package com.selrorel.camera.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alivc.player.AliVcMediaPlayer;
import com.alivc.player.MediaPlayer;
import com.velderel.commen.CameraService;
import com.velderel.commen.DeviceInfo;
import com.velderel.commen.JKCameraHelper;
import com.velderel.fhsj.FhsjSurfaceView;
import com.velderel.helper.EZVideoHelper;
import com.velderel.intefaces.EzRealPlayCallback;
import com.velderel.intefaces.EzVideoCallback;
import com.velderel.intefaces.TokenCallback;
import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.model.BoxDevicesModel;
import com.sylavex.model.FamilyModel;
import com.sylavex.model.UserModel;
import com.sylavex.utils.AppCacheSettings;
import com.selrorel.camera.R;
import com.selrorel.camera.RemoteVideoActivity;
import com.selrorel.camera.fragment.adapter.CommunityAdapter;
import com.selrorel.camera.fragment.bean.CommunityBean;
import com.selrorel.camera.fragment.bean.RemoteVideoConfig;
import com.selrorel.camera.fragment.decorater.VideoDecorater;
import com.selrorel.camera.remoteAccess.utils.AliPlayUrlUtil;
import com.selrorel.camera.remoteAccess.utils.HealthResultCalcul;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.tvbox.RemoteVideoInfoVo;
import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.lib.base.mvp.AbstractBaseFragment;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;
import com.tutk.IOTC.Camera;
import com.tutk.IOTC.IRegisterIOTCListener;
import com.tutk.IOTC.MRegisterMonitiorListener;
import com.tutk.IOTC.Monitor;

import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import your.fhsjnetjni.netjni;

/**
 * Besides being a fragment, it receives IOTC session, channel, frame and IO-control callbacks from
 * the JK camera helper, and PTZ monitor events from the Monitor view.
 */
public class RemoteVideoFragment extends AbstractBaseFragment implements IRegisterIOTCListener, MRegisterMonitiorListener {

    /**
     * Toggled by the startVideo click and also set from the camera's IO-control types 848 and 849,
     * so the button label and this flag follow the camera's real talk state.
     */
    private boolean isSpeaking;

    private Button startVideo, closeVideo, allScreen, closeScreen;

    private Button mHealthRefreshBtn;


    /**
     * The code fills these from the health record: weight goes to weightData, temperature to
     * tiwenData, water percent to shuifenData, fat percent to zhifanData, systolic pressure to
     * shousuoData and diastolic pressure to shuzhangData. The fat verdict is written into
     * shuifenStatus and the pressure verdict into shuzhangStatus.
     */
    private TextView connectingText, title, weightData, weightStatus, tiwenData, tiwenStatus,
            shuifenData, shuifenStatus, shuzhangData, shuzhangStatus,
            zhifanData,

    shousuoData;

    private ListView communityList;
    private CommunityAdapter communityAdapter;
    /**
     * Set only by the timeout runnable. Once it is true, videoRequest and videoEnd return at once,
     * so a late accept or end event cannot revive a call that has already timed out.
     */
    private boolean isTimeOut;
    private RelativeLayout leftContainer;

    private LinearLayout rightContainer, emptyView;

    private RelativeLayout videoContain;

    private static final int FHSJ_CAMERA = 1;
    private static final int JIAKE_CAMERA = 2;

    private SurfaceView surfaceView;
    /**
     * Shared by the FHSJ output callback and receiveFrameData. Whichever path delivers the first
     * frame hides the connecting text, and later frames skip that UI post.
     */
    private boolean firstFrameFlag = true;

    /**
     * isConnection becomes true on any player info event and is cleared by dismiss for the JK and
     * ALI_PLAY paths. isConnectForNet is set by connectForNet and initJKCamera. onKeyDown refuses
     * to leave while either flag is true.
     */
    private boolean isConnection, isConnectForNet;

    private FrameLayout cameraView;

    private final static int STS_CHANGE_CHANNEL_STREAMINFO = 99;
    private final static int STS_SNAPSHOT_SCANED = 98;
    private JKCameraHelper jkCameraHelper;
    private VideoDecorater mVideoDecorater;

    private boolean isCall = true;

    /**
     * sendFamilyId is filled from RemoteVideoActivity.currentFamilyId in setTimeOut and is the
     * peer family that connectForNet asks the server to connect to.
     */
    private String sendBoxGlobalId = "";

    private String sendFamilyId = "";

    private AliVcMediaPlayer mPlayer;

    /**
     * Static, so the value is shared by every instance and outlives this fragment. It holds one of
     * "JK-CAMERA", "FHSJ-CAMERA", "YINGSHI_CAMERA" or "ALI_PLAY", and dismiss and the talk button
     * branch on it.
     */
    public static String cameraType;
    /**
     * Sent with the VIDEO_ACCEPT event in initAliPlayVideo and used by closeMoblieVideo to end a
     * mobile call. closeTvVideo reads RemoteVideoActivity.videoRecordID instead.
     */
    private String videoRecordId = "";
    /**
     * Created in initBeCalled and replaced in videoRequest. setTimeOut, the close paths and
     * videoStarting dereference it, so it must exist before any of them run; lazyLoad keeps that
     * order.
     */
    private RemoteVideoConfig mRemoteVideoConfig;

    private boolean mIsInBackground;
    private String mType;
    private SurfaceView mSurfaceView;
    /**
     * Intent keys read by initBeCalled: the bundle of call data, the call type and the device
     * type.
     */
    private String VIDEO_DATA = "data";
    private String CALL_TYPE = "call_type";
    private String DEVICE_TYPE = "type";
    private EZVideoHelper mEzVideoHelper;
    /**
     * The id whose health record is shown. It is set by initBeCalled or videoRequest, and the
     * refresh button reloads it.
     */
    private String sendGlobalId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.d("onCreatView");
        return inflater.inflate(R.layout.remote_video_fragment, container, false);
    }

    /**
     * initView must run before initLisener, because the listeners are attached to the views it
     * looks up.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initLisener();
    }

    /**
     * Arms the no-answer timeout on the sending side only. It reads mRemoteVideoConfig, so it must
     * follow initBeCalled. It copies the family and record ids from RemoteVideoActivity statics
     * for later server calls. lazyLoad passes 30000, so the runnable fires 30 s later unless
     * videoRequest or onPause removes it first.
     */
    private void setTimeOut(int time) {
        if (!mRemoteVideoConfig.isSender()) {
            return;
        }
        sendFamilyId = RemoteVideoActivity.currentFamilyId;
        videoRecordId = RemoteVideoActivity.videoRecordID;
        // Each call replaces the stored runnable, so removeCallbacks can only cancel the most
        // recently armed timeout.
        timeOutRunnable = new Runnable() {
            @Override
            public void run() {
                isTimeOut = true;
                ToastUtil.show("对方连接超时");
                connectingText.setText("连接超时");
                // Reports the end of the call to the server. On success that path also dismisses
                // the video and leaves the screen.
                closevideoForNet();

            }
        };
        handler.postDelayed(timeOutRunnable, time);
    }

    private Runnable timeOutRunnable;

    /**
     * Every lookup goes through getActivity(), so each id resolves against the activity's whole
     * view tree rather than only this fragment's inflated layout.
     */
    private void initView() {
        leftContainer = getActivity().findViewById(R.id.left_container);
        videoContain = getActivity().findViewById(R.id.video_contain);
        cameraView = getActivity().findViewById(R.id.camera_view);
        startVideo = getActivity().findViewById(R.id.start_video);
        closeVideo = getActivity().findViewById(R.id.close_video);
        allScreen = getActivity().findViewById(R.id.all_screen);
        closeScreen = getActivity().findViewById(R.id.close_screen_btn);
        rightContainer = getActivity().findViewById(R.id.right_container);
        connectingText = getActivity().findViewById(R.id.connecting_text);
        weightData = getActivity().findViewById(R.id.weight_data);
        weightStatus = getActivity().findViewById(R.id.weight_status);
        tiwenData = getActivity().findViewById(R.id.tiwen_data);
        tiwenStatus = getActivity().findViewById(R.id.tiwen_status);
        shuifenData = getActivity().findViewById(R.id.shuifen_data);
        zhifanData = getActivity().findViewById(R.id.zhifan_data);
        shuifenStatus = getActivity().findViewById(R.id.shuifen_status);
        shuzhangData = getActivity().findViewById(R.id.shuzhang_data);
        shousuoData = getActivity().findViewById(R.id.shousuo_data);
        shuzhangStatus = getActivity().findViewById(R.id.shuzhang_status);
        communityList = getActivity().findViewById(R.id.community_list);
        // A single adapter for the whole fragment life. ChatText appends incoming messages to its
        // datas list.
        communityAdapter = new CommunityAdapter();
        communityList.setAdapter(communityAdapter);
        emptyView = getActivity().findViewById(R.id.empty_view);
        title = getActivity().findViewById(R.id.title);
        mHealthRefreshBtn = getActivity().findViewById(R.id.health_refresh_btn);


    }

    private void initLisener() {
        startVideo.requestFocus();
        // The click acts only for the JK camera while isConnection is true. It swaps audio
        // direction: talking turns the camera speaker on and listening off with audio mode 2, and
        // the reverse uses mode 1. Every other camera type ignores the click.
        startVideo.setOnClickListener(v -> {

            if ("JK-CAMERA".equals(cameraType)) {
                if (!isConnection) {
                    return;
                }
                if (jkCameraHelper != null) {
                    if (isSpeaking) {
                        jkCameraHelper.stopCameraSpeaking();
                        jkCameraHelper.startCameraListening();
                        jkCameraHelper.setLastAudioMode(1);
                        startVideo.setText("通话");
                        isSpeaking = false;
                    } else {
                        jkCameraHelper.startCameraSpeaking();
                        jkCameraHelper.stopCameraListening();
                        jkCameraHelper.setLastAudioMode(2);
                        startVideo.setText("正在通话");
                        isSpeaking = true;
                    }
                }
            }
        });
        // Hanging up always goes through the server so the peer and the call record are told. The
        // screen is only left once the server reports success.
        closeVideo.setOnClickListener(v -> {
            closevideoForNet();
        });

        // Full screen: the title and the right panel are hidden, and both containers are stretched
        // to match their parent. Focus moves to the close-screen button so the next key press
        // lands on the way back.
        allScreen.setOnClickListener(v -> {
            closeScreen.setVisibility(View.VISIBLE);
            title.setVisibility(View.GONE);
            closeScreen.requestFocus();


            RelativeLayout.LayoutParams contentLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            videoContain.setLayoutParams(contentLayoutParams);
            rightContainer.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, 0, 0, 0);
            leftContainer.setLayoutParams(layoutParams);
        });

        // Restores the windowed layout from dimension resources and returns focus to the
        // full-screen button. The dp_50 offset is passed as the first argument of setMargins,
        // which is the left margin.
        closeScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                allScreen.requestFocus();
                title.setVisibility(View.VISIBLE);
                closeScreen.setVisibility(View.GONE);
                rightContainer.setVisibility(View.VISIBLE);
                // These change the existing LayoutParams object in place instead of assigning a
                // new one.
                videoContain.getLayoutParams().width = getResources().getDimensionPixelOffset(R.dimen.dp_472d5);
                videoContain.getLayoutParams().height = getResources().getDimensionPixelOffset(R.dimen.dp_269d5);

                int videoWidth = getResources().getDimensionPixelOffset(R.dimen.dp_472d5);
                int videoHeight = getResources().getDimensionPixelOffset(R.dimen.dp_355);
                int VideoMoginTop = getResources().getDimensionPixelOffset(R.dimen.dp_50);
                LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(videoWidth, videoHeight);
                layoutParams.setMargins(VideoMoginTop, 0, 0, 0);
                leftContainer.setLayoutParams(layoutParams);


            }
        });

        // Reloads the health panel for the current sendGlobalId. If no id is known yet,
        // getHealthData only logs and the panel is left as it is.
        mHealthRefreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHealthData(sendGlobalId);
            }
        });


    }

    /**
     * Reads the call from the activity intent. A mobile call takes its record id, URL and sender
     * from the "data" bundle. A TV call where this side is not the sender takes its record id,
     * address, customer id and canShow flag. A TV sender does nothing here and waits for
     * VIDEO_REQUEST_RESULT. In both receiving branches the data bundle must be non-null.
     */
    private void initBeCalled() {
        Bundle data = getActivity().getIntent().getBundleExtra(VIDEO_DATA);
        String callType = getActivity().getIntent().getStringExtra(CALL_TYPE);
        String type = getActivity().getIntent().getStringExtra(DEVICE_TYPE);
        mRemoteVideoConfig = new RemoteVideoConfig();
        mRemoteVideoConfig.setCallType(callType);
        mRemoteVideoConfig.setType(type);
        LogUtils.d("initBeCalled: ismobilc:" + mRemoteVideoConfig.isMobileCall() + " isReceive:" + !mRemoteVideoConfig.isSender());

        if (mRemoteVideoConfig.isMobileCall()) { //设置视频播放链接
            connectingText.setText("视频正在连接中");
            String videoId = data.getString("videoId", "");
            String playUrl = data.getString("url", "");
            String senderId = data.getString("senderId", "");

            mRemoteVideoConfig.setSendGlobalId(senderId);
            mRemoteVideoConfig.setVideoRecordId(videoId);
            mRemoteVideoConfig.setPlayUrl(playUrl);
            mRemoteVideoConfig.setSender(false);
            LogUtils.d("initBeCalled: " + mRemoteVideoConfig.toString());
            videoRecordId = videoId;
            // The play URL must be stored in the activity static before initAliPlayVideo, because
            // the surface callback reads it when the surface is created.
            RemoteVideoActivity.playUrl = playUrl;
            sendGlobalId = senderId;
            LogUtils.d("initBeCalled: 开始播放阿里视频 videoId:" + videoRecordId + " playUrl:" + RemoteVideoActivity.playUrl);
            isCall = false;
            mRemoteVideoConfig.setSender(false);
            initAliPlayVideo();
            // Uses the sender id just stored in the config, so the health panel shows the caller's
            // readings.
            getHealthData(mRemoteVideoConfig.getSendGlobalId());
        } else {
            if (!mRemoteVideoConfig.isSender()) { //接收方
                // This local shadows the field of the same name. The record id goes only to the
                // config and to RemoteVideoActivity.videoRecordID, where closeTvVideo reads it.
                String videoRecordId = data.getString("videoRecordId", "");
                String address = data.getString("address", "");
                String custGlobalId = data.getString("custGlobalId", "");
                boolean canShow = data.getBoolean("canShow", true);
                mRemoteVideoConfig.setVideoRecordId(videoRecordId);
                mRemoteVideoConfig.setPlayUrl(address);
                mRemoteVideoConfig.setSendGlobalId(custGlobalId);
                mRemoteVideoConfig.setCanShow(canShow);
                RemoteVideoActivity.playUrl = address;
                RemoteVideoActivity.videoRecordID = videoRecordId;
                sendGlobalId = custGlobalId;
                LogUtils.d("initBeCalled: vdieoRecordId:" + RemoteVideoActivity.videoRecordID + " playurl:" + RemoteVideoActivity.playUrl);
                // Announces acceptance with the payload "123". initAliPlayVideo then posts
                // VIDEO_ACCEPT a second time with the videoRecordId field, so subscribers receive
                // the tag twice.
                EventBus.getDefault().post("123", "VIDEO_ACCEPT");
                //2开始播放视频
                initAliPlayVideo();
                connectingText.setText("视频正在连接中");
                getHealthData(mRemoteVideoConfig.getSendGlobalId());
            }
        }

    }

    /**
     * Swaps a fresh SurfaceView into cameraView and defers playback until its surface exists. A
     * cached token is reused unless it has expired, in which case a new one is fetched for
     * deviceGlobalId. A failed fetch only shows the error message.
     */
    private void initEzCamera(String uid, String deviceGlobalId) {

        cameraType = "YINGSHI_CAMERA";
        cameraView.removeAllViews();
        mSurfaceView = new SurfaceView(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mSurfaceView.setLayoutParams(params);
        cameraView.addView(mSurfaceView);
        mEzVideoHelper = new EZVideoHelper();
        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                boolean timeOut = mEzVideoHelper.checkTokenIsTimeOut();
                if (timeOut) { //网络获取
                    mEzVideoHelper.getToken(deviceGlobalId, new TokenCallback() {
                        @Override
                        public void onSuccess(String tokenS, String validateCodeS) {
                            startEZVideo(uid, tokenS, validateCodeS);
                        }

                        @Override
                        public void onFailed(Throwable throwable) {
                            ToastUtil.show(throwable.getMessage());
                        }
                    });
                } else {
                    EZVideoHelper.EzToken localEzToken = EZVideoHelper.getLocalEzToken();
                    startEZVideo(uid, localEzToken.token, localEzToken.validateCode);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {

            }
        });
    }

    /**
     * The token must be set before probeDeviceInfo. Video starts only after the device reports a
     * connection, and the connecting text is hidden when playback succeeds. Failure codes are
     * ignored, and the no-network and offline cases only show a toast.
     */
    private void startEZVideo(String uid, String token, String validateCode) {
        mEzVideoHelper.setAccessToken(token);
        mEzVideoHelper.probeDeviceInfo(uid, new EzVideoCallback() {
            @Override
            public void deviceConnect() {
                mEzVideoHelper.startVideo(mSurfaceView.getHolder(), validateCode, new EzRealPlayCallback() {
                    @Override
                    public void onSuccess() {
                        connectingText.setVisibility(View.GONE);
                        LogUtils.d("onSuccess: 开始播放");
                    }

                    @Override
                    public void onFailed(int code) {
                    }
                });
            }

            @Override
            public void deviceNoNet(String s) {
                ToastUtil.show(s);
            }

            @Override
            public void deviceUnOnline(String s) {
                ToastUtil.show(s);
            }
        });
    }

    /**
     * Linear scan of CameraService.DeviceList for a device whose UID equals serialNo. The first
     * match wins, and a null or empty list or no match returns null.
     */
    private DeviceInfo findDeviceBySn(String serialNo) {
        DeviceInfo deviceInfo = null;
        if (CameraService.DeviceList != null && !CameraService.DeviceList.isEmpty()) {
            for (DeviceInfo device : CameraService.DeviceList) {
                if (device.UID.equals(serialNo)) {
                    deviceInfo = device;
                    break;
                }
            }
        }
        return deviceInfo;
    }

    /**
     * When the helper is logged in, it requests the stream for the uid bytes and draws each
     * non-empty frame on the new FhsjSurfaceView. When it is not, it shows a toast and calls
     * reLogin without requesting video, so the caller must run this again.
     */
    private void initFHCamera(String uid) {
        LogUtils.d("initFHCamera: 泛海三江视频初始化" + uid);
        cameraType = "FHSJ-CAMERA";
        cameraView.removeAllViews();
        final FhsjSurfaceView surfaceView = new FhsjSurfaceView(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        surfaceView.setLayoutParams(params);
        cameraView.addView(surfaceView);

        boolean loginStatus = CameraService.fhsjVideoHelper.getLoginStatus();
        if (loginStatus) {
            // getBytes() uses the platform default charset to turn the uid into the bytes sent to
            // the native layer.
            CameraService.fhsjVideoHelper.requestVideoData(uid.getBytes(), (byte) 0, (byte) 0);
            CameraService.fhsjVideoHelper.serOutputCallback(new netjni.VideoCallBack() {
                @Override
                public void output(long sensor, long session, long type, byte[] videoData, long width, long height) {
                    if (videoData != null && videoData.length > 0) {
                        surfaceView.startFrameRefresh(videoData, width, height);
                        if (firstFrameFlag) {
                            firstFrameFlag = false;
                            // The view change is posted through handler so it runs on the
                            // handler's thread rather than the frame callback's thread.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    connectingText.setVisibility(View.GONE);
                                }
                            });
                        }
                    }
                }
            });
        } else {
            LogUtils.d("登陆失败，重新登陆");
            ToastUtil.show("连接超时，请重新连接");
            CameraService.fhsjVideoHelper.reLogin();
        }
    }

    /**
     * Shared by matches(), which uses matcher().matches() and so requires the whole string to be
     * digits. "123" is true, while "12a" and "" are false because + needs at least one digit. str
     * must be non-null.
     */
    Pattern pattern = Pattern.compile("[0-9]+");

    public boolean matches(String str) {
        return pattern.matcher(str).matches();
    }

    /**
     * Asks the server to connect this box's family to sendFamilyId. On success it marks
     * isConnectForNet and saves it under "check_connect". Errors are swallowed.
     * AppCacheSettings.getBoxDetail() must be non-null here.
     */
    private void connectForNet() {
        BoxDevicesModel boxDetail = AppCacheSettings.getBoxDetail();
        SelrorelFactory.getTvBoxSinleton()
                .connect(boxDetail.getFamilyId(), sendFamilyId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ReturnValue>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(ReturnValue returnValue) {
                        if (returnValue.isSuccess()) {
                            isConnectForNet = true;
                            SharedPreferencesUtils.save("check_connect", isConnectForNet);
                            LogUtils.d("连接成功");

                        }
                    }
                });
    }


    /**
     * Returns true while a camera or network connection is flagged, with a toast asking the user
     * to close the video first. Otherwise it returns false and leaves the key to the caller.
     */
    public boolean onKeyDown() {
        LogUtils.d("收到onkeyDown");
        if (isConnection || isConnectForNet) {
            LogUtils.d("收到onkeyDown：true");
            ToastUtil.show("请先关闭视频");
            return true;
        }
        return false;
    }

    /**
     * Stops with a toast if no box detail is cached. Otherwise it picks the caller id from the
     * logged-in user first, then from the family, else uses an empty string. VIDEO_OVER is posted
     * before the server call, whatever the server later answers.
     */
    private void closevideoForNet() {

        UserModel ihomeUser = AppCacheSettings.getIhomeUser();
        BoxDevicesModel boxDetail = AppCacheSettings.getBoxDetail();
        FamilyModel familyInfo = AppCacheSettings.getFamilyInfo();
        if (boxDetail == null) {
            ToastUtil.show("盒子有问题，请联系厂家");
            return;
        }
        String globalId = "";
        //判断是否业主登陆
        if (ihomeUser != null) {
            globalId = ihomeUser.getCustGlobalId();
        } else if (familyInfo != null) {
            globalId = familyInfo.getId();
        }
        EventBus.getDefault().post("", "VIDEO_OVER");
        // Only a config that exists and is marked as a mobile call takes the mobile path; every
        // other case ends a TV call.
        if (mRemoteVideoConfig != null && mRemoteVideoConfig.isMobileCall()) {
            LogUtils.d("closevideoForNet: 结束阿里视频");
            closeMoblieVideo(globalId);
        } else {
            closeTvVideo(ihomeUser, boxDetail, globalId);
        }

    }

    /**
     * Ends a TV call with role "1" for the sender and "2" for the receiver, using the record id
     * held in RemoteVideoActivity. On success it dismisses the video, then a receiver finishes the
     * activity and a sender pops this fragment off the back stack. On failure it only logs, and
     * the screen stays.
     */
    private void closeTvVideo(UserModel ihomeUser, BoxDevicesModel boxDetail, String globalId) {
        SelrorelFactory.getTvBoxSinleton().updateEndTvVideo(RemoteVideoActivity.videoRecordID, mRemoteVideoConfig.isSender() ? "1" : "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataValue<RemoteVideoInfoVo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("onError: " + e.getMessage());
                    }

                    @Override
                    public void onNext(DataValue<RemoteVideoInfoVo> remoteVideoInfoVoDataValue) {
                        if (remoteVideoInfoVoDataValue.isSuccess()) {
                            dismiss();
                            if (!mRemoteVideoConfig.isSender()) {
                                getActivity().finish();
                            } else {
                                getFragmentManager().popBackStack();
                            }
                        } else {
                            LogUtils.d("onNext: " + remoteVideoInfoVoDataValue.getDesc());
                        }
                    }
                });
    }

    /**
     * Ends a mobile call with the field videoRecordId, the caller id and role "2". On success it
     * dismisses and leaves the screen in the same way as closeTvVideo. Errors are only logged.
     */
    private void closeMoblieVideo(String globalId) {
        SelrorelFactory.getTvBoxSinleton()
                .updateEndRemoteVideo(videoRecordId, globalId, "2")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<DataValue<RemoteVideoInfoVo>>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.d("onCompleted: ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("onError: " + e.getMessage());
                    }

                    @Override
                    public void onNext(DataValue<RemoteVideoInfoVo> remoteVideoInfoVoDataValue) {
                        if (remoteVideoInfoVoDataValue.isSuccess()) {
                            dismiss();
                            if (mRemoteVideoConfig.isSender()) {
                                getFragmentManager().popBackStack();
                            } else {
                                getActivity().finish();
                            }
                        }
                    }
                });
    }

    /**
     * The null test comes first so intValue is never called on null. Any value that truncates to 0
     * counts as empty: 0.4 and -0.9 give true, 1.2 gives false, and NaN gives true.
     */
    public boolean isNullOrZero(Double value) {
        return value == null || value.intValue() == 0 || Double.isNaN(value);
    }

    /**
     * Fetches on the io scheduler and updates views on the main thread. Each reading shows "暂无数据"
     * when it is null or truncates to zero. A status label is written only when its inputs are
     * present, so otherwise the label keeps its earlier text. On error all six data views get the
     * placeholder, while the status views are left unchanged.
     */
    private void getHealthData(String senderId) {
        if (!TextUtils.isEmpty(senderId)) {
            showLoading();
            SelrorelFactory.getTvBoxSinleton().getVideoHealthRecord(senderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(dataValue -> {
                        cancelLoading();
                        if (dataValue == null) return;
                        if (isNullOrZero(dataValue.getData().getWeight())) {
                            weightData.setText("暂无数据");
                        } else {
                            weightData.setText(dataValue.getData().getWeight() + "KG");
                            // The status uses the truncated weight with a fixed 170 as the second
                            // argument. For example, 65.5 shows "65.5KG" and the status comes from
                            // weight(65, 170).
                            weightStatus.setText(HealthResultCalcul.weight(dataValue.getData().getWeight().intValue(), 170));
                        }
                        Double waterPercent = dataValue.getData().getWaterPercent();
                        Double fatPercent = dataValue.getData().getFatPercent();
                        shuifenData.setText(isNullOrZero(waterPercent) ? "暂无数据" : waterPercent + "");
                        zhifanData.setText(isNullOrZero(fatPercent) ? "暂无数据" : fatPercent + "");
                        // The fat verdict needs both the water and the fat readings, and it uses
                        // "2" when the record has no sex value. It is written into shuifenStatus.
                        if (!isNullOrZero(waterPercent) && !isNullOrZero(fatPercent)) {
                            shuifenStatus.setText(HealthResultCalcul.fat(fatPercent.intValue(),
                                    TextUtils.isEmpty(dataValue.getData().getSex()) ? "2" : dataValue.getData().getSex()) + "");
                        }
                        if (isNullOrZero(dataValue.getData().getTemperature())) {
                            tiwenData.setText("暂无数据");
                        } else {
                            tiwenData.setText(dataValue.getData().getTemperature() + "℃");
                            // The temperature status is computed from the full Double value with 0
                            // as the second argument, unlike the truncated int used for weight.
                            tiwenStatus.setText(HealthResultCalcul.temperture(dataValue.getData().getTemperature(), 0));
                        }

                        Double systolicPress = dataValue.getData().getSystolicPress();
                        Double diastolicPress = dataValue.getData().getDiastolicPress();
                        shousuoData.setText(isNullOrZero(systolicPress) ? "暂无数据" : systolicPress + "");
                        shuzhangData.setText(isNullOrZero(diastolicPress) ? "暂无数据" : diastolicPress + "");
                        // The pressure status needs both readings and truncates each one, so
                        // 120.7/80.2 is passed as 120 and 80.
                        if (!isNullOrZero(systolicPress) && !isNullOrZero(diastolicPress)) {
                            shuzhangStatus.setText(HealthResultCalcul.pressure(systolicPress.intValue(), diastolicPress.intValue()));
                        }
                    }, throwable -> {
                        cancelLoading();
                        LogUtils.d("getHealthData: " + throwable.getMessage());
                        weightData.setText("暂无数据");
                        tiwenData.setText("暂无数据");
                        shuifenData.setText("暂无数据");
                        zhifanData.setText("暂无数据");
                        shousuoData.setText("暂无数据");
                        shuzhangData.setText("暂无数据");
                    });
        } else {
            LogUtils.d("暂无数据");
        }

    }

    /**
     * Finds the Monitor view once and caches it; dismiss clears the cache. The monitor and this
     * listener are registered with the helper before connectCamera, so session states reported by
     * the connection reach receiveSessionInfo. isConnectForNet is set here, so onKeyDown blocks
     * leaving from this point on.
     */
    private void initJKCamera(String uid) {
        LogUtils.d("initJKCamera: 佳可视频初始化" + uid);
        cameraType = "JK-CAMERA";
        if (monitor == null) {
            monitor = (Monitor) getActivity().findViewById(R.id.monitor);
        }
        monitor.setVisibility(View.VISIBLE);
        monitor.setMaxZoom(3.0f);
        monitor.registerMonitor(this);

        jkCameraHelper = new JKCameraHelper(uid);
        jkCameraHelper.attachCamera(monitor);
        jkCameraHelper.setCameraListener(this);
        jkCameraHelper.connectCamera();
        jkCameraHelper.setSendIOCtrl();
        isConnectForNet = true;
        jkCameraHelper.startCamera();
    }

    /**
     * Releases whatever the active cameraType owns, and can safely run again because each resource
     * is null-checked or was already nulled. Nulling mPlayer makes the next surfaceCreated build a
     * new player. The final branch releases the player without clearing isConnection. The "视频已结束"
     * text is shown for every type.
     */
    public void dismiss() {
        if ("JK-CAMERA".equals(cameraType)) {
            if (monitor != null) {
                monitor.deattachCamera();
                monitor.unregisterMonitor(this);
                // Nulling the monitor forces initJKCamera to look the view up again and register
                // it afresh.
                monitor = null;
            }
            if (jkCameraHelper != null) {
                jkCameraHelper.disConnectCamera();
                jkCameraHelper.removeCameraListener(this);
                // Clears isConnection. isConnectForNet is left as it is.
                isConnection = false;
                jkCameraHelper = null;

            }
        } else if ("FHSJ-CAMERA".equals(cameraType)) {
            CameraService.fhsjVideoHelper.stopVideo();
        } else if ("ALI_PLAY".equals(cameraType)) {
            isConnection = false;
            if (mPlayer != null) {
                mPlayer.pause();
                mPlayer.stop();
                mPlayer.destroy();
                mPlayer = null;
            }
        } else if ("YINGSHI_CAMERA".equals(cameraType)) {
            if (mEzVideoHelper != null) {
                mEzVideoHelper.stopVideo();
            }
        } else {
            if (mPlayer != null) {
                mPlayer.pause();
                mPlayer.stop();
                mPlayer.destroy();
                mPlayer = null;
            }
        }
        connectingText.setVisibility(View.VISIBLE);
        connectingText.setText("视频已结束");
    }


    /**
     * Handles the peer's answer to this side's call. It is ignored when the outside window should
     * not show or after a timeout. The pending timeout is cancelled before the isConnection check,
     * so a repeated answer during a call still stops it. A fresh config is built from "type", and
     * then playback and the health panel start.
     */
    @Subscriber(tag = "VIDEO_REQUEST_RESULT")
    public void videoRequest(Bundle bundle) {
        if (!TVActivityHelper2.shouldShowOutsideWindow()) {
            return;
        }

        if (isTimeOut) return;

        LogUtils.d("接受到视频请求结果");
        handler.removeCallbacks(timeOutRunnable);
        if (timeOutRunnable != null) {
            timeOutRunnable = null;
        }
        if (isConnection) {
            return;
        }
        connectingText.setText("视频正在连接");
        mType = bundle.getString("type");
        LogUtils.d("videoRequest: type" + mType);

        mRemoteVideoConfig = new RemoteVideoConfig();
        mRemoteVideoConfig.setType(mType);
        if (mRemoteVideoConfig.isMobileCall()) {
            // A mobile answer carries only the sender id, so the play URL comes from
            // RemoteVideoActivity.playUrl as it was already set.
            sendGlobalId = bundle.getString("senderId", "");
            mRemoteVideoConfig.setSendGlobalId(sendGlobalId);
            initAliPlayVideo();
        } else {
            bundle.getString("name", "");

            sendGlobalId = bundle.getString("custGlobalId", "");
            mRemoteVideoConfig.setSendGlobalId(sendGlobalId);
            mRemoteVideoConfig.setVideoRecordId(RemoteVideoActivity.videoRecordID);
            mRemoteVideoConfig.setPlayUrl(RemoteVideoActivity.playUrl);
            initAliPlayVideo();
            EventBus.getDefault().post("123", "VIDEO_ACCEPT");
            ToastUtil.showLong("对方同意请求，开始连接");
        }
        getHealthData(sendGlobalId);
    }

    /**
     * 接受文字推送
     */
    @Subscriber(tag = "CHAT_TEXT")
    private void ChatText(String s) {
        LogUtils.d("ChatText: 收到文字推送" + s);
        if (communityAdapter != null) {
            emptyView.setVisibility(View.GONE);
            CommunityBean bean = JsonUtils.fromJson(s, CommunityBean.class);
            communityAdapter.datas.add(bean == null ? new CommunityBean() : bean);
            communityAdapter.notifyDataSetChanged();
        }
    }


    @Subscriber(tag = "VIDEO_STARTING")
    private void videoStarting(Bundle bundle) {
        if (mRemoteVideoConfig.isSender()) {
            connectingText.setText("对方正在视频中");
            ToastUtil.showLong("对方正在视频中");
            getFragmentManager().popBackStack();
        } else {
            getActivity().finish();
        }
    }

    /**
     * Posts VIDEO_ACCEPT with the current videoRecordId and replaces cameraView's children with a
     * new SurfaceView. The player is built only later, in holderCallback.surfaceCreated, once the
     * surface exists.
     */
    private void initAliPlayVideo() {
        LogUtils.d("initAliPlayVideo: 初始化阿里播放器:");
        EventBus.getDefault().post(videoRecordId, "VIDEO_ACCEPT");
        cameraType = ("ALI_PLAY");
        surfaceView = new SurfaceView(getActivity());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        surfaceView.setLayoutParams(layoutParams);
        cameraView.removeAllViews();
        cameraView.addView(surfaceView);
        SurfaceHolder videoHolder = surfaceView.getHolder();
        videoHolder.addCallback(holderCallback);

    }

    /**
     * True as soon as any argument is null or empty, and false when called with no arguments.
     * isEmpty("a", "") is true, and isEmpty("a", "b") is false.
     */
    public boolean isEmpty(String... strs) {
        for (String str : strs) {
            if (TextUtils.isEmpty(str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 监听终端通信关闭
     */
    @Subscriber(tag = "VIDEO_END")
    private void videoEnd(Bundle bundle) {
        if (TVActivityHelper2.FLAVOR.contains("develop")) {
            ToastUtil.show("videoend");
        }

        if (isTimeOut) return;

        EventBus.getDefault().post("", "VIDEO_OVER");
        if ("ALI_PLAY".equals(cameraType)) {
            ToastUtil.show("对方已结束视频");
            closevideoForNet();
            dismiss();
            return;
        }
        if (bundle == null) {
            LogUtils.d("对方已经关闭视频");
            return;
        }
        LogUtils.d("video end , sendFamilyId：");
        if (mRemoteVideoConfig.isSender()) { //拨打者
            ToastUtil.show("已结束视频");
            dismiss();
        } else {

            ToastUtil.show("对方已结束视频");
            dismiss();
        }
    }

    /**
     * The first surface builds the player and starts it on the signed URL from
     * AliPlayUrlUtil.authKey. A later surface, for example after returning from the background, is
     * attached to the existing player. Destroying the surface releases only the surface, so
     * playback can resume on the next one.
     */
    private SurfaceHolder.Callback holderCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            LogUtils.d("surfaceCreated: surfaceCreate");
            if (mPlayer == null) {
                // Built only when mPlayer is null, which holds at first start and again after
                // dismiss has released the old player.
                mPlayer = new AliVcMediaPlayer(getActivity().getApplicationContext(), surfaceView);

                mPlayer.setVideoScalingMode(MediaPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);

                mPlayer.setDefaultDecoder(1);

                mPlayer.prepareAndPlay(AliPlayUrlUtil.authKey(RemoteVideoActivity.playUrl));

                mPlayer.setCompletedListener(completedListener);

                mPlayer.setErrorListener(errorListener);

                mPlayer.setPreparedListener(preparedListener);

                mPlayer.setInfoListener(playerInfoListener);

                mPlayer.setVideoSizeChangeListener(mVideoSizeChangeListener);
            } else {
                //如果设置过，在这里切回来
                mPlayer.setVideoSurface(surfaceView.getHolder().getSurface());

            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            LogUtils.d("surfaceChanged: surfaceChange");
            if (mPlayer != null) {
                mPlayer.setSurfaceChanged();
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            LogUtils.d("surfaceDestroyed: surfaceDestroy");
            if (mPlayer != null) {
                mPlayer.releaseVideoSurface();
            }
        }
    };

    /**
     * Any info event, whatever its code, hides the connecting text and marks the call connected,
     * which in turn blocks onKeyDown. The switch only adds logging.
     */
    private MediaPlayer.MediaPlayerInfoListener playerInfoListener = new MediaPlayer.MediaPlayerInfoListener() {
        @Override
        public void onInfo(int what, int extras) {
            String info = "onInfo what = " + what + " extra = " + extras;
            LogUtils.d(info);
            connectingText.setVisibility(View.GONE);
            isConnection = true;
            switch (what) {
                case 103:
                    LogUtils.d("onInfo: MEDIA_INFO_TRACKING_LAGGING");
                    break;
                case 101:
                    LogUtils.d("onInfo: start_buffering");
                    break;
                case 102:
                    LogUtils.d("onInfo: MEDIA_INFO_BUFFERING_END");
                    break;
                case 3:
                    if (mPlayer != null) {
                        // The log labels this as the first-render time, computed as the difference
                        // of two player properties that are each read with -1 as the default.
                        LogUtils.d("on Info first render start : " + ((long) mPlayer.getPropertyDouble(18004, -1) - (long) mPlayer.getPropertyDouble(18003, -1)));
                    }
                    break;
                case 104:
                    LogUtils.d("onInfo: MEDIA_INFO_NETWORK_ERROR");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * When the stream ends, the same teardown runs as for a hang-up, but no end is reported to the
     * server.
     */
    private MediaPlayer.MediaPlayerCompletedListener completedListener = new MediaPlayer.MediaPlayerCompletedListener() {
        @Override
        public void onCompleted() {
            dismiss();
            LogUtils.d("onCompleted: 视频结束");
        }
    };
    MediaPlayer.MediaPlayerPreparedListener preparedListener = new MediaPlayer.MediaPlayerPreparedListener() {
        @Override
        public void onPrepared() {
            LogUtils.d("onPrepared: 播放器准备就绪");
        }
    };
    /**
     * Counts -1003 errors. The toast and stop happen only when the count is exactly 6, and the
     * count is never reset, so a seventh error does not repeat them.
     */
    private int mMediaErrorTimeOut;

    /**
     * Most codes only log, and some also show a toast. A 504 schedules a retry after 3.5 s that
     * stops the player and replays a newly signed URL.
     */
    MediaPlayer.MediaPlayerErrorListener errorListener = new MediaPlayer.MediaPlayerErrorListener() {
        @Override
        public void onError(int what, int extra) {
            switch (what) {
                case -1003:
                    LogUtils.d("onError: media 播放超时");
                    mMediaErrorTimeOut++;
                    if (mMediaErrorTimeOut == 6) {
                        ToastUtil.show("对方视频不可用或网络已断开！");
                        if (mPlayer != null) {
                            mPlayer.stop();
                        }
                    }
                    break;
                case 400:
                    LogUtils.d("onError: 非法状态");
                    break;
                case 401:
                    LogUtils.d("onError: 视频资源或网络不可用");
                    ToastUtil.show("网络不可用");
                    break;
                case 402:
                    LogUtils.d("onError: 无此操作权限");
                    break;
                case 501:
                    LogUtils.d("onError: 未知错误");
                    break;
                case 504:
                    LogUtils.d("onError: 无效的输入，请检查输入地址或者网络链接");
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // reStartCount goes up on every retry that runs, even when mPlayer is
                            // null. Retries run at counts 0 to 3, so there are at most four
                            // restarts, and any later 504 only shows "连接超时".
                            if (reStartCount == 4) {
                                ToastUtil.show("连接超时");
                                return;
                            }
                            if (mPlayer != null) {
                                mPlayer.stop();
                                mPlayer.prepareAndPlay(AliPlayUrlUtil.authKey(RemoteVideoActivity.playUrl));
                            }
                            reStartCount++;

                        }
                    }, 3500);

                    break;
                case 505:
                    LogUtils.d("onError: 无支持的解码器");
                    break;
                case 509:
                    LogUtils.d("onError: 未鉴权");
                    ToastUtil.show("未鉴权");
                    break;
                case 510:
                    LogUtils.d("onError: 资源访问失败");
                    ToastUtil.show("资源访问失败");
                    break;
                default:
                    LogUtils.d("onError: 播放器错误" + what);

            }
        }
    };

    private int reStartCount;


    MediaPlayer.MediaPlayerBufferingUpdateListener mBufferingUpdateListener = new MediaPlayer.MediaPlayerBufferingUpdateListener() {
        @Override
        public void onBufferingUpdateListener(int percent) {
            LogUtils.d("开始缓冲 percent：" + percent);
        }
    };

    MediaPlayer.MediaPlayerVideoSizeChangeListener mVideoSizeChangeListener = new MediaPlayer.MediaPlayerVideoSizeChangeListener() {
        @Override
        public void onVideoSizeChange(int width, int height) {
            LogUtils.d("视频大小改变: width：" + width + " height:" + height);
        }
    };

    /**
     * Order matters: initBeCalled creates mRemoteVideoConfig, which setTimeOut reads. 30000 ms
     * gives the peer 30 s to answer.
     */
    @Override
    public void lazyLoad() {
        initBeCalled();
        setTimeOut(30000);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Subscribers get events only between onResume and onPause. Events posted while paused are
        // not delivered.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        mIsInBackground = true;

        EventBus.getDefault().unregister(this);
        // Cancels the pending timeout. onResume does not arm it again.
        handler.removeCallbacks(timeOutRunnable);
    }

    /**
     * Releases the active player or camera before the views go away. It then clears every pending
     * handler callback and message, including the timeout and the 504 retry, so none of them touch
     * destroyed views.
     */
    @Override
    public void onDestroyView() {
        dismiss();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    /**
     * JK frame callback. Only the first frame posts the view change, and the shared firstFrameFlag
     * stops later frames from any path doing it again.
     */
    @Override
    public void receiveFrameData(Camera camera, int sessionChannel, Bitmap bmp) {
        LogUtils.d("receiveFrameData");
        if (firstFrameFlag) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    connectingText.setVisibility(View.GONE);
                }
            });

            firstFrameFlag = false;
        }
    }

    @Override
    public void receiveFrameInfo(Camera camera, int sessionChannel, long bitRate, int frameRate, int onlineNm, int frameCount, int incompleteFrameCount) {
        LogUtils.d("receiveFrameInfo");

    }


    @Override
    public void receiveChannelInfo(Camera camera, int sessionChannel, int resultCode) {
        LogUtils.e("camera receiveChannelInfo" + sessionChannel + " " + sessionChannel + " " + resultCode + " ");
        dosomething(resultCode);
    }

    /**
     * Logs the state, then forwards resultCode as msg.what to handler only for the current
     * helper's camera. Callbacks for other cameras, or those after dismiss nulls the helper, are
     * dropped.
     */
    @Override
    public void receiveSessionInfo(Camera camera, int resultCode) {
        LogUtils.e("camera receiveSessionInfo" + resultCode + " ");
        dosomething(resultCode);

        if (jkCameraHelper == null) return;

        if (jkCameraHelper.getCamera() == camera) {
            // The bundle is empty, so getInt("avChannel") in handleMessage returns its default of
            // 0, and the channel check in case 2 passes.
            Bundle bd = new Bundle();
            Message msg = handler.obtainMessage();
            msg.what = resultCode;
            msg.setData(bd);
            handler.sendMessage(msg);
        }
    }


    /**
     * Mirrors the camera's talk state: 848 sets isSpeaking and the "正在通话" label, and 849 clears
     * it. The label change is posted through handler so the button is touched on the handler's
     * thread. Other types only log.
     */
    @Override
    public void receiveIOCtrlData(Camera camera, int sessionChannel, int avIOCtrlMsgType, byte[] data) {
        LogUtils.e("camera receiveIOCtrlData" + sessionChannel + " " + avIOCtrlMsgType + " ");

        switch (avIOCtrlMsgType) {
            case 768:
                LogUtils.d("开始录音");

                break;
            case 769:
                LogUtils.d("停止录音");

                break;
            case 816:
                LogUtils.d("");
                break;
            case 817:
                LogUtils.d("");
                break;
            case 848:
                LogUtils.d("开始通话");
                isSpeaking = true;
                handler.post(() -> startVideo.setText("正在通话"));
                break;
            case 849:
                LogUtils.d("停止通话");
                isSpeaking = false;
                handler.post(() -> startVideo.setText("通话"));
                break;
        }
    }

    @Override
    public void receiveExtraInfo(Camera camera, int nSessionChannel, int nExtraInfoType, int nExtraInfoNumber, int value) {

    }

    /**
     * Only logs the name of connection state codes 0 to 8. handler's switch reacts to the same
     * codes.
     */
    void dosomething(int resultCode) {
        switch (resultCode) {
            case 0:
                LogUtils.d("CONNECTION_STATE_NONE");
                break;
            case 1:
                LogUtils.d("CONNECTION_STATE_CONNECTING");
                break;
            case 2:
                LogUtils.d("CONNECTION_STATE_CONNECTED");

                break;
            case 3:
                LogUtils.d("CONNECTION_STATE_DISCONNECTED");

                break;
            case 4:
                LogUtils.d("CONNECTION_STATE_UNKNOWN_DEVICE");

                break;
            case 5:
                LogUtils.d("CONNECTION_STATE_WRONG_PASSWORD");

                break;
            case 6:
                LogUtils.d("CONNECTION_STATE_TIMEOUT");
                break;
            case 7:
                LogUtils.d("CONNECTION_STATE_UNSUPPORTED");
                break;
            case 8:
                LogUtils.d("CONNECTION_STATE_CONNECT_FAILED");
                break;
        }
    }

    /**
     * Starts at 1, so the first monitor event raises it to 2 and turns the camera left.
     */
    private int monitorEventCount = 1;

    private Monitor monitor;

    @Override
    public void receiveMonitorInfo(int event_type, int arg1, int arg2) {

        LogUtils.i("==live==", "get from monior event_type[" + event_type + "] arg1[" + arg1 + "] arg2[" + arg2 + "]");


        // Each monitor event advances one step of a PTZ test sequence
        monitorEventCount++;
        // Events 1 to 8 drive left, stop, right, stop, down, stop, up, stop. From the ninth event
        // on, nothing matches and the camera is left alone.
        if (monitorEventCount == 2)
            monitor.TurnToLeftOn();
        else if (monitorEventCount == 3)
            monitor.PtzStop();
        else if (monitorEventCount == 4) {
            monitor.TurnToRightOn();
        } else if (monitorEventCount == 5)
            monitor.PtzStop();
        else if (monitorEventCount == 6) {
            monitor.TurnToDownOn();
        } else if (monitorEventCount == 7)
            monitor.PtzStop();
        else if (monitorEventCount == 8) {
            monitor.TurnToUpOn();
        } else if (monitorEventCount == 9)
            monitor.PtzStop();
    }

    /**
     * One handler runs the posted timeout, retry and UI runnables, and also receives the session
     * states forwarded by receiveSessionInfo as msg.what. Case 6 rebuilds the connection only if
     * the session is still down. Cases 1 and 2 only log.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int sessionChannel = msg.getData().getInt("avChannel");
            switch (msg.what) {
                case 1:
                    if (jkCameraHelper != null && jkCameraHelper.getCamera() != null) {
                        if (!jkCameraHelper.getCamera().isSessionConnected() || !jkCameraHelper.isChannelConnected()) {
                            LogUtils.d("正在连接中:CONNECTION_STATE_CONNECTING");

                        }
                    }
                    break;

                case 2: {
                    if (jkCameraHelper != null && jkCameraHelper.getCamera() != null) {
                        if (jkCameraHelper.getCamera().isSessionConnected()) {

                            if (sessionChannel == 0) {
                                if (jkCameraHelper.isChannelConnected()) {
                                    LogUtils.d("已连接:CONNECTION_STATE_CONNECTED");
                                }
                            }
                        }
                    }

                }
                break;

                case 3:
                    LogUtils.d("断开连接:CONNECTION_STATE_DISCONNECTED");
                    ToastUtil.show("对方已断开连接");
                    break;

                case 8:
                    LogUtils.d("连接失败：CONNECTION_STATE_CONNECT_FAILED");
                    break;

                case 6:
                    LogUtils.d("连接超时，重新请求:CONNECTION_STATE_TIMEOUT");

                    ToastUtil.show("摄像头连接超时,正在重新连接");
                    if (jkCameraHelper != null && jkCameraHelper.getCamera() != null) {
                        if (!jkCameraHelper.getCamera().isSessionConnected()) {
                            jkCameraHelper.disConnectCamera();
                            // Disconnect, then connect, then start: the same order initJKCamera
                            // uses, which restarts the camera session from scratch.
                            jkCameraHelper.connectCamera();
                            jkCameraHelper.startCamera();
                        }
                    }
                    break;
                case 4:
                    LogUtils.d("无法识别设备:CONNECTION_STATE_UNKNOWN_DEVICE");
                    ToastUtil.show("对方设备无响应");
                    break;
                // A message whose what is 98 shows the snapshot string resource.
                case STS_SNAPSHOT_SCANED:
                    ToastUtil.show(R.string.tips_snapshot_ok);
                    break;
            }
            super.handleMessage(msg);
        }
    };
}
