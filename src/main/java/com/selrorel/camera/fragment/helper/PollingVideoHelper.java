/*
 * Steps through the cameras in CameraService.DeviceList one device at a time, asking an
 * IPollingVideo to prepare or stop playback. A PollingVideoManager holds the current and next
 * PollingVideoStatus entries, each tagged with its list index. startFirstVideoPolling must run
 * first to set the current entry. After that, nextVideo, upVideo, gotoNextPollingVideo and the
 * one-shot timer from startInterval move the pair along by index. canShowUp and canShowDown are
 * bindable Boolean fields that checkVideoSize and upVideo clear.
 */
package com.selrorel.camera.fragment.helper;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;
import android.view.View;

import com.velderel.commen.CameraService;
import com.velderel.commen.DeviceInfo;
import com.sylavex.utils.CommonUtils;
import com.selrorel.camera.fragment.bean.PollingVideoStatus;
import com.selrorel.camera.fragment.interfaces.IPollingVideo;
import com.midelia.lib.base.utils.LogUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

//轮询用语句柄
@Deprecated
public class PollingVideoHelper extends BaseObservable {
    private static final String TAG = PollingVideoHelper.class.getSimpleName();
    /**
     * 30000, which is 30 seconds if passed to startInterval, since that method counts
     * milliseconds.
     */
    public static final int INTERVAL_TIME = 30000;
    /**
     * Holds the list reference read at construction, while most other methods read
     * CameraService.DeviceList afresh, so both must be the same list for indexes to agree.
     */
    private final List<DeviceInfo> mDeviceList;
    private final IPollingVideo mIPollingVideo;
    private Subscription mSubscribe;
    /**
     * Written by upVideo and setCurrentVideoInfo; the indexes that drive polling live in the
     * manager's PollingVideoStatus entries.
     */
    private int mCurrentPollingIndex;
    @Bindable
    public ObservableField<Boolean> canShowUp = new ObservableField<>(false);
    @Bindable
    public ObservableField<Boolean> canShowDown = new ObservableField<>(true);
    private DeviceInfo mCurrentVideoInfo;
    private final PollingVideoManager mPollingVideoManager;

    public PollingVideoHelper(IPollingVideo iPollingVideo) {
        mIPollingVideo = iPollingVideo;
        mPollingVideoManager = new PollingVideoManager();
        mDeviceList = CameraService.DeviceList;
    }

    public void checkVideoSize() {
        // Only an empty list changes the flags, setting both to false; a non-empty list leaves
        // them as they are. A null list throws here, unlike checkCameraIsZero.
        int size = CameraService.DeviceList.size();
        if (size == 0) {
            canShowDown.set(false);
            canShowUp.set(false);
        }
    }

    public boolean checkCameraIsZero() {
        // Treats a null list the same as an empty one.
        if (CommonUtils.isNull(CameraService.DeviceList)) {
            return true;
        }
        return CameraService.DeviceList.isEmpty();
    }

    public void startFirstVideoPolling() {
        int size = mDeviceList.size();
        if (size <= 0) {
            mIPollingVideo.stopVideo();
            return;
        }
        // Index 0 becomes current. With 3 devices, index 1 is queued as next; with one device, the
        // next slot is left unchanged.
        DeviceInfo deviceInfo = mDeviceList.get(0);
        if (CommonUtils.isNull(deviceInfo)) {
            LogUtils.d(TAG, "first deviceinfo is null: ");
            mIPollingVideo.stopVideo();
            return;
        }
        PollingVideoStatus pollingVideoStatus = new PollingVideoStatus();
        pollingVideoStatus.setPollingStatus(PollingVideoStatus.PREPAER);
        pollingVideoStatus.setDeviceInfo(deviceInfo);
        pollingVideoStatus.setVideoIndex(0);
        mPollingVideoManager.setCurrentPollingInfo(pollingVideoStatus);
        if (size > 1) {
            setNextPollingVideoStatus(1);
        }
        mIPollingVideo.prepareNextVideo(deviceInfo.brandId, deviceInfo);
    }

    public void gotoNextPollingVideo() {
        // Stops when nothing is queued; otherwise defers to nextVideo, which also stops at the
        // last index.
        PollingVideoStatus nextPollingInfo = mPollingVideoManager.getNextPollingInfo();
        if (CommonUtils.isNull(nextPollingInfo)) {
            mIPollingVideo.stopVideo();
            return;
        }
        nextVideo(null);
    }

    //FHSJ 相机特殊处理
    private void filterFHSJVideo() {
        int size = CameraService.DeviceList.size();
        PollingVideoStatus pollingVideoStatus = mPollingVideoManager.getCurrentPollingInfo();
        DeviceInfo deviceInfo = pollingVideoStatus.getDeviceInfo();
        PollingVideoStatus nextPollingInfo = mPollingVideoManager.getNextPollingInfo();
        final DeviceInfo nextDeviceInfo = nextPollingInfo.getDeviceInfo();
        if (CommonUtils.isNull(deviceInfo)) {
            LogUtils.d(TAG, "filterFHSJVideo: current deviceInfo is null");
            return;
        }
        String brandId = deviceInfo.brandId;
        if ("FHSJ-CAMERA".equals(brandId)) {
            if (CommonUtils.isNull(nextDeviceInfo)) {
                mIPollingVideo.stopVideo();
                return;
            }
            mPollingVideoManager.setCurrentPollingInfo(nextPollingInfo);
            int currentIndex = pollingVideoStatus.getVideoIndex();
            if (currentIndex >= size - 1) {
                mIPollingVideo.stopVideo();
            } else {
                currentIndex++;
                setNextPollingVideoStatus(currentIndex);
                filterFHSJVideo();
            }
        }
    }

    //设定下一个轮询视频参数
    private void setNextPollingVideoStatus(int position) {
        LogUtils.d(TAG, "setNextPollingVideoStatus: videoIndex:" + position);
        // position must be a valid index into mDeviceList or get throws. startFirstVideoPolling
        // and nextVideo check it against the size first, and upVideo passes the index that was
        // current.
        DeviceInfo info = mDeviceList.get(position);
        PollingVideoStatus nextPollingVideoStatus = new PollingVideoStatus();
        nextPollingVideoStatus.setDeviceInfo(info);
        nextPollingVideoStatus.setPollingStatus(PollingVideoStatus.PREPAER);
        nextPollingVideoStatus.setVideoIndex(position);
        mPollingVideoManager.setNextPollingInfo(nextPollingVideoStatus);
    }

    public void upVideo(View view) {
        LogUtils.d(TAG, "upVideo: ");
        PollingVideoStatus currentPollingInfo = mPollingVideoManager.getCurrentPollingInfo();
        // A missing current entry counts as index 0, so the step below yields -1 and takes the
        // early return.
        int currentIndex = currentPollingInfo == null ? 0 : currentPollingInfo.getVideoIndex();
        mCurrentPollingIndex = currentIndex - 1;
        // Steps back from the current polling entry. Going below 0 cancels the timer and returns.
        if (mCurrentPollingIndex < 0) {
            canShowUp.set(false);
            interruptInterval();
            return;
        }
        // Example: with index 2 current, device 1 becomes current and device 2 is queued again as
        // next before device 1 is prepared.
        DeviceInfo deviceInfo = CameraService.DeviceList.get(mCurrentPollingIndex);
        setCurrentVideoInfo(mCurrentPollingIndex, deviceInfo);
        PollingVideoStatus pollingVideoStatus = new PollingVideoStatus();
        pollingVideoStatus.setPollingStatus(PollingVideoStatus.PREPAER);
        pollingVideoStatus.setDeviceInfo(deviceInfo);
        pollingVideoStatus.setVideoIndex(mCurrentPollingIndex);
        mPollingVideoManager.setCurrentPollingInfo(pollingVideoStatus);
        setNextPollingVideoStatus(mCurrentPollingIndex + 1);
        mIPollingVideo.prepareNextVideo(deviceInfo.brandId, deviceInfo);
    }

    public void nextVideo(View view) {
        LogUtils.d(TAG, "播放下一个视频: ");
        PollingVideoStatus currentPollingInfo = mPollingVideoManager.getCurrentPollingInfo();
        PollingVideoStatus nextPollingInfo = mPollingVideoManager.getNextPollingInfo();
        int size = CameraService.DeviceList.size();
        // Requires a current entry; polling ends when no next is queued or the current entry
        // already sits at the last index, size - 1.
        if (CommonUtils.isNull(nextPollingInfo) || currentPollingInfo.getVideoIndex() == (size - 1)) {
            LogUtils.d(TAG, "nextVideo: 播放完毕");
            interruptInterval();
            mIPollingVideo.stopVideo();
            return;
        }
        LogUtils.d(TAG, "nextVideo: index:" + nextPollingInfo.getVideoIndex());
        mPollingVideoManager.setCurrentPollingInfo(nextPollingInfo);
        DeviceInfo deviceInfo = nextPollingInfo.getDeviceInfo();
        // Example with 3 devices: moving to index 1 queues index 2, while moving to index 2 leaves
        // next pointing at that same entry, so the following call sees the last index and stops.
        int videoIndex = nextPollingInfo.getVideoIndex();
        //当录播视频的个数 大于当前轮询的视频个数,重新赋值
        if (videoIndex < (size - 1)) {
            videoIndex++;
            setNextPollingVideoStatus(videoIndex);
        }

        mIPollingVideo.prepareNextVideo(deviceInfo.brandId, deviceInfo);
    }

    private void setCurrentVideoInfo(int index, DeviceInfo deviceInfo) {
        mCurrentPollingIndex = index;
        mCurrentVideoInfo = deviceInfo;
        LogUtils.d(TAG, "current index: " + mCurrentPollingIndex + " current brandId:" + deviceInfo.brandId);
    }

    private DeviceInfo getCurrentVideoInfo(int index) {
        return CameraService.DeviceList.get(index);
    }

    public void startInterval(int time) {
        // Observable.timer emits once, so this schedules a single advance after time milliseconds
        // on the main thread, and continued polling needs another startInterval call. Each call
        // replaces mSubscribe, so interruptInterval cancels only the most recent timer.
        mSubscribe = Observable.timer(time, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        LogUtils.d(TAG, "定时播放: " + aLong);
                        nextVideo(null);
                    }
                });
    }

    public void interruptInterval() {
        // Does nothing when no timer was started or it has already finished or been cancelled.
        if (mSubscribe != null && !mSubscribe.isUnsubscribed()) {
            mSubscribe.unsubscribe();
        }
    }
}
