/*
 * On a broadcast, runs the base receiver's handling, initializes Config, then schedules MqttSevice
 * to start on a Handler after a random delay, logging each receipt.
 */
package com.example.mqttformq;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.sylavex.tv.AbstractInitReceiver;
import com.midelia.base.utils.LogUtils;

import java.util.Random;

public class InitReceiver extends AbstractInitReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        //初始化开启服务
        Config.init();
        // The delay is nextInt(3000)+2000, so the service starts 2000 to 4999 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                context.startService(new Intent(context, MqttSevice.class));
            }
        }, new Random().nextInt(3000) + 2000);

        LogUtils.e("mqtt", "InitReceiver");
    }
}
