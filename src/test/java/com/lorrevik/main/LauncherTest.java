package com.lorrevik.main;

import android.view.View;
import android.view.WindowManagerGlobal;

import com.lorrevik.auto.AutolayoutActivity;
import com.midelia.zhidiantv.activity.StartActivity;
import com.sylavex.helper.logview.MyFloatView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import standin.StartRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The launcher from the box's start, keys pressed as on the remote (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class LauncherTest {

    private final StartRunner box = new StartRunner();

    @Test
    public void boundBoxShowsTheServersTilesAndATileOpensItsScreen() throws Exception {
        box.boot(StartRunner.BOUND_BOX);
        assertEquals(StartActivity.class, box.top().getClass());
        // The agreement's "agree": the splash logs in, loads the page and opens the main screen.
        box.keys("OK");
        assertEquals(MainActivity.class, box.top().getClass());
        assertTrue(box.texts().containsAll(Arrays.asList("首页", "生活", "社区公告", "医疗档案", "健康医疗")));
        // The notice dialog's OK, then the permission dialog under it (允许); arrows move the focus
        // frame to a tile, OK opens its screen.
        box.keys("OK", "OK");
        for (int i = 0; i < 8 && !box.focused().contains("社区公告"); i++) {
            box.keys("LEFT");
        }
        for (int i = 0; i < 6 && !box.focused().contains("健康医疗"); i++) {
            box.keys("RIGHT");
        }
        box.keys("OK");
        assertEquals(SecondActivity.class, box.top().getClass());
        // Back on the main screen the keys 5-2-3 open the tile layout page.
        box.keys("BACK", "5", "2", "3");
        assertEquals(AutolayoutActivity.class, box.top().getClass());
        // Back again, another key ends the sequence, then 5-2-1 lays the log window over the screens.
        box.keys("BACK", "9", "5", "2", "1");
        boolean logWindow = false;
        for (View view : WindowManagerGlobal.getInstance().getWindowViews()) {
            logWindow |= view instanceof MyFloatView && view.isAttachedToWindow();
        }
        assertTrue(logWindow);
    }

    @Test
    public void boxWithoutFamilyLogsInByMobile() throws Exception {
        box.boot("02:00:00:00:00:03");
        assertEquals(QuickLoginActivity.class, box.top().getClass());
        // The phone-state permission allowed, the mobile of a family member typed, then 确定.
        box.keys("OK", "1", "3", "8", "0", "0", "0", "0", "0", "0", "0", "3");
        box.keys("DOWN", "DOWN", "DOWN", "RIGHT", "RIGHT", "OK");
        assertEquals(MainActivity.class, box.top().getClass());
    }
}
