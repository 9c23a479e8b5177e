/*
 * Opens the station page by route and posts the events the hub would send (TESTING, User_WEIGHT,
 * XUE_YA_GAO_YA) on the default EventBus. It waits for the weight label, then checks the state,
 * weight and systolic labels. Finally it checks that the history button starts NewHistoryActivity.
 */
package com.telrinia.health;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.selrorel.singleusb.DevicesStandIn;
import com.telrinia.R;
import com.telrinia.health.activity.NewHistoryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The health check station (route /module_telrinia/activity/health_main): the live page shows the meter's state and each reading as the hub
 * reports them, and its history button opens the health history.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthStationTest {

    @After
    public void finish() {
        DevicesStandIn.finishAll();
    }

    @Test
    public void readingsShowAndHistoryOpens() throws Exception {
        DevicesStandIn.signIn();
        MainActivity station = (MainActivity) DevicesStandIn.openRoute("/module_telrinia/activity/health_main");

        // Only the tag matters to the state label: an empty payload still sets 正在测量….
        EventBus.getDefault().post("", "TESTING");
        EventBus.getDefault().post(65.5f, "User_WEIGHT");
        EventBus.getDefault().post(128, "XUE_YA_GAO_YA");
        // 65.5f shows as 65.5kg and 128 as 128mmHg, each unit appended to the posted number. Only
        // the weight label is waited on; the others are asserted after it.
        DevicesStandIn.until(() -> "65.5kg".equals(((TextView) station.findViewById(R.id.tv_weight)).getText().toString()));

        assertEquals("正在测量…", ((TextView) station.findViewById(R.id.tv_test_state)).getText().toString());
        assertEquals("65.5kg", ((TextView) station.findViewById(R.id.tv_weight)).getText().toString());
        assertEquals("128mmHg", ((TextView) station.findViewById(R.id.tv_high_pressure)).getText().toString());
        station.findViewById(R.id.btn_history).performClick();
        // The click's startActivity is recorded once the main looper runs, and
        // getNextStartedActivity reads it from the shadow.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(station).getNextStartedActivity();
        assertEquals(NewHistoryActivity.class.getName(), next.getComponent().getClassName());
    }
}
