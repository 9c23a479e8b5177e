/*
 * Base service that stays registered on the default EventBus from onCreate to onDestroy and logs
 * each lifecycle step with the concrete class name.
 */
package com.sylavex.tv;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.midelia.lib.base.utils.LogUtils;

import org.simple.eventbus.EventBus;

public class BaseTVService extends Service {
    private final static String TAG = "BaseTVService";

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering here and unregistering in onDestroy keeps the bus from holding on to a
        // destroyed service.
        EventBus.getDefault().register(this);
        LogUtils.i(TAG, "Service onCreate" + getClass().getName());
    }

    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.i(TAG, "Service onBind" + getClass().getName());

        // Returning null means clients cannot bind; the service runs only when started.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LogUtils.i(TAG, "Service onDestroy" + getClass().getName());
    }

}
