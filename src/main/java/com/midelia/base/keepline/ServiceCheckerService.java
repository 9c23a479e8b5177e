/*
 * Sticky background service that keeps a configured list of services running. onCreate registers
 * the checker receiver, starts every class named in StickyServiceConfigs.STICKY_SERVICES on an io
 * thread, records each started name in a concurrent map, and subscribes to TimeTickHelper. On each
 * minute tick it marks all guarded services as stopped, rescans the running services, restarts any
 * it did not find, and checks whether the screensaver should open. onDestroy stops the configured
 * services and two fixed ones, then unregisters the receiver and disposes the tick subscription.
 */
package com.midelia.base.keepline;

import android.app.ActivityManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.componentbase.config.StickyServiceConfigs;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;
import rx.schedulers.Schedulers;

public class ServiceCheckerService extends Service {

    private BroadcastReceiver mReceiver;
    /**
     * 需要被守护的Service及其运行状态
     */
    private final Map<String, Boolean> mMapRunningService = new ConcurrentHashMap<>();

    @Override
    public void onDestroy() {
        stopAllStickyService();
        unregisterReceiver();
        super.onDestroy();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        registerReceiver();
        // registerReceiver also disposes any tick subscription through unregisterReceiver, so
        // timeTick must come after it or the new subscription would be dropped at once.
        startAllStickyService();
        timeTick();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.e("onStartCommand:");
        // START_STICKY asks the system to recreate the service after it is killed, and onCreate
        // then rebuilds the receiver, the map and the tick subscription.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void startAllStickyService() {
        // Clearing removes entries left from an earlier start so the map reflects only this run.
        mMapRunningService.clear();
        Observable
                .from(StickyServiceConfigs.STICKY_SERVICES)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(s -> {
                    try {
                        // Exceptions are caught per name, so one bad class name does not stop the
                        // rest of the list.
                        startService(new Intent(this, Class.forName(s)));
                        mMapRunningService.put(s, true);
                        LogUtils.d("size:" + mMapRunningService.size());
                    } catch (Exception e) {
                        LogUtils.e(e);
                    }
                })
                .doOnError(LogUtils::e)
                .subscribe();
    }

    private void stopAllStickyService() {
        Observable
                .from(StickyServiceConfigs.STICKY_SERVICES)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(s -> {
                    LogUtils.e("service:" + s);
                    try {
                        stopService(new Intent(this, Class.forName(s)));
                    } catch (ClassNotFoundException e) {
                        LogUtils.e(e);
                    }
                })
                .doOnCompleted(() -> {
                    // These two are stopped only after the configured list. Each is attempted even
                    // if the other class is missing.
                    try {
                        // These two are stopped only after the configured list. Each is attempted
                        // even if the other class is missing.
                        stopService(new Intent(this, Class.forName("com.selrorel.updataservice.service.DownLoadService")));
                    } catch (ClassNotFoundException e) {
                        LogUtils.e(e);
                    }
                    try {
                        stopService(new Intent(this, Class.forName("com.midelia.speech.recognizer.WakeUpAndUnlockService")));
                    } catch (ClassNotFoundException e) {
                        LogUtils.e(e);
                    }
                })
                .doOnError(LogUtils::e)
                .subscribe();
    }

    /**
     * 注销广播
     */
    private void unregisterReceiver() {
        if (null != mReceiver) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        // Unregistering also disposes the tick subscription, so this covers both the broadcasts
        // and the timer.
        TimeTickHelper.getInstance().unSubscribe();
    }

    /**
     * 注册广播
     */
    private void registerReceiver() {
        LogUtils.e("registerReceiver");
        // Unregistering first keeps repeated calls from leaving an earlier receiver registered.
        unregisterReceiver();
        mReceiver = ServiceCheckerReceiver.registerReceiver(ServiceCheckerService.this);
    }

    /**
     * 判断对应的Service是否在运行，如果在运行证明正常，如果没在运行证明Service被异常杀死
     */
    private void checkAndRebootService(final Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        // Every guarded service counts as stopped until the scan below finds it running.
        for (String name : mMapRunningService.keySet()) {
            mMapRunningService.put(name, false);
        }
        for (ActivityManager.RunningServiceInfo service : manager
                .getRunningServices(Integer.MAX_VALUE)) {
            LogUtils.d("running：" + service.service.getClassName());
            // Only names that are already keys are updated, so services that are not guarded are
            // ignored.
            if (mMapRunningService.containsKey(service.service.getClassName())) {
                LogUtils.d("找到" + service.service.getClassName());
                mMapRunningService.put(service.service.getClassName(), true);
            }
        }
        Observable
                .from(mMapRunningService.entrySet())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(stringBooleanEntry -> {
                    LogUtils.e("thread:"+Thread.currentThread().getName());
                    LogUtils.d("分析服务状态：" + stringBooleanEntry.getKey() + "/" + String
                            .valueOf(stringBooleanEntry.getValue()));
                    // Example: the map holds {A, B}, and the scan finds only A. B stays false and
                    // is restarted here, then marked true until the next tick resets it.
                    if (!stringBooleanEntry.getValue()) {
                        LogUtils.e("注意：重启服务" + stringBooleanEntry.getKey());
                        try {
                            context.startService(new Intent(context, Class.forName(stringBooleanEntry.getKey())));
                            mMapRunningService.put(stringBooleanEntry.getKey(), true);
                        } catch (Exception e) {
                            LogUtils.e("注意：重启服务失败了："+stringBooleanEntry.getKey());
                            LogUtils.e(e);
                        }

                    }
                })
                .doOnError(e -> {
                    LogUtils.e(e);
                    // The failure message is also shown as a toast.
                    ToastUtil.show(e.getMessage());
                })
                .subscribe();

    }

    private void timeTick() {
        TimeTickHelper.getInstance().subscribe(new TimeTickHelper.CallBack() {
            @Override
            public void onTimeTick() {
                // The restart check uses the application context rather than the service. The
                // screensaver check runs after it on the same main-thread tick.
                checkAndRebootService(ApplicationUtils.getApplication());
                checkScreensaver();
            }
        });
    }

    /*
     * 检测是否需要开启屏保
     */
    private void checkScreensaver() {
        LogUtils.e(String.format("屏保-无人操作时：%s", SharedPreferencesUtils.getLong("screensaver_timestamp")));
        // The threshold is 5*60*1000 = 300000 ms. A timestamp from 6 minutes ago gives 360000 >
        // 300000, so the screensaver route opens, and it opens again on each tick while the
        // condition holds.
        boolean canEnable = (System.currentTimeMillis() - SharedPreferencesUtils.getLong("screensaver_timestamp")) > 5 * 60 * 1000;
        if (canEnable) {
            ARouter.getInstance().build("/module_message/activity/screensaver").navigation();
        }
        LogUtils.e(String.format("是否可开启屏保：%s", canEnable));
    }
}
