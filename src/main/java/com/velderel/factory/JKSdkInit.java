/*
 * Runs MyCamera.init under BaseSdkInit's error handling and reports it as brand "JK-CAMERA".
 */
package com.velderel.factory;

import com.velderel.commen.MyCamera;

public class JKSdkInit extends BaseSdkInit {


    @Override
    void init() throws Exception, Error {
        MyCamera.init();
    }

    @Override
    String getBrandName() {
        return "JK-CAMERA";
    }
}
