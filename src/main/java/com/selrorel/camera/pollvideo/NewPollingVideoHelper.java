/*
 * Steps through a device list on a timer, handing each device to a callback. startToPreparePolling
 * builds the interval Observable and must run before startPolling, which plays index 0 at once and
 * then one more index per tick. Once the index passes the end of the list, ticks only log.
 * stopPolling cancels the timer.
 */
package com.selrorel.camera.pollvideo;

import com.velderel.commen.CameraService;
import com.velderel.commen.DeviceInfo;
import com.selrorel.camera.pollvideo.interfaces.IPollingVideoAction;
import com.midelia.lib.base.utils.LogUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NewPollingVideoHelper {

    private final static String TAG = NewPollingVideoHelper.class.getSimpleName();


    private IPollingVideoAction pollingVideoAction;
    /**
     * Either the shared CameraService.DeviceList or a caller-supplied list; it is read live on
     * each tick.
     */
    private List<DeviceInfo> videoInfosList;

    private Observable<Long> longObservable;
    private Subscription subscribe;

    public NewPollingVideoHelper(IPollingVideoAction pollingVideoAction) {
        this.videoInfosList = CameraService.DeviceList;
        this.pollingVideoAction = pollingVideoAction;
    }

    public NewPollingVideoHelper(List<DeviceInfo> videoInfosList, IPollingVideoAction pollingVideoAction) {
        this.videoInfosList = videoInfosList;
        this.pollingVideoAction = pollingVideoAction;
    }

    /**
     * A rate of zero or less falls back to 30 seconds; the first tick comes one full period after
     * subscribing.
     */
    public void startToPreparePolling(int rateS) {
        if (rateS <= 0) {
            rateS = 30;
        }
        longObservable = Observable.interval(rateS, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public void startPolling() {
        startFirstVideo();
        // Interval counts start at 0, so tick n plays index n + 1: with a 30-second rate and three
        // devices, index 0 plays now, 1 at 30 s, 2 at 60 s, and at 90 s index 3 only logs.
        subscribe = longObservable.subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                LogUtils.d(TAG, "轮询位置：" + aLong);
                rebackVideoStart(aLong.intValue() + 1);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                LogUtils.d(TAG, throwable);
            }
        });
    }

    /**
     * 回调下一个视频播放
     */
    private void rebackVideoStart(int nextPaogsitionPlay) {
        if (this.pollingVideoAction != null) {
            // The bound check keeps ticks past the end of the list from indexing out of range.
            if (nextPaogsitionPlay < videoInfosList.size()) {
                this.pollingVideoAction.doNextVideo(nextPaogsitionPlay, videoInfosList.get(nextPaogsitionPlay));
            } else {
                LogUtils.d(TAG, "轮询结束");
            }
        }
    }

    private void startFirstVideo() {
        rebackVideoStart(0);
    }


    public void stopPolling() {
        // Calling startPolling again after this subscribes anew, and the tick count starts over
        // from 0.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
    }
}
