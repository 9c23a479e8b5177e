/*
 * Runs a ten-second reboot countdown on the main thread and reports it to one listener.
 * startTiming begins a once-a-second tick unless one is already active, and stopTiming cancels it.
 * doImmediately cancels the tick and reports completion at once.
 */
package com.midelia.zhidiantv.presenter;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RebootTimingHelper {
    private Subscription mRebootTiming;
    private RebootTimingListener mRebootTimingListener;

    public interface RebootTimingListener{
        /**
         * 剩余时间回调
         * @param time 一直减少到0为止
         */
        void onTiming(Long time);

        /**
         * 倒计时完成回调
         */
        void onComplete();
    }

    public void setOnRebootTimingListener(RebootTimingListener rebootTimingListener){
        this.mRebootTimingListener = rebootTimingListener;
    }

    /**
     * 开始计时
     */
    public void startTiming(){
        // This guard stops a second call from starting a parallel countdown while one is still
        // running.
        if (mRebootTiming == null || mRebootTiming.isUnsubscribed()) {
            mRebootTiming = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(time -> {
                        if (mRebootTimingListener != null) {
                            mRebootTimingListener.onTiming(10 - time);
                            if (time == 10) {
                                stopTiming();
                                mRebootTimingListener.onComplete();
                            }
                        }
                    }, Throwable::printStackTrace);
        }
    }

    /**
     * 停止计时
     */
    public void stopTiming(){
        if (mRebootTiming != null && !mRebootTiming.isUnsubscribed()) {
            mRebootTiming.unsubscribe();
            mRebootTiming = null;
        }
    }

    /**
     * 立即完成
     */
    public void doImmediately() {
        stopTiming();
        if (mRebootTimingListener != null) mRebootTimingListener.onComplete();
    }
}
