/*
 * Turns the system minute tick into a TimeTickHelper publish. Android delivers ACTION_TIME_TICK
 * once a minute and only to receivers registered at runtime, so registerReceiver registers a new
 * instance with the given context and returns it so the caller can unregister it.
 */
package com.midelia.base.keepline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.midelia.base.utils.RebootUtil;
import com.midelia.lib.base.utils.LogUtils;

public class TimeTickBroadcastReceiver extends BroadcastReceiver {
    public static BroadcastReceiver registerReceiver(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        TimeTickBroadcastReceiver receiver = new TimeTickBroadcastReceiver();
        context.registerReceiver(receiver, intentFilter);
        return receiver;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        LogUtils.e("action:" + action);
        if (Intent.ACTION_TIME_TICK.equals(action)) {
            LogUtils.e("时间更新！！");
            TimeTickHelper.getInstance().publish();
        }
    }

    private void checkCanReboot() {
        if (RebootUtil.getInstance().checkIsFreeTime()) {
            // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an activity.
            ARouter.getInstance().build("/module_base/activity/reboot").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
        }
    }
}
