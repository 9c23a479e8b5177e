/*
 * Shows incoming screen-mirror video full screen on a SurfaceView while a sender is connected. On
 * creation it stops the device discovery service, registers a TCP state listener with the
 * ScreenRecordController singleton and hands surface lifecycle events to its video play
 * controller. The listener hides the "empty screen" placeholder when data arrives and closes the
 * activity on disconnect. Closing stops playback and the server, then restarts discovery so the
 * device can be found again.
 */
package com.midelia.lib.forscreen.receive;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.midelia.lib.base.mvp.AbstractBaseActivity;
import com.midelia.lib.base.utils.DisplayHelper;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.forscreen.receive.tcp.interf.OnServerStateChangeListener;
import com.midelia.lib.forscreen.receive.udp.DeviceWaitingSearchService;

public class ForScreenReceiveActivity extends AbstractBaseActivity {


    public static void open(Context context) {
        Intent intent = new Intent(context, ForScreenReceiveActivity.class);
        // NEW_TASK lets this be started from a non-activity context, such as a service or the
        // application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private SurfaceView mSurface = null;
    private TextView mTvSpeednet;
    private TextView mTvScreenEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the restart in onDestroy, so discovery is off only while this screen is up.
        DeviceWaitingSearchService.stopService(this);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //keep screen on.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Always starts in the landscape layout; onConfigurationChanged chooses by orientation
        // after that.
        setContentView(R.layout.module_for_screen_receive_activity_for_screen_receive_landscape);

        mSurface = (SurfaceView) findViewById(R.id.surfaceview);
        mTvSpeednet = (TextView) findViewById(R.id.tv_main_speednet);
        mTvScreenEmpty = (TextView) findViewById(R.id.tv_screen_empty);

        // Field initializers run before onCreate, so mStateChangeListener already exists here.
        ScreenRecordController.getInstance().setOnAcceptTcpStateChangeListener(mStateChangeListener);

        mSurfaceHolder = mSurface.getHolder();
        mSurfaceCallback = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The player renders decoded frames onto this holder's surface.
                ScreenRecordController.getInstance().getVideoPlayController().surfaceCreate(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                LogUtils.e("format: " + format + " width:" + width + " height: " + height);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                LogUtils.e("surface destory");
                // Lets the player drop its output surface before it becomes invalid.
                ScreenRecordController.getInstance().getVideoPlayController().surfaceDestrory();
            }
        };
        mSurfaceHolder.addCallback(mSurfaceCallback);

    }

    private SurfaceHolder mSurfaceHolder;
    private SurfaceHolder.Callback mSurfaceCallback;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setContentView(R.layout.module_for_screen_receive_activity_for_screen_receive_landscape);
        } else {
            setContentView(R.layout.module_for_screen_receive_activity_for_screen_receive);
        }
        mSurface = (SurfaceView) findViewById(R.id.surfaceview);
        mTvSpeednet = (TextView) findViewById(R.id.tv_main_speednet);
        mTvScreenEmpty = (TextView) findViewById(R.id.tv_screen_empty);
        mSurfaceHolder = mSurface.getHolder();
        mSurfaceHolder.addCallback(mSurfaceCallback);
    }

    private void setSurfaceViewSize() {
        // Width follows screen height; for example, a height of 1920 gives 1920 * 0.56 = 1075.2,
        // truncated to 1075.
        int surfaceWidht = (int) (DisplayHelper.getScreenHeight() * 0.56);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mSurface.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(surfaceWidht,
                    FrameLayout.LayoutParams.MATCH_PARENT);
        }
        layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
        layoutParams.width = surfaceWidht;
    }

    /**
     * Driven by ScreenRecordController through the TCP connection lifecycle.
     */
    OnServerStateChangeListener mStateChangeListener = new OnServerStateChangeListener() {
        @Override
        public void connectStart() {

        }

        @Override
        public void acceptH264TcpConnect() {
            LogUtils.e("accept a tcp connect...");
            // Hides the placeholder once a sender connects.
            mTvScreenEmpty.setVisibility(View.GONE);
        }

        @Override
        public void acceptH264TcpDisConnect(Exception e) {
            LogUtils.e("acceptTcpConnect exception = "+e.toString());
            mTvScreenEmpty.setVisibility(View.VISIBLE);
            // Finishing runs onDestroy, which stops the server and restarts discovery.
            finish();
        }


        @Override
        public void exception() {

        }

        @Override
        public void acceptH264TcpNetSpeed(String s) {
            super.acceptH264TcpNetSpeed(s);
            mTvSpeednet.setText(s);
            // A speed report means data is flowing, so the placeholder is hidden even if no
            // connect event hid it first.
            if (mTvScreenEmpty.getVisibility() != View.GONE) {
                mTvScreenEmpty.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the player only when one exists.
        if(ScreenRecordController.getInstance().getVideoPlayController()!=null){
            ScreenRecordController.getInstance().getVideoPlayController().stop();
        }
        ScreenRecordController.getInstance().stopServer();
        // Lets senders find this device again after the session ends.
        DeviceWaitingSearchService.startService(this);
    }
}
