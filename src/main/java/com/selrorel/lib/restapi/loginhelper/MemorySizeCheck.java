/*
 * Logs the app's memory figures in megabytes, using an ActivityManager fetched once from the
 * application context and kept in a static field.
 */
package com.selrorel.lib.restapi.loginhelper;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.midelia.lib.base.utils.ApplicationUtils;

public class MemorySizeCheck {
    private static final String TAG = MemorySizeCheck.class.getSimpleName();

    private static ActivityManager activityManager;

    /**
     * 打印应用的内存使用情况（单位MB）
     *
     * @param showTag 标记
     */
    public static void showMemory(String showTag) {
        // The class name serves as the log tag when showTag is null or empty.
        String tag = TAG;
        if (!TextUtils.isEmpty(showTag)) {
            tag = showTag;
        }
        if (activityManager == null) {
            newInstance();
        }
        if (activityManager != null) {
            // memClass is the system's per-app memory class, already in MB. The other three are
            // runtime byte counts divided by 1024*1024, so 268435456 bytes logs as 256.0.
            int memClass = activityManager.getMemoryClass();
            float maxMem = (float) (Runtime.getRuntime().maxMemory() * 1.0 / (1024 * 1024));
            float totalMemtory = (float) (Runtime.getRuntime().totalMemory() * 1.0 / (1024 * 1024));
            float freeMemtory = (float) (Runtime.getRuntime().freeMemory() * 1.0 / (1024 * 1024));
            Log.d(tag, "app total memtory: " + memClass);
            Log.d(tag, "maxMemory: " + maxMem);
            Log.d(tag, "totalMemory: " + totalMemtory);
            Log.d(tag, "freeMemory: " + freeMemtory);
        }
    }

    /**
     * Fetches the system service only while the field is still null.
     */
    public static void newInstance() {
        if (activityManager == null) {

            activityManager = (ActivityManager) ApplicationUtils.getApplication().getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        }
    }
}
