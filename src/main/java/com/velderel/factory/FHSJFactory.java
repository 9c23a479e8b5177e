/*
 * Runs the guarded FHSJSdkInit setup; the context argument is not used.
 */
package com.velderel.factory;

import android.content.Context;

/**
 * @description : 方寰实景
 */
public class FHSJFactory implements Provider {

    @Override
    public void produce(Context context) {
        FHSJSdkInit fhsjSdkInit = new FHSJSdkInit();
        fhsjSdkInit.initSdk();
    }
}
