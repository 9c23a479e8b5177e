package com.lorrevik.main;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorrevik.auto.AutolayoutActivity;
import com.midelia.zhidiantv.activity.StartActivity;
import com.selrorel.updataservice.activity.TVUpdate;
import com.sylavex.helper.logview.MyFloatView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.StandIn;
import standin.StartRunner;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The launcher from the box's start, keys pressed as on the remote (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class LauncherTest {

    private final StartRunner box = new StartRunner();

    /** The titles of the main screen's tabs that are drawn selected. */
    public static List<String> selectedTabs(Activity main) {
        List<String> selected = new ArrayList<>();
        TabLayout tabs = main.findViewById(com.lorrevik.R.id.layout_tab);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            View title = tabs.getTabAt(i).getCustomView();
            if (title != null && title.findViewById(com.lorrevik.R.id.tv_maintab).isSelected()) {
                selected.add(((TextView) title.findViewById(com.lorrevik.R.id.tv_maintab)).getText().toString());
            }
        }
        return selected;
    }

    @Test
    public void boundBoxShowsTheServersTilesAndATileOpensItsScreen() throws Exception {
        box.boot(StartRunner.BOUND_BOX);
        assertEquals(StartActivity.class, box.top().getClass());
        // The agreement's "agree": the splash logs in, loads the page and opens the main screen.
        box.keys("OK");
        assertEquals(MainActivity.class, box.top().getClass());
        assertTrue(box.texts().containsAll(Arrays.asList("首页", "生活", "社区公告", "医疗档案", "健康医疗")));
        // It opens on the entry page ELDER_CARE, the tab at index 2, the only one drawn selected.
        assertEquals(Arrays.asList("健康"), selectedTabs(box.top()));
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
        // Back on the main screen the keys 5-2-3 open the tile layout page, whose focused tile
        // (smart home) opens its screen.
        box.keys("BACK", "5", "2", "3");
        assertEquals(AutolayoutActivity.class, box.top().getClass());
        box.keys("OK");
        assertEquals(com.telrinia.smart_control.MainActivity.class, box.top().getClass());
        // Back twice, another key ends the sequence, then 5-2-1 lays the log window over the screens.
        box.keys("BACK", "BACK", "9", "5", "2", "1");
        boolean logWindow = false;
        for (View view : WindowManagerGlobal.getInstance().getWindowViews()) {
            logWindow |= view instanceof MyFloatView && view.isAttachedToWindow();
        }
        assertTrue(logWindow);
    }

    @Test
    public void afterTheUpdatePromptTheAgreementTakesOk() throws Exception {
        // A newer release on the server: its prompt comes over the agreement; 立即升级 closes it.
        System.setProperty("release", "4.2.0");
        try {
            box.boot(StartRunner.BOUND_BOX);
        } finally {
            System.clearProperty("release");
        }
        assertEquals(TVUpdate.class, box.top().getClass());
        // Back on the splash, the agreement shown again has the focus on 同意.
        box.keys("OK", "OK");
        assertEquals(MainActivity.class, box.top().getClass());
    }

    @Test
    public void boxWithoutFamilyLogsInByMobile() throws Exception {
        box.boot("02:00:00:00:00:03");
        assertEquals(QuickLoginActivity.class, box.top().getClass());
        // The phone-state permission allowed, the mobile of a member of two families typed, then
        // 确定; the picker lists both families and the second is picked.
        box.keys("OK", "1", "3", "8", "0", "0", "0", "0", "0", "0", "0", "2");
        box.keys("DOWN", "DOWN", "DOWN", "RIGHT", "RIGHT", "OK");
        RecyclerView families = ShadowDialog.getLatestDialog().findViewById(com.lorrevik.R.id.rv_mac_list);
        assertEquals(2, families.getAdapter().getItemCount());
        box.keys("DOWN", "OK");
        assertEquals(MainActivity.class, box.top().getClass());
        assertEquals("f2", Store.str(StandIn.server().store.first("box", "macAddr", "02:00:00:00:00:03"), "familyId"));
    }

    @Test
    public void boxWithoutFamilyIsBoundByThePropertyAppFromItsQrCode() throws Exception {
        box.boot("02:00:00:00:00:03");
        // The phone-state permission allowed: the QR code shows and the box listens for its pushes.
        box.keys("OK", "LEFT");
        // The property app scans the code and binds the box to 张大爷's family; the server pushes DEVICE_REGISTER.
        HttpURLConnection bind = (HttpURLConnection) new URL(StandIn.server().url() + "__standin/box/bind?macAddr=02:00:00:00:00:03&familyId=f1").openConnection();
        bind.setRequestMethod("POST");
        assertEquals(200, bind.getResponseCode());
        for (int i = 0; i < 5 && !(box.top() instanceof MainActivity); i++) {
            box.keys("LEFT");
        }
        assertEquals(MainActivity.class, box.top().getClass());
        assertTrue(box.texts().contains("张大爷"));
    }

    @Test
    public void aMistypedMobileStillLetsTheQrCodeBindTheBox() throws Exception {
        box.boot("02:00:00:00:00:03");
        // The phone-state permission allowed, a short number typed, then 确定: the number is refused.
        box.keys("OK", "1", "3", "8");
        box.keys("DOWN", "DOWN", "DOWN", "RIGHT", "RIGHT", "OK");
        assertEquals(QuickLoginActivity.class, box.top().getClass());
        // The property app then scans the QR code and binds the box; the push still opens the main screen.
        HttpURLConnection bind = (HttpURLConnection) new URL(StandIn.server().url() + "__standin/box/bind?macAddr=02:00:00:00:00:03&familyId=f1").openConnection();
        bind.setRequestMethod("POST");
        assertEquals(200, bind.getResponseCode());
        for (int i = 0; i < 5 && !(box.top() instanceof MainActivity); i++) {
            box.keys("LEFT");
        }
        assertEquals(MainActivity.class, box.top().getClass());
    }

    @Test
    public void aTileWhosePathHasAnEmptyParameterLeavesTheMainScreenUp() throws Exception {
        box.boot(StartRunner.BOUND_BOX);
        // The page's first tile (社区公告) names a path with an empty parameter ("path:").
        JsonObject page = StandIn.server().store.first("appPage", "name", "首页").getAsJsonObject("page");
        JsonObject tile = page.getAsJsonArray("appLayoutList").get(0).getAsJsonObject()
                .getAsJsonArray("childAppPageElements").get(0).getAsJsonObject();
        tile.addProperty("action", "/module_message/activity/not_tab_message:");
        box.keys("OK");
        assertEquals(MainActivity.class, box.top().getClass());
        assertTrue(box.texts().containsAll(Arrays.asList("首页", "社区公告")));
    }

    @Test
    public void anInformationTileShowsItsOwnDescription() throws Exception {
        box.boot(StartRunner.BOUND_BOX);
        // The page's first tile (社区公告) is an information tile with a description.
        JsonObject page = StandIn.server().store.first("appPage", "name", "首页").getAsJsonObject("page");
        JsonObject tile = page.getAsJsonArray("appLayoutList").get(0).getAsJsonObject()
                .getAsJsonArray("childAppPageElements").get(0).getAsJsonObject();
        tile.addProperty("moduleType", "2");
        tile.addProperty("description", "本周六上午社区义诊");
        box.keys("OK");
        assertEquals(MainActivity.class, box.top().getClass());
        assertTrue(box.texts().containsAll(Arrays.asList("社区公告", "本周六上午社区义诊")));
    }
}
