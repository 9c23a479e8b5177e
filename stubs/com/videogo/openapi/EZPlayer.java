/*
 * Stand-in for the EZVIZ Open SDK (com.videogo): a player that reports success to its handler and
 * shows nothing (message 102 for live play; 206 "no record file" for playback, as the device
 * holds no recordings).
 */
package com.videogo.openapi;

import android.os.Handler;
import android.view.SurfaceHolder;

import java.util.Calendar;

public class EZPlayer {
    public static final int MSG_REALPLAY_PLAY_SUCCESS = 102;
    public static final int MSG_REMOTEPLAYBACK_PLAY_FAIL = 206;
    public static final int ERROR_NO_RECORD_FILE = 395402;

    private final String deviceSerial;
    private final int cameraNo;
    private Handler handler;
    private SurfaceHolder holder;
    private String verifyCode;
    private boolean playing;
    private boolean soundOpen;
    private Calendar osdTime;

    EZPlayer(String deviceSerial, int cameraNo) {
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setSurfaceHold(SurfaceHolder holder) {
        this.holder = holder;
    }

    public void setPlayVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public boolean startRealPlay() {
        playing = true;
        if (handler != null) {
            handler.sendEmptyMessage(MSG_REALPLAY_PLAY_SUCCESS);
        }
        return true;
    }

    public boolean stopRealPlay() {
        playing = false;
        return true;
    }

    public boolean startPlayback(Calendar start, Calendar end) {
        osdTime = start;
        if (handler != null) {
            handler.obtainMessage(MSG_REMOTEPLAYBACK_PLAY_FAIL, ERROR_NO_RECORD_FILE, 0).sendToTarget();
        }
        return false;
    }

    public boolean stopPlayback() {
        return true;
    }

    /**
     * Returns the start given to the last startPlayback and never advances, whereas the EZVIZ
     * player reports the time of the frame on screen; null before any playback.
     */
    public Calendar getOSDTime() {
        return osdTime;
    }

    public boolean openSound() {
        soundOpen = true;
        return true;
    }

    public boolean closeSound() {
        soundOpen = false;
        return true;
    }

    public void release() {
        playing = false;
        handler = null;
        holder = null;
    }
}
