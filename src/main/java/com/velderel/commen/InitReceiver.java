/*
 * After the base class handles the broadcast, the receiver registers MyService in the helper's
 * class dictionary and starts it two seconds later.
 */
package com.velderel.commen;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.tv.AbstractInitReceiver;
import com.midelia.base.utils.LogUtils;

public class InitReceiver extends AbstractInitReceiver {
    @Override
    public void onReceive(final Context context, Intent intent) {
        super.onReceive(context, intent);
        // 延迟启动service
        LogUtils.d("camera", "camera service will start 2s later.");
        // Registered before posting, so the delayed lookup under the same key finds the class.
        TVActivityHelper2.CLASS_DICT.put("SERVER_CAMERE", MyService.class);
        // Handler() binds to the looper of the thread running onReceive, so the start runs on that
        // thread after 2000 ms, using the captured context.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                context.startService(new Intent(context, TVActivityHelper2.getClazz("SERVER_CAMERE")));
                LogUtils.d("camera", "camera started");
            }
        }, 2000);
    }
}
