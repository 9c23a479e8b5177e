/*
 * Stand-in for the EZVIZ Open SDK (com.videogo). No cloud and no device here: once the library is
 * initialised and a token is set, any serial answers as a one-channel camera without pan/tilt and
 * without recordings; its players play nothing.
 */
package com.videogo.openapi;

import android.app.Application;

import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.openapi.bean.EZProbeDeviceInfoResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EZOpenSDK {
    /** Error code of a call made before initLib / setAccessToken. */
    public static final int ERROR_NOT_READY = 400031;

    private static EZOpenSDK instance;
    private static boolean showLog;
    private static boolean p2p;
    private String appKey;
    private String accessToken;

    /**
     * Both switches are only stored in this stub and nothing reads them, whereas the EZVIZ SDK
     * turns its log output and its P2P streaming on or off with them.
     */
    public static void showSDKLog(boolean show) {
        showLog = show;
    }

    public static void enableP2P(boolean enable) {
        p2p = enable;
    }

    public static boolean initLib(Application application, String appKey) {
        instance = new EZOpenSDK();
        instance.appKey = appKey;
        return true;
    }

    /** Null until initLib has run. */
    public static EZOpenSDK getInstance() {
        return instance;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    private void checkReady() throws BaseException {
        if (accessToken == null || accessToken.isEmpty()) {
            throw new BaseException("no access token", ERROR_NOT_READY);
        }
    }

    public EZProbeDeviceInfoResult probeDeviceInfo(String deviceSerial, String deviceType) throws BaseException {
        checkReady();
        return new EZProbeDeviceInfoResult(deviceSerial);
    }

    public EZDeviceInfo getDeviceInfo(String deviceSerial) throws BaseException {
        checkReady();
        return new EZDeviceInfo(deviceSerial, 1);
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(deviceSerial, cameraNo);
    }

    public void releasePlayer(EZPlayer player) {
        player.release();
    }

    public boolean setVideoLevel(String deviceSerial, int cameraNo, int videoLevel) throws BaseException {
        checkReady();
        return true;
    }

    public boolean controlPTZ(String deviceSerial, int cameraNo, EZConstants.EZPTZCommand command,
                              EZConstants.EZPTZAction action, int speed) throws BaseException {
        checkReady();
        throw new BaseException("device does not support PTZ", 160000);
    }

    public List<EZDeviceRecordFile> searchRecordFileFromDevice(String deviceSerial, int cameraNo,
                                                               Calendar start, Calendar end) throws BaseException {
        checkReady();
        return new ArrayList<>();
    }
}
