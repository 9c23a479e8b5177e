/*
 * Checks the temperature chart screen opened from its tile. The first test expects the online
 * state, then posts one reading on the PUSH_TEMPEARATURE_DATA tag and checks its text and the
 * chart's two data sets. The second posts a reading without a smoke part and then one with smoke.
 * It checks that the smoke line's first entry is the second reading's value.
 */
package com.midelia.government.temperaturealarm;

import com.github.mikephil.charting.charts.LineChart;
import com.lorrevik.ActivityJumpManager;
import com.midelia.government.temperaturealarm.ui.TemperatureAlarmActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;

import static com.midelia.government.ScreenSupport.first;
import static com.midelia.government.ScreenSupport.loggedIn;
import static com.midelia.government.ScreenSupport.shows;
import static com.midelia.government.ScreenSupport.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Temperature / smoke alarm chart (tile TEMPERATURE_ALARM): the box's online state from its last
 * run log, and a pushed reading (time, temperature, smoke) drawn on the chart.
 */
@RunWith(RobolectricTestRunner.class)
public class TemperatureAlarmActivityTest {

    @Test
    public void onlineStateAndPushedReadingOnTheChart() {
        loggedIn();
        TemperatureAlarmActivity screen = tile(ActivityJumpManager.TEMPERATURE_ALARM, TemperatureAlarmActivity.class, null);
        assertTrue(shows(screen, "在线"));

        // The tag keeps its spelling as written; the value "T_36.5_0" carries temperature 36.5 and
        // smoke 0, underscore-separated.
        EventBus.getDefault().post("{\"time\":\"2026-12-16 08:00\",\"value\":\"T_36.5_0\"}", "PUSH_TEMPEARATURE_DATA");
        assertTrue(shows(screen, "36.5℃"));
        LineChart chart = first(screen.getWindow().getDecorView(), LineChart.class);
        // Data set 0 holds temperature, so its first entry is 36.5 within 0.01.
        assertEquals(2, chart.getData().getDataSetCount());
        assertEquals(36.5f, chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.01f);
    }

    @Test
    public void aReadingWithoutSmokeThenOneWithSmokeDrawsBothLines() {
        loggedIn();
        TemperatureAlarmActivity screen = tile(ActivityJumpManager.TEMPERATURE_ALARM, TemperatureAlarmActivity.class, null);

        // "T_36.5" has no smoke part after the temperature.
        EventBus.getDefault().post("{\"time\":\"2026-12-16 08:00\",\"value\":\"T_36.5\"}", "PUSH_TEMPEARATURE_DATA");
        assertTrue(shows(screen, "36.5℃"));
        // "T_37.5_0.2" carries temperature 37.5 and smoke 0.2.
        EventBus.getDefault().post("{\"time\":\"2026-12-16 08:05\",\"value\":\"T_37.5_0.2\"}", "PUSH_TEMPEARATURE_DATA");
        assertTrue(shows(screen, "37.5℃"));
        LineChart chart = first(screen.getWindow().getDecorView(), LineChart.class);
        assertEquals(2, chart.getData().getDataSetCount());
        // Data set 1's first entry is 0.2, so the earlier reading without smoke added no smoke
        // entry before it.
        assertEquals(0.2f, chart.getData().getDataSetByIndex(1).getEntryForIndex(0).getY(), 0.01f);
    }
}
