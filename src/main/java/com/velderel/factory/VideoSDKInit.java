/*
 * Runs vendor SDK setups either at once on the caller's thread or after a delay on an RxJava
 * thread. It also keeps a static per-brand map that isSdkInitSuccess reads.
 */
package com.velderel.factory;

import com.midelia.lib.base.utils.LogUtils;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * @description : 视频SDK初始化类
 */
public class VideoSDKInit {

    /**
     * Keyed by brand name. Entries are only set to true, by initSuccess, so a missing key means
     * not initialized.
     */
    public static HashMap<String, Boolean>  failInitSdkList = new HashMap<>();

    /***
     * 初始化视频sdk
     */
    public static void init(ISdkInit iSdkInit){
        // Catches Exception only, as a backstop for implementations that have no guard of their
        // own.
        try {
            iSdkInit.initSdk();
        } catch (Exception e){
            LogUtils.e(e);
        }
    }

    /***
     * 初始化视频sdk
     */
    public static void init(final ISdkInit iSdkInit,long delayTime){
        // Fires once after delayTime milliseconds. The subscription is discarded, so the delayed
        // setup cannot be cancelled.
        Observable.timer(delayTime, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {

                        iSdkInit.initSdk();
                    }
                },new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        LogUtils.e(throwable);
                    }
                });

    }

    public static void addFailInitSdk(String brandName){
        Boolean isInitSuccess = failInitSdkList.get(brandName);
    }


    /**
     * 该品牌的sdk初始化是否成功
     */
    public static boolean isSdkInitSuccess(String brandName){
        Boolean isInitSuccess = failInitSdkList.get(brandName);
        if(isInitSuccess == null || !isInitSuccess){
            return false;
        }
        return true;
    }
    public static void initSuccess(String brandName){
        failInitSdkList.put(brandName,true);
    }
}
