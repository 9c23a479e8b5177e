/*
 * Runs one remote video session on screen, playing the stream through one of three back ends
 * picked by a camera-type string: the Ali player fed a URL, an FhsjSurfaceView fed frames from a
 * native callback, or a TUTK camera bound to a Monitor view. RemoteVideoHelper reads the launch
 * bundle and calls back into startVideo, updateHealthData and closeVideo through
 * RemoteVideoInterface. EventBus events drive the session from outside: a request result, chat
 * text, the peer being busy, and video end. A timeout armed in onViewCreated is cancelled by a
 * request result or end event, and once it fires both of those events are ignored. The shared
 * handler moves camera callbacks and first-frame UI changes onto the main thread and runs the
 * timeout and retry runnables, while dismiss tears down whichever back end cameraType names.
 */
package com.selrorel.camera.fragment;

import android.app.Activity;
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
import com.velderel.commen.JKCameraHelper;
import com.velderel.fhsj.FhsjSurfaceView;
import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.model.BoxDevicesModel;
import com.sylavex.utils.AppCacheSettings;
import com.selrorel.camera.R;
import com.selrorel.camera.RemoteVideoActivity;
import com.selrorel.camera.fragment.adapter.CommunityAdapter;
import com.selrorel.camera.fragment.bean.CommunityBean;
import com.selrorel.camera.fragment.bean.VideoHealthDataVo;
import com.selrorel.camera.fragment.helper.RemoteVideoHelper;
import com.selrorel.camera.fragment.helper.RemoteVideoInterface;
import com.selrorel.camera.remoteAccess.utils.AliPlayUrlUtil;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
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
 * Implements the TUTK camera and monitor listener interfaces so the camera session and Monitor
 * report here, and RemoteVideoInterface so RemoteVideoHelper can start, update and close the
 * session.
 */
public class NewRemoteVideoFragment extends AbstractBaseFragment implements IRegisterIOTCListener,
        MRegisterMonitiorListener, RemoteVideoInterface {
    private static final String TAG = "remoteVideoFragment";
    private FrameLayout cameraView;
    /**
     * Cleared by whichever back end delivers the first non-empty frame, so the connecting text is
     * hidden once per fragment.
     */
    private boolean firstFrameFlag = true;//是否尚未收到首帧
    private AliVcMediaPlayer mPlayer;//阿里播放器
    private RelativeLayout videoContain;
    private RelativeLayout leftContainer;
    private LinearLayout rightContainer;
    private SurfaceView surfaceView;
    private Monitor monitor;
    private TextView connectingText;
    private Button allScreen;
    private Button closeScreen;
    private Button startVideo;
    private Button closeVideo;
    private TextView weightData;
    private TextView tiwenData;
    private TextView shuifenData;
    private TextView zhifanData;
    private TextView shousuoData;
    private TextView shuzhangData;
    private TextView weightStatus;
    private TextView tiwenStatus;
    private TextView shuifenStatus;
    private TextView shuzhangStatus;
    /**
     * Message code the handler answers with a snapshot toast; it lies outside the 0 to 8 session
     * codes that receiveSessionInfo forwards as message codes.
     */
    private static final int STS_SNAPSHOT_SCANED = 98;
    private static final int STS_CHANGE_CHANNEL_STREAMINFO = 99;
    private ListView communityList;
    private CommunityAdapter communityAdapter;
    private static final int FHSJ_CAMERA = 1;
    private static final int JIAKE_CAMERA = 2;
    /**
     * Static and public, so it is shared across instances; the talk button and dismiss compare it
     * with JK-CAMERA, FHSJ-CAMERA and ALI_PLAY, while videoEnd asks the helper for its own camera
     * type instead.
     */
    public static String cameraType;
    private Activity activity;
    private JKCameraHelper jkCameraHelper;
    private String sendBoxGlobalId = "";
    private String sendGlobalId;
    /**
     * On the called side, videoEnd compares this with the ending peer's family id, and an empty
     * value suppresses the peer-ended toast.
     */
    private String sendFamilyId = "";
    private String videoRecordId = "";// 视频记录ID
    private LinearLayout emptyView;
    private RemoteVideoHelper videoHelper;
    private TextView title;
    /**
     * Set only by connectForNet on a successful reply, and then persisted under check_connect.
     */
    private boolean isConnectForNet;
    /**
     * Set as soon as startVideo runs and again on any Ali player info callback; once true, later
     * request results are ignored and the JK talk button responds.
     */
    private boolean isConnection;
    /**
     * Counts the delayed restarts after player error 504; once it reaches 4, the retry only shows
     * a toast.
     */
    private int reStartCount;
    /**
     * Flipped both by the talk button and by the camera's talk start and stop control replies, so
     * the button label follows whichever side changed it.
     */
    private boolean isSpeaking;
    /**
     * Only read here; while true, setTimeOut arms the timer and videoStarting pops the back stack
     * instead of finishing the activity.
     */
    private boolean isCall = true;
    /**
     * Once the timeout fires this stays true, and videoRequest and videoEnd return at once.
     */
    private boolean isTimeOut;
    /**
     * Kept so the same instance can be passed to removeCallbacks; it is nulled after a request
     * result arrives.
     */
    private Runnable timeOutRunnable;
    /**
     * Starts at 1; receiveMonitorInfo increments it before choosing a pan step, so the first event
     * lands on step 2.
     */
    private int ptzStep = 1;

    /**
     * 处理佳可摄像头连接状态消息
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // receiveSessionInfo attaches an empty bundle, so this reads the default 0 for every
            // session message.
            int avChannel = msg.getData().getInt("avChannel");
            // what carries the camera's session result code; the log text names the codes, and
            // only the timeout code does more than log or toast.
            switch (msg.what) {
                case 1:
                    // Logs connecting only while the session or the channel is still down, so a
                    // late connecting code after the link is up stays quiet.
                    if (jkCameraHelper != null && jkCameraHelper.getCamera() != null
                            && (!jkCameraHelper.getCamera().isSessionConnected()
                            || !jkCameraHelper.isChannelConnected())) {
                        LogUtils.d(TAG, "正在连接中:CONNECTION_STATE_CONNECTING");
                    }
                    break;
                case 2:
                    if (jkCameraHelper != null && jkCameraHelper.getCamera() != null
                            && jkCameraHelper.getCamera().isSessionConnected()
                            && avChannel == 0 && jkCameraHelper.isChannelConnected()) {
                        LogUtils.d(TAG, "已连接:CONNECTION_STATE_CONNECTED");
                    }
                    break;
                case 3:
                    LogUtils.d(TAG, "断开连接:CONNECTION_STATE_DISCONNECTED");
                    ToastUtil.show("对方已断开连接");
                    break;
                case 4:
                    LogUtils.d(TAG, "无法识别设备:CONNECTION_STATE_UNKNOWN_DEVICE");
                    ToastUtil.show("对方设备无响应");
                    break;
                case 6:
                    LogUtils.d(TAG, "连接超时，重新请求:CONNECTION_STATE_TIMEOUT");
                    ToastUtil.show("摄像头连接超时,正在重新连接");
                    // Reconnects only if the session is still down, so a timeout that arrives
                    // after the session came up leaves it alone; disconnect, connect, start
                    // follows the same bring-up order as initJKCamera.
                    if (jkCameraHelper != null && jkCameraHelper.getCamera() != null
                            && !jkCameraHelper.getCamera().isSessionConnected()) {
                        jkCameraHelper.disConnectCamera();
                        jkCameraHelper.connectCamera();
                        jkCameraHelper.startCamera();
                    }
                    break;
                case 8:
                    LogUtils.d(TAG, "连接失败：CONNECTION_STATE_CONNECT_FAILED");
                    break;
                case STS_SNAPSHOT_SCANED:
                    ToastUtil.show(R.string.tips_snapshot_ok);
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LogUtils.d(TAG, "onCreatView");
        activity = getActivity();
        EventBus.getDefault().register(this);
        return inflater.inflate(R.layout.remote_video_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        videoHelper = new RemoteVideoHelper(getContext(), this);
        initView();
        initLisener();
        initBeCalled();
        // Arms a 30 000 ms window in which a request result or end event must arrive.
        setTimeOut(30 * 1000);
    }

    /**
     * Copies the current family id and record id from RemoteVideoActivity's statics into the
     * helper's video info before arming, so they are in place when closeVideoForNet runs on
     * expiry.
     */
    private void setTimeOut(int timeOut) {
        if(!isCall){
            return;
        }
        videoHelper.getVideoInfo().sendFamilyId = RemoteVideoActivity.currentFamilyId;
        videoHelper.getVideoInfo().videoRecordId = RemoteVideoActivity.videoRecordID;
        timeOutRunnable = new Runnable() {
            @Override
            public void run() {
                // Set first, so any request result or end event that arrives after expiry is
                // dropped.
                isTimeOut = true;
                ToastUtil.show("对方连接超时");
                connectingText.setText("连接超时");
                videoHelper.closeVideoForNet();
            }
        };
        // Posted on the shared handler, so handler.removeCallbacks with this same runnable cancels
        // it.
        handler.postDelayed(timeOutRunnable, timeOut);
    }

    /**
     * Resolves every id through getActivity() rather than the inflated fragment view, so the
     * lookups search the whole activity hierarchy.
     */
    private void initView() {
        leftContainer = (RelativeLayout) getActivity().findViewById(R.id.left_container);
        videoContain = (RelativeLayout) getActivity().findViewById(R.id.video_contain);
        cameraView = (FrameLayout) getActivity().findViewById(R.id.camera_view);
        startVideo = (Button) getActivity().findViewById(R.id.start_video);
        closeVideo = (Button) getActivity().findViewById(R.id.close_video);
        allScreen = (Button) getActivity().findViewById(R.id.all_screen);
        closeScreen = (Button) getActivity().findViewById(R.id.close_screen_btn);
        rightContainer = (LinearLayout) getActivity().findViewById(R.id.right_container);
        connectingText = (TextView) getActivity().findViewById(R.id.connecting_text);
        weightData = (TextView) getActivity().findViewById(R.id.weight_data);
        weightStatus = (TextView) getActivity().findViewById(R.id.weight_status);
        tiwenData = (TextView) getActivity().findViewById(R.id.tiwen_data);
        tiwenStatus = (TextView) getActivity().findViewById(R.id.tiwen_status);
        shuifenData = (TextView) getActivity().findViewById(R.id.shuifen_data);
        zhifanData = (TextView) getActivity().findViewById(R.id.zhifan_data);
        shuifenStatus = (TextView) getActivity().findViewById(R.id.shuifen_status);
        shuzhangData = (TextView) getActivity().findViewById(R.id.shuzhang_data);
        shousuoData = (TextView) getActivity().findViewById(R.id.shousuo_data);
        shuzhangStatus = (TextView) getActivity().findViewById(R.id.shuzhang_status);
        communityList = (ListView) getActivity().findViewById(R.id.community_list);
        // The adapter is attached here so ChatText can append rows to its datas list at any time
        // after view creation.
        communityAdapter = new CommunityAdapter();
        communityList.setAdapter(communityAdapter);
        emptyView = (LinearLayout) getActivity().findViewById(R.id.empty_view);
        title = (TextView) getActivity().findViewById(R.id.title);
    }

    private void initLisener() {
        // Gives the talk button initial focus for key navigation.
        startVideo.requestFocus();
        startVideo.setOnClickListener(v -> {
            // Talking works only for the JK camera and only once connected with a helper present;
            // for other camera types the button does nothing.
            if ("JK-CAMERA".equals(cameraType)) {
                if (isConnection && jkCameraHelper != null) {
                    // Speaking and listening are exclusive: talk mode stops listening and records
                    // audio mode 2, and going back restarts listening and records mode 1.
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
        closeVideo.setOnClickListener(v -> {
            //关闭视频接口
            videoHelper.closeVideoForNet();
        });
        // Full screen stretches the video and left containers to match their parents with zero
        // margins, hides the right panel and title, and moves focus to the restore button so it
        // can be reached.
        allScreen.setOnClickListener(view -> {
            closeScreen.setVisibility(View.VISIBLE);
            title.setVisibility(View.GONE);
            closeScreen.requestFocus();
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            videoContain.setLayoutParams(params);
            rightContainer.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0,0,0,0);
            leftContainer.setLayoutParams(layoutParams);
        });
        // Restores the windowed layout from dimension resources: the video container keeps its
        // params object with new width and height, and the left container gets fresh params with a
        // start margin.
        closeScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                allScreen.requestFocus();
                title.setVisibility(View.VISIBLE);
                closeScreen.setVisibility(View.GONE);
                rightContainer.setVisibility(View.VISIBLE);
                videoContain.getLayoutParams().width = getResources().getDimensionPixelOffset(R.dimen.dp_472d5);
                videoContain.getLayoutParams().height = getResources().getDimensionPixelOffset(R.dimen.dp_269d5);
                int width = getResources().getDimensionPixelOffset(R.dimen.dp_472d5);
                int height = getResources().getDimensionPixelOffset(R.dimen.dp_355);
                int marginStart = getResources().getDimensionPixelOffset(R.dimen.dp_50);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
                layoutParams.setMargins(marginStart,0,0,0);
                leftContainer.setLayoutParams(layoutParams);
            }
        });

    }

    /**
     * Reads the activity intent's data bundle with the flag true; only the called side starts
     * playback at once, while the calling side waits for VIDEO_REQUEST_RESULT.
     */
    private void initBeCalled() {
        videoHelper.initVideoInfo(activity.getIntent().getBundleExtra("data"), true);//初始化视频信息
        if (!videoHelper.isSender()) {
            //被视频者
            videoHelper.startVideo();
        }
    }

    /**
     * Replaces cameraView's contents with a fresh full-size FhsjSurfaceView, then asks the shared
     * helper for uid's stream with stream and frame type 0 if it is logged in; otherwise it shows
     * a toast and asks for a new login, leaving the view blank.
     */
    private void initFHCamera(String uid) {
        LogUtils.d(TAG, "initFHCamera: 泛海三江视频初始化" + uid);
        cameraView.removeAllViews();
        FhsjSurfaceView surfaceView = new FhsjSurfaceView(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        surfaceView.setLayoutParams(layoutParams);
        cameraView.addView(surfaceView);
        boolean loginStatus = CameraService.fhsjVideoHelper.getLoginStatus();
        if (loginStatus) {
            byte stream_type = 0;
            byte frame_type = 0;
            // uid.getBytes() uses the platform default charset to build the id bytes.
            CameraService.fhsjVideoHelper.requestVideoData(uid.getBytes(), stream_type, frame_type);
            CameraService.fhsjVideoHelper.serOutputCallback(new netjni.VideoCallBack() {
                @Override
                public void output(long handle, long channel, long streamType, byte[] bytes, long frameWidth, long frameHeight) {
                    // Null or empty frames are skipped, and the first-frame UI change is posted
                    // through the handler rather than done inside the callback.
                    if (bytes != null && bytes.length > 0) {
                        surfaceView.startFrameRefresh(bytes, frameWidth, frameHeight);
                        if (firstFrameFlag) {
                            firstFrameFlag = false;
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
            LogUtils.d(TAG, "登陆失败，重新登陆");
            ToastUtil.show("连接超时，请重新连接");
            CameraService.fhsjVideoHelper.reLogin();
        }
    }

    /**
     * Returns true only for one or more ASCII digits: an empty string gives false and null throws;
     * the pattern is compiled on every call.
     */
    public boolean matches(String uid) {
        Pattern pattern = Pattern.compile("[0-9]+");
        return pattern.matcher(uid).matches();
    }

    /**
     * Asks the box service to connect the cached box's family id with sendFamilyId; errors and
     * unsuccessful replies are swallowed and leave isConnectForNet unchanged.
     */
    private void connectForNet() {
        BoxDevicesModel boxDetail = AppCacheSettings.getBoxDetail();
        // subscribeOn puts the request on the io scheduler and observeOn delivers onNext on the
        // main thread, whatever order the two calls are written in.
        SelrorelFactory.getTvBoxSinleton().connect(boxDetail.getFamilyId(), sendFamilyId).
                observeOn(AndroidSchedulers.mainThread())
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
                            LogUtils.d(TAG, "连接成功");
                        }
                    }
                });
    }

    /**
     * 按键处理，视频连接中时拦截
     *
     * @return 是否已处理
     */
    public boolean onKeyDown() {
        // Returns true while the helper reports a connection in progress, so the caller treats the
        // key as handled; otherwise it returns false and the key passes on.
        LogUtils.d("keyDown", "收到onkeyDown");
        if (videoHelper.isConnecting()) {
            LogUtils.d("keyDown", "收到onkeyDown：true");
            ToastUtil.show("请先关闭视频");
            return true;
        }
        return false;
    }

    /**
     * Binds the Monitor view, looked up once and then cached, to a new camera helper for uid; the
     * listener is set before connectCamera so the earliest session callbacks reach this fragment,
     * and setSendIOCtrl runs before startCamera.
     */
    private void initJKCamera(String uid) {
        LogUtils.d(TAG, "initJKCamera: 佳可视频初始化" + uid);
        if (monitor == null) {
            monitor = activity.findViewById(R.id.monitor);
        }
        monitor.setVisibility(View.VISIBLE);
        //定点放大
        monitor.setMaxZoom(3.0f);
        // Monitor events then arrive in receiveMonitorInfo.
        monitor.registerMonitor(this);
        jkCameraHelper = new JKCameraHelper(uid);
        jkCameraHelper.attachCamera(monitor);
        jkCameraHelper.setCameraListener(this);
        jkCameraHelper.connectCamera();
        jkCameraHelper.setSendIOCtrl();
        jkCameraHelper.startCamera();
    }

    /**
     * 关闭视频链接
     */
    public void dismiss() {
        connectingText.setText("视频结束");
        if ("JK-CAMERA".equals(cameraType)) {
            if (monitor != null) {
                monitor.deattachCamera();
                monitor.unregisterMonitor(this);
                monitor = null;
            }
            if (jkCameraHelper != null) {
                jkCameraHelper.disConnectCamera();
                jkCameraHelper.removeCameraListener(this);
                jkCameraHelper = null;
            }
        } else if ("FHSJ-CAMERA".equals(cameraType)) {
            CameraService.fhsjVideoHelper.stopVideo();
        } else if ("ALI_PLAY".equals(cameraType)) {
            if (mPlayer != null) {
                mPlayer.pause();
                mPlayer.stop();
                mPlayer.destroy();
                mPlayer = null;
            }
        }
    }


    /**
     * @param bundle 视频请求结果
     */
    @Subscriber(tag = "VIDEO_REQUEST_RESULT")
    public void videoRequest(Bundle bundle) {
        // A result that arrives after the timeout is dropped before it can cancel or start
        // anything.
        if(isTimeOut){//超时后不作处理
            return;
        }
        LogUtils.d(TAG, "接受到视频请求结果");
        //关闭定时器
        handler.removeCallbacks(timeOutRunnable);
        // The timer is removed before the connected check, so even a duplicate result while
        // connected still stops a pending timeout.
        timeOutRunnable=null;
        if(isConnection){//已经连接
            return  ;
        }
        // Re-reads video info from the event bundle with the flag false; agree "1" shows the
        // accept toast and any other non-empty value the refusal toast, but startVideo is called
        // in both cases.
        videoHelper.initVideoInfo(bundle, false);
        String agree = videoHelper.getVideoInfo().agree;
        if (!(TextUtils.isEmpty(agree))) {
            ToastUtil.show("1".equals(agree) ? "对方同意请求，开始连接" : "对方拒绝视频请求");
        }
        videoHelper.startVideo();
    }

    @Subscriber(tag = "CHAT_TEXT")
    private void ChatText(String content) {
        LogUtils.d(TAG, "ChatText: 收到文字推送" + content);
        if (communityAdapter != null) {
            emptyView.setVisibility(View.GONE);
            CommunityBean communityBean = JsonUtils.fromJson(content, CommunityBean.class);
            communityAdapter.datas.add(communityBean == null ? new CommunityBean() : communityBean);
            communityAdapter.notifyDataSetChanged();
        }
    }

    @Subscriber(tag = "VIDEO_STARTING")
    private void videoStarting(Bundle bundle) {
        // 对方正在视频中
        if(isCall){//主动拨打视频
            connectingText.setText("对方正在视频中");
            ToastUtil.showLong("对方正在视频中");//提示用户不能连接视频
            getFragmentManager().popBackStack();
        }else{
            activity.finish();
        }
    }

    /**
     * Posts VIDEO_ACCEPT with videoRecordId, on top of the one startVideo already posted, then
     * installs a new SurfaceView; the player itself is built in holderCallback once the surface
     * exists.
     */
    private void initAliPlayVideo() {
        LogUtils.d(TAG, "initAliPlayVideo: 初始化阿里播放器:");
        //开始视频
        EventBus.getDefault().post(videoRecordId, "VIDEO_ACCEPT");
        cameraView.removeAllViews();
        surfaceView = new SurfaceView(activity);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        surfaceView.setLayoutParams(layoutParams);
        cameraView.addView(surfaceView);
        SurfaceHolder holder = surfaceView.getHolder();
        holder.addCallback(holderCallback);
    }

    /**
     * True as soon as any argument is null or empty; with no arguments the loop never runs and the
     * result is false.
     */
    public boolean isEmpty(String... data) {
        for (String str : data) {
            if (TextUtils.isEmpty(str)) {
                return true;
            }
        }
        return false;
    }

    @Subscriber(tag = "VIDEO_END")
    private void videoEnd(Bundle bundle) {
        if (TVActivityHelper2.FLAVOR.equals("develop")) {
            ToastUtil.show("videoend");
        }
        if (isTimeOut) {
            return;
        }
        handler.removeCallbacks(timeOutRunnable);
        dismiss();
        EventBus.getDefault().post("", "VIDEO_OVER");
        String cameraType = videoHelper.getCameraType();
        // Ali sessions stop after the toast without calling closeVideo, and so does a null bundle
        // below.
        if ("ALI_PLAY".equals(cameraType)) {
            ToastUtil.show("对方结束视频");
            return;
        }
        if (bundle == null) {
            LogUtils.d(TAG, "对方已经关闭视频");
            return;
        }
        // The calling side matches the ending family id against
        // RemoteVideoActivity.currentFamilyId; the called side matches it against its own
        // sendFamilyId, and only when that is set.
        if (videoHelper.isSender()) {
            String sendFamilyId = bundle.getString("sendFamilyId");
            if (RemoteVideoActivity.currentFamilyId.equals(sendFamilyId)) {
                ToastUtil.show("对方已结束视频");
            }
        } else {
            String sendFamilyId = bundle.getString("sendFamilyId");
            if (!TextUtils.isEmpty(this.sendFamilyId) && this.sendFamilyId.equals(sendFamilyId)) {
                ToastUtil.show("对方已结束视频");
            }
        }
        // Closing happens whether or not the toast matched; the sender pops its fragment and the
        // called side finishes the activity.
        closeVideo(videoHelper.isSender());
    }


    /**
     * Created once per fragment; the player is built in surfaceCreated rather than in
     * initAliPlayVideo because it needs the SurfaceView to exist. A later surfaceCreated after
     * surfaceDestroyed builds a new player.
     */
    private SurfaceHolder.Callback holderCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            LogUtils.d(TAG, "surfaceCreated: surfaceCreate");
            if (mPlayer == null) {
                mPlayer = new AliVcMediaPlayer(activity.getApplicationContext(), surfaceView);
                // Scales the video to fill the surface, cropping whatever overflows.
                mPlayer.setVideoScalingMode(MediaPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                //设置解码方式
                mPlayer.setDefaultDecoder(1);
                //开始播放数据
                mPlayer.prepareAndPlay(AliPlayUrlUtil.authKey(RemoteVideoActivity.playUrl));
                //设置播放器监听
                mPlayer.setCompletedListener(completedListener);
                mPlayer.setErrorListener(errorListener);
                mPlayer.setPreparedListener(preparedListener);
                mPlayer.setInfoListener(playerInfoListener);
            } else {
                // Reuses the existing player by pointing it at the holder's current surface.
                mPlayer.setVideoSurface(surfaceView.getHolder().getSurface());
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
            LogUtils.d(TAG, "surfaceChanged: surfaceChange");
            if (mPlayer != null) {
                mPlayer.setSurfaceChanged();
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            LogUtils.d(TAG, "surfaceDestroyed: surfaceDestroy");
            // Destroying the player with its surface and nulling it also lets dismiss skip the Ali
            // teardown.
            if (mPlayer != null) {
                mPlayer.destroy();
                mPlayer = null;
            }
        }
    };
    /**
     * 监听播放器播放信息
     */
    private MediaPlayer.MediaPlayerInfoListener playerInfoListener = new MediaPlayer.MediaPlayerInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            LogUtils.d(TAG, "onInfo what = " + what + " extra = " + extra);
            //连接上了
            connectingText.setVisibility(View.GONE);
            isConnection =true;
            switch (what) {
                case 3:
                    if (mPlayer != null) {
                        // Logs the difference between two numeric player properties, each read
                        // with a -1 default and truncated to long.
                        long start = (long) mPlayer.getPropertyDouble(18003, -1);
                        long end = (long) mPlayer.getPropertyDouble(18004, -1);
                        LogUtils.d(TAG, "on Info first render start : " + (end - start));
                    }
                    break;

                default:
                    // Codes 101 to 104 are only logged here; the connection flag was already set
                    // above.
                    switch (what) {
                        case 101:
                            LogUtils.d(TAG,"onInfo: start_buffering");
                            break;
                        case 102:
                            LogUtils.d(TAG,"onInfo: MEDIA_INFO_BUFFERING_END");
                            break;
                        case 103:
                            LogUtils.d(TAG,"onInfo: MEDIA_INFO_TRACKING_LAGGING");
                            break;
                        case 104:
                            LogUtils.d(TAG,"onInfo: MEDIA_INFO_NETWORK_ERROR");
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }
    };
    /**
     * 播放完成监听
     */
    private MediaPlayer.MediaPlayerCompletedListener completedListener = () -> {
        // Playback end tears the player down but neither posts VIDEO_OVER nor closes the screen.
        dismiss();
        LogUtils.d(TAG, "onCompleted: 视频结束");
    };
    /**
     * 播放器准备就绪
     */
    MediaPlayer.MediaPlayerPreparedListener preparedListener = () ->
            LogUtils.d(TAG, "onPrepared: 播放器准备就绪");
    /**
     * 监听播放器异常
     */
    MediaPlayer.MediaPlayerErrorListener errorListener = new MediaPlayer.MediaPlayerErrorListener() {
        @Override
        public void onError(int what, int extra) {
            switch (what) {
                case 400:
                    LogUtils.d(TAG, "onError: 非法状态");
                    break;
                case 401:
                    LogUtils.d(TAG, "onError: 视频资源或网络不可用");
                    ToastUtil.show("网络不可用");
                    break;
                case 402:
                    LogUtils.d(TAG, "onError: 无此操作权限");
                    break;
                case 504:
                    LogUtils.d(TAG, "onError: 视频资源或网络不可用");
                    // Each 504 schedules a retry 3.5 s later that stops and re-prepares the same
                    // URL, then increments the counter, even if the player is gone by then. The
                    // count starts at 0 and is never reset, so retries run while it reads 0, 1, 2
                    // and 3; from the fifth 504 on, the retry only shows the timeout toast.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(reStartCount == 4){
                                ToastUtil.show("连接超时");
                                return;
                            }
                            if(mPlayer != null){
                                mPlayer.stop();
                                mPlayer.prepareAndPlay(AliPlayUrlUtil.authKey(RemoteVideoActivity.playUrl));
                            }
                            reStartCount ++;
                        }
                    },3500);
                    break;
                case 505:
                    LogUtils.d(TAG, "onError: 无支持的解码器");
                    break;
                case 501:
                    LogUtils.d(TAG, "onError: 未知错误");
                    break;
                case 509:
                    LogUtils.d(TAG, "onError: 未鉴权");
                    break;
                case 510:
                    LogUtils.d(TAG, "onError: 资源访问失败");
                    break;
                default:
                    LogUtils.d(TAG, "onError: 播放器错误" + what);
                    break;
            }
        }
    };

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(timeOutRunnable);
        EventBus.getDefault().unregister(this);
        dismiss();
    }

    /**
     * 佳可摄像头处理
     *
     * @param camera
     * @param avChannel
     * @param bmp
     */
    @Override
    public void receiveFrameData(Camera camera, int avChannel, Bitmap bmp) {
        LogUtils.d(TAG, "receiveFrameData");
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
    public void receiveFrameInfo(Camera camera, int avChannel, long bitRate, int frameRate, int onlineNm,
                                 int frameCount, int incompleteFrameCount) {
        LogUtils.d(TAG, "receiveFrameInfo");
    }

    @Override
    public void receiveChannelInfo(Camera camera, int avChannel, int resultCode) {
        LogUtils.e(TAG, "camera receiveChannelInfo" + avChannel + " " + avChannel + " " + resultCode + " ");
        dosomething(resultCode);
    }

    @Override
    public void receiveSessionInfo(Camera camera, int resultCode) {
        LogUtils.e(TAG, "camera receiveSessionInfo" + resultCode + " ");
        dosomething(resultCode);
        if (jkCameraHelper != null && jkCameraHelper.getCamera() == camera) {
            Bundle bundle = new Bundle();
            Message msg = handler.obtainMessage();
            msg.what = resultCode;
            msg.setData(bundle);
            handler.sendMessage(msg);
        }
    }

    @Override
    public void receiveIOCtrlData(Camera camera, int avChannel, int avIOCtrlMsgType, byte[] data) {
        LogUtils.e(TAG, "camera receiveIOCtrlData" + avChannel + " " + avIOCtrlMsgType + " ");
        switch (avIOCtrlMsgType) {
            case 768:
                LogUtils.d(TAG, "开始录音");
                break;
            case 769:
                LogUtils.d(TAG, "停止录音");
                break;
            case 816:
                LogUtils.d(TAG, "");
                break;
            case 817:
                LogUtils.d(TAG, "");
                break;
            case 848:
                LogUtils.d(TAG, "开始通话");
                isSpeaking = true;
                handler.post(() -> startVideo.setText("正在通话"));
                break;
            case 849:
                LogUtils.d(TAG, "停止通话");
                isSpeaking = false;
                handler.post(() -> startVideo.setText("通话"));
                break;
            default:
                break;

        }
    }

    @Override
    public void receiveExtraInfo(Camera camera, int avChannel, int eventType, int recvData, int extraData) {

    }

    /**
     * Logging only: it maps session and channel codes 0 to 8 to their state names and ignores any
     * other code.
     */
    void dosomething(int resultCode) {
        switch (resultCode) {
            case 0:
                LogUtils.d(TAG,"CONNECTION_STATE_NONE");
                break;
            case 1:
                LogUtils.d(TAG,"CONNECTION_STATE_CONNECTING");
                break;
            case 2:
                LogUtils.d(TAG,"CONNECTION_STATE_CONNECTED");
                break;
            case 3:
                LogUtils.d(TAG,"CONNECTION_STATE_DISCONNECTED");
                break;
            case 4:
                LogUtils.d(TAG,"CONNECTION_STATE_UNKNOWN_DEVICE");
                break;
            case 5:
                LogUtils.d(TAG,"CONNECTION_STATE_WRONG_PASSWORD");
                break;
            case 6:
                LogUtils.d(TAG,"CONNECTION_STATE_TIMEOUT");
                break;
            case 7:
                LogUtils.d(TAG,"CONNECTION_STATE_UNSUPPORTED");
                break;
            case 8:
                LogUtils.d(TAG,"CONNECTION_STATE_CONNECT_FAILED");
                break;
        }
    }

    @Override
    public void receiveMonitorInfo(int eventType, int arg1, int arg2) {
        LogUtils.i("==live==", "get from monior event_type[" + eventType + "] arg1[" + arg1 + "] arg2[" + arg2 + "]");
        ptzStep++;
        if (ptzStep == 2)
            monitor.TurnToLeftOn();
        else if (ptzStep == 3)
            monitor.PtzStop();
        else if (ptzStep == 4)
            monitor.TurnToRightOn();
        else if (ptzStep == 5)
            monitor.PtzStop();
        else if (ptzStep == 6)
            monitor.TurnToDownOn();
        else if (ptzStep == 7)
            monitor.PtzStop();
        else if (ptzStep == 8)
            monitor.TurnToUpOn();
        else if (ptzStep == 9)
            monitor.PtzStop();
    }

    @Override
    public void startVideo(String camera, String url) {
        // 接受视频
       EventBus.getDefault().post("123", "VIDEO_ACCEPT");
        connectingText.setText("视频正在连接中");
        isConnection = true;
        if ("ALI_PLAY".equals(camera)) {
            initAliPlayVideo();
        } else if ("FHSJ-CAMERA".equals(camera)) {
            initFHCamera(url);
        } else if ("JK-CAMERA".equals(camera)) {
            initJKCamera(url);
        }
    }


    @Override
    public void updateHealthData(VideoHealthDataVo healthDataVo) {
        String weightStr = ""+healthDataVo.getWeight();
        weightData.setText(weightStr);
        String tiwenStr = ""+healthDataVo.getTemperature();
        tiwenData.setText(tiwenStr);
        String shuifenStr = ""+healthDataVo.getWaterPercent();
         shuifenData.setText(shuifenStr);
        String zhifangStr = ""+healthDataVo.getFatPercent();
        zhifanData.setText(zhifangStr);
        String shousuoStr = ""+healthDataVo.getSystolicPress();
        shousuoData.setText(shousuoStr);
        String shuzhangStr = ""+healthDataVo.getDiastolicPress();
        shuzhangData.setText(shuzhangStr);
        weightStatus.setText(""+healthDataVo.getWeightStatus());
        tiwenStatus.setText(""+healthDataVo.getTemperatureStatus());
        shuifenStatus.setText(""+healthDataVo.getFatStatus());
        shuzhangStatus.setText(""+healthDataVo.getPressureStatus());
    }

    @Override
    public void closeVideo(boolean isSender) {
        if (isSender) {
            //主动呼叫的 关闭fragment
            getFragmentManager().popBackStack();
        } else {//finish 当前activity
            activity.finish();
        }
    }

    @Override
    public void dimissVideo() {

    }


}
