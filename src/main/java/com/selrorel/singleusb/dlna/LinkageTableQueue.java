/*
 * Walks a list of device ids one at a time, asking each device for its linkage table and
 * collecting the reply lines into that device's LinkageTableProcess from the shared map. doExecute
 * starts the run; writeCommand stores each line, and the caller then uses canDoNext and doNext to
 * move on. A 5-second timer instead marks a silent device done and advances by itself. Devices
 * with a count of 0 are skipped without a query, and after the last id doComplete posts on the
 * ALL_TABLE_DONE tag. doNext and writeCommand hold the queue lock because the timer fires on an
 * RxJava io thread.
 */
package com.selrorel.singleusb.dlna;

import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * DESC : 队列
 */
public class LinkageTableQueue {
    private Map<String, LinkageTableProcess> mWrapperLinkageTableMap;
    private static final String TAG = LinkageTableQueue.class.getSimpleName();
    private List<String> mKeyLists = new ArrayList<>();
    /**
     * Index into mKeyLists of the device being queried.
     */
    private int mNoteExecuteIndex;
    /**
     * Process of the device being queried; the timer compares against it to tell whether its own
     * device is still current.
     */
    private LinkageTableProcess mCurrentExexuteLinkageProcess;
    private Subscription mTimeOutSubscribe;
    /**
     * True from a started doExecute until doComplete; writeCommand drops lines while it is false.
     */
    private boolean mDoingExecuteLife;

    /**
     * Both arguments are kept as the same objects, not copied, so changes made by the owner are
     * seen here.
     */
    public LinkageTableQueue(List<String> keyLists, Map<String, LinkageTableProcess> wrapperLinkageTalbeMap) {
        mKeyLists = keyLists;
        mWrapperLinkageTableMap = wrapperLinkageTalbeMap;
    }

    public void setLinkageTableMap(List<String> linkageTableMapList) {
        this.mKeyLists = linkageTableMapList;
    }

    public void doExecute() {
        String deviceId;
        if (mKeyLists == null || mKeyLists.isEmpty()) {
            LogUtils.d(TAG, "doExecute: map is null");
            return;
        }

        // The index is reset to 0 after the size check, and sendCommand reads the id at that index
        // rather than its argument, so a started run always begins at the first id.
        if (mKeyLists.size() > mNoteExecuteIndex) {
            deviceId = mKeyLists.get(mNoteExecuteIndex);
            mNoteExecuteIndex = 0;
            mDoingExecuteLife = true;
            sendCommand(deviceId);
            LogUtils.d(TAG, "doExecute: 发送命令 index:" + mNoteExecuteIndex + ", deviceid：" + deviceId);
        } else {
            LogUtils.d(TAG, "doExecute: note index is large or equlas map size, map size:" + mKeyLists.size() + ", note index:" + mNoteExecuteIndex);
        }
    }

    /**
     * The argument only goes to the log and to findLinkageTableStart; the id actually queried is
     * the one at the current index. A count of 0 skips the device through doNext, while an unknown
     * count of -1 is still queried.
     */
    private void sendCommand(String key) {
        //first execute mNoteExecuteIndex == 0
        String deviceId = mKeyLists.get(mNoteExecuteIndex);
        LinkageTableProcess linkageProcess = mWrapperLinkageTableMap.get(deviceId);
        if (linkageProcess != null) {
            if (linkageProcess.getLinkageTableCount() == 0) {
                LogUtils.d(TAG, "current linkageProcess table count is 0, key: " + key);
                doNext();
                return;
            }
            mCurrentExexuteLinkageProcess = linkageProcess;
            linkageProcess.findLinkageTableStart(key);
            // The timer is armed before the query goes out; every received line restarts it until the device finishes.
            setTimeOut();
            // For the id 123456789 this posts =123456789,UY# on the SEND_TO_USB_433 tag.
            String linkageDevCmd = "=" + deviceId + ",UY#";
            EventBus.getDefault().post(linkageDevCmd,"SEND_TO_USB_433");

        } else {
            LogUtils.d(TAG, "writeCommand: linkageProcess is null");
        }
    }

    /**
     * 设置超时时间
     */
    private void setTimeOut() {
        // Captured so that a timer firing after the queue has moved on, or after its device has
        // finished, does nothing.
        final LinkageTableProcess process = mCurrentExexuteLinkageProcess;
        // Fires once after 5000 ms on an io thread. The callback takes the queue lock, marks the
        // still-current unfinished device done and calls doNext.
        mTimeOutSubscribe = Observable.timer(5000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.d(TAG, "onCompleted: ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onNext(Long aLong) {
                        LogUtils.d(TAG, "onNext: ");
                        synchronized (LinkageTableQueue.this) {
                            if (process != mCurrentExexuteLinkageProcess
                                    || (process != null && process.findLinkageTableIsDone())) {
                                return;
                            }
                            if (mCurrentExexuteLinkageProcess != null) {
                                mCurrentExexuteLinkageProcess.writeLinkageTableComplete();
                            }
                            doNext();
                        }
                    }
                });
    }

    private void cancelTimeOut() {
        // Does nothing when no timer has been armed.
        if (mTimeOutSubscribe != null && !mTimeOutSubscribe.isUnsubscribed()) {
            mTimeOutSubscribe.unsubscribe();
        }
    }

    /**
     * Lines outside a run or before any device started are dropped. Any accepted line restarts the
     * timeout while the device is unfinished.
     */
    public synchronized void writeCommand(String command) {
        if (!mDoingExecuteLife) {
            LogUtils.d(TAG, "writeCommand: no doing execute");
            return;
        }
        if (mCurrentExexuteLinkageProcess == null) {
            LogUtils.d(TAG, "writeCommand: mCurrentExexuteLinkageProcess is null");
            return;
        }
        cancelTimeOut();
        if (mCurrentExexuteLinkageProcess.isStartingFindLinkageTable()
                && !mCurrentExexuteLinkageProcess.findLinkageTableIsDone()) {
            mCurrentExexuteLinkageProcess.writeLinkageList(command);
            if (!mCurrentExexuteLinkageProcess.findLinkageTableIsDone()) {
                setTimeOut();
            }
        }
    }

    /**
     * Returns true only when the current device is marked done and its in-progress flag is
     * cleared; writeLinkageTableComplete sets both together.
     */
    public boolean canDoNext() {
        if (mCurrentExexuteLinkageProcess == null) {
            return false;
        }
        if (mCurrentExexuteLinkageProcess.findLinkageTableIsDone() && !mCurrentExexuteLinkageProcess.isStartingFindLinkageTable()) {
            LogUtils.d(TAG, "canDoNext: 可以执行下一个了");
            return true;
        }
        return false;
    }


    /**
     * Advances before reading, so it must be called after the current device finishes; past the
     * last id it ends the run. Both the timer thread and the caller reach this method, hence the
     * lock.
     */
    public synchronized void doNext() {
        mNoteExecuteIndex += 1;
        if (mNoteExecuteIndex < mKeyLists.size()) {
            String deviceid = mKeyLists.get(mNoteExecuteIndex);
            sendCommand(deviceid);
        } else {
            LogUtils.d(TAG, "doNext: exexute complete, keyList size:" + mKeyLists.size() + ", note index:" + mNoteExecuteIndex);
            doComplete();
        }
    }

    /**
     * Clears the running flag before posting complete on the ALL_TABLE_DONE tag, so isExecuting is
     * already false when listeners are notified.
     */
    private void doComplete() {
        mDoingExecuteLife = false;
        EventBus.getDefault().post("complete","ALL_TABLE_DONE");
    }

    public boolean isExecuting() {
        return this.mDoingExecuteLife;
    }
}
