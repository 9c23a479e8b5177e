/*
 * Wraps the native client for one FHSJ video server as an eagerly built singleton. Construction
 * starts the library, login stores the server and credentials, and requestVideoData opens a stream
 * with them. stopVideo passes back the value that the last request returned. If startup threw,
 * login, reLogin, requestVideoData and stopVideo return false at once.
 */
package com.velderel.fhsj;

import com.midelia.lib.base.utils.LogUtils;

import your.fhsjnetjni.netjni;

/**
 * @description : 方寰实景
 */
public class FhsjVideoHelper {

    /**
     * Built when the class loads, which also runs the native startup.
     */
    private static FhsjVideoHelper fhsjVideoHelper = new FhsjVideoHelper();
    private final netjni netjni = new netjni();
    private byte[] serverIp;
    private byte[] userName;
    private byte[] pwd;
    private int response;
    private boolean loginStatus;
    private boolean failinitSdk;

    private FhsjVideoHelper() {
        initSDK();
        loginStatus = false;
    }

    public static FhsjVideoHelper getInstance() {
        if (fhsjVideoHelper == null) {
            fhsjVideoHelper = new FhsjVideoHelper();
        }
        return fhsjVideoHelper;
    }

    private void initSDK(){
        try{
            netjni.Client_Startup(netjni);
            LogUtils.d("fhsjSDK","初始化成功");
        }catch (Exception e){
            LogUtils.d("exception","" + e.getMessage());
            // Exceptions and Errors from startup are swallowed here; callers see them only through
            // the false returns below.
            failinitSdk = true;
        }catch (Error e){
            LogUtils.d("error","" + e.getMessage());
            failinitSdk = true;
        }
    }

    /**
     * 登陆
     */
    public boolean login(byte[] serverIp_, byte[] userName_, byte[] pwd_) {
        if(failinitSdk){
            return false;
        }
        // Kept even if the login fails, so reLogin can retry with them.
        serverIp = serverIp_;
        userName = userName_;
        pwd = pwd_;
        int loginStatus_ = netjni.Client_ViewTalk_Login(serverIp_, userName_, pwd_);
        // The native call reports success with any non-negative value.
        loginStatus = loginStatus_ >= 0;
        if(loginStatus){
            LogUtils.d("fhsjSDK","登陆成功" + loginStatus_);
        }else{
            LogUtils.d("fhsjSDK","登陆失败");
        }
        return loginStatus;
    }

    public boolean getLoginStatus(){
        return loginStatus;
    }

    public boolean reLogin(){
        if(failinitSdk){
            return false;
        }
        boolean reloginStatus = false;
        // Retries only when not logged in and a server IP was stored. When already logged in it
        // returns false, not true.
        if(!loginStatus && serverIp != null && serverIp.length > 0){
            reloginStatus = netjni.Client_ViewTalk_Login(serverIp,userName,pwd) >= 0;
            loginStatus = reloginStatus;
        }else{
            if(serverIp == null || serverIp.length == 0){
                LogUtils.d("fhsjSDK","服务ip为空");
            }else{
                LogUtils.d("fhsjSDK","已经登陆");
            }

        }
        return reloginStatus;
    }

    /**
     * 请求视频
     */
    public boolean requestVideoData(byte[] deviceUser, byte stream_type, byte frame_type) {
        if(failinitSdk){
            return false;
        }
        // Uses the server and credentials from the last login call, so login must come first;
        // otherwise they are null.
        int response_ = netjni.Client_ViewTalk_Request_VoiceStream(serverIp,
                deviceUser, stream_type, frame_type, userName, pwd);
        response = response_;
        // Only a return of exactly 1 counts as success, but the value is kept either way for
        // stopVideo.
        return response_ == 1;
    }

    /***
     * 停止视频
     */
    public boolean stopVideo(){
        if(failinitSdk){
            return false;
        }
        // Passes back the value from the last request, or 0 if no request has been made.
        int response_ = netjni.Client_ViewTalk_VideoStop(this.response);
        return response_ >= 0;
    }

    /***
     * 配置视频回调
     */
    public void serOutputCallback(netjni.VideoCallBack videoCallBack) {
            netjni.setVideoCallBack(videoCallBack);
    }
}
