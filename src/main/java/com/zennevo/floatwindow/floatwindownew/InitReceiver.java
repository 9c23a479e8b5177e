/*
 * On a broadcast, registers MyService in TVActivityHelper2's class map under the
 * "SERVER_FLAOT_WINDOW" key. After a random delay it starts the class looked up under that key,
 * then PopWindowService.
 */
package com.zennevo.floatwindow.floatwindownew;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.tv.AbstractInitReceiver;
import com.zennevo.floatwindow.midelia.health.usbservice.PopWindowService;

import java.util.Random;

public class InitReceiver extends AbstractInitReceiver {
    @Override
    public void onReceive(final Context context, Intent intent) {
        super.onReceive(context, intent);
        TVActivityHelper2.CLASS_DICT.put("SERVER_FLAOT_WINDOW", MyService.class);

        // The delay is nextInt(2000)+1000+4000, so between 5000 and 6999 ms. Registration happens
        // before posting, so the lookup in run finds the class.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                context.startService(new Intent(context, TVActivityHelper2.getClazz("SERVER_FLAOT_WINDOW")));
                Intent intent = new Intent(context, PopWindowService.class);
                context.startService(intent);
            }
        }, new Random().nextInt(2000) + 1000 + 4000);
    }
}
