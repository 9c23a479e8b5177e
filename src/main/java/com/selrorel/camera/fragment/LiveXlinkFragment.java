/*
 * Shows one cloud camera's live stream in a fragment, with buttons to step to the previous or next
 * camera, toggle sound and pick a video quality. When the surface is created, this fragment and a
 * media callback are registered on the XLinkHelper singleton. Once login is confirmed, either at
 * that point or later through loginStatus, storage and audio permissions are requested and the
 * LiveXlinkHelper is initialised. Video packets are queued on the singleton, and frames given to
 * playMedia are copied into a bitmap and drawn scaled onto the surface. videoEnd closes the video
 * and clears all three callbacks on the singleton; it runs when the view is destroyed or the
 * device goes offline.
 */
package com.selrorel.camera.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velderel.bean.XlinkDeviceinfo;
import com.velderel.commen.CameraService;
import com.velderel.commen.DeviceInfo;
import com.velderel.youzaiyun.Constant;
import com.velderel.youzaiyun.XLinkHelper;
import com.velderel.youzaiyun.XlinkDeviceStatusCallback;
import com.velderel.youzaiyun.XlinkMediaCallBack;
import com.sylavex.utils.CommonUtils;
import com.ezviz.stream.MD5Util;
import com.selrorel.camera.R;
import com.selrorel.camera.fragment.adapter.YzyVideoLevelRecyclerAdapter;
import com.selrorel.camera.fragment.contract.LiveXlinkContract;
import com.selrorel.camera.fragment.helper.LiveXlinkHelper;
import com.midelia.base.permission.chain.IProtocolChainProxy;
import com.midelia.base.permission.strategy.PermissionFactory;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The suppression permits the argument-taking constructor. The device and position are kept in
 * fields and in the saved state, so a fragment the system restores shows the same camera.
 */
@SuppressLint("ValidFragment")
public class LiveXlinkFragment extends Fragment implements View.OnClickListener, XLinkHelper.MediaCallBack, LiveXlinkContract {

    private String TAG = LiveXlinkFragment.class.getSimpleName();
    private TextView mConnectingText;
    private SurfaceView mSurfaceView;
    private SurfaceHolder mSurfaceHolder;
    /**
     * RGB_565 bitmap sized to the frame that each incoming buffer is copied into; initPlayer
     * recreates it, and the first frame or a resolution change calls initPlayer.
     */
    private Bitmap videoBit;
    private RelativeLayout control_layout;
    private FragmentActivity mBaseActivity;
    private Rect RectOfRegion;
    private RectF RectOfScale;
    /**
     * Frame size handed to the player; surfaceCreated overwrites it with the surface's size and
     * changeReso with the stream's size.
     */
    private int mWidth = 1280;
    private int mHeight = 720;
    /**
     * Set by the first frame so that initPlayer runs once before anything is drawn; changeReso
     * calls initPlayer directly.
     */
    private boolean VideoInited;
    private boolean mIsInitMediaThread;
    private LiveXlinkHelper mXlinkHelper;
    private View mMoveDownBtn;
    private ImageButton mMoveLeftBtn;
    private View mMoveRightBtn;
    private View mMoveUpBtn;
    private Button btn_next;
    private Button btn_previous;
    private Button btnMute, btn_level;
    private RecyclerView recyclerView;
    /**
     * Quality currently shown; the level list offers only the other of the two levels.
     */
    private int mCurrentVideoLevel = Constant.HIDEOVIDEO;
    private YzyVideoLevelRecyclerAdapter recyclerAdapter;
    /**
     * True means sound is on; checkSoundStatus picks the button icon from it.
     */
    private boolean voiceStatus = true;
    private LinearLayout mRightContainer;
    String produceUid = "YOUR_PRODUCE_UID";
    String password = MD5Util.getMD5String("YOUR_PASSWORD");
    /**
     * Index into CameraService.DeviceList; drives which navigation buttons show and is the start
     * point for previous/next.
     */
    private int position;
    private DeviceInfo mDeviceInfo;
    private XlinkDeviceinfo mXlinkDeviceinfo;
    /**
     * 初始化设备订阅状态
     */
    private XlinkDeviceStatusCallback mXlinkDeviceStatusCallback = new XlinkDeviceStatusCallback() {

        // Records the login state on the singleton; on success it continues the start-up that
        // onActivityCreated began with reLogin.
        @Override
        public void loginStatus(boolean isLogin, String errorMsg) {
            super.loginStatus(isLogin, errorMsg);
            XLinkHelper.getIntance().setLogin(isLogin);
            if (isLogin) {
                initXlinkHepler();
            }
        }

        @Override
        public void subscribeDeviceStatus(boolean isSuccess, XlinkDeviceinfo deviceInfo) {

            // The helper takes the subscription result first, so the product id checked next
            // reflects it; a non-zero id reveals the control layout.
            mXlinkHelper.isSubscribeSuccess(isSuccess, deviceInfo);
            if (mXlinkHelper.getProductId() !=0){
                showControlLayout();
            }
        }

        @Override
        public void deviceOnlineStatus(boolean isOnline, String msg) {

            // An offline device ends the stream and unregisters every callback, so no more frames
            // reach this fragment.
            if (!isOnline) {
                LogUtils.d(TAG, "deviceOnlineStatus: 设备离线");
                showToast("设备离线");
                videoEnd();
            }
        }
    };
    /**
     * 游在云媒体回调，用来接收数据
     */
    private XlinkMediaCallBack mMediaCallBack = new XlinkMediaCallBack() {

        @Override
        public void xcloudMediaCallBack(int nSID, int MediaType, int hParam, int lParam, byte[] pBuf, int nBuflen) {
                LogUtils.d(TAG, "xcloudMediaCallBack: " + "meidtype:" + MediaType + " hparam:" + hParam + " lparam:" + lParam + " pbuf.length:" + pBuf.length);

            // Audio is passed straight to the singleton, and both video levels are queued with
            // their hParam and lParam. Any other media type is only logged.
            if (MediaType == Constant.AUDIO) {
                XLinkHelper.getIntance().playVideo(pBuf, nBuflen);
            }
            if (MediaType == Constant.HIDEOVIDEO || MediaType == Constant.MIDDLEVIDEO) {
                LogUtils.d(TAG, "xcloudMediaCallBack: hparam:" + hParam + " lparam:" + lParam + " pbuf:" + pBuf + " nbuflen:" + nBuflen);
                XLinkHelper.getIntance().addToMediaQueue(hParam, lParam, pBuf, nBuflen);
            }
        }
    };

    /**
     * Keeps the device to show and its index in CameraService.DeviceList, which the previous and
     * next buttons step from.
     */
    public LiveXlinkFragment(DeviceInfo deviceInfo, int position) {
        mDeviceInfo = deviceInfo;
        this.position = position;
    }

    /**
     * Used by the system to restore the fragment; onCreate takes the device back from the saved
     * state.
     */
    public LiveXlinkFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the device's view account and password are read until ChangeDevice picks another one.
        if (savedInstanceState != null) {
            mDeviceInfo = new DeviceInfo();
            mDeviceInfo.View_Account = savedInstanceState.getString("view_acc");
            mDeviceInfo.View_Password = savedInstanceState.getString("view_pwd");
            position = savedInstanceState.getInt("position");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the account, password and position survive a restore, matching what onCreate reads
        // back.
        outState.putString("view_acc", mDeviceInfo.View_Account);
        outState.putString("view_pwd", mDeviceInfo.View_Password);
        outState.putInt("position", position);
    }

    /**
     * 创建view
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the child views are later looked up through the activity
        // rather than this returned view.
        return inflater.inflate(R.layout.live_view_ez_full_screen_fragment, null);
    }

    /**
     * fragment加载完成
     *
     * @param savedInstanceState
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBaseActivity = getActivity();
        initView();
        initListener();
        checkVideoLevelList();
        checkSoundStatus();
        // The views and adapter must exist before checkVideoLevelList and checkSoundStatus touch
        // them. The helper is created before the status callback is registered because every
        // status callback uses mXlinkHelper.
        mXlinkHelper = new LiveXlinkHelper(this, getContext());
        mXlinkHelper.setCameraDeviceInfo(mDeviceInfo);
        XLinkHelper.getIntance().setXlinkStatusCallback(mXlinkDeviceStatusCallback);
        if (!XLinkHelper.getIntance().isLogin()) {
            mXlinkHelper.reLogin();
        }
    }

    /**
     * 检查设备清晰度列表
     */
    private void checkVideoLevelList() {

        // The list holds only the level not in use, and the button shows the current one; for
        // example, HIDEOVIDEO gives a list of [MIDDLEVIDEO] and the text 高清.
        ArrayList<Integer> info = new ArrayList<Integer>();
        if (mCurrentVideoLevel == Constant.HIDEOVIDEO) {
            info.add(Constant.MIDDLEVIDEO);
            btn_level.setText("高清");
        } else if (mCurrentVideoLevel == Constant.MIDDLEVIDEO) {
            info.add(Constant.HIDEOVIDEO);
            btn_level.setText("标清");
        }
        recyclerAdapter.addData(info);
        recyclerAdapter.notifyDataSetChanged();
    }

    /**
     * fragment销毁
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tearing down the view stops the stream and detaches the singleton's callbacks from this
        // fragment.
        videoEnd();
    }

    /**
     * 显示toast
     *
     * @param msg
     */
    @Override
    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    /**
     * 标记媒体播放已初始化
     */
    @Override
    public void initMediaPlayer() {
        mIsInitMediaThread = true;
    }

    /**
     * 退出直播
     */
    @Override
    public void videoEnd() {
        // Clearing the callbacks after closing keeps the singleton from calling into a fragment
        // whose view is gone.
        LogUtils.d(TAG, "videoEnd: 结束视频");
        mXlinkHelper.closeVideo();
        XLinkHelper.getIntance().setMediaCallBack(null);//退出视频置空
        XLinkHelper.getIntance().setCdkMediaCallBack(null);//退出视频置空
        XLinkHelper.getIntance().setXlinkStatusCallback(null);//退出视频置空
    }

    /**
     * 播放视频
     *
     * @param mideaBuffer
     */
    @Override
    public void playMedia(ByteBuffer mideaBuffer) {
        // The player is built lazily on the first frame, using the current mWidth and mHeight.
        if (!VideoInited) {
            VideoInited = true;
            initPlayer(mWidth, mHeight);
        }
        // The connecting overlay is hidden on the first visible frame. startToShow changes a view,
        // so off the main thread it is scheduled on the main thread through an Observable
        // subscribed there.
        if (mConnectingText.getVisibility() == View.VISIBLE) {
            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                startToShow();
            } else {
                rx.Observable.create(new rx.Observable.OnSubscribe<Object>() {
                    @Override
                    public void call(Subscriber<? super Object> subscriber) {
                        startToShow();
                    }
                })
                        .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe();
            }
        }
        if (mXlinkHelper != null) {
            mXlinkHelper.setStartToOpen(true);
        }
        try {
            // The buffer must hold a full frame for the bitmap; RGB_565 uses two bytes per pixel,
            // so 1280x720 needs 1,843,200 bytes. Any exception here is logged and the frame is
            // skipped. The copy moves the buffer's position, and it is rewound to 0 afterwards.
            videoBit.copyPixelsFromBuffer(mideaBuffer);
            mideaBuffer.position(0);
            Canvas canvas = mSurfaceHolder.lockCanvas(null);
            if (canvas != null) {
                canvas.drawColor(Color.BLACK);
                //第一个是原图，第二个是源图的大小，第三个是目标的屏幕大小，第四个不用管
                canvas.drawBitmap(videoBit, RectOfRegion, RectOfScale, null);
                mSurfaceHolder.unlockCanvasAndPost(canvas);
            }

        } catch (Exception e) {
            LogUtils.e("mediaPlay->Exception", e.getMessage());
        }
    }

    /**
     * 改变分辨率
     *
     * @param mWidth
     * @param mHeight
     */
    @Override
    public void changeReso(final int mWidth, final int mHeight) {
        LogUtils.d(TAG, "changeReso: ");
        // initPlayer receives the parameters and not the fields, so the new bitmap takes the new
        // size before the fields are updated.
        initPlayer(mWidth, mHeight);
        this.mWidth = mWidth;
        this.mHeight = mHeight;
    }

    /**
     * 把遮帘隐藏
     */
    private void startToShow() {
        mConnectingText.setVisibility(View.GONE);
    }

    /**
     * 初始化播放器
     *
     * @param mFrameWidth
     * @param mFrameHeight
     */
    private synchronized void initPlayer(int mFrameWidth, int mFrameHeight) {
        LogUtils.d(TAG, "initPlayer: ");
        // A null source rect draws the whole bitmap. The destination rect comes from the surface's
        // current size, for example 1920x1080 gives RectF(1, 0, 1920, 1080). An unmeasured surface
        // with width 0 falls back to 1280x720.
        videoBit = Bitmap.createBitmap(mFrameWidth, mFrameHeight, Bitmap.Config.RGB_565);
        DisplayMetrics dm = new DisplayMetrics();
        mBaseActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        RectOfRegion = null;
        int width = mSurfaceView.getWidth();
        int hight = mSurfaceView.getHeight();
        if (width == 0) {
            RectOfScale = new RectF(1, 0, 1280, 720);
        } else {
            RectOfScale = new RectF(1, 0, width, hight);
        }
    }

    /**
     * 初始化控件
     */
    private void initView() {
        mSurfaceView = (SurfaceView) mBaseActivity.findViewById(R.id.surface_view);
        mConnectingText = (TextView) mBaseActivity.findViewById(R.id.connectingCameraText);
        control_layout = (RelativeLayout) mBaseActivity.findViewById(R.id.rl_control_layout);
        btn_next = (Button) mBaseActivity.findViewById(R.id.btn_next_video);
        btn_previous = (Button) mBaseActivity.findViewById(R.id.btn_previous_video);
        // Hides the buttons that have nowhere to go. One device hides both, index 0 hides
        // previous, and the last index hides next; for example, with 3 devices at position 2 only
        // previous is shown. Focus goes to a visible button.
        if (CameraService.DeviceList.size() == 1) {
            btn_next.setVisibility(View.GONE);
            btn_previous.setVisibility(View.GONE);
        } else if (position == 0) {
            btn_previous.setVisibility(View.GONE);
            btn_next.requestFocus();
        } else if (position == CameraService.DeviceList.size() - 1) {
            btn_next.setVisibility(View.GONE);
            btn_previous.requestFocus();
        } else {
            btn_next.requestFocus();
        }
        btnMute = (Button) mBaseActivity.findViewById(R.id.btn_mute);
        btn_level = (Button) mBaseActivity.findViewById(R.id.btn_video_level);
        recyclerView = (RecyclerView) mBaseActivity.findViewById(R.id.rv_level_list);
        // Picking a level refreshes the list and the button text for the new level, closes the
        // list, and then sends the level to the helper.
        recyclerAdapter = new YzyVideoLevelRecyclerAdapter(getContext(), new ArrayList<>(), new YzyVideoLevelRecyclerAdapter.IYzyVideoLevelClickListener() {
            @Override
            public void onClick(int level) {
                mCurrentVideoLevel = level;
                checkVideoLevelList();
                btn_level.setSelected(false);
                disappearList();
                mXlinkHelper.setVideoLevel(mCurrentVideoLevel);
            }
        });
        recyclerView.setAdapter(recyclerAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMoveLeftBtn = (ImageButton) mBaseActivity.findViewById(R.id.moveLeftBtn);
        mMoveUpBtn = mBaseActivity.findViewById(R.id.moveUpBtn);
        mMoveRightBtn = mBaseActivity.findViewById(R.id.moveRightBtn);
        mMoveDownBtn = mBaseActivity.findViewById(R.id.moveDownBtn);
        /**
         * 隐藏云台方向按钮
         */
        mMoveLeftBtn.setVisibility(View.GONE);
        mMoveUpBtn.setVisibility(View.GONE);
        mMoveRightBtn.setVisibility(View.GONE);
        mMoveDownBtn.setVisibility(View.GONE);

        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Frames are sized to the surface. The media callbacks are registered before login
                // is checked, so packets that arrive after init have somewhere to go.
                mWidth = mSurfaceView.getWidth();
                mHeight = mSurfaceView.getHeight();
                initMediaPlay();
                // The holder is stored here and again in surfaceChanged; playMedia locks its
                // canvas for every frame.
                mSurfaceHolder = holder;
                if (XLinkHelper.getIntance().isLogin()) {
                    initXlinkHepler();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                mSurfaceHolder = holder;
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });
    }

    private void initXlinkHepler() {
        String[] arrayPermissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
        };
        // Both permissions must be granted before the helper is initialised. Declining them closes
        // the whole activity.
        PermissionFactory.getChain(getActivity(), "permission",
                new IProtocolChainProxy() {
                    @Override
                    public void handle() {
                        if (!CommonUtils.isNull(mXlinkHelper))
                            mXlinkHelper.init();
                    }

                    @Override
                    public void handleCancel() {
                        getActivity().finish();
                    }
                }, arrayPermissions);


    }

    /**
     * 显示云台控制
     */
    private void showControlLayout() {
        // Status callbacks may come from another thread, so the visibility change is moved onto
        // the main thread; errors are only logged.
        Observable.just(0)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        control_layout.setVisibility(View.VISIBLE);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.d(TAG, throwable);
                    }
                });
    }

    /**
     * 设置媒体回调并初始化播放器
     */
    private void initMediaPlay() {
        // This fragment takes the media callbacks, mMediaCallBack takes the raw callbacks, and the
        // player is sized to the current surface dimensions.
        XLinkHelper.getIntance().setMediaCallBack(this);
        XLinkHelper.getIntance().setCdkMediaCallBack(mMediaCallBack);
        XLinkHelper.getIntance().initMediaPlayer(mWidth, mHeight);
    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        mMoveLeftBtn.setOnClickListener(this);
        mMoveUpBtn.setOnClickListener(this);
        mMoveRightBtn.setOnClickListener(this);
        mMoveDownBtn.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        btn_previous.setOnClickListener(this);
        btnMute.setOnClickListener(this);
        btn_level.setOnClickListener(this);
    }

    /**
     * view点击
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.moveLeftBtn) {//左
            String direction = "right";
            moveOrder(direction);
        } else if (i == R.id.moveUpBtn) {//上
            String direction = "up";
            moveOrder(direction);
        } else if (i == R.id.moveRightBtn) {//右
            String direction = "left";
            moveOrder(direction);
        } else if (i == R.id.moveDownBtn) {//下
            String direction = "down";
            moveOrder(direction);
        } else if (i == R.id.btn_previous_video) {
            ChangeDevice(111);
        } else if (i == R.id.btn_next_video) {
            ChangeDevice(222);
        } else if (i == R.id.btn_mute) {
            changeSoundStatus();
        } else if (i == R.id.btn_video_level) {
            showVedioLevelList();
        }

    }


    /**
     * ----------------设置视频清晰度----------------
     */
    private void setVideoLevel() {
        mXlinkHelper.setVideoLevel(mCurrentVideoLevel);
    }

    /**
     * 改变音量图片
     */
    private void checkSoundStatus() {
        if (voiceStatus) {
            btnMute.setBackground(getResources().getDrawable(R.drawable.live_voice_open_selector));
        } else {
            btnMute.setBackground(getResources().getDrawable(R.drawable.live_voice_close_selector));
        }
    }


    /**
     * 切换静音状态
     */
    private void changeSoundStatus() {
        // Flips the flag, pushes it to the helper, then updates the icon to match.
        if (voiceStatus) {
            voiceStatus = false;
        } else {
            voiceStatus = true;
        }
        mXlinkHelper.setVoiceStatus(voiceStatus);
        checkSoundStatus();
    }

    /**
     * ----------------云台控制----------------
     */
    private void moveOrder(String direction) {

        // JSON PTZ command that uses the view account as the device id at both levels. It is
        // posted under the product uid taken from the helper's device info.
        String cmd = "{\"msg_id\":123456,\"msg_type\":\"set\",\"device_id\":\"" + mDeviceInfo.View_Account + "\",\"device_type\":12,\"devices\":[{\"device_id\":\"" + mDeviceInfo.View_Account + "\",\"device_type\":12,\"services\":{\"ptz_control\": {\"ptz_direction\":\"" + direction + "\"}}}]}";
        LogUtils.d("postmessage", "moveOrder: " + cmd);
        XLinkHelper.getIntance().postXLinkMessage(mXlinkHelper.getDeviceInfo().getProduct_uid(), cmd);
    }


    /**
     * 设备切换
     */
    private void ChangeDevice(int type) {
        // With fewer than two devices there is no other camera to switch to, so only a toast is
        // shown.
        if (CameraService.DeviceList.size() < 2) {
            ToastUtil.show("只有一个设备");
            return;
        }
        if (type == 111) {
            position = position - 1;
        } else if (type == 222) {
            position = position + 1;
        }
        // The modulo wraps stepping past the end back to the start; for example, with 3 devices,
        // next from index 2 gives 3 % 3 = 0.
        position = Math.abs(position % CameraService.DeviceList.size());
        mDeviceInfo = CameraService.DeviceList.get(position);
        String brandId = mDeviceInfo.brandId;
        //按品牌切换到对应的直播页面
        if ("FHSJ-CAMERA".equals(brandId)) {
            // The replacement fragment is chosen by the device's brandId, and any unknown brand
            // gets LiveViewFragment. This one is built without a position.
            changeToNewFragment(new LiveViewFHSJFragment(mDeviceInfo), false, type);
        } else if ("YINGSHI_CAMERA".equals(brandId)) {
            changeToNewFragment(new LiveViewEzFragment(mDeviceInfo, position), false, type);
        } else if ("YZY_CAMERA".equals(brandId)) {
            changeToNewFragment(new LiveXlinkFragment(mDeviceInfo, position), false, type);
        } else {
            changeToNewFragment(new LiveViewFragment(mDeviceInfo, position), false, type);
        }

    }

    public void changeToNewFragment(Fragment paramFragment, boolean isBackStack, int moveType) {
        FragmentTransaction localFragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Type 222 is next and slides with the right-side animations; 111 is previous and uses the
        // left-side ones.
        if (moveType == 222) {
            localFragmentTransaction.setCustomAnimations(R.anim.right_in, R.anim.right_out);
        } else if (moveType == 111) {
            localFragmentTransaction.setCustomAnimations(R.anim.left_in, R.anim.left_out);
        }
        localFragmentTransaction.replace(R.id.container, paramFragment);
        // ChangeDevice passes false, so switching cameras replaces this fragment without adding a
        // back stack entry.
        if (isBackStack) {
            localFragmentTransaction.addToBackStack(null);
        }
        localFragmentTransaction.commit();
    }


    /**
     * 显示或隐藏清晰度列表
     */
    private void showVedioLevelList() {
        // Toggles the level list, and the button's selected state follows the list's visibility.
        if (recyclerView.getVisibility() == View.VISIBLE) {
            btn_level.setSelected(false);
            disappearList();
        } else {
            btn_level.setSelected(true);
            appearList();
        }
    }

    /**
     * 显示清晰度列表
     */
    private void appearList() {
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏清晰度列表
     */
    private void disappearList() {
        recyclerView.setVisibility(View.GONE);
    }
}
