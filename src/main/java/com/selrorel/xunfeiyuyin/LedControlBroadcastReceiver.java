/*
 * Blinks the blue LED through its sysfs brightness file when a broadcast arrives, then leaves it
 * on. onReceive cancels any running sequence and starts a 500 ms interval on an IO thread; each
 * tick switches the LED by the parity of count, and once count reaches the limit the LED is set on
 * and the subscription cancels itself. updateLEDState does the file write and only logs failures.
 */
package com.selrorel.xunfeiyuyin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.midelia.lib.base.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LedControlBroadcastReceiver extends BroadcastReceiver {

     /**
      * Six toggle ticks at 500 ms: ticks at 0 to 2500 ms alternate on and off, and the tick at
      * 3000 ms turns it on and stops.
      */
     private final int MAX_FLASH_COUNT = 6;
     private final int MODULO = 2;
     /**
      * Toggle ticks done so far; even values switch the LED on, odd values off.
      */
     int count;
     private boolean isFlashBule= true;
     Subscription subscription;
    @Override
    public void onReceive(Context context, Intent intent) {

        // Cancelling first keeps two interval timers from writing the LED at the same time.
        unsubscribe();

        subscription = Observable.interval(0, 500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {

                if (count >= MAX_FLASH_COUNT) {

                    //保持亮灯
                    LogUtils.e("开灯");
                    updateLEDState("255", "/sys/class/leds/blue/brightness");
                    // Unsubscribing inside the callback stops further ticks, leaving the LED at
                    // full brightness.
                    unsubscribe();

                } else {

                    if (count % MODULO == 0) {
                        LogUtils.e("开灯");
                        updateLEDState("255", "/sys/class/leds/blue/brightness");
                    } else {
                        LogUtils.e("关灯");
                        updateLEDState("0", "/sys/class/leds/blue/brightness");
                    }

                    count++;

                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

                LogUtils.e("e==" + throwable);

            }
        });

    }

    private void unsubscribe() {
        LogUtils.e("unsubscribe");
        if (subscription != null) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
    }

    /**
     * Overwrites the given file with content, so "255" or "0" in a brightness file sets that LED
     * fully on or off; the writer is flushed before the stream closes so the text reaches the
     * file, and any exception is logged and swallowed.
     */
    public static void updateLEDState(String content, String devFile) {
        File file = new File(devFile);
        StringBuffer sb = new StringBuffer("");

        sb.append(content);
        try {
            OutputStream output = new FileOutputStream(file);
            OutputStreamWriter outputWrite = new OutputStreamWriter(output);
            PrintWriter print = new PrintWriter(outputWrite);
            print.print(sb.toString());
            print.flush();
            output.close();
        } catch (Exception e) {
            LogUtils.e("e==" + e);
        }
    }

}
