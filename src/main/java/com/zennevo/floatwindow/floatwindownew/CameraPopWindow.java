/*
 * Broadcast receiver that acts on the control_float_window action: it logs the event and opens the
 * monitoring window through the WindowHelper singleton, passing the intent's uid extra. Intents
 * with any other action are ignored.
 */
package com.zennevo.floatwindow.floatwindownew;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.midelia.lib.base.utils.LogUtils;

public class CameraPopWindow extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("control_float_window")) {
            LogUtils.d("camera", "CameraPopWindow onReceive");
            WindowHelper.getInstance(context).showWindowMonitor("监控",intent.getStringExtra("uid"));

        }
    }
    class Camere{
        String uid;
        String appcode;
    }

}
