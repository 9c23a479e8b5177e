/*
 * Stand-in for iFlytek Xiri's AppService (com.iflytek.xiri), the TV voice assistant's client
 * library, which no registry serves. The assistant is not rebuilt: the command words an app uploads
 * are kept (uploadedGlobal()), and an intent started at the service that carries "_command" or
 * "exit_text" extras (as the assistant sends a recognised command) is handed to the app's listener.
 */
package com.iflytek.xiri;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public abstract class AppService extends Service {
    private static String global;

    private IAppListener appListener;

    public interface IAppListener {
        void onExecute(Intent xiriIntent);
    }

    protected abstract void onInit();

    @Override
    public void onCreate() {
        super.onCreate();
        onInit();
    }

    public void setAppListener(IAppListener listener) {
        appListener = listener;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && appListener != null
                && (intent.hasExtra("_command") || intent.hasExtra("exit_text"))) {
            appListener.onExecute(intent);
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static synchronized void updateGlobal(Context context, String json) {
        global = json;
    }

    public static synchronized String uploadedGlobal() {
        return global;
    }
}
