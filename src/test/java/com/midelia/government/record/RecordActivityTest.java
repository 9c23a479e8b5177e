/*
 * Opens the access record screen from its tile as the logged-in user and checks one door, car and
 * lock text in turn.
 */
package com.midelia.government.record;

import com.lorrevik.ActivityJumpManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.midelia.government.ScreenSupport.clickRow;
import static com.midelia.government.ScreenSupport.loggedIn;
import static com.midelia.government.ScreenSupport.shows;
import static com.midelia.government.ScreenSupport.tile;
import static org.junit.Assert.assertTrue;

/** Access records (tile ACCESS_RECORD): the house's door openings, its cars, its smart lock. */
@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {

    @Test
    public void doorCarAndLockRecordsOfTheHouse() {
        loggedIn();
        RecordActivity screen = tile(ActivityJumpManager.ACCESS_RECORD, RecordActivity.class, null);
        // The door record shows on open, before any row is clicked.
        assertTrue(shows(screen, "刷卡"));

        // Rows 1 and 2 bring up the car and lock records checked after each click.
        clickRow(screen, 1);
        assertTrue(shows(screen, "粤A12345"));
        clickRow(screen, 2);
        assertTrue(shows(screen, "指纹开门"));
        assertTrue(shows(screen, "入户门锁"));
    }
}
