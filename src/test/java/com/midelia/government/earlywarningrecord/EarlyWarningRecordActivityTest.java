/*
 * Opens the alarm history once from its tile and once directly through an ActivityController,
 * clicking the first row each time to check the alarm's words and the gateway name. The second
 * test recreates the activity and clicks again, so the list must load again for the new instance.
 */
package com.midelia.government.earlywarningrecord;

import com.lorrevik.ActivityJumpManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.midelia.government.ScreenSupport.clickRow;
import static com.midelia.government.ScreenSupport.loggedIn;
import static com.midelia.government.ScreenSupport.shows;
import static com.midelia.government.ScreenSupport.tile;
import static org.junit.Assert.assertTrue;

/** Device alarm history (tile WARNING_RECORD): the family's gateway alarms, in words. */
@RunWith(RobolectricTestRunner.class)
public class EarlyWarningRecordActivityTest {

    @Test
    public void gatewayAlarmsOfTheFamily() {
        loggedIn();
        EarlyWarningRecordActivity screen = tile(ActivityJumpManager.WARNING_RECORD, EarlyWarningRecordActivity.class, null);

        // The alarm's words and gateway name are checked only after the first row is clicked.
        clickRow(screen, 0);
        assertTrue(shows(screen, "收到一条烟雾预警！"));
        assertTrue(shows(screen, "厨房网关"));
    }

    @Test
    public void gatewayAlarmsAgainAfterTheScreenIsRecreated() {
        loggedIn();
        // Built without an intent, unlike the tile path, and the controller keeps the activity so
        // it can be recreated.
        ActivityController<EarlyWarningRecordActivity> controller = Robolectric.buildActivity(EarlyWarningRecordActivity.class).setup();
        clickRow(controller.get(), 0);
        assertTrue(shows(controller.get(), "厨房网关"));

        // recreate replaces the activity, so controller.get() is called again to reach the new
        // instance rather than reusing a saved reference.
        controller.recreate();
        clickRow(controller.get(), 0);
        assertTrue(shows(controller.get(), "收到一条烟雾预警！"));
    }
}
