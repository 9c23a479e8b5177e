/*
 * Plays recorded video from an EZOpenSDK camera over the last day and drives a SeekBar through a
 * VideoSeekHelper. setVideoProperty must run first, since it creates the seek helper that every
 * other public method uses. openVideo builds a Handler on the calling thread and then, on a
 * background thread, looks up the device, creates the player and searches its record files. It
 * then either reports that there is no playback or starts playback over the seek helper's origin
 * span. Player messages arriving on the Handler update seek progress, and callbacks from the
 * background thread are posted through that same Handler.
 */
package com.selrorel.camera.fragment.helper;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;
import android.widget.SeekBar;

import com.velderel.helper.EZVideoHelper;
import com.midelia.lib.base.utils.LogUtils;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EzVideoOpenHelper {

    private static final String TAG = EzVideoOpenHelper.class.getSimpleName();
    private String cameraId;
    private String verifyCode;
    private VideoSeekHelper seekHelper;
    private Handler handler;
    private EZDeviceInfo deviceInfo;
    /**
     * Used only to format timestamps in log lines.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");

    private List<EZDeviceRecordFile> ezDeviceRecordFiles;
    private EZPlayer player;;
    private EZVideoHelper ezVideoHelper;
    private OnConnectCallback onConnectCallback;

    public void setVideoProperty(String cameraId, String verifyCode) {
        this.cameraId = cameraId;
        this.verifyCode = verifyCode;
        // The seek helper is created only here, so calling openVideo, setSeekBar, seekVideo,
        // rePlayNextCalendar or stop before this would dereference null.
        seekHelper = new VideoSeekHelper();
    }

    public void openVideo(final SurfaceHolder holder) {
        // The no-argument Handler binds to the calling thread's Looper, so openVideo must be
        // called from a thread that has one, such as the main thread. Every callback posted by
        // postToHandler also runs on that thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                Log.d(TAG, "handleMessage: " + cameraId +
                        "what:" + msg.what + " arg1:" + msg.arg1 + " arg2:" + msg.arg2 + " obj:" + msg.obj);
                // 134: playback seek succeeded
                if (msg.what == 134) {
                    if (player != null) {
                        Calendar osdTimeCalendar = player.getOSDTime();
                        //开始拖动进度条
                            seekHelper.startToSeek();
                        seekHelper.checkActualTimeLine(osdTimeCalendar);
                        seekHelper.refreshProgress(osdTimeCalendar);
                    }

                // 206 with error 395402: no record file found
                } else if (msg.what == 206 && msg.arg1 == 395402) {
                    Log.d(TAG, "handleMessage: 找不到录像文件");
                    // stop() also nulls the handler, so any later result from the background
                    // thread is dropped rather than delivered.
                    stop();
                    if (onConnectCallback != null) {
                        onConnectCallback.onNotHasVideoPlayback();
                    }
                }

            }
        };
        // Each call creates its own single-thread executor; shutdown() still lets the queued task
        // run to the end, and it keeps the blocking SDK calls off the caller's thread.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {

                realyPlayAndStartVideo(cameraId, verifyCode, holder);
            }
        });
        executorService.shutdown();
    }

    private void realyPlayAndStartVideo(final String deviceId, String verificationCode,
                                        SurfaceHolder holder) {
        try {
            deviceInfo = EZOpenSDK.getInstance().getDeviceInfo(deviceId);
            if (deviceInfo != null) {
                // Any player left from an earlier openVideo is released before being replaced, so
                // reopening does not keep two players alive.
                if (player != null) {
                    EZOpenSDK.getInstance().releasePlayer(player);
                }
                player = EZOpenSDK.getInstance().createPlayer(deviceInfo.getDeviceSerial(), deviceInfo.getCameraNum());
                Log.d(TAG, "run: " + deviceInfo.toString());
                Log.d(TAG, "run: " + deviceInfo.getCameraNum() + deviceInfo.getDeviceSerial() );
                // The handler is attached before playback starts so that the seek and error
                // messages handled above reach it.
                player.setHandler(handler);
                player.setSurfaceHold(holder);
                player.setPlayVerifyCode(verificationCode);
                //启动回放功能
                if(getPlaybackFile(deviceInfo)){
                    postToHandler(new Runnable() {
                        @Override
                        public void run() {
                            if (onConnectCallback != null) {
                                onConnectCallback.onNotHasVideoPlayback();
                            }
                        }
                    });
                    return;
                }
                // The origin span is set by initTimeLine inside getPlaybackFile, which is why the
                // record search has to come first.
                VideoSeekHelper.SeekTimeBean orginTimeBean = seekHelper.getOrginTimeBean();
                boolean b = player.startPlayback(orginTimeBean.getStartCalendar(),
                        orginTimeBean.getEndCalendar());
                Log.d(TAG, "run: isstart："+b);
            } else {
                Log.d(TAG, "run: deviceinfo 为空");
                postToHandler(new Runnable() {
                    @Override
                    public void run() {
                        if (onConnectCallback != null) {
                            onConnectCallback.onConnectFail("device info is null");
                        }
                    }
                });
            }
        } catch (final BaseException e) {
            LogUtils.e(e);
            postToHandler(new Runnable() {
                @Override
                public void run() {
                    if (onConnectCallback != null) {
                        onConnectCallback.onConnectFail(e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Resets the seek helper's span and restarts playback from its new origin; if no player exists
     * yet, only the seek helper's state changes.
     */
    public void rePlayNextCalendar(Calendar startCalendar, Calendar endCalendar) {
        seekHelper.resetTimeAndProgress(startCalendar, endCalendar);
        VideoSeekHelper.SeekTimeBean orginTimeBean = seekHelper.getOrginTimeBean();
        if (player != null) {
            player.stopPlayback();
            Log.d(TAG, "rePlayNextCalendar: " + simpleDateFormat.format(orginTimeBean
                    .getStartCalendar().getTime())
                    +" end:" + simpleDateFormat.format(orginTimeBean
                    .getEndCalendar().getTime()));
            player.startPlayback(orginTimeBean.getStartCalendar(), orginTimeBean.getEndCalendar());
        }
    }

    /**
     * Searches from exactly one day ago up to now; for example, a call at 10:00 covers yesterday
     * 10:00 to today 10:00, and the same span becomes the seek timeline.
     */
    private boolean getPlaybackFile(EZDeviceInfo deviceInfo) throws BaseException {
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(new Date(System.currentTimeMillis()));
        startCalendar.add(Calendar.DATE, -1);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(new Date(System.currentTimeMillis()));
        seekHelper.initTimeLine(startCalendar, endCalendar);
        Log.d(TAG, "getPlaybackFile: deviceSerial :" +deviceInfo.getDeviceSerial() + " camera no :"+deviceInfo.getCameraNum() );

       return getNvrOrSdcardVideo(startCalendar, endCalendar, deviceInfo);
    }

    private boolean getNvrOrSdcardVideo(Calendar calendar, Calendar endCalendar, EZDeviceInfo deviceInfo) throws BaseException {
        ezDeviceRecordFiles = EZOpenSDK.getInstance()
                .searchRecordFileFromDevice(deviceInfo.getDeviceSerial() , deviceInfo.getCameraNum(), calendar, endCalendar);
        if(ezDeviceRecordFiles != null && !ezDeviceRecordFiles.isEmpty()) {
            Log.d(TAG, "run: starttime :" + simpleDateFormat.format(calendar.getTime())
                    +" stoptime:" + simpleDateFormat.format(endCalendar.getTime()));
            // The loop only logs each file's type and times; the list itself is kept in
            // ezDeviceRecordFiles.
            for(int i = 0 ; i < ezDeviceRecordFiles.size(); i ++) {
                EZDeviceRecordFile ezDeviceRecordFile = ezDeviceRecordFiles.get(i);
                Calendar startTime = ezDeviceRecordFile.getStartTime();
                Calendar stopTime = ezDeviceRecordFile.getStopTime();
                Log.d(TAG, "run: " + ezDeviceRecordFile.getCameraType() +" "
                        +ezDeviceRecordFile.getType() +
                        "start "+simpleDateFormat.format(startTime.getTime()) +
                        " stop:"+ simpleDateFormat.format(stopTime.getTime()));
            }
            return false;
        }else {
            Log.d(TAG, "run: 为空");
            return true;
        }
    }

    public void setSeekBar(SeekBar seekBar) {
        seekHelper.setSeekBar(seekBar);
    }



    public void seekVideo(int progress) {
        // computeSeekCalendar maps the bar progress to a playback span; a null result means there
        // is nothing to seek to, so playback is left running.
        VideoSeekHelper.SeekTimeBean seekTimeBean = seekHelper.computeSeekCalendar(progress);
        if (seekTimeBean == null) {
            return;
        }
        startPlayBack(seekTimeBean);
    }

    private void startPlayBack(VideoSeekHelper.SeekTimeBean seekTimeBean) {
        if (player != null) {
            // Playback is stopped before it is restarted, so the player jumps to the new span
            // instead of continuing the old one.
            player.stopPlayback();
            player.startPlayback(seekTimeBean.getStartCalendar(), seekTimeBean.getEndCalendar());
        }
    }


    public void stop() {
        Log.d(TAG, "stop: ");
        if (player != null) {
            player.stopPlayback();
        }
        seekHelper.stop();
        if (handler != null) {
            // Passing null removes every pending message and posted runnable; nulling the field
            // makes postToHandler ignore anything the background thread reports afterwards.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    private void postToHandler(Runnable runnable) {
        // A local copy is read once, so the handler cannot turn null between the check and the
        // post if stop() runs meanwhile.
        Handler currentHandler = handler;
        if (currentHandler != null) {
            currentHandler.post(runnable);
        }
    }

    public void setOnConnectCallback(OnConnectCallback onConnectCallback) {
        this.onConnectCallback = onConnectCallback;
    }

    public interface OnConnectCallback{
        void onConnectFail(String message);
        void onNotHasVideoPlayback();
    };
}
