/*
 * Shows a live camera stream from a shared helper on a surface view inside a fragment. After the
 * activity is created, the arguments and views are read, and then storage and audio permissions
 * are requested. Once they are granted, startCamera checks the helper's login and registers a
 * frame callback that draws each frame. On the first non-empty frame it swaps the connecting text
 * for the surface, and it requests the stream on a worker thread. onPause stops the stream and
 * drops pending main-thread posts, and onResume requests the stream again if one had been started.
 */
package com.selrorel.camera.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velderel.commen.DeviceInfo;
import com.velderel.fhsj.FhsjSurfaceView;
import com.velderel.fhsj.FhsjVideoHelper;
import com.selrorel.camera.R;
import com.midelia.base.permission.chain.IProtocolChainProxy;
import com.midelia.base.permission.strategy.PermissionFactory;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import org.simple.eventbus.EventBus;

import your.fhsjnetjni.netjni;

@SuppressLint("ValidFragment")
public class LiveViewFHSJFragment extends Fragment {

    private FhsjVideoHelper mFhsjVideoHelper;

    private FhsjSurfaceView surfaceView;
    private TextView connectingCameraText;
    /**
     * Bound to the looper of the thread that constructs the fragment; the frame and failure
     * callbacks post their view changes through it so those run there.
     */
    private Handler handler = new Handler();
    /**
     * Reset to true in onCreateView; the frame callback flips it once, so the surface is revealed
     * only for the first non-empty frame.
     */
    private boolean firstFrame = true;


    /**
     * Assigned only when startCamera finds the helper logged in, and never cleared, so after one
     * start every later pause marks a restart.
     */
    private Thread mFhsjThread;

    // Set in onPause when a started stream is stopped, so onResume requests it again.
    private boolean mRestartVideo;

    private LinearLayout mRightContainer;

    /**
     * Defaults to true, which the one-argument constructor keeps; restored from saved state in
     * onCreate.
     */
    private boolean mShowRightContainer = true;

    private View llHelpRoot;
    private View tvHelpFamily;
    private View tvHelpUserInfo;
    private View tvHelpPhoneNum;


    private boolean isHelp;// 是否帮看

    /**
     * Only the UID is used, in the failure toast and in the saved state.
     */
    private DeviceInfo deviceInfo;

    public LiveViewFHSJFragment(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }


    public LiveViewFHSJFragment(DeviceInfo deviceInfo, boolean isShowRight) {
        this(deviceInfo);
        this.mShowRightContainer = isShowRight;
    }

    /**
     * Used by the system to restore the fragment; onCreate takes the device back from the saved
     * state.
     */
    public LiveViewFHSJFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the device's UID is read here.
        if (savedInstanceState != null) {
            deviceInfo = new DeviceInfo();
            deviceInfo.UID = savedInstanceState.getString("dev_uid");
            mShowRightContainer = savedInstanceState.getBoolean("show_right_container", true);
        }
        EventBus.getDefault().register(this);


        // Shared instance; login state, stream requests, stopping and the output callback all go
        // through it.
        mFhsjVideoHelper = FhsjVideoHelper.getInstance();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the fragment manager attaches it to the container
        // afterwards.
        View view = inflater.inflate(R.layout.live_view_fhsj_fragment, null);
        firstFrame = true;
        return view;
    }

    private void initView() {
        // Views are looked up through the activity, not the fragment's own view, so this must run
        // after the fragment's view is attached, as it does in onActivityCreated; a missing id
        // makes the setVisibility calls below throw.
        surfaceView = (FhsjSurfaceView) getActivity().findViewById(R.id.surface_view);
        connectingCameraText = (TextView) getActivity().findViewById(R.id.connectingCameraText);
        mRightContainer = (LinearLayout) getActivity().findViewById(R.id.right_container);
        mRightContainer.setVisibility(mShowRightContainer ? View.VISIBLE : View.GONE);

        if (!mShowRightContainer) {
            // With the side panel gone, the video container gets params that match its parent in
            // both directions, so it fills the freed space.
            RelativeLayout videoContainerLive = (RelativeLayout) getActivity().findViewById(R.id.video_container_live);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            videoContainerLive.setLayoutParams(layoutParams);
        }

        llHelpRoot = getActivity().findViewById(R.id.ll_help_root);
        llHelpRoot.setVisibility(isHelp ? View.VISIBLE : View.GONE);

        tvHelpFamily = getActivity().findViewById(R.id.tv_help_family);
        tvHelpUserInfo = getActivity().findViewById(R.id.tv_help_user_info);
        tvHelpPhoneNum = getActivity().findViewById(R.id.tv_help_phone_num);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Must come before initView, which reads isHelp to show or hide the help panel.
        initData();

        initView();


        String[] arrayPermissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
        };

        // The stream starts only after the storage and audio permissions are granted; cancelling
        // finishes the whole activity, not just this fragment.
        PermissionFactory.getChain(getActivity(), "permission", new IProtocolChainProxy() {
            @Override
            public void handle() {
                startCamera();
            }

            @Override
            public void handleCancel() {
                getActivity().finish();
            }
        }, arrayPermissions);
    }


    private void initData() {


        Bundle extras = getArguments();
        if (extras == null) {
            // Without arguments isHelp stays false.
            return;
        }

        isHelp = extras.getBoolean("help", false);
    }


    private void startCamera() {
        boolean loginStatus = mFhsjVideoHelper.getLoginStatus();
        // When not logged in, no callback or thread is set up, so mFhsjThread stays null and a
        // pause then does not mark a restart.
        if (loginStatus) {
            // Fixed request parameters, declared final so the worker Runnable can capture them;
            // stream and frame type are both zero.
            final byte[] deviceUser = "010001000101000001".getBytes();
            final byte streamType = 0;
            final byte frameType = 0;
            mFhsjVideoHelper.serOutputCallback(new netjni.VideoCallBack() {
                @Override
                public void output(long userid, long sec, long usec, byte[] videos, long frameArg1, long frameArg2) {
                    // Every frame, empty or not, is handed to the surface on the callback's own
                    // thread; only the visibility change is posted to the handler.
                    surfaceView.startFrameRefresh(videos, frameArg1, frameArg2);
                    // Show the video once the first non-empty frame arrives
                    if (firstFrame && videos != null && videos.length > 0) {
                        firstFrame = false;
                        handler.post(() -> {
                            surfaceView.setVisibility(View.VISIBLE);
                            connectingCameraText.setVisibility(View.GONE);
                        });
                    }
                }
            });
            // The request runs off the calling thread; on failure, a toast naming the device UID
            // is posted back through the handler.
            mFhsjThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    boolean isSuccess = mFhsjVideoHelper.requestVideoData(deviceUser, streamType, frameType);
                    if (isSuccess) {
                        LogUtils.d("liveView", "请求成功");
                    } else {
                        LogUtils.d("liveView", "请求失败");
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Skips the toast if the fragment has been detached by the time
                                // the post runs.
                                if (getActivity() != null && getActivity().getApplicationContext() != null) {
                                    ToastUtil.show("未知请求" + deviceInfo.UID);
                                }
                            }
                        });
                    }
                }
            });
            mFhsjThread.start();
        } else {
            LogUtils.d("fhsjFragment", "login: " + loginStatus);
            ToastUtil.show("连接超时");
            mFhsjVideoHelper.reLogin();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Only streams stopped by onPause are restarted here; the first start comes from the
        // permission chain.
        if (mRestartVideo) {
            mRestartVideo = false;
            startCamera();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mRestartVideo = mFhsjThread != null;
        if (mFhsjVideoHelper != null) {
            // Stopping the stream and clearing the callback keeps frames from reaching the surface
            // while the fragment is paused.
            mFhsjVideoHelper.stopVideo();
            mFhsjVideoHelper.serOutputCallback(null);
        }

        if (handler != null) {
            // A null token removes every queued message on this handler, including pending
            // visibility and toast posts.
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the keys that onCreate reads back; deviceInfo must be non-null here.
        outState.putString("dev_uid", deviceInfo.UID);
        outState.putBoolean("show_right_container", mShowRightContainer);
    }
}
