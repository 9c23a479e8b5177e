/*
 * Schedules one delayed "SHUT_DOWN" event on the EventBus and lets it be cancelled; startTiming
 * and stopTiming share the single stored subscription.
 */
package com.selrorel.singleusb.utils;

import com.sylavex.utils.CommonUtils;
import com.midelia.lib.base.utils.LogUtils;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 健康数据关机延时工具类
 */
public class HealthDataTimerUtils {
    private String TAG = HealthDataTimerUtils.class.getSimpleName();

    /**
     * The most recent timer subscription; it is not cleared after it fires or is cancelled.
     */
    private Subscription mTimingSubscription;


    /**
     * Posts an empty event tagged "SHUT_DOWN" after delay milliseconds on an io thread. A second
     * call cancels the first before replacing the stored subscription.
     */
    public void startTiming(long delay) {
        stopTiming();
        // Observable.timer emits once, so each call posts the event at most once.
        mTimingSubscription = Observable.timer(delay, TimeUnit.MILLISECONDS).observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        EventBus.getDefault().post("", "SHUT_DOWN");
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors are only logged; no event is posted and nothing is rescheduled.
                        LogUtils.e(TAG, "call: " + throwable);

                    }
                });
    }

    public void stopTiming() {
        // Does nothing when no timer was started or when the stored one is already unsubscribed.
        if (!CommonUtils.isNull(mTimingSubscription) && !mTimingSubscription.isUnsubscribed()) {
            mTimingSubscription.unsubscribe();
        }
    }


}
