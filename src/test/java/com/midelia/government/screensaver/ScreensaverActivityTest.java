package com.midelia.government.screensaver;

import android.view.KeyEvent;

import com.lorrevik.ActivityJumpManager;
import com.midelia.government.others.ui.GridMsgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.midelia.government.ScreenSupport.loggedIn;
import static com.midelia.government.ScreenSupport.shows;
import static com.midelia.government.ScreenSupport.started;
import static com.midelia.government.ScreenSupport.tile;
import static com.midelia.government.ScreenSupport.until;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screensaver: MENU on any screen routes to it through its interceptor (on for this flavour),
 * and it types out the project's urgent notices (type 82, the seed's) under the community's channel name.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensaverActivityTest {

    @Test
    public void menuKeyOpensTheScreensaverWithTheUrgentNotice() {
        loggedIn();
        GridMsgActivity screen = tile(ActivityJumpManager.GRID_NET_INFO, GridMsgActivity.class, null);

        screen.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        until(() -> shadowOf(screen.getApplication()).peekNextStartedActivity() != null);
        ScreensaverActivity saver = started(screen, ScreensaverActivity.class);
        assertTrue(shows(saver, "幸福里社区频道"));
        assertTrue(shows(saver, "屏保公告：社区义诊"));
    }
}
