/*
 * Turns the screen on when the device is not interactive, then disables the keyguard.
 */
package com.midelia.speech.recognizer;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;

/**
 * 唤醒屏幕并解锁
 */
public class WakeUpAndUnlockUtils {

    @SuppressWarnings("deprecation")
    public static void wakeUpAndUnlock(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (pm != null && !pm.isInteractive()) {
            // ACQUIRE_CAUSES_WAKEUP makes acquiring the lock switch the screen on; acquire(10000)
            // would expire on its own after 10 seconds, and it is released right after.
            PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP
                    | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "speech:wakeup");
            wakeLock.acquire(10000);
            wakeLock.release();
        }
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        if (km != null) {
            KeyguardManager.KeyguardLock lock = km.newKeyguardLock("speech:unlock");
            // Uses the deprecated KeyguardLock API, hence the suppressed warning on this method.
            lock.disableKeyguard();
        }
    }
}
