/*
 * Sets up the camera SDK from the application and reports it as brand "YINGSHI_CAMERA". Debug
 * builds turn on SDK logging, P2P stream fetching is switched off, and the library is then started
 * with the app key.
 */
package com.velderel.factory;

import android.app.Application;

import com.midelia.lib.base.utils.ApplicationUtils;
import com.videogo.openapi.EZOpenSDK;

/**
 * @description : 萤石初始化
 */
public class EzVideoSdkInit extends BaseSdkInit {

    private final String APP_KEY = "YOUR_EZVIZ_APP_KEY";
    private Application mApplication;
    public EzVideoSdkInit(Application application) {
        mApplication = application;
    }

    @Override
    void init() throws Exception,Error{
        // SDK logging is turned on only in debug builds.
        if (ApplicationUtils.isDebug()) {
            EZOpenSDK.showSDKLog(true);
        }
        // 是否开启P2P取流
        EZOpenSDK.enableP2P(false);
        // Called last, after the log and P2P options have been set.
        EZOpenSDK.initLib(mApplication, APP_KEY);
    }

    @Override
    String getBrandName() {
        return "YINGSHI_CAMERA";
    }
}
