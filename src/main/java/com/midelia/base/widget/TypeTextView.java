/*
 * Reveals the view's current text one character at a time and then hides the view. typewriter()
 * takes a copy of the text, clears the view and drives an RxJava interval that ticks every
 * mTypeDelayTime ms, mapping each tick to the next character, which is appended on the main
 * thread. Once the shown length reaches the source length, a 5-second timer starts. When that
 * timer emits, the whole chain is unsubscribed (which also stops the interval), the view is
 * hidden, the finished flag is set and the listener is notified.
 */
package com.midelia.base.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.RxJavaUtil;
import com.midelia.lib.base.utils.ToastUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TypeTextView extends AppCompatTextView {

    public interface TypewriterListener {
        void onTypewriterFinish();

    }

    private final long TYPE_DELAY_TIME = 50;//毫秒
    /**
     * Read only when the interval is created, so a change made during a run affects only later
     * typewriter() calls.
     */
    private long mTypeDelayTime = TYPE_DELAY_TIME;
    private Subscription mSubscription;
    private com.midelia.base.widget.TypeTextView.TypewriterListener mTypewriterListener;
    /**
     * Index of the last tick that was mapped; reset to 0 when a live subscription is cancelled.
     */
    private int mCurrentTypeIndex;
    /**
     * Copy of the text taken at the start of typewriter(); null until then.
     */
    private CharSequence mOriginText;
    public TypeTextView(Context context) {
        this(context, null);
    }

    public TypeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TypeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTypewriterListener(com.midelia.base.widget.TypeTextView.TypewriterListener typewriterListener) {
        mTypewriterListener = typewriterListener;
    }

    /**
     * False from subscription until the 5-second hold ends, and it stays false if the run is
     * cancelled or the text is empty.
     */
    private boolean mIsFinish;

    public void typewriter() {
        setVisibility(VISIBLE);
        // The source is whatever the view shows at this moment, so the text must be set before
        // this call; calling it again mid-run captures only the partly typed text.
        mOriginText = getText().toString();

        // Cancels any earlier run before the view is cleared, so an old tick cannot append to the
        // new run.
        unsubscribe();
        setText("");
        mSubscription = Observable.just(mOriginText)
                .filter(text -> !TextUtils.isEmpty(text))
                .flatMap(text -> {
                    LogUtils.e(String.format("原始文本：%s", mOriginText));
                    return Observable.interval(0, mTypeDelayTime, TimeUnit.MILLISECONDS);
                })
                .flatMap(aLong -> {
                    mCurrentTypeIndex = aLong.intValue();
                    LogUtils.e(String.format("mCurrentTypeIndex：%s", mCurrentTypeIndex));
                    // The interval never completes by itself; ticks past the end map to nothing
                    // until the subscription is cancelled.
                    if (aLong >= mOriginText.length()) {
                        return Observable.empty();
                    } else {
                        return Observable.just(mOriginText.charAt(aLong.intValue()));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(character -> {
                    LogUtils.e("character:"+String.valueOf(character));
                    setText(getText().toString() + character);
                })
                .doOnError(throwable -> {
                    LogUtils.e(throwable);
                    ToastUtil.show(throwable.getMessage());
                })
                .flatMap(character -> {
                    LogUtils.e(String.format("mCurrentTypeIndex：%s", mCurrentTypeIndex));
                    // Becomes true once the last character has been typed, which starts the
                    // 5-second hold.
                    return Observable.just(getText().length() >= mOriginText.length());
                })
                .flatMap(new Func1<Boolean, Observable<Long>>() {
                    @Override
                    public Observable<Long> call(Boolean isFinish) {
                        LogUtils.e("isFinish:"+isFinish);
                        // Only the emission that types the last character is true, so only one
                        // timer starts.
                        if(isFinish){
                            return Observable.timer(5, TimeUnit.SECONDS);
                        }else {
                            return Observable.empty();
                        }

                    }
                })
                .doOnCompleted(() -> LogUtils.e("doOnCompleted"))
                .doOnUnsubscribe(() -> LogUtils.e("doOnUnsubscribe"))
                .doOnSubscribe(() -> {
                    LogUtils.e("doOnSubscribe");
                    mIsFinish =false;
                })
                .compose(RxJavaUtil.bindToLifecycle(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    LogUtils.e(String.format("完成了：%s", aLong));
                    // Cancels the whole chain, including the interval that is still ticking.
                    unsubscribe();
                    setVisibility(GONE);
                    mIsFinish =true;
                    if(mTypewriterListener!=null){
                        mTypewriterListener.onTypewriterFinish();
                    }
                }, throwable -> {
                    LogUtils.e(throwable);
                    ToastUtil.show(throwable.getMessage());
                });
    }

    /**
     * 获得打字机完成的时间
     */
    public long typewriterFinishTime() {
        // Length times delay, for example 20 characters at 50 ms give 1000 ms; the 5-second hold
        // is not included, and typewriter() must have run first because mOriginText is null before
        // that.
        return mOriginText.length()* mTypeDelayTime;
    }

    /**
     * Returns this so the call can be chained before typewriter(), for example
     * typewriterTimeDelay(80).typewriter().
     */
    public TypeTextView typewriterTimeDelay(long time){
        mTypeDelayTime = time;
        return this;
    }

    public boolean isFinish(){
        return mIsFinish;
    }

    @Override
    protected void onDetachedFromWindow() {
        unsubscribe();
        super.onDetachedFromWindow();
    }

    private void unsubscribe() {
        LogUtils.e("unsubscribe");
        // State is reset only when a live subscription existed.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
            mSubscription = null;
            mCurrentTypeIndex =0;
        }
    }
}
