/*
 * Builds an AliPlaySdkInit with the given context and runs its guarded initSdk.
 */
package com.velderel.factory;

import android.content.Context;

/**
 * @description : 阿里播放器
 */
public class AliPlayFactory  implements Provider{


    @Override
    public void produce(Context context) {
        AliPlaySdkInit aliPlaySdkInit = new AliPlaySdkInit(context);
        aliPlaySdkInit.initSdk();
    }
}
