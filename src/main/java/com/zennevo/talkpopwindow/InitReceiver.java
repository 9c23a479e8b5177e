/*
 * On a broadcast, registers PopWindowServer in TVActivityHelper2's class map under its
 * PopWindowServer key. It then starts that service after a random delay.
 */
package com.zennevo.talkpopwindow;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.tv.AbstractInitReceiver;
import com.midelia.base.utils.LogUtils;

import java.util.Random;

public class InitReceiver extends AbstractInitReceiver {
    @Override
    public void onReceive(final Context context, Intent intent) {
        super.onReceive(context, intent);
        TVActivityHelper2.CLASS_DICT.put(TVActivityHelper2.PopWindowServer, PopWindowServer.class);
        LogUtils.e("Receiver", "onReceiver");
        // The delay is nextInt(5000)+5000, so between 5000 and 9999 ms. The context is final so
        // that run can use it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                context.startService(new Intent(context, TVActivityHelper2.getClazz(TVActivityHelper2.PopWindowServer)));
            }
        }, new Random().nextInt(5000)+5000);
    }
}
