/*
 * Base TV activity that gives subclasses the IBaseContract page operations and an RxLifecycle
 * provider driven by its own callbacks. Each lifecycle callback pushes the matching ActivityEvent
 * into one BehaviorSubject, which lifecycle, bindUntilEvent and bindToLifecycle read, so streams
 * bound through bindLifecycle end with the activity. onCreate registers the activity on the
 * default EventBus and onDestroy unregisters it. onStart and every key or touch dispatch write the
 * current time to the screensaver_timestamp preference. onKeyDown also tracks digit key sequences
 * to open a log window, launch another activity, or post playback and linkage events on the
 * EventBus.
 */
package com.sylavex.tv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.helper.logview.LogWindow;
import com.sylavex.tv.contract.IBaseContract;
import com.sylavex.utils.image.ImageLoader;
import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;
import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.android.RxLifecycleAndroid;

import org.joor.Reflect;
import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

/**
 * Implements Activity interface and lifecycle component LifecycleProvider
 */
public class TvBaseActivity extends FragmentActivity implements IBaseContract, LifecycleProvider<ActivityEvent> {
    /**
     * Counts digit presses for the playback and linkage shortcuts in onKeyDown; reset to 0 when a
     * shortcut fires or an unrelated key arrives.
     */
    int mediaKeyPressCount;
    /**
     * Progress through the 5-2-1 / 5-2-3 sequence in onKeyDown; 0 means no sequence is in
     * progress.
     */
    int keySequenceStep;

    @Override
    @android.support.annotation.CallSuper
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Emitted after super so subscribers see CREATE only once the activity is set up;
        // bindToLifecycle pairs it with DESTROY.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (level == android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE) {
            LogUtils.d("onTrimMemory: 开始出发杀死cache");
        } else if (level == android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
            LogUtils.d("onTrimMemory: 释放不用资源");
        } else if (level == android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            LogUtils.d("onTrimMemory: 已经把lru cache中的大部分进程杀死，释放不必要的资源");
        } else if (level == android.content.ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            LogUtils.d("onTrimMemory: 在lru缓存名单最不容易杀掉的位置");
        } else if (level == android.content.ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
            LogUtils.d("onTrimMemory: 进去到lru的中部位置，内存开始紧张");
        } else if (level == android.content.ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
            LogUtils.d("onTrimMemory: lru最容易杀掉的位置，释放不影响app恢复状态的资源");
        } else if (level == android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            LogUtils.d("onTrimMemory: ui已经隐藏，可以释放ui");
            ImageLoader.build().clearMemory(this);
            // Only for UI_HIDDEN, the named helper's uploadDevices is invoked by reflection with
            // false on an io thread; failures are logged and shown as a toast instead of being
            // thrown.
            Observable.just(0).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .subscribe(integer1 -> Reflect.on("com.selrorel.helper.buried.BuriedPointHelper")
                                    .call("getInstance")
                                    .call("uploadDevices", TVActivityHelper2.FLAVOR2,false)
                            ,
                            throwable ->   {LogUtils.e(throwable);ToastUtil.show(throwable.getMessage());}
                    );

        }
        // Every level, including those not matched above, is also forwarded to the image loader.
        ImageLoader.build().trimMemory(this, level);

    }

    /***
     * 也在lowmemory的时候调用，释放内存
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        ImageLoader.build().clearMemory(this);
    }

    @Override
    @android.support.annotation.CallSuper
    public void onStart() {
        super.onStart();
        // START maps to STOP in bindToLifecycle, so streams bound from here end in onStop.
        lifecycleSubject.onNext(ActivityEvent.START);
        // Same reflective uploadDevices call as in onTrimMemory but with true, run on an io thread
        // each time the activity starts.
        Observable.just(0).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(integer -> Reflect.on("com.selrorel.helper.buried.BuriedPointHelper")
                                .call("getInstance")
                                .call("uploadDevices", TVActivityHelper2.FLAVOR2,true)
                        ,
                        throwable ->   {LogUtils.e(throwable.getMessage());ToastUtil.show(throwable.getMessage());}
                );



        // Records when the page was shown; dispatchKeyEvent and dispatchTouchEvent refresh the
        // same preference on every input event.
        SharedPreferencesUtils.save("screensaver_timestamp",System.currentTimeMillis());
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        LogUtils.e("屏保dispatchKeyEvent:");

        // Saved before normal dispatch, so the time updates even if a view consumes the key.
        SharedPreferencesUtils.save("screensaver_timestamp",System.currentTimeMillis());
        return super.dispatchKeyEvent(event);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        LogUtils.e("屏保dispatchTouchEvent: ");

        SharedPreferencesUtils.save("screensaver_timestamp",System.currentTimeMillis());
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @android.support.annotation.CallSuper
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    @android.support.annotation.CallSuper
    public void onPause() {
        // Pause, stop and destroy events are pushed before super so bound streams are cut before
        // the framework tears the activity down.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();

    }

    @Override
    @android.support.annotation.CallSuper
    public void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();

        // The base isLoading returns false, so this cancel runs only when a subclass overrides
        // isLoading and cancelLoading.
        if (isLoading()) {
            cancelLoading();
        }

    }

    @Override
    @android.support.annotation.CallSuper
    public void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
        // Matches the register in onCreate, so the bus stops delivering events to the finished
        // activity.
        EventBus.getDefault().unregister(this);
        LogUtils.d("onDestroy", "onDestroy");

    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        // Delegates to bindToLifecycle, which ends the stream at the event opposite the current
        // one, e.g. subscribed after RESUME it ends at PAUSE.
        return bindToLifecycle();
    }

    @Override
    public Context getActivityContext() {
        // Returns the wrapped base context, not the activity itself; use getBaseActivity where an
        // Activity is needed.
        return getBaseContext();
    }

    @Override
    public FragmentActivity getBaseActivity() {
        return this;
    }

    /**
     * Empty in this class; subclasses with a loading UI override showLoading, cancelLoading and
     * isLoading together.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void cancelLoading() {

    }

    public boolean isLoading() {
        return false;
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void finishActivityWithResult(int resultCode, Intent intent) {
        // A null intent sets only the result code. The activity is then finished.
        if (intent == null) {
            setResult(resultCode);
        } else {
            setResult(resultCode, intent);
        }
        finish();

    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    /**
     * 跳转下一个页面
     */
    @Override
    public void startNextActivity(Intent intent) {
        startActivity(intent);
    }

    /**
     * 跳转下一个页面
     */
    @Override
    public void startNextForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    /**
     * Holds the latest ActivityEvent and replays it to new subscribers, so bindings made
     * mid-lifecycle know the current state.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    @NonNull
    @CheckResult
    public final Observable<ActivityEvent> lifecycle() {
        return lifecycleSubject.asObservable();
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // bindActivity maps CREATE to DESTROY, START to STOP, RESUME to PAUSE, PAUSE to STOP and
        // STOP to DESTROY.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // MENU opens the screensaver route and returns false at once, skipping every check
            // below and super.onKeyDown.
            ARouter.getInstance().build("/module_message/activity/screensaver").navigation();
            return false;
        }
        // Codes 1 to 275 pass quietly; anything else, such as 0 or a larger code, sends the dhec
        // shortcut broadcast.
        if (keyCode > 0 && keyCode <= 275) {

        } else {
            // 键值超出范围时发送该广播
            Intent dhecIntent = new Intent("dhec shortcut");
            sendBroadcast(dhecIntent);
        }
        if (TVActivityHelper2.FLAVOR.contains("lianya")) {
            /**
             * menu 键被按下时发送广播
             */
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                Intent dhecIntent = new Intent("dhec shortcut");
                sendBroadcast(dhecIntent);
            }

        }
        // 按键序列：打开日志窗口或启动桌面布局页面
        if (keyCode == KeyEvent.KEYCODE_5) {
            // Every 5 advances the step; once 5,2 has reached step 2, a 1 shows the log window and
            // a 3 launches the layout activity, while any unmatched key resets the step to 0.
            keySequenceStep++;
            LogUtils.i("keyEvent", "code5:" + event.getKeyCode() + ",i:" + keySequenceStep);
        } else if (keySequenceStep == 1 && keyCode == KeyEvent.KEYCODE_2) {
            keySequenceStep++;
            LogUtils.i("keyEvent", "code2:" + event.getKeyCode() + ",i:" + keySequenceStep);
        } else if (keySequenceStep == 2 && keyCode == KeyEvent.KEYCODE_1) {
            keySequenceStep++;
            LogUtils.i("keyEvent", "code1:" + event.getKeyCode() + ",i:" + keySequenceStep);
            LogWindow.getInstance(getApplication()).show();
        } else if (keySequenceStep == 2 && keyCode == KeyEvent.KEYCODE_0) {
        } else if (keySequenceStep == 2 && keyCode == KeyEvent.KEYCODE_3) {
            Intent intent = new Intent();
            // Explicit component by package and class name; the step stays at 2, so another 3
            // launches it again.
            intent.setClassName("com.midelia.tv.launcher", "com.lorrevik.auto.AutolayoutActivity");
            startActivity(intent);
        } else {
            keySequenceStep = 0;
            LogUtils.i("keyEvent", "code:" + event.getKeyCode() + ",i:" + keySequenceStep);
        }

        // This counter runs alongside keySequenceStep on the same presses: 2,2 posts dlna_pause, 2
        // then 1 posts dlna_play, 2 then 3 posts dlna_stop, and 6,6,5 posts START_TO_LINKAGE; so
        // 5,2,1 both shows the log window and posts dlna_play.
        if (keyCode == KeyEvent.KEYCODE_2) {
            mediaKeyPressCount++;
            if (mediaKeyPressCount == 2) {
                LogUtils.d("keyEvent", "onKeyDown: play_pause");
                EventBus.getDefault().post("", "dlna_pause");
                mediaKeyPressCount = 0;
            }
        } else if (keyCode == KeyEvent.KEYCODE_1 && mediaKeyPressCount == 1) {
            LogUtils.d("keyEvent", "onKeyDown: play_new");
            EventBus.getDefault().post(TEST_URL2, "dlna_play");
            mediaKeyPressCount = 0;
        } else if (keyCode == KeyEvent.KEYCODE_3 && mediaKeyPressCount == 1) {
            LogUtils.d("keyEvent", "onKeyDown: play_stop");
            EventBus.getDefault().post("", "dlna_stop");
            mediaKeyPressCount = 0;
        }
//debug link
        else if (keyCode == KeyEvent.KEYCODE_6) {
            LogUtils.d("onKeyDown: post to start find linkage");
            mediaKeyPressCount++;

        } else if (keyCode == KeyEvent.KEYCODE_5 && mediaKeyPressCount == 2) {
            EventBus.getDefault().post("", "START_TO_LINKAGE");
            mediaKeyPressCount = 0;

        } else {
            mediaKeyPressCount = 0;
        }
        // Every key except MENU still reaches the framework's default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Payload posted with the dlna_play tag when 2 then 1 is pressed.
     */
    private static final String TEST_URL2 = "http://media.example/music/morningcall/%E8%BD%BB%E9%9F%B3%E4%B9%90%26%E6%AC%A7%E7%BE%8E%E7%BB%8F%E5%85%B8%E8%8B%B1%E6%96%87%E6%AD%8C%E6%9B%B2-%E9%9B%AA%E8%8A%B1%E7%9A%84%E5%BF%AB%E4%B9%90.mp3";
}
