/*
 * Shows the live stream of one camera through EZVideoHelper and lets the user pan it, mute it,
 * change picture quality and step to the previous or next entry in CameraService.DeviceList.
 * Playback starts only once the surface exists. surfaceCreated picks a cached or fresh token,
 * initEzVideo probes the device, a permission chain runs, setVideoLevel applies mCurrentQulityMode
 * off the main thread, and startVideo then opens the stream. mCurrentQulityMode is shared by the
 * quality list, setVideoLevel and getVideoLevel, which overwrites it with the level the device
 * reports. Probe and start failures are posted on the EventBus under VIDEO_CANNOT_PLAY, and
 * switching device replaces this fragment in R.id.container with one chosen by brand.
 */
package com.selrorel.camera.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

import com.velderel.commen.CameraService;
import com.velderel.commen.DeviceInfo;
import com.velderel.helper.EZVideoHelper;
import com.velderel.intefaces.EzRealPlayCallback;
import com.velderel.intefaces.EzVideoCallback;
import com.velderel.intefaces.TokenCallback;
import com.sylavex.model.FamilyModel;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.CommonUtils;
import com.selrorel.camera.R;
import com.selrorel.camera.fragment.adapter.LiveVideoLevelRecyclerAdapter;
import com.selrorel.camera.fragment.bean.LiveVideoLevelBean;
import com.selrorel.camera.fragment.interfaces.IVideoLevelClickListener;
import com.midelia.base.permission.chain.IProtocolChainProxy;
import com.midelia.base.permission.strategy.PermissionFactory;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;
import com.videogo.openapi.EZConstants;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Lint's ValidFragment check is silenced because the class keeps constructors with arguments
 * alongside the no-arg one.
 */
@SuppressLint("ValidFragment")
public class LiveViewEzFragment extends Fragment implements View.OnClickListener {

    /**
     * Created in onViewCreated; every playback, pan, sound and level call goes through it.
     * onDestroy checks it for null because it may never have been created if no view was made.
     */
    private EZVideoHelper mEzVideoHelper;
    private TextView mConnectingText;
    private SurfaceView mSurfaceView;
    private ImageButton mMoveLeftBtn;
    private ImageButton mMoveUpBtn;
    private ImageButton mMoveRightBtn;
    private ImageButton mMoveDownBtn;
    private Button btn_level;
    /**
     * When false, onViewCreated stretches the video container to fill its parent; the flag
     * survives re-creation through the saved state.
     */
    private boolean mShowRightContainer = true;
    private FragmentActivity mBaseActivity;
    private SurfaceHolder mSurfaceHolder;
    private DeviceInfo mDeviceInfo;
    private RelativeLayout control_layout;
    /**
     * The level asked for in setVideoLevel; after a successful start it is overwritten with the
     * level the device reports, and a quality-list click replaces it with the chosen level.
     */
    private EZConstants.EZVideoLevel mCurrentQulityMode = EZConstants.EZVideoLevel.VIDEO_LEVEL_HD;
    private Button btnMute;
    private RecyclerView recyclerView;
    private LiveVideoLevelRecyclerAdapter recyclerAdapter;
    private LinearLayout mRightContainer;
    private Button btn_next;
    private Button btn_previous;

    /**
     * Direction codes passed to ChangeDevice; changeToNewFragment also uses them to pick the slide
     * animation.
     */
    public static final int PREVIOUSVIDEO = 111;
    public static final int NEXTVIDEO = 222;

    /**
     * Index of this camera in CameraService.DeviceList; it decides which navigation buttons show
     * in initView and is stepped with wraparound in ChangeDevice.
     */
    private int position;
    private ExecutorService cachedThreadPool;
    /**
     * Read from the "help" argument in initData; it stays false when no arguments were set.
     */
    private boolean isHelp;
    private LinearLayout llHelpRoot;
    private TextView tvHelpFamily;
    private TextView tvHelpUserInfo;
    private TextView tvHelpPhoneNum;
    // The level call of setVideoLevel, released in onDestroy so it starts no video after the stop.
    private Subscription mLevelSubscription;

    /**
     * The device and position passed here are kept in fields, not in the arguments bundle. They
     * are kept in the saved state too, so a fragment the system restores shows the same camera.
     */
    public LiveViewEzFragment(DeviceInfo deviceInfo, int position) {
        mDeviceInfo = deviceInfo;
        this.position = position;
    }

    /**
     * Delegates to the two-argument constructor, then records whether the right-hand container
     * keeps its layout size.
     */
    public LiveViewEzFragment(DeviceInfo mDeviceInfo, int position, boolean showRightContainer) {
        this(mDeviceInfo, position);
        mShowRightContainer = showRightContainer;
    }

    /**
     * Used by the system to restore the fragment; onCreate takes the device back from the saved
     * state.
     */
    public LiveViewEzFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the device's UID and serviceId are read here until ChangeDevice picks another one.
        if (savedInstanceState != null) {
            mDeviceInfo = new DeviceInfo();
            mDeviceInfo.UID = savedInstanceState.getString("dev_uid");
            mDeviceInfo.serviceId = savedInstanceState.getString("dev_service_id");
            position = savedInstanceState.getInt("position");
            mShowRightContainer = savedInstanceState.getBoolean("show_right_container", true);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Requires mDeviceInfo to be set. Only UID and serviceId are written, so brandId and the
        // other device fields are not kept across re-creation.
        outState.putString("dev_uid", mDeviceInfo.UID);
        outState.putString("dev_service_id", mDeviceInfo.serviceId);
        outState.putInt("position", position);
        outState.putBoolean("show_right_container", mShowRightContainer);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent; initView then finds the widgets through the
        // activity rather than through this returned view.
        return inflater.inflate(R.layout.live_view_ez_full_screen_fragment, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        mBaseActivity = getActivity();
        mEzVideoHelper = new EZVideoHelper();
        initData();
        initView();
        // Must follow initView, because the PTZ callback it registers hides the move buttons that
        // initView looks up.
        checkMoveable();
        initListener();

        // LinearLayout.LayoutParams is used, so the container's parent is expected to be a
        // LinearLayout.
        if (!mShowRightContainer) {
            RelativeLayout container = mBaseActivity.findViewById(R.id.video_container_live);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            container.setLayoutParams(params);
        }
        // Starting playback here rather than in onViewCreated ties it to a live surface; each time
        // the surface is created again, the token check and the whole start path run again.
        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                LogUtils.d("surfaceCreated: ");
                mSurfaceHolder = holder;
                mEzVideoHelper.setSurfaceHolder(holder);
                boolean isTimeOut = mEzVideoHelper.checkTokenIsTimeOut();
                // An expired token is fetched from the network, and initEzVideo runs from that
                // callback; otherwise the cached token is used at once.
                if (isTimeOut) {
                    getEzTokenForNet();
                } else {
                    EZVideoHelper.EzToken ezToken = EZVideoHelper.getLocalEzToken();
                    initEzVideo(ezToken.token, ezToken.validateCode);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Only the helper's holder is released; the mSurfaceHolder field keeps the old
                // reference until the next surfaceCreated replaces it.
                mEzVideoHelper.releaseSurfaceHolder(holder);
                LogUtils.e("mSurfaceHolder==" + mSurfaceHolder);
            }
        });
        checkSound();
        checkMoveBackInfo();
    }

    private void setVideoLevel(final String validateCode) {
        // The helper call runs on Schedulers.io and its result is delivered on the main thread,
        // where the views and the start or restart calls are touched.
        mLevelSubscription = Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    LogUtils.d("LiveViewEzFragment", "initSetVedioLevel_currentLevel =" + mCurrentQulityMode.getVideoLevel());
                    Boolean aBoolean = mEzVideoHelper.setVideoLevel(mCurrentQulityMode);
                    subscriber.onNext(aBoolean);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    // An error is only logged, so neither startVideo nor restartVideo is called on
                    // this path.
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {
                LogUtils.d("LiveViewEzFragment", "initSetVedioLevel_onCompleted ");
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e("LiveViewEzFragment", "initSetVedioLevel_error= " + e.toString());
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // validateCode also selects the path. Null or empty comes from a quality-list
                // click while the stream runs, so the stream restarts only if the helper returned
                // true. A non-empty code comes from initEzVideo, and the first start goes ahead
                // whatever the boolean was.
                if (TextUtils.isEmpty(validateCode)) {
                    if (aBoolean) {
                        LogUtils.d("LiveViewEzFragment", "initSetVedioLevel_onNext 设置清晰度成功，重新打开视频 " + aBoolean);
                        mEzVideoHelper.restartVideo();
                    }
                } else {
                    startVideo(validateCode);
                }
            }
        });
    }

    private void startVideo(String validateCode) {
        // Uses the holder saved in surfaceCreated, so this must not run before the surface exists.
        mEzVideoHelper.startVideo(mSurfaceHolder, validateCode, new EzRealPlayCallback() {
            @Override
            public void onSuccess() {
                mConnectingText.setVisibility(View.GONE);
                showControlLayout();
                // Reads the level back from the device so the quality button and list match what
                // is actually playing.
                getVideoLevel();
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.d("onFailed: " + errorCode);
                // An empty message is posted, unlike the probe failures, which pass their error
                // text.
                postToEnd("");
            }
        });
    }

    private void getVideoLevel() {
        EZConstants.EZVideoLevel level = mEzVideoHelper.getCurrentVideoLevel();
        LogUtils.d("LiveViewEzFragment", "level为" + (level == null ? null : level.getVideoLevel()) + "  mCurrentQulityMode" + mCurrentQulityMode.getVideoLevel());
        // A null level leaves the previous value, so the button then shows the level that was
        // requested.
        if (level != null) {
            mCurrentQulityMode = level;
        }
        LogUtils.d("LiveViewEzFragment", "mCurrentQulityMode" + mCurrentQulityMode.getVideoLevel());
        checkVideoLevelList();
    }

    /**
     * 监听移动时返回的内容
     */
    private void checkMoveBackInfo() {
        mEzVideoHelper.setiGetMoveInformation(new EZVideoHelper.IGetMoveInformation() {
            @Override
            public void backMessage(String msg) {
                ToastUtil.showLong(msg);
            }
        });
    }

    /**
     * 检测是否支持移动
     */
    private void checkMoveable() {
        mEzVideoHelper.setIGetIsSupportPTZ(new EZVideoHelper.IGetIsSupportPTZ() {
            @Override
            public void isSupportPTZ(boolean isSupport) {
                //不支持，隐藏按键
                if (!isSupport) {
                    mMoveLeftBtn.setVisibility(View.GONE);
                    mMoveUpBtn.setVisibility(View.GONE);
                    mMoveRightBtn.setVisibility(View.GONE);
                    mMoveDownBtn.setVisibility(View.GONE);
                }
            }
        });
    }

    //检测清晰度列表
    private void checkVideoLevelList() {
        // The order matters: a level's getVideoLevel value is used directly as its index in this
        // list, from 0 for smooth to 2 for HD.
        ArrayList<LiveVideoLevelBean> list = new ArrayList<>();
        list.add(new LiveVideoLevelBean(EZConstants.EZVideoLevel.VIDEO_LEVEL_FLUNET, "流畅"));
        list.add(new LiveVideoLevelBean(EZConstants.EZVideoLevel.VIDEO_LEVEL_BALANCED, "均衡"));
        list.add(new LiveVideoLevelBean(EZConstants.EZVideoLevel.VIDEO_LEVEL_HD, "高清"));

        int level = mCurrentQulityMode.getVideoLevel();
        //高于高清的等级当作高清去处理
        if (level > 2) {
            level = 2;
        }
        // Example: with level 1, the button reads the balanced label and the list passed to the
        // adapter holds only the smooth and HD entries, so the menu offers just the other levels.
        String levelname = list.get(level).getLevelName();
        btn_level.setText(levelname);
        list.remove(level);
        recyclerAdapter.addData(list);
        recyclerAdapter.notifyDataSetChanged();
    }

    private void checkSound() {
        // The state is read back from the helper each time instead of being tracked here, so the
        // icon follows the helper.
        boolean s = mEzVideoHelper.getSoundStatus();
        if (s) {
            btnMute.setBackground(getResources().getDrawable(R.drawable.live_voice_open_selector));
        } else {
            btnMute.setBackground(getResources().getDrawable(R.drawable.live_voice_close_selector));
        }
        LogUtils.d("LiveViewEzFragment", "声音:" + s);
    }

    private void showVedioLevelList() {
        // Toggles by the list's current visibility; the button's selected state mirrors whether
        // the list is open.
        if (recyclerView.getVisibility() == View.VISIBLE) {
            btn_level.setSelected(false);
            disappearList();
        } else {
            btn_level.setSelected(true);
            appearList();
        }
    }

    private void loadHelpInfo() {
        String familyName = "";
        String userName = "";
        String phone = "";
        FamilyModel mFamilyModel = AppCacheSettings.getFamilyInfo();
        if (mFamilyModel != null) {
            // The community and the house number are joined without a separator; a missing family
            // or user leaves the matching text empty after its label.
            familyName = "" + mFamilyModel.getCommunity() + mFamilyModel.getHouseNum();
        }
        MyTvBoxUserVo mTvBoxUserVo = AppCacheSettings.getUser();
        if (mTvBoxUserVo != null) {
            phone = TextUtils.isEmpty(mTvBoxUserVo.getMobile()) ? "" : mTvBoxUserVo.getMobile();
            userName = TextUtils.isEmpty(mTvBoxUserVo.getName()) ? "" : mTvBoxUserVo.getName();
        }
        tvHelpFamily.setText("家庭：" + familyName);
        tvHelpUserInfo.setText("用户：" + userName);
        tvHelpPhoneNum.setText("手机号码：" + phone);
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        isHelp = bundle.getBoolean("help", false);
    }

    private void initListener() {
        mMoveLeftBtn.setOnClickListener(this);
        mMoveUpBtn.setOnClickListener(this);
        mMoveRightBtn.setOnClickListener(this);
        mMoveDownBtn.setOnClickListener(this);
        btnMute.setOnClickListener(this);
        btn_level.setOnClickListener(this);
        btn_next.setOnClickListener(this);
        btn_previous.setOnClickListener(this);
    }

    private void initView() {
        mSurfaceView = mBaseActivity.findViewById(R.id.surface_view);
        mConnectingText = mBaseActivity.findViewById(R.id.connectingCameraText);
        control_layout = mBaseActivity.findViewById(R.id.rl_control_layout);
        mMoveLeftBtn = mBaseActivity.findViewById(R.id.moveLeftBtn);
        mMoveUpBtn = mBaseActivity.findViewById(R.id.moveUpBtn);
        mMoveRightBtn = mBaseActivity.findViewById(R.id.moveRightBtn);
        mMoveDownBtn = mBaseActivity.findViewById(R.id.moveDownBtn);
        btnMute = getActivity().findViewById(R.id.btn_mute);
        btn_next = mBaseActivity.findViewById(R.id.btn_next_video);
        btn_previous = mBaseActivity.findViewById(R.id.btn_previous_video);
        // Example: with three devices and position 2, the next button is hidden and previous gets
        // focus; with one device, both are hidden.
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

        btn_level = mBaseActivity.findViewById(R.id.btn_video_level);
        recyclerView = mBaseActivity.findViewById(R.id.rv_level_list);
        // The adapter starts empty and is filled by checkVideoLevelList once a start succeeds.
        recyclerAdapter = new LiveVideoLevelRecyclerAdapter(getActivity(), new ArrayList<LiveVideoLevelBean>(), new IVideoLevelClickListener() {
            @Override
            public void onClick(EZConstants.EZVideoLevel levelId) {
                mCurrentQulityMode = levelId;
                btn_level.setSelected(false);
                disappearList();
                // Passing null selects the restart path in setVideoLevel rather than a fresh
                // start.
                setVideoLevel(null);
                btn_level.requestFocus();
            }
        });
        recyclerView.setAdapter(recyclerAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void changeSoundStatus() {
        // The mute icon is refreshed from the state read back after setMute, not from a local
        // flag.
        mEzVideoHelper.setMute();
        checkSound();
    }

    private void appearList() {
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void disappearList() {
        recyclerView.setVisibility(View.GONE);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getEzTokenForNet() {
        // The token is requested for the device's serviceId. On failure only a toast is shown:
        // nothing is posted to the EventBus and the connecting text stays visible.
        mEzVideoHelper.getToken(mDeviceInfo.serviceId, new TokenCallback() {
            @Override
            public void onSuccess(String accessToken, String validateCode) {
                initEzVideo(accessToken, validateCode);
            }

            @Override
            public void onFailed(Throwable e) {
                LogUtils.d("getEzTokenForNet_onFailed: " + e);
                ToastUtil.show(e.getMessage());
            }
        });
    }

    private void initEzVideo(String accessToken, final String validateCode) {
        mEzVideoHelper.setAccessToken(accessToken);
        ToastUtil.showLong("初始化播放");
        // The device is probed by its UID with the token just set; playback continues only from
        // deviceConnect.
        mEzVideoHelper.probeDeviceInfo(mDeviceInfo.UID, new EzVideoCallback() {

            @Override
            public void deviceConnect() {
                // Storage and record-audio permissions must be granted before the level is set and
                // the stream starts.
                String[] arrayPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
                PermissionFactory.getChain(getActivity(), "permission",
                        new IProtocolChainProxy() {
                            @Override
                            public void handle() {
                                setVideoLevel(validateCode);
                            }

                            @Override
                            public void handleCancel() {
                                // Refusing the permissions closes the whole host activity, not
                                // just this fragment.
                                getActivity().finish();
                            }
                        }, arrayPermissions);
            }

            @Override
            public void deviceNoNet(String errorMsg) {
                LogUtils.d("deviceNoNet: " + errorMsg);
                ToastUtil.show(errorMsg);
                postToEnd(errorMsg);
            }

            @Override
            public void deviceUnOnline(String errorMsg) {
                LogUtils.d("deviceUnOnline: " + errorMsg);
                ToastUtil.show(errorMsg);
                postToEnd(errorMsg);
            }
        });
    }

    private void showControlLayout() {
        control_layout.setVisibility(View.VISIBLE);
    }


    private void postToEnd(String defaultTips) {

        // Listeners subscribe by the tag VIDEO_CANNOT_PLAY; the payload is the tip text and may be
        // empty.
        EventBus.getDefault().post(defaultTips, "VIDEO_CANNOT_PLAY");
    }

    @Override
    public void onDestroy() {
        if (mLevelSubscription != null) {
            mLevelSubscription.unsubscribe();
        }
        if (mEzVideoHelper != null) {
            // stopVideo is called only from here in this class.
            mEzVideoHelper.stopVideo();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Both stay null for the non-move buttons, so after their own handling the check below
        // returns before any pan command is sent.
        EZConstants.EZPTZCommand ptzCommand = null;
        EZConstants.EZPTZAction ptzAction = null;
        if (view.getId() == R.id.moveLeftBtn) {
            ptzCommand = EZConstants.EZPTZCommand.EZPTZCommandLeft;
            ptzAction = EZConstants.EZPTZAction.EZPTZActionSTART;
        } else if (view.getId() == R.id.moveUpBtn) {
            ptzCommand = EZConstants.EZPTZCommand.EZPTZCommandUp;
            ptzAction = EZConstants.EZPTZAction.EZPTZActionSTART;
        } else if (view.getId() == R.id.moveRightBtn) {
            ptzCommand = EZConstants.EZPTZCommand.EZPTZCommandRight;
            ptzAction = EZConstants.EZPTZAction.EZPTZActionSTART;
        } else if (view.getId() == R.id.moveDownBtn) {
            ptzCommand = EZConstants.EZPTZCommand.EZPTZCommandDown;
            ptzAction = EZConstants.EZPTZAction.EZPTZActionSTART;
        } else if (view.getId() == R.id.btn_video_level) {
            showVedioLevelList();
        } else if (view.getId() == R.id.btn_mute) {
            changeSoundStatus();
        } else if (view.getId() == R.id.btn_previous_video) {//上一个
            ChangeDevice(PREVIOUSVIDEO);
        } else if (view.getId() == R.id.btn_next_video) {//下一个
            ChangeDevice(NEXTVIDEO);
        }
        if (CommonUtils.isNull(ptzCommand) || CommonUtils.isNull(ptzAction)) {
            return;
        }
        // Each move button sends only the START action; this class never sends a stop action.
        mEzVideoHelper.transferVideo(ptzCommand, ptzAction, 1);

    }

    private void ChangeDevice(int type) {

        // With fewer than two devices, position is left unchanged and nothing is replaced.
        if (CameraService.DeviceList.size() < 2) {
            ToastUtil.show("只有一个设备");
            return;
        } else if (type == PREVIOUSVIDEO) {//上一个
            position--;
        } else if (type == NEXTVIDEO) {//下一个
            position++;
        }
        // Example: with three devices, next from position 2 gives 3, and 3 % 3 wraps it to 0, the
        // first device.
        position = Math.abs(position % CameraService.DeviceList.size());
        mDeviceInfo = CameraService.DeviceList.get(position);
        String brandId = mDeviceInfo.brandId;
        // The brand id picks the fragment type; the FHSJ fragment gets only the device, not the
        // position.
        if ("FHSJ-CAMERA".equals(brandId)) {
            // The back stack is not used, so Back does not step through earlier cameras.
            changeToNewFragment(new LiveViewFHSJFragment(mDeviceInfo), false, type);
        } else if ("YINGSHI_CAMERA".equals(brandId)) {
            changeToNewFragment(new LiveViewEzFragment(mDeviceInfo, position), false, type);
        } else if ("YZY_CAMERA".equals(brandId)) {
            changeToNewFragment(new LiveXlinkFragment(mDeviceInfo, position), false, type);
        } else {//其他品牌
            changeToNewFragment(new LiveViewFragment(mDeviceInfo, position), false, type);
        }

    }

    public void changeToNewFragment(Fragment fragment, boolean backStack, int startType) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Next slides in from the right and previous from the left; any other startType uses no
        // custom animation.
        if (startType == NEXTVIDEO) {
            fragmentTransaction.setCustomAnimations(R.anim.right_in, R.anim.right_out);

        } else if (startType == PREVIOUSVIDEO) {
            fragmentTransaction.setCustomAnimations(R.anim.left_in, R.anim.left_out);

        }
        // Without the back stack the replaced fragment is destroyed, so its onDestroy runs and
        // stops its stream.
        fragmentTransaction.replace(R.id.container, fragment);
        if (backStack) {
            fragmentTransaction.addToBackStack(null);
        }
        fragmentTransaction.commit();

    }

}
