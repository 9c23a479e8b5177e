/*
 * Opens a live view for one camera chosen by its position in the shared CameraService.DeviceList.
 * onCreate sets the background, reads the index from the intent, and then picks a fragment by the
 * device's brandId. That fragment replaces whatever is in the container. initData must run before
 * initFragment, because initFragment reads mVideoIndex.
 */
package com.selrorel.camera.peacefulhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.LinearLayout;

import com.velderel.commen.CameraService;
import com.velderel.commen.DeviceInfo;
import com.sylavex.tv.BaseActivity;
import com.sylavex.utils.CommonUtils;
import com.selrorel.camera.R;
import com.selrorel.camera.fragment.LiveViewEzFragment;
import com.selrorel.camera.fragment.LiveViewFHSJFragment;
import com.selrorel.camera.fragment.LiveViewFragment;

public class VideoDetailActivity extends BaseActivity {

    /**
     * Position in CameraService.DeviceList; it is -1 when the intent has no "videoIndex" extra.
     */
    private int mVideoIndex;

    public static void start(Context context, int position) {
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("videoIndex", position);
        context.startActivity(intent);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.r_my_main);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        initFragment();
    }

    private void initView() {
        LinearLayout rlRootView = (LinearLayout) findViewById(R.id.rl_root_view);
        rlRootView.setBackgroundResource(R.drawable.bg_peaceful_home);
    }

    /**
     * 初始化fragment
     */
    private void initFragment() {
        // A missing index or an empty device list leaves the screen open with no fragment, while a
        // null entry closes the activity.
        if (mVideoIndex < 0) {
            return;
        }
        if (CameraService.DeviceList.isEmpty()) {
            return;
        }
        DeviceInfo currentDevice = CameraService.DeviceList.get(mVideoIndex);
        if (CommonUtils.isNull(currentDevice)) {
            finish();
            return;
        }
        String brandId = currentDevice.brandId;
        // Brand names are matched exactly and with case. Any other brand, including a null one,
        // gets the generic LiveViewFragment. Only the FHSJ fragment is built without the index.
        if ("FHSJ-CAMERA".equals(brandId)) {
            LiveViewFHSJFragment mLiveViewFHSJFragment =
                    new LiveViewFHSJFragment(currentDevice);
            changeToNewFragment(mLiveViewFHSJFragment);
        } else if ("YINGSHI_CAMERA".equals(brandId)) {
            LiveViewEzFragment liveViewEzFragment =
                    new LiveViewEzFragment(currentDevice, mVideoIndex);
            changeToNewFragment(liveViewEzFragment);
        } else {
            LiveViewFragment liveViewFragment =
                    new LiveViewFragment(currentDevice, mVideoIndex);
            changeToNewFragment(liveViewFragment);
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        Intent intent = getIntent();
        if (!CommonUtils.isNull(intent)) {
            // A default of -1 makes initFragment stop early when no index was sent.
            mVideoIndex = intent.getIntExtra("videoIndex", -1);
        }
    }

    /**
     * 切换fragment（替换）
     */
    public void changeToNewFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace removes any fragment already in the container, and commit only schedules the
        // change to run later.
        ft.replace(R.id.container, fragment);
        ft.commit();
    }
}
