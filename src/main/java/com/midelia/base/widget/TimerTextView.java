/*
 * Shows a countdown in days, hours, minutes and seconds that ticks once per second. setup(timer)
 * takes a duration in milliseconds, cancels any running countdown and starts an RxJava interval;
 * each tick subtracts 1000 ms and emits a TimerDataVo. On the main thread each value is split into
 * units, formatted and rendered with the unit characters colored. The countdown stops itself once
 * the remainder reaches zero or less, and also stops when the view is detached.
 */
package com.midelia.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import com.midelia.base.R;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TimerTextView extends AppCompatTextView {
    /**
     * The running countdown; null before the first setup and replaced by every later setup call.
     */
    private Subscription mSubscriptionTimer;
    /**
     * Last duration passed to setup, in milliseconds; it comes from the timestamp attribute, which
     * defaults to 1000.
     */
    private int mTimer;
    private int mTimerTextColor;

    public TimerTextView(Context context) {
        this(context, null);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TimerTextView
                , defStyleAttr, 0);
        // Any failure while reading attributes or starting the countdown is only logged, and the
        // finally block always recycles the array.
        try {
            mTimer = typedArray.getInteger(R.styleable.TimerTextView_timestamp, 1000);
            mTimerTextColor = typedArray.getColor(R.styleable.TimerTextView_timerTextColor, getResources().getColor(R.color.color_primary));
            // The countdown starts at construction time, not when the view is attached.
            setup(mTimer);
        } catch (Exception e) {
            LogUtils.e(e);
        } finally {
            typedArray.recycle();
        }
    }

    public void setup(final int timer) {
        this.mTimer = timer;
        // Stops any earlier countdown so that two countdowns never write to the same text.
        unsubscribed();
        // interval emits once at once and then every second, so the first value shown is timer
        // minus 1000: with 3000 the view shows 02秒, then 01秒, then 00秒, and the countdown ends
        // there.
        mSubscriptionTimer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .flatMap(new Func1<Long, Observable<TimerDataVo>>() {
                    private int mRemaining = timer;

                    @Override
                    public Observable<TimerDataVo> call(Long aLong) {
                        // This runs on a background thread and changes only this countdown's own
                        // counter, which starts from the value passed to setup.
                        mRemaining = mRemaining - 1000;
                        return Observable.just(new TimerDataVo(mRemaining));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TimerDataVo>() {
                    @Override
                    public void call(TimerDataVo timerData) {
                        // The end check runs before rendering, so the final value is still shown;
                        // with 1500 the view shows 00秒 at 500 and again at -500, because integer
                        // division truncates toward zero.
                        if (timerData.isEnd()) {
                            unsubscribed();
                        }
                        timerData.transform();
                        setTimerText(timerData.toString());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable);
                        ToastUtil.show(throwable.getMessage());
                    }
                });
    }


    private void unsubscribed() {
        // Guards against the null subscription before the first setup and against unsubscribing
        // twice.
        if (mSubscriptionTimer != null && !mSubscriptionTimer.isUnsubscribed()) {
            mSubscriptionTimer.unsubscribe();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the ticking; nothing here restarts it when the view is attached again, so setup
        // must be called again.
        unsubscribed();
        super.onDetachedFromWindow();
    }

    private void setTimerText(String text) {
        SpannableString spannableString = new SpannableString(text);
        // Each label occurs exactly once, because toString always writes all four, so indexOf
        // never returns -1.
        int day = text.indexOf("天");
        int hours = text.indexOf("时");
        int minute = text.indexOf("分");
        int second = text.indexOf("秒");
        // Each span covers only the one unit character, not the digits before it.
        spannableString.setSpan(createForegroundColorSpan(), day, day + 1, Spanned
                .SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(createForegroundColorSpan(), hours, hours + 1, Spanned
                .SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(createForegroundColorSpan(), minute, minute + 1, Spanned
                .SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(createForegroundColorSpan(), second, second + 1, Spanned
                .SPAN_EXCLUSIVE_INCLUSIVE);
        setText(spannableString);
    }

    private ForegroundColorSpan createForegroundColorSpan() {
        return new ForegroundColorSpan(mTimerTextColor);
    }

    /**
     * Remaining milliseconds plus their breakdown into units; transform must run before toString,
     * otherwise every unit prints as 0.
     */
    private static class TimerDataVo {
        private int mTimer;
        private int mDay;
        private int mHours;
        private int mMinute;
        private int mSecond;

        public TimerDataVo(int timer) {
            mTimer = timer;
        }

        public boolean isEnd() {
            return mTimer <= 0;
        }

        public void transform() {
            // Integer division takes off the largest unit first: 90061000 ms gives 1 day, the
            // remaining 3661000 gives 1 hour, 61000 gives 1 minute and 1000 gives 1 second,
            // printed as 1天 01时 01分 01秒.
            mDay = mTimer / (24 * 60 * 60 * 1000);
            mHours = (mTimer - (mDay * 1000 * 60 * 60 * 24)) / (60 * 60 * 1000);
            mMinute = (mTimer - (mDay * 1000 * 60 * 60 * 24) - (mHours * 1000 * 60 * 60)) / (60 * 1000);
            mSecond = (mTimer - (mDay * 1000 * 60 * 60 * 24) - (mHours * 1000 * 60 * 60) - (mMinute * 1000 * 60)) / (1 * 1000);
        }


        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            // Days are not padded; hours, minutes and seconds below 10 get a literal leading 0 in
            // the pattern before String.format fills in the numbers.
            stringBuilder.append("%s天 ");
            if (mHours < 10) {
                stringBuilder.append("0%s时 ");
            } else {
                stringBuilder.append("%s时 ");
            }
            if (mMinute < 10) {
                stringBuilder.append("0%s分 ");
            } else {
                stringBuilder.append("%s分 ");
            }
            if (mSecond < 10) {
                stringBuilder.append("0%s秒");
            } else {
                stringBuilder.append("%s秒");
            }
            return String.format(stringBuilder.toString(), mDay, mHours, mMinute, mSecond);
        }
    }
}
