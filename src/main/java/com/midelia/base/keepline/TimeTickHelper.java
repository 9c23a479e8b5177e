/*
 * Process-wide singleton that relays minute ticks from the receiver to a listener. publish pushes
 * an empty string into an RxJava 2 BehaviorSubject, subscribe attaches a callback that runs on the
 * main thread, and unSubscribe disposes it. The subject is never completed, so it keeps working
 * across repeated subscribe and unSubscribe calls.
 */
package com.midelia.base.keepline;

import com.midelia.lib.base.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.io.ObjectStreamException;
import java.io.Serializable;

public class TimeTickHelper implements Serializable{

    /**
     * volatile makes double-checked locking in getInstance see a fully built instance.
     */
    private volatile static TimeTickHelper mInstance;
    private final BehaviorSubject<String> mBehaviorSubjectTimeTick = BehaviorSubject.create();
    private Disposable mDisposableTimeTick;

    private TimeTickHelper() {}

    public static TimeTickHelper getInstance() {
        if (null == mInstance) {
            synchronized (TimeTickHelper.class) {
                if (null == mInstance) {
                    mInstance = new TimeTickHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * Returning the singleton from readResolve keeps deserialization from creating a second
     * helper.
     */
    private Object readResolve() throws ObjectStreamException {
        return TimeTickHelper.getInstance();
    }

    public void publish() {
        // The value carries nothing, only the event matters. A BehaviorSubject replays its latest
        // value, so a callback attached after any publish runs once right away.
        mBehaviorSubjectTimeTick.onNext("");
    }

    public void subscribe(CallBack callBack) {
        // Only the latest subscription is kept here, so unSubscribe disposes only the callback
        // from the most recent call.
        mDisposableTimeTick = mBehaviorSubjectTimeTick.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s -> {
                    if (null != callBack) {
                        callBack.onTimeTick();
                    }
                })
                .doOnError(LogUtils::e)
                .subscribe();
    }

    public void unSubscribe() {
        if (null != mDisposableTimeTick && !mDisposableTimeTick.isDisposed()) {
            mDisposableTimeTick.dispose();
            // Nulling the field lets a second unSubscribe call do nothing.
            mDisposableTimeTick = null;
        }
    }

    public interface CallBack {
        void onTimeTick();
    }
}
