/*
 * Runs the player library's one-time setup under BaseSdkInit's error handling and reports the
 * outcome as brand "ALI_PLAY".
 */
package com.velderel.factory;

import android.content.Context;

import com.alivc.player.AliVcMediaPlayer;

/**
 * @description : 阿里播放器
 */
public class AliPlaySdkInit extends BaseSdkInit {

    private Context mContext;

    public AliPlaySdkInit(Context context){
        mContext = context;
    }

    @Override
    void init() throws Exception,Error{
        // Any throwable from here is caught in BaseSdkInit.initSdk, so the brand is not marked
        // initialized.
        AliVcMediaPlayer.init(mContext, "YOUR_BUSINESS_ID",null);
    }

    @Override
    String getBrandName() {
        return "ALI_PLAY";
    }
}
