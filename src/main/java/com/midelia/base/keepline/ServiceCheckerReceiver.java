/*
 * Receiver that, for each registered broadcast other than the minute tick, scans the running
 * services and starts ServiceCheckerService if it is not among them. Every broadcast first goes
 * through the TimeTickBroadcastReceiver superclass, which forwards minute ticks to TimeTickHelper.
 * registerReceiver registers one instance under two filters and returns it so the caller can
 * unregister it.
 */
package com.midelia.base.keepline;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.midelia.lib.base.utils.LogUtils;

public class ServiceCheckerReceiver extends TimeTickBroadcastReceiver {
    public static BroadcastReceiver registerReceiver(final Context context) {
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_TIME_TICK);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(Intent.ACTION_USER_PRESENT);
        intentFilter.addAction(Intent.ACTION_MEDIA_MOUNTED);
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        ServiceCheckerReceiver serviceCheckerReceiver = new ServiceCheckerReceiver();
        context.registerReceiver(serviceCheckerReceiver, intentFilter);
        IntentFilter mediaFilter = new IntentFilter(Intent.ACTION_MEDIA_MOUNTED);
        // Media-mounted broadcasts carry a file URI. Android only matches an intent that has data
        // against a filter that declares its scheme, so this second filter is needed for that
        // action to arrive.
        mediaFilter.addDataScheme("file");
        context.registerReceiver(serviceCheckerReceiver, mediaFilter);
        return serviceCheckerReceiver;
    }

    /**
     * 此接收器是所有在其下注册过的Intent的回调处理
     *
     * @param context 上下文
     * @param intent  本次回调的Intent
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass publishes minute ticks to TimeTickHelper, so ticks still reach its
        // subscribers even though the scan below skips them.
        super.onReceive(context, intent);
        String action = intent.getAction();
        LogUtils.e("action=" + action);
        // Only non-tick events such as connectivity, unlock, media or battery changes trigger the
        // running-services scan.
        if (!Intent.ACTION_TIME_TICK.equals(action)) {
            boolean isServiceRunning = false;
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningServiceInfo service : manager
                    .getRunningServices(Integer.MAX_VALUE)) {
                LogUtils.d("running：" + service.service.getClassName());
                // Matches on the fully qualified class name and stops at the first hit.
                if (ServiceCheckerService.class.getName().equals(service.service.getClassName())) {
                    LogUtils.d("找到" + service.service.getClassName());
                    isServiceRunning = true;
                    break;
                }
            }
            if (!isServiceRunning) {
                context.startService(new Intent(context, ServiceCheckerService.class));
            }
        }

        if (Intent.ACTION_BOOT_COMPLETED.equals(action)) {//开机启动完成后，要做的事情
            LogUtils.d("收到开机广播");
        }
    }
}
