/*
 * After the base receiver has run, schedules ServiceCheckerService to start about a minute later,
 * plus a random extra delay of 0 to 2999 ms.
 */
package com.midelia.zhidiantv;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.sylavex.tv.AbstractInitReceiver;
import com.midelia.base.keepline.ServiceCheckerService;
import com.midelia.base.utils.LogUtils;

import java.util.Random;

public class InitReceiver extends AbstractInitReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Handler() binds to the looper of the calling thread, and the delayed start runs on that
        // looper.
        new Handler().postDelayed(() -> context.startService(new Intent(context, ServiceCheckerService.class)),
                new Random().nextInt(1000 * 3) + 1000 * 60);

        LogUtils.d("AppLauncherTV", "InitReceiver.");
    }
}
