/*
 * Plays back a camera's recorded video on a SurfaceView, with a seek bar and a day calendar for
 * navigation. onCreate finds the views, reads cameraId and cameraGlobalID from the intent, creates
 * the two helpers, wires listeners and then asks for storage and audio permissions. Once they are
 * granted, a surface callback is registered; when the surface exists the calendar is moved to the
 * previous day and an access token is taken from the local cache or fetched. The device is then
 * probed, and on connection the open helper receives the stored holder, the seek bar and the
 * validation code and starts playback. onStop stops the helper.
 */
package com.selrorel.camera;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.velderel.helper.EZVideoHelper;
import com.velderel.intefaces.EzVideoCallback;
import com.velderel.intefaces.TokenCallback;
import com.sylavex.tv.BaseActivity;
import com.selrorel.camera.fragment.helper.EzVideoOpenHelper;
import com.selrorel.camera.fragment.weight.CustomCalendarView;
import com.selrorel.camera.fragment.weight.CustomSeekBar;
import com.midelia.base.permission.chain.IProtocolChainProxy;
import com.midelia.base.permission.strategy.PermissionFactory;
import com.midelia.lib.base.utils.ToastUtil;

import java.util.Calendar;
import java.util.Date;

public class VideoPlaybackActivity extends BaseActivity {
    private SurfaceView surfaceView;
    private CustomSeekBar seekBar;
    private CustomCalendarView customCalendarView;
    /**
     * Handles tokens and device probing; openPlaybackHelper handles the playback itself.
     */
    private EZVideoHelper videoHelper;
    private String cameraId;
    private String cameraGlobalID;
    private EzVideoOpenHelper openPlaybackHelper;
    /**
     * Null until surfaceCreated stores it; initEzVideo later passes it to openVideo.
     */
    private SurfaceHolder holder;
    private String TAG = VideoPlaybackActivity.class.getSimpleName();

    /**
     * The extra keys must match those read back in initializeData.
     */
    public static void startVideoPlayWithData(Context context, String cameraId,
                                              String cameraGlobalId) {
        Intent intent = new Intent(context, VideoPlaybackActivity.class);
        intent.putExtra("cameraId", cameraId);
        intent.putExtra("cameraGlobalID", cameraGlobalId);
        context.startActivity(intent);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_video_playback_layout);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView and initializeHelper must run before attachListener, which registers listeners
        // on the views and on openPlaybackHelper.
        initView();

        initializeData();

        initializeHelper();


        attachListener();

        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest
                .permission.RECORD_AUDIO};

        // handle starts the playback chain; handleCancel is empty, so if permission is refused
        // nothing plays and no message is shown.
        PermissionFactory.getChain(this, "permission", new IProtocolChainProxy() {
            @Override
            public void handleCancel() {

            }

            @Override
            public void handle() {
                startToVideo();
            }
        }, permissions);

    }

    private void initializeData() {
        Intent intent = getIntent();
        // If the extras are missing, both ids stay null and are passed on as null.
        if (intent != null) {
            cameraId = intent.getStringExtra("cameraId");
            cameraGlobalID = intent.getStringExtra("cameraGlobalID");
        }
    }

    /**
     * 开始视频之行的操作
     */
    private void startToVideo() {
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                Log.d(TAG, "surfaceCreated: ");
                VideoPlaybackActivity.this.holder = holder;

                // Example: opened at 14:00 on the 10th, the calendar is set to 14:00 on the 9th;
                // on the 1st of a month it rolls back to the last day of the previous month.
                Calendar instance = Calendar.getInstance();
                instance.setTime(new Date(System.currentTimeMillis()));
                instance.add(Calendar.DATE, -1);
                customCalendarView.setCurrentCalendar(instance);

                // The token is requested only after the holder is stored, because the success path
                // ends in openVideo(holder).
                getToken();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                Log.d(TAG, "surfaceChanged: ");
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                Log.d(TAG, "surfaceDestroyed: ");
            }
        });
    }

    /**
     * 获得token
     */
    private void getToken() {
        // true means a new token is fetched for cameraGlobalID over the callback; false reuses the
        // locally stored token right away.
        boolean timeOut = videoHelper.checkTokenIsTimeOut();

        if (timeOut) {
            videoHelper.getToken(cameraGlobalID, new TokenCallback() {
                @Override
                public void onSuccess(String token, String validateCode) {
                    initEzVideo(token,validateCode);
                }

                @Override
                public void onFailed(Throwable error) {
                    // On failure only a toast appears; playback is not started.
                    ToastUtil.show("token已过期");
                }
            });
        } else {
            EZVideoHelper.EzToken ezToken = EZVideoHelper.getLocalEzToken();
            initEzVideo(ezToken.token, ezToken.validateCode);
        }
    }

    private void initEzVideo(final String token, final String validateCode) {
        // The access token is set before probing so the probe request is made with it.
        videoHelper.setAccessToken(token);
        videoHelper.probeDeviceInfo(cameraId, new EzVideoCallback() {
            @Override
            public void deviceConnect() {
                //开始播放
                openPlaybackHelper.setVideoProperty(cameraId, validateCode);
                openPlaybackHelper.setSeekBar(seekBar);
                // Runs inside deviceConnect, so playback opens only after the probe reports the
                // device reachable.
                openPlaybackHelper.openVideo(holder);
            }

            @Override
            public void deviceNoNet(String msg) {
                // Both no-network and offline cases just show the message and start nothing.
                ToastUtil.show(msg);
            }

            @Override
            public void deviceUnOnline(String msg) {
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * 初始化所需的helper类
     */
    private void initializeHelper() {
        openPlaybackHelper = new EzVideoOpenHelper();
        videoHelper = new EZVideoHelper();
    }

    /**
     * 事件监听
     */
    private void attachListener() {
        seekBar.setOnkeyPassListener(new CustomSeekBar.OnKeyPassListener() {
            @Override
            public void onKeyPass(boolean isLeft) {
                if (isLeft) {
                    Log.d(TAG, "onKeyPass: 左");
                    // Example: progress 50 with a key increment of 5 seeks to 45 on left and 55 on
                    // right; the value is not bounded here before it is passed to seekVideo.
                    int progress = seekBar.getProgress() - seekBar.getKeyProgressIncrement();
                    openPlaybackHelper.seekVideo(progress);
                    Log.d(TAG, "onKeyPass: progress:" + progress);
                } else {
                    Log.d(TAG, "onKeyPass: 右");
                    int progress = seekBar.getProgress() + seekBar.getKeyProgressIncrement();
                    openPlaybackHelper.seekVideo(progress);
                }
            }
        });

        // Moving to an earlier or a later day both reload playback for the new start and end
        // range.
        customCalendarView.setOnCalendarChange(new CustomCalendarView.OnCalendarChangeListener() {
            @Override
            public void onLast(Calendar startCalendar, Calendar endCalendar) {
                openPlaybackHelper.rePlayNextCalendar(startCalendar, endCalendar);
            }

            @Override
            public void onNext(Calendar startCalendar, Calendar endCalendar) {
                openPlaybackHelper.rePlayNextCalendar(startCalendar, endCalendar);
            }
        });

        // Both a missing recording and a connection failure end in the same failure dialog, with
        // different messages.
        openPlaybackHelper.setOnConnectCallback(new EzVideoOpenHelper.OnConnectCallback() {
            @Override
            public void onNotHasVideoPlayback() {
                showFailDialog("没有可回放的视频！");
            }

            @Override
            public void onConnectFail(String msg) {
                showFailDialog(msg);
            }
        });
    }

    private void showFailDialog(String msg) {
        // The single button only dismisses the dialog; it does not retry or close the activity.
        AlertDialog alertDialog = new AlertDialog.Builder(this).setTitle("视频播放失败!").setMessage
                (msg).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create();

        alertDialog.show();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        surfaceView = (SurfaceView) findViewById(R.id.surface_view);
        seekBar = (CustomSeekBar) findViewById(R.id.seek_bar);
        customCalendarView = (CustomCalendarView) findViewById(R.id.cus_calendar);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Playback stops whenever the activity leaves the foreground.
        openPlaybackHelper.stop();
    }
}
