/*
 * Shows and tears down camera-video overlays through the window manager, plus a visit-request
 * alert and a plain dialog. A single shared instance holds the current overlay (mFloatLayout), the
 * uid on screen and brandId, and dismiss reads brandId to pick how to stop the stream: the FHSJ
 * helper, the IOTC camera and monitor, or the EZ helper. Each full-screen show method returns
 * early if the same uid is already showing; otherwise it dismisses any attached overlay, inflates
 * a new layout, adds it with initWindowParams and starts that brand's stream. The static isFree
 * flag blocks showWindowMonitor while an IOTC view is open, and dismiss or an exit button clears
 * the block.
 */
package com.zennevo.floatwindow.floatwindownew;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velderel.commen.CameraService;
import com.velderel.commen.MyCamera;
import com.velderel.fhsj.FhsjSurfaceView;
import com.velderel.helper.EZVideoHelper;
import com.velderel.intefaces.EzRealPlayCallback;
import com.velderel.intefaces.EzVideoCallback;
import com.velderel.intefaces.TokenCallback;
import com.sylavex.cache.DeviceCacheImpl;
import com.sylavex.model.FamilyDeviceModel;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.NetworkUtil;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;
import com.zennevo.R;
import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.Camera;
import com.tutk.IOTC.IRegisterIOTCListener;
import com.tutk.IOTC.Monitor;

import java.util.concurrent.CopyOnWriteArraySet;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observer;

import your.fhsjnetjni.netjni;

/**
 * Not thread-safe; overlay state lives in plain fields that the UI thread, camera callback threads
 * and timer threads all read and write.
 */
public class WindowHelper {

    public static final String AGREE = "0";
    public static final String DISAGREE = "1";
    private static final int PORT = 9023;
    /**
     * Filled once by getInstance; later calls ignore their context argument and return this
     * instance.
     */
    private static WindowHelper windowHelper;
    /**
     * Static and shared across calls; showWindow and showWindowMonitor set it false, while dismiss
     * and the exit or alert buttons set it back to true.
     */
    private static Boolean isFree = true;
    private final Context ctx;
    private final LayoutInflater inflater;
    private final WindowManager wm;
    /**
     * The visit-request alert most recently added; its buttons remove their own alert through a
     * captured local copy rather than through this field.
     */
    private RelativeLayout mAlertLayout;
    /**
     * The current full-screen overlay; each show method replaces it, and dismiss removes it only
     * while it still has a parent.
     */
    private MyRelativeLayout mFloatLayout;
    /**
     * One of "YINGSHI_CAMERA", "FHSJ-CAMERA" or "JK-CAMERA"; it is set only after the previous
     * overlay is dismissed, so dismiss still sees the old value and stops the right source.
     */
    private String brandId;
    /**
     * Together with isShowing, this lets a repeated show call for the same device return without
     * rebuilding; dismiss resets both.
     */
    private String mCurrentShowUid;
    private boolean isShowing;
    /**
     * Cleared when a doorbell overlay opens and set once the user presses 全屏 or 开门 on it, so
     * the doorbell's 30-second auto-close leaves an attended overlay open.
     */
    private boolean isWork;
    /**
     * A new helper is created for each EZ overlay; dismiss stops the video of whichever helper
     * this field holds at that moment.
     */
    private EZVideoHelper mEzVideoHelper;
    /**
     * Kept as a field so the three-argument showWindowMonitor can replace the click listener that
     * the two-argument call installed.
     */
    private Button openDoorBtn;
    private Button popwindowTalk;
    /**
     * True until the first frame of a session arrives; the frame callbacks clear it, so the
     * connecting text is hidden or showMonitor posted only once per session.
     */
    private boolean firstFrameFlag = true;

    /**
     * Caches the window manager and inflater from the context passed on first use.
     */
    private WindowHelper(Context context) {
        this.ctx = context;
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        inflater = LayoutInflater.from(context);
    }

    /**
     * Registration with the event bus happens once, together with creation, so the ShowMonitor
     * subscriber receives posts without being registered twice.
     */
    public static WindowHelper getInstance(Context context) {
        if (windowHelper == null) {
            windowHelper = new WindowHelper(context);
            EventBus.getDefault().register(windowHelper);
        }
        LogUtils.d("camera", "WindowHelper getInstance(Context context) {");
        return windowHelper;
    }

    /**
     * Shared by the three full-screen show methods: match-parent size anchored bottom-right with
     * zero offset, a toast window type and a translucent pixel format.
     */
    public WindowManager.LayoutParams initWindowParams() {
        //创建悬浮窗的参数
        WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();

        wmParams.type = WindowManager.LayoutParams.TYPE_TOAST; //设置弹出的View的类型

        wmParams.format = PixelFormat.RGBA_8888;   //支持图片透明
        wmParams.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;

        //设置gravity
        wmParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        wmParams.x = 0;
        wmParams.y = 0;
        //设置悬浮窗的宽和高
        wmParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmParams.height = WindowManager.LayoutParams.MATCH_PARENT;


        return wmParams;
    }

    /**
     * 小窗口
     * @param context
     * @param  uid
     */
    private void showWindow(Context context, String uid) {

        isFree = false;

        WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();

        wmParams.type = WindowManager.LayoutParams.TYPE_PHONE; //设置弹出的View的类型

        wmParams.format = PixelFormat.RGBA_8888;   //支持图片透明
        wmParams.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;

        wmParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
        wmParams.x = 0;
        wmParams.y = 0;
        //设置悬浮窗的宽和高
        wmParams.width = 555;
        wmParams.height = 360;

        LinearLayout mFloatLayout = (LinearLayout) inflater.inflate(R.layout.r_popwindow, null);
        wm.addView(mFloatLayout, wmParams);

        Button popwindowExitBtn = (Button) mFloatLayout.findViewById(R.id.popwindowExitBtn);

        // The monitor is detached before the view is removed; then the three camera streams are
        // stopped on channel 0 and isFree is released.
        popwindowExitBtn.setOnClickListener((view) -> {
            if (monitor != null)
                monitor.deattachCamera();
            wm.removeView(mFloatLayout);
            if (mCamera != null) {
                mCamera.stopSpeaking(0);
                mCamera.stopListening(0);
                mCamera.stopShow(0);
            }
            System.out.println("kill process");
            isFree = true;
        });

        mCamera = new MyCamera("x", uid, "admin", "123456", "", 1);
        // The monitor from any earlier view is detached before the field is rebound to this
        // layout's monitor and the new camera.
        if (monitor != null) {
            monitor.deattachCamera();
        }
        monitor = null;
        monitor = (Monitor) mFloatLayout.findViewById(R.id.miniMonitor);
        monitor.setMaxZoom(3f);
        monitor.attachCamera(mCamera, 0);

        if (mCamera != null) {
            // Connecting, starting and the three IOCtrl requests happen only when no session is
            // open yet; an existing session just restarts show, listening and speaking on channel
            // 0.
            if (!mCamera.isSessionConnected()) {
                mCamera.connect(uid);
                mCamera.start(0, "admin", "123456");
                mCamera.sendIOCtrl(0, 808, AVIOCTRLDEFs.SMsgAVIoctrlGetSupportStreamReq.parseContent());
                mCamera.sendIOCtrl(0, 816, AVIOCTRLDEFs.SMsgAVIoctrlDeviceInfoReq.parseContent());
                mCamera.sendIOCtrl(0, 810, AVIOCTRLDEFs.SMsgAVIoctrlGetAudioOutFormatReq.parseContent());
                mCamera.LastAudioMode = 1;
            }
            mCamera.startShow(0);
            mCamera.startListening(0);
            mCamera.startSpeaking(0);
        }
    }

    /**
     * 探视请求对话框
     *
     * @param phone
     * @param cameraName
     * @param cameraSn
     * @param requestClientid
     */
    public void receiveCameraTalk(String phone, String cameraName, String cameraSn, String
            requestClientid) {
        WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();

        wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT; //设置弹出的View的类型

        wmParams.format = PixelFormat.RGBA_8888;   //支持图片透明

        wmParams.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;

        //设置gravity
        wmParams.gravity = Gravity.CENTER;
        wmParams.x = 0;
        wmParams.y = 0;
        //设置悬浮窗的宽和高
        wmParams.width = 549;
        wmParams.height = 352;

        LayoutInflater inflater = LayoutInflater.from(ctx);
        mAlertLayout = (RelativeLayout) inflater.inflate(R.layout.my_alert_dialog, null);
        // Listeners capture this local copy, so if a later call replaces mAlertLayout, an older
        // alert's buttons still remove their own view.
        final RelativeLayout alertLayout = mAlertLayout;

        wm.addView(mAlertLayout, wmParams);   //添加mAlertLayout


        ImageView dialogImg = (ImageView) mAlertLayout.findViewById(R.id.dialogImg);
        TextView dialogMsg1 = (TextView) mAlertLayout.findViewById(R.id.dialogMsg1);
        TextView dialogMsg2 = (TextView) mAlertLayout.findViewById(R.id.dialogMsg2);
        Button dialogBtn1 = (Button) mAlertLayout.findViewById(R.id.dialogBtn1);
        Button dialogBtn2 = (Button) mAlertLayout.findViewById(R.id.dialogBtn2);

        dialogImg.setBackgroundResource(R.drawable.dialog_note);
        dialogMsg1.setText("来自" + phone + "探视请求");
        dialogMsg2.setText(cameraName);
        dialogBtn1.setText("同意");
        dialogBtn2.setText("拒绝");

        dialogBtn1.setOnClickListener((view) -> {
            isFree = true;
            wm.removeView(alertLayout);
        });

        dialogBtn2.setOnClickListener((view) -> {
            isFree = true;
            wm.removeView(alertLayout);

        });

    }


    /**
     * 可视对讲开门
     *
     * @param uid
     * @param deviceGlobalId
     * @param gdsn
     */
    public void showEzVideoOpendDoor(String uid, String deviceGlobalId, String gdsn) {
        // Builds the EZ overlay with an empty title, then turns its full-screen button into an
        // open-door button, replacing the full-screen listener that showEzVideo set.
        showEzVideo("", uid, deviceGlobalId);
        Button fullScreen = (Button) mFloatLayout.findViewById(R.id.fullscreen);
        fullScreen.setText("开门");
        fullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The open-door request uses the cached family id and the user's global id and
                // role. A request error and a response carrying a failure code both reach the
                // user.
                SelrorelFactory.getPropertyTvBoxSinleton()
                        .openDoor(gdsn,
                                AppCacheSettings.getBoxDetail().getFamilyId(),
                                "1",
                                AppCacheSettings.getUser()
                                        .getCustGlobalId(),
                                AppCacheSettings.getUser().getRole())
                        .subscribe(new Observer<ReturnValue>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtil.show("开门失败，请重试!");
                                LogUtils.e("opendoor", "onError: ", e);
                            }

                            @Override
                            public void onNext(ReturnValue returnValue) {
                                if (returnValue.isSuccess()) {
                                    ToastUtil.show("开门成功");
                                } else {
                                    ToastUtil.show("开门失败，请重试!" + returnValue.getCode());
                                    LogUtils.e("opendoor", "onNext: ", new Throwable
                                            (returnValue.getDesc()));
                                }
                            }
                        });
            }
        });

    }

    /**
     * @param title          标题
     * @param uid            设备uid
     * @param deviceGlobalId 用于获取token的设备id
     */
    public void showEzVideo(String title, String uid, String deviceGlobalId) {

        // Any other overlay that is still attached is dismissed here while brandId still names its
        // brand, before brandId is overwritten.
        if (!TextUtils.isEmpty(mCurrentShowUid) && mCurrentShowUid.equals(uid) && isShowing) {
            LogUtils.d("camera", "视频正在播放中");
            return;
        } else {
            if (mFloatLayout != null && mFloatLayout.getParent() != null) dismiss();
            brandId = "YINGSHI_CAMERA";
        }

        mCurrentShowUid = uid;
        isShowing = true;

        WindowManager.LayoutParams params = initWindowParams();
        mFloatLayout = (MyRelativeLayout) inflater.inflate(R.layout.popwindow_ez, null);//自定义的视图
        mFloatLayout.setWindowManager(this);
        final SurfaceView surfaceView = (SurfaceView) mFloatLayout.findViewById(R.id
                .surfaceView);



        // Playback starts only once the SurfaceView's surface exists: the holder callback fetches
        // a new token when the cached one has timed out, or else reuses the local one, and then
        // calls initEzVideo.
        mEzVideoHelper = new EZVideoHelper();
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                LogUtils.d("camera", "surfaceCreated: ");
                boolean timeOut = mEzVideoHelper.checkTokenIsTimeOut();
                if (timeOut) {
                    mEzVideoHelper.getToken(deviceGlobalId, new TokenCallback() {
                        @Override
                        public void onSuccess(String token, String validateCode) {
                            initEzVideo(uid, holder, token, validateCode);
                        }

                        @Override
                        public void onFailed(Throwable e) {
                            // On token failure only a toast is shown; the overlay stays up with
                            // its connecting text.
                            ToastUtil.show("视频打开错误，请重新打开！");
                        }
                    });
                } else {
                    // Reading the cached token directly relies on checkTokenIsTimeOut having just
                    // reported it as still valid.
                    EZVideoHelper.EzToken localEzToken = EZVideoHelper.getLocalEzToken();
                    initEzVideo(uid, holder, localEzToken.token, localEzToken.validateCode);

                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {

            }
        });
        // The surface callback is registered before addView, so surfaceCreated, which fires after
        // the view is attached to the window, cannot be missed.
        wm.addView(mFloatLayout, params);

        Button dissPopwindow = (Button) mFloatLayout.findViewById(R.id.dismiss_popwindow);
        Button fullScreen = (Button) mFloatLayout.findViewById(R.id.fullscreen);
        dissPopwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Full screen hides the button bar and sets the surface and connecting text to match
        // parent; no token or stream state changes.
        fullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //全屏
                WindowHelper.this.mFloatLayout.findViewById(R.id.buttons).setVisibility(View.GONE);
                surfaceView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                surfaceView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

                WindowHelper.this.mFloatLayout.findViewById(R.id.connectingCameraText)
                        .getLayoutParams().width = ViewGroup.LayoutParams
                        .MATCH_PARENT;

            }
        });


    }

    /**
     * Sets the token, probes the device, and starts playback with the validate code only on the
     * connect callback; a successful start hides the connecting text. No-network and offline
     * results toast the helper's message, and a playback failure is only logged.
     */
    private void initEzVideo(String uid, SurfaceHolder holder, String token, String
            validateCode) {
        mEzVideoHelper.setAccessToken(token);
        mEzVideoHelper.probeDeviceInfo(uid, new EzVideoCallback() {
            @Override
            public void deviceConnect() {

                mEzVideoHelper.startVideo(holder, validateCode, new EzRealPlayCallback() {
                    @Override
                    public void onSuccess() {
                        mFloatLayout.findViewById(R.id.connectingCameraText).setVisibility(View
                                .GONE);
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        LogUtils.e("camera", "onFailed: " + errorCode);
                    }
                });


            }

            @Override
            public void deviceNoNet(String msg) {
                ToastUtil.show(msg);
            }

            @Override
            public void deviceUnOnline(String msg) {
                ToastUtil.show(msg);
            }
        });
    }


    /**
     * 弹窗可视门铃监控
     */
    public void showFHSJWindow(String title, String uid) {

        if (!TextUtils.isEmpty(mCurrentShowUid) && mCurrentShowUid.equals(uid) && isShowing) {
            LogUtils.d("camera", "视频正在播放中");
            return;
        } else {
            if (mFloatLayout != null && mFloatLayout.getParent() != null) dismiss();
            brandId = "FHSJ-CAMERA";
        }

        mCurrentShowUid = uid;
        isShowing = true;
        // Reset for each overlay, so the first non-empty frame of this session hides the
        // connecting text again.
        firstFrameFlag = true;
        WindowManager.LayoutParams params = initWindowParams();
        mFloatLayout = (MyRelativeLayout) inflater.inflate(R.layout.popwindow_fhsj, null);//自定义的视图
        mFloatLayout.setWindowManager(this);
        wm.addView(mFloatLayout, params);

        Button dissPopwindow = (Button) mFloatLayout.findViewById(R.id.dismiss_popwindow);
        Button fullScreen = (Button) mFloatLayout.findViewById(R.id.fullscreen);

        final FhsjSurfaceView surfaceView = (FhsjSurfaceView) mFloatLayout.findViewById(R.id
                .surfaceView);

        dissPopwindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        fullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //全屏
                WindowHelper.this.mFloatLayout.findViewById(R.id.buttons).setVisibility(View.GONE);
                surfaceView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                surfaceView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

                WindowHelper.this.mFloatLayout.findViewById(R.id.connectingCameraText)
                        .getLayoutParams().width = ViewGroup.LayoutParams
                        .MATCH_PARENT;
            }
        });
        boolean loginStatus = CameraService.fhsjVideoHelper.getLoginStatus();
        if (loginStatus) {
            LogUtils.d("fhsjCamera", "sdk is login");
            byte[] deviceUser = "010001000101000001".getBytes();
            byte stream_type = 0x00;
            byte frame_type = 0x00;

            // Every frame is drawn through startFrameRefresh. This callback is not on the UI
            // thread, so view changes are posted to handler's looper instead.
            CameraService.fhsjVideoHelper.serOutputCallback(new netjni.VideoCallBack() {
                @Override
                public void output(long lHandle, long StreamType, long TimeStamp, byte[]
                        Frame, long width, long height) {
                    surfaceView.startFrameRefresh(Frame, width, height);
                    // 收到第一帧有效数据后隐藏连接提示
                    if (firstFrameFlag && Frame != null && Frame.length > 0) {
                        firstFrameFlag = false;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                WindowHelper.this.mFloatLayout.findViewById(R.id
                                        .connectingCameraText).setVisibility(View
                                        .GONE);
                                surfaceView.setVisibility(View.VISIBLE);
                            }
                        });

                    }


                }
            });


            // requestVideoData is called on its own thread; a false result logs a failure and
            // shows a timeout toast from that thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    boolean response = CameraService.fhsjVideoHelper.requestVideoData
                            (deviceUser,
                                    stream_type, frame_type);
                    if (response) {
                        LogUtils.d("fhsjCamera", "视频请求成功");

                    } else {
                        LogUtils.d("fhsjCamera", "视频请求失败");
                        ToastUtil.show("连接超时，请重新连接");

                    }
                }
            }).start();

        } else {
            CameraService.fhsjVideoHelper.reLogin();
        }

    }

    /**
     * The no-argument Handler binds to the looper of the thread that built the instance. Any
     * message it gets dismisses the current overlay, and the doorbell timer relies on this; posted
     * Runnables run on that thread too.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismiss();
        }
    };

    /**
     * 弹窗监控
     */

    private Monitor monitor = null;
    /**
     * The IOTC camera for the current overlay; showWindowMonitor reuses it while non-null, and
     * dismiss stops, disconnects and nulls it.
     */
    private MyCamera mCamera = null;


    /**
     * Besides the same-uid check, it returns early when the title is not "门铃" and the cached
     * camera list is empty, and when isFree is false. So a non-doorbell call with no cached
     * cameras, or any call while another IOTC view is open, does nothing.
     */
    public void showWindowMonitor(String title, String uid) {

        if (!TextUtils.isEmpty(mCurrentShowUid) && mCurrentShowUid.equals(uid) && isShowing) {
            LogUtils.d("camera", "视频正在播放中");
            return;
        }

        LogUtils.d("camera", "showWindowMonitor begin>>>>>>>>>>>>");
        if (TextUtils.isEmpty(title) || !title.equals("门铃")) {
            CopyOnWriteArraySet<FamilyDeviceModel> cameraDevicesList = DeviceCacheImpl
                    .getInstance().getCameraListCache();
            if (cameraDevicesList.size() < 1) return;
        }

        if (!isFree) return;
        if (mFloatLayout != null && mFloatLayout.getParent() != null) dismiss();
        brandId = "JK-CAMERA";
        isFree = false;

        // The ResetFirstFrame tag is posted both here and in dismiss, so subscribers to that tag
        // see both the start and the end of each IOTC session.
        EventBus.getDefault().post("resetFirstFrame", "ResetFirstFrame");

        WindowManager.LayoutParams wmParams = initWindowParams();

        mFloatLayout = (MyRelativeLayout) inflater.inflate(R.layout.popwindow, null);//自定义的视图

        mFloatLayout.setWindowManager(this);
        wm.addView(mFloatLayout, wmParams);
        wm.updateViewLayout(mFloatLayout, wmParams);

        mCurrentShowUid = uid;
        isShowing = true;
        TextView dialogMsg1 = ((TextView) mFloatLayout.findViewById(R.id.title));
        dialogMsg1.setText(title);

        openDoorBtn = ((Button) mFloatLayout.findViewById(R.id.openDoorBtn));
        // Sends two IOCtrl requests on channel 0 in that order; mCamera is assigned further down,
        // before the view can receive a click.
        openDoorBtn.setOnClickListener((view) -> {

            // 设置门锁模式，然后请求开门
            mCamera.sendIOCtrl(0, 1304, AVIOCTRLDEFs
                    .SMsgAVIoctrlSetDoorModeReq.parseContent(0, 0));
            mCamera.sendIOCtrl(0, 1300, AVIOCTRLDEFs
                    .SMsgAVIoctrlSetDoorStatusReq.parseContent(0, 1, 0, ""));

        });

        View fullscreen = mFloatLayout.findViewById(R.id.fullscreen);
        // Besides marking the overlay as attended, it hides the button bar and widens the monitor
        // and connecting text to match parent.
        fullscreen.setOnClickListener((view) -> {
            isWork = true;
            mFloatLayout.findViewById(R.id.buttons).setVisibility(View.GONE);
            mFloatLayout.findViewById(R.id.miniMonitor).getLayoutParams().width = ViewGroup
                    .LayoutParams
                    .MATCH_PARENT;

            mFloatLayout.findViewById(R.id.connectingCameraText).getLayoutParams().width =
                    ViewGroup.LayoutParams
                            .MATCH_PARENT;
        });
        popwindowTalk = (Button) mFloatLayout.findViewById(R.id.popwindowTalk);
        // The talk button closes the overlay through dismiss.
        popwindowTalk.setOnClickListener((view -> {
            dismiss();
        }));
        // The listener is registered and firstFrameFlag reset only when a new camera is made, so
        // that camera's first frame triggers showMonitor once.
        if (mCamera == null) {
            mCamera = new MyCamera("x", uid, "admin", "123456");
            mCamera.registerIOTCListener(listener);
            firstFrameFlag = true;

        }
        if (monitor != null)
            monitor.deattachCamera();
        monitor = null;
        monitor = (Monitor) mFloatLayout.findViewById(R.id.miniMonitor);
        monitor.setMaxZoom(3f);
        monitor.attachCamera(mCamera, 0);

        // After the connection is set up, show and speaking are started on channel 0 and listening
        // is stopped.
        if (mCamera != null) {
            if (!mCamera.isSessionConnected()) {
                mCamera.connect(uid);
                mCamera.start(0, "admin", "123456");
                mCamera.sendIOCtrl(0, 808,
                        AVIOCTRLDEFs.SMsgAVIoctrlGetSupportStreamReq.parseContent());
                mCamera.sendIOCtrl(0, 816,
                        AVIOCTRLDEFs.SMsgAVIoctrlDeviceInfoReq.parseContent());
                mCamera.sendIOCtrl(0, 810,
                        AVIOCTRLDEFs.SMsgAVIoctrlGetAudioOutFormatReq.parseContent());
                mCamera.LastAudioMode = 1;
            }
            mCamera.startShow(0);
            mCamera.stopListening(0);
            mCamera.startSpeaking(0);
        }
    }


    /**
     * 关闭
     */
    public void dismiss() {
        if (mFloatLayout.getParent() != null) {
            wm.removeView(mFloatLayout);
            mCurrentShowUid = "";
            isShowing = false;
            isFree = true;

            EventBus.getDefault().post("resetFirstFrame", "ResetFirstFrame");
            LogUtils.i("CAMERA", "resetFirstFrame************************");
        }
        if ("FHSJ-CAMERA".equals(brandId)) {

            // Only stopVideo is called on the helper shared through CameraService; its login state
            // is left to that helper.
            CameraService.fhsjVideoHelper.stopVideo();

        } else if ("JK-CAMERA".equals(brandId)) {
            if (monitor != null)
                monitor.deattachCamera();
            if (mCamera != null) {
                mCamera.stopShow(0);
                mCamera.stop(0);
                mCamera.disconnect();
                mCamera = null;
            }
        } else if ("YINGSHI_CAMERA".equals(brandId)) {
            if (mEzVideoHelper != null) {
                mEzVideoHelper.stopVideo();
            }
        } else {
            if (monitor != null)
                monitor.deattachCamera();
            if (mCamera != null) {
                mCamera.stopShow(0);
                mCamera.stop(0);
                mCamera.disconnect();
                mCamera = null;
            }

        }
    }

    /**
     * 可视门铃展示
     *
     * @param title
     * @param camerasn
     * @param devicePassword
     */
    void showWindowMonitor(String title, String camerasn, String devicePassword) {
        // Expects the two-argument call to have built the overlay. If no overlay for this device
        // is on screen afterwards, nothing more is done.
        showWindowMonitor(title, camerasn);
        // When the same device was already showing, the two-argument call returns early but this
        // check still passes, so the timer and the open-door listener are set up again on that
        // overlay.
        if (mFloatLayout == null || mFloatLayout.getParent() == null
                || !"JK-CAMERA".equals(brandId) || !TextUtils.equals(mCurrentShowUid, camerasn)) {
            return;
        }
        // Captured so the timer can tell whether the overlay it started for is still current and
        // attached; a dismiss followed by a reopen within 30 s leaves the new overlay alone.
        final MyRelativeLayout shownLayout = mFloatLayout;

        // The open-door button is made visible only on this doorbell path.
        mFloatLayout.findViewById(R.id.openDoorBtn).setVisibility(View.VISIBLE);

        // 30秒后若未开始工作则自动关闭
        isWork = false;
        // The wait runs on a plain thread, and the close goes through handler, so dismiss runs on
        // the handler's thread rather than on this one.
        new Thread(() -> {
            try {
                // 30 * 1000 ms = 30 s. If isWork is still false by then and the same overlay is
                // still shown, the handler message closes it.
                Thread.sleep(30 * 1000);
                if (!isWork && mFloatLayout == shownLayout && shownLayout.getParent() != null)
                    handler.sendEmptyMessage(0);
            } catch (InterruptedException e) {
                LogUtils.e(e);
            }
        }).start();

        // Replaces the IOCtrl door listener from the two-argument call. It marks the overlay
        // attended, shows only a toast when there is no network, and otherwise opens the door
        // through the server request with devicePassword as the first argument.
        openDoorBtn.setOnClickListener((view -> {
            isWork = true;
            boolean netWorkdetect = NetworkUtil.isOpenNetwork();
            if (!netWorkdetect) {
                ToastUtil.show("网络不可用，请检查网络！");
                return;
            }
            SelrorelFactory.getPropertyTvBoxSinleton()
                    .openDoor(devicePassword,
                            AppCacheSettings.getBoxDetail().getFamilyId(),
                            "1",
                            AppCacheSettings.getUser().getCustGlobalId(),
                            AppCacheSettings.getUser().getRole())
                    .subscribe(new Observer<ReturnValue>() {
                        // A request error toasts a retry message; a non-success response toasts
                        // the same message with the response code appended and logs its
                        // description.
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.show("开门失败，请重试!");
                            LogUtils.e("opendoor", "onError: ", e);
                        }

                        @Override
                        public void onNext(ReturnValue returnValue) {
                            if (returnValue.isSuccess()) {
                                ToastUtil.show("开门成功");
                            } else {
                                ToastUtil.show("开门失败，请重试!" + returnValue.getCode());
                                LogUtils.e("opendoor", "onNext: ", new Throwable
                                        (returnValue.getDesc()));

                            }
                        }
                    });
        }));
    }

    /**
     * 模态框
     *
     * @param msg
     */

    public void ShowDialog(String msg) {
        // Uses ctx, the context given on the first getInstance call; the ok button only closes the
        // dialog.
        new AlertDialog.Builder(ctx).setTitle("提示")
                .setMessage(msg)
                .setPositiveButton("ok", (dialog, which) -> {

                }).show();
    }

    /**
     * Registered on each newly created IOTC camera; only receiveFrameData acts, and the other
     * callbacks are empty.
     */
    private IRegisterIOTCListener listener = new IRegisterIOTCListener() {
        @Override
        public void receiveFrameData(Camera camera, int sessionChannel, Bitmap bmp) {
            LogUtils.i("camera", "receiveFrameData");
            // On the first frame it posts showMonitor to the handler's thread and then clears the
            // flag on the camera callback thread, so later frames post nothing.
            if (firstFrameFlag) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showMonitor("");
                    }

                });
                firstFrameFlag = false;
            }
        }

        @Override
        public void receiveFrameInfo(Camera camera, int sessionChannel, long bitRate, int
                frameRate, int onlineNm, int frameCount, int incompleteFrameCount) {

        }

        @Override
        public void receiveSessionInfo(Camera camera, int resultCode) {

        }

        @Override
        public void receiveChannelInfo(Camera camera, int sessionChannel, int resultCode) {

        }

        @Override
        public void receiveExtraInfo(Camera camera, int sessionChannel, int eventType, int
                recvData, int sendData) {

        }

        @Override
        public void receiveIOCtrlData(Camera camera, int sessionChannel, int avIOCtrlMsgType,
                                      byte[] data) {

        }

    };

    /**
     * Reached from the first-frame callback and from event-bus posts tagged ShowMonitor; the
     * message is ignored, and the monitor view is made visible only if an overlay exists.
     */
    @Subscriber(tag = "ShowMonitor")
    private void showMonitor(String message) {
        LogUtils.i("CAMERA", "WindowHelper setVisibility");
        if (mFloatLayout != null)
            mFloatLayout.findViewById(R.id.miniMonitor).setVisibility(View.VISIBLE);
    }

}
