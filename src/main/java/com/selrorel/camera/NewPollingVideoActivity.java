/*
 * Cycles camera live views through one container. NewPollingVideoHelper, built with this activity
 * as its IPollingVideoAction, is prepared with 30 and started in onCreate, and it calls
 * doNextVideo for each device to show. doNextVideo picks a fragment by brandId and replaces the
 * container's content. Polling stops in onPause and restarts in onResume only when that pause
 * stopped it.
 */
package com.selrorel.camera;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;

import com.velderel.commen.DeviceInfo;
import com.sylavex.tv.BaseActivity;
import com.selrorel.camera.fragment.LiveViewEzFragment;
import com.selrorel.camera.fragment.LiveViewFHSJFragment;
import com.selrorel.camera.fragment.LiveViewFragment;
import com.selrorel.camera.fragment.LiveXlinkFragment;
import com.selrorel.camera.pollvideo.NewPollingVideoHelper;
import com.selrorel.camera.pollvideo.interfaces.IPollingVideoAction;

public class NewPollingVideoActivity extends BaseActivity implements IPollingVideoAction {

    private FrameLayout flVideoContainer;
    private NewPollingVideoHelper videoHelper;
    /**
     * Keeps the first onResume after onCreate from calling startPolling a second time; only
     * onPause sets it.
     */
    private boolean pollingPaused;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_new_polling_video_layout);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
        initHelper();
    }

    private void initView() {
        flVideoContainer = (FrameLayout) findViewById(R.id.fl_video_container);

    }

    private void initListener() {
        flVideoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void initHelper() {
        videoHelper = new NewPollingVideoHelper(this);
        videoHelper.startToPreparePolling(30);
        videoHelper.startPolling();
    }

    @Override
    public void doNextVideo(int position, DeviceInfo deviceInfo) {
        // A null device or a negative position is ignored, and the current video stays.
        if (deviceInfo == null || position < 0) {
            return;
        }
        String brandId = deviceInfo.brandId;
        // The same brand-to-fragment choice as MainActivity.gotoLiveView; a null brandId falls
        // through to LiveViewFragment.
        if ("FHSJ-CAMERA".equals(brandId)) {
            changeVideoFramgnent(new LiveViewFHSJFragment(deviceInfo));
        } else if ("YINGSHI_CAMERA".equals(brandId)) {
            changeVideoFramgnent(new LiveViewEzFragment(deviceInfo, position));
        } else if ("YZY_CAMERA".equals(brandId)) {
            changeVideoFramgnent(new LiveXlinkFragment(deviceInfo, position));
        } else {
            changeVideoFramgnent(new LiveViewFragment(deviceInfo, position));
        }
    }

    private void changeVideoFramgnent(Fragment fragment) {
        // No back stack entry, so each video replaces the last and back does not step through
        // earlier ones; left_in serves as both the enter and the exit animation.
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.left_in, R.anim.left_in)
                .replace(R.id.fl_video_container, fragment)
                .commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pollingPaused) {
            pollingPaused = false;
            videoHelper.startPolling();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        videoHelper.stopPolling();
        pollingPaused = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        videoHelper.stopPolling();
    }
}
