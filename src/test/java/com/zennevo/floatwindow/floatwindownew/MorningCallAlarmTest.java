/*
 * Drives MyService's wake-up alarm from end to end. The test creates the service and posts a time
 * under START_MUSIC_SERVICE. It then reads the alarm Robolectric recorded and checks its type,
 * time and action. Last, it sends that alarm's broadcast by hand and checks which activity the
 * broadcast starts.
 */
package com.zennevo.floatwindow.floatwindownew;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.telrinia.smart_control.MorningCallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.simple.eventbus.EventBus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * MyService's alarm subscriber alone: no code of the app posts START_MUSIC_SERVICE or hands on a
 * morning call's time (README, windows), so the test posts the time itself. The alarm it sets
 * broadcasts StartMusicActivity, which opens the morning-call screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MorningCallAlarmTest {

    @Test
    public void subscriberSetsTheAlarmThatOpensTheMorningCall() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(MyService.class).create();
        // Eight hours ahead: 8 × 3,600,000 ms = 28,800,000 ms after now, so the alarm lies in the
        // future.
        long morning = System.currentTimeMillis() + 8 * 3600_000L;

        EventBus.getDefault().post(morning, "START_MUSIC_SERVICE");
        shadowOf(Looper.getMainLooper()).idle();

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // The trigger has to equal the posted time to the millisecond, so the time must be handed
        // on unchanged.
        assertEquals(morning, alarm.getTriggerAtMs());
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals("StartMusicActivity", fired.getAction());

        // Robolectric records alarms but never fires them, so the test sends the saved broadcast
        // itself.
        app.sendBroadcast(fired);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.midelia.smarthome.MorningCallActivity", started.getAction());
        // Resolving the started intent through the package manager proves that its action leads to
        // MorningCallActivity, not only that some activity was asked for.
        assertEquals(MorningCallActivity.class.getName(),
                app.getPackageManager().resolveActivity(started, 0).activityInfo.name);
    }
}
