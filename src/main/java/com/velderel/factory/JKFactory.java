/*
 * Runs the guarded JKSdkInit setup; the given context is ignored.
 */
package com.velderel.factory;

import android.content.Context;

/**
 * @description : JK
 */
public class JKFactory implements Provider {


    @Override
    public void produce(Context context) {
        JKSdkInit jkSdkInit = new JKSdkInit();
        jkSdkInit.initSdk();
    }
}
